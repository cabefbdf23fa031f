/*
 * Supplies Room with the SQLite open helper, invalidation tracker and DAO for the weight database.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table on a fresh file,
 * validates the existing schema on open and forwards lifecycle events to registered callbacks.
 * clearAllTables empties the table and compacts the file. getWeightRecordDao lazily builds one
 * WeightRecordDao_Impl per database instance and reuses it.
 */
package com.torbedor.aihealth.modules.weight.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database holding only the weight_record table at schema version 1. Its create SQL, the
 * checks in onValidateSchema and the identity hash must change together.
 */
@SuppressWarnings("deprecation")
public final class WeightRecordDataBase_Impl extends WeightRecordDataBase {
  /**
   * Written only under the lock in getWeightRecordDao; volatile lets the unlocked first read there
   * see a fully built DAO.
   */
  public volatile WeightRecordDao _weightRecordDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the hash stored in room_master_table with either of the two hashes
    // passed below; a value matching neither fails the open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so rows must carry non-null notes and long_note; _id
        // AUTOINCREMENT does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weight_record` (`weight` REAL NOT NULL, `height` REAL NOT NULL, `time` INTEGER NOT NULL, `notes` TEXT NOT NULL, `long_note` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Overwrites the single row keyed 42 with this schema's hash, which later opens check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f3d65a7e6f1abf40b15ea8ce0791ec8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the table, then tells each callback about the destructive migration; mCallbacks is
        // null when none were registered.
        db.execSQL("DROP TABLE IF EXISTS `weight_record`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Fires only for a newly created file, after its table exists.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is initialised on the same
        // connection; callbacks run last, on a database that is ready for use.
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
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns with type, not-null flag and primary-key position, where only _id is a
        // key, at position 1. TableInfo.read reads the actual table, and any difference, even one
        // column's nullability, fails with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsWeightRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsWeightRecord.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightRecord.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightRecord.put("long_note", new TableInfo.Column("long_note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightRecord = new TableInfo("weight_record", _columnsWeightRecord, _foreignKeysWeightRecord, _indicesWeightRecord);
        final TableInfo _existingWeightRecord = TableInfo.read(db, "weight_record");
        if (!_infoWeightRecord.equals(_existingWeightRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "weight_record(com.torbedor.aihealth.modules.weight.data.WeightRecord).\n"
                  + " Expected:\n" + _infoWeightRecord + "\n"
                  + " Found:\n" + _existingWeightRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f3d65a7e6f1abf40b15ea8ce0791ec8", "e8760eb03a9bd305f0fc824cdb49fd36");
    // The name comes from Room's configuration; SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `weight_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the delete is already committed: the FULL checkpoint copies
      // the WAL into the main file. VACUUM, which SQLite refuses inside a transaction, runs only
      // when no outer transaction is open, e.g. a caller's enclosing transaction leaves the file
      // uncompacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only weight_record is observed, so any write to it notifies this database's observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "weight_record");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface; the empty list means WeightRecordDao needs no converters.
    _typeConvertersMap.put(WeightRecordDao.class, WeightRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WeightRecordDao getWeightRecordDao() {
    // Double-checked locking: the second null test inside synchronized stops two racing callers
    // from each building a DAO.
    if (_weightRecordDao != null) {
      return _weightRecordDao;
    } else {
      synchronized(this) {
        if(_weightRecordDao == null) {
          _weightRecordDao = new WeightRecordDao_Impl(this);
        }
        return _weightRecordDao;
      }
    }
  }
}
