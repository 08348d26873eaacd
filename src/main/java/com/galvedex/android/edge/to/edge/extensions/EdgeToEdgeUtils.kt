@file:JvmName("EdgeToEdgeUtils")

package com.galvedex.android.edge.to.edge.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hands the system bars' insets to [update] each time the window insets reach [view], so the
 * caller can move the view clear of the bars when the window draws edge to edge. A null view is
 * left alone.
 */
fun updateMarginForEdgeToEdge(view: View?, update: (View, Insets) -> Unit) {
    if (view == null) return
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        update(v, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
        windowInsets
    }
}
