/*
 * Adds the class objects of the rental-application view models to the same app-scoped Dagger set
 * that the share-application module also feeds. Each @Provides @IntoSet function only returns a
 * class literal, so building the set creates no view model or dependency. Dagger merges all
 * contributions from every module in TangleAppScope into one Set<Class<out ViewModel>>, and a
 * class listed twice appears once.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    /**
     * Adding a view model means adding one more function in this shape. The function name must be
     * unique within the object, while the returned class decides the set entry.
     */
    @Provides
    @IntoSet
    fun provide_AllRentalApplicationsViewModelKey(): Class<out ViewModel> {
        return AllRentalApplicationsViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_AnalyticsViewModelKey(): Class<out ViewModel> {
        return AnalyticsViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_ApplicationInviteToApplyViewModelKey(): Class<out ViewModel> {
        return ApplicationInviteToApplyViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_CustomQuestionViewModelKey(): Class<out ViewModel> {
        return CustomQuestionViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_EditIdentityVerificationInfoViewModelKey(): Class<out ViewModel> {
        return EditIdentityVerificationInfoViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_EditPIDSensitiveInfoViewModelKey(): Class<out ViewModel> {
        return EditPIDSensitiveInfoViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_GetStartedViewModelKey(): Class<out ViewModel> {
        return GetStartedViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_HouseholdInfoViewModelKey(): Class<out ViewModel> {
        return HouseholdInfoViewModel::class.java
    }

    /**
     * Only the class literal is referenced, so this entry compiles no matter what the view model's
     * constructor needs.
     */
    @Provides
    @IntoSet
    fun provide_IDVPIDViewModelKey(): Class<out ViewModel> {
        return IDVPIDViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_IDVReviewInfoViewModelKey(): Class<out ViewModel> {
        return IDVReviewInfoViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_IdentityVerificationIntroScreenViewModelKey(): Class<out ViewModel> {
        return IdentityVerificationIntroScreenViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_IdentityVerificationReviewViewModelKey(): Class<out ViewModel> {
        return IdentityVerificationReviewViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_IncomeHistoryViewModelKey(): Class<out ViewModel> {
        return IncomeHistoryViewModel::class.java
    }

    /**
     * NavigationManagerViewModel enters the same set as the screen view models, and the set draws
     * no distinction between them.
     */
    @Provides
    @IntoSet
    fun provide_NavigationManagerViewModelKey(): Class<out ViewModel> {
        return NavigationManagerViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_PersonalInfoViewModelKey(): Class<out ViewModel> {
        return PersonalInfoViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_RentalApplicationViewModelKey(): Class<out ViewModel> {
        return RentalApplicationViewModel::class.java
    }

    /**
     * Entries are independent of one another, and their order here has no effect on the resulting
     * set.
     */
    @Provides
    @IntoSet
    fun provide_ResidenceHistoryViewModelKey(): Class<out ViewModel> {
        return ResidenceHistoryViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_ScreeningReportsViewModelKey(): Class<out ViewModel> {
        return ScreeningReportsViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_SecurityQuestionViewModelKey(): Class<out ViewModel> {
        return SecurityQuestionViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_TermsAgreementViewModelKey(): Class<out ViewModel> {
        return TermsAgreementViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_TermsConditionScreenViewModelKey(): Class<out ViewModel> {
        return TermsConditionScreenViewModel::class.java
    }

    /**
     * This set is kept apart from any binding that constructs a view model, so removing or
     * renaming a view model class means updating its entry here as well.
     */
    @Provides
    @IntoSet
    fun provide_TextFieldViewModelKey(): Class<out ViewModel> {
        return TextFieldViewModel::class.java
    }

}
