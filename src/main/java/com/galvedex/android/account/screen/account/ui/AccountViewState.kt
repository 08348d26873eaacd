package com.galvedex.android.account.screen.account.ui

import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem

/**
 * What the account screen shows: the menu (with the sign-in item while nobody is signed in), the
 * legacy account view, or the loading placeholders.
 */
sealed interface AccountViewState {
    data class AccountDisplayed(
        val list: List<AccountScreenItem>,
        val isLoggedIn: Boolean,
    ) : AccountViewState {
        fun isUserLoggedIn(): Boolean = isLoggedIn
    }

    object LegacyAccountDisplayed : AccountViewState

    object Loading : AccountViewState
}
