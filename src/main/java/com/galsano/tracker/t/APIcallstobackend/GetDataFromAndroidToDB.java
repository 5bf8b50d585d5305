/*
 * Pulls the device's usage events since the newest stored record into Room, then rebuilds per-day
 * summary rows for the backend tables. DataManager reads the events up to one fixed end time and
 * the dao stores them. A day loop then reads the stored raw rows back one local day at a time. It
 * folds them into per-package usage and notification rows plus one unlock row per day. If the
 * first step throws, the exception is printed and the summaries are still built from what Room
 * already holds.
 */
package com.galsano.tracker.t.APIcallstobackend;

import android.content.Context;

import com.galsano.tracker.t.model.DataObjectForAllEvents;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.DataToBackendNotificationCount;
import com.galsano.tracker.t.tables.DataToBackendUnlockCount;
import com.galsano.tracker.t.tables.DataToBackendUsageData;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.util.DataManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Constructing it does the whole step: the device's usage since the newest stored record goes into
 * Room, then the three DataToBackend tables are filled per day for the last ten days.
 */
public class GetDataFromAndroidToDB {

    public GetDataFromAndroidToDB(Context context) {
        UsageDao dao = RoomDb.getRoomDb(context).usageDao();
        DataManager manager = new DataManager(context);
        long endTime = Calendar.getInstance().getTimeInMillis();
        try {
            // endTime is taken once before this read, so the stored events and the day loop below
            // stop at the same instant.
            DataObjectForAllEvents data = manager.getUsageStatistics(startTime(dao.getlastdataupdated()), endTime);
            dao.addEventList(data.getAppUsage());
            dao.addAllUnlockCount(data.getUnlockCounts());
            dao.addAllNotificationCount(data.getNotificationUsageDataRoomList());
            dao.addAllAppLaunchCount(data.getApplaunchUsageDataRoomList());
            // Session lengths use their own last-updated time, so they can resume from a different
            // point than the event lists above.
            dao.addAllUnlockCountSessionLength(manager.getSessionLength(startTime(dao.getlastdataupdatedsessionlength_unlockcount()), endTime));
        } catch (IOException | JSONException e) {
            // An IOException or JSONException skips the rest of this block's stores, but the daily
            // summaries below still run.
            e.printStackTrace();
        }

        List<DataToBackendUsageData> usage = new ArrayList<>();
        List<DataToBackendUnlockCount> unlocks = new ArrayList<>();
        List<DataToBackendNotificationCount> notifications = new ArrayList<>();
        Calendar day = tenDaysBack();
        // Walks whole local days from midnight ten days back until a day starts after endTime, so
        // today's partial day is the last one covered, eleven days in all.
        while (day.getTimeInMillis() <= endTime) {
            long from = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            // to is one millisecond before the next midnight, so each day's range is inclusive and
            // neighbouring ranges never overlap.
            long to = day.getTimeInMillis() - 1;
            // A fresh map per day gives each package one usage row per day, dated with that day's
            // start.
            HashMap<String, DataToBackendUsageData> apps = new HashMap<>();
            for (UsageDataRoom row : dao.getallscreentimerawdatalist(from, to)) {
                // Screen time adds up mUsageTime over all raw rows of the package; rows without a
                // package are skipped.
                if (row.mPackageName != null) usageRow(apps, row.mPackageName, from).time_used += row.mUsageTime;
            }
            for (AppLaunchUsageDataRoom row : dao.getallapplaunchcountrawdatalist(from, to)) {
                // Each app-launch raw row counts as one launch, whatever its own fields hold.
                if (row.mPackageName != null) usageRow(apps, row.mPackageName, from).launch_count++;
            }
            usage.addAll(apps.values());
            // An unlock row is added for every day, whatever unlock_count_notification returns for
            // it.
            unlocks.add(new DataToBackendUnlockCount(from, dao.unlock_count_notification(from, to)));
            HashMap<String, DataToBackendNotificationCount> counts = new HashMap<>();
            for (NotificationUsageDataRoom row : dao.getallnotificationcountrawdatalist(from, to)) {
                if (row.mPackageName == null) continue;
                // Each notification raw row counts once; the first row seen for a package creates
                // its entry at 0.
                if (!counts.containsKey(row.mPackageName)) counts.put(row.mPackageName, new DataToBackendNotificationCount(row.mPackageName, from, 0));
                counts.get(row.mPackageName).notification_count++;
            }
            notifications.addAll(counts.values());
        }
        // The three tables are written only after every day is built, one call each.
        dao.addDataToBackendUsageData(usage);
        dao.addDataToBackendUnlockCount(unlocks);
        dao.addDataToBackendNotificationCount(notifications);
    }

    /**
     * Returns the package's row for this day, creating it with zeroed counters on first sight, so
     * both loops above add into the same object.
     */
    private static DataToBackendUsageData usageRow(HashMap<String, DataToBackendUsageData> apps, String packageName, long date) {
        if (!apps.containsKey(packageName)) apps.put(packageName, new DataToBackendUsageData(packageName, date, 0, 0));
        return apps.get(packageName);
    }

    // The newest stored record, or local midnight ten days back when nothing is stored yet.
    private static long startTime(long lastUpdated) {
        return lastUpdated != 0 ? lastUpdated : tenDaysBack().getTimeInMillis();
    }

    /**
     * Setting every field below the day to zero moves the result to the start of the local day ten
     * days before now.
     */
    private static Calendar tenDaysBack() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -10);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
