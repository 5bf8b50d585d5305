/*
 * Drives SettingsActivity under Robolectric through its views and checks what each action leaves
 * in AlarmManager, NotificationManager, SharedPreferences, AppWidgetManager and the started
 * activities. Each test opens the activity through open(), clicks views by id and idles the main
 * looper so posted work has run before the assertions. The reminder test first fills the Room
 * tables with raw SQL through row(), so the receiver has known figures to report. It then picks a
 * time, toggles the switch, fires the alarm and switches off, in that order, because each step
 * checks state left by the one before.
 */
package com.galsano.tracker.t;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galsano.tracker.t.Widget.WidgetProvider;
import com.galsano.tracker.t.receiver.NotificationReceiver;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.ui.SettingsActivity;
import com.galsano.tracker.t.ui.SplashScreen;
import com.jakewharton.processphoenix.ProcessPhoenix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Settings: daily reminder alarm and its notification (none once switched off), data switches, language, add widget. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through create, start and resume, then idles the main looper so work
     * posted during startup has run before the caller touches views.
     */
    private SettingsActivity open() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Clicks the chooser to open the time picker, sets the time on the newest dialog and confirms
     * it. Idling afterwards lets the handler update the label and any alarm before the caller
     * asserts.
     */
    private void pickTime(SettingsActivity a, int hour, int minute) {
        a.findViewById(R.id.timeChooser).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Inserts one row with a fixed package, app name and category into any usage table that has
     * these columns; start and usage are bound as arguments.
     */
    private static void row(SupportSQLiteDatabase db, String table, long start, long usage) {
        db.execSQL("INSERT INTO " + table + " (package_name, start_time, usage_time, app_name, app_category) VALUES ('p.a', ?, ?, 'A', 0)", new Object[]{start, usage});
    }

    @Test
    public void reminderOnWithPickedTimeSetsDailyAlarmWhoseReceiverPostsTodaysFiguresUntilSwitchedOff() throws Exception {
        RoomDb room = RoomDb.getRoomDb(app);
        // Clearing every table first means the figures in the notification come only from the rows
        // inserted below.
        room.clearAllTables();
        SupportSQLiteDatabase db = room.getOpenHelper().getWritableDatabase();
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        // today lies halfway between midnight and now, so it always falls inside the current day
        // and never in the future; at 10:00, for example, it is 05:00.
        long midnight = c.getTimeInMillis(), today = midnight + (now - midnight) / 2;
        // The two rows of today add up to 3,900,000 ms, that is 65 minutes, expected as 1h 5m. The
        // 7,200,000 ms row one second before midnight belongs to yesterday and must not count.
        row(db, "UsageDataRoom", today, 3_000_000);
        row(db, "UsageDataRoom", today, 900_000);
        row(db, "UsageDataRoom", midnight - 1000, 7_200_000);
        for (int i = 0; i < 3; i++) row(db, "AppLaunchUsageDataRoom", today, 1);
        for (int i = 0; i < 4; i++) row(db, "NotificationUsageDataRoom", today, 1);
        // Of the three unlock rows, only the two of type 1 are expected in the text, as 2 unlocks.
        for (int type : new int[]{1, 1, 2})
            db.execSQL("INSERT INTO UnlockCount (start_time, unlock_count, usage_time, type) VALUES (?, 1, 0, ?)", new Object[]{today, type});

        SettingsActivity a = open();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // While the reminder switch is off, picking a time only updates the label, with the minute
        // padded to two digits.
        pickTime(a, 7, 5);
        assertEquals("7:05", ((TextView) a.findViewById(R.id.display_time)).getText().toString());
        assertTrue("reminder off: no alarm", alarms.getScheduledAlarms().isEmpty());

        // Switches the reminder on. The alarm is checked only after the next pick, so that 0:00 is
        // the time the trigger arithmetic starts from.
        a.findViewById(R.id.switch_on_off).performClick();
        // Midnight has passed, so the first reminder comes tomorrow.
        pickTime(a, 0, 0);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The trigger time is cut to whole seconds before comparing, so only the day boundary
        // counts. The interval is one day in milliseconds, and RTC does not wake the device.
        assertEquals(midnight + 86_400_000L, alarm.triggerAtTime / 1000 * 1000);
        assertEquals(AlarmManager.RTC, alarm.type);
        assertEquals(86_400_000L, alarm.interval);
        // The alarm's PendingIntent must target NotificationReceiver.
        assertEquals(NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing runs the receiver, which posts the daily summary. Its text must carry all four
        // figures, and tapping it must open SplashScreen.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("localnotifytest", n.getChannelId());
        String text = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("1h 5m") && text.contains("2 unlocks") && text.contains("3 launches") && text.contains("4 notifications"));
        assertEquals(SplashScreen.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        a.findViewById(R.id.switch_on_off).performClick();
        assertTrue("reminder off: alarm cancelled", alarms.getScheduledAlarms().isEmpty());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Switching off must remove the alarm. Clearing the earlier notification then ensures the
        // next check sees only what a late alarm would post.
        nm.cancelAll();
        // An alarm already on its way when the switch goes off.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertTrue("reminder off: nothing posted", shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void dataSwitchesWriteTheirKeys() {
        // One click on each switch must leave true stored under its key in the AppUsageTracker
        // preferences.
        SettingsActivity a = open();
        a.findViewById(R.id.switch_on_off_data_collection).performClick();
        a.findViewById(R.id.switch_on_off_to_show_Uninstalled_Apps).performClick();
        SharedPreferences p = app.getSharedPreferences("AppUsageTracker", Context.MODE_PRIVATE);
        assertTrue(p.getBoolean("DATA_PERMISSION", false));
        assertTrue(p.getBoolean("UNINSTALLED_APPS", false));
    }

    @Test
    public void languageChoiceSavesCodeAndRestartsButOpeningChangesNothing() {
        SharedPreferences p = app.getSharedPreferences("LANGUAGE_SETTINGS_AUT", Context.MODE_PRIVATE);
        SettingsActivity a = open();
        // Opening the activity must neither write a language code nor show a dialog; only a real
        // spinner change does both.
        assertFalse(p.contains("My_Lang_Code"));
        assertNull(ShadowDialog.getLatestDialog());

        ((Spinner) a.findViewById(R.id.Language_spinner)).setSelection(3);
        // Spinner position 3 stores the code fr. The dialog this shows continues into a
        // ProcessPhoenix start, which restarts the process.
        ShadowLooper.idleMainLooper();
        assertEquals("fr", p.getString("My_Lang_Code", null));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.continue_btn).performClick();
        assertEquals(ProcessPhoenix.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addWidgetRequestsPinWhenSupportedElseShowsMessage() {
        SettingsActivity a = open();
        AppWidgetManager m = AppWidgetManager.getInstance(app);
        ComponentName widget = new ComponentName(app, WidgetProvider.class);
        // While pinning is supported, a click adds one widget id for WidgetProvider and shows no
        // toast.
        shadowOf(m).setRequestPinAppWidgetSupported(true);
        a.findViewById(R.id.add_widgets).performClick();
        assertEquals(1, m.getAppWidgetIds(widget).length);
        assertNull(ShadowToast.getLatestToast());

        // Once pinning is unsupported, a second click adds no id and shows a toast whose text
        // begins with the given words.
        shadowOf(m).setRequestPinAppWidgetSupported(false);
        a.findViewById(R.id.add_widgets).performClick();
        assertEquals(1, m.getAppWidgetIds(widget).length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This option is not available"));
    }
}
