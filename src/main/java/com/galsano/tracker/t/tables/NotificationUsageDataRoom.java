package com.galsano.tracker.t.tables;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "NotificationUsageDataRoom")
public class NotificationUsageDataRoom {
    /**
     * Room treats an id of 0 as unset, so a fresh insert gets the next generated key.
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

        if (!(obj instanceof NotificationUsageDataRoom))
            return false;
        // Equality ignores every field but mPackageName, and two null names count as equal.
        return Objects.equals(((NotificationUsageDataRoom) obj).mPackageName, this.mPackageName);
    }
    public static final DiffUtil.ItemCallback<NotificationUsageDataRoom> DIFF_CALLBACK = new DiffUtil.ItemCallback<NotificationUsageDataRoom>() {
        @Override
        public boolean areItemsTheSame(NotificationUsageDataRoom oldItem, NotificationUsageDataRoom newItem) {
            // Items are matched by package name, which needs a non-null mPackageName on the old
            // item.
            return oldItem.mPackageName.equals(newItem.mPackageName);
        }

        @Override
        public boolean areContentsTheSame(NotificationUsageDataRoom oldItem, NotificationUsageDataRoom newItem) {
            // Because equals compares only mPackageName, this is true whenever areItemsTheSame is
            // true, so a row whose counts or times changed is still reported as having unchanged
            // content.
            return oldItem.equals(newItem);

        }
    };
}
