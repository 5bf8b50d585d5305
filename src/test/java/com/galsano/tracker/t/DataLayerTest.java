/*
 * Robolectric tests of the usage-tracking data layer. Each test starts from emptied Room tables
 * and a default zone shifted so that local midnight falls exactly 15 hours before the test's now.
 * Events are injected into the shadow UsageStatsManager as offsets from that midnight.
 * GetDataFromAndroidToDB reads them into Room, and the DAO queries, a MainViewModel LiveData and
 * the widget's views are then checked. The time zone is restored after each test.
 */
package com.galsano.tracker.t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents.Event;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galsano.tracker.t.APIcallstobackend.GetDataFromAndroidToDB;
import com.galsano.tracker.t.Widget.WidgetProvider;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.DataToBackendNotificationCount;
import com.galsano.tracker.t.tables.DataToBackendUnlockCount;
import com.galsano.tracker.t.tables.DataToBackendUsageData;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UnlockCount;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.ui.MainViewModel;
import com.galsano.tracker.t.ui.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/**
 * Usage events fed to Robolectric's UsageStatsManager, through the app's sync into Room, the
 * DataToBackend tables, a LiveData list and the home-screen widget. The default time zone is set
 * so that "now" is 15:00 local time, which keeps every event of the day before now.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Millisecond units shared by the event offsets and the assertions.
     */
    private static final long MIN = 60_000, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private static final String MAPS = "com.example.maps", CHAT = "com.example.chat", HOME = "com.example.home";
    /**
     * Captured at construction, before setUp changes the default, so that tearDown can restore it.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private UsageDao dao;
    /**
     * now is read once per test; midnight is local midnight under the shifted zone.
     */
    private long now, midnight;

    @Before
    public void setUp() throws Exception {
        now = System.currentTimeMillis();
        // The raw offset makes the local time of now exactly 15:00: if now % DAY is 10:00 UTC, the
        // offset is 15 h − 10 h = +5 h. Offsets stay between −9 h and +15 h, well within int
        // range.
        TimeZone.setDefault(new SimpleTimeZone((int) (15 * HOUR - now % DAY), "T"));
        // Because local time is 15:00, subtracting 15 hours lands exactly on local midnight.
        midnight = now - 15 * HOUR;
        // clearAllTables runs on a separate thread that is joined, because Room refuses to run it
        // on the main thread.
        Thread clear = new Thread(() -> RoomDb.getRoomDb(app).clearAllTables());
        clear.start();
        clear.join();
        dao = RoomDb.getRoomDb(app).usageDao();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    // Today: unlocks at 9:00 and 11:30, two notifications, MAPS 10:50-11:10 and 12:00:01-12:10:01, HOME in between.
    private void feedEvents() {
        event("android", 9 * HOUR, Event.KEYGUARD_HIDDEN);
        // These raw type 10 events are the ones the notification assertions later expect, first
        // for MAPS and then for CHAT.
        event(MAPS, 9 * HOUR + 10 * MIN, 10);
        event(CHAT, 9 * HOUR + 20 * MIN, 10);
        event("android", 9 * HOUR + 30 * MIN, Event.KEYGUARD_SHOWN);
        event(MAPS, 10 * HOUR + 50 * MIN, Event.MOVE_TO_FOREGROUND);
        event(MAPS, 11 * HOUR + 10 * MIN, Event.MOVE_TO_BACKGROUND);
        // HOME comes to the foreground one second after MAPS leaves, so its session starts at
        // 11:10:01.
        event(HOME, 11 * HOUR + 10 * MIN + 1000, Event.MOVE_TO_FOREGROUND);
        event("android", 11 * HOUR + 30 * MIN, Event.KEYGUARD_HIDDEN);
        event("android", 11 * HOUR + 35 * MIN, Event.KEYGUARD_SHOWN);
        event(HOME, 12 * HOUR, Event.MOVE_TO_BACKGROUND);
        // MAPS returns one second after HOME leaves at 12:00, which gives the 43201 s start
        // asserted below.
        event(MAPS, 12 * HOUR + 1000, Event.MOVE_TO_FOREGROUND);
        event(MAPS, 12 * HOUR + 10 * MIN + 1000, Event.MOVE_TO_BACKGROUND);
    }

    /**
     * Converts an offset from local midnight into an absolute time and adds the event to the
     * shadow UsageStatsManager.
     */
    private void event(String pkg, long sinceMidnight, int type) {
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(pkg, midnight + sinceMidnight, type);
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, so background
     * work gets about ten seconds; the final assert fails if done never becomes true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs raw SQL on the Room database and returns the first column of each row as a string;
     * try-with-resources closes the cursor.
     */
    private List<String> column(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RoomDb.getRoomDb(app).query(sql, null)) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0));
        }
        return rows;
    }

    @Test
    public void syncStoresDeviceEventsAndFillsTheBackendTables() {
        feedEvents();
        // Results are read straight after construction, so the sync's writes must be complete when
        // the constructor returns.
        new GetDataFromAndroidToDB(app);

        List<String> screen = new ArrayList<>();
        for (UsageDataRoom row : dao.getallscreentimerawdatalist(midnight, now)) {
            // Each row becomes package@seconds-after-midnight+usage-seconds.
            screen.add(row.mPackageName + "@" + (row.mStartTime - midnight) / 1000 + "s+" + row.mUsageTime / 1000);
        }
        // For example, MAPS at 10:50 is 39000 s and runs 599 s to 10:59:59, while HOME starts at
        // 40201 s and its 2998 s reach 11:59:59, leaving a 0 s piece at 43200 s.
        screen.sort(null);
        // 10:50-11:10 is split at 11:00 (the first part ends at 10:59:59), as is HOME's 11:10:01-12:00.
        assertEquals("[com.example.home@40201s+2998, com.example.home@43200s+0, com.example.maps@39000s+599, "
                + "com.example.maps@39600s+600, com.example.maps@43201s+600]", screen.toString());
        List<String> launches = new ArrayList<>();
        for (AppLaunchUsageDataRoom row : dao.getallapplaunchcountrawdatalist(midnight, now)) launches.add(row.mPackageName);
        // No sort is applied, so this also pins the query's row order; MAPS, foregrounded twice,
        // appears once.
        assertEquals("[com.example.home, com.example.maps]", launches.toString());
        List<String> notifications = new ArrayList<>();
        for (NotificationUsageDataRoom row : dao.getallnotificationcountrawdatalist(midnight, now)) notifications.add(row.mPackageName);
        // Asserted unsorted, in the order the two type 10 events were fed.
        assertEquals("[com.example.maps, com.example.chat]", notifications.toString());
        // The unlock queries count type 1 only.
        List<Long> unlocks = new ArrayList<>();
        // Start times are floored to whole hours after midnight, so 9:00 and 11:30 give 9 and 11.
        for (UnlockCount row : dao.getallunlockcountrawdatalist(midnight, now)) unlocks.add((row.mStartTime - midnight) / HOUR);
        assertEquals("[9, 11]", unlocks.toString());
        // The session rows match the span from each KEYGUARD_HIDDEN to the next KEYGUARD_SHOWN:
        // 9:00-9:30 is 1,800,000 ms and 11:30-11:35 is 300,000 ms, both of type 1.
        assertEquals("[1:1800000, 1:300000]", column("SELECT type || ':' || usage_time FROM SessionLengthUnlockCount ORDER BY start_time").toString());

        // The backend tables are checked twice, the second time after the resync at the end of the
        // first pass, so the figures must not change.
        for (int run = 0; run < 2; run++) {
            List<String> usage = new ArrayList<>();
            for (DataToBackendUsageData row : dao.getdatatobackend_usagedata(midnight - 10 * DAY, now)) {
                // MAPS's 1799 s is its three pieces added together, 599 + 600 + 600; HOME's 2998 s
                // comes from its first piece plus the 0 s one.
                usage.add(row.app + (row.date == midnight ? " today " : " ") + row.time_used / 1000 + "s " + row.launch_count);
            }
            usage.sort(null);
            assertEquals("[com.example.home today 2998s 1, com.example.maps today 1799s 1]", usage.toString());
            List<DataToBackendUnlockCount> days = dao.getdatatobackend_unlockcount(midnight - 10 * DAY, now);
            // Eleven daily rows cover ten days back through today, and only today's row carries
            // the two unlocks.
            assertEquals(11, days.size());
            for (DataToBackendUnlockCount day : days) assertEquals(day.date == midnight ? 2 : 0, day.unlock_count);
            List<String> counts = new ArrayList<>();
            for (DataToBackendNotificationCount row : dao.getdatatobackend_notificationcount(midnight - 10 * DAY, now)) {
                counts.add(row.app + (row.date == midnight ? " today " : " ") + row.notification_count);
            }
            counts.sort(null);
            assertEquals("[com.example.chat today 1, com.example.maps today 1]", counts.toString());
            // A second sync resumes at the stored watermarks and replaces the DataToBackend rows.
            new GetDataFromAndroidToDB(app);
            // Two session rows remain after each resync, so the earlier unlocks are not stored a
            // second time.
            assertEquals(2, column("SELECT id FROM SessionLengthUnlockCount").size());
        }
    }

    @Test
    public void liveDataListFollowsAnInsert() throws Exception {
        // init scopes the view model to the screentime data from midnight to now.
        MainViewModel model = new MainViewModel(app);
        model.init(midnight, now, "screentime");
        List<List<UsageDataRoom>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner; seen records every emitted list.
        model.getAllUsageData().observeForever(seen::add);
        // Room delivers LiveData query results asynchronously, so the test polls instead of
        // reading at once; the first list reflects the empty table.
        await(() -> seen.size() == 1);
        assertEquals(0, seen.get(0).size());

        UsageDataRoom row = new UsageDataRoom();
        row.setmPackageName(MAPS);
        row.setmStartTime(midnight + HOUR);
        row.setmUsageTime(5 * MIN);
        List<UsageDataRoom> rows = new ArrayList<>();
        rows.add(row);
        // Inserting into the observed table triggers Room's invalidation, which re-runs the query
        // and emits a second list.
        dao.addEventList(rows);
        await(() -> seen.size() == 2);
        assertEquals(MAPS, seen.get(1).get(0).mPackageName);
        assertEquals(5 * MIN, seen.get(1).get(0).mUsageTime);
    }

    @Test
    public void todayChartsUnlockRowsMostUsedAndRowEqualityFollowTheStoredValues() {
        // Rows are written with raw SQL through the open helper rather than the DAO's insert
        // methods, so each table gets exactly the given columns.
        SupportSQLiteDatabase db = RoomDb.getRoomDb(app).getOpenHelper().getWritableDatabase();
        for (String table : new String[]{"UsageDataRoom", "NotificationUsageDataRoom", "AppLaunchUsageDataRoom"}) {
            // Each of the three tables gets one MAPS row at now and one two days earlier.
            for (long start : new long[]{now, now - 2 * DAY}) {
                db.execSQL("INSERT INTO " + table + " (package_name, start_time, usage_time, app_name, app_category) VALUES (?, ?, ?, 'A', 0)", new Object[]{MAPS, start, 10 * MIN});
            }
        }
        db.execSQL("INSERT INTO UsageDataRoom (package_name, start_time, usage_time, app_name, app_category) VALUES (?, ?, ?, 'C', 0)", new Object[]{CHAT, now, 15 * MIN});
        db.execSQL("INSERT INTO WebsiteUsageDataRoom (package_name, start_time, usage_time, captured_url) VALUES (?, ?, 1, 'a.com')", new Object[]{MAPS, now});
        for (int type : new int[]{1, 2}) {
            db.execSQL("INSERT INTO UnlockCount (start_time, unlock_count, usage_time, type) VALUES (?, 1, 0, ?)", new Object[]{now, type});
        }
        // These sizes pin what each chart query returns for this data; both unlock types 1 and 2
        // were inserted, yet each unlock query yields one row.
        assertEquals(2, dao.gettotalusageforchartday_screentime().size());
        assertEquals(1, dao.gettotalusageforchartday_notificationcount().size());
        assertEquals(1, dao.gettotalusageforchartday_applaunchcount().size());
        assertEquals(1, dao.gettotalusageforchartday_website().size());
        assertEquals(1, dao.getunlockforchartday_unlockcount().size());
        assertEquals(1, dao.getunlockforcharthour_unlock(midnight, now).size());

        List<String> most = new ArrayList<>();
        // MAPS adds up its rows from now and two days ago, 10 + 10 = 20 minutes, and is ranked
        // above CHAT's 15.
        for (UsageDataRoom row : dao.get_most_used_app(now - 3 * DAY, now)) most.add(row.mPackageName + " " + row.mUsageTime / MIN);
        assertEquals("[com.example.maps 20, com.example.chat 15]", most.toString());

        // Rows of one package read by separate queries are equal; null and other types are not.
        List<Object[]> pairs = new ArrayList<>();
        // Each query runs twice, so the two compared rows are separate objects built from the same
        // stored row.
        pairs.add(new Object[]{dao.getallscreentimerawdatalist(now, now).get(0), dao.getallscreentimerawdatalist(now, now).get(0)});
        pairs.add(new Object[]{dao.getallnotificationcountrawdatalist(now, now).get(0), dao.getallnotificationcountrawdatalist(now, now).get(0)});
        pairs.add(new Object[]{dao.getallapplaunchcountrawdatalist(now, now).get(0), dao.getallapplaunchcountrawdatalist(now, now).get(0)});
        for (Object[] pair : pairs) {
            // Equality therefore follows the field values rather than object identity.
            assertTrue(pair[0].equals(pair[1]));
            assertFalse(pair[0].equals(null));
            assertFalse(pair[0].equals(MAPS));
        }
    }

    // Robolectric's AppWidgetManager drops updates addressed to a provider; this passes them to its widgets.
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        /**
         * Resolves the provider to its bound widget ids and forwards to the id-based overload, so
         * that getViewFor sees the views.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Test
    @Config(shadows = ProviderUpdates.class)
    public void updateBroadcastSyncsFillsMissingDaysAndShowsTodaysFiguresAndTapOpensTheApp() throws Exception {
        // HOME is registered as the CATEGORY_HOME activity so the widget code can recognise the
        // launcher package.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = HOME;
        home.activityInfo.name = HOME + ".Launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        // Earlier MAPS sessions: 00:00:01 nine and seven days ago, 23:00 five days ago, 01:00-03:10 three days ago.
        for (long start : new long[]{-9 * DAY + 1000, -7 * DAY + 1000, -5 * DAY + 23 * HOUR}) {
            // Each of these three sessions lasts five minutes from its listed start.
            event(MAPS, start, Event.MOVE_TO_FOREGROUND);
            event(MAPS, start + 5 * MIN, Event.MOVE_TO_BACKGROUND);
        }
        event(MAPS, -3 * DAY + HOUR, Event.MOVE_TO_FOREGROUND);
        event(MAPS, -3 * DAY + 3 * HOUR + 10 * MIN, Event.MOVE_TO_BACKGROUND);
        feedEvents();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates a bound widget with the widget layout; its id is the one the update broadcast
        // targets.
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget);

        // The update broadcast goes explicitly to WidgetProvider with the new id, which sets off
        // the sync and the widget refresh.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, WidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // The widget is filled asynchronously, so the test waits until the unlock text starts with
        // 2, meaning today's two unlocks have been counted.
        await(() -> text(widgets.getViewFor(id), R.id.unlock_count_description).startsWith("2"));
        View view = widgets.getViewFor(id);

        // The pattern d gives the day of the month without padding, and the regex accepts any
        // ordinal suffix after it, as in 3rd or 15th.
        String date = new SimpleDateFormat("d").format(new Date(now));
        assertTrue(text(view, R.id.current_date).matches(date + "(st|nd|rd|th) " + new SimpleDateFormat("EEE").format(new Date(now))));
        // 2998 s of HOME plus 1799 s of MAPS; HOME, the launcher, is not named as most used.
        assertEquals("1 h 19 m \nMost used: " + MAPS, text(view, R.id.screen_time_description));
        assertEquals("2\nUnlocks", text(view, R.id.unlock_count_description));
        // Only today's launches count, HOME and MAPS once each, even though MAPS also ran on
        // earlier days.
        assertEquals("2\nlaunches", text(view, R.id.app_launch_description));

        // One zero row at midnight for each day without a record, none on a day that has one.
        List<Long> filled = new ArrayList<>();
        // Filler rows are the ones with a null package name, converted to hours after today's
        // midnight.
        for (String start : column("SELECT start_time FROM UsageDataRoom WHERE package_name IS NULL ORDER BY start_time")) {
            filled.add((Long.parseLong(start) - midnight) / HOUR);
        }
        // −192 h is eight days back, then six, four, two and one; days −9, −7, −5 and −3 and today
        // all have MAPS rows, and nothing is filled before the oldest record.
        assertEquals("[-192, -144, -96, -48, -24]", filled.toString());
        // 01:00-03:10 keeps the whole hour from 02:00.
        assertEquals("[" + (midnight - 3 * DAY + 2 * HOUR) + "]", column("SELECT start_time FROM UsageDataRoom WHERE usage_time = 3600000").toString());

        // Tapping the widget root must start SplashScreen, which is checked through the next
        // started activity.
        view.findViewById(R.id.widget).performClick();
        assertEquals(SplashScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the text of the view found by id; a missing id or a view that is not a TextView
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
