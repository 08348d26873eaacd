package com.galvedex.android.updatestab

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Updates tab's content for a signed-in user: toolbar, collections and dialogs.
 */
interface UpdatesTabScreenContent {
    @Composable
    fun ScreenContent(
        state: UpdatesTabScreenContentState,
        onUiEvent: (UpdatesTabUiEvent) -> Unit,
        modifier: Modifier,
    )
}
