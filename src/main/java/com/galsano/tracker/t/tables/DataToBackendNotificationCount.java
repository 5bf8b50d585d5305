/*
 * Plain holder, not a Room entity, that pairs an app string with a date value and a notification
 * count; the fields are public and also reachable through getters and setters, and the only
 * constructor needs all three values.
 */
package com.galsano.tracker.t.tables;

public class DataToBackendNotificationCount {

    public String app;
    public long date;
    public long notification_count;

    public DataToBackendNotificationCount(String app, long date, long notification_count) {
        this.app = app;
        this.date = date;
        this.notification_count = notification_count;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(long notification_count) {
        this.notification_count = notification_count;
    }
}
