/*
 * Room entity for the WebsiteUsageDataRoom table that records a package name, a captured URL, a
 * start time and a usage time under a generated id. It is Serializable, and since it has no equals
 * override it compares by object identity.
 */
package com.galsano.tracker.t.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WebsiteUsageDataRoom")
public class WebsiteUsageDataRoom implements Serializable {

    /**
     * Room fills in a fresh key on insert when this is 0, which is its value after the no-argument
     * constructor.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "package_name")
    public String mPackageName;

    @ColumnInfo(name = "start_time")
    public long mStartTime;

    @ColumnInfo(name = "usage_time")
    public long mUsageTime;

    /**
     * Held as a plain string in captured_url; nothing here checks its format.
     */
    @ColumnInfo(name = "captured_url")
    public String mCapturedUrl;

    public WebsiteUsageDataRoom() {

    }

    public long getmUsageTime() {
        return mUsageTime;
    }

    public void setmUsageTime(long mUsageTime) {
        this.mUsageTime = mUsageTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getmPackageName() {
        return mPackageName;
    }

    public void setmPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public long getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getmCapturedUrl() {
        return mCapturedUrl;
    }

    public void setmCapturedUrl(String mCapturedUrl) {
        this.mCapturedUrl = mCapturedUrl;
    }
}
