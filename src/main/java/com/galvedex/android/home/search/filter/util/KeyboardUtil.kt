package com.galvedex.android.home.search.filter.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.focus.FocusManager

/**
 * Hides the soft keyboard shown for the view's window and clears the focused field, so a text
 * filter loses its cursor too.
 */
fun hideKeyboard(view: View, focusManager: FocusManager) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    focusManager.clearFocus()
}
