package com.galvedex.android.re.ui.di

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.illuminate.network.UnauthorizedException
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthData
import com.galvedex.android.re.ui.util.getLoginMemento
import com.galvedex.android.re.ui.util.getSid
import com.galvedex.android.re.ui.util.getSsid
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

/**
 * The identity the illuminate requests send: the signed-in user's zuid and the login memento, sid
 * and ssid of the app's session cookies, all read on each call. Without a zuid nobody is signed
 * in, which the requests report as unauthorized.
 */
@ContributesBinding(AppScope::class)
class ZgIlluminateAuthContractImpl @Inject constructor(
    private val zuidProvider: ZuidProvider,
    private val zillowCookieManager: ZillowCookieManager,
) : ZgIlluminateAuthContract {
    override fun getAuthData(): ZgIlluminateAuthData {
        val zuid = zuidProvider.zuid
        if (zuid.isNullOrEmpty()) throw UnauthorizedException(null, "No signed-in user")
        val cookies = zillowCookieManager.zmCookies
        return ZgIlluminateAuthData(
            zuid = zuid,
            loginMemento = getLoginMemento(cookies),
            sid = getSid(cookies),
            ssid = getSsid(cookies),
        )
    }
}
