/*
 * Supplies MessagingRichObjectViewModel instances to the TangleViewModelScope graph by resolving
 * the feature flag and repository providers and passing their current values to the constructor.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.richobject.featureflag.RichObjectsFeature
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(MessagingRichObjectViewModel::class)
    fun multibind_MessagingRichObjectViewModel(viewModel: MessagingRichObjectViewModel): ViewModel

    companion object {
        @Provides
        fun provide_MessagingRichObjectViewModel(
            richObjectsFeature: Provider<RichObjectsFeature>,
            richObjectRepository: Provider<MessagingRichObjectRepository>,
        ): MessagingRichObjectViewModel {
            // Each call resolves both providers anew, so every call builds a separate view model.
            return MessagingRichObjectViewModel(
                richObjectsFeature = richObjectsFeature.get(),
                richObjectRepository = richObjectRepository.get(),
            )
        }
    }
}
