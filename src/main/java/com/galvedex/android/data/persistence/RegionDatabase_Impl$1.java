/*
 * Supplies the schema callbacks that RoomOpenHelper drives while opening the file. createAllTables
 * runs on a fresh database, onValidateSchema compares the existing table with the expected one,
 * dropAllTables runs on destructive migration, and onOpen runs once the database is ready. Most
 * hooks do their own work first and then forward to the callbacks registered on the owning
 * database.
 */
package com.galvedex.android.data.persistence;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

import java.util.HashMap;
import java.util.HashSet;

class RegionDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    final RegionDatabase_Impl regionDatabase;
    RegionDatabase_Impl$1(final RegionDatabase_Impl regionDatabase,final int version) {
        super(version);
        ReaperInternal.logMethodEntry(9033171782293667521L);
        this.regionDatabase = regionDatabase;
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
        if (regionDatabase.mCallbacks != null) {
            for (final RoomDatabase.Callback callback : regionDatabase.mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
    
    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        if (regionDatabase.mCallbacks != null) {
            for (final RoomDatabase.Callback callback : regionDatabase.mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
    
    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker started before any registered
        // onOpen callback sees it.
        regionDatabase.mDatabase = db;
        regionDatabase.internalInitInvalidationTracker(db);
        if (regionDatabase.mCallbacks != null) {
            for (final RoomDatabase.Callback callback : regionDatabase.mCallbacks) {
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
}
