/*
 * Declares the Room database holding the FinancialResumeEntity table at schema version 3, reached
 * from versions 1 and 2 by automatic migrations.
 */
package com.galvedex.android.financialresumedata.impl.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        FinancialResumeEntity::class,
    ],
    version = 3,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3)
    ]
)
abstract class FinancialResumeDatabase : RoomDatabase() {

    abstract fun financialResumeDao(): FinancialResumeDao
}
