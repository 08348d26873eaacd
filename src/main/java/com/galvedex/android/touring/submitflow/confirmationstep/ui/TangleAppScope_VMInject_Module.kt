/*
 * Adds ConfirmationStepViewModel's class to a set of ViewModel classes contributed to
 * TangleAppScope's component.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_ConfirmationStepViewModelKey(): Class<out ViewModel> = ConfirmationStepViewModel::class.java
}
