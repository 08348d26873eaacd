/*
 * Models the next button as four states that all expose a composable label and a click action, so
 * callers render and invoke any state the same way.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

import androidx.compose.runtime.Composable

sealed interface NextButtonState {
    val text: @Composable () -> String
    val onClick: () -> Unit

    data object Hidden : NextButtonState {
        override val text: @Composable () -> String = { "" }
        override val onClick: () -> Unit = {}
    }

    data class Enabled(
        override val text: @Composable () -> String,
        override val onClick: () -> Unit,
    ) : NextButtonState

    data class Disabled(
        override val text: @Composable () -> String,
    ) : NextButtonState {
        /**
         * Disabled keeps its caller-supplied label, but clicking it does nothing.
         */
        override val onClick: () -> Unit = {}
    }

    data object InProgress : NextButtonState {
        override val text: @Composable () -> String = { "" }
        override val onClick: () -> Unit = { }
    }
}
