/*
 * Holds the pruning statement. It keeps only the 20 rows with the latest timestamp among those
 * created after the bound cutoff and deletes every other row. The cutoff is its only placeholder.
 */
package com.galvedex.android.data.persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.emergetools.reaper.ReaperInternal;

class RegionDao_Impl$2 extends SharedSQLiteStatement {
    final RegionDao_Impl regionDao;

    RegionDao_Impl$2(final RegionDao_Impl regionDao, RoomDatabase database) {
        super(database);
        ReaperInternal.logMethodEntry(-564094165794055680L);
        this.regionDao = regionDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM RegionEntity WHERE regionId NOT IN (SELECT regionId FROM RegionEntity WHERE created > ?  ORDER BY timestamp DESC LIMIT 20)";
    }
}
