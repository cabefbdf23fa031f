/*
 * Runs the record DAO queries on a RoomDatabase. Statement adapters bind a HeartRateRecord's
 * fields to prepared insert, delete and update SQL. insert and delete each wrap their adapter call
 * in a transaction. getAll runs its query directly and maps each cursor row back into a record.
 * Each method first asserts it is not inside a suspending transaction, so callers must use these
 * blocking calls outside coroutine transactions.
 */
package com.torbedor.aihealth.modules.heartrate.data;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateRecordDaoImpl implements HeartRateRecordDao {
  // The one database these adapters and queries run against; each adapter is also built with it.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<HeartRateRecord> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<HeartRateRecord> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<HeartRateRecord> updateAdapter;

  public HeartRateRecordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<HeartRateRecord>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new record with id 0 receives the next
        // AUTOINCREMENT key while a non-zero id is stored as given; OR ABORT makes a duplicate id
        // throw instead of replacing the row.
        return "INSERT OR ABORT INTO `heartrate_record` (`pulse`,`hrv`,`pressure`,`energy`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRateRecord entity) {
        // Bind indexes follow the column list in the query above; reordering one without the other
        // writes values into the wrong columns.
        statement.bindLong(1, entity.getPulse());
        statement.bindLong(2, entity.getHrv());
        statement.bindDouble(3, entity.getPressure());
        statement.bindDouble(4, entity.getEnergy());
        statement.bindLong(5, entity.getTime());
        // A null note is bound as SQL NULL rather than an empty string; long_note below is handled
        // the same way.
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getLongNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLongNote());
        }
        // Index 8 feeds nullif, so id 0 becomes NULL here.
        statement.bindLong(8, entity.getId());
      }
    };
    // Deletes by primary key only; every other field of the record is ignored, and an id that
    // matches no row deletes nothing without error.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HeartRateRecord>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `heartrate_record` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRateRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HeartRateRecord>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `heartrate_record` SET `pulse` = ?,`hrv` = ?,`pressure` = ?,`energy` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRateRecord entity) {
        statement.bindLong(1, entity.getPulse());
        statement.bindLong(2, entity.getHrv());
        statement.bindDouble(3, entity.getPressure());
        statement.bindDouble(4, entity.getEnergy());
        statement.bindLong(5, entity.getTime());
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getLongNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLongNote());
        }
        // The id is bound twice, as the new value and as the WHERE key, so an update rewrites the
        // other columns but never moves a row to another key.
        statement.bindLong(8, entity.getId());
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public long insert(final HeartRateRecord record) {
    // Fails fast when called inside a suspending transaction, which this blocking path cannot
    // join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id; the commit happens only after setTransactionSuccessful, so if the
      // insert throws, endTransaction in finally rolls it back.
      final long _result = insertAdapter.insertAndReturnId(record);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final HeartRateRecord record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped, so callers cannot
      // tell whether a row matched.
      deleteAdapter.handle(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<HeartRateRecord> getAll() {
    final String _sql = "SELECT * FROM heartrate_record ORDER BY time";
    // The query has zero bind arguments; the statement is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false: the result cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfLongNote = CursorUtil.getColumnIndexOrThrow(_cursor, "long_note");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<HeartRateRecord> _result = new ArrayList<HeartRateRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpPulse;
        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final float _tmpPressure;
        _tmpPressure = _cursor.getFloat(_cursorIndexOfPressure);
        final float _tmpEnergy;
        _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpNotes;
        // isNull is checked first, so a NULL column becomes a Java null.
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
        // _id is read as int, although insert returns the key as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.add(new HeartRateRecord(_tmpPulse, _tmpHrv, _tmpPressure, _tmpEnergy, _tmpTime, _tmpNotes, _tmpLongNote, _tmpId));
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor and pooled statement are always given
      // back.
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO needs no type converters; the database reports this list from
  // getRequiredTypeConverters.
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
