/*
 * Registers OnboardingLocationViewModel in the ViewModel-scope map, keyed by its class, and
 * supplies the recipe for building it. The @Provides method resolves each Provider with get, in
 * parameter order, and passes the results by position to the constructor. The @Binds method then
 * exposes that instance as a ViewModel under its ClassKey. Anvil adds the module to
 * TangleViewModelScope.
 */
package com.galvedex.android.onboarding.location.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingLocationManager
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Binds needs no body: Dagger maps the ViewModel type to the concrete instance that the
     * provide method below returns.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingLocationViewModel::class)
    fun multibind_OnboardingLocationViewModel(viewModel: OnboardingLocationViewModel): ViewModel

    companion object {
        @Provides
        fun provide_OnboardingLocationViewModel(
            titleCreator: Provider<OnboardingStepTitleCreator>,
            onboardingLocationManager: Provider<OnboardingLocationManager>,
            zillowLocationManager: Provider<ZillowLocationManager>,
            logger: Provider<Logger>,
            stringProvider: Provider<StringProvider>,
            @Named("location") locationPermissionChecker: Provider<PermissionCheck>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
        ): OnboardingLocationViewModel = OnboardingLocationViewModel(
            titleCreator.get(),
            onboardingLocationManager.get(),
            zillowLocationManager.get(),
            logger.get(),
            stringProvider.get(),
            locationPermissionChecker.get(),
            viewModelScopeDelegate.get(),
        )
    }
}
