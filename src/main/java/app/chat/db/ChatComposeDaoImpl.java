/*
 * Maps AIChatCompose objects to and from the ai_chat_compose table through Room's statement
 * adapters. The constructor prepares insert, delete and update adapters on one shared
 * RoomDatabase. Each write method runs its adapter inside its own transaction and commits only
 * when the adapter call returns normally. getAll runs a plain query, finds the columns by name and
 * builds one AIChatCompose per row in start_time order. The DAO methods block on the caller's
 * thread.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.torbedor.aihealth.modules.ai.data.AIChatCompose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatComposeDaoImpl implements ChatComposeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public ChatComposeDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AIChatCompose>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved record never writes the
                // literal key 0; any other id, say 7, is written as 7. OR ABORT makes a clash with
                // an existing _id fail the statement rather than replace the row.
                return "INSERT OR ABORT INTO `ai_chat_compose` (`start_content`,`start_time`,`doctor_type`,`session_id`,`_id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AIChatCompose chatCompose) {
                // Nullable strings are bound as SQL NULL explicitly because Android's bindString
                // rejects null; time and id are primitives and are always bound as longs.
                if (chatCompose.getContent() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, chatCompose.getContent());
                }

                statement.bindLong(2, chatCompose.getTime());
                if (chatCompose.getDoctorType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chatCompose.getDoctorType());
                }

                if (chatCompose.getSessionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chatCompose.getSessionId());
                }

                statement.bindLong(5, chatCompose.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AIChatCompose>(database) {
            @Override
            public String createQuery() {
                // Only _id is matched, so the record's other fields are ignored, and an id with no
                // row deletes nothing without an error.
                return "DELETE FROM `ai_chat_compose` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AIChatCompose chatCompose) {
                statement.bindLong(1, chatCompose.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AIChatCompose>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ai_chat_compose` SET `start_content` = ?,`start_time` = ?,`doctor_type` = ?,`session_id` = ?,`_id` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AIChatCompose chatCompose) {
                if (chatCompose.getContent() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, chatCompose.getContent());
                }

                statement.bindLong(2, chatCompose.getTime());
                if (chatCompose.getDoctorType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chatCompose.getDoctorType());
                }

                if (chatCompose.getSessionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chatCompose.getSessionId());
                }

                // Positions 5 and 6 both get the id, so for id 4 the statement runs SET _id = 4
                // WHERE _id = 4; the key never changes, and an id with no row updates nothing.
                statement.bindLong(5, chatCompose.getId());
                statement.bindLong(6, chatCompose.getId());
            }
        };
    }

    @Override
    public long insert(AIChatCompose record) {
        // Room throws here if this blocking call is made inside a suspending transaction; the
        // explicit transaction then makes the statement commit or roll back as one unit.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long rowId;
        try {
            // Returns the new row's id; if the insert aborts, the exception skips
            // setTransactionSuccessful, so endTransaction rolls back and the exception reaches the
            // caller.
            rowId = this.insertionAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
        } finally {
            // Must run on every path to close the transaction; it commits only if
            // setTransactionSuccessful was reached.
            this.database.endTransaction();
        }

        return rowId;
    }

    @Override
    public void delete(AIChatCompose record) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handle binds this record into the delete statement and executes it; the affected-row
            // count it reports is discarded.
            this.deletionAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void update(AIChatCompose record) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public List<AIChatCompose> getAll() {
        // The query has no placeholders, so acquire reserves zero arguments; rows come back in
        // ascending start_time order, with no rule for ties.
        String _sql = "SELECT * FROM ai_chat_compose ORDER BY start_time";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false takes the cursor as returned instead of a copy, and null passes no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List composes;
        try {
            // Indices are resolved once by name so the loop reads by position; a missing column
            // throws before any row is read, and the finally block still closes the cursor.
            int _cursorIndexOfStartContent = CursorUtil.getColumnIndexOrThrow(_cursor, "start_content");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_type");
            int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // Sized to the row count; an empty table yields an empty list, never null.
            List<AIChatCompose> _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpStartContent;
                if (_cursor.isNull(_cursorIndexOfStartContent)) {
                    _tmpStartContent = null;
                } else {
                    _tmpStartContent = _cursor.getString(_cursorIndexOfStartContent);
                }

                long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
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

                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The argument order must match AIChatCompose's constructor: content, time, doctor
                // type, session id, id.
                AIChatCompose _item = new AIChatCompose(_tmpStartContent, _tmpStartTime, _tmpDoctorType, _tmpSessionId, _tmpId);
                _result.add(_item);
            }

            composes = _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws;
            // the statement must not be touched after release.
            _cursor.close();
            _statement.release();
        }

        return composes;
    }

    /**
     * Empty because every column maps straight to a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
