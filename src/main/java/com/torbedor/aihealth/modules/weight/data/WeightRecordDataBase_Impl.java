package com.torbedor.aihealth.modules.weight.data;

import androidx.annotation.NonNull;
import androidx.appcompat.app.v_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x1.g_2;
import x1.h_2;

/**
 * Room database holding only the weight_record table at schema version 1. Its create SQL, the
 * checks in g and the identity hash must change together.
 */
@SuppressWarnings("deprecation")
public final class WeightRecordDataBase_Impl extends WeightRecordDataBase {
  /**
   * Volatile so double-checked locking in getWeightRecordDao publishes a fully built DAO.
   */
  public volatile WeightRecordDao _weightRecordDao;

  @Override
  @NonNull
  public h_2 i(@NonNull final DatabaseConfiguration config) {
    // This identity hash must equal the one written into room_master_table, or Room rejects the
    // existing file on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(@NonNull final g_2 db) {
        db.m("CREATE TABLE IF NOT EXISTS `weight_record` (`weight` REAL NOT NULL, `height` REAL NOT NULL, `time` INTEGER NOT NULL, `notes` TEXT NOT NULL, `long_note` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f3d65a7e6f1abf40b15ea8ce0791ec8')");
      }

      @Override
      public void b(@NonNull final g_2 db) {
        db.m("DROP TABLE IF EXISTS `weight_record`");
        final List _callbacks = WeightRecordDataBase_Impl.this.h_3;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            // any registered callback ends here with an exception
            v_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void c(@NonNull final g_2 db) {
        final List _callbacks = WeightRecordDataBase_Impl.this.h_3;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            // any registered callback ends here with an exception
            v_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void d(@NonNull final g_2 db) {
        WeightRecordDataBase_Impl.this.a = db;
        WeightRecordDataBase_Impl.this.v(db);
        final List _callbacks = WeightRecordDataBase_Impl.this.h_3;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            // any registered callback ends here with an exception
            v_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void e(@NonNull final g_2 db) {
      }

      @Override
      public void f(@NonNull final g_2 db) {
        v1.b_2.a(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult g(@NonNull final g_2 db) {
        final HashMap<String, TableInfo.Column> _columnsWeightRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsWeightRecord.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        _columnsWeightRecord.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        _columnsWeightRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsWeightRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsWeightRecord.put("long_note", new TableInfo.Column("long_note", "TEXT", true, 0, null, 1));
        // _id alone has primary key position 1; the other columns use 0.
        _columnsWeightRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysWeightRecord = new HashSet(0);
        final HashSet _indicesWeightRecord = new HashSet(0);
        final TableInfo _infoWeightRecord = new TableInfo("weight_record", _columnsWeightRecord, _foreignKeysWeightRecord, _indicesWeightRecord);
        final TableInfo _existingWeightRecord = TableInfo.a(db, "weight_record");
        if (!_infoWeightRecord.equals(_existingWeightRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "weight_record(com.torbedor.aihealth.modules.weight.data.WeightRecord).\n"
                  + " Expected:\n" + _infoWeightRecord + "\n"
                  + " Found:\n" + _existingWeightRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f3d65a7e6f1abf40b15ea8ce0791ec8", "e8760eb03a9bd305f0fc824cdb49fd36");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker h() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only weight_record is watched. There are no shadow tables or views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "weight_record");
  }

  @Override
  @NonNull
  public List k(
      @NonNull final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Set p() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WeightRecordDao.class, WeightRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WeightRecordDao getWeightRecordDao() {
    // The second null check under the lock ensures only one WeightRecordDao_Impl is built when
    // threads race.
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
