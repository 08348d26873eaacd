/*
 * Visibility shorthands; hiding uses GONE, so a hidden view takes no layout space.
 */
package com.galvedex.zdocs.common.utils

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.toggleVisibility(visible: Boolean) {
    if (visible) show() else hide()
}
