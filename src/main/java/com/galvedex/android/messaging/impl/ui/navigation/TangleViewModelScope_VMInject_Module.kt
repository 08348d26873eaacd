/*
 * A Dagger module, contributed through Anvil to TangleViewModelScope, that exposes
 * MessagingNavigationViewModel. The companion's @Provides method builds the view model from three
 * Providers. The @Binds method then places that instance in a ViewModel map under its class key,
 * so the view model can be looked up by class.
 */
package com.galvedex.android.messaging.impl.ui.navigation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.impl.effects.MessagingEffectsStarter
import com.galvedex.android.messaging.impl.featureflag.refactor.MessagingRepositoryRefactorFeature
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Module providing the MessagingNavigationViewModel in Tangle's ViewModel scope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    /**
     * Adds the view model to the multibound Map of ViewModel keyed by class; a second binding with
     * the same class key would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(MessagingNavigationViewModel::class)
    fun multibind_MessagingNavigationViewModel(viewModel: MessagingNavigationViewModel): ViewModel

    @Module
    companion object {
        /**
         * Each call resolves every Provider once with get() and constructs a new view model from
         * the results.
         */
        @Provides
        fun provide_MessagingNavigationViewModel(
            repository: Provider<@JvmSuppressWildcards MessagingRepository>,
            effectsStarter: Provider<@JvmSuppressWildcards MessagingEffectsStarter>,
            refactorFeature: Provider<@JvmSuppressWildcards MessagingRepositoryRefactorFeature>,
        ): MessagingNavigationViewModel {
            return MessagingNavigationViewModel(
                repository.get(),
                effectsStarter.get(),
                refactorFeature.get(),
            )
        }
    }
}
