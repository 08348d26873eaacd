/*
 * Moves the Room schema from version 2 to 3 by adding four nullable INTEGER columns to
 * FinancialResumeEntity, covering target and max buy ability, each in list and monthly form.
 */
package com.galvedex.android.financialresumedata.impl.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.emergetools.reaper.ReaperInternal;

final class FinancialResumeDatabase_AutoMigration_2_3_Impl extends Migration {
  public FinancialResumeDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
    ReaperInternal.logMethodEntry(-282290249263448429L);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Each ALTER TABLE adds a single column because SQLite takes one ADD COLUMN per statement;
    // existing rows read NULL in all four new columns.
    db.execSQL("ALTER TABLE `FinancialResumeEntity` ADD COLUMN `targetListBuyAbility` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `FinancialResumeEntity` ADD COLUMN `targetMonthlyBuyAbility` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `FinancialResumeEntity` ADD COLUMN `maxListBuyAbility` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `FinancialResumeEntity` ADD COLUMN `maxMonthlyBuyAbility` INTEGER DEFAULT NULL");
  }
}
