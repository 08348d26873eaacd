/*
 * Wraps provide_AbadViewerViewModel as a Dagger Factory that stores the two Providers rather than
 * their values. Each get() call therefore builds a new AbadViewerViewModel through the module's
 * companion, with its dependencies resolved at that time.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.repo.AbadRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0) public class
    TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory(
  private val abadRepo: Provider<AbadRepo>,
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>
) : Factory<AbadViewerViewModel> {
  // Passes the stored Providers on unresolved, and the module method calls get() on each one.
  public override fun `get`(): AbadViewerViewModel {
    return provide_AbadViewerViewModel(abadRepo, analyticsTracker)
  }

  public companion object {
    @JvmStatic
    public fun create(abadRepo: Provider<AbadRepo>, analyticsTracker: Provider<EconsentAnalyticsTracker>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory(abadRepo, analyticsTracker)
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null, a case that
     * the module's non-null Kotlin return type already rules out.
     */
    @JvmStatic
    public fun provide_AbadViewerViewModel(abadRepo: Provider<AbadRepo>,
        analyticsTracker: Provider<EconsentAnalyticsTracker>): AbadViewerViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AbadViewerViewModel(abadRepo,
        analyticsTracker), "Cannot return null from a non-@Nullable @Provides method")
  }
}
