/*
 * Builds RentalApplicationViewModel instances for a Dagger graph from ten providers covering
 * repositories, use cases, telemetry, a zuid provider, feature flags and dispatchers. The
 * constructor, or create, stores the providers without resolving any of them. Each get forwards
 * all ten to the module's provide_RentalApplicationViewModel and rejects a null result. Only those
 * ten provider references are shared between calls, so the module function alone decides whether a
 * dependency or the view model is created fresh or reused. The telemetry and feature flag
 * providers have the same types as those taken by the navigation manager factory. Whether both
 * factories receive the same provider objects is up to their callers.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class
TangleViewModelScope_VMInject_Module_Companion_Provide_RentalApplicationViewModelFactory :
    Factory<RentalApplicationViewModel> {
    // All ten fields are Providers, not instances, so building this factory creates no repository,
    // use case or handler. Each dependency is resolved only if and when the module function calls
    // get on it.
    private val rentalApplicationRepository: Provider<RentalApplicationRepository>

    private val allApplicationsRepository: Provider<AllApplicationsRepository>

    private val screeningReportsRepository: Provider<ScreeningReportsRepository>

    private val screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>

    private val withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>

    private val telemetryHandler: Provider<RentalApplicationTelemetryHandler>

    // Passed through as received. This class never reads or resolves it.
    private val zuidProvider: Provider<ApplicationZuidProvider>

    private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>

    private val sectionProgressUseCase: Provider<SectionProgressUseCase>

    private val dispatcherProvider: Provider<DispatcherProvider>

    public
    constructor(rentalApplicationRepository: Provider<RentalApplicationRepository>,
                allApplicationsRepository: Provider<AllApplicationsRepository>,
                screeningReportsRepository: Provider<ScreeningReportsRepository>,
                screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
                withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
                telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
                zuidProvider: Provider<ApplicationZuidProvider>,
                featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
                sectionProgressUseCase: Provider<SectionProgressUseCase>,
                dispatcherProvider: Provider<DispatcherProvider>,
                ) {
        // Reports entry with a fixed identifier before the ten fields are assigned.
        ReaperInternal.logMethodEntry(6173986551236373407L)
        this.rentalApplicationRepository = rentalApplicationRepository
        this.allApplicationsRepository = allApplicationsRepository
        this.screeningReportsRepository = screeningReportsRepository
        this.screeningReportsDetailsUseCase = screeningReportsDetailsUseCase
        this.withdrawApplicationUseCase = withdrawApplicationUseCase
        this.telemetryHandler = telemetryHandler
        this.zuidProvider = zuidProvider
        this.featureFlagProvider = featureFlagProvider
        this.sectionProgressUseCase = sectionProgressUseCase
        // Every field is a val, so after construction the factory always forwards the same ten
        // provider objects.
        this.dispatcherProvider = dispatcherProvider
    }

    public
    override fun `get`(): RentalApplicationViewModel {
        // Arguments are positional and must match the module function's parameter order. All ten
        // Provider types differ, so a reordering fails to compile rather than passing, for
        // example, the zuid provider where the feature flag provider belongs.
        return provide_RentalApplicationViewModel(rentalApplicationRepository,
                allApplicationsRepository, screeningReportsRepository,
                screeningReportsDetailsUseCase, withdrawApplicationUseCase,
                telemetryHandler, zuidProvider, featureFlagProvider, sectionProgressUseCase,
                dispatcherProvider)
    }

    public companion object {
        init {
            // Runs once, when the companion object is initialized, not on each create or provide
            // call.
            ReaperInternal.logMethodEntry(4399224442558175327L)
        }

        @JvmStatic
        public
        fun create(rentalApplicationRepository: Provider<RentalApplicationRepository>,
                   allApplicationsRepository: Provider<AllApplicationsRepository>,
                   screeningReportsRepository: Provider<ScreeningReportsRepository>,
                   screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
                   withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
                   telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
                   zuidProvider: Provider<ApplicationZuidProvider>,
                   featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
                   sectionProgressUseCase: Provider<SectionProgressUseCase>,
                   dispatcherProvider: Provider<DispatcherProvider>,
                   ):
                TangleViewModelScope_VMInject_Module_Companion_Provide_RentalApplicationViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_RentalApplicationViewModelFactory(rentalApplicationRepository,
                allApplicationsRepository, screeningReportsRepository, screeningReportsDetailsUseCase,
                withdrawApplicationUseCase, telemetryHandler, zuidProvider, featureFlagProvider,
                sectionProgressUseCase, dispatcherProvider)
        }

        public
        @JvmStatic
        fun provide_RentalApplicationViewModel(rentalApplicationRepository:
                Provider<RentalApplicationRepository>,
                allApplicationsRepository: Provider<AllApplicationsRepository>,
                screeningReportsRepository: Provider<ScreeningReportsRepository>,
                screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
                withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
                telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
                zuidProvider: Provider<ApplicationZuidProvider>,
                featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
                sectionProgressUseCase: Provider<SectionProgressUseCase>,
                dispatcherProvider: Provider<DispatcherProvider>): RentalApplicationViewModel {
            // checkNotNull throws NullPointerException with the message below if the module
            // function returns null. Otherwise the view model is returned as is, so get never
            // yields null.
            return Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.Companion.provide_RentalApplicationViewModel(rentalApplicationRepository,
                allApplicationsRepository, screeningReportsRepository, screeningReportsDetailsUseCase,
                withdrawApplicationUseCase, telemetryHandler, zuidProvider, featureFlagProvider,
                sectionProgressUseCase, dispatcherProvider),
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
