/*
 * Holds the get-started screen's scaffold body as one stored composable lambda, which forwards the
 * scaffold's inner padding to GetStartedContent as a padding modifier so the content is inset by
 * it.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.emergetools.reaper.ReaperInternal

object `ComposableSingletons$ApplyNowGetStartedScreenKt` {
    init {
        ReaperInternal.logMethodEntry(6148177089521874766L)
    }

    // Scaffold content of the "get started" screen
    internal val `lambda$265147210`: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        GetStartedContent(
            modifier = Modifier.padding(paddingValues),
        )
    }
}
