/*
 * Supplies AuthNetworkViewModel instances to ViewModelProvider, built with the login manager and
 * mobile device service this factory was given.
 */
package com.galvedex.android.ui.base.auth.login

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AuthNetworkViewModelFactory @Inject constructor(
    private val loginManagerInterface: LoginManagerInterface,
    private val mobileDeviceService: MobileDeviceServiceInterface
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and an AuthNetworkViewModel is always built. The unchecked cast
        // holds only when that class is the one requested.
        return AuthNetworkViewModel(loginManagerInterface, mobileDeviceService) as T
    }
}
