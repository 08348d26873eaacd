/*
 * Renders the inbox tab from an InboxTabStateHolder, drawing an error screen, a loading spinner or
 * the tabbed content depending on which InboxTabUiState subtype the holder's uiState flow
 * currently holds. InboxTabScreenDestination takes the holder from a view model, and
 * InboxTabScreen collects its flows and hands them, along with the holder's callbacks, down to
 * InboxTabScreenContent. User events such as avatar clicks, tab selection and deeplink dismissal
 * flow back up through the holder, which also receives a notice after each state change and once
 * after the first render.
 */
package com.galvedex.android.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.inbox.components.InboxScreenTabRow
import com.galvedex.android.inbox.components.InboxTabTopAppBar
import com.galvedex.android.inbox.components.onboardingbanner.OnboardingBanner
import com.galvedex.android.inbox.components.onboardingbanner.OnboardingBannerState
import com.galvedex.android.inbox.featureflag.isInboxVREnabled
import com.galvedex.android.inbox.model.InboxTabDeeplink
import com.galvedex.android.inbox.model.InboxTabStateHolder
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.ui.SubTab
import tangle.viewmodel.compose.tangleViewModel

/**
 * Destination entry point: takes the state holder from the injected view model so that
 * InboxTabScreen can be driven directly by a holder.
 */
@Composable
public fun InboxTabScreenDestination(
    modifier: Modifier = Modifier,
    model: InboxTabViewModel = tangleViewModel(),
    onAvatarClick: () -> Unit,
) {
    InboxTabScreen(
        modifier = modifier,
        stateHolder = model.stateHolder,
        onAvatarClick = onAvatarClick,
    )
}

@Composable
internal fun InboxTabScreen(
    modifier: Modifier = Modifier,
    stateHolder: InboxTabStateHolder,
    onAvatarClick: () -> Unit,
) {
    // collectAsState recomposes this screen on every emission of the holder's uiState flow.
    val uiState = stateHolder.uiState.collectAsState().value

    // The isInboxVREnabled flag chooses which theme brand wraps the whole screen.
    val themeBrand = if (isInboxVREnabled()) ConstellationThemeBrand.Zillow else ConstellationThemeBrand.Legacy
    ConstellationThemedSurface(brand = themeBrand) {
        Box(modifier = modifier.fillMaxSize()) {
            when (uiState) {
                is InboxTabUiState.Empty -> {
                    ZgIlluminateErrorScreen(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .testTag("INBOX_TAB_SCREEN_TEST_TAG.ERROR_SCREEN_TEST_TAG"),
                        null,
                    )
                }

                is InboxTabUiState.Content -> {
                    // The banner state is collected only while in Content. The avatar callback
                    // notifies the holder before running the caller's handler.
                    InboxTabScreenContent(
                        modifier = Modifier.testTag("INBOX_TAB_SCREEN_TEST_TAG.CONTENT_SCREEN_TEST_TAG"),
                        uiState = uiState,
                        bannerState = stateHolder.onboardingBannerState.collectAsState().value,
                        onAvatarClick = {
                            stateHolder.onProfileClicked()
                            onAvatarClick()
                        },
                        onTabSelected = stateHolder.onTabSelected,
                        onDeeplinkHandled = stateHolder.onDismissDeeplink,
                    )
                }

                is InboxTabUiState.Loading -> {
                    ZgIlluminateLoadingSpinner(
                        modifier = Modifier.testTag("INBOX_TAB_SCREEN_TEST_TAG.LOADING_SCREEN_TEST_TAG"),
                    )
                }
            }
        }
    }

    // Keyed by the state's class name, so this effect reruns only when the state switches between
    // Empty, Content and Loading. For example, a Content emission carrying a new deeplink does not
    // report again.
    LaunchedEffect(uiState::class.simpleName) {
        stateHolder.onUiStateRendered(uiState)
    }
    // The Unit key runs this once each time the screen enters composition. It runs again only if
    // the screen leaves composition and returns.
    LaunchedEffect(Unit) {
        stateHolder.onFirstRender()
    }
}

/**
 * Draws the top bar, the tab row and the selected sub-tab's content, with the onboarding banner
 * placed above them.
 */
@Composable
internal fun InboxTabScreenContent(
    modifier: Modifier = Modifier,
    uiState: InboxTabUiState.Content,
    bannerState: OnboardingBannerState,
    onAvatarClick: () -> Unit,
    onTabSelected: (tabIndex: Int, subTab: VisibleSubTabs.Basic) -> Unit,
    onDeeplinkHandled: () -> Unit,
) {
    Scaffold(
        modifier =
            modifier.fillMaxSize(),
        topBar = {
            InboxTabTopAppBar(onAvatarClick = onAvatarClick)
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                InboxScreenTabRow(subTabsState = uiState.subTabsState, onTabSelected = onTabSelected)

                SubTab {
                    // A pending deeplink is wrapped together with the dismiss callback, so the
                    // sub-tab that consumes it can clear it in the holder.
                    val deeplink =
                        uiState.deeplink?.let { deeplink ->
                            InboxTabDeeplink(deeplink = deeplink, onDeeplinkHandled = onDeeplinkHandled)
                        }
                    // The selected sub-tab draws itself. The deeplink stays null when uiState
                    // carries none.
                    uiState.subTabsState.selectedSubTab.Content(deeplink = deeplink)
                }
            }

            // Declared after the Column inside the same Box, so the banner is drawn over the tab
            // content instead of pushing it down.
            OnboardingBanner(modifier = Modifier.fillMaxWidth(), state = bannerState)
        }
    }
}
