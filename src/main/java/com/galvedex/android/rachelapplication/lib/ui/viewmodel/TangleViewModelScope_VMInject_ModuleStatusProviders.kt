/*
 * The view-model scope's providers of the screening reports payments, application status and
 * application overview view models: each pulls one value from every provider and builds the view
 * model with them.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.rachelapplication.lib.domain.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.AnalyticsRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.CustomQuestionRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.GlobalSnackbarRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.HouseholdInfoRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.IncomeHistoryRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.AcceptApplicationInvitationUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.AllApplicationUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.ApplicationUpsellUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.CreateScreeningReportUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.GetScreeningReportStatusUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVTermsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.InterstitalUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportsTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatternsInterface
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.zdocs.common.ZDocs

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The suppression covers the underscored names here. ContributesTo lets Anvil add this interface
 * to whatever is merged for TangleViewModelScope, so these builders become visible there without
 * being listed by hand.
 */
@Suppress("FunctionName")
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    /**
     * The builders sit in the companion, so they can be called without an instance of the
     * interface.
     */
    companion object {

        /**
         * This takes seven providers, so seven get() calls run per ViewModel built, param0 through
         * param6, in the order they are listed.
         */
        fun provide_ScreeningReportsPaymentsViewModel(
            analyticsRepository: Provider<AnalyticsRepository>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            getScreeningReportStatusUseCase: Provider<GetScreeningReportStatusUseCase>,
            createScreeningReportUseCase: Provider<CreateScreeningReportUseCase>,
            telemetryHandler: Provider<ScreeningReportsTelemetryHandler>,
            errorReportListener: Provider<ApplicationErrorReportListener>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ScreeningReportsPaymentsViewModel {
            // Every get() runs before the constructor, in parameter order. If any get() throws,
            // the view model is not built, and the values already obtained are simply dropped.
            val param0 = analyticsRepository.get()
            val param1 = sectionProgressUseCase.get()
            val param2 = getScreeningReportStatusUseCase.get()
            val param3 = createScreeningReportUseCase.get()
            val param4 = telemetryHandler.get()
            val param5 = errorReportListener.get()
            val param6 = dispatcherProvider.get()
            // Named arguments tie each value to its constructor parameter by name, so reordering
            // the constructor's parameters does not mix them up here.
            return ScreeningReportsPaymentsViewModel(
                analyticsRepository = param0,
                sectionProgressUseCase = param1,
                getScreeningReportStatusUseCase = param2,
                createScreeningReportUseCase = param3,
                telemetryHandler = param4,
                errorReportListener = param5,
                dispatcherProvider = param6
            )
        }

        /**
         * This takes ten providers, param0 through param9. Adding a constructor parameter means
         * adding a Provider parameter, a get() call and a named argument here as well.
         */
        fun provide_ApplicationStatusViewModel(
            rentalApplicationRepository: Provider<RentalApplicationRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            screeningReportsRepository: Provider<ScreeningReportsRepository>,
            applicationUpsellUseCase: Provider<ApplicationUpsellUseCase>,
            withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
            telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
            zuidProvider: Provider<ApplicationZuidProvider>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ApplicationStatusViewModel {
            // Whether each get() returns a fresh or a shared instance depends on how that
            // dependency is bound; this builder only asks once per view model.
            val param0 = rentalApplicationRepository.get()
            val param1 = allApplicationsRepository.get()
            val param2 = screeningReportsRepository.get()
            val param3 = applicationUpsellUseCase.get()
            val param4 = withdrawApplicationUseCase.get()
            val param5 = telemetryHandler.get()
            val param6 = zuidProvider.get()
            val param7 = featureFlagProvider.get()
            val param8 = sectionProgressUseCase.get()
            val param9 = dispatcherProvider.get()
            // Every value is passed by name, so a renamed constructor parameter breaks compilation
            // here instead of silently shifting arguments.
            return ApplicationStatusViewModel(
                rentalApplicationRepository = param0,
                allApplicationsRepository = param1,
                screeningReportsRepository = param2,
                applicationUpsellUseCase = param3,
                withdrawApplicationUseCase = param4,
                telemetryHandler = param5,
                zuidProvider = param6,
                featureFlagProvider = param7,
                sectionProgressUseCase = param8,
                dispatcherProvider = param9
            )
        }

        /**
         * A single dependency means a single get() call.
         */
        fun provide_ApplicationOverviewViewModel(analyticsRepository: Provider<AnalyticsRepository>): ApplicationOverviewViewModel {
            // The analytics repository is resolved when the view model is built, not when this
            // builder is set up.
            val param0 = analyticsRepository.get()
            // The constructor takes the repository by name as its only argument, so it has nothing
            // else to wire.
            return ApplicationOverviewViewModel(analyticsRepository = param0)
        }
    }
}
