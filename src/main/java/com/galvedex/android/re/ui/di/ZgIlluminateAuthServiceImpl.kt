package com.galvedex.android.re.ui.di

import android.app.Activity
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

/**
 * Tells the illuminate features when the signed-in user changes: after every successful login and
 * every logout. A new listener replaces the previous one.
 */
class ZgIlluminateAuthServiceImpl(
    private val loginManager: LoginManagerInterface,
) : ZgIlluminateAuthService {
    private var loginListener: LoginManagerInterface.LoginListener? = null

    override fun setAuthChangedListener(listener: () -> Unit) {
        loginListener?.let { loginManager.removeListener(it) }
        val newListener = object : LoginManagerInterface.LoginListener {
            override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
                if (responseCode == Activity.RESULT_OK) listener()
            }

            override fun onLogoutEnd() {
                listener()
            }
        }
        loginListener = newListener
        loginManager.addListener(newListener)
    }
}
