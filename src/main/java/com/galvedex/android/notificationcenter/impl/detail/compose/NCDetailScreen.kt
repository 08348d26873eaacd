/*
 * Renders the detail page for one notification category. It reads the view model's state, draws
 * category content only in the success state, and sends every user action back to the view model
 * as an event. The view model answers through one-shot UI events, which show a snackbar, open
 * option sheets through the nav controller, open the enable-channel dialog, or request the
 * notification permission. Configuration happens once on first composition, and the permission
 * state is re-read on each resume and after a permission request returns. DetailContent picks the
 * category screen from the view data subtype, and getTitleStringRes picks the toolbar title.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailEvent
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewModel
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.category.HomeMatchesDetailScreen
import com.galvedex.android.notificationcenter.impl.detail.compose.category.HomeReportsDetailScreen
import com.galvedex.android.notificationcenter.impl.detail.compose.category.MarketUpdatesDetailScreen
import com.galvedex.android.notificationcenter.impl.detail.compose.category.MessagesDetailScreen
import com.galvedex.android.notificationcenter.impl.detail.compose.category.RentalManagementDetailScreen
import com.galvedex.android.notificationcenter.impl.detail.compose.category.SavedHomesDetailScreen
import com.galvedex.android.notificationcenter.impl.detail.compose.category.ZillowNewsDetailScreen
import com.galvedex.android.notificationcenter.impl.event.ui.NCOneShotEventProcessor
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.navigation.showItemOptions
import com.galvedex.android.notificationcenter.impl.navigation.showSectionOptions
import com.galvedex.android.notificationcenter.impl.options.NCEnableGlobalDialog
import com.galvedex.android.notificationcenter.impl.redirection.NCRedirectionType
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCScaffold
import com.galvedex.android.notificationcenter.impl.ui.compose.snackbar.toVisual
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

@Composable
internal fun NCDetailScreen(viewModel: NCDetailViewModel, category: NCCategory, navController: NavController) {
    // The as? cast gives null when the hosting context is not a FragmentActivity, and then the
    // navigation click does nothing.
    val activity = LocalContext.current as? FragmentActivity
    // Reading .value inside composition subscribes this screen to the state flow, so every new
    // state recomposes it.
    val state = viewModel.viewState.collectAsState().value
    val contract = ActivityResultContracts.RequestPermission()
    // The launcher ignores the granted boolean and asks the view model to re-read permission state
    // whatever the user chose, including a denial.
    val launcher = rememberLauncherForActivityResult(contract) {
        viewModel.onPermissionChanged()
    }
    // remember keeps one host across recompositions, so snackbars raised by events land in the
    // host that the scaffold displays.
    val snackbarHostState = remember { SnackbarHostState() }
    // This holds the channel whose enable dialog is open, and null means no dialog. A
    // ShowGlobalSettingDialog event sets it, and every way out of the dialog clears it.
    var showGlobalSetting by remember { mutableStateOf<NotificationChannel?>(null) }
    NCScaffold(
        title = stringResource(id = getTitleStringRes(category)),
        onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
        snackbarHostState = snackbarHostState,
    ) {
        // Every non-success state leaves the scaffold body empty, so only the title and the back
        // navigation show.
        if (state is NCDetailViewState.Success) {
            DetailContent(
                viewData = state.viewData,
                onSectionClicked = { category ->
                    viewModel.onEvent(NCDetailEvent.TopSectionClicked(category))
                },
                onItemClicked = { category, type, id ->
                    viewModel.onEvent(NCDetailEvent.ItemClicked(category, type, id))
                },
                notificationChanged = { setting ->
                    viewModel.onEvent(NCDetailEvent.NotificationSettingChanged(setting))
                },
                showMoreClicked = { type, id ->
                    viewModel.trackShowAllMarketsOptionTapped(type)
                    viewModel.onEvent(NCDetailEvent.ShowMoreClicked(type, id))
                },
                onSettingLabelClicked = { settingSwitchItemState, setting ->
                    viewModel.onEvent(NCDetailEvent.OnSectionSettingClicked(settingSwitchItemState, setting))
                },
                onUserRedirected = { type, rdType ->
                    activity?.let { viewModel.onRedirect(type, rdType, it as Context) }
                },
                onRemoveEnrollment = { enrollmentId ->
                    viewModel.onEvent(NCDetailEvent.EnrollmentDeleted(enrollmentId))
                },
                onContentError = { viewModel.onContentError() })
        }
    }
    // Because the key is Unit, configure runs once when the screen enters composition and not on
    // later recompositions, so a changed category argument would not reconfigure it.
    LaunchedEffect(Unit) {
        viewModel.configure(category)
    }
    // Each branch reacts to one event emitted by the view model. showSnackbar is a suspend call
    // that returns only when the snackbar goes away.
    NCOneShotEventProcessor(flow = viewModel.uiEvent) { e ->
        when (e) {
            is NCUIEvent.ShowMessage -> {
                // The event is converted into snackbar visuals before it is shown, so its text and
                // action come from the event itself.
                val visual = e.toVisual()
                snackbarHostState.showSnackbar(visual)
            }
            is NCUIEvent.ShowOptions -> {
                navController.showSectionOptions(category = e.category)
            }
            is NCUIEvent.ShowItemOptions -> {
                navController.showItemOptions(
                    category = e.category,
                    itemId = e.itemId,
                )
            }
            is NCUIEvent.ShowGlobalSettingDialog -> {
                // Setting the state here makes the dialog block below compose on the next
                // recomposition.
                showGlobalSetting = e.channel
            }
            NCUIEvent.ShowPermissionDialog -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices
                // this event is ignored and no request is made.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            else -> Unit
        }
    }
    // The dialog is composed only while a channel is set. Enabling sends OnGlobalSettingChanged
    // with the dialog's value and then closes it, while dismiss and back only close it.
    showGlobalSetting?.let { channel ->
        NCEnableGlobalDialog(
            channel = channel,
            onTurnOn = {
                viewModel.onEvent(NCDetailEvent.OnGlobalSettingChanged(it))
                showGlobalSetting = null
            },
            onNotNow = { showGlobalSetting = null },
            onDismissRequest = { showGlobalSetting = null }
        )
    }
    // This runs on every resume, so returning from system settings, where the user may have
    // changed notification access, refreshes the displayed state.
    LifecycleResumeEffect(Unit) {
        viewModel.onPermissionChanged()
        onPauseOrDispose {
            // Nothing to release on pause.
        }
    }
}

/**
 * Routes the success view data to the screen for its subtype, passing each screen only the
 * callbacks it uses. Chip toggles from every settings screen arrive as notificationChanged. The
 * news, messages and rental screens get only label and chip callbacks, so redirect, show-more and
 * content-error callbacks never fire from them.
 */
@Composable
internal fun DetailContent(
    viewData: NCDetailViewData,
    onSectionClicked: (NCCategory) -> Unit,
    onItemClicked: (NCCategory, SavedSearchStatusType, String) -> Unit,
    notificationChanged: (NCSetting) -> Unit,
    showMoreClicked: (CategoryType, String) -> Unit,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit,
    onUserRedirected: (CategoryType, NCRedirectionType) -> Unit,
    onRemoveEnrollment: (String) -> Unit,
    onContentError: () -> Unit
) {
    when (viewData) {
        is NCDetailViewData.HomeRecommendations -> {
            // Home recommendations are the only content wired to section and item clicks, and they
            // get no chip or label callbacks.
            HomeMatchesDetailScreen(
                viewData = viewData,
                onCategoryClicked = onSectionClicked,
                onItemClicked = onItemClicked,
                onShowMoreClicked = showMoreClicked,
                onUserRedirected = onUserRedirected,
                onContentError = onContentError
            )
        }
        is NCDetailViewData.SavedHomes -> {
            // Saved homes can redirect the user and report content errors, but they have no
            // show-more or removal action.
            SavedHomesDetailScreen(
                viewData = viewData,
                onSettingLabelClicked = onSettingLabelClicked,
                notificationChanged = notificationChanged,
                onUserRedirected = onUserRedirected,
                onContentError = onContentError
            )
        }
        is NCDetailViewData.MarketUpdates -> {
            // Market updates alone receive onRemoveEnrollment, which becomes an EnrollmentDeleted
            // event carrying the enrollment id, and they also get show-more.
            MarketUpdatesDetailScreen(
                viewData = viewData,
                onSettingSwitchChanged = onSettingLabelClicked,
                onEmailSettingChanged = notificationChanged,
                onCategoryClicked = showMoreClicked,
                onUserRedirected = onUserRedirected,
                onRemoveEnrollmentClick = onRemoveEnrollment,
                onContentError = onContentError
            )
        }
        is NCDetailViewData.HomeReports -> {
            // Home reports are wired like saved homes: labels, chips, redirects and content
            // errors.
            HomeReportsDetailScreen(
                viewData = viewData,
                onSettingLabelClicked = onSettingLabelClicked,
                notificationChanged = notificationChanged,
                onUserRedirected = onUserRedirected,
                onContentError = onContentError
            )
        }
        is NCDetailViewData.ZillowNews -> {
            ZillowNewsDetailScreen(
                viewData = viewData,
                onSettingLabelClicked = onSettingLabelClicked,
                notificationChanged = notificationChanged
            )
        }
        is NCDetailViewData.Messages -> {
            MessagesDetailScreen(
                viewData = viewData,
                onSettingLabelClicked = onSettingLabelClicked,
                notificationChanged = notificationChanged
            )
        }
        is NCDetailViewData.RentalManagement -> {
            RentalManagementDetailScreen(
                viewData = viewData,
                onSettingLabelClicked = onSettingLabelClicked,
                notificationChanged = notificationChanged
            )
        }
    }
}

/**
 * Maps the category to its toolbar title resource. Any value outside the six named cases falls to
 * else and shows the rental management headline.
 */
@StringRes
private fun getTitleStringRes(category: NCCategory) =
    when (category) {
        NCCategory.HomeMatches -> R.string.notification_center_home_screen_item_home_matches_headline
        NCCategory.SavedHomes -> R.string.notification_center_home_screen_item_saved_homes_headline
        NCCategory.MarketUpdates -> R.string.notification_center_home_screen_item_market_updates_headline
        NCCategory.ZillowNews -> R.string.notification_center_home_screen_item_zillow_news_headline
        NCCategory.YourHomeOwnerReports -> R.string.notification_center_home_screen_item_home_reports_headline
        NCCategory.YourMessages -> R.string.notification_center_home_screen_item_message_headline
        else -> R.string.notification_center_home_screen_item_rental_management_headline
    }
