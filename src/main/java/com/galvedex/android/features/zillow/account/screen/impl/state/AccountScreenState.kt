/*
 * Holds the account screen's login flag and its flag for showing the extra rental item.
 */
package com.galvedex.android.features.zillow.account.screen.impl.state

data class AccountScreenState(
    val isLoggedIn: Boolean,
    val isAccountPageDiscoverabilityEnabled: Boolean = false,
)
