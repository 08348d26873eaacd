/*
 * The cancel-tour screen: a loading indicator until the form is there, then the form. The view
 * model is kept by the hosting activity and built from the app graph. A submitted answer is handed
 * to onSubmitCancelTour once.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.tourmanagement.tourcancel.impl.ui.model.TourCancelUiState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer

/**
 * Reads everything from the view model's state holder. It collects the UI state, forwards submit
 * events to the caller, and switches between the spinner and the form based on the state's type.
 */
@Composable
internal fun TourCancelDestination(
    onSubmitCancelTour: (FeedbackAnswer) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The view model is resolved through the factory below, so later recompositions reuse the same
    // instance.
    val stateHolder = injectTourCancelViewModel().stateHolder
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // the state the view model holds.
    val uiState by stateHolder.uiState.collectAsState()

    // Answers reach the caller only through this event flow, never through uiState.
    ZgIlluminateEventHandler(eventFlow = stateHolder.submitCancelEvent) { answer ->
        onSubmitCancelTour(answer)
    }

    // Binding to a local val lets the Loaded branch use the smart-cast state.
    when (val state = uiState) {
        is TourCancelUiState.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is TourCancelUiState.Loaded -> {
            // Keyed on Unit, this effect runs when the Loaded branch enters composition. It does
            // not rerun when a later Loaded state arrives with a new selection.
            LaunchedEffect(Unit) {
                stateHolder.onInfoLoaded(state)
            }
            // The cancel and option callbacks come straight from the holder, while back goes to
            // the caller's handler.
            TourCancelContent(
                uiState = state,
                onCancelTourClick = stateHolder.onCancelTourClick,
                onAnswerSelected = stateHolder.onOptionSelected,
                onBackPressed = onBackPressed,
            )
        }
    }
}

@Composable
private fun injectTourCancelViewModel(): TourCancelViewModel {
    // The context is captured during composition so the factory can use it later.
    val context = LocalContext.current
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The injector is looked up inside create, so the app graph is consulted only when the
            // view model must be built.
            val injector = Injector.injector(context, TourCancelInjector::class.java)
            // This unchecked cast holds because the factory is used only by the viewModel call
            // below, which asks for TourCancelViewModel.
            return TourCancelViewModel(
                repository = injector.tourCancelRepository,
                telemetryContract = injector.telemetryContract,
            ) as T
        }
    }
    // The default key comes from the class, so each store owner holds one TourCancelViewModel.
    return viewModel<TourCancelViewModel>(factory = factory)
}
