/*
 * A Dagger factory for QuestionnaireUrlBuilder that takes providers for the installation id source
 * and the web host. Each get resolves both providers at that moment and passes them to
 * newInstance. create wires the providers, and newInstance serves callers that already hold both
 * values.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionnaireUrlBuilder_Factory implements Factory<QuestionnaireUrlBuilder> {
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<WebHost> webHostProvider;

  public QuestionnaireUrlBuilder_Factory(Provider<InstallationIdProvider> installationIdProvider,
      Provider<WebHost> webHostProvider) {
    ReaperInternal.logMethodEntry(-4125240607477062721L);
    this.installationIdProvider = installationIdProvider;
    this.webHostProvider = webHostProvider;
  }

  @Override
  public QuestionnaireUrlBuilder get() {
    // The installation id provider is resolved before the web host. Both are fetched on every
    // call, so a provider that returns new values yields a builder with those values.
    return newInstance(installationIdProvider.get(), webHostProvider.get());
  }

  public static QuestionnaireUrlBuilder_Factory create(
      Provider<InstallationIdProvider> installationIdProvider, Provider<WebHost> webHostProvider) {
    return new QuestionnaireUrlBuilder_Factory(installationIdProvider, webHostProvider);
  }

  public static QuestionnaireUrlBuilder newInstance(InstallationIdProvider installationIdProvider,
      WebHost webHost) {
    return new QuestionnaireUrlBuilder(installationIdProvider, webHost);
  }
}
