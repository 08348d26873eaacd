/*
 * Binds the launcher interface to this class in the app scope through Anvil's ContributesBinding,
 * so injecting the interface yields this class, which simply forwards each launch to the
 * activity's companion.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class InstantTourWebViewActivityLauncherImpl @Inject constructor() :
    InstantTourWebViewActivityLauncher {

    override fun launch(activity: Activity?, url: String?) {
        InstantTourWebViewActivity.launch(activity, url)
    }

}
