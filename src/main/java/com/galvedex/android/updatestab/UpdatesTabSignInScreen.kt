/*
 * Declares a composable sign-in screen that receives toolbar state and reports user actions
 * through onUiEvent.
 */
package com.galvedex.android.updatestab

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface UpdatesTabSignInScreen {
    @Composable
    fun SignInScreen(
        toolbarState: UpdatesTabToolbarState,
        onUiEvent: (UpdatesTabUiEvent) -> Unit,
        modifier: Modifier,
    )
}
