/*
 * Draws the host scaffold's snackbar with the type and message held in shared mutable state. The
 * SnackbarData passed in is used only to dismiss the snackbar.
 */
package com.galvedex.android.property.condition.impl.ui.host

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarState

/**
 * Renders the snackbar slot for the Property Condition host scaffold.
 */
internal class PropertyConditionSnackbarSlot(private val snackbarState: MutableState<PropertyConditionSnackbarState?>) {
    @Composable
    fun invoke(it: SnackbarData) {
        // Reading the state during composition makes the slot recompose when it changes. A null
        // value draws nothing.
        snackbarState.value?.let { snackbarState ->
            StyledSnackbar(
                snackbarType = snackbarState.snackbarType,
                message = snackbarState.message,
                onDismiss = { it.dismiss() }
            )
        }
    }
}
