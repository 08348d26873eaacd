/*
 * Adds a Dagger provider for SubmitFlowLoadingViewModel to the Tangle view-model scope through
 * Anvil, so the view model can be injected.
 */
package com.galvedex.android.touring.submitflow.ui.loading

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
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
    @ClassKey(SubmitFlowLoadingViewModel::class)
    fun multibind_SubmitFlowLoadingViewModel(viewModel: SubmitFlowLoadingViewModel): ViewModel

    companion object {

        @Provides
        fun provide_SubmitFlowLoadingViewModel(
            repo: Provider<SubmitFlowRepo>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            featureFlags: Provider<TourFeatureFlags>
        ): SubmitFlowLoadingViewModel {
            // Each Provider is resolved with get() at call time, so every call builds a new view
            // model from the current repo and web-view intent provider.
            return SubmitFlowLoadingViewModel(
                repo.get(),
                webViewProvider.get(),
                featureFlags.get()
            )
        }
    }
}
