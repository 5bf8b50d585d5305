/*
 * Keeps a home-screen widget showing today's phone usage. onUpdate gives every widget instance a
 * tap action that opens SplashScreen, and onReceive stores the context and a DataManager in fields
 * before starting UpdateWidgetTask on each update broadcast. On a background thread the task reads
 * the last sync times from the Room DAO. It pulls usage statistics from DataManager for the span
 * since then, or from midnight ten days ago when nothing is stored. It saves them and then pads
 * missing calendar days with zero-usage rows. Back on the main thread it queries today's totals
 * from midnight to now and writes the date, screen time, unlocks and launches into the widget
 * layout.
 */
package com.galsano.tracker.t.Widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.RemoteViews;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.model.DataObjectForAllEvents;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UnlockCount;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.ui.SplashScreen;
import com.galsano.tracker.t.util.AppUtil;
import com.galsano.tracker.t.util.DataManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class WidgetProvider extends AppWidgetProvider {
   DataManager manager;
   @SuppressLint("StaticFieldLeak")
   Context context;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Each widget id gets the same layout and tap action. The request code 0 and an equal
        // intent make the system hand back one shared PendingIntent for all of them.
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(context,SplashScreen.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
            views.setOnClickPendingIntent(R.id.widget, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base receiver dispatches the update action to onUpdate, so the tap action is
        // attached before the refresh task below is started.
        super.onReceive(context, intent);

        // Kept in fields because UpdateWidgetTask and delete_and_update_zero_usage_days read context
        // and manager after this method returns.
        this.context=context;
        manager=new DataManager(context);

        // Only the update broadcast triggers a refresh. Other widget broadcasts, such as enable or
        // delete, go only to the base class.
        if(intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)){
            new UpdateWidgetTask().execute();
        }
    }

    @SuppressLint("StaticFieldLeak")
    class UpdateWidgetTask extends AsyncTask<Integer,Integer,DataObjectForAllEvents> {
        int totalsize=0;
        @Override
        protected DataObjectForAllEvents doInBackground(Integer... params) {
            DataObjectForAllEvents data=new DataObjectForAllEvents();
            // A stored value of 0 means no sync has happened yet. Otherwise the window resumes at
            // that time, so a last sync at 14:30 gives a window from 14:30 to now.
            long lastUpdated= RoomDb.getRoomDb(context).usageDao().getlastdataupdated();
            long startTime, endTime;
            if (lastUpdated == 0) {
                Log.d("WORK_MANAGER DB_HISTORY","new");
                Calendar startCalendar = Calendar.getInstance();
                // Ten days back, then cleared to midnight. Run at 09:20 on the 15th, this gives a
                // start of 00:00 on the 5th.
                startCalendar.add(Calendar.DAY_OF_MONTH, -10);
                startCalendar.set(Calendar.HOUR_OF_DAY,0);
                startCalendar.set(Calendar.MINUTE,0);
                startCalendar.set(Calendar.SECOND,0);
                startCalendar.set(Calendar.MILLISECOND,0);

                Calendar endCalendar = Calendar.getInstance();
                startTime = startCalendar.getTimeInMillis();
                endTime = endCalendar.getTimeInMillis();
            }else{
                Log.d("WORK_MANAGER DB_HISTORY","old");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTimeInMillis(lastUpdated);

                Calendar endCalendar = Calendar.getInstance();
                startTime = startCalendar.getTimeInMillis();
                endTime = endCalendar.getTimeInMillis();
            }

            // Session length has its own sync marker, so its window is computed separately and can
            // differ from the main statistics window.
            long lastSessionLengthUpdated= RoomDb.getRoomDb(context).usageDao().getlastdataupdatedsessionlength_unlockcount();
            long startTimeSessionLength, endTimeSessionLength;
            if (lastSessionLengthUpdated == 0) {
                Log.d("WORK_MANAGER DB_HISTORY","new");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.add(Calendar.DAY_OF_MONTH, -10);
                startCalendar.set(Calendar.HOUR_OF_DAY,0);
                startCalendar.set(Calendar.MINUTE,0);
                startCalendar.set(Calendar.SECOND,0);
                startCalendar.set(Calendar.MILLISECOND,0);

                Calendar endCalendar = Calendar.getInstance();
                startTimeSessionLength = startCalendar.getTimeInMillis();
                endTimeSessionLength = endCalendar.getTimeInMillis();
            }else{
                Log.d("WORK_MANAGER DB_HISTORY","old");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTimeInMillis(lastSessionLengthUpdated);

                Calendar endCalendar = Calendar.getInstance();
                startTimeSessionLength = startCalendar.getTimeInMillis();
                endTimeSessionLength = endCalendar.getTimeInMillis();
            }

            // Only IOException and JSONException are caught here. On either one, the inserts after
            // the failing call are skipped and the method still returns, possibly with the empty
            // object created above.
            try {
                Log.d("WORK_MANAGER DB_started",
                        "START TIME " + getDate(startTime, "dd-MM-yyyy hh:mm:ss a") + " END TIME " + getDate(endTime, "dd-MM-yyyy hh:mm:ss a"));

                // DataManager reads the system usage data for the main window and returns every
                // category at once: app usage, unlocks, notifications and launches.
                data = manager.getUsageStatistics(startTime, endTime);
                Log.d("WORK_MANAGER DB_HISTORY", "get from android completed");
                Log.d("WORK_MANAGER DB_HISTORY", "completed");

                UsageDao dao = RoomDb.getRoomDb(context).usageDao();
                dao.addEventList(data.getAppUsage());
                dao.addAllUnlockCount(data.getUnlockCounts());
                dao.addAllNotificationCount(data.getNotificationUsageDataRoomList());
                dao.addAllAppLaunchCount(data.getApplaunchUsageDataRoomList());

                //only for session length
                dao.addAllUnlockCountSessionLength(manager.getSessionLength(startTimeSessionLength, endTimeSessionLength));

                // Gap filling runs after the inserts, so the rows just saved are part of the
                // records it scans for missing days.
                delete_and_update_zero_usage_days(startTime,endTime);

            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return data;
        }

        /**
         * The returned object is not used for display. Every figure is read back from the database
         * for the window from today's midnight, in the default time zone, to now.
         */
        @Override
        protected void onPostExecute(DataObjectForAllEvents result) {
            Calendar startCalendar=Calendar.getInstance();
            startCalendar.set(Calendar.HOUR_OF_DAY,0);
            startCalendar.set(Calendar.MINUTE,0);
            startCalendar.set(Calendar.SECOND,0);
            startCalendar.set(Calendar.MILLISECOND,0);

            Calendar endCalendar=Calendar.getInstance();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // fetching the layouts
            RemoteViews views = new RemoteViews(
                    context.getPackageName(),
                    R.layout.widget
            );

            ComponentName thisWidget = new ComponentName(
                    context,
                    WidgetProvider.class
            );


            // Parses the day number back out of the "d" format to add the suffix, so on the 3rd of
            // a Tuesday week this shows "3rd Tue".
            views.setTextViewText(R.id.current_date,
                    getDayOfMonthSuffix(Integer.parseInt(getDate(startCalendar.getTimeInMillis(),"d")))+" "+
                            getDate(startCalendar.getTimeInMillis(),"EEE"));

            views.setTextViewText(R.id.screen_time_description,
                    screenTime(context,startCalendar.getTimeInMillis(),endCalendar.getTimeInMillis()));

            views.setTextViewText(R.id.unlock_count_description,
                    unlockCount(context,startCalendar.getTimeInMillis(),endCalendar.getTimeInMillis()));

            views.setTextViewText(R.id.app_launch_description,
                    launchCount(context,startCalendar.getTimeInMillis(),endCalendar.getTimeInMillis()));

            // Updating by ComponentName pushes the same views to every instance of this widget
            // rather than to a single id.
            appWidgetManager.updateAppWidget(thisWidget, views);
        }
    }

    /**
     * Finds the package of the default home app and skips it when choosing the most used app. The
     * DAO list is scanned in the order the DAO returns it, and the first other package wins. If
     * the list is empty or holds only the launcher, just the total is returned.
     */
    String screenTime(Context mContext, long startTime,long endTime) {
        PackageManager packageManager= mContext.getPackageManager();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo resolveInfo = packageManager.resolveActivity(startMain, PackageManager.MATCH_DEFAULT_ONLY);
        String current_launcher=resolveInfo.activityInfo.packageName;
        Log.e("Current_launcher:",current_launcher);
        long totalScreenTime = RoomDb.getRoomDb(mContext).usageDao().screen_time_notification(startTime, endTime);

        // the most used app is the first one that is not the home launcher
        List<UsageDataRoom> list = RoomDb.getRoomDb(mContext).usageDao().get_most_used_app(startTime, endTime);
        for (UsageDataRoom data : list) {
             if(!current_launcher.equals(data.getmPackageName())) {

                 Log.d("most_used",data.getmAppName()+" null");
                 // The result is two lines, for example "2 h 5 m " then the localized most-used
                 // label and the app name resolved from the package.
                 return convertMillisecond(totalScreenTime) + "\n" + mContext.getResources().getString(R.string.most_used) + ": " + AppUtil.parsePackageName(packageManager, data.getmPackageName());

            }
        }
        return convertMillisecond(totalScreenTime);
    }

    String unlockCount(Context mContext, long startTime,long endTime) {
        long count = RoomDb.getRoomDb(mContext).usageDao().unlock_count_notification(startTime, endTime);
        return count + "\n" + mContext.getResources().getString(R.string.Unlock);
    }

    String launchCount(Context mContext, long startTime,long endTime) {
        long count = RoomDb.getRoomDb(mContext).usageDao().launch_count_notification(startTime, endTime);
        // The count is followed by a newline and a label. Unlike unlockCount, this label is a
        // literal rather than a string resource.
        return count + "\n" + "launches";
    }
    /**
     * The 11 to 13 check comes first because those numbers end in 1 to 3 but take "th": 12 gives
     * "12th", while 22 gives "22nd" and 23 gives "23rd".
     */
    String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return n + "th";
        }
        switch (n % 10) {
            case 1:
                return n + "st";
            case 2:
                return n + "nd";
            case 3:
                return n + "rd";
            default:
                return n + "th";
        }
    }

    // inserts zero-usage records for the days missing between stored records
    void delete_and_update_zero_usage_days(long startTime,long endTime){
        // Each category is fetched for the same window that was just synced, and each one is
        // gap-filled on its own list. A list with zero or one record makes its loop run no times,
        // because size() - 1 is then -1 or 0.
        List<UsageDataRoom> usage_data=new ArrayList<>();
        List<UnlockCount> unlock_count_data=new ArrayList<>();
        List<NotificationUsageDataRoom> notification_data=new ArrayList<>();
        List<AppLaunchUsageDataRoom> app_launch_data=new ArrayList<>();

        usage_data.addAll(RoomDb.getRoomDb(context).usageDao().getallscreentimerawdatalist(startTime, endTime));
        unlock_count_data.addAll(RoomDb.getRoomDb(context).usageDao().getallunlockcountrawdatalist(startTime, endTime));
        notification_data.addAll(RoomDb.getRoomDb(context).usageDao().getallnotificationcountrawdatalist(startTime, endTime));
        app_launch_data.addAll(RoomDb.getRoomDb(context).usageDao().getallapplaunchcountrawdatalist(startTime, endTime));

        // screen time
        List<UsageDataRoom> add_screen_time_data=new ArrayList<>();
        List<UnlockCount> add_unlock_count_data=new ArrayList<>();
        List<AppLaunchUsageDataRoom> add_app_launch_data=new ArrayList<>();
        List<NotificationUsageDataRoom> add_notification_data=new ArrayList<>();

        // Compares each record with the next one as the DAO returns them. Only pairs on different
        // dates that are not one day apart produce filler rows.
        for(int i=0;i<usage_data.size()-1;i++){
            long day1=usage_data.get(i).getmStartTime();
            long day2=usage_data.get(i+1).getmStartTime();

            String date1=getDate(day1,"dd MMM yyyy");
            String date2=getDate(day2,"dd MMM yyyy");
            // Neighbours on the same date are skipped. A date can hold many records, one per app,
            // so only changes of date matter.
            if(!date1.equals(date2)){

                // isNextDay is true when day2 falls on the calendar day after day1, so no day is
                // missing between them.
                if(!isNextDay(new Date(day1),new Date(day2))){
                    // The count comes from calendar dates. Records at 23:00 and at 01:00 two days
                    // later are two dates apart, so this adds one row, for the day between. Each
                    // row's time is the start of day1 plus j calendar days.
                    for (int j = 1; j < getDifferenceDays(new Date(day1), new Date(day2)); j++) {

                            Calendar calendar = Calendar.getInstance();
                             calendar.setTimeInMillis(day1);
                             calendar.add(Calendar.DATE, j);
                             calendar.set(Calendar.SECOND, 0);
                             calendar.set(Calendar.HOUR_OF_DAY, 0);
                             calendar.set(Calendar.MINUTE, 0);
                             // Filler rows record zero usage with no app name or package and
                             // category 0, and their start time is the midnight of the missing
                             // day.
                             UsageDataRoom usageDataRoom=new UsageDataRoom();
                             usageDataRoom.setmUsageTime(0);
                             usageDataRoom.setmStartTime(calendar.getTimeInMillis());
                             usageDataRoom.setmAppName(null);
                             usageDataRoom.setmPackageName(null);
                             usageDataRoom.setmAppCategory(0);

                            add_screen_time_data.add(usageDataRoom);

                    }
                }
            }
        }

        // Inserts only when at least one gap was found, so a window with no missing days leaves
        // the table untouched.
        if(add_screen_time_data.size()>0){
            RoomDb.getRoomDb(context).usageDao().addEventList(add_screen_time_data);
        }

        // app launch
        for(int i=0;i<app_launch_data.size()-1;i++){
            long day1=app_launch_data.get(i).getmStartTime();
            long day2=app_launch_data.get(i+1).getmStartTime();

            String date1=getDate(day1,"dd MMM yyyy");
            String date2=getDate(day2,"dd MMM yyyy");
            if(!date1.equals(date2)){
                if(!isNextDay(new Date(day1),new Date(day2))){
                    for (int j = 1; j < getDifferenceDays(new Date(day1), new Date(day2)); j++) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(day1);
                        calendar.add(Calendar.DATE, j);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);

                        AppLaunchUsageDataRoom add_data=new AppLaunchUsageDataRoom();
                        add_data.setmUsageTime(0);
                        add_data.setmPackageName(null);
                        add_data.setmAppCategory(0);
                        add_data.setmAppName(null);
                        add_data.setmStartTime(calendar.getTimeInMillis());

                        add_app_launch_data.add(add_data);

                    }
                }
            }
        }

        if(add_app_launch_data.size()>0){
            RoomDb.getRoomDb(context).usageDao().addAllAppLaunchCount(add_app_launch_data);
        }

        // unlock count
        for(int i=0;i<unlock_count_data.size()-1;i++){
            long day1=unlock_count_data.get(i).getmStartTime();
            long day2=unlock_count_data.get(i+1).getmStartTime();

            String date1=getDate(day1,"dd MMM yyyy");
            String date2=getDate(day2,"dd MMM yyyy");
            if(!date1.equals(date2)){
                if(!isNextDay(new Date(day1),new Date(day2))){
                    for (int j = 1; j < getDifferenceDays(new Date(day1), new Date(day2)); j++) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(day1);
                        calendar.add(Calendar.DATE, j);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);

                        UnlockCount add_data=new UnlockCount();
                        add_data.setmUsageTime(0);
                        add_data.setmStartTime(calendar.getTimeInMillis());

                        add_unlock_count_data.add(add_data);
                    }
                }
            }
        }

        if(add_unlock_count_data.size()>0){
            RoomDb.getRoomDb(context).usageDao().addAllUnlockCount(add_unlock_count_data);
        }

        // notification
        for(int i=0;i<notification_data.size()-1;i++){
            long day1=notification_data.get(i).getmStartTime();
            long day2=notification_data.get(i+1).getmStartTime();

            String date1=getDate(day1,"dd MMM yyyy");
            String date2=getDate(day2,"dd MMM yyyy");
            if(!date1.equals(date2)){
                if(!isNextDay(new Date(day1),new Date(day2))){
                    for (int j = 1; j < getDifferenceDays(new Date(day1), new Date(day2)); j++) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(day1);
                        calendar.add(Calendar.DATE, j);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);

                        NotificationUsageDataRoom add_data=new NotificationUsageDataRoom();
                        add_data.setmUsageTime(0);
                        add_data.setmPackageName(null);
                        add_data.setmAppCategory(0);
                        add_data.setmAppName(null);
                        add_data.setmStartTime(calendar.getTimeInMillis());

                        add_notification_data.add(add_data);
                    }
                }
            }
        }

        if(add_notification_data.size()>0){
            RoomDb.getRoomDb(context).usageDao().addAllNotificationCount(add_notification_data);
        }
    }

    public int getDifferenceDays(Date d1, Date d2) {
        int daysdiff = 0;

        try {
            // Counts calendar dates in the default time zone, so 23:00 to 01:00 two days later
            // gives 2 and a negative gap (d2 before d1) gives 0 or less.
            daysdiff = (int) (TimeUnit.MILLISECONDS.toDays(d2.getTime() + TimeZone.getDefault().getOffset(d2.getTime()))
                    - TimeUnit.MILLISECONDS.toDays(d1.getTime() + TimeZone.getDefault().getOffset(d1.getTime())));
        } catch (Exception e) {
            // If the computation throws, the trace is printed and 0 is returned, which isNextDay
            // treats as not the next day.
            e.printStackTrace();
        }
        return daysdiff;
    }

    /**
     * True only when d2 falls on the calendar day after d1.
     */
    Boolean isNextDay(Date d1, Date d2) {
        int daysdiff = getDifferenceDays(d1, d2);

        if (daysdiff == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Formats in the default locale and time zone. A new formatter is built per call, so the
     * background task and the main thread share no formatter state.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Days are folded into the hour figure and seconds only take part in the zero check. For
     * 90,061,000 ms (1 d 1 h 1 m 1 s), hour becomes 25 and the result is "25 h 1 m ". For 45,000
     * ms the result is "0 h 0 m ", and only exactly under one second gives "0 s".
     */
    String convertMillisecond(long usage_time) {
        String result;
        int day = (int) (usage_time / (1000 * 60 * 60 * 24));
        int hour = (int) (usage_time / (1000 * 60 * 60) % 24);
        int minute = (int) (usage_time / (1000 * 60) % 60);
        int second = (int) (usage_time / (1000)) % 60;
        if (day == 0 && second == 0 && minute == 0 && hour == 0) {
            result = "0 s";
        } else {
            for (int i = 0; i < day; i++) {
                hour = hour + 24;
            }
            result = hour + " h " + minute + " m ";
        }
        return result;
    }
}
