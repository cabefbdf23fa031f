/*
 * Room database for the AI chat tables. Rows in ai_chat_record point to an ai_chat_compose row
 * through compose_id, with cascading update and delete. createOpenHelper gives Room a delegate
 * that creates, drops, opens and validates both tables at schema version 1, and onOpen switches on
 * foreign keys so the cascade actually runs. The two DAOs are created on first request and reused
 * afterwards, and clearAllTables empties both tables off the main thread and then compacts the
 * file.
 */
package com.torbedor.aihealth.modules.ai.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.db.ChatComposeDao;
import app.chat.db.ChatComposeDaoImpl;
import app.chat.db.ChatRecordDao;
import app.chat.db.ChatRecordDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AIChatRecordDataBase_Impl extends AIChatRecordDataBase {
  // volatile so that a DAO assigned under the lock is seen by threads taking the unlocked fast
  // path in composeDao and recordDao.
  public volatile ChatComposeDao chatComposeDao;

  public volatile ChatRecordDao chatRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is passed here; the two hashes given after the delegate are what Room checks
    // against the hash stored in an existing file to tell whether its schema matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_chat_compose` (`start_content` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `doctor_type` TEXT NOT NULL, `session_id` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ai_chat_compose__id` ON `ai_chat_compose` (`_id`)");
        // A record needs an existing compose_id, and deleting or renumbering a compose row deletes
        // or updates its records, provided foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_chat_record` (`content` TEXT NOT NULL, `time` INTEGER NOT NULL, `doctor_type` TEXT, `session_id` TEXT, `compose_id` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`compose_id`) REFERENCES `ai_chat_compose`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ai_chat_record_compose_id` ON `ai_chat_record` (`compose_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that later opens compare against; it must equal the first hash
        // passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98d42ce80c11111e959e832046c0d6af')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used when Room migrates destructively; callbacks are told only after both tables are
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `ai_chat_compose`");
        db.execSQL("DROP TABLE IF EXISTS `ai_chat_record`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite keeps foreign keys off per connection by default, so without this the ON DELETE
        // CASCADE on ai_chat_record would not run.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking for the two tables registered in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds.
        // The Column arguments are name, type, not-null, primary-key position, default and origin,
        // so ("_id", "INTEGER", true, 1, ...) is the first primary-key column.
        final HashMap<String, TableInfo.Column> _columnsAiChatCompose = new HashMap<String, TableInfo.Column>(5);
        _columnsAiChatCompose.put("start_content", new TableInfo.Column("start_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatCompose.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatCompose.put("doctor_type", new TableInfo.Column("doctor_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatCompose.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatCompose.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiChatCompose = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiChatCompose = new HashSet<TableInfo.Index>(1);
        _indicesAiChatCompose.add(new TableInfo.Index("index_ai_chat_compose__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
        final TableInfo _infoAiChatCompose = new TableInfo("ai_chat_compose", _columnsAiChatCompose, _foreignKeysAiChatCompose, _indicesAiChatCompose);
        final TableInfo _existingAiChatCompose = TableInfo.read(db, "ai_chat_compose");
        // Any difference, such as a nullable doctor_type in an existing file, fails validation
        // with an Expected/Found message, and the database does not open.
        if (!_infoAiChatCompose.equals(_existingAiChatCompose)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_chat_compose(com.torbedor.aihealth.modules.ai.data.AIChatCompose).\n"
                  + " Expected:\n" + _infoAiChatCompose + "\n"
                  + " Found:\n" + _existingAiChatCompose);
        }
        final HashMap<String, TableInfo.Column> _columnsAiChatRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsAiChatRecord.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatRecord.put("doctor_type", new TableInfo.Column("doctor_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatRecord.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatRecord.put("compose_id", new TableInfo.Column("compose_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChatRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiChatRecord = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the delete action, the update action, the local
        // columns and the referenced columns.
        _foreignKeysAiChatRecord.add(new TableInfo.ForeignKey("ai_chat_compose", "CASCADE", "CASCADE", Arrays.asList("compose_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesAiChatRecord = new HashSet<TableInfo.Index>(1);
        _indicesAiChatRecord.add(new TableInfo.Index("index_ai_chat_record_compose_id", false, Arrays.asList("compose_id"), Arrays.asList("ASC")));
        final TableInfo _infoAiChatRecord = new TableInfo("ai_chat_record", _columnsAiChatRecord, _foreignKeysAiChatRecord, _indicesAiChatRecord);
        final TableInfo _existingAiChatRecord = TableInfo.read(db, "ai_chat_record");
        if (!_infoAiChatRecord.equals(_existingAiChatRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_chat_record(com.torbedor.aihealth.modules.ai.data.AIChatRecord).\n"
                  + " Expected:\n" + _infoAiChatRecord + "\n"
                  + " Found:\n" + _existingAiChatRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "98d42ce80c11111e959e832046c0d6af", "c984cb93f5dfaab175732147c5a7c493");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either table notify observers of that table; there are no views or shadow tables
    // to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ai_chat_compose","ai_chat_record");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ai_chat_compose`");
      _db.execSQL("DELETE FROM `ai_chat_record`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, ending the transaction and turning foreign keys back on.
      super.endTransaction();
      _db.execSQL("PRAGMA foreign_keys = TRUE");
      // A full checkpoint moves the write-ahead log into the main file before VACUUM rebuilds it;
      // VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs, so Room can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatComposeDao.class, ChatComposeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatRecordDao.class, ChatRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public ChatComposeDao composeDao() {
    // The unlocked read returns an existing DAO, and the repeated check under the lock stops two
    // threads from each creating one.
    if (chatComposeDao != null) {
      return chatComposeDao;
    } else {
      synchronized(this) {
        if(chatComposeDao == null) {
          chatComposeDao = new ChatComposeDaoImpl(this);
        }
        return chatComposeDao;
      }
    }
  }

  @Override
  public ChatRecordDao recordDao() {
    // Same pattern for the record DAO, locking on the same database object.
    if (chatRecordDao != null) {
      return chatRecordDao;
    } else {
      synchronized(this) {
        if(chatRecordDao == null) {
          chatRecordDao = new ChatRecordDaoImpl(this);
        }
        return chatRecordDao;
      }
    }
  }
}
