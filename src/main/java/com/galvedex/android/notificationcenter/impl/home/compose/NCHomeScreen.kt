/*
 * Renders the notification center home screen from the view model's state and routes user input
 * and one-shot UI events. The collected state picks what NCScaffold shows: content, a loading view
 * or an error view. User input goes back to view-model methods through NCHomeActions. Events the
 * view model emits reach onEvent through NCOneShotEventProcessor, which shows snackbars, navigates
 * through the NavController, starts login or closes the screen. A notification permission request
 * starts from the enable action, and the launcher hands its result back through
 * onPermissionChanged.
 */
package com.galvedex.android.notificationcenter.impl.home.compose

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.event.ui.NCOneShotEventProcessor
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.home.NCHomeActions
import com.galvedex.android.notificationcenter.impl.home.NCHomeViewModel
import com.galvedex.android.notificationcenter.impl.home.NCHomeViewState
import com.galvedex.android.notificationcenter.impl.navigation.goToDetails
import com.galvedex.android.notificationcenter.impl.navigation.showItemOptions
import com.galvedex.android.notificationcenter.impl.navigation.showSectionOptions
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCScaffold
import com.galvedex.android.notificationcenter.impl.ui.compose.snackbar.toVisual

/** Main screen to interact with notification center */
@Composable
fun NCHomeScreen(
    viewModel: NCHomeViewModel,
    navController: NavController
) {
    val viewState by viewModel.state.collectAsState()
    // This is null when the context is not a FragmentActivity, and then going back or closing the
    // screen does nothing.
    val activity = LocalContext.current as? FragmentActivity

    // Keyed on viewModel so the launcher keeps the same callback object across recompositions, as
    // long as the view model stays the same.
    val onPermissionResult = remember(viewModel) {
        { granted: Boolean ->
            viewModel.onPermissionChanged(granted)
        }
    }

    // if launcher is successfully launched, callback result will be
    // received in onPermissionResult
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = onPermissionResult
    )

    // actions to interact with the home screen
    val actions = remember {
        // Remembered without keys, so these lambdas are built once and keep the viewModel,
        // launcher and activity from the first composition.
        NCHomeActions(
            goBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
            onItemClicked = viewModel::onItemClicked,
            onRetryLoadingClicked = viewModel::onRetryClicked,
            onDismissBannerClicked = viewModel::onBannerDismiss,
            onEnableBannerClicked = {
                viewModel.trackEnableInSettings()
                // Android 12 and below has no notification permissions, launching will not work
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The granted flag comes back asynchronously through onPermissionResult into
                    // viewModel.onPermissionChanged.
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            },
        )
    }

    // message snackbar _should_ only be used with SnackbarHost
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    NCScaffold(
        title = stringResource(R.string.notification_center_home_screen_title),
        onBackClick = actions.goBack,
        snackbarHostState = snackbarHostState
    ) {
        // Copying into a local val lets the delegated state be smart-cast in each branch.
        when (val state = viewState) {
            is NCHomeViewState.Success -> {

                NCHomeContent(
                    actions,
                    state.viewData,
                )

                // This runs from composition, so it repeats whenever the Success branch
                // recomposes.
                viewModel.trackSummary()
            }
            NCHomeViewState.Loading -> {
                NCHomeLoading()
            }
            is NCHomeViewState.Error -> {
                NCHomeError()
            }
        }
    }

    // Rebuilt only when the navigation controller, view model or activity changes;
    // snackbarHostState is remembered above and needs no key.
    val onEvent = remember<suspend (NCUIEvent) -> Unit>(navController, viewModel, activity) {
        // The handler suspends so that showSnackbar can wait until the snackbar is dismissed.
        { event ->
            when (event) {
                // display message snackbar
                is NCUIEvent.ShowMessage -> snackbarHostState.showSnackbar(
                    visuals = event.toVisual()
                )

                // show category options
                is NCUIEvent.ShowOptions -> navController.showSectionOptions(event.category)

                // show item options
                is NCUIEvent.ShowItemOptions -> navController.showItemOptions(
                    event.category,
                    event.itemId
                )

                // display item details
                is NCUIEvent.ShowDetail -> navController.goToDetails(event.category)

                // handle login request
                is NCUIEvent.ShowLogin -> viewModel.launchLogin(activity)

                // close the screen
                is NCUIEvent.CloseScreen -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                else -> Unit // ignore all other events
            }
        }
    }

    // Every value on viewModel.uiEvent is handed to onEvent, which acts on it in the branches
    // above.
    NCOneShotEventProcessor(flow = viewModel.uiEvent, onEvent = onEvent)

    // resume effect with an empty pause handler
    LifecycleResumeEffect(Unit) {
        onPauseOrDispose { }
    }
}
