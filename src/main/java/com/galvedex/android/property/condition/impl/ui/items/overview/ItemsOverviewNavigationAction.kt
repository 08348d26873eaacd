package com.galvedex.android.property.condition.impl.ui.items.overview

/** Where the items overview sends the user; the nav host turns each into a navigation. */
sealed interface ItemsOverviewNavigationAction {
    data object Exit : ItemsOverviewNavigationAction

    data object GoBack : ItemsOverviewNavigationAction

    data object Next : ItemsOverviewNavigationAction

    data object GoToSummaryAndClearBackstack : ItemsOverviewNavigationAction
}
