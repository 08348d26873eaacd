/*
 * Fills URL format strings from resources with the web host's uri through StringProvider; only the
 * sell-it-yourself URL also takes the home's zpid. No URL is cached, so each call reads
 * webHost.uri again.
 */
package com.galvedex.android.hdp.waystosell.ui.impl.providers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Builds the ways-to-sell URLs on the web host. With listing transparency on, selling it yourself
 * leads to posting the home for sale.
 */
@ContributesBinding(AppScope::class)
class WaysToSellUrlProviderImpl @Inject constructor(
    private val webHost: WebHost,
    private val stringProvider: StringProvider
) : WaysToSellUrlProvider {

    /**
     * The flag picks only the format resource; both formats get the same arguments in the same
     * order, host uri first and zpid second.
     */
    override fun getSellItYourselfUrl(zpid: Int, isListingTransparencyEnabled: Boolean): String =
        stringProvider.getString(
            if (isListingTransparencyEnabled) R.string.post_for_sale_url else R.string.sell_it_yourself_url,
            webHost.uri,
            zpid
        )

    /**
     * Takes only the host uri, so this URL names no home.
     */
    override fun getWorkWithAnAgentUrl(): String =
        stringProvider.getString(R.string.find_agent_url, webHost.uri)

    /**
     * Like the agent URL, formatted with the host uri alone.
     */
    override fun getListWithOwnAgentUrl(): String =
        stringProvider.getString(R.string.list_with_own_agent_url, webHost.uri)
}
