/*
 * Room migration from schema version 5 to 6 that adds two nullable columns to home_search_filter:
 * interestRate as REAL and loanTerm as INTEGER.
 */
package com.galvedex.android.home.search.filter.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class HomeSearchFilterDatabase_AutoMigration_5_6_Impl extends Migration {
  public HomeSearchFilterDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
    ReaperInternal.logMethodEntry(5924468499117917751L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // Both statements run in the same migrate call, and rows saved before the upgrade hold NULL in
    // each new column.
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `interestRate` REAL DEFAULT NULL");
    database.execSQL("ALTER TABLE `home_search_filter` ADD COLUMN `loanTerm` INTEGER DEFAULT NULL");
  }
}
