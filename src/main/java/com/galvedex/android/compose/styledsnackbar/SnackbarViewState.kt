package com.galvedex.android.compose.styledsnackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

/**
 * Model class to drive the state for constructing the snackbar view.
 *
 * @property [message] The message to be displayed in the snackbar.
 * @property [showCloseIcon] Flag to show the close icon in the snackbar. Defaults to true.
 * @property [dismissOnSpanClick] Flag to dismiss the snackbar when the clickable span is clicked.
 * Defaults to `true`.
 */
data class SnackbarViewState(
    val message: String,
    val clickableSpan: String? = null,
    val clickableSpanStyle: (@Composable () -> SpanStyle)? = null,
    val clickableOverflowSpan: String? = null,
    val snackbarType: SnackbarType = SnackbarType.INFO,
    val snackbarDuration: SnackbarDuration = SnackbarDuration.Short,
    val actionLabel: String? = null,
    val maxLines: Int = Int.MAX_VALUE,
    val forceOverflow: Boolean = false,
    val importantForAccessibility: Boolean = true,
    val textStyle: @Composable () -> TextStyle = {
        Constellation.textStyle.body.copy(color = Constellation.color.text.onImpact.neutral)
    },
    val showCloseIcon: Boolean = true,
    val dismissOnSpanClick: Boolean = true
)
