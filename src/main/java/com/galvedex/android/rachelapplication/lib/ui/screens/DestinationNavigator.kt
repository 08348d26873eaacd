package com.galvedex.android.rachelapplication.lib.ui.screens

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

private suspend fun navigateToDestination(
    viewModel: NavigationManagerViewModel,
    route: String
) {
    // Navigation goes through the view model, not a NavHostController directly.
    viewModel.navigateDestination(route)
}
