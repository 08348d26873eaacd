/*
 * Turns a vow domain into the details layout state. A null domain yields null. Otherwise fixed
 * title, button text and icon resources are paired with card content chosen by the injected
 * content builder.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.hdp.vowupsell.ui.R as VowUiR
import com.galvedex.android.hdp.vowupsell.ui.builder.UpsellCardContentBuilder
import com.galvedex.android.hdp.vowupsell.ui.builder.VowDetailsLayoutStateBuilder
import com.galvedex.android.hdp.vowupsell.ui.state.VowDetailsLayoutState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class VowDetailsLayoutStateBuilderImpl @Inject constructor(
    private val upsellCardContentBuilder: UpsellCardContentBuilder
) : VowDetailsLayoutStateBuilder {
    override fun build(domain: VowDomain?): VowDetailsLayoutState? {
        // The domain's fields are never read here; it only decides whether a state is built.
        return domain?.let {
            VowDetailsLayoutState(
                upsellTitle = VowUiR.string.upsell_title,
                upsellCtaButtonTile = VowUiR.string.upsell_cta_button_title,
                leadingIcon = R.drawable.ic_cn_homes_filled,
                upsellCardContent = upsellCardContentBuilder.determineContent()
            )
        }
    }
}
