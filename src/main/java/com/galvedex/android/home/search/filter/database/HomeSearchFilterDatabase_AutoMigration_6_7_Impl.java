/*
 * Room migration from schema version 6 to 7 that adds the noPetsAllowed column to
 * home_search_filter.
 */
package com.galvedex.android.home.search.filter.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class HomeSearchFilterDatabase_AutoMigration_6_7_Impl extends Migration {
  public HomeSearchFilterDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
    ReaperInternal.logMethodEntry(-5353004025300730396L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // SQLite refuses a NOT NULL added column without a non-null default, so false fills the column
    // for existing rows.
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `noPetsAllowed` INTEGER NOT NULL DEFAULT false");
  }
}
