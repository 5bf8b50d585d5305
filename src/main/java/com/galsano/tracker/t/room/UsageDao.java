/*
 * Declares the reads and writes against the usage tables as a Room DAO bound to RoomDb. Writes
 * come in through the add methods, as whole lists except for website rows. Most reads take an
 * inclusive start_time range from from_time to to_time and return live lists for screens, raw
 * rows, single columns for charts or one aggregate. The LiveData methods run again when a tracked
 * table changes, through the invalidation tracker set up in RoomDb_Impl. The DataToBackend tables
 * are filled and read apart from the raw usage tables.
 */
package com.galsano.tracker.t.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.DataToBackendNotificationCount;
import com.galsano.tracker.t.tables.DataToBackendUnlockCount;
import com.galsano.tracker.t.tables.DataToBackendUsageData;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.SessionLengthUnlockCount;
import com.galsano.tracker.t.tables.UnlockCount;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;
import com.galsano.tracker.t.tables.totalusage;

import java.util.List;

/**
 * RoomDb_Impl.usageDao returns the one UsageDao_Impl built for each database instance.
 */
@Dao
public interface UsageDao {


    // ============ USAGE   DATA ============
    @Query("SELECT * FROM UsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time " +
            "ORDER BY usage_time DESC  ")
    LiveData<List<UsageDataRoom>> getapplistlivedata(final long from_time, final long to_time);

    /**
     * Same as the screen-time list above but over AppLaunchUsageDataRoom. BETWEEN includes both
     * ends, so with from_time 1000 and to_time 2000, rows starting at 1000 and at 2000 are both
     * returned, largest usage_time first.
     */
    @Query("SELECT * FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time " +
            "ORDER BY usage_time DESC  ")
    LiveData<List<AppLaunchUsageDataRoom>> getapplaunchapplistlivedata(final long from_time, final long to_time);

    /**
     * Reruns and emits a fresh list whenever NotificationUsageDataRoom changes while observed.
     */
    @Query("SELECT * FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time " +
            "ORDER BY usage_time DESC ")
    LiveData<List<NotificationUsageDataRoom>> getnotificationapplistlivedata(final long from_time, final long to_time);

    @Query("SELECT * FROM WebsiteUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time " +
            "ORDER BY usage_time DESC")
    LiveData<List<WebsiteUsageDataRoom>> getweblistlivedata(final long from_time, final long to_time);

    /**
     * REPLACE: a row whose id matches an existing row overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addEventList(List<UsageDataRoom> EventList);

    /**
     * Inserts one row per call; with the default conflict strategy a clashing id throws instead of
     * replacing, as in the list inserts below.
     */
    @Insert
    public void addAllWebUsage(WebsiteUsageDataRoom websiteUsageData);

    @Insert
    public void addAllAppLaunchCount(List<AppLaunchUsageDataRoom> EventList);

    @Insert
    public void addAllNotificationCount(List<NotificationUsageDataRoom> EventList);

    /**
     * Newest start_time over the whole table; SQL MAX over an empty table is NULL, not a
     * timestamp.
     */
    @Query("SELECT MAX(start_time) FROM UsageDataRoom")
    public long getlastdataupdated();

    /**
     * MAX and MIN pairs like this one bound the data stored inside a range, looking only at
     * start_time values from from_time to to_time inclusive.
     */
    @Query("SELECT MAX(start_time) FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long getlastdataupdated_timeinterval_notificationcount(final long from_time, final long to_time);

    @Query("SELECT MIN(start_time) FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long getfirstdataupdated_notificationcount(final long from_time, final long to_time);


    @Query("SELECT MAX(start_time) FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long getlastdataupdated_timeinterval_applaunchcount(final long from_time, final long to_time);

    @Query("SELECT MIN(start_time) FROM AppLaunchUsageDataRoom  WHERE start_time BETWEEN :from_time AND :to_time")
    public long getfirstdataupdated_applaunchcount(final long from_time, final long to_time);

    @Query("SELECT MAX(start_time) FROM WebsiteUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long getlastdataupdated_timeinterval_website(final long from_time, final long to_time);

    @Query("SELECT MIN(start_time) FROM WebsiteUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long getfirstdataupdated_website(final long from_time, final long to_time);

    @Query("SELECT MAX(start_time) FROM UsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long getlastdataupdated_timeinterval(final long from_time, final long to_time);

    @Query("SELECT MIN(start_time) FROM UsageDataRoom  WHERE start_time BETWEEN :from_time AND :to_time")
    public long getfirstdataupdated(final long from_time, final long to_time);

    @Query("SELECT MAX(start_time) FROM WebsiteUsageDataRoom")
    public long getwebsitelastdataupdated();

    @Insert
    public void addAllUnlockCount(List<UnlockCount> UnlockCountList);

    /**
     * Only type-1 rows count toward this latest time.
     */
    @Query("SELECT MAX(start_time) FROM UnlockCount  WHERE type == 1 AND start_time BETWEEN :from_time AND :to_time")
    public long getlastdataupdatedtimeinterval_from_to_unlockcount(final long from_time, final long to_time);

    @Insert
    public void addAllUnlockCountSessionLength(List<SessionLengthUnlockCount> UnlockCountList);

    /**
     * Unlike the UnlockCount lookup above, this has no time range: it returns the latest type-1
     * start_time in the whole table.
     */
    @Query("SELECT MAX(start_time) FROM SessionLengthUnlockCount WHERE type == 1")
    public long getlastdataupdatedsessionlength_unlockcount();

    /**
     * strftime gives today's local midnight as UTC epoch seconds, and times 1000 makes it
     * comparable with millisecond start_time values. For example, at 10:00 local in a UTC+2 zone,
     * local midnight is 22:00 UTC the day before, and rows from that instant on match.
     */
    @Query("SELECT unlock_count FROM UnlockCount WHERE start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 AND type==1")
    public List<totalusage> getunlockforchartday_unlockcount();

    /**
     * Type 1 rows only, like the other unlock queries.
     */
    @Query("SELECT unlock_count FROM UnlockCount WHERE start_time BETWEEN :from_time AND :to_time AND type==1")
    public List<totalusage> getunlockforcharthour_unlock( final long from_time, final long to_time);

    /**
     * Only usage_time and start_time are selected, so other fields of the returned rows are not
     * read from the table; rows come in start_time order for one package.
     */
    @Query("SELECT usage_time, start_time FROM UsageDataRoom WHERE package_name = :package_name AND start_time BETWEEN :from_time AND :to_time ORDER BY start_time")
    public List<UsageDataRoom> gettimeline_screentime(final long from_time, final long to_time,final String package_name);

    @Query("SELECT * FROM UsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public List<UsageDataRoom> getallscreentimerawdatalist(final long from_time, final long to_time);

    @Query("SELECT * FROM WebsiteUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public List<WebsiteUsageDataRoom> getallwebsiterawdatalist(final long from_time, final long to_time);
    /**
     * The only read of a whole table with no range or filter.
     */
    @Query("SELECT * FROM WebsiteUsageDataRoom")
    List<WebsiteUsageDataRoom> getAllEvents();

    @Query("SELECT * FROM UnlockCount WHERE type==1 AND start_time BETWEEN :from_time AND :to_time")
    public List<UnlockCount> getallunlockcountrawdatalist(final long from_time, final long to_time);

    @Query("SELECT * FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public List<NotificationUsageDataRoom> getallnotificationcountrawdatalist(final long from_time, final long to_time);

    @Query("SELECT * FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public List<AppLaunchUsageDataRoom> getallapplaunchcountrawdatalist(final long from_time, final long to_time);

    /**
     * Single-column chart queries: each list element carries one row's usage_time, and with no
     * ORDER BY the order is unspecified.
     */
    @Query("SELECT usage_time FROM UsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time ")
    public List<totalusage> gettotalusageforcharthour_screentime(final long from_time, final long to_time);

    @Query("SELECT usage_time FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time ")
    public List<totalusage> gettotalusageforcharthour_applaunchcount(final long from_time, final long to_time);

    @Query("SELECT usage_time FROM WebsiteUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public List<totalusage> gettotalusageforcharthour_website(final long from_time, final long to_time);

    @Query("SELECT usage_time FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public List<totalusage> gettotalusageforcharthour_notificationcount(final long from_time, final long to_time);

    /**
     * Sums rows of every type, unlike the type-1 unlock queries; SUM over no rows is NULL.
     */
    @Query("SELECT SUM(usage_time) FROM UnlockCount  WHERE start_time BETWEEN :from_time AND :to_time")
    public long gettotalusagefromto_unlockcount(final long from_time, final long to_time);

    @Query("SELECT SUM(usage_time) FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long gettotalusagefromto_notificationcount(final long from_time, final long to_time);

    @Query("SELECT SUM(usage_time) FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long gettotalusagefromto_applaunchcount(final long from_time, final long to_time);

    @Query("SELECT SUM(usage_time) FROM WebsiteUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long gettotalusagefromto_website(final long from_time, final long to_time);

    @Query("SELECT SUM(usage_time) FROM UsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time ")
    public long gettotalusagefromto_screentime(final long from_time, final long to_time);

    /**
     * Same local-midnight cutoff as the unlock day query, applied to screen-time rows.
     */
    @Query("SELECT usage_time FROM UsageDataRoom WHERE  start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ")
    public List<totalusage> gettotalusageforchartday_screentime();

    @Query("SELECT usage_time FROM NotificationUsageDataRoom WHERE  start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ")
    public List<totalusage> gettotalusageforchartday_notificationcount();

    @Query("SELECT usage_time FROM WebsiteUsageDataRoom WHERE start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ")
    public List<totalusage> gettotalusageforchartday_website();

    @Query("SELECT usage_time FROM AppLaunchUsageDataRoom WHERE start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ")
    public List<totalusage> gettotalusageforchartday_applaunchcount();

    /**
     * Counts rows, not usage_time, giving one per stored launch entry in the range.
     */
    @Query("SELECT COUNT(*) FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long launch_count_notification(final long from_time, final long to_time);
    @Query("SELECT COUNT(*) FROM NotificationUsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")
    public long notification_count_notification(final long from_time, final long to_time);
    /**
     * Counts type-1 rows; the unlock_count values themselves are not added up.
     */
    @Query("SELECT COUNT(*) FROM  UnlockCount WHERE start_time BETWEEN :from_time AND :to_time AND type==1")

    public long unlock_count_notification(final long from_time, final long to_time);
    @Query("SELECT SUM(usage_time) FROM UsageDataRoom WHERE start_time BETWEEN :from_time AND :to_time")

    public long screen_time_notification(final long from_time, final long to_time);

    /**
     * Bounds are inclusive, like BETWEEN. In ORDER BY, usage_time names the alias of the sum, so
     * packages sort by total time: rows (a,30), (b,50), (a,40) give a=70, then b=50. Only
     * package_name and the total are read into each result.
     */
    @Query("SELECT package_name , SUM(usage_time) as usage_time from  UsageDataRoom where start_time >= :startTime and start_time <= :endTime group by package_name order by usage_time desc ")
    public List<UsageDataRoom> get_most_used_app(final long startTime,final long endTime);

    /**
     * Counts type-1 unlock rows in the time range whose usage_time lies in from_unlock..to_unlock
     * inclusive; for example, 0 and 60000 count rows with usage_time 0 through 60000.
     */
    @Query("SELECT COUNT( *) FROM  UnlockCount WHERE  start_time BETWEEN :from_time AND :to_time AND usage_time BETWEEN :from_unlock AND :to_unlock AND type==1")
    public int getsessionlengthbreakdown_unlockcount(final long from_time, final long to_time, final long from_unlock, final long to_unlock);

    /** The same breakdown over the session lengths that collection stores. */
    @Query("SELECT COUNT( *) FROM  SessionLengthUnlockCount WHERE  start_time BETWEEN :from_time AND :to_time AND usage_time BETWEEN :from_unlock AND :to_unlock AND type==1")
    public int getsessionlengthbreakdown_sessionlength(final long from_time, final long to_time, final long from_unlock, final long to_unlock);

    /**
     * Filters the DataToBackend tables by their single start_time; since DataToBackendUsageData
     * holds one row per package, at most one row per package comes back.
     */
    @Query("SELECT * FROM DataToBackendUsageData WHERE start_time BETWEEN :from_time AND :to_time")
    public List<DataToBackendUsageData> getdatatobackend_usagedata(final long from_time, final long to_time);

    @Query("SELECT * FROM DataToBackendUnlockCount WHERE start_time BETWEEN :from_time AND :to_time")
    public List<DataToBackendUnlockCount> getdatatobackend_unlockcount(final long from_time, final long to_time);

    @Query("SELECT * FROM DataToBackendNotificationCount WHERE start_time BETWEEN :from_time AND :to_time")
    public List<DataToBackendNotificationCount> getdatatobackend_notificationcount(final long from_time, final long to_time);

    /**
     * REPLACE on the package_name key: writing a package again overwrites its earlier row, so only
     * the latest values per package are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addDataToBackendUsageData(List<DataToBackendUsageData> list);

    /**
     * Keyed by start_time: a list entry with an existing start_time replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addDataToBackendUnlockCount(List<DataToBackendUnlockCount> list);

    /**
     * Same per-package overwrite as addDataToBackendUsageData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addDataToBackendNotificationCount(List<DataToBackendNotificationCount> list);


}
