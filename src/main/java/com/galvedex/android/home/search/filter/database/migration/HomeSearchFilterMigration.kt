/*
 * Base class for Room migrations of the home_search_filter table. Its helpers read every row
 * through a cursor and rewrite a single column of a single row, matched by subscriptionId.
 */
package com.galvedex.android.home.search.filter.database.migration

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class HomeSearchFilterMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    companion object {
        fun SupportSQLiteDatabase.getAllColumns(): Cursor {
            return query("SELECT * FROM $TABLE_NAME")
        }

        /**
         * The table and column names are put into the SQL by string formatting, so columnName must
         * be a real column name of the table.
         */
        fun SupportSQLiteDatabase.updateColumnValue(
            subscriptionId: String,
            columnName: String,
            columnValue: String
        ) {
            // Column names can't be bound, so only the values are passed as arguments.
            execSQL(
                UPDATE_COLUMN_SQL.format(TABLE_NAME, columnName),
                arrayOf<Any?>(columnValue, subscriptionId)
            )
        }

        private const val TABLE_NAME = "home_search_filter"
        private const val UPDATE_COLUMN_SQL =
            "UPDATE %s SET %s = ? WHERE subscriptionId = ?"
    }
}
