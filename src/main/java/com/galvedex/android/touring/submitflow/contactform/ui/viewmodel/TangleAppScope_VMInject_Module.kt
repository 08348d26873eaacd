/*
 * A Dagger module, contributed by Anvil to the Tangle app scope, that puts the
 * ContactFormScreenViewModel class into a multibound set of ViewModel classes. @IntoSet adds one
 * element instead of replacing the set.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Provides the [ContactFormScreenViewModel] class key in the Tangle app scope.
 */
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_ContactFormScreenViewModelKey(): Class<out ViewModel>
            = ContactFormScreenViewModel::class.java
}
