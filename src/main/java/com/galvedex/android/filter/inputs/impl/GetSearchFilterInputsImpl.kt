/*
 * Runs every multibound filter-input getter against one search filter and merges the results into
 * one list of criteria.
 */
package com.galvedex.android.filter.inputs.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.filter.inputs.GetSearchFilterInputs
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class GetSearchFilterInputsImpl @Inject constructor(
    private val filterInputGetters: @JvmSuppressWildcards Set<GetSearchFilterInput>,
    private val filterMultiInputGetters: @JvmSuppressWildcards Set<GetSearchFilterInputList>
) : GetSearchFilterInputs {
    /**
     * Single getters add one possibly-null input each and list getters add all of theirs. Nulls
     * are dropped only at the end, so getters that decline add nothing, and empty sets give an
     * empty list.
     */
    override fun invoke(searchFilter: HomeSearchFilter): List<PropertySearchFilterInput> {
        return buildList {
            filterInputGetters.forEach {
                val filterInput = it.invoke(searchFilter)
                add(filterInput)
            }

            filterMultiInputGetters.forEach {
                val filterInputs = it.invoke(searchFilter)
                addAll(filterInputs)
            }
        }.filterNotNull()
    }
}
