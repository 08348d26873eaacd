package com.galvedex.android.finance.instant.verification.impl.compose.model

/**
 * One row of a detailed list card: an icon and its text.
 */
sealed class IconListItemType(val icon: Icon, val text: String) {
    /**
     * A verified account, shown with the piggy bank like every account without an icon of its own.
     */
    data class AccountListItem(val account: String) : IconListItemType(Icon.PiggyBank, account)
}
