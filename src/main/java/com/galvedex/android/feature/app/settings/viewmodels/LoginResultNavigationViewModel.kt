package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.fragments.appsettings.EmailEditLoginGateScreenNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import tangle.viewmodel.VMInject

/**
 * Tells a screen that launched the email-edit sign-in gate where to go once sign-in succeeds.
 */
class LoginResultNavigationViewModel @VMInject constructor(
    private val emailEditLoginGateScreenNavigation: EmailEditLoginGateScreenNavigation,
) : ViewModel() {

    val emailEditId: Destination
        get() = emailEditLoginGateScreenNavigation.destination
}
