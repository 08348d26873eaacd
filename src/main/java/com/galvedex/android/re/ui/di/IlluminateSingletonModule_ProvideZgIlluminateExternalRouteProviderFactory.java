/*
 * Dagger factory that builds a ZgIlluminateExternalRouteProvider from the Application, an
 * app-shell launcher, a feature-flag manager, a deeplink provider and a conversational-AI
 * launcher. create() captures the module instance and five providers in final fields. get()
 * resolves each provider once per call and hands the values to the static
 * provideZgIlluminateExternalRouteProvider. That method calls the module and guards against a null
 * result.
 */
package com.galvedex.android.re.ui.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.conversationalai.ConversationalAiLauncher;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider;
import com.galvedex.android.zglinks.DeeplinkProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideZgIlluminateExternalRouteProviderFactory implements Factory<ZgIlluminateExternalRouteProvider> {
  private final IlluminateSingletonModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Despite its name, this field holds a Provider wrapping a DeeplinkProvider, not the
   * DeeplinkProvider itself; get() unwraps it.
   */
  private final Provider<DeeplinkProvider> deepLinkProvider;

  private final Provider<ConversationalAiLauncher> conversationalAiLauncherProvider;

  /**
   * Private; instances come only from create(), which passes its six arguments straight through in
   * the same order.
   */
  private IlluminateSingletonModule_ProvideZgIlluminateExternalRouteProviderFactory(
      IlluminateSingletonModule module, Provider<Application> applicationProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DeeplinkProvider> deepLinkProvider,
      Provider<ConversationalAiLauncher> conversationalAiLauncherProvider) {
    ReaperInternal.logMethodEntry(4266863931457524717L);
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.conversationalAiLauncherProvider = conversationalAiLauncherProvider;
  }

  @Override
  public ZgIlluminateExternalRouteProvider get() {
    // All five providers are queried on every call, left to right in argument order, and the built
    // route provider is not stored, so each call delegates to the module again.
    return provideZgIlluminateExternalRouteProvider(module, applicationProvider.get(), appShellLauncherProvider.get(), featureFlagManagerProvider.get(), deepLinkProvider.get(), conversationalAiLauncherProvider.get());
  }

  public static IlluminateSingletonModule_ProvideZgIlluminateExternalRouteProviderFactory create(
      IlluminateSingletonModule module, Provider<Application> applicationProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DeeplinkProvider> deepLinkProvider,
      Provider<ConversationalAiLauncher> conversationalAiLauncherProvider) {
    return new IlluminateSingletonModule_ProvideZgIlluminateExternalRouteProviderFactory(module, applicationProvider, appShellLauncherProvider, featureFlagManagerProvider, deepLinkProvider, conversationalAiLauncherProvider);
  }

  /**
   * Takes already-resolved values, so code holding them can build the route provider without going
   * through providers; argument order must follow the module method's signature.
   */
  public static ZgIlluminateExternalRouteProvider provideZgIlluminateExternalRouteProvider(
      IlluminateSingletonModule instance, Application application,
      AppShellLauncher appShellLauncher, FeatureFlagManager featureFlagManager,
      DeeplinkProvider deepLinkProvider,
      ConversationalAiLauncher conversationalAiLauncher) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideZgIlluminateExternalRouteProvider(application, appShellLauncher, featureFlagManager, deepLinkProvider, conversationalAiLauncher));
  }
}
