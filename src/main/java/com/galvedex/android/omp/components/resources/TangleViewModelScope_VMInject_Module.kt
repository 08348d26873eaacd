/*
 * Contributes a provider to the Tangle view-model scope that builds an ArticleResourceViewModel
 * from its dependencies, each resolved only when a view model is requested.
 */
package com.galvedex.android.omp.components.resources

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.analytics.OmpAnalytics
import com.galvedex.android.omp.data.OmpRepository
import com.galvedex.android.omp.flags.OmpFeatureFlagProvider
import com.galvedex.android.reporting.ErrorReporter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(ArticleResourceViewModel::class)
    fun multibind_ArticleResourceViewModel(viewModel: ArticleResourceViewModel): ViewModel

    companion object {
        /**
         * Arguments are passed to the constructor by position, so this parameter order must stay
         * aligned with ArticleResourceViewModel's constructor.
         */
        @Provides
        fun provide_ArticleResourceViewModel(
            ompAnalytics: Provider<OmpAnalytics>,
            ompRepository: Provider<OmpRepository>,
            errorReporter: Provider<ErrorReporter>,
            ompFeatureFlagProvider: Provider<OmpFeatureFlagProvider>,
            ompMonitor: Provider<OmpMonitor>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
        ): ArticleResourceViewModel {
            return ArticleResourceViewModel(
                ompAnalytics.get(),
                ompRepository.get(),
                errorReporter.get(),
                ompFeatureFlagProvider.get(),
                ompMonitor.get(),
                viewModelScopeDelegate.get()
            )
        }
    }
}
