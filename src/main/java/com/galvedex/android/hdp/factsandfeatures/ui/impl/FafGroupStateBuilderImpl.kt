/*
 * Maps one group domain to its UI state and hands each category to FafCategoryStateBuilderImpl.
 * The class is bound to FafGroupStateBuilder in AppScope, which is how
 * FactsAndFeaturesStateBuilderImpl receives it.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FafCategoryState
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupState
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class FafGroupStateBuilderImpl @Inject constructor(
    private val fafCategoryStateBuilder: FafCategoryStateBuilderImpl
) : FafGroupStateBuilder {
    /**
     * A null title becomes an empty string, while the disclaimer passes through unchanged. Null
     * categories stay null, and the categories keep their domain order.
     * FactsAndFeaturesStateBuilderImpl calls this only for groups whose categories are non-empty.
     */
    override fun build(domain: FafGroupDomain): FafGroupState =
        FafGroupState(
            title = domain.title.orEmpty(),
            disclaimer = domain.disclaimer,
            categories = domain.categories?.mapTo(
                mutableListOf<FafCategoryState>()
            ) { categoryDomain ->
                fafCategoryStateBuilder.build(categoryDomain)
            }
        )
}
