/*
 * Collects every active refinement input for a filter. It runs each injected single-input getter
 * and then each list getter into one list, and drops the nulls at the end. Getters that have
 * nothing to contribute return null and so leave no entry.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class GetSearchRefinementActiveFilterInputsImpl @Inject constructor(
    private val filterInputGetters: Set<@JvmSuppressWildcards GetFilterInput>,
    private val filterMultiInputGetters: Set<@JvmSuppressWildcards GetFilterInputsList>,
) : GetSearchRefinementActiveFilterInputs {

    override fun invoke(filter: HomeSearchFilter): List<PropertySearchFilterInput> {
        return buildList {
            filterInputGetters.forEach {
                // Null results are added here on purpose and removed by the final filterNotNull.
                add(it.invoke(filter))
            }
            filterMultiInputGetters.forEach {
                // Results of list getters always come after those of the single getters.
                addAll(it.invoke(filter))
            }
        }.filterNotNull()
    }
}
