/*
 * Shows the rental application screen, which requests the application's status from the view model
 * once and then routes each navigation event it emits to one of two caller callbacks. A remembered
 * ApplicationState carries the snackbar host, scope, lifecycle owner, focus manager and resources
 * used for messages. When the listing alias or application id is null, the screen logs an error,
 * asks the state for an error snackbar, and returns before the request, the navigation handling
 * and the Scaffold are composed. The Scaffold's content is empty and only hosts the snackbar.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.data.model.enums.RentalApplicationNavigationType
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ApplicationScreen(
    viewModel: RentalApplicationViewModel = tangleViewModel(),
    listingAlias: String?,
    applicationId: String?,
    onApplicationOverviewAction: () -> Unit,
    onApplicationStatusAction: () -> Unit
) {
    // The state is created before the null checks so both error branches can reach its snackbar.
    val rentalApplicationState = rememberApplicationState(viewModel = viewModel)

    // After these two checks both ids are smart-cast to non-null String for the request below.
    if (listingAlias == null) {
        Logger.logErrorWithFunctionName("invalid listing alias")
        rentalApplicationState.showErrorSnackbar(R.string.something_went_wrong)
        return
    }

    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        rentalApplicationState.showErrorSnackbar(R.string.something_went_wrong)
        return
    }

    // Keyed on Unit, the status request runs when this call first enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getRentalApplicationStatus(listingAlias, applicationId)
    }

    // A new navigation value recomposes the screen, and the when below then calls the matching
    // callback.
    val applicationNavigationResult by viewModel.applicationNavigationResult.observeAsState()
    applicationNavigationResult?.getContentIfNotHandled()?.let { type ->
        when (type) {
            RentalApplicationNavigationType.APPLICATION_OVERVIEW -> onApplicationOverviewAction()
            RentalApplicationNavigationType.APPLICATION_STATUS -> onApplicationStatusAction()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        snackbarHost = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                SetupApplicationSnackbar(
                    rentalApplicationState.snackbarHostState,
                    rentalApplicationState.snackbarType
                )
            }
        },
    ) { }
}

/**
 * The remember keys leave out manager, so a change to the focus manager alone does not rebuild
 * ApplicationState.
 */
@Composable
fun rememberApplicationState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: RentalApplicationViewModel,
    resources: Resources = LocalContext.current.resources
) = remember(state, scope, owner, viewModel, resources) {
    ApplicationState(
        state, scope, owner, manager, viewModel, resources
    )
}
