package com.galsano.tracker.t.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of one day's unlock count, keyed by the day's start time.
 */
@Entity(tableName = "DataToBackendUnlockCount")
public class DataToBackendUnlockCount {
    @PrimaryKey
    @ColumnInfo(name = "start_time")
    public long date;
    @ColumnInfo(name = "unlock_count")
    public long unlock_count;

    public DataToBackendUnlockCount(long date, long unlock_count) {
        this.date = date;
        this.unlock_count = unlock_count;
    }
}
