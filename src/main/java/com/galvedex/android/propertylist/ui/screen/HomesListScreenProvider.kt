/*
 * Contract for a composable that draws the homes list screen from a
 * HomeSearchListViewModelInterface, so callers need not know the implementation.
 */
package com.galvedex.android.propertylist.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.propertylist.ui.screen.viewmodel.HomeSearchListViewModelInterface

interface HomesListScreenProvider {
    @Composable
    fun HomesListScreen(viewModel: HomeSearchListViewModelInterface, modifier: Modifier)

    @Composable
    fun VowRollupCardToolTipContent(closeAction: () -> Unit)

    @Composable
    fun VowSuccessModalContent(closeAction: () -> Unit)
}
