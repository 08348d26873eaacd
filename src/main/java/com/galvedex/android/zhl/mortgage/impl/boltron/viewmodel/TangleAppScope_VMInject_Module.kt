/*
 * Adds the two autocomplete view model classes to a set multibinding in the app scope, with one
 * @IntoSet provider for each class. The view-model-scope module binds the instances under the same
 * two classes.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Provides the class keys of the autocomplete view models.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    /**
     * Each provider adds one element, so a new view model needs its own provider here.
     */
    @Provides
    @IntoSet
    fun provide_InstitutionAutocompleteViewModelKey(): Class<out ViewModel> {
        return InstitutionAutocompleteViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_LocationAutocompleteViewModelKey(): Class<out ViewModel> {
        return LocationAutocompleteViewModel::class.java
    }
}
