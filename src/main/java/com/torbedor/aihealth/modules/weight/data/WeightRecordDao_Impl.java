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

import x1.k;

/**
 * Room implementation of WeightRecordDao; each write touches at most one row, matched or assigned
 * by _id.
 */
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
      public String e() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // Any other id is stored as given, and OR ABORT fails the insert if that id already
        // exists.
        return "INSERT OR ABORT INTO `weight_record` (`weight`,`height`,`time`,`notes`,`long_note`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void i(@NonNull final k statement,
          final WeightRecord entity) {
        statement.g(1, entity.getWeight());
        statement.g(2, entity.getHeight());
        statement.z(3, entity.getTime());
        // A null note binds SQL NULL, which the NOT NULL column rejects, failing the write.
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
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WeightRecord>(database) {
      @Override
      @NonNull
      public String e() {
        return "DELETE FROM `weight_record` WHERE `_id` = ?";
      }

      @Override
      public void i(@NonNull final k statement,
          final WeightRecord entity) {
        // Matches on _id only; the record's other fields are ignored.
        statement.z(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WeightRecord>(database) {
      @Override
      @NonNull
      public String e() {
        // Parameters 6 and 7 both bind the record's id, so _id never changes, and an id with no
        // row updates nothing.
        return "UPDATE OR ABORT `weight_record` SET `weight` = ?,`height` = ?,`time` = ?,`notes` = ?,`long_note` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void i(@NonNull final k statement,
          final WeightRecord entity) {
        statement.g(1, entity.getWeight());
        statement.g(2, entity.getHeight());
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
        statement.z(7, entity.getId());
      }
    };
  }

  @Override
  public void update(final WeightRecord weightRecord) {
    this.database.d();
    this.database.e();
    // The write and A() sit inside try so that j() runs even if the write throws.
    try {
      updateAdapter.j(weightRecord);
      database.A();
    } finally {
      database.j();
    }
  }

  @Override
  public long insert(final WeightRecord weightRecord) {
    this.database.d();
    this.database.e();
    try {
      final long _result = insertionAdapter.j(weightRecord);
      database.A();
      return _result;
    } finally {
      database.j();
    }
  }

  @Override
  public List<WeightRecord> getAll() {
    // Ascending by time; rows with equal time come back in no guaranteed order.
    final String _sql = "SELECT * FROM weight_record ORDER BY time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    this.database.d();
    final Cursor _cursor = v1.b_2.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfWeight = v1.a_2.e(_cursor, "weight");
      final int _cursorIndexOfHeight = v1.a_2.e(_cursor, "height");
      final int _cursorIndexOfTime = v1.a_2.e(_cursor, "time");
      final int _cursorIndexOfNotes = v1.a_2.e(_cursor, "notes");
      final int _cursorIndexOfLongNote = v1.a_2.e(_cursor, "long_note");
      final int _cursorIndexOfId = v1.a_2.e(_cursor, "_id");
      // An empty table gives an empty list, never null.
      final List<WeightRecord> _result = new ArrayList<WeightRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final float _tmpWeight;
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
      // Closed in finally so a failure while mapping rows does not leak the cursor.
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public void delete(final WeightRecord weightRecord) {
    this.database.d();
    this.database.e();
    try {
      deletionAdapter.j(weightRecord);
      database.A();
    } finally {
      database.j();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive or String, so no converters are needed.
    return Collections.emptyList();
  }
}
