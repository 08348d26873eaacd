/*
 * Picks one of two composable Modifier transforms by a boolean, keeping the modifier chain
 * unbroken.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun Modifier.modifyIf(
    condition: Boolean,

    onConditionTrue: @Composable Modifier.() -> Modifier,
    function: @Composable Modifier.() -> Modifier = { this },
) = if (condition) {
    onConditionTrue(this)
} else {
    // When false, the default returns the receiver unchanged.
    function(this)
}
