/*
 * Starts the comparison activity with the given ids packed into an int array extra under the key
 * the activity reads back.
 */
package com.galvedex.android.homecomparison.ui.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.homecomparison.ui.HomeComparisonLauncher
import javax.inject.Inject

/**
 * Default implementation of the [HomeComparisonLauncher].
 *
 * This class is responsible for launching the home comparison page.
 */
@ContributesBinding(scope = AppScope::class)
public class HomeComparisonLauncherImpl @Inject constructor() : HomeComparisonLauncher {
    override fun launch(
        context: Context?,
        zpids: List<Int>
    ) {
        // A null context makes launch a silent no-op; an empty list still starts the activity,
        // which then reports numberOfHomes 0.
        context ?: return
        val intent = Intent(context, HomeComparisonActivity::class.java).apply {
            putExtra("KEY_ZPIDS_TO_COMPARE", zpids.toIntArray())
        }

        context.startActivity(intent)
    }
}
