/*
 * A closed set of navigation requests that a receiver can handle exhaustively; each case carries
 * its own payload, such as a search filter, toast text, or a callback that performs the launch
 * given an Activity or Fragment.
 */
package com.galvedex.android.compose.event

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvedex.android.data.HomeSearchFilter

sealed class NavigationEvent private constructor() {
    class ShowToast(text: String? = null) : NavigationEvent() {
        var text: String? = text; private set
    }
    class SaveSearch(val filter: HomeSearchFilter?): NavigationEvent()
    object BuyabilityNavigation : NavigationEvent()
    class NavigateWithActivityLauncher(val activityLauncher: (Activity) -> Unit): NavigationEvent()
    class NavigateFromFragmentWithActivityLauncher(val activityLauncher: (Fragment) -> Unit) : NavigationEvent()
}
