/*
 * Picks the account screen's UI from an AccountViewState. The displayed and loading states share a
 * scaffold whose top app bar is wired to actions.onNavigationIconClick. The legacy state hands
 * rendering entirely to a caller-supplied composable.
 */
package com.galvedex.android.account.screen.account.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.account.screen.account.ui.AccountActions
import com.galvedex.android.account.screen.account.ui.AccountViewState

@Composable
fun AccountContent(
    viewState: AccountViewState,
    actions: AccountActions,
    legacyAccountDisplayed: @Composable () -> Unit = {},
) {
    when (viewState) {
        is AccountViewState.AccountDisplayed -> {
            AccountScaffold(
                actions = actions,
                content = {
                    AccountMenuContent(
                        viewState,
                        actions,
                    )
                }
            )
        }
        // The legacy state gets no scaffold or top bar from here, and with the default empty
        // lambda nothing is drawn at all.
        AccountViewState.LegacyAccountDisplayed -> {
            legacyAccountDisplayed.invoke()
        }
        AccountViewState.Loading -> {
            AccountScaffold(
                actions = actions,
                content = { AccountLoadingContent() }
            )
        }
    }
}

@Composable
private fun AccountScaffold(
    actions: AccountActions,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = { AccountTopAppBar(actions.onNavigationIconClick) }
    ) { paddingValues: PaddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Content sits in a Box padded by the scaffold's inner padding, so it starts below the
            // top app bar instead of under it.
            content.invoke()
        }
    }
}
