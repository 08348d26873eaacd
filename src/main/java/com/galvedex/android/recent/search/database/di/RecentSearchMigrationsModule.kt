package com.galvedex.android.recent.search.database.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.recent.search.database.migration.RecentSearchDBMigration
import dagger.Module
import dagger.multibindings.Multibinds

/** Declares the set of migrations the recent-search database is built with, so the graph holds it even before any migration is bound into it. */
@Module
@ContributesTo(AppScope::class)
interface RecentSearchMigrationsModule {
    @Multibinds
    fun recentSearchMigrations(): Set<RecentSearchDBMigration>
}
