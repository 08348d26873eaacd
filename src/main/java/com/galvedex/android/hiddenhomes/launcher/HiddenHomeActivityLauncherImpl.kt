/*
 * Starts HiddenHomesActivity with an explicit Intent from whatever Context is passed; Anvil binds
 * it as the app-scoped HiddenHomeActivityLauncher, and it holds no state.
 */
package com.galvedex.android.hiddenhomes.launcher

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesActivity
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HiddenHomeActivityLauncherImpl @Inject constructor() : HiddenHomeActivityLauncher {
    override fun launch(context: Context) {
        context.startActivity(Intent(context, HiddenHomesActivity::class.java))
    }
}
