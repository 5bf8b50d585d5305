/*
 * Room entity for the DataToBackendUsageData table that carries, per app, a date, the time used
 * and a launch count, with an empty constructor and one that fills every column.
 */
package com.galsano.tracker.t.tables;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DataToBackendUsageData")
public class DataToBackendUsageData {
    /**
     * The app string itself is the primary key, so the table holds at most one row per app, and
     * that value must not be null.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "app")
    public String app;
    @ColumnInfo(name = "date")
    public long date;
    @ColumnInfo(name = "time_used")
    public long time_used;
    @ColumnInfo(name = "launch_count")
    public long launch_count;

    /**
     * Lets code create an empty object and fill the public fields afterwards; app stays null until
     * it is set.
     */
    public DataToBackendUsageData(){

    }
    public DataToBackendUsageData(String app,long date , long time_used, long launch_count){
        this.app = app;
        this.date = date;
        this.time_used = time_used;
        this.launch_count = launch_count;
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

    public long getTime_used() {
        return time_used;
    }

    public void setTime_used(long time_used) {
        this.time_used = time_used;
    }

    public long getLaunch_count() {
        return launch_count;
    }

    public void setLaunch_count(long launch_count) {
        this.launch_count = launch_count;
    }
}
