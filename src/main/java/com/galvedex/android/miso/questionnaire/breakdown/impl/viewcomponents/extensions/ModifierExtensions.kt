/*
 * Lets a modifier chain branch on a boolean: modifyIf applies onConditionTrue when condition is
 * true, and otherwise applies onConditionFalse, which by default returns the receiver unchanged.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.modifyIf(
    condition: Boolean,
    onConditionTrue: @Composable Modifier.() -> Modifier,
    onConditionFalse: @Composable Modifier.() -> Modifier = { this },
): Modifier = if (condition) {
    onConditionTrue()
} else {
    onConditionFalse()
}
