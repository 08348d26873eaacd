package com.galvedex.android.account.screen.account.ui

import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem

/**
 * What the account screen's controls call: the sign-in item's button, a menu row, the top bar's
 * navigation icon.
 */
data class AccountActions(
    val onSignInClicked: () -> Unit,
    val onActionClick: (AccountScreenItem.AccountAction) -> Unit,
    val onNavigationIconClick: () -> Unit,
)
