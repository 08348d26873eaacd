/*
 * Lets Tangle create PreQualificationDashboardViewModel. The companion's provider constructs it,
 * and the @Binds method puts that instance into the ViewModel map under its class key, so a lookup
 * by class runs the provider.
 */
package com.galvedex.android.finance.prequalification.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.webservices.gql.ZillowApolloClient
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
  @ClassKey(PreQualificationDashboardViewModel::class)
  public fun multibind_PreQualificationDashboardViewModel(viewModel: PreQualificationDashboardViewModel): ViewModel

  public companion object {
    /**
     * Unscoped, so every request builds a new view model; each Provider's get() runs only then, in
     * constructor argument order.
     */
    @Provides
    public fun provide_PreQualificationDashboardViewModel(
      apolloClient: Provider<ZillowApolloClient>,
      zillowAnalytics: Provider<ZillowAnalyticsInterface>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): PreQualificationDashboardViewModel = PreQualificationDashboardViewModel(
      apolloClient.get(),
      zillowAnalytics.get(),
      featureFlagManager.get(),
    )
  }
}
