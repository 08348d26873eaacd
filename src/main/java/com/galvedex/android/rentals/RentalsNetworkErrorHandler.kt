package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.network.http.NetworkErrorHandler
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hands refused requests to the login manager: an unauthorized session is logged and told to its
 * auth-network listeners, a deactivated user is signed out. The login manager is fetched on use,
 * as it is built on the same network clients.
 */
@ContributesBinding(AppScope::class)
class RentalsNetworkErrorHandler @Inject constructor(
    private val loginManager: Provider<LoginManagerInterface>,
) : NetworkErrorHandler {

    override fun userUnauthorized(params: HashMap<String, Any?>) {
        loginManager.get().logAndNotifyForUnauthorizedUser(params)
    }

    override fun deactivatedUser() {
        loginManager.get().setupForDeactivatedUser()
    }
}
