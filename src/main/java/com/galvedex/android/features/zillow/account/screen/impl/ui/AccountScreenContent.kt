/*
 * Renders the account screen in Compose: a fixed top bar, a scrolling column with an optional
 * sign-in prompt and the menu list, and an app version line at the bottom. AccountScreenState
 * supplies two flags, and getMenuItems turns them into an ordered list of
 * AccountScreenMenuItemState. Each item carries the AccountScreenUserEvent that its click sends.
 * The top bar and sign-in prompt also send fixed events, so every user action leaves through the
 * single onEvent callback, which defaults to a no-op. The version string is read from the package
 * manager each time the content composes.
 */
package com.galvedex.android.features.zillow.account.screen.impl.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.features.zillow.account.screen.impl.R
import com.galvedex.android.features.zillow.account.screen.impl.state.AccountScreenMenuItemState
import com.galvedex.android.features.zillow.account.screen.impl.state.AccountScreenState
import com.galvedex.android.illuminate.util.safeclick.firstClicked
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.getPackageInfoHelper

@SuppressLint("KtCheckedException")
@Composable
fun AccountScreenContent(
    state: AccountScreenState,
    onEvent: (AccountScreenUserEvent) -> Unit = {},
) {
    // Both spacing values come from the shared design library's dimens, not from this module's
    // resources, so changing them affects every screen that uses those dimens.
    val smallPadding = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small)
    val largePadding = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_large)

    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar sits outside the scrolling column, so it stays fixed while the menu scrolls
        // beneath it.
        AccountScreenTopBar(modifier = Modifier.padding(bottom = smallPadding)) {
            onEvent(AccountScreenUserEvent.FinishActivity)
        }
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sign-in prompt shows only for logged-out users. Its trailing spacer is inside
            // the same branch, so logged-in users get no gap above the first menu item.
            if (!state.isLoggedIn) {
                AccountScreenSignInPrompt(
                    modifier = Modifier
                        .padding(horizontal = smallPadding)
                        .fillMaxWidth()
                ) {
                    onEvent.invoke(AccountScreenUserEvent.OpenSignIn)

                }
                Spacer(modifier = Modifier.height(largePadding))
            }

            // Every menu row gets the same fixed height from this module's resources, and each row
            // fills the full width.
            val menuItemHeight = dimensionResource(id = R.dimen.account_screen_menu_item_height)
            // The item list depends only on the two state flags, so a change in either flag
            // rebuilds the list on recomposition.
            val menuItems = getMenuItems(state.isLoggedIn, state.isAccountPageDiscoverabilityEnabled)
            for (menuItem in menuItems) {
                AccountScreenMenuItem(
                    state = menuItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(menuItemHeight)
                        .firstClicked(1000L) {
                            // Each row forwards its own item's event, so the row's click target
                            // and its label always come from the same AccountScreenMenuItemState.
                            onEvent.invoke(menuItem.onClick)
                        }
                )
            }
        }

        // This Row fills the space left below the scrolling column. Bottom alignment then places
        // the version text just above the large bottom padding, however short the menu is.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = largePadding),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Center
        ) {
            // A null versionName becomes "unknown" through the elvis operator. A thrown exception
            // is logged and yields "", which the elvis does not replace. So the text reads
            // "Version unknown" in the first case and "Version " in the second.
            val versionName = try {
                context.packageManager.getPackageInfoHelper(context.packageName, 0).versionName
            } catch (e: Exception) {
                ZLog.error(e)
                ""
            } ?: "unknown"

            Text(
                text = "Version $versionName",
                style = Constellation.textStyle.bodyXS,
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun getMenuItems(
    isLoggedIn: Boolean,
    isAccountPageDiscoverabilityEnabled: Boolean
): List<AccountScreenMenuItemState> {
    // listOfNotNull drops every null branch and keeps the fixed order of the rest. Logged in with
    // the flag on, the list has 10 items. Logged in with the flag off, it has 9, because only Your
    // Rental drops out. Logged out, it has only the last 5 items, starting at App Settings.
    return listOfNotNull(
        if (isLoggedIn) {
            AccountScreenMenuItemState(
                iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_user_filled,
                null,
                text = stringResource(id = R.string.account_screen_profile),
                onClick = AccountScreenUserEvent.OpenProfile
            )
        } else {
            // A null here removes Profile from the list when the user is logged out.
            null
        },
        if (isLoggedIn) {
            AccountScreenMenuItemState(
                iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_notification_filled,
                null,
                text = stringResource(id = R.string.account_screen_notifications),
                onClick = AccountScreenUserEvent.OpenNotification
            )
        } else {
            null
        },
        if (isLoggedIn) {
            AccountScreenMenuItemState(
                iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_layers_filled,
                null,
                text = stringResource(id = R.string.account_screen_renter_profile),
                onClick = AccountScreenUserEvent.OpenRenterProfile
            )
        } else {
            null
        },
        if (isLoggedIn && isAccountPageDiscoverabilityEnabled) {
            AccountScreenMenuItemState(
                iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_buildings_filled,
                null,
                text = stringResource(id = R.string.account_screen_your_rental),
                onClick = AccountScreenUserEvent.OpenYourRental
            )
        } else {
            null
        },
        if (isLoggedIn) {
            AccountScreenMenuItemState(
                iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_hide_filled,
                null,
                text = stringResource(id = R.string.account_screen_hidden_homes),
                onClick = AccountScreenUserEvent.OpenHiddenHomes
            )
        } else {
            // The items from App Settings onward have no condition, so logged-out users see only
            // these five.
            null
        },
        AccountScreenMenuItemState(
            iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_settings_filled,
            null,
            text = stringResource(id = R.string.account_screen_app_settings),
            onClick = AccountScreenUserEvent.OpenUserSettings
        ),
        AccountScreenMenuItemState(
            iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_message_filled,
            null,
            text = stringResource(id = R.string.account_screen_help_and_feedback),
            onClick = AccountScreenUserEvent.OpenHelpAndFeedback
        ),
        AccountScreenMenuItemState(
            iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_lock_closed_filled,
            null,
            text = stringResource(id = R.string.account_screen_privacy_portal),
            onClick = AccountScreenUserEvent.OpenPrivacyPortal
        ),
        AccountScreenMenuItemState(
            iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_reveal_filled,
            null,
            text = stringResource(id = com.galvedex.android.account.screen.account.ui.R.string.account_ui_item_ad_choices_headline),
            onClick = AccountScreenUserEvent.OpenAdChoices
        ),
        AccountScreenMenuItemState(
            iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_checklist_empty_filled,
            null,
            text = stringResource(id = R.string.account_screen_terms_of_use),
            onClick = AccountScreenUserEvent.OpenTermsOfUse
        )
    )
}
