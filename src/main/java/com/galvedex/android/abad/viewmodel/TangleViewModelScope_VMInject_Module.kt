/*
 * Dagger module contributed to TangleViewModelScope that builds AbadViewModel from its two
 * dependencies and binds it into a map of ViewModels keyed by AbadViewModel's class.
 */
package com.galvedex.android.abad.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.abad.repository.AbadRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(AbadViewModel::class)
    fun multibind_AbadViewModel(viewModel: AbadViewModel): ViewModel

    companion object {
        /**
         * Each call resolves both providers and returns a new AbadViewModel, since no scope
         * annotation is applied.
         */
        @Provides
        fun provide_AbadViewModel(
            abadRepository: Provider<AbadRepository>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>
        ): AbadViewModel =
            AbadViewModel(abadRepository.get(), dispatcherProvider.get())
    }
}
