package com.torbedor.aihealth.modules.bloodsugar.data;

import androidx.appcompat.app.v_2;
import androidx.room.e_2;
import androidx.room.m_2;
import androidx.room.t_2;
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
 * Database holding only bs_record. The CREATE TABLE in a() and the column expectations in g() must
 * be changed together.
 */
public final class BSRecordDataBase_Impl extends BSRecordDataBase {
   public volatile BSRecordDao recordDao;

   @Override
   public h_2 i(e_2 config) {
      t_2 _openCallback = new t_2(config, new t_2.b_2(1) {
         @Override
         public void a(g_2 db) {
            // notes and long_note are NOT NULL. _id is AUTOINCREMENT, so ids of deleted rows are
            // not handed out again.
            db.m("CREATE TABLE IF NOT EXISTS `bs_record` (`bs_value` REAL NOT NULL, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL, `notes` TEXT NOT NULL, `long_note` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash literal passed at the end of the t_2 constructor
            // call, so change both together.
            db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5294751530f1660bb2d0236d10f9104')");
         }

         @Override
         public void b(g_2 db) {
            // Drops the table and every stored reading with it.
            db.m("DROP TABLE IF EXISTS `bs_record`");
            List _callbacks = BSRecordDataBase_Impl.this.h_3;
            if (_callbacks != null) {
               Iterator _iterator = _callbacks.iterator();
               // any registered callback ends in a NullPointerException
               if (_iterator.hasNext()) {
                  v_2.a(_iterator.next());
                  throw null;
               }
            }

         }

         @Override
         public void c(g_2 db) {
            List _callbacks = BSRecordDataBase_Impl.this.h_3;
            if (_callbacks != null) {
               Iterator _iterator = _callbacks.iterator();
               if (_iterator.hasNext()) {
                  v_2.a(_iterator.next());
                  throw null;
               }
            }

         }

         @Override
         public void d(g_2 db) {
            BSRecordDataBase_Impl.this.a = db;
            BSRecordDataBase_Impl.this.v(db);
            List _callbacks = BSRecordDataBase_Impl.this.h_3;
            if (_callbacks != null) {
               Iterator _iterator = _callbacks.iterator();
               if (_iterator.hasNext()) {
                  v_2.a(_iterator.next());
                  throw null;
               }
            }

         }

         @Override
         public void f(g_2 db) {
            v1.b_2.a(db);
         }

         @Override
         public void e(g_2 db) {
         }

         @Override
         public t_2.c_2 g(final g_2 db) {
            // Names and types must mirror the CREATE TABLE in a(), or validation reports a
            // mismatch.
            final HashMap<String, TableInfo.a_2> _columnsBsRecord = new HashMap<String, TableInfo.a_2>(6);
            _columnsBsRecord.put("bs_value", new TableInfo.a_2("bs_value", "REAL", true, 0, null, 1));
            _columnsBsRecord.put("status", new TableInfo.a_2("status", "INTEGER", true, 0, null, 1));
            _columnsBsRecord.put("time", new TableInfo.a_2("time", "INTEGER", true, 0, null, 1));
            _columnsBsRecord.put("notes", new TableInfo.a_2("notes", "TEXT", true, 0, null, 1));
            _columnsBsRecord.put("long_note", new TableInfo.a_2("long_note", "TEXT", true, 0, null, 1));
            _columnsBsRecord.put("_id", new TableInfo.a_2("_id", "INTEGER", true, 1, null, 1));
            final HashSet _foreignKeysBsRecord = new HashSet(0);
            final HashSet _indicesBsRecord = new HashSet(0);
            final TableInfo _infoBsRecord = new TableInfo("bs_record", _columnsBsRecord, _foreignKeysBsRecord, _indicesBsRecord);
            final TableInfo _existingBsRecord = TableInfo.a(db, "bs_record");
            // On mismatch the result carries false and a dump of the expected and found table
            // definitions.
            if (!_infoBsRecord.equals(_existingBsRecord)) {
               return new t_2.c_2(false, "bs_record(com.torbedor.aihealth.modules.bloodsugar.data.BSRecord).\n Expected:\n" + _infoBsRecord + "\n" + " Found:\n" + _existingBsRecord);
            } else {
               return new t_2.c_2(true, null);
            }
         }
      }, "d5294751530f1660bb2d0236d10f9104", "62c2fbd79e6351e5ea13fe84ac37c3ac");
      h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
      h_2 _helper = config.c.a(_sqliteConfig);
      return _helper;
   }

   @Override
   public m_2 h() {
      HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // bs_record is the only table listed, with no shadow tables and no views.
      return new m_2(this, _shadowTablesMap, _viewTables, "bs_record");
   }

   @Override
   public Map q() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // BSRecordDao needs no type converters, so its list is empty.
      _typeConvertersMap.put(BSRecordDao.class, BSRecordDaoImpl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public Set p() {
      // No auto-migration specs are supplied.
      final HashSet _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   public List k(final Map autoMigrationSpecsMap) {
      // No auto-migrations are supplied, whatever specs are passed in.
      return new ArrayList();
   }

   @Override
   public BSRecordDao getRecordDao() {
      // Double-checked locking. The volatile field lets the fast path skip the lock, and the
      // second check under the lock ensures only one BSRecordDaoImpl is ever created.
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
