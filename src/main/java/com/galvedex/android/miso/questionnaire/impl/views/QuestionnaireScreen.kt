/*
 * Renders the questionnaire from the view model's two state flows and sends every user action back
 * through sendEvent. The view state feeds the scaffold, the bottom bar and the page content. Each
 * new navigation state goes to the router, and then a None event follows. A loading indicator
 * takes the place of the pages during the initial load.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireViewModel
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.QuestionnaireScaffold
import com.galvedex.android.miso.questionnaire.impl.views.pages.QuestionnairePageContainer

@Composable
internal fun QuestionnaireScreen(
    viewModel: QuestionnaireViewModel,
    navigationRouter: QuestionnaireNavigationRouter,
    onConfirmExit: () -> Unit
) {
    // Both flows are collected only while the lifecycle is at least started, so updates arriving
    // in the background are picked up on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationState by viewModel.navigationState.collectAsStateWithLifecycle()

    // Keyed on navigationState, so the effect runs once per distinct value; an equal value emitted
    // again does not navigate twice.
    LaunchedEffect(navigationState) {
        navigationRouter.navigate(navigationState)
        viewModel.sendEvent(QuestionnaireViewEvent.None)
    }

    ConstellationThemedSurface {
        QuestionnaireScaffold(
            viewState = viewState,
            onConfirmExit = { onConfirmExit() },
            bottomBar = {
                QuestionnaireBottomBar(
                    viewState = viewState,
                    onSendEvent = { viewModel.sendEvent(it) }
                )
            },
            content = { modifier ->
                if (viewState.isPerformingInitialLoading) {
                    CenteredLoadingIndicator()
                } else {
                    // Only the page container gets the scaffold's content modifier.
                    QuestionnairePageContainer(
                        viewState = viewState,
                        sendEvent = { viewModel.sendEvent(it) },
                        modifier = modifier
                    )
                }
            },
            onNavigationIconClicked = { viewModel.sendEvent(it) }
        )
    }
}
