/*
 * Checks DataToBackendService: it reads the Room usage tables, posts one JSON body to the URL
 * stored in preferences and then stops itself. A backend class loaded by name records every body
 * it receives, per path. setUp starts it on a free port and gives the shadow ConnectivityManager a
 * network with internet that is validated. Each test writes DATA_PERMISSION and BACKEND_URL before
 * creating the service, then polls until the service stops. A successful post sets a per-day flag
 * in the default preferences; a refused connection or permission off leaves it unset.
 */
package com.galsano.tracker.t;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.service.DataToBackendService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Background upload: DataToBackendService posting stored rows to the stand-in usage backend. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Key the service sets after a successful upload today: the current date in MMM d, yyyy form
     * followed by a fixed suffix.
     */
    private final String flag = new SimpleDateFormat("MMM d, yyyy").format(new Date()) + " DATA TO BACKEND";
    private Class<?> backend;
    private Object server;

    @Before
    public void setUp() throws Exception {
        backend = Class.forName("StandInBackend");
        // start(0) lets the system pick a free port, read back later through port(). clear drops
        // bodies left by earlier tests.
        server = backend.getMethod("start", int.class).invoke(null, 0);
        backend.getMethod("clear").invoke(null);
        // Marks the active network as having internet, validated and not suspended, so the service
        // sees a usable connection.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() throws Exception {
        backend.getMethod("stop").invoke(server);
    }

    @SuppressWarnings("unchecked")
    private List<String> received() throws Exception {
        return (List<String>) backend.getMethod("received", String.class).invoke(null, "/api/per_app_per_day");
    }

    /** Runs the service with the given permission and backend port until it stops itself. */
    private void runService(boolean permission, int port) throws Exception {
        app.getSharedPreferences("AppUsageTracker", Context.MODE_PRIVATE).edit().putBoolean("DATA_PERMISSION", permission)
                .putString("BACKEND_URL", "http://127.0.0.1:" + port + "/api/per_app_per_day").commit();
        DataToBackendService s = Robolectric.buildService(DataToBackendService.class).create().get();
        // Polls up to 400 times with 25 ms sleeps, about 10 seconds, idling the main looper so
        // work posted there runs. The service is done once it has called stopSelf.
        for (int i = 0; i < 400 && !shadowOf(s).isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    @Test
    public void postsStoredRowsAndSetsDaysFlag() throws Exception {
        RoomDb room = RoomDb.getRoomDb(app);
        room.clearAllTables();
        SupportSQLiteDatabase db = room.getOpenHelper().getWritableDatabase();
        // today is one second in the past, so it falls inside the current day. old lies 20 days
        // back and must be left out.
        long today = System.currentTimeMillis() - 1000, old = today - 20 * 86_400_000L;
        String raw = " (package_name, start_time, usage_time, app_name, app_category) VALUES (?, ?, ?, 'A', 0)";
        // p.a adds 40,000 + 20,000 = 60,000 ms of use. p.old is excluded, which leaves a single
        // usage entry.
        for (Object[] r : new Object[][]{{"p.a", today, 40_000}, {"p.a", today, 20_000}, {"p.old", old, 5}})
            db.execSQL("INSERT INTO UsageDataRoom" + raw, r);
        // Seven notifications, three launches and five type-1 unlocks must arrive as summed
        // counts.
        for (int i = 0; i < 7; i++) db.execSQL("INSERT INTO NotificationUsageDataRoom" + raw, new Object[]{"p.n", today, 1});
        for (int i = 0; i < 3; i++) db.execSQL("INSERT INTO AppLaunchUsageDataRoom" + raw, new Object[]{"p.a", today, 1});
        for (int i = 0; i < 5; i++) db.execSQL("INSERT INTO UnlockCount (start_time, unlock_count, usage_time, type) VALUES (?, 1, 0, 1)", new Object[]{today});

        // A model name containing quotes checks that the body escapes it and still parses as JSON.
        ShadowBuild.setModel("Pixel \"7\"");
        runService(true, (Integer) backend.getMethod("port").invoke(server));
        assertEquals(1, received().size());
        JSONObject body = new JSONObject(received().get(0));
        assertTrue(body.getJSONObject("user").has("pseudo_id"));
        assertEquals("android", body.getJSONObject("device").getString("os"));
        assertEquals("Pixel \"7\"", body.getJSONObject("device").getString("model_name"));
        JSONArray usage = body.getJSONArray("usage_data");
        assertEquals(usage.toString(), 1, usage.length());
        JSONObject a = usage.getJSONObject(0);
        assertEquals("p.a", a.getString("app"));
        assertEquals(60_000, a.getLong("time_used"));
        assertEquals(3, a.getLong("launch_count"));
        assertTrue(body.getJSONArray("unlock_counts").toString().contains("\"unlock_count\":5}"));
        JSONObject n = body.getJSONArray("app_notification_count").getJSONObject(0);
        assertEquals("p.n", n.getString("app"));
        assertEquals(7, n.getLong("notification_count"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(flag, false));
    }

    @Test
    public void refusedPostLeavesFlagUnsetAndPermissionOffSendsNothing() throws Exception {
        int closed;
        // Binding a socket to port 0 and closing it again yields a port nothing listens on, so the
        // post is refused.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        runService(true, closed);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(flag, false));

        // With permission off, the live backend receives nothing and the flag stays unset.
        runService(false, (Integer) backend.getMethod("port").invoke(server));
        assertTrue(received().isEmpty());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(flag, false));
    }
}
