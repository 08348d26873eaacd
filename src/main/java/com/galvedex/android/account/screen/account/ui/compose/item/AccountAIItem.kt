/*
 * Draws one full-width, tappable list row for an account action, with the action's label as the
 * headline, its own icon in front and a small chevron at the end. Taps go through
 * firstClicked(1000L) and then reach onClick with the same action object. Only the label and
 * iconRes fields of the action are read here.
 */
package com.galvedex.android.account.screen.account.ui.compose.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.galvedex.android.account.screen.account.ui.AccountActionType
import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.illuminate.util.safeclick.firstClicked

@Composable
fun AccountAIItem(
    action: AccountScreenItem.AccountAction,
    onClick: (AccountScreenItem.AccountAction) -> Unit = {}
) {
    // Both icons pass a null contentDescription, so assistive technologies get the row's meaning
    // only from headlineText.
    StyledListItem(
        headlineText = action.label,
        modifier = Modifier
            .fillMaxWidth()
            .firstClicked(1000L) {
                // The whole action is handed back, so one handler can serve every row and tell the
                // rows apart by the action it receives.
                onClick(action)
            },
        leadingContent = {
            Icon(
                painter = painterResource(action.iconRes),
                contentDescription = null,
            )
        },
        trailingContent = {
            Icon(
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.sm),
                painter = painterResource(R.drawable.ic_cn_chevron_right_filled),
                contentDescription = null,
            )
        }
    )
}

@Preview
@Composable
private fun AccountAutoshieldItemPreview() {
    // The preview leaves out onClick and relies on the default no-op, so it needs no handler.
    AccountAIItem(
        AccountScreenItem.AccountAction(
            actionType = AccountActionType.Account,
            label = "Account",
            iconRes = R.drawable.ic_cn_user_filled
        )
    )
}
