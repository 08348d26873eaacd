package com.galvedex.android.home.search.refinement.input.usecase

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the set of list getters that [GetSearchRefinementActiveFilterInputsImpl] reads after
 * its single-input getters; each list getter contributes itself, and the set may be empty.
 */
@ContributesTo(AppScope::class)
@Module
interface GetFilterInputsListModule {
    @Multibinds
    fun getFilterInputsLists(): Set<GetFilterInputsList>
}
