/*
 * Handles navigation states from the homes view model for the container fragment: a NavigateBack
 * state clears the child back stack and then sends a back press to the hosting activity.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import androidx.fragment.app.FragmentManager
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationStateCollector(private val fragment: ClaimHomeContainerFragment) : FlowCollector<YourHomesModel.NavigationState> {

    init {
        ReaperInternal.logMethodEntry(-7178023080296306242L)
    }

    override suspend fun emit(value: YourHomesModel.NavigationState) {
        when(value) {
            is YourHomesModel.NavigationState.NavigateBack -> {
                // A null name with the inclusive flag pops every child entry before the activity
                // sees the back press.
                fragment.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
