/*
 * A Dagger Factory that builds SubmitFlowLoadingViewModel by handing its work to the module's
 * companion provide method. The factory keeps the two Providers it was created with. Each get()
 * call passes them to the static helper, which calls the module and rejects a null result.
 */
package com.galvedex.android.touring.submitflow.ui.loading

import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowLoadingViewModelFactory(
    private val repo: Provider<SubmitFlowRepo>,
    private val webViewProvider: Provider<TourWebViewIntentProvider>,
    private val featureFlags: Provider<TourFeatureFlags>
) : Factory<SubmitFlowLoadingViewModel> {
    override fun get(): SubmitFlowLoadingViewModel {
        return provide_SubmitFlowLoadingViewModel(repo, webViewProvider, featureFlags)
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method on the factory class, so Java callers can
         * reach it without going through the companion.
         */
        @JvmStatic
        fun create(
            repo: Provider<SubmitFlowRepo>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            featureFlags: Provider<TourFeatureFlags>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowLoadingViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowLoadingViewModelFactory(
                repo,
                webViewProvider,
                featureFlags
            )
        }

        @JvmStatic
        fun provide_SubmitFlowLoadingViewModel(
            repo: Provider<SubmitFlowRepo>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            featureFlags: Provider<TourFeatureFlags>
        ): SubmitFlowLoadingViewModel {
            // Throws NullPointerException with this message if the provide method yields null;
            // otherwise it returns the view model unchanged.
            return Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_SubmitFlowLoadingViewModel(
                    repo, webViewProvider, featureFlags
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
