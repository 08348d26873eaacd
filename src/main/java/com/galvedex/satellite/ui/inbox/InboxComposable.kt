/*
 * Composable pieces for a messaging inbox: a folder picker chip with a dropdown menu, an
 * empty-inbox screen, and an upsell banner whose visibility depends on a preference flag named
 * "zrmUpsellSeen". InboxZrmNotice reads that flag as a flow and returns early while it is true, so
 * the banner is hidden. It then chooses an "open app" or "download app" variant based on
 * isZrmInstalled and passes it a showBanner state. Either banner action writes the flag through
 * markZrmUpsellSeen, and once the preference flow emits true the notice stops drawing on later
 * recompositions. Analytics callbacks go through SatelliteLibrary.satelliteGaListener only when
 * that listener is non-null.
 */
package com.galvedex.satellite.ui.inbox

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedFilterChip
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.ui.compose.BrandHeartIcon
import com.galvedex.satellite.ui.compose.BrandedStyledFilledButton
import com.galvedex.satellite.ui.conversation.getActivity
import com.galvedex.satellite.util.readBoolFromPrefFlow
import com.galvedex.satellite.util.writeBoolToPref
import kotlinx.coroutines.launch

/**
 * The caller owns showBanner, so hiding the banner here changes the same state object that
 * InboxZrmNotice remembers.
 */
@Composable
fun InboxZrmUpsellBanner(
    modifier: Modifier = Modifier,
    showBanner: MutableState<Boolean>,
    @StringRes messageRes: Int,
    @StringRes actionRes: Int,
    onActionButtonClick: () -> Unit,
) {
    val context = LocalContext.current
    if (showBanner.value) {
        // The secondary action hides the banner at once and records it as seen. The primary action
        // only records it as seen, so the banner disappears only after the preference flow reports
        // true.
        Banner(
            modifier = modifier,
            message = stringResource(messageRes),
            bannerType = BannerType.Info,
            actionLabel = stringResource(actionRes),
            secondaryAction = {
                showBanner.value = false
                markZrmUpsellSeen(context)
                SatelliteLibrary.satelliteGaListener?.onZrmUpsellDismiss()
            },
            primaryAction = {
                markZrmUpsellSeen(context)
                onActionButtonClick()
            },
        )
    }
}

@Composable
fun InboxFab(modifier: Modifier = Modifier, folderMode: FolderMode, onFolderUpdated: (FolderMode) -> Unit) {
    // rememberSaveable keeps the menu's open or closed flag across configuration changes, so an
    // open menu is still open afterwards.
    val state = rememberSaveable { mutableStateOf(false) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Each item passes its folder to the caller, closes the menu and then reports the choice
        // to the listener, if one is set.
        StyledDropdownMenu(
            expanded = state.value,
            onDismissRequest = { state.value = false },
            modifier = Modifier.background(Constellation.color.bg.softest),
            content = {
                StyledDropdownMenuItem(
                    text = stringResource(R.string.recent_messages),
                    onClick = {
                        onFolderUpdated(FolderMode.INBOX)
                        state.value = false
                        SatelliteLibrary.satelliteGaListener?.onRecentMessageTypeSelect()
                    },
                )
                StyledDropdownMenuItem(
                    text = stringResource(R.string.archived_messages),
                    onClick = {
                        onFolderUpdated(FolderMode.ARCHIVED)
                        state.value = false
                        SatelliteLibrary.satelliteGaListener?.onArchivedMessageTypeSelect()
                    },
                )
                StyledDropdownMenuItem(
                    text = stringResource(R.string.reported_messages),
                    onClick = {
                        onFolderUpdated(FolderMode.REPORTED)
                        state.value = false
                        SatelliteLibrary.satelliteGaListener?.onReportedMessageTypeSelect()
                    },
                )
            },
        )
        // The chip is never drawn as selected, and clicking it toggles the menu. trailingIcon gets
        // the expanded flag, so the icon follows the menu state.
        StyledElevatedFilterChip(
            selected = false,
            onClick = { state.value = !state.value },
            label = when (folderMode) {
                // The label shows the folder passed in by the caller, not the menu's state, so it
                // changes only after the caller acts on onFolderUpdated.
                FolderMode.INBOX -> stringResource(R.string.recent)
                FolderMode.ARCHIVED -> stringResource(R.string.archived)
                FolderMode.REPORTED -> stringResource(R.string.reported)
            },
            trailingIcon = state.value,
        )
    }
}

@Composable
fun InboxZrmNotice(snackbarHostState: SnackbarHostState, isZrmEnabled: Boolean?, isZrmInstalled: Boolean?, bannerDismissed: Boolean) {
    val context = LocalContext.current
    // Keyed on bannerDismissed: each change creates a new state holding its negation. For example,
    // bannerDismissed = true gives showBanner = false, which hides either banner variant.
    val showBanner = remember(bannerDismissed) { mutableStateOf(!bannerDismissed) }
    val coroutineScope = rememberCoroutineScope()
    // Until the preference is read, the flag counts as false, so the first frames treat the upsell
    // as not yet seen.
    val zrmUpsellSeen = context.readBoolFromPrefFlow("zrmUpsellSeen").collectAsStateWithLifecycle(initialValue = false)
    // Nothing is drawn unless isZrmEnabled is true and isZrmInstalled is known. For example,
    // enabled = true with installed = null returns here. After this check, isZrmInstalled is
    // smart-cast to non-null, so the when below needs only the true and false branches.
    if (isZrmEnabled.isNullOrFalse() || isZrmInstalled == null || zrmUpsellSeen.value) return
    when (isZrmInstalled) {
        // When installed, the action calls launchZrm, which gets the coroutine scope and snackbar
        // host, and then reports an open event.
        true -> InboxZrmUpsellBanner(
            showBanner = showBanner,
            messageRes = R.string.open_zillow_rental_manager,
            actionRes = R.string.open_app,
            onActionButtonClick = {
                launchZrm(context, coroutineScope, snackbarHostState)
                SatelliteLibrary.satelliteGaListener?.onZrmUpsellOpen()
            },
        )

        // When not installed, the action calls showZrmPlayStore and reports a download event.
        false -> InboxZrmUpsellBanner(
            showBanner = showBanner,
            messageRes = R.string.download_app_to_see_messages,
            actionRes = R.string.download_app,
            onActionButtonClick = {
                showZrmPlayStore(context)
                SatelliteLibrary.satelliteGaListener?.onZrmUpsellDownload()
            },
        )
    }
}

@Composable
fun InboxAllEmptyScreen(modifier: Modifier = Modifier, onEmptyCtaClick: () -> Unit) {
    // Center arrangement places the content in the middle when it fits, and verticalScroll lets it
    // scroll on short screens or with large fonts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Constellation.size.spacing.layout.default)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandHeartIcon()
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
        Text(
            text = stringResource(R.string.no_messages_yet),
            style = Constellation.textStyle.headingSmall,
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.micro.default))
        Text(
            text = stringResource(
                R.string.find_a_rental_you_like_make_contact_and_your_messages_will_be_right_here_waiting_for_you,
            ),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
        // The button fills the width and passes taps straight to onEmptyCtaClick.
        BrandedStyledFilledButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onEmptyCtaClick,
            state = ButtonState(text = stringResource(R.string.find_your_rental)),
        )
    }
}

/**
 * Returns false only for a non-null true: null gives true, false gives true, true gives false.
 */
private fun Boolean?.isNullOrFalse() = this == null || this == false

/**
 * The write runs asynchronously in the activity's lifecycleScope. If getActivity returns null,
 * nothing is written and the flag stays unset.
 */
private fun markZrmUpsellSeen(context: Context) {
    context.getActivity()?.let { activity ->
        activity.lifecycleScope.launch { context.writeBoolToPref("zrmUpsellSeen", true) }
    }
}
