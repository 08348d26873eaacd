package com.galvedex.android.ui.base.lifecyclehelper

import androidx.fragment.app.FragmentActivity

/**
 * Makes the lifecycle helpers that the base activity forwards its callbacks to, in call order.
 */
interface ActivityLifecycleHelperFactory {
    fun createActivityLifecycleHelpers(activity: FragmentActivity): List<ActivityLifecycleHelper>
}
