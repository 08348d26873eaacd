/*
 * Holds the statement that sets one region's timestamp. Placeholder 1 is the new timestamp and
 * placeholder 2 the regionId, which is the order the DAO binds them in. An unknown regionId
 * updates no row.
 */
package com.galvedex.android.data.persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.emergetools.reaper.ReaperInternal;

class RegionDao_Impl$3 extends SharedSQLiteStatement {
    final RegionDao_Impl regionDao;

    RegionDao_Impl$3(final RegionDao_Impl regionDao, RoomDatabase database) {
        super(database);
        ReaperInternal.logMethodEntry(6151737538810103908L);
        this.regionDao = regionDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE RegionEntity SET timestamp = ? WHERE regionId = ?";
    }
}
