/*
 * Supplies NCBeforeOptOutViewModel instances to Dagger by forwarding four dependency providers to
 * the module's companion provide_NCBeforeOptOutViewModel method. The factory keeps the providers
 * it was built with. Each get call passes them, still unresolved, through its own companion's
 * provide_NCBeforeOptOutViewModel, which invokes the module method and rejects a null result.
 * Nothing is cached here, so whether instances are shared is up to the caller and the module.
 */
package com.galvedex.android.notificationcenter.impl.optout

import androidx.lifecycle.ViewModel
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RemoveRedundantQualifierName", "UNCHECKED_CAST"]
)
class TangleViewModelScope_VMInject_Module_Companion_Provide_NCBeforeOptOutViewModelFactory(
  private val ncSettingsRepository: Provider<NCSettingsRepository>,
  private val errorReporter: Provider<ErrorReporter>,
  private val ncBeforeOptOutAnalyticsTracker: Provider<NCBeforeOptOutAnalyticsTracker>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
) : Factory<NCBeforeOptOutViewModel> {
  /**
   * Runs the module method again on every call, handing over the providers themselves so the
   * module decides whether and when each dependency is resolved.
   */
  override fun `get`(): NCBeforeOptOutViewModel {
    return provide_NCBeforeOptOutViewModel(ncSettingsRepository, errorReporter,
        ncBeforeOptOutAnalyticsTracker, viewModelScopeDelegate)
  }

  companion object {
    /**
     * JvmStatic entry point, visible to Java callers on the class, that only wraps the four
     * providers in a new factory.
     */
    @JvmStatic
    fun create(
      ncSettingsRepository: Provider<NCSettingsRepository>,
      errorReporter: Provider<ErrorReporter>,
      ncBeforeOptOutAnalyticsTracker: Provider<NCBeforeOptOutAnalyticsTracker>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_NCBeforeOptOutViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NCBeforeOptOutViewModelFactory(ncSettingsRepository,
        errorReporter, ncBeforeOptOutAnalyticsTracker, viewModelScopeDelegate)

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null, so get never hands null to its callers.
     */
    @JvmStatic
    fun provide_NCBeforeOptOutViewModel(ncSettingsRepository: Provider<NCSettingsRepository>,
        errorReporter: Provider<ErrorReporter>,
        ncBeforeOptOutAnalyticsTracker: Provider<NCBeforeOptOutAnalyticsTracker>,
        viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>):
        NCBeforeOptOutViewModel =
        Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_NCBeforeOptOutViewModel(ncSettingsRepository,
        errorReporter, ncBeforeOptOutAnalyticsTracker, viewModelScopeDelegate))
  }
}
