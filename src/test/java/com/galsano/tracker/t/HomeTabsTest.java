/*
 * Robolectric tests of the NewHome screen and its five tabs. Before each test the default zone is
 * shifted so local time is 23:00, and ArchTaskExecutor work runs inline. Two packages are
 * installed with labels, unlocks are stored through GetDataFromAndroidToDB, and screen time,
 * notification, launch and website rows are inserted straight through the DAO for today,
 * yesterday, and six and seven days back. Each test opens NewHome, reads the shown fragment's
 * views, and binds list rows through the adapter to compare their texts. After each test the zone
 * and executor are restored, and the database singleton is closed and cleared.
 */
package com.galsano.tracker.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.APIcallstobackend.GetDataFromAndroidToDB;
import com.galsano.tracker.t.fragment.AppLaunchesFragment;
import com.galsano.tracker.t.fragment.DeviceLockFragment;
import com.galsano.tracker.t.fragment.NotificationsFragment;
import com.galsano.tracker.t.fragment.ScreenTimeFragment;
import com.galsano.tracker.t.fragment.WebsiteFragment;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;
import com.galsano.tracker.t.ui.NewHome;
import com.galsano.tracker.t.ui.ScreenTimeLine;
import com.galsano.tracker.t.ui.SettingsActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Home: the five tabs over rows stored on several days, day/week navigation, timeline and settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * H, M and D are an hour, a minute and a day in milliseconds.
     */
    private static final long H = 3600000, M = 60000, D = 24 * H;
    private final Application app = RuntimeEnvironment.getApplication();
    private long today;
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Kept so a test can drive the opened activity through further lifecycle steps.
     */
    private ActivityController<NewHome> controller;

    @Before
    public void store() {
        // Local time is 23:00 now, so every event of the day below has happened.
        long now = System.currentTimeMillis(), offset = (23 * H - now % D + D) % D;
        // offset is the shift that makes local time 23:00, reduced to the range [0, D): with now %
        // D at 05:00 it is 18 h. Offsets above 12 h become negative, so 18 h turns into −6 h and
        // the zone stays within ±12 h, with local time still 23:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 12 * H ? offset - D : offset), "T"));
        // Runs work scheduled through ArchTaskExecutor, which Room and LiveData use, on the
        // calling thread and reports it as the main thread, so queries and observers finish before
        // the next line.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Only com.app.a and com.app.b are installed, labelled Alpha and Beta; com.gone stays
        // uninstalled for the switch test.
        install("com.app.a", "Alpha");
        install("com.app.b", "Beta");
        // Local midnight under the shifted zone.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        today = c.getTimeInMillis();
        // Unlocks of 30 s, 10 min and 2 h, stored by the app's own data load.
        long[][] unlocks = {{8 * H, 8 * H + 30000}, {8 * H + 30 * M, 8 * H + 40 * M}, {20 * H, 22 * H}};
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        for (long[] unlock : unlocks) {
            shadowOf(usm).addEvent("android", today + unlock[0], UsageEvents.Event.KEYGUARD_HIDDEN);
            shadowOf(usm).addEvent("android", today + unlock[1], UsageEvents.Event.KEYGUARD_SHOWN);
        }
        // The sync stores the three keyguard sessions above before the other rows are added
        // directly.
        new GetDataFromAndroidToDB(app);
        UsageDao dao = RoomDb.getRoomDb(app).usageDao();
        // Today Alpha has 30 + 10 minutes and Beta 20, and com.gone has 60; Beta also has 5
        // minutes yesterday, 7 six days back and 100 seven days back.
        dao.addEventList(Arrays.asList(screen("com.app.a", today + 10 * H, 30), screen("com.app.a", today + 11 * H, 10),
                screen("com.app.b", today + 10 * H + 30 * M, 20), screen("com.gone", today + 9 * H, 60),
                screen("com.app.b", today - D + 10 * H, 5), screen("com.app.b", today - 6 * D + 8 * H, 7),
                screen("com.app.b", today - 7 * D + 8 * H, 100)));
        List<NotificationUsageDataRoom> notes = new ArrayList<>();
        // Three Beta notifications and one Alpha notification, all at 09:00 today.
        for (String p : new String[]{"com.app.b", "com.app.a", "com.app.b", "com.app.b"}) {
            NotificationUsageDataRoom n = new NotificationUsageDataRoom();
            n.mPackageName = p;
            n.mStartTime = today + 9 * H;
            n.mUsageTime = 1;
            notes.add(n);
        }
        dao.addAllNotificationCount(notes);
        List<AppLaunchUsageDataRoom> launches = new ArrayList<>();
        // Two Alpha launches, at 09:00 and 10:00.
        for (int i = 0; i < 2; i++) {
            AppLaunchUsageDataRoom l = new AppLaunchUsageDataRoom();
            l.mPackageName = "com.app.a";
            l.mStartTime = today + (9 + i) * H;
            l.mUsageTime = 1;
            launches.add(l);
        }
        dao.addAllAppLaunchCount(launches);
        // example.org gets 10 + 5 minutes in two rows, and news.test gets 20.
        dao.addAllWebUsage(web("example.org", today + 10 * H, 10));
        dao.addAllWebUsage(web("news.test", today + 11 * H, 20));
        dao.addAllWebUsage(web("example.org", today + 12 * H, 5));
    }

    @After
    public void reset() throws Exception {
        TimeZone.setDefault(zone);
        ArchTaskExecutor.getInstance().setDelegate(null);
        // Closing the database and nulling the private INSTANCE field make the next getRoomDb call
        // build a new instance instead of reusing this one.
        RoomDb.getRoomDb(app).close();
        Field f = RoomDb.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Converts minutes to milliseconds for mUsageTime.
     */
    private static UsageDataRoom screen(String pkg, long start, long minutes) {
        UsageDataRoom r = new UsageDataRoom();
        r.mPackageName = pkg;
        r.mStartTime = start;
        r.mUsageTime = minutes * M;
        return r;
    }

    /**
     * Every website row is attributed to com.app.b; only the URL, start and minutes vary.
     */
    private static WebsiteUsageDataRoom web(String url, long start, long minutes) {
        WebsiteUsageDataRoom w = new WebsiteUsageDataRoom();
        w.mPackageName = "com.app.b";
        w.mCapturedUrl = url;
        w.mStartTime = start;
        w.mUsageTime = minutes * M;
        return w;
    }

    /**
     * setup drives NewHome to resumed, and idling runs posted UI work so the first tab's data is
     * bound.
     */
    private NewHome open() {
        controller = Robolectric.buildActivity(NewHome.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * The fragment currently in the container is the tab on screen.
     */
    private static Fragment shown(NewHome home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click so that work posted by the click handler runs before the assertions.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Each row of the list in root, bound through its adapter, as its texts joined by " | ". */
    @SuppressWarnings("unchecked")
    private static List<String> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // Every position is bound into a fresh holder of view type 0, without laying out the list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /**
     * Joins nested texts depth first, skipping empty ones; a TextView returns its own text
     * directly, so a row's label and duration become, for example, "Alpha | 40m 0s".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        List<String> parts = new ArrayList<>();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) parts.add(t);
            }
        return String.join(" | ", parts);
    }

    /**
     * Returns the Y value of one entry in the chart's first data set.
     */
    private static float bar(View root, int chartId, int index) {
        return ((BarChart) root.findViewById(chartId)).getData().getDataSetByIndex(0).getEntryForIndex(index).getY();
    }

    @Test
    public void opensOnScreenTimeWithTheDaysRowsTotalsAndMostUsed() {
        NewHome home = open();
        assertTrue(shown(home) instanceof ScreenTimeFragment);
        View v = shown(home).getView();
        // Alpha's 30 + 10 = 40 minutes ranks above Beta's 20; the uninstalled com.gone is absent,
        // so the total is 60 minutes.
        assertEquals(Arrays.asList("Alpha | 40m 0s", "Beta | 20m 0s"), rows(v, R.id.screentimerecyclerview_st));
        assertEquals("1h 0m 0s", text(v, R.id.total_usage_data_tv_st));
        assertEquals("Most used: Alpha", text(v, R.id.most_used_tv_st));
        assertEquals(View.GONE, v.findViewById(R.id.no_list).getVisibility());
        // The bar index is the hour: hour 10 holds Alpha's 30 and Beta's 20 minutes, and hour 11
        // holds Alpha's 10.
        assertEquals(50 * M, bar(v, R.id.bar_chart_st, 10), 0);
        assertEquals(10 * M, bar(v, R.id.bar_chart_st, 11), 0);
    }

    @Test
    public void eachBottomItemShowsItsOwnTabAndData() {
        NewHome home = open();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.notification);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(home) instanceof NotificationsFragment);
        View v = shown(home).getView();
        // Beta's three notifications rank above Alpha's one; this tab reuses the screen-time view
        // ids.
        assertEquals(Arrays.asList("Beta | 3", "Alpha | 1"), rows(v, R.id.screentimerecyclerview_st));
        assertEquals("4", text(v, R.id.total_usage_data_tv_st));

        nav.setSelectedItemId(R.id.app_launches);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(home) instanceof AppLaunchesFragment);
        assertEquals(Arrays.asList("Alpha | 2"), rows(shown(home).getView(), R.id.screentimerecyclerview_st));

        nav.setSelectedItemId(R.id.website);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(home) instanceof WebsiteFragment);
        v = shown(home).getView();
        // Website rows are grouped by URL: example.org's 10 + 5 = 15 minutes ranks below
        // news.test's 20.
        assertEquals(Arrays.asList("news.test | 20m 0s", "example.org | 15m 0s"), rows(v, R.id.screentimerecyclerview_st));
        assertEquals("Most used: news.test", text(v, R.id.most_used_tv_st));

        nav.setSelectedItemId(R.id.device_lock);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(home) instanceof DeviceLockFragment);
        v = shown(home).getView();
        // The three unlocks that the sync stored in store().
        assertEquals("3", text(v, R.id.total_usage_data_tv_dl));
        // Hour 8 holds the 30 s and 10 min unlocks, and hour 20 holds the 2 h one.
        assertEquals(2, bar(v, R.id.bar_chart_dl, 8), 0);
        assertEquals(1, bar(v, R.id.bar_chart_dl, 20), 0);
        float[] sessions = new float[6];
        for (int i = 0; i < 6; i++) sessions[i] = bar(v, R.id.horizontal_bar_chart_dl, i);
        // Of the six session bars, one each for the 30 s, 10 min and 2 h unlocks sits at indexes
        // 0, 2 and 5.
        assertTrue(Arrays.equals(new float[]{1, 0, 1, 0, 0, 1}, sessions));

        nav.setSelectedItemId(R.id.screen_time);
        ShadowLooper.idleMainLooper();
        // Returning to screen time binds today's two rows again.
        assertEquals(2, rows(shown(home).getView(), R.id.screentimerecyclerview_st).size());
    }

    @Test
    public void previousAndNextChangeTheDayNotPastTodayAndAnEmptyDayShowsNoList() {
        View v = shown(open()).getView();
        String todayText = text(v, R.id.datetext_st);
        click(v, R.id.previousdatebtn_st);
        // Yesterday has only Beta's 5 minutes.
        assertEquals(Arrays.asList("Beta | 5m 0s"), rows(v, R.id.screentimerecyclerview_st));
        assertEquals("5m 0s", text(v, R.id.total_usage_data_tv_st));
        assertTrue(!todayText.equals(text(v, R.id.datetext_st)));

        // Two days back has no rows, so the empty-state view shows and the total reads 0s.
        click(v, R.id.previousdatebtn_st);
        assertEquals(0, rows(v, R.id.screentimerecyclerview_st).size());
        assertEquals(View.VISIBLE, v.findViewById(R.id.no_list).getVisibility());
        assertEquals("0s", text(v, R.id.total_usage_data_tv_st));

        // From two days back, two taps return to today and the third is refused, so the date stays
        // at today.
        click(v, R.id.nextdatebtn_st);
        click(v, R.id.nextdatebtn_st);
        click(v, R.id.nextdatebtn_st);
        assertEquals(todayText, text(v, R.id.datetext_st));
        assertEquals(Arrays.asList("Alpha | 40m 0s", "Beta | 20m 0s"), rows(v, R.id.screentimerecyclerview_st));
    }

    @Test
    public void weekSumsTheSevenDaysEndingOnTheShownDay() {
        View v = shown(open()).getView();
        ((TabLayout) v.findViewById(R.id.tab_layout_st)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // After selecting tab 1, the week view shows 40 + 20 + 5 + 7 = 72 minutes; the 100-minute
        // row seven days back falls outside the seven days.
        assertEquals("1h 12m 0s", text(v, R.id.total_usage_data_tv_st));
        assertEquals(Arrays.asList("Alpha | 40m 0s", "Beta | 32m 0s"), rows(v, R.id.screentimerecyclerview_st));
        // Week bars run oldest first: index 0 is six days back (7 min), index 5 yesterday (5 min)
        // and index 6 today (60 min).
        assertEquals(7 * M, bar(v, R.id.bar_chart_st, 0), 0);
        assertEquals(5 * M, bar(v, R.id.bar_chart_st, 5), 0);
        assertEquals(60 * M, bar(v, R.id.bar_chart_st, 6), 0);
    }

    @Test
    public void uninstalledAppsShowOnlyWithTheSwitchOn() {
        View v = shown(open()).getView();
        assertEquals(2, rows(v, R.id.screentimerecyclerview_st).size());
        // Sets UNINSTALLED_APPS in the AppUsageTracker preferences, then restarts the activity so
        // the screen reads the flag again.
        app.getSharedPreferences("AppUsageTracker", 0).edit().putBoolean("UNINSTALLED_APPS", true).apply();
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        // com.gone's 60 minutes now ranks first and appears under its package name, because it has
        // no label; the total grows to 120 minutes.
        assertEquals(Arrays.asList("com.gone | 1h 0m 0s", "Alpha | 40m 0s", "Beta | 20m 0s"), rows(v, R.id.screentimerecyclerview_st));
        assertEquals("2h 0m 0s", text(v, R.id.total_usage_data_tv_st));
    }

    @Test
    public void tappingARowOpensThatAppsTimeline() {
        NewHome home = open();
        RecyclerView list = shown(home).getView().findViewById(R.id.screentimerecyclerview_st);
        // Binds position 0, which is Alpha, and clicks its row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ScreenTimeLine.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.app.a", intent.getStringExtra("packagename"));
        // The timeline covers the whole local day, from midnight to one millisecond before the
        // next midnight.
        assertEquals(today, intent.getLongExtra("starttime", 0));
        assertEquals(today + D - 1, intent.getLongExtra("endtime", 0));

        ScreenTimeLine timeline = Robolectric.buildActivity(ScreenTimeLine.class, intent).setup().get();
        List<String> sessions = rows(timeline.getWindow().getDecorView(), R.id.timeline_recyclerview);
        // Alpha's two sessions today, 30 and 10 minutes, in that order.
        assertEquals(2, sessions.size());
        assertTrue(sessions.get(0), sessions.get(0).endsWith("30m 0s"));
        assertTrue(sessions.get(1), sessions.get(1).endsWith("10m 0s"));
    }

    @Test
    public void settingsMenuOpensSettings() {
        NewHome home = open();
        // Clicks the settings entry of the options menu through the shadow activity.
        shadowOf(home).clickMenuItem(R.id.settingsoption);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
