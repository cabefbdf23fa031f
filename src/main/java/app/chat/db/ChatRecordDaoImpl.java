/*
 * Persists AIChatRecord objects in the ai_chat_record table, where each row carries a compose_id
 * that getByComposeId filters on. The constructor builds statement adapters on one shared
 * RoomDatabase. insert and delete each run their adapter inside their own transaction and commit
 * only if the adapter returns normally. getByComposeId binds the given id into a filtered query
 * and maps the matching rows, earliest time first, to AIChatRecord objects. The DAO methods block
 * on the caller's thread.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.torbedor.aihealth.modules.ai.data.AIChatRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert and delete are exposed through the interface, although an update statement is prepared
 * here too.
 */
public final class ChatRecordDaoImpl implements ChatRecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public ChatRecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AIChatRecord>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so an unsaved record never stores the
                // key 0, while an id such as 12 is kept; OR ABORT fails the statement on a
                // clashing _id instead of overwriting the row.
                return "INSERT OR ABORT INTO `ai_chat_record` (`content`,`time`,`doctor_type`,`session_id`,`compose_id`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AIChatRecord record) {
                // bindString rejects null on Android, so each nullable string gets an explicit
                // bindNull; the numeric fields are primitives and are always bound.
                if (record.getContent() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.getContent());
                }

                statement.bindLong(2, record.getTime());
                if (record.getDoctorType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getDoctorType());
                }

                if (record.getSessionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.getSessionId());
                }

                // compose_id is written as given, even 0; nothing here checks that a matching
                // compose row exists.
                statement.bindLong(5, record.getComposeId());
                statement.bindLong(6, record.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AIChatRecord>(database) {
            @Override
            public String createQuery() {
                // Deletes by _id alone; the other fields of the passed record play no part, and an
                // unknown id removes nothing.
                return "DELETE FROM `ai_chat_record` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AIChatRecord record) {
                statement.bindLong(1, record.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AIChatRecord>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ai_chat_record` SET `content` = ?,`time` = ?,`doctor_type` = ?,`session_id` = ?,`compose_id` = ?,`_id` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AIChatRecord record) {
                if (record.getContent() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.getContent());
                }

                statement.bindLong(2, record.getTime());
                if (record.getDoctorType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getDoctorType());
                }

                if (record.getSessionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.getSessionId());
                }

                // Positions 6 and 7 both get the id, so a record with id 9 runs SET _id = 9 WHERE
                // _id = 9 and keeps its key.
                statement.bindLong(5, record.getComposeId());
                statement.bindLong(6, record.getId());
                statement.bindLong(7, record.getId());
            }
        };
    }

    @Override
    public long insert(AIChatRecord record) {
        // Room throws if this blocking call runs inside a suspending transaction; the explicit
        // transaction groups the insert so a failure rolls it back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long rowId;
        try {
            // Returns the row id of the new record; an abort throws past setTransactionSuccessful,
            // so the finally block rolls back and rethrows to the caller.
            rowId = this.insertionAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return rowId;
    }

    @Override
    public void delete(AIChatRecord record) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handle executes the delete for this one record; its affected-row count is ignored,
            // so a missing row is not reported.
            this.deletionAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction is needed on every path; without the success flag it rolls back.
            this.database.endTransaction();
        }
    }

    @Override
    public List<AIChatRecord> getByComposeId(long composeId) {
        // One placeholder, so acquire reserves one argument, filled with composeId just below;
        // rows with equal time come back in no set order.
        String _sql = "SELECT * FROM ai_chat_record WHERE compose_id = ? ORDER BY time";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, composeId);
        this.database.assertNotSuspendingTransaction();
        // false uses the cursor directly rather than a copy, and null means the query cannot be
        // cancelled.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List records;
        try {
            // Column positions are found by name once, before the loop; a missing column throws at
            // once, and the finally block still frees the cursor and statement.
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_type");
            int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            int _cursorIndexOfComposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "compose_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // Pre-sized to the row count; a compose id with no records returns an empty list, not
            // null.
            List<AIChatRecord> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }

                long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                String _tmpDoctorType;
                if (_cursor.isNull(_cursorIndexOfDoctorType)) {
                    _tmpDoctorType = null;
                } else {
                    _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
                }

                String _tmpSessionId;
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                }

                long _tmpComposeId = _cursor.getLong(_cursorIndexOfComposeId);
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The argument order follows AIChatRecord's constructor: content, time, doctor
                // type, session id, compose id, id.
                AIChatRecord _item = new AIChatRecord(_tmpContent, _tmpTime, _tmpDoctorType, _tmpSessionId, _tmpComposeId, _tmpId);
                _result.add(_item);
            }

            records = _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled query goes back
            // to Room's pool; it must not be reused afterwards.
            _cursor.close();
            _statement.release();
        }

        return records;
    }

    /**
     * No converters are listed because every column reads straight into a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
