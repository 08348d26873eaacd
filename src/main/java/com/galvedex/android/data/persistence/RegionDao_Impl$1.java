/*
 * Binds a RegionEntity to the INSERT OR REPLACE statement used by the DAO's insert. Because
 * regionId is the primary key, inserting an id that already exists replaces that row rather than
 * failing.
 */
package com.galvedex.android.data.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.emergetools.reaper.ReaperInternal;

class RegionDao_Impl$1 extends EntityInsertionAdapter<RegionEntity> {
    final RegionDao_Impl regionDao;

    RegionDao_Impl$1(final RegionDao_Impl regionDao, RoomDatabase database) {
        super(database);
        ReaperInternal.logMethodEntry(-6920997376790772360L);
        this.regionDao = regionDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `RegionEntity` (`regionId`,`regionType`,`matchedText`,`rect`,`created`,`timestamp`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, RegionEntity entity) {
        // Indexes 1 to 6 match the column order in createQuery.
        stmt.bindLong(1, entity.getRegionId());
        stmt.bindString(2, this.regionDao.__regionTypeConverter().fromRegionType(entity.getRegionType()));
        if (entity.getMatchedText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getMatchedText());
        }
        // A null rect skips the converter, and a null from either path binds SQL NULL to the rect
        // column.
        String tmp = entity.getRect() == null ? null : this.regionDao.__zGeoRectConverter().fromZGeoRect(entity.getRect());
        if (tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, tmp);
        }
        // created and timestamp are bound as plain longs with no conversion.
        stmt.bindLong(5, entity.getCreated());
        stmt.bindLong(6, entity.getTimestamp());
    }
}
