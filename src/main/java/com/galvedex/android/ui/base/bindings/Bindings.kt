package com.galvedex.android.ui.base.bindings

import android.view.View
import android.widget.Button
import android.widget.ImageView

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.setImageViewResource(resource: Int) {
    setImageResource(resource)
}

fun Button.setButtonText(text: String?) {
    this.text = text
}
