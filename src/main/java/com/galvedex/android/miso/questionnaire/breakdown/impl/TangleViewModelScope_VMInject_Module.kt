/*
 * Registers QuestionnaireViewModel with Dagger, through Anvil, in the Tangle view-model scope. The
 * @Binds @IntoMap method puts it into a map of ViewModel keyed by class. The companion @Provides
 * method builds the instance that the binding exposes. All fourteen constructor dependencies
 * arrive as Provider wrappers and are resolved with get() only when the view model is built. Each
 * call of the provide method therefore constructs a new QuestionnaireViewModel from whatever those
 * providers return at that moment.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.miso.questionnaire.breakdown.impl.analytics.QuestionnaireAnalyticsReducer
import com.galvedex.android.miso.questionnaire.breakdown.impl.navigation.QuestionnaireNavigationReducer
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AddressValidationViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AnswersViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AutoClaimHomeViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.EligibilityViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.LoginViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.MisoHomeInfoViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.PageViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.RequestOffersViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.UpsertAnswersViewModelSource
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewStateReducer
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into whichever component is generated for TangleViewModelScope, so no
 * component has to list it by hand.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Its parameter is satisfied by provide_QuestionnaireViewModel below, so a map lookup under
     * the QuestionnaireViewModel class key yields an instance built there; a second binding with
     * the same ClassKey in this map would be a Dagger duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(QuestionnaireViewModel::class)
    fun multibind_QuestionnaireViewModel(viewModel: QuestionnaireViewModel): ViewModel

    companion object {
        /**
         * Arguments are passed by name, so every constructor parameter of QuestionnaireViewModel
         * needs a matching Provider parameter here; a parameter added to the constructor without
         * one fails this call at compile time.
         */
        @Provides
        fun provide_QuestionnaireViewModel(
            viewStateReducer: Provider<QuestionnaireViewStateReducer>,
            eligibilitySource: Provider<EligibilityViewModelSource>,
            answersSource: Provider<AnswersViewModelSource>,
            loginSource: Provider<LoginViewModelSource>,
            infoSource: Provider<QuestionnaireConfigurationViewModelSource>,
            pageSource: Provider<PageViewModelSource>,
            upsertAnswersSource: Provider<UpsertAnswersViewModelSource>,
            requestOffersSource: Provider<RequestOffersViewModelSource>,
            addressValidationSource: Provider<AddressValidationViewModelSource>,
            misoHomeInfoViewModelSource: Provider<MisoHomeInfoViewModelSource>,
            autoClaimViewModelSource: Provider<AutoClaimHomeViewModelSource>,
            navigationReducer: Provider<QuestionnaireNavigationReducer>,
            analyticsReducer: Provider<QuestionnaireAnalyticsReducer>,
            featureManager: Provider<MisoQuestionnaireFeatureManager>
        ): QuestionnaireViewModel = QuestionnaireViewModel(
            viewStateReducer = viewStateReducer.get(),
            eligibilitySource = eligibilitySource.get(),
            answersSource = answersSource.get(),
            loginSource = loginSource.get(),
            infoSource = infoSource.get(),
            pageSource = pageSource.get(),
            upsertAnswersSource = upsertAnswersSource.get(),
            requestOffersSource = requestOffersSource.get(),
            addressValidationSource = addressValidationSource.get(),
            misoHomeInfoViewModelSource = misoHomeInfoViewModelSource.get(),
            autoClaimViewModelSource = autoClaimViewModelSource.get(),
            navigationReducer = navigationReducer.get(),
            analyticsReducer = analyticsReducer.get(),
            featureManager = featureManager.get()
        )
    }
}
