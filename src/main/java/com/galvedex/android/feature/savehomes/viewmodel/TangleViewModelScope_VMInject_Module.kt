/*
 * Makes PropertyTagViewModel2 available in TangleViewModelScope: a companion provider builds it
 * from the tag manager, and a binding puts it into a ViewModel map keyed by its class.
 */
package com.galvedex.android.feature.savehomes.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(PropertyTagViewModel2::class)
    fun multibind_PropertyTagViewModel2(viewModel: PropertyTagViewModel2): ViewModel

    companion object {

        @Provides
        fun provide_PropertyTagViewModel2(
            propertyTagManager: Provider<PropertyTagManagerInterface>
        ): PropertyTagViewModel2 {
            // The Provider is resolved only here, when a view model is actually built.
            return PropertyTagViewModel2(
                propertyTagManager.get()
            )
        }
    }
}
