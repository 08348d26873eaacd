/*
 * Hosts nested steps in a bare FrameLayout with a generated id; back navigation pops its child
 * back stack, and the Boolean result tells the caller whether a pop happened.
 */
package com.galvedex.android.feature.econsent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** Fragment for views with [EconsentAbadBackNavigator] support. */
open class EconsentAbadFragmentMain : Fragment(), EconsentAbadBackNavigator {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun popBackStack() {
        onBackPressed()
    }

    /**
     * Returns false when the child stack is empty, which leaves back handling to the activity.
     */
    fun onBackPressed(): Boolean =
        (childFragmentManager.backStackEntryCount >= 1).also {
            if (it) childFragmentManager.popBackStack()
        }
}
