/*
 * Lets Dagger build the map options view model in the Tangle view model scope: the companion's
 * provider makes the instance, and the binding files it in a map keyed by its class.
 */
package com.galvedex.android.map.options

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(MapOptionsViewModel::class)
    fun multibind_MapOptionsViewModel(viewModel: MapOptionsViewModel): ViewModel

    companion object {
        /**
         * Unscoped, so each request gets a new instance.
         */
        @Provides
        fun provide_MapOptionsViewModel(): MapOptionsViewModel {
            // usePreferenceUtil keeps its declared default (false): the stored map mode is not read.
            return MapOptionsViewModel()
        }
    }
}
