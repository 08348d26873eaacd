/*
 * Opens the home comparison screen by building an explicit intent for HomeComparisonActivity that
 * carries the zpids as an int array; Anvil binds this class as the app-scoped
 * HomeComparisonLauncher.
 */
package com.galvedex.android.homecomparison.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.homecomparison.HomeComparisonLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeComparisonLauncherImpl @Inject constructor() : HomeComparisonLauncher {
    override fun launch(context: Context?, zpids: List<Int>) {
        if (context == null) return

        val intent = Intent(context, HomeComparisonActivity::class.java).apply {
            // The activity has to read the array back under this exact key.
            putExtra("KEY_ZPIDS_TO_COMPARE", zpids.toIntArray())
        }

        context.startActivity(intent)
    }
}
