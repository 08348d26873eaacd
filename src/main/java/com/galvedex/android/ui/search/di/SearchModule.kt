/*
 * Supplies app-scoped Dagger bindings for search. The suggested-searches manager is bound both as
 * its interface and as its concrete class, and the saved-search sync mode is chosen from the
 * running app in the build info.
 */
package com.galvedex.android.ui.search.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
public class SearchModule {

    /**
     * Both manager bindings call getInstance(), so injecting either type yields whatever that
     * accessor returns.
     */
    @Provides
    public fun provideSuggestedSearchesManagerInterface(): SuggestedSearchesManagerInterface {
        return SuggestedSearchesManager.getInstance()
    }

    @Provides
    public fun provideSuggestedSearchesManager(): SuggestedSearchesManager =
        SuggestedSearchesManager.getInstance()

    @Provides
    public fun providesSyncSavedSearchesType(
        buildInfo: BuildInfo,
    ): SyncSavedSearchesType = when (buildInfo.app) {
        // Rentals builds sync only rental saved searches, and every other app value syncs all of
        // them.
        App.RENTALS -> SyncSavedSearchesType.RENTALS_ONLY
        else -> SyncSavedSearchesType.ALL
    }
}
