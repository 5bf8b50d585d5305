/*
 * Defines the SQLite schema of nine tables behind RoomDb and connects it to Room's open helper.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and checks the tables and a
 * stored identity hash. When the database opens, the delegate records the connection and starts
 * invalidation tracking for the same nine tables that createInvalidationTracker lists.
 * clearAllTables empties every table in one transaction, then checkpoints and compacts the file,
 * and usageDao lazily builds one DAO per database instance. The table names, CREATE statements,
 * expected TableInfo shapes and hash literals must change together, or the schema checks run at
 * open time throw.
 */
package com.galsano.tracker.t.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The DAO built in usageDao receives this instance, so its work goes through the helper and
 * invalidation tracker set up here.
 */
@SuppressWarnings("unchecked")
public final class RoomDb_Impl extends RoomDb {
  /**
   * Written once under the lock in usageDao; volatile so a thread reading it outside the lock sees
   * either null or a fully built DAO.
   */
  private volatile UsageDao _usageDao;

  /**
   * The returned helper opens the file on the first getWritableDatabase or getReadableDatabase
   * call and runs the callback built below on create, upgrade and open.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version the file is stamped with. The first hash literal after the
    // delegate must equal the value inserted into room_master_table in createAllTables, because
    // the helper compares the two when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a brand-new file and again after dropAllTables; IF NOT EXISTS lets it pass over
      // tables that already exist without failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Six-column usage layout shared with NotificationUsageDataRoom and
        // AppLaunchUsageDataRoom; AUTOINCREMENT ids are not reused, even after their rows are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsageDataRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `start_time` INTEGER NOT NULL, `usage_time` INTEGER NOT NULL, `app_name` TEXT, `app_category` INTEGER NOT NULL)");
        // UnlockCount and SessionLengthUnlockCount have identical columns; type is the column
        // several DAO queries filter on with type==1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `unlock_count` INTEGER NOT NULL, `usage_time` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionLengthUnlockCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `unlock_count` INTEGER NOT NULL, `usage_time` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationUsageDataRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `start_time` INTEGER NOT NULL, `usage_time` INTEGER NOT NULL, `app_name` TEXT, `app_category` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppLaunchUsageDataRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `start_time` INTEGER NOT NULL, `usage_time` INTEGER NOT NULL, `app_name` TEXT, `app_category` INTEGER NOT NULL)");
        // package_name is the whole primary key, so this table holds at most one row per package.
        // A REPLACE insert for a package already present overwrites its start_time and both usage
        // times.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataToBackendUsageData` (`package_name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `screentime_usage_time` INTEGER NOT NULL, `applaunch_usage_time` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        // Keyed by start_time alone, so it holds one unlock count per distinct start_time value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataToBackendUnlockCount` (`start_time` INTEGER NOT NULL, `unlock_count` INTEGER NOT NULL, PRIMARY KEY(`start_time`))");
        // Like DataToBackendUsageData, it holds one row per package_name whatever the start_time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataToBackendNotificationCount` (`package_name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `notification_count` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        // The only usage table without app_name and app_category; captured_url is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebsiteUsageDataRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `start_time` INTEGER NOT NULL, `captured_url` TEXT, `usage_time` INTEGER NOT NULL)");
        // Bookkeeping table outside the nine entity tables: the drop, clear and tracking steps
        // below leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running createAllTables again
        // rewrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4ee32fa7fc06d57281684052bccc9db2\")");
      }

      // Removes only the nine entity tables; room_master_table survives and is overwritten when
      // createAllTables runs next.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UsageDataRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `UnlockCount`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionLengthUnlockCount`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationUsageDataRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `AppLaunchUsageDataRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `DataToBackendUsageData`");
        _db.execSQL("DROP TABLE IF EXISTS `DataToBackendUnlockCount`");
        _db.execSQL("DROP TABLE IF EXISTS `DataToBackendNotificationCount`");
        _db.execSQL("DROP TABLE IF EXISTS `WebsiteUsageDataRoom`");
      }

      // Runs right after createAllTables on a new file and forwards to registered callbacks in
      // list order; nothing is forwarded when mCallbacks is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or upgrade step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before tracker setup and callbacks, so code they reach through this database sees
        // the open connection rather than none.
        mDatabase = _db;
        // Installs change tracking on this connection for the tables listed in
        // createInvalidationTracker; without it, observers such as the DAO's LiveData queries are
        // not told of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. For each of the nine tables it builds the expected shape, reads
      // the live shape with TableInfo.read and throws IllegalStateException listing both on the
      // first mismatch, so a migration that leaves any column, type, nullability or key different
      // stops the open.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag and primary-key position (0
        // means not in the key, 1 means the first key column). For example, id is INTEGER, NOT
        // NULL, key position 1, matching the CREATE TABLE above, while nullable package_name is
        // false, 0.
        final HashMap<String, TableInfo.Column> _columnsUsageDataRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsUsageDataRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsageDataRoom.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0));
        _columnsUsageDataRoom.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsUsageDataRoom.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        _columnsUsageDataRoom.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
        _columnsUsageDataRoom.put("app_category", new TableInfo.Column("app_category", "INTEGER", true, 0));
        // Empty sets mean the live table must also have no foreign keys or indices, or the
        // comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsageDataRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsageDataRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsageDataRoom = new TableInfo("UsageDataRoom", _columnsUsageDataRoom, _foreignKeysUsageDataRoom, _indicesUsageDataRoom);
        final TableInfo _existingUsageDataRoom = TableInfo.read(_db, "UsageDataRoom");
        // TableInfo.equals compares name, columns, foreign keys and indices. If the table is
        // missing, the read shape has no columns and the check fails.
        if (! _infoUsageDataRoom.equals(_existingUsageDataRoom)) {
          throw new IllegalStateException("Migration didn't properly handle UsageDataRoom(com.galsano.tracker.t.tables.UsageDataRoom).\n"
                  + " Expected:\n" + _infoUsageDataRoom + "\n"
                  + " Found:\n" + _existingUsageDataRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsUnlockCount = new HashMap<String, TableInfo.Column>(5);
        _columnsUnlockCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUnlockCount.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsUnlockCount.put("unlock_count", new TableInfo.Column("unlock_count", "INTEGER", true, 0));
        _columnsUnlockCount.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        _columnsUnlockCount.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockCount = new TableInfo("UnlockCount", _columnsUnlockCount, _foreignKeysUnlockCount, _indicesUnlockCount);
        final TableInfo _existingUnlockCount = TableInfo.read(_db, "UnlockCount");
        if (! _infoUnlockCount.equals(_existingUnlockCount)) {
          throw new IllegalStateException("Migration didn't properly handle UnlockCount(com.galsano.tracker.t.tables.UnlockCount).\n"
                  + " Expected:\n" + _infoUnlockCount + "\n"
                  + " Found:\n" + _existingUnlockCount);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionLengthUnlockCount = new HashMap<String, TableInfo.Column>(5);
        _columnsSessionLengthUnlockCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSessionLengthUnlockCount.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsSessionLengthUnlockCount.put("unlock_count", new TableInfo.Column("unlock_count", "INTEGER", true, 0));
        _columnsSessionLengthUnlockCount.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        _columnsSessionLengthUnlockCount.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionLengthUnlockCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionLengthUnlockCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionLengthUnlockCount = new TableInfo("SessionLengthUnlockCount", _columnsSessionLengthUnlockCount, _foreignKeysSessionLengthUnlockCount, _indicesSessionLengthUnlockCount);
        final TableInfo _existingSessionLengthUnlockCount = TableInfo.read(_db, "SessionLengthUnlockCount");
        if (! _infoSessionLengthUnlockCount.equals(_existingSessionLengthUnlockCount)) {
          throw new IllegalStateException("Migration didn't properly handle SessionLengthUnlockCount(com.galsano.tracker.t.tables.SessionLengthUnlockCount).\n"
                  + " Expected:\n" + _infoSessionLengthUnlockCount + "\n"
                  + " Found:\n" + _existingSessionLengthUnlockCount);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationUsageDataRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsNotificationUsageDataRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotificationUsageDataRoom.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0));
        _columnsNotificationUsageDataRoom.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsNotificationUsageDataRoom.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        _columnsNotificationUsageDataRoom.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
        _columnsNotificationUsageDataRoom.put("app_category", new TableInfo.Column("app_category", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationUsageDataRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationUsageDataRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationUsageDataRoom = new TableInfo("NotificationUsageDataRoom", _columnsNotificationUsageDataRoom, _foreignKeysNotificationUsageDataRoom, _indicesNotificationUsageDataRoom);
        final TableInfo _existingNotificationUsageDataRoom = TableInfo.read(_db, "NotificationUsageDataRoom");
        if (! _infoNotificationUsageDataRoom.equals(_existingNotificationUsageDataRoom)) {
          throw new IllegalStateException("Migration didn't properly handle NotificationUsageDataRoom(com.galsano.tracker.t.tables.NotificationUsageDataRoom).\n"
                  + " Expected:\n" + _infoNotificationUsageDataRoom + "\n"
                  + " Found:\n" + _existingNotificationUsageDataRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsAppLaunchUsageDataRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsAppLaunchUsageDataRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppLaunchUsageDataRoom.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0));
        _columnsAppLaunchUsageDataRoom.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsAppLaunchUsageDataRoom.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        _columnsAppLaunchUsageDataRoom.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
        _columnsAppLaunchUsageDataRoom.put("app_category", new TableInfo.Column("app_category", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLaunchUsageDataRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLaunchUsageDataRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLaunchUsageDataRoom = new TableInfo("AppLaunchUsageDataRoom", _columnsAppLaunchUsageDataRoom, _foreignKeysAppLaunchUsageDataRoom, _indicesAppLaunchUsageDataRoom);
        final TableInfo _existingAppLaunchUsageDataRoom = TableInfo.read(_db, "AppLaunchUsageDataRoom");
        if (! _infoAppLaunchUsageDataRoom.equals(_existingAppLaunchUsageDataRoom)) {
          throw new IllegalStateException("Migration didn't properly handle AppLaunchUsageDataRoom(com.galsano.tracker.t.tables.AppLaunchUsageDataRoom).\n"
                  + " Expected:\n" + _infoAppLaunchUsageDataRoom + "\n"
                  + " Found:\n" + _existingAppLaunchUsageDataRoom);
        }
        // Here package_name is the primary key and NOT NULL (true, 1), unlike the nullable
        // package_name of the autoincrement tables.
        final HashMap<String, TableInfo.Column> _columnsDataToBackendUsageData = new HashMap<String, TableInfo.Column>(4);
        _columnsDataToBackendUsageData.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1));
        _columnsDataToBackendUsageData.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsDataToBackendUsageData.put("screentime_usage_time", new TableInfo.Column("screentime_usage_time", "INTEGER", true, 0));
        _columnsDataToBackendUsageData.put("applaunch_usage_time", new TableInfo.Column("applaunch_usage_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataToBackendUsageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataToBackendUsageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataToBackendUsageData = new TableInfo("DataToBackendUsageData", _columnsDataToBackendUsageData, _foreignKeysDataToBackendUsageData, _indicesDataToBackendUsageData);
        final TableInfo _existingDataToBackendUsageData = TableInfo.read(_db, "DataToBackendUsageData");
        if (! _infoDataToBackendUsageData.equals(_existingDataToBackendUsageData)) {
          throw new IllegalStateException("Migration didn't properly handle DataToBackendUsageData(com.galsano.tracker.t.tables.DataToBackendUsageData).\n"
                  + " Expected:\n" + _infoDataToBackendUsageData + "\n"
                  + " Found:\n" + _existingDataToBackendUsageData);
        }
        // start_time carries key position 1, and no id column is expected.
        final HashMap<String, TableInfo.Column> _columnsDataToBackendUnlockCount = new HashMap<String, TableInfo.Column>(2);
        _columnsDataToBackendUnlockCount.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 1));
        _columnsDataToBackendUnlockCount.put("unlock_count", new TableInfo.Column("unlock_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataToBackendUnlockCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataToBackendUnlockCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataToBackendUnlockCount = new TableInfo("DataToBackendUnlockCount", _columnsDataToBackendUnlockCount, _foreignKeysDataToBackendUnlockCount, _indicesDataToBackendUnlockCount);
        final TableInfo _existingDataToBackendUnlockCount = TableInfo.read(_db, "DataToBackendUnlockCount");
        if (! _infoDataToBackendUnlockCount.equals(_existingDataToBackendUnlockCount)) {
          throw new IllegalStateException("Migration didn't properly handle DataToBackendUnlockCount(com.galsano.tracker.t.tables.DataToBackendUnlockCount).\n"
                  + " Expected:\n" + _infoDataToBackendUnlockCount + "\n"
                  + " Found:\n" + _existingDataToBackendUnlockCount);
        }
        final HashMap<String, TableInfo.Column> _columnsDataToBackendNotificationCount = new HashMap<String, TableInfo.Column>(3);
        _columnsDataToBackendNotificationCount.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1));
        _columnsDataToBackendNotificationCount.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsDataToBackendNotificationCount.put("notification_count", new TableInfo.Column("notification_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataToBackendNotificationCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataToBackendNotificationCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataToBackendNotificationCount = new TableInfo("DataToBackendNotificationCount", _columnsDataToBackendNotificationCount, _foreignKeysDataToBackendNotificationCount, _indicesDataToBackendNotificationCount);
        final TableInfo _existingDataToBackendNotificationCount = TableInfo.read(_db, "DataToBackendNotificationCount");
        if (! _infoDataToBackendNotificationCount.equals(_existingDataToBackendNotificationCount)) {
          throw new IllegalStateException("Migration didn't properly handle DataToBackendNotificationCount(com.galsano.tracker.t.tables.DataToBackendNotificationCount).\n"
                  + " Expected:\n" + _infoDataToBackendNotificationCount + "\n"
                  + " Found:\n" + _existingDataToBackendNotificationCount);
        }
        // Five columns; captured_url is false, 0 because its TEXT column has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWebsiteUsageDataRoom = new HashMap<String, TableInfo.Column>(5);
        _columnsWebsiteUsageDataRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWebsiteUsageDataRoom.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0));
        _columnsWebsiteUsageDataRoom.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsWebsiteUsageDataRoom.put("captured_url", new TableInfo.Column("captured_url", "TEXT", false, 0));
        _columnsWebsiteUsageDataRoom.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebsiteUsageDataRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebsiteUsageDataRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebsiteUsageDataRoom = new TableInfo("WebsiteUsageDataRoom", _columnsWebsiteUsageDataRoom, _foreignKeysWebsiteUsageDataRoom, _indicesWebsiteUsageDataRoom);
        final TableInfo _existingWebsiteUsageDataRoom = TableInfo.read(_db, "WebsiteUsageDataRoom");
        if (! _infoWebsiteUsageDataRoom.equals(_existingWebsiteUsageDataRoom)) {
          throw new IllegalStateException("Migration didn't properly handle WebsiteUsageDataRoom(com.galsano.tracker.t.tables.WebsiteUsageDataRoom).\n"
                  + " Expected:\n" + _infoWebsiteUsageDataRoom + "\n"
                  + " Found:\n" + _existingWebsiteUsageDataRoom);
        }
      }
    }, "4ee32fa7fc06d57281684052bccc9db2", "c33d376b03ffa51703bc0c77aae9e295");
    // The file name comes from the builder configuration; a null name gives an in-memory database
    // in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the concrete helper, and the callback above runs
    // the schema steps on it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * These names must match the CREATE TABLE names exactly and include every table observed through
   * LiveData; a table left out does not notify observers when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "UsageDataRoom","UnlockCount","SessionLengthUnlockCount","NotificationUsageDataRoom","AppLaunchUsageDataRoom","DataToBackendUsageData","DataToBackendUnlockCount","DataToBackendNotificationCount","WebsiteUsageDataRoom");
  }

  /**
   * Empties all nine tables but keeps their schemas and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls every
    // delete back, so the tables are not left partly cleared.
    try {
      super.beginTransaction();
      // No foreign keys link the tables, so delete order does not matter. DELETE leaves
      // AUTOINCREMENT counters in place, so later ids continue after the highest id used before.
      _db.execSQL("DELETE FROM `UsageDataRoom`");
      _db.execSQL("DELETE FROM `UnlockCount`");
      _db.execSQL("DELETE FROM `SessionLengthUnlockCount`");
      _db.execSQL("DELETE FROM `NotificationUsageDataRoom`");
      _db.execSQL("DELETE FROM `AppLaunchUsageDataRoom`");
      _db.execSQL("DELETE FROM `DataToBackendUsageData`");
      _db.execSQL("DELETE FROM `DataToBackendUnlockCount`");
      _db.execSQL("DELETE FROM `DataToBackendNotificationCount`");
      _db.execSQL("DELETE FROM `WebsiteUsageDataRoom`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Moves the write-ahead log back into the main file; the cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. It is skipped when an outer transaction is
      // still open, for example when clearAllTables runs inside another transaction and
      // endTransaction only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path returns the cached DAO without locking, and the
   * re-check under the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public UsageDao usageDao() {
    if (_usageDao != null) {
      return _usageDao;
    } else {
      synchronized(this) {
        if(_usageDao == null) {
          _usageDao = new UsageDao_Impl(this);
        }
        return _usageDao;
      }
    }
  }
}
