/*
 * Builds and opens the Room database behind a single QuestionnaireEntity table. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, validates and opens that table, then passes
 * it to the SQLite open helper factory named in the configuration. When the database opens, the
 * delegate stores the handle and starts the invalidation tracker, which watches only
 * QuestionnaireEntity. The DAO is made on first request and shared after that. clearAllTables
 * empties the table in a transaction, then checkpoints and vacuums the file.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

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

import com.emergetools.reaper.ReaperInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireDatabase_Impl extends QuestionnaireDatabase {
  // Volatile so the unlocked first read in questionnaireDao never sees a partly built DAO from
  // another thread.
  private volatile QuestionnaireDao _questionnaireDao;

  public QuestionnaireDatabase_Impl() {
    ReaperInternal.logMethodEntry(7163801270858994343L);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. The two hash strings after the delegate are the
    // identity hash and the legacy hash. Room checks them against the hash stored in
    // room_master_table before it falls back to onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      {
        ReaperInternal.logMethodEntry(-1977118743982034253L);
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // zpid is the primary key, so a second row with the same zpid clashes with the first.
        // Every column is NOT NULL TEXT, so each insert must supply all six values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionnaireEntity` (`zpid` TEXT NOT NULL, `schema_version` TEXT NOT NULL, `address` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `stored_answers` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`zpid`))");
        // The master table keeps one row under a fixed id, so INSERT OR REPLACE overwrites the
        // stored hash instead of adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b882d62e7ff514b81e59dafc2abd50f4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs on a destructive migration: stored questionnaires are lost, and registered
        // callbacks are then told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `QuestionnaireEntity`");
        // mCallbacks is null when no callbacks were registered, so each loop in this delegate is
        // guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised and before the callbacks run,
        // because both may use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected schema: column position 1 marks zpid as the primary key and 0 marks the other
        // columns, with no foreign keys or indices. If the schema read from disk differs in any
        // way, for example a nullable address column, validation fails and reports both the
        // expected and the found schema.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestionnaireEntity.put("zpid", new TableInfo.Column("zpid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("schema_version", new TableInfo.Column("schema_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("stored_answers", new TableInfo.Column("stored_answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireEntity = new TableInfo("QuestionnaireEntity", _columnsQuestionnaireEntity, _foreignKeysQuestionnaireEntity, _indicesQuestionnaireEntity);
        final TableInfo _existingQuestionnaireEntity = TableInfo.read(db, "QuestionnaireEntity");
        if (!_infoQuestionnaireEntity.equals(_existingQuestionnaireEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionnaireEntity(com.galvedex.android.miso.questionnaire.data.repository.persistence.QuestionnaireEntity).\n"
                  + " Expected:\n" + _infoQuestionnaireEntity + "\n"
                  + " Found:\n" + _existingQuestionnaireEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b882d62e7ff514b81e59dafc2abd50f4", "892b7051c33c7ffe938656b3bdd9e1c5");
    // The file name and the Room callback go into the config. The factory from the configuration
    // decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty and only
    // QuestionnaireEntity is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionnaireEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionnaireEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction always closes, even if the DELETE
      // throws. The WAL checkpoint then writes the deletion back to the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records which type converters QuestionnaireDao_Impl needs, so Room can check them against
    // the converters supplied to the builder.
    _typeConvertersMap.put(QuestionnaireDao.class, QuestionnaireDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist at schema version 1, so both of these
    // methods return empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public QuestionnaireDao questionnaireDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }
}
