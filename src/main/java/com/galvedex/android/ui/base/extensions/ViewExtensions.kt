package com.galvedex.android.ui.base.extensions

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the status bar's height to the view's top margin when the window draws behind the system
 * bars, so the view stays below the status bar. The margin from the layout is kept as the base.
 */
fun View.updateTopMarginForEdgeToEdge() {
    var baseTopMargin = -1
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val marginParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (marginParams != null) {
            if (baseTopMargin < 0) {
                baseTopMargin = marginParams.topMargin
            }
            val topMargin = baseTopMargin + windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            if (marginParams.topMargin != topMargin) {
                marginParams.topMargin = topMargin
                view.layoutParams = marginParams
            }
        }
        windowInsets
    }
}
