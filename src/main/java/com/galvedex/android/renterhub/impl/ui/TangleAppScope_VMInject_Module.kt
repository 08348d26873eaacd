package com.galvedex.android.renterhub.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key of ContactedRentalsContainerViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_ContactedRentalsContainerViewModelKey(): Class<out ViewModel> =
        ContactedRentalsContainerViewModel::class.java
}
