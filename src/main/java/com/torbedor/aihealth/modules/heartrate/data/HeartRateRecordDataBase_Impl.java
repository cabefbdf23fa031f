/*
 * Room database for heart-rate records at schema version 1. createOpenHelper builds an open helper
 * whose delegate creates the single heartrate_record table and Room's master table. On each open,
 * the delegate checks the table against the expected columns. It forwards create, open and
 * destructive-migration events to registered callbacks. recordDao builds its DAO on the first call
 * and shares it afterwards. clearAllTables empties the table and then compacts the file.
 */
package com.torbedor.aihealth.modules.heartrate.data;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateRecordDataBase_Impl extends HeartRateRecordDataBase {
  // volatile so the unlocked read in recordDao sees a fully built instance published by another
  // thread.
  public volatile HeartRateRecordDao heartRateRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version the helper compares with the version stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These column definitions must match onValidateSchema exactly, or opening an existing
        // database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `heartrate_record` (`pulse` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `pressure` REAL NOT NULL, `energy` REAL NOT NULL, `time` INTEGER NOT NULL, `notes` TEXT NOT NULL, `long_note` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that is passed to RoomOpenHelper below; Room compares it on
        // later opens to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd01de6d1b57d70bc5965e1f3e5c548cc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `heartrate_record`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker set up before user onOpen
        // callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column gives name, affinity, NOT NULL flag, primary-key position (1 only for _id)
        // and no default value.
        final HashMap<String, TableInfo.Column> _columnsHeartrateRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsHeartrateRecord.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("hrv", new TableInfo.Column("hrv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("pressure", new TableInfo.Column("pressure", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("energy", new TableInfo.Column("energy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("long_note", new TableInfo.Column("long_note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartrateRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartrateRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartrateRecord = new TableInfo("heartrate_record", _columnsHeartrateRecord, _foreignKeysHeartrateRecord, _indicesHeartrateRecord);
        // Compares the table actually on disk with the expected columns, foreign keys and indices;
        // any difference returns a failed result whose message prints both, and Room then refuses
        // to open the database.
        final TableInfo _existingHeartrateRecord = TableInfo.read(db, "heartrate_record");
        if (!_infoHeartrateRecord.equals(_existingHeartrateRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "heartrate_record(com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord).\n"
                  + " Expected:\n" + _infoHeartrateRecord + "\n"
                  + " Found:\n" + _existingHeartrateRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d01de6d1b57d70bc5965e1f3e5c548cc", "66886db7acdd97b123c6365ff576f1f2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper; the file is opened and the callback above runs
    // only when a database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since DELETE, checkpoint and VACUUM all run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own transaction methods are used instead of _db's, so invalidation
      // observers learn of the deletion.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `heartrate_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint after the transaction ends writes the deletion into the main file
      // before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only heartrate_record is observed; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "heartrate_record");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HeartRateRecordDao.class, HeartRateRecordDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Version 1 needs no auto-migration specs, so this set and the migration list below are empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public HeartRateRecordDao recordDao() {
    // Fast path once the DAO exists; the second check inside the lock stops two threads from each
    // building their own instance.
    if (heartRateRecordDao != null) {
      return heartRateRecordDao;
    } else {
      synchronized(this) {
        if(heartRateRecordDao == null) {
          heartRateRecordDao = new HeartRateRecordDaoImpl(this);
        }
        return heartRateRecordDao;
      }
    }
  }
}
