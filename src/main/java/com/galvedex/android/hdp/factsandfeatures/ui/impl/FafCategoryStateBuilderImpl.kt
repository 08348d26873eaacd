/*
 * Maps one category domain to its UI state. Title and subtitle are copied as they are, and each
 * pair goes through FafItemStateBuilderImpl; any result that is null is dropped.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FafCategoryState
import javax.inject.Inject

/**
 * Carries no binding annotation and is injected by its concrete type.
 */
internal class FafCategoryStateBuilderImpl @Inject constructor(
    private val fafItemStateBuilder: FafItemStateBuilderImpl
) {
    /**
     * A null pairs list gives null items, while an empty one gives an empty list.
     */
    fun build(domain: FafCategoryDomain): FafCategoryState =
        FafCategoryState(
            title = domain.title,
            subTitle = domain.subTitle,
            items = domain.pairs?.mapNotNull { pairDomain ->
                fafItemStateBuilder.build(pairDomain)
            }
        )
}
