/*
 * Runs SplashScreen under Robolectric, both through its first-start dialogs and through the quick
 * path of a later start, driving the dialogs by clicking ids on the newest one. On first start the
 * dialogs come in a fixed order: language, two agreement steps, then a four-digit birth-year
 * dialog. After that the activity either sends the user to usage-access settings or opens NewHome.
 * Usage access is set through the shadow AppOpsManager mode. The RoomDb singleton is reset around
 * every test, so each test starts with a database of its own.
 */
package com.galsano.tracker.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.service.JobSchedulerService;
import com.galsano.tracker.t.ui.NewHome;
import com.galsano.tracker.t.ui.SplashScreen;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test. Through reflection it closes the static RoomDb
     * instance, if one exists, and clears the field, so getRoomDb builds a new database for the
     * next test's application.
     */
    @Before
    @After
    public void freshDatabase() throws Exception {
        Field f = RoomDb.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        if (f.get(null) != null) ((RoomDb) f.get(null)).close();
        f.set(null, null);
    }

    /**
     * Clicks the view with this id in the latest dialog and idles the looper. It returns that same
     * dialog, so callers can check whether the click dismissed it.
     */
    private static Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Types one digit into one of the birth-year fields and returns the field for focus checks.
     */
    private static EditText year(Dialog dialog, int id, String digit) {
        EditText field = dialog.findViewById(id);
        field.setText(digit);
        return field;
    }

    /**
     * Sets the usage-stats app-op for this app's uid and package. The tests use MODE_ALLOWED as
     * granted and MODE_DEFAULT as not yet granted.
     */
    private void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private JobScheduler jobScheduler() {
        return (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private SplashScreen start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void firstStartWalksTheDialogsIntoUsageAccessAndChecksAgainOnReturn() {
        usageAccess(AppOpsManager.MODE_DEFAULT);
        SplashScreen splash = start();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.Language_spinner)).setSelection(3);
        // Position 3 stores fr. The next dialog already shows its agree button in French, so the
        // locale applies without a restart.
        assertFalse(click(R.id.continue_btn).isShowing());
        assertEquals("fr", app.getSharedPreferences("LANGUAGE_SETTINGS_AUT", 0).getString("My_Lang_Code", null));
        assertEquals("J'accepte", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn)).getText().toString());
        // Two agreement dialogs follow each other, and each needs its own click.
        click(R.id.agree_btn);
        click(R.id.agree_btn);
        Dialog dob = ShadowDialog.getLatestDialog();
        // The four digits 1, 9, 9, 5 are read in field order as the year 1995.
        year(dob, R.id.doyet_1, "1");
        year(dob, R.id.doyet_2, "9");
        year(dob, R.id.doyet_3, "9");
        year(dob, R.id.doyet_4, "5");
        assertFalse(click(R.id.continue_btn).isShowing());
        assertEquals(1995, app.getSharedPreferences("AppUsageTracker", 0).getInt("YEAR_OF_BIRTH", 0));

        // Without access, the activity opens usage-access settings and schedules no job yet.
        // Returning with RESULT_CANCELED still leads to NewHome once the mode is allowed, so the
        // check reads the app-op, not the result code.
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        assertTrue(jobScheduler().getAllPendingJobs().isEmpty());
        usageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(splash).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(NewHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningPrivacyFinishes() {
        SplashScreen splash = start();
        // Continue on the default language dialog, then decline on the next dialog, must finish
        // the activity.
        click(R.id.continue_btn);
        click(R.id.decline_btn);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void incompleteYearKeepsTheDobDialogAndFieldsMoveFocus() {
        SplashScreen splash = start();
        click(R.id.continue_btn);
        click(R.id.agree_btn);
        click(R.id.agree_btn);
        Dialog dob = ShadowDialog.getLatestDialog();
        // Typing a digit moves focus to the next field. Delete in the empty fourth field moves
        // focus back to the third.
        year(dob, R.id.doyet_1, "1");
        assertTrue(dob.findViewById(R.id.doyet_2).isFocused());
        EditText third = year(dob, R.id.doyet_3, "9");
        EditText fourth = dob.findViewById(R.id.doyet_4);
        assertTrue(fourth.isFocused());
        fourth.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(third.isFocused());

        // With the second digit missing, continue keeps the dialog open and shows the enter_year
        // toast. It stores no year, and the activity neither finishes nor starts anything.
        assertTrue(click(R.id.continue_btn).isShowing());
        assertEquals(app.getString(R.string.enter_year), ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.getSharedPreferences("AppUsageTracker", 0).getInt("YEAR_OF_BIRTH", 0));
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartWithAccessSchedulesTheJobStoresRowsAndOpensHome() {
        // A stored year and granted access must skip every dialog.
        app.getSharedPreferences("AppUsageTracker", 0).edit().putInt("YEAR_OF_BIRTH", 1990).commit();
        usageAccess(AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        // One event a minute ago must end up among the stored notification rows, which the DAO
        // query over the last two minutes reads back.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent("com.example.chat", now - 60000, 10);
        SplashScreen splash = start();

        assertEquals(null, ShadowDialog.getLatestDialog());
        // Exactly one pending job must exist, periodic and bound to JobSchedulerService.
        List<JobInfo> jobs = jobScheduler().getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(JobSchedulerService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());
        assertEquals("com.example.chat", RoomDb.getRoomDb(app).usageDao().getallnotificationcountrawdatalist(now - 120000, now).get(0).getmPackageName());
        assertEquals(NewHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedFrenchShowsOnHome() {
        // A stored fr code must reach NewHome, built from the intent the splash started, as French
        // menu titles.
        app.getSharedPreferences("LANGUAGE_SETTINGS_AUT", 0).edit().putString("My_Lang_Code", "fr").commit();
        app.getSharedPreferences("AppUsageTracker", 0).edit().putInt("YEAR_OF_BIRTH", 1990).commit();
        usageAccess(AppOpsManager.MODE_ALLOWED);
        SplashScreen splash = start();
        NewHome home = Robolectric.buildActivity(NewHome.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        assertEquals("Temps d'écran", nav.getMenu().getItem(0).getTitle().toString());
    }
}
