/*
 * Wraps a snackbar view state and its action handlers in a ViewModel. The label action does
 * nothing by default.
 */
package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState

data class SnackbarViewModel(
    val state: SnackbarViewState,
    val onActionLabelClick: () -> Unit = {},
    val onCustomActionClick: ((Any) -> Unit)? = null,
) : ViewModel()
