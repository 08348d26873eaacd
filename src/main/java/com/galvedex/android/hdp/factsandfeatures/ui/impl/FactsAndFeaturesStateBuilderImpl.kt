/*
 * Converts the facts-and-features domain result into screen state. Each remaining group is built
 * through FafGroupStateBuilder, and the expand and collapse labels are read from StringProvider.
 * The result is then wrapped by toHdpUiStateResult.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class FactsAndFeaturesStateBuilderImpl @Inject constructor(
    private val fafGroupStateBuilder: FafGroupStateBuilder,
    private val stringProvider: StringProvider
) : FactsAndFeaturesStateBuilder {
    /**
     * For example, three groups whose categories are null, empty and two entries yield a
     * one-element groups list. A null groups field stays null, and filtering can also leave an
     * empty list.
     */
    override fun build(
        domainPartResult: DomainPartResult<FactsAndFeaturesDomain>
    ): HdpUiStateResult<FactsAndFeaturesState> {
        return domainPartResult.toHdpUiStateResult { contentDomain ->
            // Groups without any categories are left out
            val groups = contentDomain.groups
                ?.filter { !it.categories.isNullOrEmpty() }
                ?.mapTo(mutableListOf()) { fafGroupStateBuilder.build(it) }
            // Both labels are looked up on every build, not cached, so they follow the current
            // string resources.
            val expansionText = stringProvider.getString(R.string.expansion_text)
            val contractionText = stringProvider.getString(R.string.contraction_text)
            // showHeader and expansionIconType are not passed, so they keep their defaults of true
            // and ExpansionIconType.None.
            return@toHdpUiStateResult FactsAndFeaturesState(
                groups = groups,
                contractionText = contractionText,
                expansionText = expansionText
            )
        }
    }
}
