package com.galvedex.eventing.kotlin.android.plugins

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galvedex.eventing.analytics.core.Plugin
import com.galvedex.eventing.analytics.core.Zep

/**
 * When the configuration asks for the lifecycle observer, follows whether any activity of the app
 * is started, i.e. whether the app is in the foreground.
 */
class AndroidLifecyclePlugin : Plugin, Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    val isInForeground: Boolean
        get() = startedActivities > 0

    override fun setup(zep: Zep) {
        if (zep.configuration.useLifecycleObserver) {
            (zep.configuration.application as? Application)?.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
