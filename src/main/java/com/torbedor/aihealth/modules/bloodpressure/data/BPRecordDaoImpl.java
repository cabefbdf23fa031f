/*
 * Stores and reads blood-pressure rows in the bp_record table through Room. The constructor builds
 * one insert adapter, one delete adapter and one update adapter. Each adapter owns its SQL text
 * and binds a BPRecord's fields to numbered parameters, and the write methods pass records to
 * those adapters. Reads acquire a pooled RoomSQLiteQuery, look up column indexes by name and
 * rebuild BPRecord objects from cursor rows. The database handle and the adapters are created once
 * and shared by every call on the instance.
 */
package com.torbedor.aihealth.modules.bloodpressure.data;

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
 * Each write calls its adapter between beginTransaction() and endTransaction(), and setTransactionSuccessful() is reached only when the adapter call
 * returns normally. Each read closes its cursor in finally.
 */
public final class BPRecordDaoImpl implements BPRecordDao {
   /**
    * Room database this DAO runs against; every write opens its transaction here and every read
    * queries through it.
    */
   public final RoomDatabase __db;
   /**
    * Insert adapter used by insertRecord; its SQL and binding are defined in the constructor and
    * reused for every insert.
    */
   public final EntityInsertionAdapter<BPRecord> __insertionAdapterOfBPRecord;
   /**
    * Delete adapter used by deleteRecord, matching rows on _id only.
    */
   public final EntityDeletionOrUpdateAdapter<BPRecord> __deletionAdapterOfBPRecord;
   /**
    * Update adapter used by updateRecord, rewriting every column of the row whose _id matches.
    */
   public final EntityDeletionOrUpdateAdapter<BPRecord> __updateAdapterOfBPRecord;

   /**
    * Builds the three write adapters against the given database once, so no write rebuilds its
    * statement text or binding logic.
    */
   public BPRecordDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfBPRecord = new EntityInsertionAdapter<BPRecord>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) writes an entity id of 0 as NULL rather than a literal 0 key, while any
            // other id is written as given. OR ABORT makes a clash with an existing _id fail the
            // statement with an exception instead of replacing the row.
            return "INSERT OR ABORT INTO `bp_record` (`systolic_bp`,`diastolic_bp`,`pulse`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BPRecord entity) {
            bindValues(statement, entity);
         }

         // Parameter numbers follow the INSERT column list: 1 systolic, 2 diastolic, 3 pulse, 4
         // time, 5 notes, 6 long note, 7 id. Reordering one side without the other stores values
         // in the wrong columns.
         public void bindValues(SupportSQLiteStatement statement, BPRecord entity) {
            statement.bindLong(1, entity.getSystolicBP());
            statement.bindLong(2, entity.getDiastolicBP());
            statement.bindLong(3, entity.getPulse());
            statement.bindLong(4, entity.getTime());
            // A null note goes through bindNull so the column gets SQL NULL; the long note below
            // is handled the same way.
            if (entity.getNotes() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getLongNote());
            }

            statement.bindLong(7, entity.getId());
         }
      };
      this.__deletionAdapterOfBPRecord = new EntityDeletionOrUpdateAdapter<BPRecord>(__db) {
         @Override
         public String createQuery() {
            // Only the id is read from the entity, so stale values in other fields do not matter.
            // An id with no matching row deletes nothing and raises no error.
            return "DELETE FROM `bp_record` WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BPRecord entity) {
            bindId(statement, entity);
         }

         public void bindId(SupportSQLiteStatement statement, BPRecord entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfBPRecord = new EntityDeletionOrUpdateAdapter<BPRecord>(__db) {
         @Override
         public String createQuery() {
            // Parameters 1 to 7 set every column including _id, and parameter 8 selects the row.
            // Both carry the same id, so this statement never changes the key itself.
            return "UPDATE OR ABORT `bp_record` SET `systolic_bp` = ?,`diastolic_bp` = ?,`pulse` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BPRecord entity) {
            bindValuesAndId(statement, entity);
         }

         public void bindValuesAndId(SupportSQLiteStatement statement, BPRecord entity) {
            statement.bindLong(1, entity.getSystolicBP());
            statement.bindLong(2, entity.getDiastolicBP());
            statement.bindLong(3, entity.getPulse());
            statement.bindLong(4, entity.getTime());
            if (entity.getNotes() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getLongNote());
            }

            statement.bindLong(7, entity.getId());
            // Same id as parameter 7; for example, a record with id 12 runs SET _id = 12 WHERE _id
            // = 12.
            statement.bindLong(8, entity.getId());
         }
      };
   }

   /**
    * Type converters this DAO needs; the list is empty because every field binds directly with
    * bindLong or bindString.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public long insertRecord(final BPRecord record) {
      // Room's guard against running this blocking write inside a suspending transaction; it is
      // checked before the transaction opens.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         // Returns the row id of the new row. If an id such as 5 already exists, OR ABORT throws,
         // the success flag is never set, and endTransaction rolls the transaction back.
         id = this.__insertionAdapterOfBPRecord.insertAndReturnId(record);
         // Reached only when the adapter call did not throw. endTransaction() in finally runs on both paths.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public void updateRecord(final BPRecord record) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handle() runs the UPDATE once and its affected-row count is ignored, so an id matching
         // no row finishes without error and the transaction still commits.
         this.__updateAdapterOfBPRecord.handle(record);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void deleteRecord(final BPRecord record) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // As with update, an id that matches no row leaves the table unchanged and the
         // transaction commits.
         this.__deletionAdapterOfBPRecord.handle(record);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public BPRecord getLatestRecord() {
      // LIMIT 0,1 skips zero rows and takes one, so with ORDER BY time DESC the result is the row
      // with the greatest time. Rows that tie on time come back in no fixed order. The 0 passed to
      // acquire is the count of bind arguments.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bp_record ORDER BY time DESC LIMIT 0,1", 0);
      this.__db.assertNotSuspendingTransaction();
      // false and null request no cursor copy and no cancellation signal.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      BPRecord _result = null;
      try {
         // Indexes are found by column name, so the column order of SELECT * does not matter; a
         // missing column throws before any row is read.
         int _cursorIndexOfSystolicBP = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic_bp");
         int _cursorIndexOfDiastolicBP = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic_bp");
         int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
         int _cursorIndexOfLongNote = CursorUtil.getColumnIndexOrThrow(_cursor, "long_note");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         // On an empty table moveToFirst is false and the method returns null, so callers must
         // handle a null result.
         if (_cursor.moveToFirst()) {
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

            // Arguments run systolic, diastolic, pulse, time, notes, long note, id, the same order
            // the insert binds them. Time is read as a long and the other numbers as ints.
            _result = new BPRecord(_cursor.getInt(_cursorIndexOfSystolicBP), _cursor.getInt(_cursorIndexOfDiastolicBP), _cursor.getInt(_cursorIndexOfPulse), _cursor.getLong(_cursorIndexOfTime), _tmpNotes, _tmpLongNote, _cursor.getInt(_cursorIndexOfId));
         }
      } finally {
         _cursor.close();
         // release() hands the pooled query object back for reuse, so _statement must not be
         // touched after this point.
         _statement.release();
      }

      return _result;
   }

   @Override
   public List<BPRecord> getAllRecords() {
      // There is no DESC here, so the list runs from oldest to newest time.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bp_record ORDER BY time", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<BPRecord> _result;
      try {
         int _cursorIndexOfSystolicBP = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic_bp");
         int _cursorIndexOfDiastolicBP = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic_bp");
         int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
         int _cursorIndexOfLongNote = CursorUtil.getColumnIndexOrThrow(_cursor, "long_note");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         // getCount() presizes the list; an empty table yields an empty list, never null.
         _result = new ArrayList<BPRecord>(_cursor.getCount());

         // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
         // loop ends after the last row.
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

            BPRecord _item = new BPRecord(_cursor.getInt(_cursorIndexOfSystolicBP), _cursor.getInt(_cursorIndexOfDiastolicBP), _cursor.getInt(_cursorIndexOfPulse), _cursor.getLong(_cursorIndexOfTime), _tmpNotes, _tmpLongNote, _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
