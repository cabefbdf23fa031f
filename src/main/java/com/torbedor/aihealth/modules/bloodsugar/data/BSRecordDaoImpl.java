package com.torbedor.aihealth.modules.bloodsugar.data;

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
 * Each write calls its adapter between e() and j(), and A() is reached only when the call returns
 * normally.
 */
public final class BSRecordDaoImpl implements BSRecordDao {
   public final RoomDatabase __db;
   public final h_2 __insertionAdapterOfBSRecord;
   public final g_2 __deletionAdapterOfBSRecord;
   public final g_2 __updateAdapterOfBSRecord;

   public BSRecordDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfBSRecord = new h_2(__db) {
         @Override
         public String e() {
            // nullif(?, 0) turns id 0 into NULL, so the AUTOINCREMENT _id column picks the next
            // key. A non-zero id is used as given, and a clash aborts the insert.
            return "INSERT OR ABORT INTO `bs_record` (`bs_value`,`status`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void i(
                 k statement, Object entity) {
            bindValues(statement, (BSRecord) entity);
         }

         public void bindValues(k statement,
                 BSRecord entity) {
            // Positions 1 to 6 follow the INSERT column list in order.
            statement.g(1, entity.getBsValue());
            statement.z(2, entity.getStatus());
            statement.z(3, entity.getTime());
            if (entity.getNotes() == null) {
               statement.l0(4);
            } else {
               statement.f(4, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.l0(5);
            } else {
               statement.f(5, entity.getLongNote());
            }

            statement.z(6, entity.getId());
         }
      };
      this.__deletionAdapterOfBSRecord = new g_2(__db) {
         @Override
         public String e() {
            return "DELETE FROM `bs_record` WHERE `_id` = ?";
         }

         @Override
         public void i(
                 k statement, Object entity) {
            bindId(statement, (BSRecord) entity);
         }

         public void bindId(k statement,
                             BSRecord entity) {
            // Rows are matched on _id alone. An unknown id deletes nothing.
            statement.z(1, entity.getId());
         }
      };
      this.__updateAdapterOfBSRecord = new g_2(__db) {
         @Override
         public String e() {
            // _id appears twice: position 6 fills SET and position 7 fills WHERE.
            return "UPDATE OR ABORT `bs_record` SET `bs_value` = ?,`status` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
         }

         @Override
         public void i(
                 k statement, Object entity) {
            bindValuesAndId(statement, (BSRecord) entity);
         }

         public void bindValuesAndId(k statement,
                 BSRecord entity) {
            statement.g(1, entity.getBsValue());
            statement.z(2, entity.getStatus());
            statement.z(3, entity.getTime());
            if (entity.getNotes() == null) {
               statement.l0(4);
            } else {
               statement.f(4, entity.getNotes());
            }

            if (entity.getLongNote() == null) {
               statement.l0(5);
            } else {
               statement.f(5, entity.getLongNote());
            }

            statement.z(6, entity.getId());
            // The same id goes to both positions, so the row keeps its key. An id with no row
            // changes nothing.
            statement.z(7, entity.getId());
         }
      };
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public long insert(final BSRecord bsRecord) {
      this.__db.d();
      this.__db.e();

      long id;
      try {
         id = this.__insertionAdapterOfBSRecord.j(bsRecord);
         // Reached only when the adapter call did not throw. j() in finally runs on both paths.
         this.__db.A();
      } finally {
         this.__db.j();
      }

      return id;
   }

   @Override
   public void update(final BSRecord bsRecord) {
      this.__db.d();
      this.__db.e();

      try {
         this.__updateAdapterOfBSRecord.j(bsRecord);
         this.__db.A();
      } finally {
         this.__db.j();
      }
   }

   @Override
   public void delete(final BSRecord bsRecord) {
      this.__db.d();
      this.__db.e();

      try {
         this.__deletionAdapterOfBSRecord.j(bsRecord);
         this.__db.A();
      } finally {
         this.__db.j();
      }
   }

   @Override
   public List<BSRecord> getAll() {
      // Sorted oldest first by time. An empty table yields an empty list, never null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.d("SELECT * FROM bs_record ORDER BY time", 0);
      this.__db.d();
      Cursor _cursor = v1.b_2.query(this.__db, _statement, false, null);

      ArrayList<BSRecord> _result;
      try {
         int _cursorIndexOfBsValue = v1.a_2.e(_cursor, "bs_value");
         int _cursorIndexOfStatus = v1.a_2.e(_cursor, "status");
         int _cursorIndexOfTime = v1.a_2.e(_cursor, "time");
         int _cursorIndexOfNotes = v1.a_2.e(_cursor, "notes");
         int _cursorIndexOfLongNote = v1.a_2.e(_cursor, "long_note");
         int _cursorIndexOfId = v1.a_2.e(_cursor, "_id");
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

            // Argument order must follow the BSRecord constructor: value, status, time, notes,
            // long note, id.
            BSRecord _item = new BSRecord(_cursor.getFloat(_cursorIndexOfBsValue), _cursor.getInt(_cursorIndexOfStatus), _cursor.getLong(_cursorIndexOfTime), _tmpNotes, _tmpLongNote, _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }
      } finally {
         // Runs on every path, so the cursor is closed even if a read throws.
         _cursor.close();
         _statement.u();
      }

      return _result;
   }
}
