/*
 * Base type for the Room migrations collected into the recent-search database's migration set.
 */
package com.galvedex.android.recent.search.database.migration

import androidx.room.migration.Migration

abstract class RecentSearchDBMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion)
