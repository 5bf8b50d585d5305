/*
 * Room entity for the UnlockCount table, with the same columns as SessionLengthUnlockCount: start
 * time, unlock count, usage time and an integer type, keyed by a generated id. Because it is
 * Serializable, an instance can be handed between components through Java serialization.
 */
package com.galsano.tracker.t.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "UnlockCount")
public class UnlockCount implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "start_time")
    public long mStartTime;

    @ColumnInfo(name = "unlock_count")
    public int mUnlockCount;

    @ColumnInfo(name = "usage_time")
    public long mUsageTime;

    /**
     * Stored as data_type; no range is enforced here.
     */
    @ColumnInfo(name = "data_type")
    public int mType;

    /**
     * Builds an empty row in which every number starts at 0; an id left at 0 is replaced by a
     * generated key when the row is inserted.
     */
    public UnlockCount(){

    }

    public UnlockCount(int id, long mStartTime, int mUnlockCount, long mUsageTime, int mType) {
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
