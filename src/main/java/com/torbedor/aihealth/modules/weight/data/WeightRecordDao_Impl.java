/*
 * Implements WeightRecordDao over the weight_record table using Room. The constructor builds three
 * statement adapters, for insert, delete and update, each turning a WeightRecord into bound SQL
 * parameters. Each write method wraps its adapter call in a database transaction. getAll runs a
 * fresh query on each call and maps every row back into a new WeightRecord, ordered by time.
 */
package com.torbedor.aihealth.modules.weight.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightRecordDao_Impl implements WeightRecordDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<WeightRecord> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<WeightRecord> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<WeightRecord> updateAdapter;

  public WeightRecordDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WeightRecord>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id;
        // e.g. id 0 inserts a new row with a fresh id, while id 7 is stored as 7, and if 7 exists
        // OR ABORT fails the insert with a constraint error.
        return "INSERT OR ABORT INTO `weight_record` (`weight`,`height`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final WeightRecord entity) {
        // Positions follow the column list: weight 1, height 2, time 3, notes 4, long_note 5, id
        // 6; a null note is bound as SQL NULL.
        statement.bindDouble(1, entity.getWeight());
        statement.bindDouble(2, entity.getHeight());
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
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WeightRecord>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id picks the row; the record's other fields are ignored, and an id with no
        // matching row deletes nothing.
        return "DELETE FROM `weight_record` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final WeightRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WeightRecord>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice, once as the new value in SET and once as the key in WHERE, so the
        // row keeps its id; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `weight_record` SET `weight` = ?,`height` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final WeightRecord entity) {
        statement.bindDouble(1, entity.getWeight());
        statement.bindDouble(2, entity.getHeight());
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

  @Override
  public void update(final WeightRecord weightRecord) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    // The write and setTransactionSuccessful() sit inside try so that endTransaction() runs even if the write throws.
    try {
      updateAdapter.handle(weightRecord);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final WeightRecord weightRecord) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId yields the new row id; it is captured before the commit flag is set and
      // returned only after finally ends the transaction.
      final long _result = insertionAdapter.insertAndReturnId(weightRecord);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<WeightRecord> getAll() {
    // Rows come back in ascending time order; an empty table yields an empty list.
    final String _sql = "SELECT * FROM weight_record ORDER BY time";
    // Acquires a pooled query with zero bind arguments; the finally block releases it after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfLongNote = CursorUtil.getColumnIndexOrThrow(_cursor, "long_note");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<WeightRecord> _result = new ArrayList<WeightRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final float _tmpWeight;
        // REAL columns are read back as float and _id as int, matching the WeightRecord
        // constructor.
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpLongNote;
        if (_cursor.isNull(_cursorIndexOfLongNote)) {
          _tmpLongNote = null;
        } else {
          _tmpLongNote = _cursor.getString(_cursorIndexOfLongNote);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.add(new WeightRecord(_tmpWeight,_tmpHeight,_tmpTime,_tmpNotes,_tmpLongNote,_tmpId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final WeightRecord weightRecord) {
    // As in update, the delete commits only if handle returns without throwing.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      deletionAdapter.handle(weightRecord);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters; the database's getRequiredTypeConverters registers this
    // empty list.
    return Collections.emptyList();
  }
}
