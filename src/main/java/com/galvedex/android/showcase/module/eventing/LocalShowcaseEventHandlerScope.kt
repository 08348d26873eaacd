package com.galvedex.android.showcase.module.eventing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.launch

/**
 * Turns a suspending event handler into a plain callback that runs it in the composition's
 * coroutine scope.
 */
class ShowcaseEventHandlerScope {
    @Composable
    fun <T> launch(block: suspend (T) -> Unit): (T) -> Unit {
        val coroutineScope = rememberCoroutineScope()
        return { value -> coroutineScope.launch { block(value) } }
    }
}

val LocalShowcaseEventHandlerScope = staticCompositionLocalOf { ShowcaseEventHandlerScope() }
