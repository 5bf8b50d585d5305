package com.galsano.tracker.t.tables;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "UsageDataRoom")
public class UsageDataRoom {

    /**
     * Left at 0, the id is filled in by Room with the next generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "package_name")
    public String mPackageName;

    @ColumnInfo(name = "start_time")
    public long mStartTime;

    @ColumnInfo(name = "usage_time")
    public long mUsageTime;

    @ColumnInfo(name = "app_name")
    public String mAppName;

    @ColumnInfo(name = "app_category")
    public int mAppCategory;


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

    public long getmUsageTime() {
        return mUsageTime;
    }

    public void setmUsageTime(long mUsageTime) {
        this.mUsageTime = mUsageTime;
    }

    public String getmAppName() {
        return mAppName;
    }

    public void setmAppName(String mAppName) {
        this.mAppName = mAppName;
    }

    public int getmAppCategory() {
        return mAppCategory;
    }

    public void setmAppCategory(int mAppCategory) {
        this.mAppCategory = mAppCategory;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof UsageDataRoom))
            return false;
        // Rows with the same package but different times are equal, so list operations such as
        // contains or indexOf treat them as one package.
        return Objects.equals(((UsageDataRoom) obj).mPackageName, this.mPackageName);
    }
}
