/*
 * Renders a modal bottom sheet of notification options for one category and an optional item,
 * drawn from NCOptionsViewModel's view state. User actions become NCOptionsEvent values passed to
 * the view model's onEvent. One-shot NCUIEvent values coming back from the view model are routed
 * by dispatch into navigation, a permission request or a global-setting dialog. That dialog stays
 * open while the local globalSetting state holds a channel and closes when it is cleared. On first
 * composition the view model is configured with the category and item id, and on each resume it is
 * asked to recheck the permission.
 */
package com.galvedex.android.notificationcenter.impl.options

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.event.ui.NCOneShotEventProcessor
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.navigation.showBeforeOptOut
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import kotlinx.coroutines.launch

@Composable
fun NCOptionsBottomSheet(
    navController: NavController,
    viewModel: NCOptionsViewModel,
    category: NCCategory,
    itemId: String = "",
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val viewState by viewModel.viewState.collectAsState()

    val context = LocalContext.current
    val permission =
        ActivityResultContracts.RequestPermission()

    // The result callback receives whether the permission was granted and forwards it as the
    // device push setting; it is launched only from the ShowPermissionDialog branch of dispatch.
    val launcher =
        rememberLauncherForActivityResult(permission) {
            viewModel.onEvent(NCOptionsEvent.OnDevicePushSettingChanged(it))
        }

    // Shared by the email and push rows. The captured category tags every change, and savedSearch
    // may be null when the sheet is not about a single saved search.
    val onSettingChanged =
        { savedSearch: SavedSearch?, setting: NotificationSetting ->
            viewModel.onEvent(
                NCOptionsEvent.NotificationSettingChanged(
                    category,
                    savedSearch,
                    setting
                )
            )
        }

    // Unlike onSettingChanged, this requires a non-null saved search, because the event is keyed
    // by its enrollment id and status type.
    val onFrequencyChanged =
        { savedSearch: SavedSearch, newSetting: NotificationSetting ->
            viewModel.onEvent(
                NCOptionsEvent.FrequencyChanged(
                    enrollmentId = savedSearch.encodedSubscriptionEnrollmentId,
                    statusType = savedSearch.statusType,
                    newSetting
                )
            )
        }

    val onSectionSettingClicked =
        { settingSwitchItemState: NCSettingSwitchItemState, setting: NCOptionsSetting, savedSearch: SavedSearch? ->
            viewModel.onEvent(
                NCOptionsEvent.OnSectionSettingClicked(
                    settingSwitchItemState,
                    setting,
                    savedSearch
                )
            )
        }

    val onItemClick = { item: NCDetailListItem ->
        viewModel.showSavedSearch(context, item.listItemId)
    }

    // Holds the channel whose global-setting dialog is shown, or null for no dialog. Only dispatch
    // sets it, and each dialog callback clears it.
    var globalSetting by remember {
        mutableStateOf<NotificationChannel?>(null)
    }

    StyledModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState
    ) {
        val desc = stringResource(R.string.ncr_bottomsheet_type_title)
        // Closing through the content's own dismiss control passes onDismiss to
        // hideSheetAndDismiss inside a coroutine launched in scope. The sheet's onDismissRequest
        // calls onDismiss directly instead.
        ModalBottomSheetContent(
            title = desc,
            true,
            contentPadding = paddingValues(),
            onDismiss = { scope.launch { sheetState.hideSheetAndDismiss(onDismiss) } }
        ) {
            // Only Success draws rows; any other view state leaves the sheet body empty under the
            // title.
            when (viewState) {
                is NCOptionsViewState.Success -> {
                    // An explicit cast is needed because viewState is a delegated property, and
                    // Kotlin does not smart-cast delegated properties.
                    val data = viewState as NCOptionsViewState.Success
                    val description = category.toDescription()
                    // A frequency pick is acted on only when a saved search exists. The new
                    // setting copies the current email setting and replaces only its frequency, so
                    // the other fields stay as they were.
                    val emailParams = NCTextSwitchItemParams(
                        setting = data.viewData.emailSetting,
                        itemState = data.viewData.globalEmailState,
                        onCheckedChange = onSettingChanged,
                        onItemClick = onSectionSettingClicked,
                        onFrequencyChanged = { frequency ->
                            data.viewData.savedSearch?.let { savedSearch ->
                                viewModel.trackSavedSearchRadioButtonChanged(frequency, savedSearch.statusType.isForSale())
                                onFrequencyChanged(
                                    savedSearch,
                                    data.viewData.emailSetting.setting.copy(frequency = frequency)
                                )
                            }
                        }
                    )
                    // No onFrequencyChanged is passed for push, so frequency handling here is
                    // wired for email only.
                    val pushParams = NCTextSwitchItemParams(
                        setting = data.viewData.pushSetting,
                        itemState = data.viewData.globalPushState,
                        onCheckedChange = onSettingChanged,
                        onItemClick = onSectionSettingClicked
                    )
                    NCOptionsBottomSheetContent(
                        description,
                        emailParams,
                        pushParams,
                        data.viewData.savedSearch,
                        onItemClick
                    )
                }

                else -> {}
            }
        }
    }

    // Keyed on Unit, this runs once when the sheet enters composition, so recompositions do not
    // reconfigure the view model.
    LaunchedEffect(Unit) {
        viewModel.configure(category, itemId)
    }

    // Events without a branch fall through to else and are ignored.
    val dispatch: suspend (NCUIEvent) -> Unit = { event ->
        when (event) {
            is NCUIEvent.ShowBeforeOptOut -> {
                navController.showBeforeOptOut(event.channel)
            }

            is NCUIEvent.Dismiss -> {
                // This pops the navigation back stack rather than calling onDismiss.
                navController.popBackStack()
            }

            is NCUIEvent.ShowGlobalSettingDialog -> {
                globalSetting = event.channel
            }

            NCUIEvent.ShowPermissionDialog -> {
                // The POST_NOTIFICATIONS runtime permission exists from API 33 (Tiramisu). On
                // older versions no request is made and no result reaches the view model.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    launcher.launch(POST_NOTIFICATIONS)
                }
            }

            else -> {
                /* Do nothing */
            }
        }
    }

    // Feeds the view model's uiEvent stream into dispatch.
    NCOneShotEventProcessor(viewModel.uiEvent, dispatch)

    // Each of the three exits records the prompt tap, passing false for turn on and true for not
    // now or dismiss, then clears globalSetting to close the dialog. Only onTurnOn sends the
    // chosen setting to the view model.
    globalSetting?.let { channel ->
        NCEnableGlobalDialog(
            channel = channel,
            onTurnOn = { setting ->
                viewModel.onEvent(NCOptionsEvent.OnGlobalSettingChanged(setting))
                viewModel.trackNotificationPromptOptionTapped(channel.isEmail, false)
                globalSetting = null
            },
            onNotNow = {
                viewModel.trackNotificationPromptOptionTapped(channel.isEmail, true)
                globalSetting = null
            },
            onDismissRequest = {
                viewModel.trackNotificationPromptOptionTapped(channel.isEmail, true)
                globalSetting = null
            }
        )
    }

    // This runs on every resume, so a permission changed in system settings while the app was away
    // is picked up on return. Nothing needs undoing on pause.
    LifecycleResumeEffect(key1 = Unit) {
        viewModel.onPermissionChanged()
        onPauseOrDispose {
            /* Do nothing */
        }
    }
}

/**
 * Uses no horizontal padding, the theme's default spacing on top and its loose spacing at the
 * bottom.
 */
@Composable
private fun paddingValues(): PaddingValues {
    return PaddingValues(
        start = Constellation.size.spacing.none,
        top = Constellation.size.spacing.default,
        end = Constellation.size.spacing.none,
        bottom = Constellation.size.spacing.loose
    )
}

/**
 * HomeMatches gets its own legend, and every other category shares the general one. The function
 * must be composable because stringResource reads resources through composition.
 */
@Composable
fun NCCategory.toDescription(): String {
    return when (this) {
        NCCategory.HomeMatches -> stringResource(R.string.ncr_bottomsheet_home_matches_legend)
        else -> stringResource(R.string.ncr_bottomsheet_general_legend)
    }
}
