/*
 * Supplies ContactFormModuleTypeBuilderImpl instances, the most heavily wired builder here, with
 * eleven collaborators. Two of them are other builders in this package, a
 * ContactFormModuleStateBuilder and a TourFormModuleTypeBuilder, whose own factories appear
 * alongside this one. When those factories back the providers, each get() here also builds fresh
 * instances of those builders and of everything they need. The rest are experiment flags, tour
 * form analytics, a my-agent inline-forms use case, the Application, two my-agent form UIs, a
 * cookie manager, tour contact form render data and a ZuidProvider.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi;
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi;
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link ContactFormModuleTypeBuilderImpl}.
 */
public final class ContactFormModuleTypeBuilderImpl_Factory implements Factory<ContactFormModuleTypeBuilderImpl> {
  /**
   * Resolved on every get(); if backed by ContactFormModuleStateBuilder_Factory, each call also
   * resolves that builder's seven dependencies.
   */
  private final Provider<ContactFormModuleStateBuilder> contactFormModuleStateBuilderProvider;

  /**
   * If backed by TourFormModuleTypeBuilder_Factory, this pulls the standard, instant-book and
   * entry tour state builders plus the eligibility use case and telemetry on every call.
   */
  private final Provider<TourFormModuleTypeBuilder> tourFormModuleTypeBuilderProvider;

  private final Provider<ForSaleHdpExperiments> fshdpExperimentsProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<MyAgentInlineFormsUseCase> myAgentInlineFormsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MyAgentContactAgentFormUi> myAgentContactAgentFormUiProvider;

  private final Provider<MyAgentTourFormUi> myAgentTourFormUiProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  /**
   * Same naming as in ContactFormModuleStateBuilder_Factory: the field is the provider, and its
   * get() yields the ZuidProvider object.
   */
  private final Provider<ZuidProvider> zuidProvider;

  /**
   * The eleven providers are kept in the order the builder's constructor expects. None is checked
   * for null, so a null one shows up only when get() reaches it.
   */
  public ContactFormModuleTypeBuilderImpl_Factory(
      Provider<ContactFormModuleStateBuilder> contactFormModuleStateBuilderProvider,
      Provider<TourFormModuleTypeBuilder> tourFormModuleTypeBuilderProvider,
      Provider<ForSaleHdpExperiments> fshdpExperimentsProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MyAgentInlineFormsUseCase> myAgentInlineFormsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<MyAgentContactAgentFormUi> myAgentContactAgentFormUiProvider,
      Provider<MyAgentTourFormUi> myAgentTourFormUiProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ZuidProvider> zuidProvider) {
    ReaperInternal.logMethodEntry(674502419731828216L);
    this.contactFormModuleStateBuilderProvider = contactFormModuleStateBuilderProvider;
    this.tourFormModuleTypeBuilderProvider = tourFormModuleTypeBuilderProvider;
    this.fshdpExperimentsProvider = fshdpExperimentsProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.myAgentInlineFormsUseCaseProvider = myAgentInlineFormsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.myAgentContactAgentFormUiProvider = myAgentContactAgentFormUiProvider;
    this.myAgentTourFormUiProvider = myAgentTourFormUiProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public ContactFormModuleTypeBuilderImpl get() {
    // Providers are queried left to right in declaration order. The contact form state builder is
    // therefore built before the tour form type builder, and both before the remaining nine
    // values. If a provider fails partway, the objects already created are discarded and no
    // builder is returned.
    return newInstance(contactFormModuleStateBuilderProvider.get(), tourFormModuleTypeBuilderProvider.get(), fshdpExperimentsProvider.get(), tourFormAnalyticsUseCaseProvider.get(), myAgentInlineFormsUseCaseProvider.get(), applicationProvider.get(), myAgentContactAgentFormUiProvider.get(), myAgentTourFormUiProvider.get(), zillowCookieManagerProvider.get(), tourContactFormRenderDataApiProvider.get(), zuidProvider.get());
  }

  public static ContactFormModuleTypeBuilderImpl_Factory create(
      Provider<ContactFormModuleStateBuilder> contactFormModuleStateBuilderProvider,
      Provider<TourFormModuleTypeBuilder> tourFormModuleTypeBuilderProvider,
      Provider<ForSaleHdpExperiments> fshdpExperimentsProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<MyAgentInlineFormsUseCase> myAgentInlineFormsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<MyAgentContactAgentFormUi> myAgentContactAgentFormUiProvider,
      Provider<MyAgentTourFormUi> myAgentTourFormUiProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new ContactFormModuleTypeBuilderImpl_Factory(contactFormModuleStateBuilderProvider, tourFormModuleTypeBuilderProvider, fshdpExperimentsProvider, tourFormAnalyticsUseCaseProvider, myAgentInlineFormsUseCaseProvider, applicationProvider, myAgentContactAgentFormUiProvider, myAgentTourFormUiProvider, zillowCookieManagerProvider, tourContactFormRenderDataApiProvider, zuidProvider);
  }

  /**
   * Plain constructor call with ready objects. Its parameter list matches get()'s argument order,
   * which is what lets get() delegate here, so any change to the builder's constructor must be
   * mirrored here, in create() and in the factory constructor.
   */
  public static ContactFormModuleTypeBuilderImpl newInstance(
      ContactFormModuleStateBuilder contactFormModuleStateBuilder,
      TourFormModuleTypeBuilder tourFormModuleTypeBuilder, ForSaleHdpExperiments fshdpExperiments,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase,
      MyAgentInlineFormsUseCase myAgentInlineFormsUseCase, Application application,
      MyAgentContactAgentFormUi myAgentContactAgentFormUi, MyAgentTourFormUi myAgentTourFormUi,
      ZillowCookieManager zillowCookieManager,
      TourContactFormRenderDataApi tourContactFormRenderDataApi, ZuidProvider zuidProvider) {
    return new ContactFormModuleTypeBuilderImpl(contactFormModuleStateBuilder, tourFormModuleTypeBuilder, fshdpExperiments, tourFormAnalyticsUseCase, myAgentInlineFormsUseCase, application, myAgentContactAgentFormUi, myAgentTourFormUi, zillowCookieManager, tourContactFormRenderDataApi, zuidProvider);
  }
}
