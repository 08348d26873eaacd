/*
 * Implements the scheduling launcher for AppScope with no state: launch asks the scheduling
 * activity for its intent and starts it from the caller.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.instanttour.scheduling.RentalsInstantTourSchedulingInput
import com.galvedex.android.instanttour.scheduling.RentalsNativeInstantTourSchedulingLauncher
import javax.inject.Inject

/**
 * Starts RentalsInstantTourSchedulingActivity with the input as its extra.
 */
@ContributesBinding(AppScope::class)
class RentalsNativeInstantTourSchedulingLauncherImpl @Inject constructor() : RentalsNativeInstantTourSchedulingLauncher {
    override fun launch(activity: Activity, input: RentalsInstantTourSchedulingInput) {
        // The given activity serves both as the context the intent is built with and as the
        // component that starts it.
        activity.startActivity(RentalsInstantTourSchedulingActivity.createIntent(activity, input))
    }
}
