package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.AnalyticsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.CustomQuestionRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.GlobalSnackbarRepository
import com.galvedex.android.rachelapplication.lib.data.repository.HouseholdInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.IncomeHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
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

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * The provider functions use underscores in their names, which Kotlin's function naming check
 * would otherwise flag.
 */
@Suppress("FunctionName")
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(GetStartedViewModel::class)
    fun multibind_GetStartedViewModel(viewModel: GetStartedViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PersonalInfoViewModel::class)
    fun multibind_PersonalInfoViewModel(viewModel: PersonalInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ScreeningReportsPaymentsViewModel::class)
    fun multibind_ScreeningReportsPaymentsViewModel(viewModel: ScreeningReportsPaymentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IDVPIDViewModel::class)
    fun multibind_IDVPIDViewModel(viewModel: IDVPIDViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ApplicationInviteToApplyViewModel::class)
    fun multibind_ApplicationInviteToApplyViewModel(viewModel: ApplicationInviteToApplyViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ApplicationStatusViewModel::class)
    fun multibind_ApplicationStatusViewModel(viewModel: ApplicationStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(SecurityQuestionViewModel::class)
    fun multibind_SecurityQuestionViewModel(viewModel: SecurityQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ResidenceHistoryViewModel::class)
    fun multibind_ResidenceHistoryViewModel(viewModel: ResidenceHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ApplicationOverviewViewModel::class)
    fun multibind_ApplicationOverviewViewModel(viewModel: ApplicationOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ScreeningReportsViewModel::class)
    fun multibind_ScreeningReportsViewModel(viewModel: ScreeningReportsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TermsConditionScreenViewModel::class)
    fun multibind_TermsConditionScreenViewModel(viewModel: TermsConditionScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AllRentalApplicationsViewModel::class)
    fun multibind_AllRentalApplicationsViewModel(viewModel: AllRentalApplicationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(CustomQuestionViewModel::class)
    fun multibind_CustomQuestionViewModel(viewModel: CustomQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IncomeHistoryViewModel::class)
    fun multibind_IncomeHistoryViewModel(viewModel: IncomeHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TermsAgreementViewModel::class)
    fun multibind_TermsAgreementViewModel(viewModel: TermsAgreementViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(NavigationManagerViewModel::class)
    fun multibind_NavigationManagerViewModel(viewModel: NavigationManagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AnalyticsViewModel::class)
    fun multibind_AnalyticsViewModel(viewModel: AnalyticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditPIDSensitiveInfoViewModel::class)
    fun multibind_EditPIDSensitiveInfoViewModel(viewModel: EditPIDSensitiveInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TextFieldViewModel::class)
    fun multibind_TextFieldViewModel(viewModel: TextFieldViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(HouseholdInfoViewModel::class)
    fun multibind_HouseholdInfoViewModel(viewModel: HouseholdInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(RentalApplicationViewModel::class)
    fun multibind_RentalApplicationViewModel(viewModel: RentalApplicationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IDVReviewInfoViewModel::class)
    fun multibind_IDVReviewInfoViewModel(viewModel: IDVReviewInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IdentityVerificationIntroScreenViewModel::class)
    fun multibind_IdentityVerificationIntroScreenViewModel(viewModel: IdentityVerificationIntroScreenViewModel): ViewModel

    companion object {
        /**
         * Every provide_ function follows the same rule. Each Provider is asked for its value
         * exactly once, in parameter order, and the plain values are handed to the constructor.
         * Each call builds a new ViewModel. Whether the dependencies inside it are new or shared
         * is up to how each type is bound, not up to this function.
         */
        @Provides
        fun provide_GetStartedViewModel(
            rentalApplicationRepository: Provider<RentalApplicationRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            interstitalUseCase: Provider<InterstitalUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): GetStartedViewModel {
            // Values are pulled out before the constructor runs. The ViewModel therefore keeps the
            // instances, not the Providers, and cannot ask for fresh ones later.
            val param0 = rentalApplicationRepository.get()
            val param1 = allApplicationsRepository.get()
            val param2 = interstitalUseCase.get()
            val param3 = dispatcherProvider.get()
            // Named arguments tie each value to a constructor parameter by name, not by position.
            // Reordering the constructor's parameters is harmless, but renaming one breaks this
            // call.
            return GetStartedViewModel(
                rentalApplicationRepository = param0,
                allApplicationsRepository = param1,
                interstitalUseCase = param2,
                dispatcherProvider = param3
            )
        }

        /**
         * The parameter named sectionStatusUseCase is typed SectionProgressUseCase. The
         * constructor argument has the same name, so both must change together.
         */
        @Provides
        fun provide_PersonalInfoViewModel(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): PersonalInfoViewModel {
            val param0 = personalInfoRepository.get()
            val param1 = allApplicationsRepository.get()
            // This is the same SectionProgressUseCase type that other ViewModels here receive
            // under the name sectionProgressUseCase; only the name differs.
            val param2 = sectionStatusUseCase.get()
            val param3 = sectionLandingDestinationUseCase.get()
            val param4 = dispatcherProvider.get()
            return PersonalInfoViewModel(
                personalInfoRepository = param0,
                allApplicationsRepository = param1,
                sectionStatusUseCase = param2,
                sectionLandingDestinationUseCase = param3,
                dispatcherProvider = param4
            )
        }

        /**
         * This takes seven providers, so seven get() calls run per ViewModel built, param0 through
         * param6, in the order they are listed.
         */
        @Provides
        fun provide_ScreeningReportsPaymentsViewModel(
            analyticsRepository: Provider<AnalyticsRepository>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            getScreeningReportStatusUseCase: Provider<GetScreeningReportStatusUseCase>,
            createScreeningReportUseCase: Provider<CreateScreeningReportUseCase>,
            telemetryHandler: Provider<ScreeningReportsTelemetryHandler>,
            errorReportListener: Provider<ApplicationErrorReportListener>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ScreeningReportsPaymentsViewModel {
            val param0 = analyticsRepository.get()
            val param1 = sectionProgressUseCase.get()
            val param2 = getScreeningReportStatusUseCase.get()
            val param3 = createScreeningReportUseCase.get()
            val param4 = telemetryHandler.get()
            val param5 = errorReportListener.get()
            val param6 = dispatcherProvider.get()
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
         * The SavedStateHandle comes through a Provider like any other dependency, so the
         * ViewModel holds the handle it was built with.
         */
        @Provides
        fun provide_IDVPIDViewModel(savedStateHandle: Provider<SavedStateHandle>): IDVPIDViewModel {
            val param0 = savedStateHandle.get()
            return IDVPIDViewModel(savedStateHandle = param0)
        }

        /**
         * Only two providers are needed here, so get() runs twice per ViewModel: the invitation
         * use case first, then the dispatcher.
         */
        @Provides
        fun provide_ApplicationInviteToApplyViewModel(
            applicationInvitationUseCase: Provider<AcceptApplicationInvitationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ApplicationInviteToApplyViewModel {
            val param0 = applicationInvitationUseCase.get()
            val param1 = dispatcherProvider.get()
            return ApplicationInviteToApplyViewModel(
                applicationInvitationUseCase = param0,
                dispatcherProvider = param1
            )
        }

        /**
         * This takes ten providers, param0 through param9. Adding a constructor parameter means
         * adding a Provider parameter, a get() call and a named argument here as well.
         */
        @Provides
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
         * Unlike most functions here, dispatcherProvider is not last. The get() order follows this
         * parameter list, not the constructor's.
         */
        @Provides
        fun provide_SecurityQuestionViewModel(
            repository: Provider<VerificationRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            screeningRepository: Provider<ScreeningReportsRepository>,
            dispatcherProvider: Provider<DispatcherProvider>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            telemetryListener: Provider<ApplicationTelemetryListener>,
            telemetryHandler: Provider<VerificationTelemetryHandler>,
            zuidProvider: Provider<ApplicationZuidProvider>
        ): SecurityQuestionViewModel {
            // The Provider named repository supplies a VerificationRepository. The constructor
            // parameter is also called repository, so that name has to stay in step.
            val param0 = repository.get()
            val param1 = allApplicationsRepository.get()
            val param2 = screeningRepository.get()
            val param3 = dispatcherProvider.get()
            val param4 = featureFlagProvider.get()
            val param5 = telemetryListener.get()
            val param6 = telemetryHandler.get()
            val param7 = zuidProvider.get()
            return SecurityQuestionViewModel(
                repository = param0,
                allApplicationsRepository = param1,
                screeningRepository = param2,
                dispatcherProvider = param3,
                featureFlagProvider = param4,
                telemetryListener = param5,
                telemetryHandler = param6,
                zuidProvider = param7
            )
        }

        /**
         * This has the same shape as PersonalInfoViewModel, except that featureFlagProvider takes
         * the place of allApplicationsRepository.
         */
        @Provides
        fun provide_ResidenceHistoryViewModel(
            residenceHistoryRepository: Provider<ResidenceHistoryRepository>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ResidenceHistoryViewModel {
            val param0 = residenceHistoryRepository.get()
            val param1 = featureFlagProvider.get()
            val param2 = sectionStatusUseCase.get()
            val param3 = sectionLandingDestinationUseCase.get()
            val param4 = dispatcherProvider.get()
            return ResidenceHistoryViewModel(
                residenceHistoryRepository = param0,
                featureFlagProvider = param1,
                sectionStatusUseCase = param2,
                sectionLandingDestinationUseCase = param3,
                dispatcherProvider = param4
            )
        }

        /**
         * A single dependency means a single get() call.
         */
        @Provides
        fun provide_ApplicationOverviewViewModel(analyticsRepository: Provider<AnalyticsRepository>): ApplicationOverviewViewModel {
            val param0 = analyticsRepository.get()
            return ApplicationOverviewViewModel(analyticsRepository = param0)
        }

        /**
         * This receives both ScreeningReportsRepository and ScreeningReportsDetailsUseCase as
         * separate values, each pulled once.
         */
        @Provides
        fun provide_ScreeningReportsViewModel(
            screeningReportsRepository: Provider<ScreeningReportsRepository>,
            screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            telemetryHandler: Provider<ScreeningReportsTelemetryHandler>,
            errorReportListener: Provider<ApplicationErrorReportListener>,
            zuidProvider: Provider<ApplicationZuidProvider>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ScreeningReportsViewModel {
            val param0 = screeningReportsRepository.get()
            val param1 = screeningReportsDetailsUseCase.get()
            val param2 = allApplicationsRepository.get()
            val param3 = telemetryHandler.get()
            val param4 = errorReportListener.get()
            val param5 = zuidProvider.get()
            val param6 = sectionStatusUseCase.get()
            val param7 = dispatcherProvider.get()
            return ScreeningReportsViewModel(
                screeningReportsRepository = param0,
                screeningReportsDetailsUseCase = param1,
                allApplicationsRepository = param2,
                telemetryHandler = param3,
                errorReportListener = param4,
                zuidProvider = param5,
                sectionStatusUseCase = param6,
                dispatcherProvider = param7
            )
        }

        /**
         * The dispatcher parameter is named dispatchProvider here, matching the constructor. It
         * must not be renamed to dispatcherProvider on one side only.
         */
        @Provides
        fun provide_TermsConditionScreenViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            repository: Provider<VerificationRepository>,
            idvTermsUseCase: Provider<IDVTermsUseCase>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            dispatchProvider: Provider<DispatcherProvider>
        ): TermsConditionScreenViewModel {
            val param0 = savedStateHandle.get()
            val param1 = repository.get()
            val param2 = idvTermsUseCase.get()
            val param3 = sectionProgressUseCase.get()
            val param4 = featureFlagProvider.get()
            // savedStateHandle is pulled first and dispatchProvider last, mirroring the parameter
            // list.
            val param5 = dispatchProvider.get()
            return TermsConditionScreenViewModel(
                savedStateHandle = param0,
                repository = param1,
                idvTermsUseCase = param2,
                sectionProgressUseCase = param3,
                featureFlagProvider = param4,
                dispatchProvider = param5
            )
        }

        /**
         * This takes six providers, param0 through param5. Each constructor argument is bound by
         * name.
         */
        @Provides
        fun provide_AllRentalApplicationsViewModel(
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            allApplicationUseCase: Provider<AllApplicationUseCase>,
            withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
            telemetryHandler: Provider<AllApplicationTelemetryHandler>,
            applicationUpsellUseCase: Provider<ApplicationUpsellUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): AllRentalApplicationsViewModel {
            val param0 = allApplicationsRepository.get()
            val param1 = allApplicationUseCase.get()
            val param2 = withdrawApplicationUseCase.get()
            val param3 = telemetryHandler.get()
            val param4 = applicationUpsellUseCase.get()
            val param5 = dispatcherProvider.get()
            return AllRentalApplicationsViewModel(
                allApplicationsRepository = param0,
                allApplicationUseCase = param1,
                withdrawApplicationUseCase = param2,
                telemetryHandler = param3,
                applicationUpsellUseCase = param4,
                dispatcherProvider = param5
            )
        }

        /**
         * Only a repository, the progress use case and the dispatcher are needed. Three get()
         * calls run per ViewModel.
         */
        @Provides
        fun provide_CustomQuestionViewModel(
            customQuestionRepository: Provider<CustomQuestionRepository>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): CustomQuestionViewModel {
            val param0 = customQuestionRepository.get()
            val param1 = sectionProgressUseCase.get()
            val param2 = dispatcherProvider.get()
            return CustomQuestionViewModel(
                customQuestionRepository = param0,
                sectionProgressUseCase = param1,
                dispatcherProvider = param2
            )
        }

        /**
         * This takes eight providers. ZDocs is the only dependency here that comes from outside
         * this library's packages.
         */
        @Provides
        fun provide_IncomeHistoryViewModel(
            incomeHistoryRepository: Provider<IncomeHistoryRepository>,
            telemetryHandler: Provider<IncomeHistoryTelemetryHandler>,
            errorReportListener: Provider<ApplicationErrorReportListener>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>,
            zDocs: Provider<ZDocs>
        ): IncomeHistoryViewModel {
            val param0 = incomeHistoryRepository.get()
            val param1 = telemetryHandler.get()
            val param2 = errorReportListener.get()
            val param3 = featureFlagProvider.get()
            val param4 = sectionStatusUseCase.get()
            val param5 = sectionLandingDestinationUseCase.get()
            val param6 = dispatcherProvider.get()
            // zDocs is pulled last, after the dispatcher. Its position in the parameter list sets
            // that order.
            val param7 = zDocs.get()
            return IncomeHistoryViewModel(
                incomeHistoryRepository = param0,
                telemetryHandler = param1,
                errorReportListener = param2,
                featureFlagProvider = param3,
                sectionStatusUseCase = param4,
                sectionLandingDestinationUseCase = param5,
                dispatcherProvider = param6,
                zDocs = param7
            )
        }

        /**
         * The dispatcher parameter is called dispatcher here and is listed before idvTermsUseCase.
         * Both the name and the order differ from the other functions, and the name must match the
         * constructor.
         */
        @Provides
        fun provide_TermsAgreementViewModel(
            dispatcher: Provider<DispatcherProvider>,
            idvTermsUseCase: Provider<IDVTermsUseCase>
        ): TermsAgreementViewModel {
            val param0 = dispatcher.get()
            val param1 = idvTermsUseCase.get()
            return TermsAgreementViewModel(
                dispatcher = param0,
                idvTermsUseCase = param1
            )
        }

        /**
         * No dispatcher is passed to this ViewModel. All four values are pulled once each.
         */
        @Provides
        fun provide_NavigationManagerViewModel(
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
            analyticsRepository: Provider<AnalyticsRepository>,
            snackbarRepository: Provider<GlobalSnackbarRepository>
        ): NavigationManagerViewModel {
            val param0 = featureFlagProvider.get()
            val param1 = telemetryHandler.get()
            val param2 = analyticsRepository.get()
            val param3 = snackbarRepository.get()
            return NavigationManagerViewModel(
                featureFlagProvider = param0,
                telemetryHandler = param1,
                analyticsRepository = param2,
                snackbarRepository = param3
            )
        }

        /**
         * The single AnalyticsRepository value is pulled once per ViewModel.
         */
        @Provides
        fun provide_AnalyticsViewModel(analyticsRepository: Provider<AnalyticsRepository>): AnalyticsViewModel {
            val param0 = analyticsRepository.get()
            return AnalyticsViewModel(analyticsRepository = param0)
        }

        /**
         * The handle, the IDV info use case, the progress use case and the dispatcher are each
         * pulled once, in that order.
         */
        @Provides
        fun provide_EditPIDSensitiveInfoViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditPIDSensitiveInfoViewModel {
            val param0 = savedStateHandle.get()
            val param1 = idvInfoUseCase.get()
            val param2 = sectionProgressUseCase.get()
            val param3 = dispatcherProvider.get()
            return EditPIDSensitiveInfoViewModel(
                savedStateHandle = param0,
                idvInfoUseCase = param1,
                sectionProgressUseCase = param2,
                dispatcherProvider = param3
            )
        }

        /**
         * PhoneNumberUtil comes through a Provider, so this function depends on how that type is
         * bound rather than creating an instance itself.
         */
        @Provides
        fun provide_TextFieldViewModel(
            phoneNumberUtil: Provider<PhoneNumberUtil>,
            validationPatterns: Provider<ValidationPatternsInterface>
        ): TextFieldViewModel {
            val param0 = phoneNumberUtil.get()
            val param1 = validationPatterns.get()
            return TextFieldViewModel(
                phoneNumberUtil = param0,
                validationPatterns = param1
            )
        }

        /**
         * This takes six providers, param0 through param5. The name sectionStatusUseCase again
         * carries a SectionProgressUseCase.
         */
        @Provides
        fun provide_HouseholdInfoViewModel(
            householdInfoRepository: Provider<HouseholdInfoRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): HouseholdInfoViewModel {
            val param0 = householdInfoRepository.get()
            val param1 = allApplicationsRepository.get()
            val param2 = featureFlagProvider.get()
            val param3 = sectionStatusUseCase.get()
            val param4 = sectionLandingDestinationUseCase.get()
            val param5 = dispatcherProvider.get()
            return HouseholdInfoViewModel(
                householdInfoRepository = param0,
                allApplicationsRepository = param1,
                featureFlagProvider = param2,
                sectionStatusUseCase = param3,
                sectionLandingDestinationUseCase = param4,
                dispatcherProvider = param5
            )
        }

        /**
         * This takes eleven providers, the most in this module, so eleven get() calls run per
         * ViewModel, param0 through param10.
         */
        @Provides
        fun provide_RentalApplicationViewModel(
            rentalApplicationRepository: Provider<RentalApplicationRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            screeningReportsRepository: Provider<ScreeningReportsRepository>,
            screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
            withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
            telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
            zuidProvider: Provider<ApplicationZuidProvider>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            getScreeningReportStatusUseCase: Provider<GetScreeningReportStatusUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): RentalApplicationViewModel {
            val param0 = rentalApplicationRepository.get()
            val param1 = allApplicationsRepository.get()
            val param2 = screeningReportsRepository.get()
            val param3 = screeningReportsDetailsUseCase.get()
            val param4 = withdrawApplicationUseCase.get()
            val param5 = telemetryHandler.get()
            val param6 = zuidProvider.get()
            val param7 = featureFlagProvider.get()
            val param8 = sectionProgressUseCase.get()
            val param9 = getScreeningReportStatusUseCase.get()
            // The dispatcher is pulled last, as param10, after getScreeningReportStatusUseCase.
            val param10 = dispatcherProvider.get()
            return RentalApplicationViewModel(
                rentalApplicationRepository = param0,
                allApplicationsRepository = param1,
                screeningReportsRepository = param2,
                screeningReportsDetailsUseCase = param3,
                withdrawApplicationUseCase = param4,
                telemetryHandler = param5,
                zuidProvider = param6,
                featureFlagProvider = param7,
                sectionProgressUseCase = param8,
                getScreeningReportStatusUseCase = param9,
                dispatcherProvider = param10
            )
        }

        /**
         * savedStateHandle comes last here, unlike the other functions that take one. The pull
         * order follows this parameter list.
         */
        @Provides
        fun provide_IDVReviewInfoViewModel(
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>,
            savedStateHandle: Provider<SavedStateHandle>
        ): IDVReviewInfoViewModel {
            val param0 = idvInfoUseCase.get()
            val param1 = sectionStatusUseCase.get()
            val param2 = dispatcherProvider.get()
            val param3 = savedStateHandle.get()
            return IDVReviewInfoViewModel(
                idvInfoUseCase = param0,
                sectionStatusUseCase = param1,
                dispatcherProvider = param2,
                savedStateHandle = param3
            )
        }

        /**
         * This takes five providers, each pulled once. The Provider named repository supplies a
         * VerificationRepository.
         */
        @Provides
        fun provide_IdentityVerificationIntroScreenViewModel(
            repository: Provider<VerificationRepository>,
            idvTermsUseCase: Provider<IDVTermsUseCase>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): IdentityVerificationIntroScreenViewModel {
            val param0 = repository.get()
            val param1 = idvTermsUseCase.get()
            val param2 = featureFlagProvider.get()
            val param3 = sectionProgressUseCase.get()
            val param4 = dispatcherProvider.get()
            return IdentityVerificationIntroScreenViewModel(
                repository = param0,
                idvTermsUseCase = param1,
                featureFlagProvider = param2,
                sectionProgressUseCase = param3,
                dispatcherProvider = param4
            )
        }
    }
}
