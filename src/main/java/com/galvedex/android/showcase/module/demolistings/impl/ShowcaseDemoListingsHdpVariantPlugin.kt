/*
 * Registers a plugin in the HDP compose view-model scope multibinding that claims only items whose
 * id is a ShowcaseDemoMappableItemID. For those items it supplies the ForSaleShowcaseHDP variant,
 * the showcase layout type, and the injected screen provider and details fetcher.
 */
package com.galvedex.android.showcase.module.demolistings.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.showcase.ShowcaseHdpLayoutType
import com.galvedex.android.showcase.ShowcaseHdpScreenProviderInterface
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoMappableItemID
import com.galvedex.android.showcase.module.demolistings.impl.repository.ShowcaseDemoDetailsFetcher
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseDemoListingsHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: ShowcaseHdpScreenProviderInterface,
    override val detailsFetcher: ShowcaseDemoDetailsFetcher,
) : HdpVariantPlugin<MappableItemID> {
    override val hdpVariant: HdpVariant = HdpVariant.ForSaleShowcaseHDP

    override val hdpLayoutType = ShowcaseHdpLayoutType

    /**
     * This is a plain type check with no suspension. Any other MappableItemID subtype returns
     * false, so this plugin does not claim it.
     */
    override suspend fun canSupport(item: MappableItemID): Boolean {
        return item is ShowcaseDemoMappableItemID
    }
}
