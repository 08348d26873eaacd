/*
 * Declares how a screen opens the home tracker for a zpid and shows the property tag sheet for a
 * home. One overload of the tag sheet method also takes a listener that is told when the sheet is
 * dismissed. Callers reach an implementation through Injector.get(context), because Anvil adds
 * this Injector to the AppScope component.
 */
package com.galvedex.android.ui.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

interface SaveHomesLauncher {
    /**
     * Helper method to launch HomeTrackerActivity for a given zpid
     */
    fun launchHomeTrackerActivity(activity: FragmentActivity, zpid: Int)

    /**
     * Show the property tag sheet for a given HomeMapItemId
     */
    fun showPropertyTagSheet(
        activity: FragmentActivity?,
        item: HomeMapItemId,
        source: String,
        firstSave: Boolean,
        launchedFromHdp: Boolean
    )

    /**
     * Show the property tag sheet for a given HomeMapItemId
     */
    fun showPropertyTagSheet(
        activity: FragmentActivity?,
        item: HomeMapItemId,
        source: String,
        firstSave: Boolean,
        launchedFromHdp: Boolean,
        onTagSheetDismissedListener: PropertyTagManagerInterface.OnTagSheetDismissedListener?
    )

    @ContributesTo(AppScope::class)
    interface Injector {
        @Deprecated("")
        fun saveHomesLauncher(): SaveHomesLauncher

        // get looks up the component from the given Context and returns it typed as this Injector,
        // so a caller can then call saveHomesLauncher().
        companion object {
            @JvmStatic
            fun get(context: Context): Injector = com.galvedex.android.dagger.Injector.injector(context, Injector::class.java)
        }
    }
}
