/*
 * Renders the questionnaire screen from the view model's two lifecycle-aware state flows.
 * viewState drives the scaffold, the bottom bar and the page content. navigationState is handed to
 * the router. Every user action from the scaffold, bottom bar and page goes back through
 * viewModel.sendEvent, so the view model owns all state changes; the one exception is back, which
 * calls onConfirmExit directly.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.questionnaire.breakdown.impl.QuestionnaireViewModel
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.QuestionnaireScaffold
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.pages.QuestionnairePageContainer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationRouter

@Composable
fun QuestionnaireScreen(
    viewModel: QuestionnaireViewModel,
    navigationRouter: QuestionnaireNavigationRouter,
    onConfirmExit: () -> Unit
) {
    // By default, collection pauses while the lifecycle is below STARTED, so state emitted in the
    // background is seen only on return.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val navigationState = viewModel.navigationState.collectAsStateWithLifecycle()

    // Forward each navigation event to the router, then reset it in the view model
    LaunchedEffect(navigationState.value) {
        // The effect restarts only when navigationState.value changes, because it is keyed on that
        // value; a new value equal to the current one will not navigate again.
        navigationRouter.navigate(navigationState.value)
        // Runs after navigate returns, inside the same effect, so routing always happens before
        // the view model is told to reset.
        viewModel.sendEvent(QuestionnaireViewEvent.None)
    }

    ConstellationThemedSurface {
        QuestionnaireScaffold(
            viewState = viewState.value,
            onBack = { onConfirmExit() },
            bottomBar = {
                QuestionnaireBottomBar(
                    viewState = viewState.value,
                    sendEvent = { viewModel.sendEvent(it) }
                )
            },
            content = { modifier ->
                if (viewState.value.isPerformingInitialLoading) {
                    // The scaffold's modifier is not applied here; only the page container
                    // receives it.
                    CenteredLoadingIndicator()
                } else {
                    // The page is shown only after initial loading ends, with the full view state
                    // and the same event sink as the bottom bar.
                    QuestionnairePageContainer(
                        modifier,
                        viewState.value,
                        sendEvent = { viewModel.sendEvent(it) }
                    )
                }
            },
            sendEvent = { viewModel.sendEvent(it) }
        )
    }
}
