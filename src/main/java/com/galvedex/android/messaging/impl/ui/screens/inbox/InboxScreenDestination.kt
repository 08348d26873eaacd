/*
 * Shows the inbox in a collapsible scaffold, passes clicks on its left-arrow icon to the caller,
 * and navigates to the conversation route built from a selected conversation's id.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.messaging.impl.R as MessagingR
import com.galvedex.android.messaging.impl.ui.scaffold.CollapsibleScaffold
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationScreenRoute

@Composable
internal fun InboxScreenDestination(navController: NavHostController, onNavIconClick: () -> Unit) {
    // Two nested lambdas each use `it`: in the outer one it is the scaffold's padding value, which
    // is applied to the inbox, and in the inner one it is the selected conversation, whose value
    // builds the route.
    CollapsibleScaffold(
        title = stringResource(MessagingR.string.messaging_inbox_title),
        navIconRes = R.drawable.ic_cn_arrow_left_outline,
        onNavIconClick = onNavIconClick,
        content = {
            InboxScreen(
                modifier = Modifier.padding(it),
                onConversationSelected = {
                    navController.navigate(
                        route = ConversationScreenRoute.createRoute(it.value),
                    )
                },
            )
        },
    )
}
