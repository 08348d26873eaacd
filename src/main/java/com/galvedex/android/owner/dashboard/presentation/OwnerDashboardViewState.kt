package com.galvedex.android.owner.dashboard.presentation

import com.galvedex.android.owner.dashboard.domain.OwnerDashboardAction
import com.galvedex.android.ui.base.resources.R

/**
 * Represents the ViewState for the owner dashboard screen
 *
 * @param toolbarFallbackTitleRes The fallback resource string id for the title if none is available
 * @param toolbarTitle The title to display in the toolbar
 * @param isLoading Whether the dashboard is loading or not
 * @param isVisualRefreshEnabled Whether the visual refresh is enabled
 * @param modules The ViewState for each module on the owner dashboard
 * @param eligibleActions The list of currently eligible actions that can be rendered
 */
data class OwnerDashboardViewState(
    val toolbarFallbackTitleRes: Int = R.string.master_your_zillow_title_empty,
    val toolbarTitle: String? = null,
    val isLoading: Boolean = true,
    val isVisualRefreshEnabled: Boolean = false,
    val modules: List<OwnerDashboardModuleType> = emptyList(),
    val eligibleActions: List<OwnerDashboardAction> = emptyList(),
)
