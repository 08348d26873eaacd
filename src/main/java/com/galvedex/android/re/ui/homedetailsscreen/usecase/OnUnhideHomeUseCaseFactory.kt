package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import dagger.assisted.AssistedFactory

/**
 * Makes a [OnUnhideHomeUseCase] for the given activity; its other dependencies come from the graph.
 */
@AssistedFactory
interface OnUnhideHomeUseCaseFactory {
    fun create(activity: FragmentActivity): OnUnhideHomeUseCase
}
