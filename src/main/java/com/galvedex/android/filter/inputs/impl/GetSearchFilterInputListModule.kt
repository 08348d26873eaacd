package com.galvedex.android.filter.inputs.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the set of list getters that [GetSearchFilterInputsImpl] reads after its single-input
 * getters; each list getter contributes itself, and the set may be empty.
 */
@ContributesTo(AppScope::class)
@Module
interface GetSearchFilterInputListModule {
    @Multibinds
    fun getSearchFilterInputLists(): Set<GetSearchFilterInputList>
}
