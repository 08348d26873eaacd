/*
 * Room migration that moves the home_search_filter database from schema version 1 to 2 by adding a
 * nullable creditScore text column, so rows saved before the upgrade hold NULL there.
 */
package com.galvedex.android.home.search.filter.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class HomeSearchFilterDatabase_AutoMigration_1_2_Impl extends Migration {
  public HomeSearchFilterDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
    ReaperInternal.logMethodEntry(-629770359832966267L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `creditScore` TEXT DEFAULT NULL");
  }
}
