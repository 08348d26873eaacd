/*
 * Wires the questionnaire view model into a Dagger graph from thirteen providers of reducers and
 * view-model sources. The constructor and create only store those providers. get forwards them to
 * the static provide_QuestionnaireViewModel, which delegates to
 * TangleViewModelScope_VMInject_Module.Companion and rejects a null result. Every provider is
 * handed over still unresolved, so no reducer or source is built here. The view model decides
 * when, and how often, each one is obtained. The analytics reducer provider is typically backed by
 * QuestionnaireAnalyticsReducer_Factory, which in turn depends on
 * QuestionnaireAnalyticsMapper_Factory.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsReducer;
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationReducer;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AddressValidationViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AnswersViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.AutoClaimHomeViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.EligibilityViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.LoginViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.MisoHomeInfoViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.PageViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.RequestOffersViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.viewmodelsource.UpsertAnswersViewModelSource;
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get call returns whatever the Companion method returns, and nothing is cached here. Any
 * reuse of a single view model instance must come from the component that wraps this factory.
 */
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory implements Factory<QuestionnaireViewModel> {
    /**
     * The thirteen provider fields are kept in the same order as the constructor and Companion
     * parameters, because get passes them positionally. All thirteen element types differ, so a
     * misordered argument fails to compile rather than silently swapping dependencies.
     */
    private final Provider<QuestionnaireViewStateReducer> viewStateReducerProvider;

    private final Provider<EligibilityViewModelSource> eligibilitySourceProvider;

    private final Provider<AnswersViewModelSource> answersSourceProvider;

    private final Provider<LoginViewModelSource> loginSourceProvider;

    private final Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider;

    private final Provider<PageViewModelSource> pageSourceProvider;

    private final Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider;

    private final Provider<RequestOffersViewModelSource> requestOffersSourceProvider;

    private final Provider<AddressValidationViewModelSource> addressValidationSourceProvider;

    private final Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider;

    private final Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider;

    private final Provider<QuestionnaireNavigationReducer> navigationReducerProvider;

    private final Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider;

    /**
     * Only assigns fields and never calls get on any provider, so building the factory
     * instantiates no dependency. A null provider is not checked at this point; it would surface
     * only when the view model later uses it.
     */
    public TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory(Provider<QuestionnaireViewStateReducer> viewStateReducerProvider, Provider<EligibilityViewModelSource> eligibilitySourceProvider, Provider<AnswersViewModelSource> answersSourceProvider, Provider<LoginViewModelSource> loginSourceProvider, Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider, Provider<PageViewModelSource> pageSourceProvider, Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider, Provider<RequestOffersViewModelSource> requestOffersSourceProvider, Provider<AddressValidationViewModelSource> addressValidationSourceProvider, Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider, Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider, Provider<QuestionnaireNavigationReducer> navigationReducerProvider, Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider) {
        // Reports entry to this constructor through ReaperInternal, passing a fixed constant,
        // before any field is assigned.
        ReaperInternal.logMethodEntry(-7510061968583930939L);
        this.viewStateReducerProvider = viewStateReducerProvider;
        this.eligibilitySourceProvider = eligibilitySourceProvider;
        this.answersSourceProvider = answersSourceProvider;
        this.loginSourceProvider = loginSourceProvider;
        this.infoSourceProvider = infoSourceProvider;
        this.pageSourceProvider = pageSourceProvider;
        this.upsertAnswersSourceProvider = upsertAnswersSourceProvider;
        this.requestOffersSourceProvider = requestOffersSourceProvider;
        this.addressValidationSourceProvider = addressValidationSourceProvider;
        this.misoHomeInfoViewModelSourceProvider = misoHomeInfoViewModelSourceProvider;
        this.autoClaimViewModelSourceProvider = autoClaimViewModelSourceProvider;
        this.navigationReducerProvider = navigationReducerProvider;
        this.analyticsReducerProvider = analyticsReducerProvider;
    }

    /**
     * Passes the provider objects themselves rather than their values. Each reducer or source is
     * therefore created only if, and each time, the view model calls get on its provider.
     */
    @Override
    public QuestionnaireViewModel get() {
        return provide_QuestionnaireViewModel(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, misoHomeInfoViewModelSourceProvider, autoClaimViewModelSourceProvider, navigationReducerProvider, analyticsReducerProvider);
    }

    /**
     * Static entry point with the same parameter order as the constructor. It returns a new
     * factory on every call, sharing only the provider references it was given.
     */
    public static TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory create(Provider<QuestionnaireViewStateReducer> viewStateReducerProvider, Provider<EligibilityViewModelSource> eligibilitySourceProvider, Provider<AnswersViewModelSource> answersSourceProvider, Provider<LoginViewModelSource> loginSourceProvider, Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider, Provider<PageViewModelSource> pageSourceProvider, Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider, Provider<RequestOffersViewModelSource> requestOffersSourceProvider, Provider<AddressValidationViewModelSource> addressValidationSourceProvider, Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider, Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider, Provider<QuestionnaireNavigationReducer> navigationReducerProvider, Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider) {
        return new TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, misoHomeInfoViewModelSourceProvider, autoClaimViewModelSourceProvider, navigationReducerProvider, analyticsReducerProvider);
    }

    /**
     * Parameters are typed as javax.inject.Provider. The dagger.internal.Provider fields passed by
     * get are accepted because that interface extends the javax one, so other callers may supply
     * any javax provider.
     */
    public static QuestionnaireViewModel provide_QuestionnaireViewModel(javax.inject.Provider<QuestionnaireViewStateReducer> viewStateReducer, javax.inject.Provider<EligibilityViewModelSource> eligibilitySource, javax.inject.Provider<AnswersViewModelSource> answersSource, javax.inject.Provider<LoginViewModelSource> loginSource, javax.inject.Provider<QuestionnaireConfigurationViewModelSource> infoSource, javax.inject.Provider<PageViewModelSource> pageSource, javax.inject.Provider<UpsertAnswersViewModelSource> upsertAnswersSource, javax.inject.Provider<RequestOffersViewModelSource> requestOffersSource, javax.inject.Provider<AddressValidationViewModelSource> addressValidationSource, javax.inject.Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSource, javax.inject.Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSource, javax.inject.Provider<QuestionnaireNavigationReducer> navigationReducer, javax.inject.Provider<QuestionnaireAnalyticsReducer> analyticsReducer) {
        // checkNotNullFromProvides throws a NullPointerException if the Companion method returns
        // null, so a null view model never enters the graph.
        return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_QuestionnaireViewModel(viewStateReducer, eligibilitySource, answersSource, loginSource, infoSource, pageSource, upsertAnswersSource, requestOffersSource, addressValidationSource, misoHomeInfoViewModelSource, autoClaimViewModelSource, navigationReducer, analyticsReducer));
    }
}
