package com.galsano.tracker.t.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "SessionLengthUnlockCount")
public class SessionLengthUnlockCount implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "start_time")
    public long mStartTime;

    @ColumnInfo(name = "unlock_count")
    public int mUnlockCount;

    @ColumnInfo(name = "usage_time")
    public long mUsageTime;

    /**
     * The type number is stored in the data_type column; callers set its value, and this class
     * puts no range on it.
     */
    @ColumnInfo(name = "data_type")
    public int mType;

    public SessionLengthUnlockCount(){

    }

    /**
     * Passing 0 as id lets Room assign a key on insert; any other value is stored as given.
     */
    public SessionLengthUnlockCount(int id, long mStartTime, int mUnlockCount, long mUsageTime, int mType) {
        this.id = id;
        this.mStartTime = mStartTime;
        this.mUnlockCount = mUnlockCount;
        this.mUsageTime = mUsageTime;
        this.mType = mType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }

    public int getmUnlockCount() {
        return mUnlockCount;
    }

    public void setmUnlockCount(int mUnlockCount) {
        this.mUnlockCount = mUnlockCount;
    }

    public long getmUsageTime() {
        return mUsageTime;
    }

    public void setmUsageTime(long mUsageTime) {
        this.mUsageTime = mUsageTime;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
