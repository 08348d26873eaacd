/*
 * Builds AllRentalApplicationsViewModel instances for Dagger. The factory is constructed, directly
 * or through create, with six Provider handles, and each get() passes those same handles,
 * unresolved, to TangleViewModelScope_VMInject_Module.provide_AllRentalApplicationsViewModel, so
 * that module method decides when and whether each dependency is fetched. No instance is cached
 * here, so every get() returns whatever the module returns for that call, and a null return
 * becomes a NullPointerException.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.AllApplicationUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Holds Provider wrappers rather than the dependencies themselves, so constructing the factory
 * fetches nothing; the argument order must match create and the module method.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_AllRentalApplicationsViewModelFactory(
    private val allApplicationsRepository: Provider<AllApplicationsRepository>,
    private val allApplicationUseCase: Provider<AllApplicationUseCase>,
    private val rentalApplicationRepository: Provider<RentalApplicationRepository>,
    private val withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
    private val telemetryHandler: Provider<AllApplicationTelemetryHandler>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<AllRentalApplicationsViewModel> {
    /**
     * Each call delegates anew, so repeated get() calls yield separate results unless the module
     * itself reuses an instance.
     */
    override fun `get`(): AllRentalApplicationsViewModel =
        provide_AllRentalApplicationsViewModel(allApplicationsRepository, allApplicationUseCase,
            rentalApplicationRepository, withdrawApplicationUseCase, telemetryHandler,
            dispatcherProvider)

    public companion object {
        // Static entry point equivalent to the constructor, exposed with @JvmStatic so Java code
        // can call it on the class rather than through Companion.
        @JvmStatic
        public fun create(allApplicationsRepository: Provider<AllApplicationsRepository>,
                allApplicationUseCase: Provider<AllApplicationUseCase>,
                rentalApplicationRepository: Provider<RentalApplicationRepository>,
                withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
                telemetryHandler: Provider<AllApplicationTelemetryHandler>,
                dispatcherProvider: Provider<DispatcherProvider>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_AllRentalApplicationsViewModelFactory
                = TangleViewModelScope_VMInject_Module_Companion_Provide_AllRentalApplicationsViewModelFactory(allApplicationsRepository,
                allApplicationUseCase, rentalApplicationRepository, withdrawApplicationUseCase,
                telemetryHandler, dispatcherProvider)

        // Static form of get() usable without a factory instance; Preconditions.checkNotNull
        // throws NullPointerException with the given message if the module returns null, upholding
        // the non-null AllRentalApplicationsViewModel return type.
        @JvmStatic
        public fun provide_AllRentalApplicationsViewModel(allApplicationsRepository:
                Provider<AllApplicationsRepository>, allApplicationUseCase: Provider<AllApplicationUseCase>,
                rentalApplicationRepository: Provider<RentalApplicationRepository>,
                withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
                telemetryHandler: Provider<AllApplicationTelemetryHandler>, dispatcherProvider:
                Provider<DispatcherProvider>): AllRentalApplicationsViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AllRentalApplicationsViewModel(allApplicationsRepository,
                allApplicationUseCase, rentalApplicationRepository, withdrawApplicationUseCase,
                telemetryHandler, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
}
