package com.galvedex.android.inbox.model

import com.galvedex.android.inbox.InboxTabUiState
import com.galvedex.android.inbox.components.onboardingbanner.OnboardingBannerState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the inbox tab screen reads from its view model: the UI and banner states, and the
 * callbacks it hands user and render events back through.
 */
class InboxTabStateHolder(
    val uiState: StateFlow<InboxTabUiState>,
    val onTabSelected: (tabIndex: Int, subTabs: VisibleSubTabs.Basic) -> Unit,
    val onUiStateRendered: (InboxTabUiState) -> Unit,
    val onboardingBannerState: StateFlow<OnboardingBannerState>,
    val onProfileClicked: () -> Unit,
    val onFirstRender: () -> Unit,
    val onDismissDeeplink: () -> Unit,
)
