/*
 * Activity that sets up the toolbar and bottom navigation and swaps five usage fragments in and
 * out of one container. On creation it registers a notification channel, reads every website usage
 * row from Room, logs each one, then shows the screen time fragment. The settings menu item opens
 * SettingsActivity, and every stop passes the application context to AppUtil.deleteCache. Helper
 * formatters turn millisecond values into duration and date text.
 */
package com.galsano.tracker.t.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.fragment.AppLaunchesFragment;
import com.galsano.tracker.t.fragment.DeviceLockFragment;
import com.galsano.tracker.t.fragment.NotificationsFragment;
import com.galsano.tracker.t.fragment.ScreenTimeFragment;
import com.galsano.tracker.t.fragment.WebsiteFragment;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;
import com.galsano.tracker.t.util.AppUtil;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NewHome extends AppCompatActivity {

    private BottomNavigationView bottomNavigationView;
    MaterialToolbar toolbar;

    /**
     * Each fragment is created once with the activity and reused, so switching tabs puts the same
     * instance back into the container.
     */
    private final Fragment mScreenTimeFragment = new ScreenTimeFragment();
    private final Fragment mDeviceLockFragment = new DeviceLockFragment();
    private final Fragment mNotificationsFragment = new NotificationsFragment();
    private final Fragment mAppLaunchesFragment = new AppLaunchesFragment();
    private final Fragment mWebsiteFragment = new WebsiteFragment();
    /**
     * Starts as the screen time fragment, matching what onCreate loads first; the listener updates
     * it before each load.
     */
    private Fragment active = mScreenTimeFragment;

    List<WebsiteUsageDataRoom> webUsageList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);

        bottomNavigationView = findViewById(R.id.bottom_navigation);
        toolbar = findViewById(R.id.topToolBar);
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();
        createNotificationChannel();

        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        getPackageManager().queryIntentActivities(intent, 0);

        // Reads the whole website table synchronously through getAllEvents, replacing the empty
        // list set at construction.
        webUsageList = RoomDb.getRoomDb(getApplicationContext()).usageDao().getAllEvents();

        for (WebsiteUsageDataRoom websiteUsageDataRoom : webUsageList) {
            // Each row is logged at error level, with its start time rendered by getDate on a
            // 12-hour clock and its usage time as hours, minutes and seconds.
            Log.e("Web_Usage", " package_Name - " + websiteUsageDataRoom.getmPackageName() +
                    "  captured_Url - " + websiteUsageDataRoom.getmCapturedUrl() +
                    " start_time - " + getDate(websiteUsageDataRoom.getmStartTime(),"dd-MM-yyyy hh:mm:ss a")+
                    " usage_time - " + convertMillisecondToMinutes(websiteUsageDataRoom.getmUsageTime()));
        }

        loadFragment(mScreenTimeFragment);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


    }

    /**
     * Example: 3,725,000 ms gives "1h 2m 5s " with a trailing space, and anything under one second
     * gives "0m". Whole days count as hours, so 90,000,000 ms gives "25h 0m 0s ".
     */
    String convertMillisecondToMinutes(long millis) {
        long day = TimeUnit.MILLISECONDS.toDays(millis);
        long hour = TimeUnit.MILLISECONDS.toHours(millis);
        // Modulo 60 keeps the part within the current hour: 3,725,000 ms is 62 total minutes and
        // 3,725 total seconds, leaving 2 and 5.
        long minute = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (day == 0 && seconds == 0 && minute == 0 && hour == 0)
            return "0m";
        return hour + "h " + minute + "m " + seconds + "s ";
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // An id outside the five cases changes nothing, yet the method still returns true,
            // which tells BottomNavigationView to show the item as selected.
            switch (item.getItemId()) {
                case R.id.screen_time:
                    active = mScreenTimeFragment;
                    loadFragment(active);
                    break;
                case R.id.device_lock:
                    active = mDeviceLockFragment;
                    loadFragment(active);
                    break;
                case R.id.notification:
                    active = mNotificationsFragment;
                    loadFragment(active);
                    break;
                case R.id.app_launches:
                    active = mAppLaunchesFragment;
                    loadFragment(active);
                    break;
                case R.id.website:
                    active = mWebsiteFragment;
                    loadFragment(active);
                    break;
            }
            return true;
        }
    };

    /**
     * replace removes whatever is in fragment_container and adds the given fragment. commit only
     * schedules the transaction, which runs on a later pass of the main thread. A null fragment
     * returns false without a transaction.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppUtil.deleteCache(getApplicationContext());
    }

    /**
     * Formats in the device's default time zone and locale; with dd-MM-yyyy hh:mm:ss a, 0 ms in
     * UTC with an English locale gives 01-01-1970 12:00:00 AM, because hh maps hour 0 to 12.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Keeps whole hours and minutes and drops seconds. For 3,725,000 ms, 1 hour is taken and the
     * remaining 125,000 ms gives 2 minutes, so the result is 1h 02m. 125,000 ms alone gives 2m,
     * and anything under 60,000 ms gives Less than 1m.
     */
    String convert_time_to_user_understandable_form(long timeInMilliseconds) {

        long hours = TimeUnit.MILLISECONDS.toHours(timeInMilliseconds);
        // Taking the hours off first makes the minute count a remainder below 60 rather than a
        // total.
        timeInMilliseconds -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds);

        String formattedValue;

        // Minutes are zero-padded only when hours are shown, giving 1h 05m but 5m.
        if (hours != 0)
            formattedValue = String.format(Locale.getDefault(), "%dh %02dm", (int) hours, (int) minutes);
        else {
            if (minutes != 0)
                formattedValue = String.format(Locale.getDefault(), "%dm", (int) minutes);
            else
                formattedValue = String.format(Locale.getDefault(), "Less than %dm", 1);

        }
        return formattedValue;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_app_bar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The settings item starts SettingsActivity, and every item, settings included, still goes
        // on to the superclass, whose result is returned.
        if (item.getItemId() == R.id.settingsoption) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "LocalNotifychennel";
            String description = "Channel for Daily Usage notify remainder";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Notifications meant for this channel must use the id localnotifytest. Creating a
            // channel whose id already exists does not add a second one, so running this on each
            // onCreate does no harm.
            NotificationChannel channel = new NotificationChannel("localnotifytest", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
