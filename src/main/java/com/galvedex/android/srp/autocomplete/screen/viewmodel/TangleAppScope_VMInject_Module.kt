package com.galvedex.android.srp.autocomplete.screen.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key for SrpAutocompleteScreenViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_SrpAutocompleteScreenViewModelKey(): Class<out ViewModel> = SrpAutocompleteScreenViewModel::class.java
}
