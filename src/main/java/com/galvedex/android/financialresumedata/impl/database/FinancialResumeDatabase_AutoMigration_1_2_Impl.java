/*
 * Moves the Room database schema from version 1 to 2 by adding a creditScore TEXT column to
 * FinancialResumeEntity; rows already stored read NULL there, so no existing data is rewritten.
 */
package com.galvedex.android.financialresumedata.impl.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class FinancialResumeDatabase_AutoMigration_1_2_Impl extends Migration {
  public FinancialResumeDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
    ReaperInternal.logMethodEntry(-9097131456589199803L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `FinancialResumeEntity` ADD COLUMN `creditScore` TEXT DEFAULT NULL");
  }
}
