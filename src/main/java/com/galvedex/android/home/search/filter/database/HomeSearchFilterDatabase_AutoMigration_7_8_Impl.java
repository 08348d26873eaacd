/*
 * Room migration from schema version 7 to 8 that adds nine INTEGER flag columns to
 * home_search_filter. It uses one ALTER TABLE statement per column because SQLite's ADD COLUMN
 * adds a single column per statement.
 */
package com.galvedex.android.home.search.filter.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class HomeSearchFilterDatabase_AutoMigration_7_8_Impl extends Migration {
  public HomeSearchFilterDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
    ReaperInternal.logMethodEntry(-9085206747783786314L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // Every column is NOT NULL, which SQLite allows on an added column only with a non-null
    // default. Each one therefore gets DEFAULT false, and rows saved before the upgrade read as
    // false for all nine filters.
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `hasElevatorAccess` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `isFurnished` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `hasHardwoodFloor` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `hasDisabledAccess` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `areUtilitiesIncluded` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `hasHighSpeedInternet` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `outdoorSpace` INTEGER NOT NULL DEFAULT false");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `shortTermLease` INTEGER NOT NULL DEFAULT false");
    // The statements do not depend on one another, so their order only sets where each column
    // falls at the end of the table.
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `instantTourAvailable` INTEGER NOT NULL DEFAULT false");
  }
}
