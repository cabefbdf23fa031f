/*
 * Persists BSRecord rows in bs_record through Room. Three adapters, built once in the constructor,
 * hold the insert, delete and update SQL and bind a record's fields to numbered parameters. The
 * write methods wrap each adapter call in a transaction on the shared database. getAll rebuilds
 * every row in time order. BSRecordDataBase_Impl creates this class lazily and reports its empty
 * converter list.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each write calls its adapter between beginTransaction() and endTransaction(), and setTransactionSuccessful() is reached only when the call returns
 * normally.
 */
public final class BSRecordDaoImpl implements BSRecordDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<BSRecord> __insertionAdapterOfBSRecord;
   public final EntityDeletionOrUpdateAdapter<BSRecord> __deletionAdapterOfBSRecord;
   public final EntityDeletionOrUpdateAdapter<BSRecord> __updateAdapterOfBSRecord;

   public BSRecordDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfBSRecord = new EntityInsertionAdapter<BSRecord>(__db) {
         @Override
         public String createQuery() {
            // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT in BSRecordDataBase_Impl, an id of
            // 0 becomes NULL and SQLite assigns the next key. A nonzero id that already exists
            // makes OR ABORT fail the insert with an exception.
            return "INSERT OR ABORT INTO `bs_record` (`bs_value`,`status`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BSRecord entity) {
            bindValues(statement, entity);
         }

         // Parameter order follows the INSERT column list: 1 value, 2 status, 3 time, 4 notes, 5
         // long note, 6 id.
         public void bindValues(SupportSQLiteStatement statement,
                 BSRecord entity) {
            // The value is bound as a double, so a float such as 5.6f is stored as the double
            // nearest that float rather than exactly 5.6; getAll reads it back with getFloat.
            statement.bindDouble(1, entity.getBsValue());
            statement.bindLong(2, entity.getStatus());
            statement.bindLong(3, entity.getTime());
            if (entity.getNotes() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getLongNote());
            }

            statement.bindLong(6, entity.getId());
         }
      };
      this.__deletionAdapterOfBSRecord = new EntityDeletionOrUpdateAdapter<BSRecord>(__db) {
         @Override
         public String createQuery() {
            // Matches on _id alone, so the other fields of the passed record are ignored.
            return "DELETE FROM `bs_record` WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BSRecord entity) {
            bindId(statement, entity);
         }

         public void bindId(SupportSQLiteStatement statement,
                             BSRecord entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfBSRecord = new EntityDeletionOrUpdateAdapter<BSRecord>(__db) {
         @Override
         public String createQuery() {
            // Every column is rewritten, including _id, with the same id bound to both SET and
            // WHERE, so the key stays fixed.
            return "UPDATE OR ABORT `bs_record` SET `bs_value` = ?,`status` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BSRecord entity) {
            bindValuesAndId(statement, entity);
         }

         public void bindValuesAndId(SupportSQLiteStatement statement,
                 BSRecord entity) {
            statement.bindDouble(1, entity.getBsValue());
            statement.bindLong(2, entity.getStatus());
            statement.bindLong(3, entity.getTime());
            if (entity.getNotes() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getLongNote());
            }

            statement.bindLong(6, entity.getId());
            statement.bindLong(7, entity.getId());
         }
      };
   }

   /**
    * Empty because no field needs a type converter;
    * BSRecordDataBase_Impl.getRequiredTypeConverters reports this list for BSRecordDao.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public long insert(final BSRecord bsRecord) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         // Returns the new row's id, which for an id of 0 is the key SQLite assigned.
         id = this.__insertionAdapterOfBSRecord.insertAndReturnId(bsRecord);
         // Reached only when the adapter call did not throw. endTransaction() in finally runs on both paths.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public void update(final BSRecord bsRecord) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The affected-row count from handle() is dropped, so an unmatched id neither throws nor
         // changes any row.
         this.__updateAdapterOfBSRecord.handle(bsRecord);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void delete(final BSRecord bsRecord) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // An id that matches no row leaves the table unchanged and still commits.
         this.__deletionAdapterOfBSRecord.handle(bsRecord);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public List<BSRecord> getAll() {
      // Rows come back in ascending time, and rows with equal time have no fixed relative order.
      // The query takes zero bind arguments.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bs_record ORDER BY time", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<BSRecord> _result;
      try {
         // Name lookups throw at once if the table lacks a column.
         int _cursorIndexOfBsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bs_value");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
         int _cursorIndexOfLongNote = CursorUtil.getColumnIndexOrThrow(_cursor, "long_note");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         // Presized by row count, so an empty table returns an empty list.
         _result = new ArrayList<BSRecord>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
               _tmpNotes = null;
            } else {
               _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }

            String _tmpLongNote;
            if (_cursor.isNull(_cursorIndexOfLongNote)) {
               _tmpLongNote = null;
            } else {
               _tmpLongNote = _cursor.getString(_cursorIndexOfLongNote);
            }

            // Argument order is value, status, time, notes, long note, id, matching the insert
            // binding.
            BSRecord _item = new BSRecord(_cursor.getFloat(_cursorIndexOfBsValue), _cursor.getInt(_cursorIndexOfStatus), _cursor.getLong(_cursorIndexOfTime), _tmpNotes, _tmpLongNote, _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         // Returns the pooled query object, which must not be used afterwards.
         _statement.release();
      }

      return _result;
   }
}
