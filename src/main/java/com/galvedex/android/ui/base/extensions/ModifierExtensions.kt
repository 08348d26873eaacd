/*
 * Compose modifier helpers that choose a chain from a boolean, so a fluent modifier chain can
 * branch without being broken up.
 */
package com.galvedex.android.ui.base.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.conditional(
    condition: Boolean,
    fromEmpty: Boolean = false, // applies block to an empty Modifier instead of this one
    block: @Composable Modifier.() -> Modifier
): Modifier = if (condition && fromEmpty) {
    // The block runs on an empty Modifier and its result is appended, so the block cannot read or
    // replace modifiers already on this chain.
    then(Modifier.block())
} else if (condition && !fromEmpty) {
    block()
} else {
    this
}

@Composable
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: @Composable Modifier.() -> Modifier
): Modifier = if (condition) {
    ifTrue()
} else {
    ifFalse()
}
