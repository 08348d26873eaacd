/*
 * Adapts the ViewModel-scope provide method to Dagger's Factory interface. An instance holds the
 * seven Providers given to create or to its constructor. Each get hands them on unchanged to the
 * static provide method, which calls the module's companion function and checks that the result is
 * not null. The Providers are passed along instead of being resolved here, so their values are
 * fetched only when the module method calls get on them, once per ViewModel it builds.
 */
package com.galvedex.android.onboarding.location.step

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingLocationManager
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Holding Providers instead of values lets one factory build many ViewModels, each with whatever
 * its Providers return at the time.
 */
@StabilityInferred(parameters = 0)
class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingLocationViewModelFactory(
    private val titleCreator: Provider<OnboardingStepTitleCreator>,
    private val onboardingLocationManager: Provider<OnboardingLocationManager>,
    private val zillowLocationManager: Provider<ZillowLocationManager>,
    private val logger: Provider<Logger>,
    private val stringProvider: Provider<StringProvider>,
    private val locationPermissionChecker: Provider<PermissionCheck>,
    private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
) : Factory<OnboardingLocationViewModel> {
    /**
     * Each call builds a new OnboardingLocationViewModel, and this class caches nothing between
     * calls.
     */
    override fun get(): OnboardingLocationViewModel =
        provide_OnboardingLocationViewModel(
            titleCreator,
            onboardingLocationManager,
            zillowLocationManager,
            logger,
            stringProvider,
            locationPermissionChecker,
            viewModelScopeDelegate,
        )

    /**
     * The companion holds the static entry points, and JvmStatic exposes each of them to Java as a
     * static method of the factory class.
     */
    companion object {
        // This does the same as calling the constructor. Its seven parameters must keep the
        // constructor's order, because they are passed by position and several share generic
        // Provider types that would not catch a swap of matching types.
        @JvmStatic
        fun create(
            titleCreator: Provider<OnboardingStepTitleCreator>,
            onboardingLocationManager: Provider<OnboardingLocationManager>,
            zillowLocationManager: Provider<ZillowLocationManager>,
            logger: Provider<Logger>,
            stringProvider: Provider<StringProvider>,
            locationPermissionChecker: Provider<PermissionCheck>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingLocationViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingLocationViewModelFactory(
                titleCreator,
                onboardingLocationManager,
                zillowLocationManager,
                logger,
                stringProvider,
                locationPermissionChecker,
                viewModelScopeDelegate,
            )

        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null, and otherwise returns the same instance unchanged.
        @JvmStatic
        fun provide_OnboardingLocationViewModel(
            titleCreator: Provider<OnboardingStepTitleCreator>,
            onboardingLocationManager: Provider<OnboardingLocationManager>,
            zillowLocationManager: Provider<ZillowLocationManager>,
            logger: Provider<Logger>,
            stringProvider: Provider<StringProvider>,
            locationPermissionChecker: Provider<PermissionCheck>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
        ): OnboardingLocationViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_OnboardingLocationViewModel(
                    titleCreator,
                    onboardingLocationManager,
                    zillowLocationManager,
                    logger,
                    stringProvider,
                    locationPermissionChecker,
                    viewModelScopeDelegate,
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
