/*
 * Binds EconsentViewModel into a Dagger map keyed by its class in the Tangle view model scope. The
 * companion provider gives the recipe for building it.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(EconsentViewModel::class)
    fun multibind_EconsentViewModel(viewModel: EconsentViewModel): ViewModel

    public companion object {
        /**
         * zuid.get() is called only when a view model is built, so each instance gets the string
         * current at that moment.
         */
        @Provides
        public fun provide_EconsentViewModel(zuid: Provider<String>,): EconsentViewModel = EconsentViewModel(zuid.get(),)
    }
}
