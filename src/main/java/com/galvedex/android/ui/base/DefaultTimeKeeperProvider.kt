/*
 * Runs a block with the foreground activity's TimeKeeper; it runs only when that activity is a
 * TimeKeeperOwner with a non-null timeKeeper, otherwise nothing happens.
 */
package com.galvedex.android.ui.base

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.TimeKeeper
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DefaultTimeKeeperProvider @Inject constructor(private val activityProvider: ActivityProvider) : TimeKeeperProvider {
    override fun useTimeKeeper(block: (TimeKeeper) -> Unit) {
        activityProvider.useForegroundActivity { activity ->
            (activity as? TimeKeeperOwner)?.timeKeeper?.let(block)
        }
    }
}
