/*
 * Wraps the module's provide function as a Dagger Factory. create stores the providers, and each
 * get call builds a new ArticleResourceViewModel through the companion, which rejects a null
 * result.
 */
package com.galvedex.android.omp.components.resources

import androidx.lifecycle.ViewModel
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.analytics.OmpAnalytics
import com.galvedex.android.omp.data.OmpRepository
import com.galvedex.android.omp.flags.OmpFeatureFlagProvider
import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the six providers without resolving them. Each dependency is fetched only inside get, so a
 * new view model receives whatever its providers supply at that moment, not what they supplied
 * when the factory was created.
 */
internal class TangleViewModelScope_VMInject_Module_Companion_Provide_ArticleResourceViewModelFactory(
  private val ompAnalytics: Provider<OmpAnalytics>,
  private val ompRepository: Provider<OmpRepository>,
  private val errorReporter: Provider<ErrorReporter>,
  private val ompFeatureFlagProvider: Provider<OmpFeatureFlagProvider>,
  private val ompMonitor: Provider<OmpMonitor>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<ArticleResourceViewModel> {
  /**
   * Runs through the static companion function, so the instance path and the static path build
   * view models the same way. Each call constructs a new ArticleResourceViewModel, because the
   * module's provide function calls its constructor every time.
   */
  override fun `get`(): ArticleResourceViewModel = provide_ArticleResourceViewModel(
    ompAnalytics, ompRepository, errorReporter, ompFeatureFlagProvider, ompMonitor,
    viewModelScopeDelegate
  )

  companion object {
    // Only stores the providers. No dependency is touched and no view model is built until get is
    // called.
    @JvmStatic
    fun create(
      ompAnalytics: Provider<OmpAnalytics>,
      ompRepository: Provider<OmpRepository>,
      errorReporter: Provider<ErrorReporter>,
      ompFeatureFlagProvider: Provider<OmpFeatureFlagProvider>,
      ompMonitor: Provider<OmpMonitor>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ArticleResourceViewModelFactory =
      TangleViewModelScope_VMInject_Module_Companion_Provide_ArticleResourceViewModelFactory(
        ompAnalytics, ompRepository, errorReporter, ompFeatureFlagProvider, ompMonitor,
        viewModelScopeDelegate
      )

    // Forwards the providers in the module function's parameter order. The module returns a
    // non-null type, so checkNotNull acts only as a runtime guard. If the result were ever null,
    // Dagger's Preconditions would throw a NullPointerException carrying the given message.
    @JvmStatic
    fun provide_ArticleResourceViewModel(
      ompAnalytics: Provider<OmpAnalytics>,
      ompRepository: Provider<OmpRepository>,
      errorReporter: Provider<ErrorReporter>,
      ompFeatureFlagProvider: Provider<OmpFeatureFlagProvider>,
      ompMonitor: Provider<OmpMonitor>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): ArticleResourceViewModel = Preconditions.checkNotNull(
      TangleViewModelScope_VMInject_Module.provide_ArticleResourceViewModel(
        ompAnalytics, ompRepository, errorReporter, ompFeatureFlagProvider, ompMonitor,
        viewModelScopeDelegate
      ),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
