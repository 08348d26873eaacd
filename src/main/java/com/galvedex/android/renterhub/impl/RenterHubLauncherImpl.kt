/*
 * Binds RenterHubLauncher in the app-scoped graph to an implementation that forwards each launch
 * request, including the isBackToSearchMap flag, unchanged to ContactedRentalsComposeActivity's
 * own launch method.
 */
package com.galvedex.android.renterhub.impl

import android.content.Context

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity
import com.galvedex.android.renterhub.pub.RenterHubLauncher

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RenterHubLauncherImpl @Inject constructor() : RenterHubLauncher {
    override fun launch(context: Context, isBackToSearchMap: Boolean) {
        ContactedRentalsComposeActivity.launch(context, isBackToSearchMap)
    }
}
