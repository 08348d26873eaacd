/*
 * Registers community details pages as an HDP variant by having Anvil contribute this plugin to
 * the HdpVariantPlugin multibinding in AnvilHdpComposeViewModelScope. It passes on the injected
 * screen provider and details fetcher, and pairs them with a fixed variant and layout type.
 */
package com.galvedex.android.cdp.ui

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.cdp.data.CommunityDetailsFetcherInterface
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.re.ui.compose.hdp.community.CommunityHdpScreenProvider
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import javax.inject.Inject

/**
 * An implementation of [HdpVariantPlugin] for community details pages.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class CommunityHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: CommunityHdpScreenProvider,
    override val detailsFetcher: CommunityDetailsFetcherInterface,
) : HdpVariantPlugin<MappableItemID> {
    override val hdpVariant = HdpVariant.CommunityDetailsPage
    override val hdpLayoutType = CommunityHdpLayoutType
    /**
     * True only when the item is a CommunityMapItemId; any other MappableItemID gets false.
     */
    override suspend fun canSupport(item: MappableItemID): Boolean = item is CommunityMapItemId
    /**
     * Constant false; nothing in this class changes it.
     */
    override val isVisualRefreshEnabled = false
}
