/*
 * Supplies RecentSearchDao to Dagger. Each get pulls a RecentSearchDatabase from its provider and
 * delegates to RecentSearchDaoModule.providesRecentSearchDao. The static helper lets callers that
 * already hold a database skip the factory instance.
 */
package com.galvedex.android.recent.search.database.di

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.recent.search.database.RecentSearchDao
import com.galvedex.android.recent.search.database.RecentSearchDatabase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@Suppress("ktlint", "DEPRECATION")
@StabilityInferred(parameters = 0)
class RecentSearchDaoModule_ProvidesRecentSearchDaoFactory(
	private val database: Provider<RecentSearchDatabase>,
) : Factory<RecentSearchDao> {
	override fun get(): RecentSearchDao = providesRecentSearchDao(database.get())

	public companion object {
		// A null from the module method becomes a NullPointerException carrying this message
		// instead of being handed onward.
		@JvmStatic
		public fun providesRecentSearchDao(database: RecentSearchDatabase): RecentSearchDao =
			Preconditions.checkNotNull(
				RecentSearchDaoModule.providesRecentSearchDao(database),
				"Cannot return null from a non-@Nullable @Provides method",
			)
	}
}
