/*
 * Room migration from schema version 3 to 4 that adds the isShowOnlyShowcaseListings column to
 * home_search_filter.
 */
package com.galvedex.android.home.search.filter.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class HomeSearchFilterDatabase_AutoMigration_3_4_Impl extends Migration {
  public HomeSearchFilterDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
    ReaperInternal.logMethodEntry(-3009016313061429301L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // SQLite accepts a NOT NULL added column only with a non-null default, so every existing row
    // receives false.
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `isShowOnlyShowcaseListings` INTEGER NOT NULL DEFAULT false");
  }
}
