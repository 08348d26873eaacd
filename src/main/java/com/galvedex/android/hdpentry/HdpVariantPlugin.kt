/*
 * Describes one HDP variant keyed by an item type K: its layout type, screen provider, details
 * fetcher and visual-refresh flag (true unless overridden), plus a suspending check of whether it
 * can handle a given item.
 */
package com.galvedex.android.hdpentry

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType

import kotlinx.coroutines.CoroutineScope

interface HdpVariantPlugin<K: Any> {
    val hdpVariant: HdpVariant
    val detailsFetcher: HdpDetailsFetcher<K>
    val hdpLayoutType: HdpLayoutType
    val hdpScreenProvider: HdpScreenProvider
    val isVisualRefreshEnabled: Boolean
        get() = true

    suspend fun canSupport(item: K): Boolean
    /**
     * By default, forwards every argument unchanged to detailsFetcher.
     */
    suspend fun fetchDetails(
        scope: CoroutineScope,
        item: K,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult = detailsFetcher.fetchDetails(scope, item, ssid, overriddenWebViewUrl, deepLinkUrl, isInitialLoad)
}
