/*
 * Builds ContactFormModuleTypeBuilderImpl objects for Dagger from fourteen injected providers. The
 * companion's create wraps the providers into a factory, and the constructor only stores them.
 * Each get call then resolves every provider and passes the results to newInstance, which calls
 * the implementation's constructor with the same arguments in the same order. The factory keeps no
 * state other than these provider references, so the same factory can serve any number of get
 * calls.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import android.app.Application
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.contactform.OpaqueFormModuleTypeBuilder
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.hdp.touring.tourform.TourFormModuleTypeBuilder
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.myagent.inlinecontactform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger calls get on this Factory whenever a ContactFormModuleTypeBuilderImpl is needed. Nothing
 * here caches a result, so any scoping or reuse of the built object must come from outside this
 * class.
 */
public class ContactFormModuleTypeBuilderImpl_Factory : Factory<ContactFormModuleTypeBuilderImpl> {
  /**
   * Each field holds a provider rather than a resolved dependency. This means no eligibility use
   * case, form UI or other dependency is created until get runs, and each get can receive whatever
   * its provider hands back at that moment.
   */
  private val contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>

  private val tourFormModuleTypeBuilder: Provider<TourFormModuleTypeBuilder>

  private val opaqueFormModuleTypeBuilder: Provider<OpaqueFormModuleTypeBuilder>

  private val tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>

  private val myAgentInlineFormsUseCase: Provider<MyAgentInlineFormsUseCase>

  private val application: Provider<Application>

  private val myAgentContactAgentFormUi: Provider<MyAgentContactAgentFormUi>

  private val myAgentInlineTourFormUi: Provider<MyAgentTourFormUi>

  private val zillowCookieManager: Provider<ZillowCookieManager>

  private val tourContactFormRenderDataApi: Provider<TourContactFormRenderDataApi>

  private val zuidProvider: Provider<ZuidProvider>

  private val tourTelemetry: Provider<ZgTourTelemetryContract>

  private val activityProvider: Provider<ActivityProvider>

  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>

  /**
   * The constructor only assigns fields and never calls get on any provider. Creating the factory
   * therefore has no side effects on the dependency graph, and a provider that would fail only
   * fails later, when get is called.
   */
  public constructor(
    contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
    tourFormModuleTypeBuilder: Provider<TourFormModuleTypeBuilder>,
    opaqueFormModuleTypeBuilder: Provider<OpaqueFormModuleTypeBuilder>,
    tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
    myAgentInlineFormsUseCase: Provider<MyAgentInlineFormsUseCase>,
    application: Provider<Application>,
    myAgentContactAgentFormUi: Provider<MyAgentContactAgentFormUi>,
    myAgentInlineTourFormUi: Provider<MyAgentTourFormUi>,
    zillowCookieManager: Provider<ZillowCookieManager>,
    tourContactFormRenderDataApi: Provider<TourContactFormRenderDataApi>,
    zuidProvider: Provider<ZuidProvider>,
    tourTelemetry: Provider<ZgTourTelemetryContract>,
    activityProvider: Provider<ActivityProvider>,
    forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
  ) {
    // The assignments can run in any order because each one just copies a reference into a private
    // field.
    this.contactFormEligibilityUseCase = contactFormEligibilityUseCase
    this.tourFormModuleTypeBuilder = tourFormModuleTypeBuilder
    this.opaqueFormModuleTypeBuilder = opaqueFormModuleTypeBuilder
    this.tourFormAnalyticsUseCase = tourFormAnalyticsUseCase
    this.myAgentInlineFormsUseCase = myAgentInlineFormsUseCase
    this.application = application
    this.myAgentContactAgentFormUi = myAgentContactAgentFormUi
    this.myAgentInlineTourFormUi = myAgentInlineTourFormUi
    this.zillowCookieManager = zillowCookieManager
    this.tourContactFormRenderDataApi = tourContactFormRenderDataApi
    this.zuidProvider = zuidProvider
    this.tourTelemetry = tourTelemetry
    this.activityProvider = activityProvider
    this.forSaleHdpExperiments = forSaleHdpExperiments
  }

  /**
   * Every call asks all fourteen providers again, left to right in argument order, and builds a
   * new ContactFormModuleTypeBuilderImpl; whether the dependencies inside it are shared depends
   * only on what each provider returns.
   */
  public override fun `get`(): ContactFormModuleTypeBuilderImpl =
      newInstance(contactFormEligibilityUseCase.get(), tourFormModuleTypeBuilder.get(),
      opaqueFormModuleTypeBuilder.get(), tourFormAnalyticsUseCase.get(),
      myAgentInlineFormsUseCase.get(), application.get(), myAgentContactAgentFormUi.get(),
      myAgentInlineTourFormUi.get(), zillowCookieManager.get(), tourContactFormRenderDataApi.get(),
      zuidProvider.get(), tourTelemetry.get(), activityProvider.get(), forSaleHdpExperiments.get())

  public companion object {
    // create adds no logic of its own: it forwards the fourteen providers to the constructor
    // unchanged and in the same order. A new or removed dependency must therefore be changed in
    // create, the constructor, the fields and get together.
    @JvmStatic
    public fun create(
      contactFormEligibilityUseCase: Provider<ContactFormEligibilityUseCase>,
      tourFormModuleTypeBuilder: Provider<TourFormModuleTypeBuilder>,
      opaqueFormModuleTypeBuilder: Provider<OpaqueFormModuleTypeBuilder>,
      tourFormAnalyticsUseCase: Provider<TourFormAnalyticsUseCase>,
      myAgentInlineFormsUseCase: Provider<MyAgentInlineFormsUseCase>,
      application: Provider<Application>,
      myAgentContactAgentFormUi: Provider<MyAgentContactAgentFormUi>,
      myAgentInlineTourFormUi: Provider<MyAgentTourFormUi>,
      zillowCookieManager: Provider<ZillowCookieManager>,
      tourContactFormRenderDataApi: Provider<TourContactFormRenderDataApi>,
      zuidProvider: Provider<ZuidProvider>,
      tourTelemetry: Provider<ZgTourTelemetryContract>,
      activityProvider: Provider<ActivityProvider>,
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
    ): ContactFormModuleTypeBuilderImpl_Factory = ContactFormModuleTypeBuilderImpl_Factory(
        contactFormEligibilityUseCase, tourFormModuleTypeBuilder, opaqueFormModuleTypeBuilder,
        tourFormAnalyticsUseCase, myAgentInlineFormsUseCase, application,
        myAgentContactAgentFormUi, myAgentInlineTourFormUi, zillowCookieManager,
        tourContactFormRenderDataApi, zuidProvider, tourTelemetry, activityProvider,
        forSaleHdpExperiments)

    // newInstance takes already-resolved objects and calls the implementation constructor
    // positionally. get uses it after resolving every provider, and other callers can use it
    // directly to skip the providers entirely. Because all fourteen parameter types differ, a
    // swapped argument would fail to compile instead of wiring the wrong object. Any change to
    // ContactFormModuleTypeBuilderImpl's constructor signature has to be mirrored here and in get.
    @JvmStatic
    public fun newInstance(
      contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
      tourFormModuleTypeBuilder: TourFormModuleTypeBuilder,
      opaqueFormModuleTypeBuilder: OpaqueFormModuleTypeBuilder,
      tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
      myAgentInlineFormsUseCase: MyAgentInlineFormsUseCase,
      application: Application,
      myAgentContactAgentFormUi: MyAgentContactAgentFormUi,
      myAgentInlineTourFormUi: MyAgentTourFormUi,
      zillowCookieManager: ZillowCookieManager,
      tourContactFormRenderDataApi: TourContactFormRenderDataApi,
      zuidProvider: ZuidProvider,
      tourTelemetry: ZgTourTelemetryContract,
      activityProvider: ActivityProvider,
      forSaleHdpExperiments: ForSaleHdpExperiments,
    ): ContactFormModuleTypeBuilderImpl = ContactFormModuleTypeBuilderImpl(
        contactFormEligibilityUseCase, tourFormModuleTypeBuilder, opaqueFormModuleTypeBuilder,
        tourFormAnalyticsUseCase, myAgentInlineFormsUseCase, application,
        myAgentContactAgentFormUi, myAgentInlineTourFormUi, zillowCookieManager,
        tourContactFormRenderDataApi, zuidProvider, tourTelemetry, activityProvider,
        forSaleHdpExperiments)
  }
}
