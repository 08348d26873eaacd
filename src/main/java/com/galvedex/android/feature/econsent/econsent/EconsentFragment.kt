/*
 * Gives eConsent steps a navigator and a styled long snackbar; the navigator is resolved on first
 * use from the fragment hierarchy and the activity, so reading it while detached throws.
 */
package com.galvedex.android.feature.econsent.econsent

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.base.EconsentAbadScrollableFragment
import com.galvedex.android.feature.econsent.econsent.main.EconsentNavigator

/**
 * Base class for steps of the eConsent process.
 */
abstract class EconsentFragment : EconsentAbadScrollableFragment() {

    /** The nearest parent fragment implementing [EconsentNavigator], otherwise the activity. */
    protected val navigator: EconsentNavigator by lazy {
        var parent = parentFragment
        // Walks up to the first ancestor implementing EconsentNavigator; if none does, parent ends
        // null and the activity is cast instead, throwing ClassCastException if that also fails.
        while (parent != null && parent !is EconsentNavigator) parent = parent.parentFragment
        (parent ?: activity) as? EconsentNavigator
            ?: throw ClassCastException("$activity or $parentFragment must implement ${EconsentNavigator::class}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showSnack(@StringRes stringResId: Int) {
        // requireView and requireContext throw unless the view exists, so call this only between
        // view creation and destruction.
        Snackbar.make(requireView(), stringResId, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.blue_600))
            view.findViewById<TextView>(MaterialR.id.snackbar_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_white))
        }.show()
    }
}
