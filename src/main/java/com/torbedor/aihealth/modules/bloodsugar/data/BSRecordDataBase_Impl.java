/*
 * Room's concrete database at schema version 1. createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops, opens and validates the table, then passes it to the configured SQLite
 * open-helper factory. The other overrides tell Room that only bs_record is tracked and that no
 * type converters or auto-migrations exist. bsRecordDao supplies one lazily built DAO shared by
 * all callers.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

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

/**
 * Database holding only bs_record. The CREATE TABLE in createAllTables() and the column
 * expectations in onValidateSchema() must be changed together.
 */
public final class BSRecordDataBase_Impl extends BSRecordDataBase {
   /**
    * volatile so the unlocked read in bsRecordDao sees a fully constructed DAO once another thread
    * has published it.
    */
   public volatile BSRecordDao recordDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 1 passed to Delegate is the schema version. The two strings after the delegate are the
      // identity hash and a legacy hash that Room compares with what the file stores.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // _id is INTEGER PRIMARY KEY AUTOINCREMENT, which lets the DAO's nullif(?, 0) insert
            // receive a fresh key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bs_record` (`bs_value` REAL NOT NULL, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL, `notes` TEXT NOT NULL, `long_note` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // room_master_table holds the identity hash that Room checks when the file is opened
            // again.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash literal passed at the end of the RoomOpenHelper
            // constructor call, so change both together.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5294751530f1660bb2d0236d10f9104')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Only bs_record is dropped; callbacks are then told of the destructive migration on
            // the same database.
            db.execSQL("DROP TABLE IF EXISTS `bs_record`");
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
            // mDatabase and the invalidation tracker are set before any callback runs, so an
            // onOpen callback already sees a ready database.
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
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes Room's FTS sync triggers before any migration step runs.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsBsRecord = new HashMap<String, TableInfo.Column>(6);
            // Column arguments are name, type, not-null flag and primary-key position, so _id is
            // the only key column, at position 1.
            _columnsBsRecord.put("bs_value", new TableInfo.Column("bs_value", "REAL", true, 0, null, 1));
            _columnsBsRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
            _columnsBsRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
            _columnsBsRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
            _columnsBsRecord.put("long_note", new TableInfo.Column("long_note", "TEXT", true, 0, null, 1));
            _columnsBsRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
            final HashSet _foreignKeysBsRecord = new HashSet(0);
            final HashSet _indicesBsRecord = new HashSet(0);
            final TableInfo _infoBsRecord = new TableInfo("bs_record", _columnsBsRecord, _foreignKeysBsRecord, _indicesBsRecord);
            // Reads the live schema and compares it with the expected one. Any difference in
            // columns, types, nullness, key or indices returns false with an Expected/Found
            // message naming BSRecord.
            final TableInfo _existingBsRecord = TableInfo.read(db, "bs_record");
            if (!_infoBsRecord.equals(_existingBsRecord)) {
               return new RoomOpenHelper.ValidationResult(false, "bs_record(com.torbedor.aihealth.modules.bloodsugar.data.BSRecord).\n Expected:\n" + _infoBsRecord + "\n" + " Found:\n" + _existingBsRecord);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "d5294751530f1660bb2d0236d10f9104", "62c2fbd79e6351e5ea13fe84ac37c3ac");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public void clearAllTables() {
      // This blocking work refuses to run on the main thread.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `bs_record`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // After the delete, a full WAL checkpoint and then VACUUM reclaim file space. VACUUM
         // cannot run inside a transaction, so it is skipped while a caller still holds an outer
         // one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // Only bs_record is tracked, with no shadow tables or views, so invalidation covers that one
      // table.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bs_record");
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // BSRecordDao maps to the empty converter list from BSRecordDaoImpl.
      _typeConvertersMap.put(BSRecordDao.class, BSRecordDaoImpl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
      // No auto-migrations are declared for this schema.
      return new ArrayList<Migration>();
   }

   @Override
   public BSRecordDao bsRecordDao() {
      // Double-checked lazy creation: the fast path skips the lock once the DAO exists, and the
      // second check under the lock keeps two racing threads from each building one.
      if (this.recordDao != null) {
         return this.recordDao;
      } else {
         synchronized(this) {
            if(this.recordDao == null) {
               this.recordDao = new BSRecordDaoImpl(this);
            }
            return this.recordDao;
         }
      }
   }
}
