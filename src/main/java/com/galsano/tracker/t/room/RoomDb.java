package com.galsano.tracker.t.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.DataToBackendNotificationCount;
import com.galsano.tracker.t.tables.DataToBackendUnlockCount;
import com.galsano.tracker.t.tables.DataToBackendUsageData;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.SessionLengthUnlockCount;
import com.galsano.tracker.t.tables.UnlockCount;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;

@Database(entities = {UsageDataRoom.class, UnlockCount.class, SessionLengthUnlockCount.class, NotificationUsageDataRoom.class,
        AppLaunchUsageDataRoom.class, DataToBackendUsageData.class, DataToBackendUnlockCount.class,
        DataToBackendNotificationCount.class, WebsiteUsageDataRoom.class}, version = 2, exportSchema = false)
public abstract class RoomDb extends RoomDatabase {

    private static volatile RoomDb INSTANCE;

    public abstract UsageDao usageDao();

    public static RoomDb getRoomDb(Context context) {
        if (INSTANCE == null) {
            synchronized (RoomDb.class) {
                if (INSTANCE == null)
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDb.class, "usage_database")
                            .allowMainThreadQueries().build();
            }
        }
        return INSTANCE;
    }
}
