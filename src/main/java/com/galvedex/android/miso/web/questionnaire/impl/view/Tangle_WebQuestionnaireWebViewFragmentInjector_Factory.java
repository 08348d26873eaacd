/*
 * Builds Tangle_WebQuestionnaireWebViewFragmentInjector objects around a MembersInjector for
 * WebQuestionnaireWebViewFragment. get() resolves the MembersInjector from its provider and passes
 * it to newInstance. The static create builds the factory from that provider.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_WebQuestionnaireWebViewFragmentInjector_Factory implements Factory<Tangle_WebQuestionnaireWebViewFragmentInjector> {
  private final Provider<MembersInjector<WebQuestionnaireWebViewFragment>> injectorProvider;

  public Tangle_WebQuestionnaireWebViewFragmentInjector_Factory(
      Provider<MembersInjector<WebQuestionnaireWebViewFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(4158531515416821428L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_WebQuestionnaireWebViewFragmentInjector get() {
    // get() only hands the MembersInjector to the new wrapper. No fragment is injected here; that
    // happens wherever the wrapper uses the injector.
    return newInstance(injectorProvider.get());
  }


    public static Tangle_WebQuestionnaireWebViewFragmentInjector_Factory create(
      Provider<MembersInjector<WebQuestionnaireWebViewFragment>> injectorProvider) {
    return new Tangle_WebQuestionnaireWebViewFragmentInjector_Factory(injectorProvider);
  }


    public static Tangle_WebQuestionnaireWebViewFragmentInjector newInstance(
      MembersInjector<WebQuestionnaireWebViewFragment> injector) {
    return new Tangle_WebQuestionnaireWebViewFragmentInjector(injector);
  }
}
