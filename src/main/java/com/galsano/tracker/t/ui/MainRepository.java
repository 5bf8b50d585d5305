/*
 * Builds one Room-backed LiveData list of usage rows for a time window and a chosen data kind, and
 * hands it to callers through getters. The constructor gets the DAO from RoomDb and, depending on
 * the app_type string, runs at most one of four range queries, leaving the other list fields null.
 * Room runs LiveData queries off the main thread and emits again when the table changes.
 */
package com.galsano.tracker.t.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;

import java.util.List;

public class MainRepository {
    public UsageDao usageDao;
    public LiveData<List<UsageDataRoom>> usageList;
    public LiveData<List<NotificationUsageDataRoom>> notificationUsageList;
    public LiveData<List<AppLaunchUsageDataRoom>> appLaunchUsageList;

    public LiveData<List<WebsiteUsageDataRoom>> webUsageList;

    public MainRepository(Application application, Long start_time, Long end_time , String app_type) {
        RoomDb db = RoomDb.getRoomDb(application);
        usageDao = db.usageDao();
        // Matching is exact and case-sensitive. A value other than screentime, notificationcount,
        // applaunchcount or website leaves all four lists null, and a null app_type throws
        // NullPointerException.
        if(app_type.equals("screentime"))
        usageList = usageDao.getapplistlivedata(start_time, end_time);
        else if(app_type.equals("notificationcount"))
         notificationUsageList = usageDao.getnotificationapplistlivedata(start_time,end_time);
        else if(app_type.equals("applaunchcount"))
         appLaunchUsageList = usageDao.getapplaunchapplistlivedata(start_time,end_time);
        else if(app_type.equals("website"))
            webUsageList = usageDao.getweblistlivedata(start_time,end_time);

    }

    public LiveData<List<UsageDataRoom>> getAllUsageList() {
        return usageList;
    }

    public LiveData<List<NotificationUsageDataRoom>> getAllNotificationUsageList(){
        return notificationUsageList;
    }

    public LiveData<List<AppLaunchUsageDataRoom>> getAllAppLaunchUsageList(){
        return appLaunchUsageList;
    }

    public LiveData<List<WebsiteUsageDataRoom>> getAllWebUsageList(){
        return webUsageList;
    }

}
