/*
 * Renders the account menu as a single lazy list: a sign-in slot first, then each entry of the
 * displayed state's list drawn by the composable for its kind, with clicks passed to the supplied
 * actions.
 */
package com.galvedex.android.account.screen.account.ui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.galvedex.android.account.screen.account.ui.AccountActions
import com.galvedex.android.account.screen.account.ui.AccountViewState
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem.AccountAction
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem.SectionHeader
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem.Version
import com.galvedex.android.account.screen.account.ui.compose.item.AccountAIItem
import com.galvedex.android.account.screen.account.ui.compose.item.AccountSignInItem
import com.galvedex.android.account.screen.account.ui.compose.item.HeaderItem
import com.galvedex.android.account.screen.account.ui.compose.item.VersionItem

@Composable
fun AccountMenuContent(
    displayed: AccountViewState.AccountDisplayed,
    actions: AccountActions,
) {
    LazyColumn {
        item {
            // The leading slot is emitted on every pass but draws nothing once the user is logged
            // in.
            if (!displayed.isUserLoggedIn()) {
                AccountSignInItem(actions.onSignInClicked)
            }
        }

        // Each entry's uniqueKey keys its row, so duplicate keys in the list make LazyColumn fail,
        // while stable keys let Compose keep row state when entries move; action rows all share
        // the onActionClick handler.
        items(
            items = displayed.list,
            key = { it.uniqueKey },
        ) { item ->
            when (item) {
                is SectionHeader -> HeaderItem(header = item)

                is AccountAction -> AccountAIItem(
                    action = item,
                    onClick = actions.onActionClick,
                )

                is Version -> VersionItem(item.version)
            }
        }
    }
}
