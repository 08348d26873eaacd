package com.galvedex.android.instanttour.scheduling

import android.app.Activity

/**
 * Starts the native instant tour scheduling flow.
 */
interface RentalsNativeInstantTourSchedulingLauncher {
    fun launch(activity: Activity, input: RentalsInstantTourSchedulingInput)
}
