package com.torbedor.aihealth.modules.bloodpressure.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g_2;
import androidx.room.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x1.k;

/**
 * Each write calls its adapter between e() and j(), and A() is reached only when the adapter call
 * returns normally. Each read closes its cursor in finally.
 */
public final class BPRecordDaoImpl implements BPRecordDao {
   public final RoomDatabase __db;
   public final h_2 __insertionAdapterOfBPRecord;
   public final g_2 __deletionAdapterOfBPRecord;
   public final g_2 __updateAdapterOfBPRecord;

   public BPRecordDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfBPRecord = new h_2(__db) {
         @Override
         public String e() {
            // nullif(?, 0) turns an id of 0 into NULL, and any other id is written as given. OR
            // ABORT makes a constraint violation abort this statement.
            return "INSERT OR ABORT INTO `bp_record` (`systolic_bp`,`diastolic_bp`,`pulse`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void i(x1.k statement, Object entity) {
            bindValues(statement, (BPRecord) entity);
         }

         public void bindValues(x1.k statement, BPRecord entity) {
            // Positions 1 to 7 follow the column list of the INSERT above, so reordering either
            // one breaks the mapping.
            statement.z(1, entity.getSystolicBP());
            statement.z(2, entity.getDiastolicBP());
            statement.z(3, entity.getPulse());
            statement.z(4, entity.getTime());
            if (entity.getNotes() == null) {
               statement.l0(5);
            } else {
               statement.f(5, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.l0(6);
            } else {
               statement.f(6, entity.getLongNote());
            }

            // Position 7 feeds nullif, so a record that is not stored yet should carry id 0.
            statement.z(7, entity.getId());
         }
      };
      this.__deletionAdapterOfBPRecord = new g_2(__db) {
         @Override
         public String e() {
            // Rows are matched on _id alone and the other fields are ignored. An id with no row
            // deletes nothing.
            return "DELETE FROM `bp_record` WHERE `_id` = ?";
         }

         @Override
         public void i(x1.k statement, Object entity) {
            bindId(statement, (BPRecord) entity);
         }

         public void bindId(x1.k statement, BPRecord entity) {
            statement.z(1, entity.getId());
         }
      };
      this.__updateAdapterOfBPRecord = new g_2(__db) {
         @Override
         public String e() {
            // _id appears twice: position 7 fills SET and position 8 fills WHERE.
            return "UPDATE OR ABORT `bp_record` SET `systolic_bp` = ?,`diastolic_bp` = ?,`pulse` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
         }

         @Override
         public void i(x1.k statement, Object entity) {
            bindValuesAndId(statement, (BPRecord) entity);
         }

         public void bindValuesAndId(x1.k statement, BPRecord entity) {
            statement.z(1, entity.getSystolicBP());
            statement.z(2, entity.getDiastolicBP());
            statement.z(3, entity.getPulse());
            statement.z(4, entity.getTime());
            if (entity.getNotes() == null) {
               statement.l0(5);
            } else {
               statement.f(5, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.l0(6);
            } else {
               statement.f(6, entity.getLongNote());
            }

            // Both positions get the same id, so the row is found by its current key and keeps it.
            // An id with no matching row updates nothing.
            statement.z(7, entity.getId());
            statement.z(8, entity.getId());
         }
      };
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public long insertRecord(final BPRecord record) {
      this.__db.d();
      this.__db.e();

      long id;
      try {
         id = this.__insertionAdapterOfBPRecord.j(record);
         // Reached only when the adapter call did not throw. j() in finally runs on both paths.
         this.__db.A();
      } finally {
         this.__db.j();
      }

      return id;
   }

   @Override
   public void updateRecord(final BPRecord record) {
      this.__db.d();
      this.__db.e();

      try {
         this.__updateAdapterOfBPRecord.j(record);
         this.__db.A();
      } finally {
         this.__db.j();
      }
   }

   @Override
   public void deleteRecord(final BPRecord record) {
      this.__db.d();
      this.__db.e();

      try {
         this.__deletionAdapterOfBPRecord.j(record);
         this.__db.A();
      } finally {
         this.__db.j();
      }
   }

   @Override
   public BPRecord getLatestRecord() {
      // LIMIT 0,1 means offset 0 and count 1, which gives the single row with the largest time.
      // When several rows share that time, which one comes back is not defined.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.d("SELECT * FROM bp_record ORDER BY time DESC LIMIT 0,1", 0);
      this.__db.d();
      Cursor _cursor = v1.b_2.query(this.__db, _statement, false, null);

      BPRecord _result = null;
      try {
         int _cursorIndexOfSystolicBP = v1.a_2.e(_cursor, "systolic_bp");
         int _cursorIndexOfDiastolicBP = v1.a_2.e(_cursor, "diastolic_bp");
         int _cursorIndexOfPulse = v1.a_2.e(_cursor, "pulse");
         int _cursorIndexOfTime = v1.a_2.e(_cursor, "time");
         int _cursorIndexOfNotes = v1.a_2.e(_cursor, "notes");
         int _cursorIndexOfLongNote = v1.a_2.e(_cursor, "long_note");
         int _cursorIndexOfId = v1.a_2.e(_cursor, "_id");
         // On an empty table moveToFirst fails and null is returned.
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

            _result = new BPRecord(_cursor.getInt(_cursorIndexOfSystolicBP), _cursor.getInt(_cursorIndexOfDiastolicBP), _cursor.getInt(_cursorIndexOfPulse), _cursor.getLong(_cursorIndexOfTime), _tmpNotes, _tmpLongNote, _cursor.getInt(_cursorIndexOfId));
         }
      } finally {
         // Runs on every path, including when reading a column throws.
         _cursor.close();
         _statement.u();
      }

      return _result;
   }

   @Override
   public List<BPRecord> getAllRecords() {
      // Sorted by ascending time, oldest first. An empty table yields an empty list, never null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.d("SELECT * FROM bp_record ORDER BY time", 0);
      this.__db.d();
      Cursor _cursor = v1.b_2.query(this.__db, _statement, false, null);

      ArrayList<BPRecord> _result;
      try {
         int _cursorIndexOfSystolicBP = v1.a_2.e(_cursor, "systolic_bp");
         int _cursorIndexOfDiastolicBP = v1.a_2.e(_cursor, "diastolic_bp");
         int _cursorIndexOfPulse = v1.a_2.e(_cursor, "pulse");
         int _cursorIndexOfTime = v1.a_2.e(_cursor, "time");
         int _cursorIndexOfNotes = v1.a_2.e(_cursor, "notes");
         int _cursorIndexOfLongNote = v1.a_2.e(_cursor, "long_note");
         int _cursorIndexOfId = v1.a_2.e(_cursor, "_id");
         _result = new ArrayList<BPRecord>(_cursor.getCount());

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
         _statement.u();
      }

      return _result;
   }
}
