/*
 * Offers the paid builder HDP variant as one of the HDP variant plugins contributed into a
 * multibinding set for the compose view-model scope. It pairs the variant and layout type with
 * their details fetcher and screen provider, and uses canSupport to decide whether a given map
 * item qualifies for this variant.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.plugin

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.paidbuilder.data.PaidBuilderHdpDetailsFetcherInterface
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderHdpExperiments
import com.galvedex.android.paidbuilderhdp.ui.PaidBuilderHdpLayoutType
import com.galvedex.android.paidbuilderhdp.ui.PaidBuilderHdpScreenProvider
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.isShowcaseListing
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class PaidBuilderHdpVariantPlugin @Inject constructor(
    override val detailsFetcher: PaidBuilderHdpDetailsFetcherInterface,
    override val hdpScreenProvider: PaidBuilderHdpScreenProvider,
    private val paidBuilderHdpExperiments: PaidBuilderHdpExperiments,
) : HdpVariantPlugin<MappableItem> {
    override val hdpVariant: HdpVariant = HdpVariant.PaidBuilderHDP
    override val hdpLayoutType: PaidBuilderHdpLayoutType = PaidBuilderHdpLayoutType

    /**
     * The conditions short-circuit from left to right, so the experiment flag is read only after
     * every item check passes. For example, a paid new-construction HomeMapItem that is not a
     * showcase listing and has status PENDING returns the flag's value. The same item with a
     * status outside the four listed returns false without consulting the experiments.
     */
    override suspend fun canSupport(item: MappableItem): Boolean =
        item is HomeMapItem &&
            !item.isShowcaseListing() &&
            item.isPaidNewConstruction() &&
            item.saleStatusForHDP in
            listOf(
                SaleStatus.FOR_SALE,
                SaleStatus.PENDING,
                SaleStatus.FORECLOSED,
                SaleStatus.PRE_FORECLOSURE,
            ) &&
            paidBuilderHdpExperiments.isPaidBuilderHdpNativeEnabled()
}
