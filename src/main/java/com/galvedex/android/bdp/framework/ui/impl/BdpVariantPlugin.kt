/*
 * Registers the for-rent building detail variant with the HDP entry point. Anvil adds this plugin
 * to the multibound HdpVariantPlugin set. The plugin pairs BdpScreenProvider and
 * BuildingHubAndSpokeDetailsFetcher with the ForRentBDP variant and ForRentBdpLayoutType.
 * canSupport decides which item IDs this variant handles.
 */
package com.galvedex.android.bdp.framework.ui.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.framework.data.BuildingHubAndSpokeDetailsFetcher
import com.galvedex.android.bdp.framework.ui.ForRentBdpLayoutType
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class BdpVariantPlugin @Inject constructor(
  override val hdpScreenProvider: BdpScreenProvider,
  override val detailsFetcher: BuildingHubAndSpokeDetailsFetcher
) : HdpVariantPlugin<MappableItemID> {

  override val hdpVariant: HdpVariant = HdpVariant.ForRentBDP

  override val hdpLayoutType: ForRentBdpLayoutType = ForRentBdpLayoutType

  /**
   * This is a plain type check that does no suspending work. Building IDs and encoded lot building
   * IDs, including subtypes, return true, and any other MappableItemID returns false.
   */
  override suspend fun canSupport(item: MappableItemID): Boolean {
    return item is BuildingMapItemId || item is EncodedLotBuildingMapItemId
  }
}
