/*
 * Room entity for the totalusage table that pairs a start time and a total usage time with a date
 * kept as text, under a generated id.
 */
package com.galsano.tracker.t.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "totalusage")
public class totalusage {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The Java field names differ from the column names: mStartTime maps to total_start,
     * mUsageTime to total_use and mFormatedDate to date, so raw queries must use the column names.
     */
    @ColumnInfo(name = "total_start")
    public long mStartTime;

    @ColumnInfo(name = "total_use")
    public long mUsageTime;

    @ColumnInfo(name = "date")
    public String mFormatedDate;

    public totalusage() {

    }

    /**
     * An id of 0 here lets Room generate the key on insert.
     */
    public totalusage(int id, long mStartTime, long mUsageTime, String mFormatedDate) {
        this.id = id;
        this.mStartTime = mStartTime;
        this.mUsageTime = mUsageTime;
        this.mFormatedDate = mFormatedDate;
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

    public long getmUsageTime() {
        return mUsageTime;
    }

    public void setmUsageTime(long mUsageTime) {
        this.mUsageTime = mUsageTime;
    }

    public String getmFormatedDate() {
        return mFormatedDate;
    }

    public void setmFormatedDate(String mFormatedDate) {
        this.mFormatedDate = mFormatedDate;
    }
}
