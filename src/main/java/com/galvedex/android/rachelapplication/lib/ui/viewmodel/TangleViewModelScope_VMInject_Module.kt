/*
 * Registers twenty-two ViewModels with the Tangle ViewModel scope by giving each class two Dagger
 * bindings. The abstract @Binds methods put each concrete ViewModel into a map of ViewModel keyed
 * by its Class. The companion's @Provides methods say how to build each concrete type from its
 * dependencies. Dagger resolves a map entry by running the matching provide_ method, which takes
 * every dependency out of its Provider and passes it by named argument to the ViewModel
 * constructor. Anvil's @ContributesTo merges the module into whichever component carries
 * TangleViewModelScope, so no component has to list it.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.CustomQuestionRepository
import com.galvedex.android.rachelapplication.lib.data.repository.HouseholdInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.IncomeHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.AcceptApplicationInvitationUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.AllApplicationUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.WithdrawApplicationUseCase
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
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatterns
import com.galvedex.zdocs.common.ZDocs

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@Suppress("FunctionName")
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(AllRentalApplicationsViewModel::class)
    fun multibind_AllRentalApplicationsViewModel(viewModel: AllRentalApplicationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AnalyticsViewModel::class)
    fun multibind_AnalyticsViewModel(viewModel: AnalyticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ApplicationInviteToApplyViewModel::class)
    fun multibind_ApplicationInviteToApplyViewModel(viewModel: ApplicationInviteToApplyViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(CustomQuestionViewModel::class)
    fun multibind_CustomQuestionViewModel(viewModel: CustomQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditIdentityVerificationInfoViewModel::class)
    fun multibind_EditIdentityVerificationInfoViewModel(viewModel: EditIdentityVerificationInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditPIDSensitiveInfoViewModel::class)
    fun multibind_EditPIDSensitiveInfoViewModel(viewModel: EditPIDSensitiveInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(GetStartedViewModel::class)
    fun multibind_GetStartedViewModel(viewModel: GetStartedViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(HouseholdInfoViewModel::class)
    fun multibind_HouseholdInfoViewModel(viewModel: HouseholdInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IDVPIDViewModel::class)
    fun multibind_IDVPIDViewModel(viewModel: IDVPIDViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IDVReviewInfoViewModel::class)
    fun multibind_IDVReviewInfoViewModel(viewModel: IDVReviewInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IdentityVerificationIntroScreenViewModel::class)
    fun multibind_IdentityVerificationIntroScreenViewModel(viewModel: IdentityVerificationIntroScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IdentityVerificationReviewViewModel::class)
    fun multibind_IdentityVerificationReviewViewModel(viewModel: IdentityVerificationReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(IncomeHistoryViewModel::class)
    fun multibind_IncomeHistoryViewModel(viewModel: IncomeHistoryViewModel): ViewModel

    /**
     * Dagger builds the map without regard to the order of these methods. The alphabetical order
     * is only for reading, and a new entry can go anywhere as long as it has a matching provider.
     */
    @Binds
    @IntoMap
    @ClassKey(NavigationManagerViewModel::class)
    fun multibind_NavigationManagerViewModel(viewModel: NavigationManagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PersonalInfoViewModel::class)
    fun multibind_PersonalInfoViewModel(viewModel: PersonalInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(RentalApplicationViewModel::class)
    fun multibind_RentalApplicationViewModel(viewModel: RentalApplicationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ResidenceHistoryViewModel::class)
    fun multibind_ResidenceHistoryViewModel(viewModel: ResidenceHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ScreeningReportsViewModel::class)
    fun multibind_ScreeningReportsViewModel(viewModel: ScreeningReportsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(SecurityQuestionViewModel::class)
    fun multibind_SecurityQuestionViewModel(viewModel: SecurityQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TermsAgreementViewModel::class)
    fun multibind_TermsAgreementViewModel(viewModel: TermsAgreementViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TermsConditionScreenViewModel::class)
    fun multibind_TermsConditionScreenViewModel(viewModel: TermsConditionScreenViewModel): ViewModel

    /**
     * TextFieldViewModel is the last of the twenty-two entries. It is the only one whose provider
     * builds helpers itself rather than taking them from the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(TextFieldViewModel::class)
    fun multibind_TextFieldViewModel(viewModel: TextFieldViewModel): ViewModel

    companion object {
        /**
         * Dependencies arrive as Provider<T>, but get() is called at once inside the body. This
         * works the same as injecting T directly: every dependency is resolved when the ViewModel
         * is built, and none is fetched later. This ViewModel receives both
         * AllApplicationsRepository and RentalApplicationRepository along with the withdraw use
         * case.
         */
        @Provides
        fun provide_AllRentalApplicationsViewModel(
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            allApplicationUseCase: Provider<AllApplicationUseCase>,
            rentalApplicationRepository: Provider<RentalApplicationRepository>,
            withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
            telemetryHandler: Provider<AllApplicationTelemetryHandler>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): AllRentalApplicationsViewModel {
            // Named arguments bind each value to a constructor parameter by name. Reordering the
            // constructor's parameters needs no change here. Renaming one breaks this call until
            // the name here is updated as well.
            return AllRentalApplicationsViewModel(
                allApplicationsRepository = allApplicationsRepository.get(),
                allApplicationUseCase = allApplicationUseCase.get(),
                rentalApplicationRepository = rentalApplicationRepository.get(),
                withdrawApplicationUseCase = withdrawApplicationUseCase.get(),
                telemetryHandler = telemetryHandler.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        @Provides
        fun provide_AnalyticsViewModel(): AnalyticsViewModel {
            return AnalyticsViewModel()
        }

        /**
         * Dagger picks the argument by its type, AcceptApplicationInvitationUseCase. The parameter
         * name applicationInvitationUseCase only has to match the constructor's named argument.
         */
        @Provides
        fun provide_ApplicationInviteToApplyViewModel(
            applicationInvitationUseCase: Provider<AcceptApplicationInvitationUseCase>
        ): ApplicationInviteToApplyViewModel {
            return ApplicationInviteToApplyViewModel(
                applicationInvitationUseCase = applicationInvitationUseCase.get()
            )
        }

        /**
         * Here SectionProgressUseCase arrives under the name sectionProgressUseCase. Several later
         * providers take the same type under the name sectionStatusUseCase. Since Dagger matches
         * by type, all of them get a SectionProgressUseCase from the same binding. Whether they
         * share one instance depends on how that type is bound.
         */
        @Provides
        fun provide_CustomQuestionViewModel(
            customQuestionRepository: Provider<CustomQuestionRepository>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>
        ): CustomQuestionViewModel {
            return CustomQuestionViewModel(
                customQuestionRepository = customQuestionRepository.get(),
                sectionProgressUseCase = sectionProgressUseCase.get()
            )
        }

        /**
         * The ResidenceHistoryRepository arrives under the name residenceRepository, matching the
         * constructor's argument name rather than the type's name. This ViewModel reads from both
         * the personal-info and residence-history repositories.
         */
        @Provides
        fun provide_EditIdentityVerificationInfoViewModel(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditIdentityVerificationInfoViewModel {
            return EditIdentityVerificationInfoViewModel(
                personalInfoRepository = personalInfoRepository.get(),
                residenceRepository = residenceRepository.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * This is the first of three providers that need a SavedStateHandle; the other two are the
         * intro screen and the terms-and-conditions screen. The graph behind TangleViewModelScope
         * must bind SavedStateHandle or Dagger fails to compile. Because get() runs at
         * construction, the ViewModel keeps the handle it was built with.
         */
        @Provides
        fun provide_EditPIDSensitiveInfoViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditPIDSensitiveInfoViewModel {
            return EditPIDSensitiveInfoViewModel(
                savedStateHandle = savedStateHandle.get(),
                idvInfoUseCase = idvInfoUseCase.get(),
                sectionProgressUseCase = sectionProgressUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * The constructor argument name interstitalUseCase must be written exactly as the
         * constructor declares it, because the call uses named arguments. This provider mixes both
         * application repositories with that use case and has no dispatcher.
         */
        @Provides
        fun provide_GetStartedViewModel(
            rentalApplicationRepository: Provider<RentalApplicationRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            interstitalUseCase: Provider<InterstitalUseCase>
        ): GetStartedViewModel {
            return GetStartedViewModel(
                rentalApplicationRepository = rentalApplicationRepository.get(),
                allApplicationsRepository = allApplicationsRepository.get(),
                interstitalUseCase = interstitalUseCase.get()
            )
        }

        /**
         * The household, income-history, personal-info and residence-history providers share a
         * pattern. Each takes SectionProgressUseCase under the name sectionStatusUseCase together
         * with a SectionLandingDestinationUseCase and a DispatcherProvider. Household info also
         * takes both the household and all-applications repositories and the feature-flag
         * provider.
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
            return HouseholdInfoViewModel(
                householdInfoRepository = householdInfoRepository.get(),
                allApplicationsRepository = allApplicationsRepository.get(),
                featureFlagProvider = featureFlagProvider.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                sectionLandingDestinationUseCase = sectionLandingDestinationUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * IDVPIDViewModel, like AnalyticsViewModel, is built with no arguments, so it depends on
         * nothing in the graph.
         */
        @Provides
        fun provide_IDVPIDViewModel(): IDVPIDViewModel {
            return IDVPIDViewModel()
        }

        /**
         * This provider and provide_IdentityVerificationReviewViewModel take the same three types:
         * IDVInfoUseCase, SectionProgressUseCase and DispatcherProvider. Each still builds its own
         * ViewModel class on every request.
         */
        @Provides
        fun provide_IDVReviewInfoViewModel(
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): IDVReviewInfoViewModel {
            return IDVReviewInfoViewModel(
                idvInfoUseCase = idvInfoUseCase.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * This is the second SavedStateHandle user, named savedState here. The
         * VerificationRepository goes to the constructor's plain repository argument. It is
         * combined with the IDV terms use case, feature flags and section progress.
         */
        @Provides
        fun provide_IdentityVerificationIntroScreenViewModel(
            savedState: Provider<SavedStateHandle>,
            repository: Provider<VerificationRepository>,
            idvTermsUseCase: Provider<IDVTermsUseCase>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): IdentityVerificationIntroScreenViewModel {
            return IdentityVerificationIntroScreenViewModel(
                savedState = savedState.get(),
                repository = repository.get(),
                idvTermsUseCase = idvTermsUseCase.get(),
                featureFlagProvider = featureFlagProvider.get(),
                sectionProgressUseCase = sectionProgressUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * The dependency list matches provide_IDVReviewInfoViewModel exactly. A change to one
         * constructor's needs does not carry over to the other, so each provider must be edited on
         * its own.
         */
        @Provides
        fun provide_IdentityVerificationReviewViewModel(
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): IdentityVerificationReviewViewModel {
            return IdentityVerificationReviewViewModel(
                idvInfoUseCase = idvInfoUseCase.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * This provider takes eight dependencies. It is one of two, with the screening-reports
         * provider, that take an ApplicationErrorReportListener. The ZDocs instance comes from a
         * separate package and must also be bound in the scope's graph for the module to compile.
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
            return IncomeHistoryViewModel(
                incomeHistoryRepository = incomeHistoryRepository.get(),
                telemetryHandler = telemetryHandler.get(),
                errorReportListener = errorReportListener.get(),
                featureFlagProvider = featureFlagProvider.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                sectionLandingDestinationUseCase = sectionLandingDestinationUseCase.get(),
                dispatcherProvider = dispatcherProvider.get(),
                zDocs = zDocs.get()
            )
        }

        /**
         * NavigationManagerViewModel takes the same RentalApplicationTelemetryHandler type as
         * RentalApplicationViewModel. Both read from whatever single binding the graph holds for
         * that handler.
         */
        @Provides
        fun provide_NavigationManagerViewModel(
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            telemetryHandler: Provider<RentalApplicationTelemetryHandler>
        ): NavigationManagerViewModel {
            return NavigationManagerViewModel(
                featureFlagProvider = featureFlagProvider.get(),
                telemetryHandler = telemetryHandler.get()
            )
        }

        /**
         * Personal info follows the section pattern without the feature-flag provider. It adds
         * AllApplicationsRepository next to its own PersonalInfoRepository.
         */
        @Provides
        fun provide_PersonalInfoViewModel(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): PersonalInfoViewModel {
            return PersonalInfoViewModel(
                personalInfoRepository = personalInfoRepository.get(),
                allApplicationsRepository = allApplicationsRepository.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                sectionLandingDestinationUseCase = sectionLandingDestinationUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * At ten dependencies, this is the largest constructor in the module. It is one of three,
         * with screening reports and security questions, that take an ApplicationZuidProvider. It
         * shares WithdrawApplicationUseCase with the all-applications provider.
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
            dispatcherProvider: Provider<DispatcherProvider>
        ): RentalApplicationViewModel {
            return RentalApplicationViewModel(
                rentalApplicationRepository = rentalApplicationRepository.get(),
                allApplicationsRepository = allApplicationsRepository.get(),
                screeningReportsRepository = screeningReportsRepository.get(),
                screeningReportsDetailsUseCase = screeningReportsDetailsUseCase.get(),
                withdrawApplicationUseCase = withdrawApplicationUseCase.get(),
                telemetryHandler = telemetryHandler.get(),
                zuidProvider = zuidProvider.get(),
                featureFlagProvider = featureFlagProvider.get(),
                sectionProgressUseCase = sectionProgressUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * Residence history follows the section pattern with the feature-flag provider. Unlike the
         * household, income and personal providers, it takes no AllApplicationsRepository.
         */
        @Provides
        fun provide_ResidenceHistoryViewModel(
            residenceHistoryRepository: Provider<ResidenceHistoryRepository>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionStatusUseCase: Provider<SectionProgressUseCase>,
            sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): ResidenceHistoryViewModel {
            return ResidenceHistoryViewModel(
                residenceHistoryRepository = residenceHistoryRepository.get(),
                featureFlagProvider = featureFlagProvider.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                sectionLandingDestinationUseCase = sectionLandingDestinationUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * This provider takes eight dependencies. It pairs ScreeningReportsRepository with
         * ScreeningReportsDetailsUseCase, as the rental-application provider does, and it uses the
         * screening-specific telemetry handler type.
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
            return ScreeningReportsViewModel(
                screeningReportsRepository = screeningReportsRepository.get(),
                screeningReportsDetailsUseCase = screeningReportsDetailsUseCase.get(),
                allApplicationsRepository = allApplicationsRepository.get(),
                telemetryHandler = telemetryHandler.get(),
                errorReportListener = errorReportListener.get(),
                zuidProvider = zuidProvider.get(),
                sectionStatusUseCase = sectionStatusUseCase.get(),
                dispatcherProvider = dispatcherProvider.get()
            )
        }

        /**
         * SecurityQuestionViewModel is the only ViewModel here that takes an
         * ApplicationTelemetryListener, which it receives alongside its
         * VerificationTelemetryHandler. ScreeningReportsRepository arrives under the shorter name
         * screeningRepository.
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
            return SecurityQuestionViewModel(
                repository = repository.get(),
                allApplicationsRepository = allApplicationsRepository.get(),
                screeningRepository = screeningRepository.get(),
                dispatcherProvider = dispatcherProvider.get(),
                featureFlagProvider = featureFlagProvider.get(),
                telemetryListener = telemetryListener.get(),
                telemetryHandler = telemetryHandler.get(),
                zuidProvider = zuidProvider.get()
            )
        }

        /**
         * The DispatcherProvider is passed under the argument name dispatcher. Other providers use
         * dispatcherProvider or dispatchProvider, so each call follows its own constructor's
         * spelling.
         */
        @Provides
        fun provide_TermsAgreementViewModel(
            dispatcher: Provider<DispatcherProvider>,
            repository: Provider<VerificationRepository>
        ): TermsAgreementViewModel {
            return TermsAgreementViewModel(
                dispatcher = dispatcher.get(),
                repository = repository.get()
            )
        }

        /**
         * This is the third SavedStateHandle user. The dispatcher argument is spelled
         * dispatchProvider to match this constructor, and renaming it only here would not compile.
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
            return TermsConditionScreenViewModel(
                savedStateHandle = savedStateHandle.get(),
                repository = repository.get(),
                idvTermsUseCase = idvTermsUseCase.get(),
                sectionProgressUseCase = sectionProgressUseCase.get(),
                featureFlagProvider = featureFlagProvider.get(),
                dispatchProvider = dispatchProvider.get()
            )
        }

        /**
         * The function has no parameters, so Dagger needs no other binding to build this
         * ViewModel. Its helpers are obtained directly in the body.
         */
        @Provides
        fun provide_TextFieldViewModel(): TextFieldViewModel {
            // PhoneNumberUtil.getInstance() returns libphonenumber's shared instance, so every
            // TextFieldViewModel receives the same util. ValidationPatterns is passed by name
            // without a call, which means it is a Kotlin object handed over as its single
            // instance.
            return TextFieldViewModel(
                phoneNumberUtil = PhoneNumberUtil.getInstance(),
                validationPatterns = ValidationPatterns
            )
        }
    }
}
