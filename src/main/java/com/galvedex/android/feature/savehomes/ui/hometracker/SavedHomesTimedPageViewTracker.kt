package com.galvedex.android.feature.savehomes.ui.hometracker

import android.os.SystemClock
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.util.App

/**
 * Times how long one saved homes [screen] stays in front: [startTimer] when it shows,
 * [stopTimerAndSendTimedPageviewIfApplicable] when it leaves, which sends the time spent (in
 * seconds) as a timed page view of that screen. A stop without a start sends nothing.
 */
class SavedHomesTimedPageViewTracker(private val screen: Screen) {

    enum class Screen(val label: String) {
        LIST("List"),
        MAP("Map"),
    }

    private var startTimeMs: Long? = null

    fun startTimer() {
        startTimeMs = SystemClock.elapsedRealtime()
    }

    fun stopTimerAndSendTimedPageviewIfApplicable() {
        val start = startTimeMs ?: return
        startTimeMs = null
        val seconds = (SystemClock.elapsedRealtime() - start) / 1000
        UIZillowInjectors.get(App.getApplication()).zillowAnalyticsInterface
            .trackEvent("Saved Homes", "Timed Pageview", screen.label, seconds, newLane = null)
    }
}
