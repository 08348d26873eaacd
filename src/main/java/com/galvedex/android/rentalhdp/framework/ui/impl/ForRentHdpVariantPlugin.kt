/*
 * Plugs the for-rent HDP variant into the framework's multibound set of HdpVariantPlugin. It pairs
 * ForRentHdpScreenProvider and ForRentHubAndSpokeDetailsFetcher with HdpVariant.ForRentHDP and
 * ForRentHdpLayoutType. canSupport decides which items this plugin handles.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.rentalhdp.framework.data.ForRentHubAndSpokeDetailsFetcher
import com.galvedex.android.rentalhdp.framework.ui.ForRentHdpLayoutType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForRentHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: ForRentHdpScreenProvider,
    override val detailsFetcher: ForRentHubAndSpokeDetailsFetcher,
) : HdpVariantPlugin<MappableItem> {
    /**
     * Only logs through ReaperInternal; the injected dependencies need no further setup.
     */
    init {
        ReaperInternal.logMethodEntry(7612136578053453873)
    }

    override val hdpVariant = HdpVariant.ForRentHDP
    override val hdpLayoutType = ForRentHdpLayoutType
    /**
     * A non-HomeMapItem casts to null, which never equals SaleStatus.RENTAL, so the result is
     * false. A HomeMapItem passes only when its saleStatusForHDP is RENTAL.
     */
    override suspend fun canSupport(item: MappableItem): Boolean =
        (item as? HomeMapItem)?.saleStatusForHDP == SaleStatus.RENTAL
}
