package com.galvedex.android.libs.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvedex.android.ui.base.R

/**
 * Generic base class allowing this Navigator to replace a view in the parent activity.
 * @see [FragmentNavigator]
 */
abstract class Navigator(private val contentId: Int) {
    /**
     * Uses the navigator to navigate to a new fragment. This will add the new fragment to the backstack.
     * @param animate Specifies if we want animations for the new fragment
     */
    fun performNavigation(fragment: Fragment, animate: Boolean = true) {
        val transaction = getManager()?.beginTransaction()

        if (animate) {
            // Enter and exit slides, then the reversed pair played when this entry is popped.
            transaction?.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
        }
        // The backstack entry lets back undo the replace; committing after state is saved won't
        // throw, but the change may be lost on restore.
        transaction?.replace(contentId, fragment)?.addToBackStack(null)?.commitAllowingStateLoss()
    }

    /**
     * @return The [FragmentManager] used for navigation, or null if it is not available.
     */
    abstract fun getManager(): FragmentManager?
}
