/*
 * Keeps composable lambdas as object fields, built once when the object is initialized, and that
 * initialization logs an entry through Reaper.
 */
package com.galvedex.android.account.screen.account.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal

internal object ComposableSingletonsAccountContent {

    init {
        ReaperInternal.logMethodEntry(8760501374879851366L)
    }

    /**
     * Renders no UI at all.
     */
    val placeholderContent: @Composable () -> Unit = {
    }

    val loadingContent: @Composable () -> Unit = {
        AccountLoadingContent()
    }

    private val legacyViewLabel: @Composable () -> Unit = {
        Text(text = "Legacy View")
    }
}
