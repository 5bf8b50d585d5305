package com.galsano.tracker.t.model;

import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UnlockCount;
import com.galsano.tracker.t.tables.UsageDataRoom;

import java.util.List;

/**
 * The four record lists DataManager.getUsageStatistics collects from one window of events.
 */
public class DataObjectForAllEvents {
    private List<UsageDataRoom> appUsage;
    private List<UnlockCount> unlockCounts;
    private List<NotificationUsageDataRoom> notificationUsageDataRoomList;
    private List<AppLaunchUsageDataRoom> applaunchUsageDataRoomList;

    public List<UsageDataRoom> getAppUsage() {
        return appUsage;
    }

    public void setAppUsage(List<UsageDataRoom> appUsage) {
        this.appUsage = appUsage;
    }

    public List<UnlockCount> getUnlockCounts() {
        return unlockCounts;
    }

    public void setUnlockCounts(List<UnlockCount> unlockCounts) {
        this.unlockCounts = unlockCounts;
    }

    public List<NotificationUsageDataRoom> getNotificationUsageDataRoomList() {
        return notificationUsageDataRoomList;
    }

    public void setNotificationUsageDataRoomList(List<NotificationUsageDataRoom> notificationUsageDataRoomList) {
        this.notificationUsageDataRoomList = notificationUsageDataRoomList;
    }

    public List<AppLaunchUsageDataRoom> getApplaunchUsageDataRoomList() {
        return applaunchUsageDataRoomList;
    }

    public void setApplaunchUsageDataRoomList(List<AppLaunchUsageDataRoom> applaunchUsageDataRoomList) {
        this.applaunchUsageDataRoomList = applaunchUsageDataRoomList;
    }
}
