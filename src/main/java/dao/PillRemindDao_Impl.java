/*
 * Implements PillRemindDao on a RoomDatabase, with one statement adapter per table and operation,
 * all created in the constructor. Each write opens a transaction, runs its adapter, marks success
 * and ends the transaction in finally, so an exception rolls the write back. Inserts and updates
 * share bindPill and bindHealth, which fill the column placeholders in the order the SQL lists
 * them. Updates then bind the id once more for the WHERE clause. Reads run SELECT *, find column
 * indexes by name, and build one entity per row.
 */
package dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torbedor.aihealth.modules.remind.data.HealthRemindData;
import com.torbedor.aihealth.modules.remind.data.PillRemindData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PillRemindDao_Impl implements PillRemindDao {
  // The database that every statement and transaction here runs on.
  private final RoomDatabase __db;

  // Each adapter pairs one SQL text with its binding code, so the public methods only wrap the
  // adapters in transactions.
  private final EntityInsertionAdapter<PillRemindData> __insertionAdapterOfPillRemindData;

  private final EntityInsertionAdapter<HealthRemindData> __insertionAdapterOfHealthRemindData;

  private final EntityDeletionOrUpdateAdapter<PillRemindData> __deletionAdapterOfPillRemindData;

  private final EntityDeletionOrUpdateAdapter<HealthRemindData> __deletionAdapterOfHealthRemindData;

  private final EntityDeletionOrUpdateAdapter<PillRemindData> __updateAdapterOfPillRemindData;

  private final EntityDeletionOrUpdateAdapter<HealthRemindData> __updateAdapterOfHealthRemindData;

  public PillRemindDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPillRemindData = new EntityInsertionAdapter<PillRemindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL instead of inserting the literal 0. Any other id is
        // inserted as given, and OR ABORT makes a clash with an existing key fail the statement.
        return "INSERT OR ABORT INTO `pill_remind_data` (`pill_name`,`pill_type`,`dose`,`remind_time`,`repeat`,`enable`,`_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PillRemindData entity) {
        // Fills placeholders 1 to 7, matching the seven listed columns in order.
        bindPill(statement, entity);
      }
    };
    this.__insertionAdapterOfHealthRemindData = new EntityInsertionAdapter<HealthRemindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Six columns, with the id last. An id of 0 is handled through nullif as in the pill
        // insert.
        return "INSERT OR ABORT INTO `health_remind_data` (`remind_type`,`remind_desc`,`remind_time`,`repeat`,`enable`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HealthRemindData entity) {
        bindHealth(statement, entity);
      }
    };
    this.__deletionAdapterOfPillRemindData = new EntityDeletionOrUpdateAdapter<PillRemindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on _id alone, so the other fields of the entity are ignored. If no row has that
        // id, nothing is deleted and nothing fails.
        return "DELETE FROM `pill_remind_data` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PillRemindData entity) {
        // Only the key is bound, to the single placeholder.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfHealthRemindData = new EntityDeletionOrUpdateAdapter<HealthRemindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `health_remind_data` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HealthRemindData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPillRemindData = new EntityDeletionOrUpdateAdapter<PillRemindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten from the entity, including _id. The same id is then bound to
        // WHERE, so the key stays unchanged. For id 12 this runs SET _id = 12 WHERE _id = 12.
        return "UPDATE OR ABORT `pill_remind_data` SET `pill_name` = ?,`pill_type` = ?,`dose` = ?,`remind_time` = ?,`repeat` = ?,`enable` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PillRemindData entity) {
        bindPill(statement, entity);
        // bindPill has already filled placeholders 1 to 7, so 8 is the WHERE id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateAdapterOfHealthRemindData = new EntityDeletionOrUpdateAdapter<HealthRemindData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the pill update, with six SET columns and the WHERE id at placeholder 7.
        return "UPDATE OR ABORT `health_remind_data` SET `remind_type` = ?,`remind_desc` = ?,`remind_time` = ?,`repeat` = ?,`enable` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HealthRemindData entity) {
        bindHealth(statement, entity);
        // bindHealth has already filled placeholders 1 to 6, so 7 is the WHERE id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Placeholder indexes start at 1. The order here must match the column lists in both the insert
  // and update SQL, since both reuse this method.
  private static void bindPill(final SupportSQLiteStatement statement, final PillRemindData entity) {
    statement.bindString(1, entity.getPillName());
    statement.bindString(2, entity.getPillType());
    statement.bindString(3, entity.getDose());
    statement.bindString(4, entity.getRemindTime());
    statement.bindString(5, entity.getRepeat());
    // enable is stored as an integer column.
    statement.bindLong(6, entity.getEnable());
    statement.bindLong(7, entity.getId());
  }

  // Same role as bindPill, for the six health reminder columns. remind_type and enable are bound
  // as integers.
  private static void bindHealth(final SupportSQLiteStatement statement, final HealthRemindData entity) {
    statement.bindLong(1, entity.getRemindType());
    statement.bindString(2, entity.getRemindDesc());
    statement.bindString(3, entity.getRemindTime());
    statement.bindString(4, entity.getRepeat());
    statement.bindLong(5, entity.getEnable());
    statement.bindLong(6, entity.getId());
  }

  @Override
  public void insertPillRemind(final PillRemindData remindData) {
    // Rejects a blocking call made while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // Everything from here to endTransaction runs in one transaction. If an exception skips
    // setTransactionSuccessful, endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPillRemindData.insert(remindData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHealthRemind(final HealthRemindData healthRemindData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHealthRemindData.insert(healthRemindData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePillRemind(final PillRemindData remindData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity. The number of affected rows is discarded, so a
      // missing id fails silently.
      __updateAdapterOfPillRemindData.handle(remindData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHealthRemind(final HealthRemindData healthRemindData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHealthRemindData.handle(healthRemindData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePillRemind(final PillRemindData remindData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id inside its own transaction, following the same commit-or-roll-back pattern
      // as the writes above.
      __deletionAdapterOfPillRemindData.handle(remindData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHealthRemind(final HealthRemindData healthRemindData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHealthRemindData.handle(healthRemindData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PillRemindData> getPillReminds() {
    // The query has no parameters, hence the argument count of 0. The pooled statement is given
    // back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pill_remind_data", 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the order of columns in the table does not
      // matter. A missing column throws.
      final int _cursorIndexOfPillName = CursorUtil.getColumnIndexOrThrow(_cursor, "pill_name");
      final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pill_type");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized from the row count, so adding rows needs no regrowth.
      final List<PillRemindData> _result = new ArrayList<PillRemindData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Constructor arguments follow the order pill name, pill type, dose, remind time, repeat,
        // enable, id.
        _result.add(new PillRemindData(_cursor.getString(_cursorIndexOfPillName),
            _cursor.getString(_cursorIndexOfPillType), _cursor.getString(_cursorIndexOfDose),
            _cursor.getString(_cursorIndexOfRemindTime), _cursor.getString(_cursorIndexOfRepeat),
            _cursor.getInt(_cursorIndexOfEnable), _cursor.getInt(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HealthRemindData> getHealthReminds() {
    // Same read pattern as getPillReminds, over health_remind_data.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM health_remind_data", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemindType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
      final int _cursorIndexOfRemindDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_desc");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<HealthRemindData> _result = new ArrayList<HealthRemindData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Constructor arguments follow the order remind type, description, time, repeat, enable,
        // id.
        _result.add(new HealthRemindData(_cursor.getInt(_cursorIndexOfRemindType),
            _cursor.getString(_cursorIndexOfRemindDesc), _cursor.getString(_cursorIndexOfRemindTime),
            _cursor.getString(_cursorIndexOfRepeat), _cursor.getInt(_cursorIndexOfEnable),
            _cursor.getInt(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used by this DAO, so the list is empty.
    return Collections.emptyList();
  }
}
