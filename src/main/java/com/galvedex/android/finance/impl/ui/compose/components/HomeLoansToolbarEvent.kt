/*
 * Defines the events that the home loans toolbar sends to its caller.
 */
package com.galvedex.android.finance.impl.ui.compose.components

sealed class HomeLoansToolbarEvent {
    data object AccountSettingsClicked : HomeLoansToolbarEvent()
}
