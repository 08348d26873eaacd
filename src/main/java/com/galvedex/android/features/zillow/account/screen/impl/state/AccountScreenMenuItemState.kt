/*
 * Describes one account menu row: its icon, optional accessibility description, label, and the
 * event a tap sends.
 */
package com.galvedex.android.features.zillow.account.screen.impl.state

import androidx.annotation.DrawableRes
import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent

data class AccountScreenMenuItemState(
    @DrawableRes val iconId: Int,
    val iconContentDescription: String?,
    val text: String,
    val onClick: AccountScreenUserEvent
)
