package com.galvedex.android.activity.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Follows the resumed activity through the application's lifecycle callbacks (registered when the
 * app graph builds it at start-up). A block runs at once on the foreground activity; when none is
 * in front, it waits in the given scope for the next one, or is dropped when no scope is given.
 */
@Singleton
@ContributesBinding(AppScope::class, ActivityProvider::class)
@ContributesMultibinding(AppScope::class, boundType = EagerlyInitialized::class)
class ActivityProviderImpl @Inject constructor(
    application: Application,
) : ActivityProvider, EagerlyInitialized, Application.ActivityLifecycleCallbacks {

    private val foregroundActivity = MutableStateFlow<Activity?>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun useForegroundActivity(coroutineScope: CoroutineScope?, block: (Activity) -> Unit) {
        val activity = foregroundActivity.value
        if (activity != null) {
            block(activity)
            return
        }
        coroutineScope?.launch(Dispatchers.Main.immediate) {
            block(foregroundActivity.filterNotNull().first())
        }
    }

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivity.compareAndSet(activity, null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        foregroundActivity.compareAndSet(activity, null)
    }
}
