package com.galvedex.android.plan.home.value.view.impl.presentation

/**
 * Every event of the plan home value module: the view's own events and the navigation events that
 * the view model hands on.
 */
sealed interface PlanHomeValueEvent
