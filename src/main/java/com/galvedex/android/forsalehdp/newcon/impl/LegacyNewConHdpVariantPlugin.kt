/*
 * Decides whether a map item opens the for-sale home details screen, using the injected screen
 * provider and details fetcher, and registers itself into the plugin set for the HDP view model
 * scope. canSupport lets an item through only if it is a paid new-construction HomeMapItem, is not
 * a showcase listing, has one of four sale statuses, and the native paid builder experiment is
 * off.
 */
package com.galvedex.android.forsalehdp.newcon.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.newcon.impl.data.ForSaleDetailsFetcher
import com.galvedex.android.forsalehdp.ui.layout.ForSaleHdpLayoutType
import com.galvedex.android.forsalehdp.ui.layout.ForSaleHdpScreenProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderHdpExperiments
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.isShowcaseListing
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class LegacyNewConHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: ForSaleHdpScreenProvider,
    override val detailsFetcher: ForSaleDetailsFetcher,
    private val paidBuilderHdpExperiments: PaidBuilderHdpExperiments
) : HdpVariantPlugin<MappableItem> {

    override val hdpVariant: HdpVariant = HdpVariant.ForSaleHDP
    override val hdpLayoutType: ForSaleHdpLayoutType = ForSaleHdpLayoutType

    override suspend fun canSupport(item: MappableItem): Boolean {
        // The type check must come first, because the smart cast to HomeMapItem is what makes
        // saleStatusForHDP readable below.
        if (item !is HomeMapItem || item.isShowcaseListing() || !item.isPaidNewConstruction()) {
            return false
        }
        // A paid new-construction home in any other status, such as a sold one, is rejected here
        // before the experiment is read.
        if (item.saleStatusForHDP !in
            listOf(SaleStatus.FOR_SALE, SaleStatus.PENDING, SaleStatus.FORECLOSED, SaleStatus.PRE_FORECLOSURE)
        ) {
            return false
        }
        // The legacy HDP is only used while the native paid builder HDP is off.
        return !paidBuilderHdpExperiments.isPaidBuilderHdpNativeEnabled()
    }

    /**
     * Fixed at false, so this variant never reports the visual refresh.
     */
    override val isVisualRefreshEnabled: Boolean
        get() = false
}
