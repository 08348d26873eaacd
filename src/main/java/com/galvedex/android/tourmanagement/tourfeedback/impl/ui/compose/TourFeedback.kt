/*
 * Shows the tour feedback flow by switching on the view model's current UI state. The states are
 * an embedded page, a fullscreen screen, a read-only text dump, a loading spinner, or nothing once
 * dismissed. Action events from the state holder go through the view model's navigation handler,
 * which may hand back bottom sheet content that this composable keeps and shows. On first
 * composition it reports to the state holder that the screen has loaded.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.TourFeedbackScreen
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.TourFeedbackViewModel
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.injectTourFeedbackViewModel
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState.Embedded
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState.Embedded.Dismissed
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import kotlinx.coroutines.CoroutineScope

@Composable
fun TourFeedback(
    modifier: Modifier = Modifier,
    data: TourFeedbackData,
    model: TourFeedbackViewModel? = injectTourFeedbackViewModel(data)
) {
    // Nothing is shown when no view model could be provided
    if (model == null) return

    // The context is read here so the action handler below can use it for navigation.
    val context = LocalContext.current
    // Kept in remember so the sheet content survives recomposition; null means no sheet is shown,
    // and only the handler's bottom sheet callback sets it.
    var bottomSheetData: ZgIlluminateBottomSheetData? by remember {
        mutableStateOf(null)
    }

    // Collecting as state makes the when below recompose whenever the state holder emits a new UI
    // state.
    val state: TourFeedbackUiState by model.stateHolder.uiState.collectAsState()
    val events = model.stateHolder.actionEvent

    when (state) {
        is Embedded.Page -> {
            // The explicit cast is needed because a delegated property like state cannot be smart
            // cast by the is check.
            val uiState = state as Embedded.Page
            // The page takes its dialog and impression state straight from the state holder, while
            // the answer toggle callback comes from the page state itself.
            TourFeedbackPage(
                data = uiState.pageState,
                flow = model.stateHolder.dialogState,
                confirmation = uiState.data.exitConfirmation,
                state = uiState.iconState,
                impressionState = model.stateHolder.impressionState,
                onAction = model.stateHolder.onAction,
                onToggleAnswer = uiState.pageState.onToggleAnswer
            )
        }

        is TourFeedbackUiState.Fullscreen -> {
            TourFeedbackScreen(
                modifier = modifier,
                state = state as TourFeedbackUiState.Fullscreen,
                impressionState = model.stateHolder.impressionState,
                onComplete = model.stateHolder.onConfirmationLoaded,
                onAction = model.stateHolder.onAction,
                onRender = model.stateHolder.onFullScreenLoaded
            )
        }

        is Dismissed -> {
            /* no-op */
        }

        is TourFeedbackUiState.ReadOnly -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text("Read only")
                HorizontalLineDivider()

                // The read-only branch prints the raw toString of its data below a divider.
                Text((state as TourFeedbackUiState.ReadOnly).data.toString())
            }
        }

        // Loading is matched by equality rather than an is check, so it is compared as a single
        // value.
        TourFeedbackUiState.Loading -> {
            ZgIlluminateLoadingSpinner(modifier.fillMaxSize())
        }
    }
    // Keyed on model and context, so a new handler lambda is built only when one of them changes,
    // not on every recomposition.
    val onAction = remember<suspend CoroutineScope.(ZgIlluminateActionData) -> Unit>(model, context) {
        { actionData ->
            model.navActionHandler.handleAction(
                context = context,
                actionData = actionData,
                onBottomSheetContent = { data ->
                    bottomSheetData = data
                },
                onAction = model.stateHolder.onAction
            )
        }
    }

    // The action events flow is paired here with the remembered handler, which runs as a suspend
    // block with a coroutine scope receiver.
    ZgIlluminateEventHandler(
        eventFlow = events,
        block = onAction
    )

    // The sheet is composed only while bottomSheetData is non-null.
    bottomSheetData?.let {
        ZgIlluminateStandaloneBottomSheet(
            data = it,
            onAction = model.stateHolder.onAction
        )
    }

    // A constant key runs this once each time the composable enters composition, not on
    // recomposition.
    LaunchedEffect(true) {
        model.stateHolder.onScreenLoaded()
    }
}
