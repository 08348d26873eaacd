/*
 * Navigation events for home value: None carries no target, and NavigateToHistory wraps a
 * PlanNavigationCommand.Activity.
 */
package com.galvedex.android.plan.home.value.view.impl.presentation

import com.galvedex.android.plan.navigation.PlanNavigationCommand

sealed interface PlanHomeValueNavigationEvent: PlanHomeValueEvent {
    data object None : PlanHomeValueNavigationEvent
    data class NavigateToHistory(val navigationCommand: PlanNavigationCommand.Activity) : PlanHomeValueNavigationEvent
}
