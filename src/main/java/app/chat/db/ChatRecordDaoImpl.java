package app.chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.g_2;
import androidx.room.h_2;

import com.torbedor.aihealth.modules.ai.data.AIChatRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v1.a_2;
import v1.b_2;
import x1.k;

/**
 * Only insert is exposed through the interface, although delete and update statements are prepared
 * here too.
 */
public final class ChatRecordDaoImpl implements ChatRecordDao {
    public final RoomDatabase database;
    public final h_2 insertionAdapter;
    public final g_2 deletionAdapter;
    public final g_2 updateAdapter;

    public ChatRecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new h_2<AIChatRecord>(database) {
            @Override
            public String e() {
                // Six parameters; nullif turns an id of 0 into NULL, so a new record can be passed
                // with id 0.
                return "INSERT OR ABORT INTO `ai_chat_record` (`content`,`time`,`doctor_type`,`session_id`,`compose_id`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            // Positions 1 to 6 follow the INSERT column list: content, time, doctor type, session,
            // compose id, id.
            @Override
            public void i(k statement, AIChatRecord record) {
                if (record.h() == null) {
                    statement.l0(1);
                } else {
                    statement.f(1, record.h());
                }

                statement.z(2, record.m());
                if (record.i() == null) {
                    statement.l0(3);
                } else {
                    statement.f(3, record.i());
                }

                if (record.l() == null) {
                    statement.l0(4);
                } else {
                    statement.f(4, record.l());
                }

                statement.z(5, record.e());
                statement.z(6, record.k());
            }
        };
        this.deletionAdapter = new g_2<AIChatRecord>(database) {
            @Override
            public String e() {
                return "DELETE FROM `ai_chat_record` WHERE `_id` = ?";
            }

            @Override
            public void i(k statement, AIChatRecord record) {
                // Only the id is bound; the rest of the record is ignored when deleting.
                statement.z(1, record.k());
            }
        };
        this.updateAdapter = new g_2<AIChatRecord>(database) {
            @Override
            public String e() {
                // Seven parameters: the id appears both in SET and in WHERE.
                return "UPDATE OR ABORT `ai_chat_record` SET `content` = ?,`time` = ?,`doctor_type` = ?,`session_id` = ?,`compose_id` = ?,`_id` = ? WHERE `_id` = ?";
            }

            @Override
            public void i(k statement, AIChatRecord record) {
                if (record.h() == null) {
                    statement.l0(1);
                } else {
                    statement.f(1, record.h());
                }

                statement.z(2, record.m());
                if (record.i() == null) {
                    statement.l0(3);
                } else {
                    statement.f(3, record.i());
                }

                if (record.l() == null) {
                    statement.l0(4);
                } else {
                    statement.f(4, record.l());
                }

                statement.z(5, record.e());
                statement.z(6, record.k());
                // Position 7 repeats the id from position 6, so an update keeps the row's id
                // unchanged.
                statement.z(7, record.k());
            }
        };
    }

    @Override
    public long insert(AIChatRecord record) {
        this.database.d();
        this.database.e();

        long rowId;
        // The finally step runs even when the insert throws, so the step that follows it never
        // runs after a failed insert.
        try {
            rowId = this.insertionAdapter.j(record);
            this.database.A();
        } finally {
            this.database.j();
        }

        return rowId;
    }

    @Override
    public List<AIChatRecord> getByComposeId(long composeId) {
        // A compose id with no records gives an empty list. Records with equal time have no
        // defined order.
        String _sql = "SELECT * FROM ai_chat_record WHERE compose_id = ? ORDER BY time";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
        // Binds the compose id into the single placeholder in the WHERE clause.
        _statement.z(1, composeId);
        this.database.d();
        Cursor _cursor = b_2.query(this.database, _statement, false, null);

        List records;
        try {
            int _cursorIndexOfContent = a_2.e(_cursor, "content");
            int _cursorIndexOfTime = a_2.e(_cursor, "time");
            int _cursorIndexOfDoctorType = a_2.e(_cursor, "doctor_type");
            int _cursorIndexOfSessionId = a_2.e(_cursor, "session_id");
            int _cursorIndexOfComposeId = a_2.e(_cursor, "compose_id");
            int _cursorIndexOfId = a_2.e(_cursor, "_id");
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
                AIChatRecord _item = new AIChatRecord(_tmpContent, _tmpTime, _tmpDoctorType, _tmpSessionId, _tmpComposeId, _tmpId);
                _result.add(_item);
            }

            records = _result;
        } finally {
            // Runs even when reading a row throws, so the cursor never leaks.
            _cursor.close();
            _statement.u();
        }

        return records;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
