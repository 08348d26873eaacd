package com.galvedex.android.navigation.android.pub

import android.app.Activity

/**
 * Gives an activity command the activity to start from.
 */
interface ActivityDelegate {
    val activity: Activity
}

class ActivityDelegateImpl(override val activity: Activity) : ActivityDelegate
