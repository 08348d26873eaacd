package com.galvedex.android.imx.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction

/**
 * Maps the list of [AccessibilityAction] into its [CustomAccessibilityAction] counterpart to follow screen reader conventions.
 */
@Composable
fun accessibilityActions(actions: List<AccessibilityAction>): List<CustomAccessibilityAction> = actions.map {
    // The label is read during composition; perform runs when the screen reader triggers the
    // action.
    CustomAccessibilityAction(it.label()) {
        it.perform()
        // Reports the action as handled regardless of what perform did.
        true
    }
}
