package com.galvedex.android.signin

import com.galvedex.android.network.http.NetworkErrorHandler

/**
 * Hands refused requests to the app's login manager: an unauthorized session is logged and told to
 * its listeners, a deactivated user is signed out.
 */
class ZNetworkErrorHandler : NetworkErrorHandler {
    override fun userUnauthorized(params: HashMap<String, Any?>) {
        LoginManager.getInstance().logAndNotifyForUnauthorizedUser(params)
    }

    override fun deactivatedUser() {
        LoginManager.getInstance().setupForDeactivatedUser()
    }
}
