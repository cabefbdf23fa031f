/*
 * Builds the SQLite open helper for a Room database with two reminder tables, pill_remind_data and
 * health_remind_data, and hands out one shared PillRemindDao per instance. Room calls
 * createOpenHelper; its delegate creates the tables on a fresh file, checks the stored schema
 * against the expected columns on open, and forwards each lifecycle event to any registered
 * RoomDatabase.Callback. The invalidation tracker watches both tables, so a write to either
 * notifies observers. The create SQL, the column checks in onValidateSchema and the identity hash
 * passed to RoomOpenHelper must agree, or opening an existing file fails.
 */
package com.torbedor.aihealth.modules.remind.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PillRemindDao;
import dao.PillRemindDao_Impl;

@SuppressWarnings("deprecation")
public final class RemindDataBase_Impl extends RemindDataBase {
  /**
   * Set lazily by getRemindDataDao; volatile so the unlocked null check there sees a DAO fully
   * built by another thread.
   */
  public volatile PillRemindDao _pillRemindDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1; an existing file at another version goes through
    // migration handling, which may end in dropAllTables followed by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // _id is AUTOINCREMENT, so ids of deleted rows are not handed out again; enable is an
        // INTEGER and every other pill column is non-null TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pill_remind_data` (`pill_name` TEXT NOT NULL, `pill_type` TEXT NOT NULL, `dose` TEXT NOT NULL, `remind_time` TEXT NOT NULL, `repeat` TEXT NOT NULL, `enable` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `health_remind_data` (`remind_type` INTEGER NOT NULL, `remind_desc` TEXT NOT NULL, `remind_time` TEXT NOT NULL, `repeat` TEXT NOT NULL, `enable` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds one row keyed 42; INSERT OR REPLACE overwrites it with the hash
        // below, which RoomOpenHelper compares on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a66ca0a93f3c0484d8095d8e795d6bec')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Destructive path: both reminder tables are gone before any callback hears
        // onDestructiveMigration; mCallbacks is null when none were registered.
        db.execSQL("DROP TABLE IF EXISTS `pill_remind_data`");
        db.execSQL("DROP TABLE IF EXISTS `health_remind_data`");
        final List _callbacks = RemindDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, so callbacks already see both
        // tables.
        final List _callbacks = RemindDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is initialised against this
        // connection; callbacks run last, on a database that is ready for use.
        RemindDataBase_Impl.this.mDatabase = db;
        RemindDataBase_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = RemindDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Called before migrations run; clears any full-text-search sync triggers through DBUtil,
        // though this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag and primary-key position, so every
        // column is NOT NULL and only _id is a key, at position 1. TableInfo.read then reads the
        // real table and equals compares the two.
        final HashMap<String, TableInfo.Column> _columnsPillRemindData = new HashMap<String, TableInfo.Column>(7);
        _columnsPillRemindData.put("pill_name", new TableInfo.Column("pill_name", "TEXT", true, 0, null, 1));
        _columnsPillRemindData.put("pill_type", new TableInfo.Column("pill_type", "TEXT", true, 0, null, 1));
        _columnsPillRemindData.put("dose", new TableInfo.Column("dose", "TEXT", true, 0, null, 1));
        _columnsPillRemindData.put("remind_time", new TableInfo.Column("remind_time", "TEXT", true, 0, null, 1));
        _columnsPillRemindData.put("repeat", new TableInfo.Column("repeat", "TEXT", true, 0, null, 1));
        _columnsPillRemindData.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsPillRemindData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPillRemindData = new HashSet(0);
        final HashSet _indicesPillRemindData = new HashSet(0);
        final TableInfo _infoPillRemindData = new TableInfo("pill_remind_data", _columnsPillRemindData, _foreignKeysPillRemindData, _indicesPillRemindData);
        final TableInfo _existingPillRemindData = TableInfo.read(db, "pill_remind_data");
        // A mismatch returns a failed result carrying both descriptions rather than throwing;
        // RoomOpenHelper turns it into an error on open. Checking stops here, so
        // health_remind_data is compared only once pill_remind_data matches.
        if (!_infoPillRemindData.equals(_existingPillRemindData)) {
          return new RoomOpenHelper.ValidationResult(false, "pill_remind_data(com.torbedor.aihealth.modules.remind.data.PillRemindData).\n"
                  + " Expected:\n" + _infoPillRemindData + "\n"
                  + " Found:\n" + _existingPillRemindData);
        }
        final HashMap<String, TableInfo.Column> _columnsHealthRemindData = new HashMap<String, TableInfo.Column>(6);
        _columnsHealthRemindData.put("remind_type", new TableInfo.Column("remind_type", "INTEGER", true, 0, null, 1));
        _columnsHealthRemindData.put("remind_desc", new TableInfo.Column("remind_desc", "TEXT", true, 0, null, 1));
        _columnsHealthRemindData.put("remind_time", new TableInfo.Column("remind_time", "TEXT", true, 0, null, 1));
        _columnsHealthRemindData.put("repeat", new TableInfo.Column("repeat", "TEXT", true, 0, null, 1));
        _columnsHealthRemindData.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsHealthRemindData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysHealthRemindData = new HashSet(0);
        final HashSet _indicesHealthRemindData = new HashSet(0);
        final TableInfo _infoHealthRemindData = new TableInfo("health_remind_data", _columnsHealthRemindData, _foreignKeysHealthRemindData, _indicesHealthRemindData);
        final TableInfo _existingHealthRemindData = TableInfo.read(db, "health_remind_data");
        if (!_infoHealthRemindData.equals(_existingHealthRemindData)) {
          return new RoomOpenHelper.ValidationResult(false, "health_remind_data(com.torbedor.aihealth.modules.remind.data.HealthRemindData).\n"
                  + " Expected:\n" + _infoHealthRemindData + "\n"
                  + " Found:\n" + _existingHealthRemindData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a66ca0a93f3c0484d8095d8e795d6bec", "74c53ef0f94b399bfe480871628542ec");
    // The helper takes its name from the Room configuration and routes SQLite lifecycle events to
    // the RoomOpenHelper above; the configured factory picks the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pill_remind_data","health_remind_data");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pill_remind_data`");
      _db.execSQL("DELETE FROM `health_remind_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL checkpoint copies the WAL into the main file. SQLite
      // refuses VACUUM inside a transaction, so it is skipped while a caller still holds an outer
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PillRemindDao.class, PillRemindDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PillRemindDao getRemindDataDao() {
    // Double-checked locking: once the DAO exists, callers skip synchronization; the second check
    // inside the lock stops two threads that both saw null from each building a DAO.
    if (_pillRemindDao != null) {
      return _pillRemindDao;
    } else {
      synchronized(this) {
        if(_pillRemindDao == null) {
          _pillRemindDao = new PillRemindDao_Impl(this);
        }
        return _pillRemindDao;
      }
    }
  }
}
