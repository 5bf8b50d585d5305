package com.galsano.tracker.t.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * UsageDao for the schema in RoomDb_Impl, in the form of Room 2.2 generated code. Rows are read by
 * column name, so a query selecting only some columns leaves the other fields at their defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsageDao_Impl implements UsageDao {
  private interface CursorReader<T> {
    T read(Cursor _cursor);
  }

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsageDataRoom> __insertionAdapterOfUsageDataRoom;

  private final EntityInsertionAdapter<WebsiteUsageDataRoom> __insertionAdapterOfWebsiteUsageDataRoom;

  private final EntityInsertionAdapter<AppLaunchUsageDataRoom> __insertionAdapterOfAppLaunchUsageDataRoom;

  private final EntityInsertionAdapter<NotificationUsageDataRoom> __insertionAdapterOfNotificationUsageDataRoom;

  private final EntityInsertionAdapter<UnlockCount> __insertionAdapterOfUnlockCount;

  private final EntityInsertionAdapter<SessionLengthUnlockCount> __insertionAdapterOfSessionLengthUnlockCount;

  private final EntityInsertionAdapter<DataToBackendUsageData> __insertionAdapterOfDataToBackendUsageData;

  private final EntityInsertionAdapter<DataToBackendUnlockCount> __insertionAdapterOfDataToBackendUnlockCount;

  private final EntityInsertionAdapter<DataToBackendNotificationCount> __insertionAdapterOfDataToBackendNotificationCount;

  public UsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsageDataRoom = new EntityInsertionAdapter<UsageDataRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UsageDataRoom` (`id`,`package_name`,`start_time`,`usage_time`,`app_name`,`app_category`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsageDataRoom value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.mPackageName);
        stmt.bindLong(3, value.mStartTime);
        stmt.bindLong(4, value.mUsageTime);
        __bindString(stmt, 5, value.mAppName);
        stmt.bindLong(6, value.mAppCategory);
      }
    };
    this.__insertionAdapterOfWebsiteUsageDataRoom = new EntityInsertionAdapter<WebsiteUsageDataRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `WebsiteUsageDataRoom` (`id`,`package_name`,`start_time`,`usage_time`,`captured_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebsiteUsageDataRoom value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.mPackageName);
        stmt.bindLong(3, value.mStartTime);
        stmt.bindLong(4, value.mUsageTime);
        __bindString(stmt, 5, value.mCapturedUrl);
      }
    };
    this.__insertionAdapterOfAppLaunchUsageDataRoom = new EntityInsertionAdapter<AppLaunchUsageDataRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AppLaunchUsageDataRoom` (`id`,`package_name`,`start_time`,`usage_time`,`app_name`,`app_category`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLaunchUsageDataRoom value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.mPackageName);
        stmt.bindLong(3, value.mStartTime);
        stmt.bindLong(4, value.mUsageTime);
        __bindString(stmt, 5, value.mAppName);
        stmt.bindLong(6, value.mAppCategory);
      }
    };
    this.__insertionAdapterOfNotificationUsageDataRoom = new EntityInsertionAdapter<NotificationUsageDataRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NotificationUsageDataRoom` (`id`,`package_name`,`start_time`,`usage_time`,`app_name`,`app_category`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationUsageDataRoom value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.mPackageName);
        stmt.bindLong(3, value.mStartTime);
        stmt.bindLong(4, value.mUsageTime);
        __bindString(stmt, 5, value.mAppName);
        stmt.bindLong(6, value.mAppCategory);
      }
    };
    this.__insertionAdapterOfUnlockCount = new EntityInsertionAdapter<UnlockCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UnlockCount` (`id`,`start_time`,`unlock_count`,`usage_time`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnlockCount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.mStartTime);
        stmt.bindLong(3, value.mUnlockCount);
        stmt.bindLong(4, value.mUsageTime);
        stmt.bindLong(5, value.mType);
      }
    };
    this.__insertionAdapterOfSessionLengthUnlockCount = new EntityInsertionAdapter<SessionLengthUnlockCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SessionLengthUnlockCount` (`id`,`start_time`,`unlock_count`,`usage_time`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionLengthUnlockCount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.mStartTime);
        stmt.bindLong(3, value.mUnlockCount);
        stmt.bindLong(4, value.mUsageTime);
        stmt.bindLong(5, value.mType);
      }
    };
    this.__insertionAdapterOfDataToBackendUsageData = new EntityInsertionAdapter<DataToBackendUsageData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataToBackendUsageData` (`package_name`,`start_time`,`screentime_usage_time`,`applaunch_usage_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataToBackendUsageData value) {
        __bindString(stmt, 1, value.app);
        stmt.bindLong(2, value.date);
        stmt.bindLong(3, value.time_used);
        stmt.bindLong(4, value.launch_count);
      }
    };
    this.__insertionAdapterOfDataToBackendUnlockCount = new EntityInsertionAdapter<DataToBackendUnlockCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataToBackendUnlockCount` (`start_time`,`unlock_count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataToBackendUnlockCount value) {
        stmt.bindLong(1, value.date);
        stmt.bindLong(2, value.unlock_count);
      }
    };
    this.__insertionAdapterOfDataToBackendNotificationCount = new EntityInsertionAdapter<DataToBackendNotificationCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataToBackendNotificationCount` (`package_name`,`start_time`,`notification_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataToBackendNotificationCount value) {
        __bindString(stmt, 1, value.app);
        stmt.bindLong(2, value.date);
        stmt.bindLong(3, value.notification_count);
      }
    };
  }

  @Override
  public void addEventList(final List<UsageDataRoom> EventList) {
    __inTransaction(() -> __insertionAdapterOfUsageDataRoom.insert(EventList));
  }

  @Override
  public void addAllWebUsage(final WebsiteUsageDataRoom websiteUsageData) {
    __inTransaction(() -> __insertionAdapterOfWebsiteUsageDataRoom.insert(websiteUsageData));
  }

  @Override
  public void addAllAppLaunchCount(final List<AppLaunchUsageDataRoom> EventList) {
    __inTransaction(() -> __insertionAdapterOfAppLaunchUsageDataRoom.insert(EventList));
  }

  @Override
  public void addAllNotificationCount(final List<NotificationUsageDataRoom> EventList) {
    __inTransaction(() -> __insertionAdapterOfNotificationUsageDataRoom.insert(EventList));
  }

  @Override
  public void addAllUnlockCount(final List<UnlockCount> UnlockCountList) {
    __inTransaction(() -> __insertionAdapterOfUnlockCount.insert(UnlockCountList));
  }

  @Override
  public void addAllUnlockCountSessionLength(final List<SessionLengthUnlockCount> UnlockCountList) {
    __inTransaction(() -> __insertionAdapterOfSessionLengthUnlockCount.insert(UnlockCountList));
  }

  @Override
  public void addDataToBackendUsageData(final List<DataToBackendUsageData> list) {
    __inTransaction(() -> __insertionAdapterOfDataToBackendUsageData.insert(list));
  }

  @Override
  public void addDataToBackendUnlockCount(final List<DataToBackendUnlockCount> list) {
    __inTransaction(() -> __insertionAdapterOfDataToBackendUnlockCount.insert(list));
  }

  @Override
  public void addDataToBackendNotificationCount(final List<DataToBackendNotificationCount> list) {
    __inTransaction(() -> __insertionAdapterOfDataToBackendNotificationCount.insert(list));
  }

  @Override
  public LiveData<List<UsageDataRoom>> getapplistlivedata(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UsageDataRoom WHERE start_time BETWEEN ? AND ? ORDER BY usage_time DESC  ", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __live("UsageDataRoom", _statement, UsageDao_Impl::__listUsageDataRoom);
  }

  @Override
  public LiveData<List<AppLaunchUsageDataRoom>> getapplaunchapplistlivedata(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN ? AND ? ORDER BY usage_time DESC  ", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __live("AppLaunchUsageDataRoom", _statement, UsageDao_Impl::__listAppLaunchUsageDataRoom);
  }

  @Override
  public LiveData<List<NotificationUsageDataRoom>> getnotificationapplistlivedata(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ? ORDER BY usage_time DESC ", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __live("NotificationUsageDataRoom", _statement, UsageDao_Impl::__listNotificationUsageDataRoom);
  }

  @Override
  public LiveData<List<WebsiteUsageDataRoom>> getweblistlivedata(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebsiteUsageDataRoom WHERE start_time BETWEEN ? AND ? ORDER BY usage_time DESC", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __live("WebsiteUsageDataRoom", _statement, UsageDao_Impl::__listWebsiteUsageDataRoom);
  }

  @Override
  public long getlastdataupdated() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM UsageDataRoom", 0);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getlastdataupdated_timeinterval_notificationcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getfirstdataupdated_notificationcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(start_time) FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getlastdataupdated_timeinterval_applaunchcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getfirstdataupdated_applaunchcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(start_time) FROM AppLaunchUsageDataRoom  WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getlastdataupdated_timeinterval_website(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM WebsiteUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getfirstdataupdated_website(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(start_time) FROM WebsiteUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getlastdataupdated_timeinterval(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM UsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getfirstdataupdated(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(start_time) FROM UsageDataRoom  WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getwebsitelastdataupdated() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM WebsiteUsageDataRoom", 0);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getlastdataupdatedtimeinterval_from_to_unlockcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM UnlockCount  WHERE type == 1 AND start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long getlastdataupdatedsessionlength_unlockcount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(start_time) FROM SessionLengthUnlockCount WHERE type == 1", 0);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public List<totalusage> getunlockforchartday_unlockcount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT unlock_count FROM UnlockCount WHERE start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 AND type==1", 0);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> getunlockforcharthour_unlock(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT unlock_count FROM UnlockCount WHERE start_time BETWEEN ? AND ? AND type==1", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<UsageDataRoom> gettimeline_screentime(final long from_time, final long to_time,final String package_name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time, start_time FROM UsageDataRoom WHERE package_name = ? AND start_time BETWEEN ? AND ? ORDER BY start_time", 3);
    __bindString(_statement, 1, package_name);
    _statement.bindLong(2, from_time);
    _statement.bindLong(3, to_time);
    return __query(_statement, UsageDao_Impl::__listUsageDataRoom);
  }

  @Override
  public List<UsageDataRoom> getallscreentimerawdatalist(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listUsageDataRoom);
  }

  @Override
  public List<WebsiteUsageDataRoom> getallwebsiterawdatalist(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebsiteUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listWebsiteUsageDataRoom);
  }

  @Override
  public List<WebsiteUsageDataRoom> getAllEvents() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WebsiteUsageDataRoom", 0);
    return __query(_statement, UsageDao_Impl::__listWebsiteUsageDataRoom);
  }

  @Override
  public List<UnlockCount> getallunlockcountrawdatalist(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UnlockCount WHERE type==1 AND start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listUnlockCount);
  }

  @Override
  public List<NotificationUsageDataRoom> getallnotificationcountrawdatalist(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listNotificationUsageDataRoom);
  }

  @Override
  public List<AppLaunchUsageDataRoom> getallapplaunchcountrawdatalist(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listAppLaunchUsageDataRoom);
  }

  @Override
  public List<totalusage> gettotalusageforcharthour_screentime(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM UsageDataRoom WHERE start_time BETWEEN ? AND ? ", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> gettotalusageforcharthour_applaunchcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN ? AND ? ", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> gettotalusageforcharthour_website(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM WebsiteUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> gettotalusageforcharthour_notificationcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public long gettotalusagefromto_unlockcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(usage_time) FROM UnlockCount  WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long gettotalusagefromto_notificationcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(usage_time) FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long gettotalusagefromto_applaunchcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(usage_time) FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long gettotalusagefromto_website(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(usage_time) FROM WebsiteUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long gettotalusagefromto_screentime(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(usage_time) FROM UsageDataRoom WHERE start_time BETWEEN ? AND ? ", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public List<totalusage> gettotalusageforchartday_screentime() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM UsageDataRoom WHERE  start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ", 0);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> gettotalusageforchartday_notificationcount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM NotificationUsageDataRoom WHERE  start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ", 0);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> gettotalusageforchartday_website() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM WebsiteUsageDataRoom WHERE start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ", 0);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public List<totalusage> gettotalusageforchartday_applaunchcount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT usage_time FROM AppLaunchUsageDataRoom WHERE start_time >= strftime('%s','now','localtime','start of day','utc') * 1000 ", 0);
    return __query(_statement, UsageDao_Impl::__listtotalusage);
  }

  @Override
  public long launch_count_notification(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AppLaunchUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long notification_count_notification(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM NotificationUsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long unlock_count_notification(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM  UnlockCount WHERE start_time BETWEEN ? AND ? AND type==1", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public long screen_time_notification(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(usage_time) FROM UsageDataRoom WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__long);
  }

  @Override
  public List<UsageDataRoom> get_most_used_app(final long startTime,final long endTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT package_name , SUM(usage_time) as usage_time from  UsageDataRoom where start_time >= ? and start_time <= ? group by package_name order by usage_time desc ", 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    return __query(_statement, UsageDao_Impl::__listUsageDataRoom);
  }

  @Override
  public int getsessionlengthbreakdown_unlockcount(final long from_time, final long to_time, final long from_unlock, final long to_unlock) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT( *) FROM  UnlockCount WHERE  start_time BETWEEN ? AND ? AND usage_time BETWEEN ? AND ? AND type==1", 4);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    _statement.bindLong(3, from_unlock);
    _statement.bindLong(4, to_unlock);
    return __query(_statement, UsageDao_Impl::__int);
  }

  @Override
  public int getsessionlengthbreakdown_sessionlength(final long from_time, final long to_time, final long from_unlock, final long to_unlock) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT( *) FROM  SessionLengthUnlockCount WHERE  start_time BETWEEN ? AND ? AND usage_time BETWEEN ? AND ? AND type==1", 4);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    _statement.bindLong(3, from_unlock);
    _statement.bindLong(4, to_unlock);
    return __query(_statement, UsageDao_Impl::__int);
  }

  @Override
  public List<DataToBackendUsageData> getdatatobackend_usagedata(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataToBackendUsageData WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listDataToBackendUsageData);
  }

  @Override
  public List<DataToBackendUnlockCount> getdatatobackend_unlockcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataToBackendUnlockCount WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listDataToBackendUnlockCount);
  }

  @Override
  public List<DataToBackendNotificationCount> getdatatobackend_notificationcount(final long from_time, final long to_time) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataToBackendNotificationCount WHERE start_time BETWEEN ? AND ?", 2);
    _statement.bindLong(1, from_time);
    _statement.bindLong(2, to_time);
    return __query(_statement, UsageDao_Impl::__listDataToBackendNotificationCount);
  }

  private void __inTransaction(Runnable _insert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _insert.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private static void __bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private <T> T __query(RoomSQLiteQuery _statement, CursorReader<T> _reader) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _reader.read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private <T> LiveData<T> __live(String _table, final RoomSQLiteQuery _statement, final CursorReader<T> _reader) {
    return __db.getInvalidationTracker().createLiveData(new String[]{_table}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _reader.read(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static long __long(Cursor _cursor) {
    return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
  }

  private static int __int(Cursor _cursor) {
    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
  }

  private static List<UsageDataRoom> __listUsageDataRoom(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");
    final int _cursorIndexOfMStartTime = CursorUtil.getColumnIndex(_cursor, "start_time");
    final int _cursorIndexOfMUsageTime = CursorUtil.getColumnIndex(_cursor, "usage_time");
    final int _cursorIndexOfMAppName = CursorUtil.getColumnIndex(_cursor, "app_name");
    final int _cursorIndexOfMAppCategory = CursorUtil.getColumnIndex(_cursor, "app_category");
    final List<UsageDataRoom> _result = new ArrayList<UsageDataRoom>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final UsageDataRoom _item = new UsageDataRoom();
      if (_cursorIndexOfId != -1) _item.setId(_cursor.getInt(_cursorIndexOfId));
      if (_cursorIndexOfMPackageName != -1) _item.mPackageName = _cursor.getString(_cursorIndexOfMPackageName);
      if (_cursorIndexOfMStartTime != -1) _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
      if (_cursorIndexOfMUsageTime != -1) _item.mUsageTime = _cursor.getLong(_cursorIndexOfMUsageTime);
      if (_cursorIndexOfMAppName != -1) _item.mAppName = _cursor.getString(_cursorIndexOfMAppName);
      if (_cursorIndexOfMAppCategory != -1) _item.mAppCategory = _cursor.getInt(_cursorIndexOfMAppCategory);
      _result.add(_item);
    }
    return _result;
  }

  private static List<AppLaunchUsageDataRoom> __listAppLaunchUsageDataRoom(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");
    final int _cursorIndexOfMStartTime = CursorUtil.getColumnIndex(_cursor, "start_time");
    final int _cursorIndexOfMUsageTime = CursorUtil.getColumnIndex(_cursor, "usage_time");
    final int _cursorIndexOfMAppName = CursorUtil.getColumnIndex(_cursor, "app_name");
    final int _cursorIndexOfMAppCategory = CursorUtil.getColumnIndex(_cursor, "app_category");
    final List<AppLaunchUsageDataRoom> _result = new ArrayList<AppLaunchUsageDataRoom>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final AppLaunchUsageDataRoom _item = new AppLaunchUsageDataRoom();
      if (_cursorIndexOfId != -1) _item.setId(_cursor.getInt(_cursorIndexOfId));
      if (_cursorIndexOfMPackageName != -1) _item.mPackageName = _cursor.getString(_cursorIndexOfMPackageName);
      if (_cursorIndexOfMStartTime != -1) _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
      if (_cursorIndexOfMUsageTime != -1) _item.mUsageTime = _cursor.getLong(_cursorIndexOfMUsageTime);
      if (_cursorIndexOfMAppName != -1) _item.mAppName = _cursor.getString(_cursorIndexOfMAppName);
      if (_cursorIndexOfMAppCategory != -1) _item.mAppCategory = _cursor.getInt(_cursorIndexOfMAppCategory);
      _result.add(_item);
    }
    return _result;
  }

  private static List<NotificationUsageDataRoom> __listNotificationUsageDataRoom(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");
    final int _cursorIndexOfMStartTime = CursorUtil.getColumnIndex(_cursor, "start_time");
    final int _cursorIndexOfMUsageTime = CursorUtil.getColumnIndex(_cursor, "usage_time");
    final int _cursorIndexOfMAppName = CursorUtil.getColumnIndex(_cursor, "app_name");
    final int _cursorIndexOfMAppCategory = CursorUtil.getColumnIndex(_cursor, "app_category");
    final List<NotificationUsageDataRoom> _result = new ArrayList<NotificationUsageDataRoom>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final NotificationUsageDataRoom _item = new NotificationUsageDataRoom();
      if (_cursorIndexOfId != -1) _item.setId(_cursor.getInt(_cursorIndexOfId));
      if (_cursorIndexOfMPackageName != -1) _item.mPackageName = _cursor.getString(_cursorIndexOfMPackageName);
      if (_cursorIndexOfMStartTime != -1) _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
      if (_cursorIndexOfMUsageTime != -1) _item.mUsageTime = _cursor.getLong(_cursorIndexOfMUsageTime);
      if (_cursorIndexOfMAppName != -1) _item.mAppName = _cursor.getString(_cursorIndexOfMAppName);
      if (_cursorIndexOfMAppCategory != -1) _item.mAppCategory = _cursor.getInt(_cursorIndexOfMAppCategory);
      _result.add(_item);
    }
    return _result;
  }

  private static List<WebsiteUsageDataRoom> __listWebsiteUsageDataRoom(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");
    final int _cursorIndexOfMStartTime = CursorUtil.getColumnIndex(_cursor, "start_time");
    final int _cursorIndexOfMUsageTime = CursorUtil.getColumnIndex(_cursor, "usage_time");
    final int _cursorIndexOfMCapturedUrl = CursorUtil.getColumnIndex(_cursor, "captured_url");
    final List<WebsiteUsageDataRoom> _result = new ArrayList<WebsiteUsageDataRoom>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final WebsiteUsageDataRoom _item = new WebsiteUsageDataRoom();
      if (_cursorIndexOfId != -1) _item.setId(_cursor.getInt(_cursorIndexOfId));
      if (_cursorIndexOfMPackageName != -1) _item.mPackageName = _cursor.getString(_cursorIndexOfMPackageName);
      if (_cursorIndexOfMStartTime != -1) _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
      if (_cursorIndexOfMUsageTime != -1) _item.mUsageTime = _cursor.getLong(_cursorIndexOfMUsageTime);
      if (_cursorIndexOfMCapturedUrl != -1) _item.mCapturedUrl = _cursor.getString(_cursorIndexOfMCapturedUrl);
      _result.add(_item);
    }
    return _result;
  }

  private static List<UnlockCount> __listUnlockCount(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMStartTime = CursorUtil.getColumnIndex(_cursor, "start_time");
    final int _cursorIndexOfMUnlockCount = CursorUtil.getColumnIndex(_cursor, "unlock_count");
    final int _cursorIndexOfMUsageTime = CursorUtil.getColumnIndex(_cursor, "usage_time");
    final int _cursorIndexOfMType = CursorUtil.getColumnIndex(_cursor, "type");
    final List<UnlockCount> _result = new ArrayList<UnlockCount>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final UnlockCount _item = new UnlockCount();
      if (_cursorIndexOfId != -1) _item.setId(_cursor.getInt(_cursorIndexOfId));
      if (_cursorIndexOfMStartTime != -1) _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
      if (_cursorIndexOfMUnlockCount != -1) _item.mUnlockCount = _cursor.getInt(_cursorIndexOfMUnlockCount);
      if (_cursorIndexOfMUsageTime != -1) _item.mUsageTime = _cursor.getLong(_cursorIndexOfMUsageTime);
      if (_cursorIndexOfMType != -1) _item.mType = _cursor.getInt(_cursorIndexOfMType);
      _result.add(_item);
    }
    return _result;
  }

  private static List<totalusage> __listtotalusage(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfMStartTime = CursorUtil.getColumnIndex(_cursor, "total_start");
    final int _cursorIndexOfMUsageTime = CursorUtil.getColumnIndex(_cursor, "total_use");
    final int _cursorIndexOfMFormatedDate = CursorUtil.getColumnIndex(_cursor, "date");
    final List<totalusage> _result = new ArrayList<totalusage>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final totalusage _item = new totalusage();
      if (_cursorIndexOfId != -1) _item.setId(_cursor.getInt(_cursorIndexOfId));
      if (_cursorIndexOfMStartTime != -1) _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
      if (_cursorIndexOfMUsageTime != -1) _item.mUsageTime = _cursor.getLong(_cursorIndexOfMUsageTime);
      if (_cursorIndexOfMFormatedDate != -1) _item.mFormatedDate = _cursor.getString(_cursorIndexOfMFormatedDate);
      _result.add(_item);
    }
    return _result;
  }

  private static List<DataToBackendUsageData> __listDataToBackendUsageData(Cursor _cursor) {
    final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
    final int _cursorIndexOfTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "screentime_usage_time");
    final int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applaunch_usage_time");
    final List<DataToBackendUsageData> _result = new ArrayList<DataToBackendUsageData>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new DataToBackendUsageData(_cursor.getString(_cursorIndexOfApp), _cursor.getLong(_cursorIndexOfDate),
              _cursor.getLong(_cursorIndexOfTimeUsed), _cursor.getLong(_cursorIndexOfLaunchCount)));
    }
    return _result;
  }

  private static List<DataToBackendUnlockCount> __listDataToBackendUnlockCount(Cursor _cursor) {
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
    final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_count");
    final List<DataToBackendUnlockCount> _result = new ArrayList<DataToBackendUnlockCount>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new DataToBackendUnlockCount(_cursor.getLong(_cursorIndexOfDate), _cursor.getLong(_cursorIndexOfUnlockCount)));
    }
    return _result;
  }

  private static List<DataToBackendNotificationCount> __listDataToBackendNotificationCount(Cursor _cursor) {
    final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
    final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_count");
    final List<DataToBackendNotificationCount> _result = new ArrayList<DataToBackendNotificationCount>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new DataToBackendNotificationCount(_cursor.getString(_cursorIndexOfApp), _cursor.getLong(_cursorIndexOfDate),
              _cursor.getLong(_cursorIndexOfNotificationCount)));
    }
    return _result;
  }
}
