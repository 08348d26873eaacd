/*
 * Supplies ContactFormModuleStateBuilder instances, which need seven collaborators: a Context, a
 * contact form eligibility use case, form lead impression and property type analytics use cases, a
 * cookie manager, a ZuidProvider and a login manager. The constructor and create() only capture
 * the seven providers, so no dependency is resolved until get() runs. get() then asks each
 * provider once, in constructor-parameter order, and forwards the values to newInstance.
 * newInstance is the single place the builder's constructor is called. A fresh builder comes back
 * on every get().
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PropertyTypeAnalyticsUseCase;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link ContactFormModuleStateBuilder}.
 */
public final class ContactFormModuleStateBuilder_Factory implements Factory<ContactFormModuleStateBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider;

  private final Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider;

  private final Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, but it still holds a Provider;
   * get() calls it to obtain the ZuidProvider object itself.
   */
  private final Provider<ZuidProvider> zuidProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get() dereferences it,
   * not here.
   */
  public ContactFormModuleStateBuilder_Factory(Provider<Context> contextProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(7076486289859096297L);
    this.contextProvider = contextProvider;
    this.contactFormEligibilityUseCaseProvider = contactFormEligibilityUseCaseProvider;
    this.formLeadImpressionUseCaseProvider = formLeadImpressionUseCaseProvider;
    this.propertyTypeAnalyticsUseCaseProvider = propertyTypeAnalyticsUseCaseProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.zuidProvider = zuidProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
  }

  @Override
  public ContactFormModuleStateBuilder get() {
    // Arguments evaluate left to right, so the Context is obtained first and the login manager
    // last; an exception from any provider stops the chain and no builder is created. Each value
    // is fetched anew per call, so a provider that is not scoped gives this builder its own new
    // collaborator.
    return newInstance(contextProvider.get(), contactFormEligibilityUseCaseProvider.get(), formLeadImpressionUseCaseProvider.get(), propertyTypeAnalyticsUseCaseProvider.get(), zillowCookieManagerProvider.get(), zuidProvider.get(), loginManagerInterfaceProvider.get());
  }

  public static ContactFormModuleStateBuilder_Factory create(Provider<Context> contextProvider,
      Provider<ContactFormEligibilityUseCase> contactFormEligibilityUseCaseProvider,
      Provider<FormLeadImpressionUseCase> formLeadImpressionUseCaseProvider,
      Provider<PropertyTypeAnalyticsUseCase> propertyTypeAnalyticsUseCaseProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    return new ContactFormModuleStateBuilder_Factory(contextProvider, contactFormEligibilityUseCaseProvider, formLeadImpressionUseCaseProvider, propertyTypeAnalyticsUseCaseProvider, zillowCookieManagerProvider, zuidProvider, loginManagerInterfaceProvider);
  }

  /**
   * Takes ready-built collaborators in the same order get() supplies them, so a change to the
   * builder's constructor means changing this signature, get(), create() and this factory's
   * constructor together.
   */
  public static ContactFormModuleStateBuilder newInstance(Context context,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase,
      FormLeadImpressionUseCase formLeadImpressionUseCase,
      PropertyTypeAnalyticsUseCase propertyTypeAnalyticsUseCase,
      ZillowCookieManager zillowCookieManager, ZuidProvider zuidProvider,
      LoginManagerInterface loginManagerInterface) {
    return new ContactFormModuleStateBuilder(context, contactFormEligibilityUseCase, formLeadImpressionUseCase, propertyTypeAnalyticsUseCase, zillowCookieManager, zuidProvider, loginManagerInterface);
  }
}
