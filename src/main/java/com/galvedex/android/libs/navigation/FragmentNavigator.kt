package com.galvedex.android.libs.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * Navigator implementation that uses the given Fragment.
 * See [Navigator].
 */
abstract class FragmentNavigator(val fragment: WeakReference<Fragment>,
                                 contentId: Int) : Navigator(contentId) {

    /**
     * Child manager, so navigation stays inside this fragment; null after the weakly held fragment
     * is collected.
     */
    override fun getManager(): FragmentManager? {
        return fragment.get()?.childFragmentManager
    }

    /**
     * Uses the navigator to perform a "back" action.
     */
    fun performBack() {
        // No-op once the fragment is gone.
        getManager()?.popBackStack()
    }
}
