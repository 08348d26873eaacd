/*
 * Builds owner-option web URLs by filling string-resource templates with the web host and home
 * values. It is bound app-wide as the OwnerOptionsUrlProvider, and it reads webHost.uri on each
 * call instead of keeping it.
 */
package com.galvedex.android.hdp.waystosell.ui.impl.providers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.providers.OwnerOptionsUrlProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OwnerOptionsUrlProviderImpl @Inject constructor(
    private val webHost: WebHost,
    private val stringProvider: StringProvider
) : OwnerOptionsUrlProvider {

    /**
     * The current time in milliseconds is a template argument, so two calls for the same zpid give
     * different URLs; the argument order must match the template's placeholders.
     */
    override fun getYourHomeOwnerOptionsUrl(zpid: Int): String {
        return stringProvider.getString(
            R.string.claim_home_url,
            webHost.uri,
            System.currentTimeMillis(),
            zpid
        )
    }

    override fun getHomeForRentOwnerOptionsUrl(): String {
        return stringProvider.getString(R.string.list_home_for_rent_url, webHost.uri)
    }

    /**
     * zpid and price are inserted as plain integers after the host.
     */
    override fun getRefinanceOwnerOptionsUrl(zpid: Int, price: Int): String {
        return stringProvider.getString(R.string.refinance_home_url, webHost.uri, zpid, price)
    }
}
