/*
 * Sets up the single-table region database for Room. createOpenHelper wires the schema delegate
 * into a RoomOpenHelper, the invalidation tracker watches only RegionEntity, and regionDao hands
 * out one shared DAO. There are no auto-migrations or migration specs, and the only required
 * converters are the DAO's two.
 */
package com.galvedex.android.data.persistence;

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
public final class RegionDatabase_Impl extends RegionDatabase {
  private volatile RegionDao _regionDao;

  public RegionDatabase_Impl() {
    ReaperInternal.logMethodEntry(5491668070785900080L);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Supplies the schema callbacks that RoomOpenHelper drives while opening the file. createAllTables
    // runs on a fresh database, onValidateSchema compares the existing table with the expected one,
    // dropAllTables runs on destructive migration, and onOpen runs once the database is ready. Most
    // hooks do their own work first and then forward to the callbacks registered on the owning
    // database.
    // Version 1 is passed to the delegate; the first hash string equals the one createAllTables
    // writes to room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
        {
          ReaperInternal.logMethodEntry(9033171782293667521L);
        }
    
        @Override
        public void createAllTables(final SupportSQLiteDatabase db) {
            // Column definitions here must match onValidateSchema exactly; changing one without the
            // other makes validation fail on open.
            db.execSQL("CREATE TABLE IF NOT EXISTS `RegionEntity` (`regionId` INTEGER NOT NULL, `regionType` TEXT NOT NULL, `matchedText` TEXT, `rect` TEXT, `created` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`regionId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Records the schema hash in the master table; the value matches the identity hash given
            // to RoomOpenHelper.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07a02c59cc7fb6d86012de4cb0a7eceb')");
        }
    
        @Override
        public void dropAllTables(final SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `RegionEntity`");
            // Callbacks are notified only after the table is gone, and a null callback list is
            // skipped.
            if (mCallbacks != null) {
                for (final RoomDatabase.Callback callback : mCallbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }
    
        @Override
        public void onCreate(final SupportSQLiteDatabase db) {
            if (mCallbacks != null) {
                for (final RoomDatabase.Callback callback : mCallbacks) {
                    callback.onCreate(db);
                }
            }
        }
    
        @Override
        public void onOpen(final SupportSQLiteDatabase db) {
            // The open database is stored and the invalidation tracker started before any registered
            // onOpen callback sees it.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
                for (final RoomDatabase.Callback callback : mCallbacks) {
                    callback.onOpen(db);
                }
            }
        }
    
        @Override
        public void onPreMigrate(final SupportSQLiteDatabase db) {
            // Removes FTS sync triggers before any migration runs.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPostMigrate(final SupportSQLiteDatabase db) {
        }
    
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(6);
            // The fourth argument is the primary key position: 1 for regionId and 0 for columns
            // outside the key. The third is NOT NULL, which is false only for matchedText and rect.
            columns.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, 1));
            columns.put("regionType", new TableInfo.Column("regionType", "TEXT", true, 0, null, 1));
            columns.put("matchedText", new TableInfo.Column("matchedText", "TEXT", false, 0, null, 1));
            columns.put("rect", new TableInfo.Column("rect", "TEXT", false, 0, null, 1));
            columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
            columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
            final TableInfo expectedInfo = new TableInfo("RegionEntity", columns, foreignKeys, indices);
            final TableInfo existingInfo = TableInfo.read(db, "RegionEntity");
            // On mismatch the result carries both table descriptions, so the failure shows the
            // expected and found schema side by side.
            if (!expectedInfo.equals(existingInfo)) {
                return new RoomOpenHelper.ValidationResult(false, "RegionEntity(com.galvedex.android.data.persistence.RegionEntity).\n Expected:\n" + expectedInfo + "\n Found:\n" + existingInfo);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
      },
        "07a02c59cc7fb6d86012de4cb0a7eceb", "4b75c53e6424fc96d4e1b2f296358a9b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RegionEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RegionEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete fails. The WAL is checkpointed, and VACUUM runs only when no outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public RegionDao regionDao() {
    // Uses double-checked locking: the volatile field lets the fast path see a fully built DAO,
    // and the lock ensures only one RegionDao_Impl is ever created per database.
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }
}
