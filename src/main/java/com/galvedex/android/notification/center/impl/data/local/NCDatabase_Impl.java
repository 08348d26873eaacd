/*
 * Implements NCDatabase as a Room SQLite database with three tables (Category, CategorySetting,
 * GlobalSetting) at schema version 1. createOpenHelper sets up a RoomOpenHelper delegate that
 * creates, drops, checks and opens the schema, then hands that delegate to the configured
 * open-helper factory. When the database opens, the delegate stores the connection and starts
 * invalidation tracking over the same three tables. settingsDao builds one NCSettingsDao_Impl per
 * database lazily. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.galvedex.android.notification.center.impl.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.notificationcenter.data.local.NCSettingsDao;
import com.galvedex.android.notificationcenter.data.local.NCSettingsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NCDatabase_Impl extends NCDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked null check in settingsDao sees a fully built
   * instance written by another thread.
   */
  private volatile NCSettingsDao _nCSettingsDao;

  public NCDatabase_Impl() {
    super();
    ReaperInternal.logMethodEntry(-2022010354864970261L);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. The first hash string after the delegate is the same
    // value createAllTables writes into room_master_table, and RoomOpenHelper checks it on open to
    // decide whether the stored schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
        {
          ReaperInternal.logMethodEntry(-1973689485982618563L);
        }

        @Override
        public void createAllTables(final SupportSQLiteDatabase db) {
          // IF NOT EXISTS lets creation run against a file that already has the table. Category is
          // keyed by its own text, so each category string can exist only once.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`category` TEXT NOT NULL, PRIMARY KEY(`category`))");
          // The composite key allows at most one row per (categoryId, channel) pair, for example
          // one row for a given category on a given channel. The two single-column indices below
          // serve lookups by either column alone.
          db.execSQL("CREATE TABLE IF NOT EXISTS `CategorySetting` (`categoryId` TEXT NOT NULL, `channel` TEXT NOT NULL, `channelSetting` TEXT NOT NULL, `frequency` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `channel`))");
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategorySetting_categoryId` ON `CategorySetting` (`categoryId`)");
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategorySetting_channel` ON `CategorySetting` (`channel`)");
          // One row per channel holds that channel's global setting.
          db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalSetting` (`channel` TEXT NOT NULL, `channelSetting` TEXT NOT NULL, PRIMARY KEY(`channel`))");
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // Writes the schema identity hash under the fixed row id 42. INSERT OR REPLACE keeps
          // exactly one row however often this runs.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90e78f189c897f55f6cc71a05619145e')");
        }

        @Override
        public void dropAllTables(final SupportSQLiteDatabase db) {
          // Only the three entity tables are dropped. room_master_table stays, and the INSERT OR
          // REPLACE in createAllTables rewrites it.
          db.execSQL("DROP TABLE IF EXISTS `Category`");
          db.execSQL("DROP TABLE IF EXISTS `CategorySetting`");
          db.execSQL("DROP TABLE IF EXISTS `GlobalSetting`");
          // Builder callbacks hear of the destructive migration only after the tables are gone.
          // The null check skips notification when no callbacks list exists.
          if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
              mCallbacks.get(_i).onDestructiveMigration(db);
            }
          }
        }

        @Override
        public void onCreate(final SupportSQLiteDatabase db) {
          if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
              mCallbacks.get(_i).onCreate(db);
            }
          }
        }

        @Override
        public void onOpen(final SupportSQLiteDatabase db) {
          // The connection is stored and the invalidation tracker is set up before any user
          // callback runs. A callback that queries on open therefore finds the database already in
          // place and tracked.
          mDatabase = db;
          internalInitInvalidationTracker(db);
          if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
              mCallbacks.get(_i).onOpen(db);
            }
          }
        }

        @Override
        public void onPreMigrate(final SupportSQLiteDatabase db) {
          // Removes any FTS sync triggers before migration statements run.
          DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPostMigrate(final SupportSQLiteDatabase db) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(
            final SupportSQLiteDatabase db) {
          // Each table check builds the expected TableInfo, reads the actual one from SQLite, and
          // returns a failure at the first mismatch, so later tables are not examined. In
          // TableInfo.Column the boolean is NOT NULL and the int is the column's 1-based
          // primary-key position, where 0 means the column is not part of the key.
          final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(1);
          _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
          final TableInfo _existingCategory = TableInfo.read(db, "Category");
          // The comparison covers columns, foreign keys and indices. The failure text names the
          // entity and prints the expected and found layouts side by side.
          if (!_infoCategory.equals(_existingCategory)) {
            return new RoomOpenHelper.ValidationResult(false, "Category(com.galvedex.android.notificationcenter.data.local.entity.CategoryEntity).\n"
                    + " Expected:\n" + _infoCategory + "\n"
                    + " Found:\n" + _existingCategory);
          }
          final HashMap<String, TableInfo.Column> _columnsCategorySetting = new HashMap<String, TableInfo.Column>(4);
          _columnsCategorySetting.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          // channel is key position 2 after categoryId at 1, mirroring PRIMARY KEY(categoryId,
          // channel). Swapping the positions would make every existing database fail validation.
          _columnsCategorySetting.put("channel", new TableInfo.Column("channel", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCategorySetting.put("channelSetting", new TableInfo.Column("channelSetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCategorySetting.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final HashSet<TableInfo.ForeignKey> _foreignKeysCategorySetting = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesCategorySetting = new HashSet<TableInfo.Index>(2);
          // Index name, non-unique flag, column and ASC order must equal the CREATE INDEX
          // statements in createAllTables exactly, or a database created by that method would fail
          // here.
          _indicesCategorySetting.add(new TableInfo.Index("index_CategorySetting_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
          _indicesCategorySetting.add(new TableInfo.Index("index_CategorySetting_channel", false, Arrays.asList("channel"), Arrays.asList("ASC")));
          final TableInfo _infoCategorySetting = new TableInfo("CategorySetting", _columnsCategorySetting, _foreignKeysCategorySetting, _indicesCategorySetting);
          final TableInfo _existingCategorySetting = TableInfo.read(db, "CategorySetting");
          if (!_infoCategorySetting.equals(_existingCategorySetting)) {
            return new RoomOpenHelper.ValidationResult(false, "CategorySetting(com.galvedex.android.notificationcenter.data.local.entity.CategorySettingEntity).\n"
                    + " Expected:\n" + _infoCategorySetting + "\n"
                    + " Found:\n" + _existingCategorySetting);
          }
          final HashMap<String, TableInfo.Column> _columnsGlobalSetting = new HashMap<String, TableInfo.Column>(2);
          _columnsGlobalSetting.put("channel", new TableInfo.Column("channel", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsGlobalSetting.put("channelSetting", new TableInfo.Column("channelSetting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalSetting = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesGlobalSetting = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoGlobalSetting = new TableInfo("GlobalSetting", _columnsGlobalSetting, _foreignKeysGlobalSetting, _indicesGlobalSetting);
          final TableInfo _existingGlobalSetting = TableInfo.read(db, "GlobalSetting");
          if (!_infoGlobalSetting.equals(_existingGlobalSetting)) {
            return new RoomOpenHelper.ValidationResult(false, "GlobalSetting(com.galvedex.android.notificationcenter.data.local.entity.GlobalSettingEntity).\n"
                    + " Expected:\n" + _infoGlobalSetting + "\n"
                    + " Found:\n" + _existingGlobalSetting);
          }
          // All three tables matched, so no error message is needed.
          return new RoomOpenHelper.ValidationResult(true, null);
        }
      }, "90e78f189c897f55f6cc71a05619145e", "a246b3c8d538b6643c76b598d869e971");
    // The delegate-backed RoomOpenHelper is installed as the callback, so open, create and upgrade
    // events from SQLite reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The listed
    // names are the tables whose changes are observed and must match those created in
    // createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","CategorySetting","GlobalSetting");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM touch the disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: either every table is emptied, or, if a statement
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `CategorySetting`");
      _db.execSQL("DELETE FROM `GlobalSetting`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back.
      super.endTransaction();
      // Forces a full WAL checkpoint and closes the returned cursor right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open, for example when this method was not called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes its implementation declares, so Room can check
    // them against converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NCSettingsDao.class, NCSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migrations, so there are no specs to require and no migrations to
    // return.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public NCSettingsDao settingsDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. Inside the lock,
    // the second check stops two threads that both saw null from each creating a DAO. For example,
    // if threads A and B both see null, A takes the lock and creates the DAO, then B enters, finds
    // it set and returns A's instance.
    if (_nCSettingsDao != null) {
      return _nCSettingsDao;
    } else {
      synchronized(this) {
        if(_nCSettingsDao == null) {
          _nCSettingsDao = new NCSettingsDao_Impl(this);
        }
        return _nCSettingsDao;
      }
    }
  }
}
