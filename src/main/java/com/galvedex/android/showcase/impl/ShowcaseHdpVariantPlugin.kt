/*
 * Declares the for-sale showcase HDP variant with its screen provider, details fetcher and layout
 * type, and decides which items it supports. Anvil contributes it into the multibound plugin set
 * of the HDP compose view-model scope.
 */
package com.galvedex.android.showcase.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.showcase.ShowcaseHdpLayoutType
import com.galvedex.android.showcase.ShowcaseHdpScreenProviderInterface
import com.galvedex.android.showcase.module.repository.ShowcaseDetailsFetcherInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: ShowcaseHdpScreenProviderInterface,
    override val detailsFetcher: ShowcaseDetailsFetcherInterface,
) : HdpVariantPlugin<MappableItem> {
    override val hdpVariant = HdpVariant.ForSaleShowcaseHDP
    override val hdpLayoutType = ShowcaseHdpLayoutType
    /**
     * Only for-sale and pending items qualify, and then only if they are showcase listings; for
     * example, a pending showcase listing returns true, while any other sale status returns false
     * without that check.
     */
    override suspend fun canSupport(item: MappableItem): Boolean {
        return when (item.saleStatusForHDP) {
            SaleStatus.FOR_SALE,
            SaleStatus.PENDING -> MappableItemExtensions.isShowcaseListing(item)
            else -> false
        }
    }
}
