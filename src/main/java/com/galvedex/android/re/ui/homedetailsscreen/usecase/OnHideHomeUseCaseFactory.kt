package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import dagger.assisted.AssistedFactory

/**
 * Makes a [OnHideHomeUseCase] for the given activity; its other dependencies come from the graph.
 */
@AssistedFactory
interface OnHideHomeUseCaseFactory {
    fun create(activity: FragmentActivity): OnHideHomeUseCase
}
