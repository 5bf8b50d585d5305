package com.galsano.tracker.t.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.ui.SplashScreen;
import com.galsano.tracker.t.util.AppUtil;

import java.util.Calendar;

/**
 * Daily reminder set by SettingsActivity: posts today's figures (midnight to now) on the
 * "localnotifytest" channel made by NewHome, while the reminder switch ("Checked") is saved on.
 * Tapping it opens SplashScreen.
 */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The alarm stays set when the reminder is switched off, so the saved switch decides.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Checked", false)) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        long endTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        UsageDao dao = RoomDb.getRoomDb(context).usageDao();
        long screenTime = dao.screen_time_notification(startTime, endTime);
        String text = "Screen time " + AppUtil.formatMilliSeconds(screenTime) + ", "
                + dao.unlock_count_notification(startTime, endTime) + " unlocks, "
                + dao.launch_count_notification(startTime, endTime) + " launches, "
                + dao.notification_count_notification(startTime, endTime) + " notifications";

        Intent open = new Intent(context, SplashScreen.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "localnotifytest")
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle("Today's usage")
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(200, builder.build());
    }
}
