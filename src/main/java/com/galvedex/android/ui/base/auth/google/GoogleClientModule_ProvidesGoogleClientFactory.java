/*
 * Supplies GoogleClient instances for dependency injection by calling a provides method on a
 * GoogleClientModule instance. The factory keeps the module object and five providers. On each
 * get() call it resolves the context, API key provider, coroutine scope, feature flags and Play
 * Services compatibility. It passes them, with the module, to the static providesGoogleClient,
 * which calls the module and rejects a null result. create and the static method let callers skip
 * building providers by hand.
 */
package com.galvedex.android.ui.base.auth.google;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.auth.google.GoogleApiKeyProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoogleClientModule_ProvidesGoogleClientFactory implements Factory<GoogleClient> {
  /**
   * The module object is stored because providesGoogleClient is called on it as an instance
   * method, not statically.
   */
  private final GoogleClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleApiKeyProvider> googleApiKeyProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  public GoogleClientModule_ProvidesGoogleClientFactory(GoogleClientModule module,
      Provider<Context> contextProvider, Provider<GoogleApiKeyProvider> googleApiKeyProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider) {
    ReaperInternal.logMethodEntry(-8270974427655720471L);
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleApiKeyProvider = googleApiKeyProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
  }

  @Override
  public GoogleClient get() {
    // All five providers are resolved again on every call. Whether the result is shared or new
    // depends on the module's method.
    return providesGoogleClient(module, contextProvider.get(), googleApiKeyProvider.get(), coroutineScopeProvider.get(), featureFlagManagerProvider.get(), googlePlayServicesCompatibilityProvider.get());
  }

  public static GoogleClientModule_ProvidesGoogleClientFactory create(GoogleClientModule module,
      Provider<Context> contextProvider, Provider<GoogleApiKeyProvider> googleApiKeyProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider) {
    return new GoogleClientModule_ProvidesGoogleClientFactory(module, contextProvider, googleApiKeyProvider, coroutineScopeProvider, featureFlagManagerProvider, googlePlayServicesCompatibilityProvider);
  }

  /**
   * Takes the module and values that are already resolved, so it can be used without this
   * factory's providers.
   */
  public static GoogleClient providesGoogleClient(GoogleClientModule instance, Context context,
      GoogleApiKeyProvider googleApiKeyProvider, CoroutineScope coroutineScope,
      FeatureFlagManager featureFlagManager,
      GooglePlayServicesCompatibility playServicesCompatibility) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so callers never receive a null GoogleClient.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleClient(context, googleApiKeyProvider, coroutineScope, featureFlagManager, playServicesCompatibility));
  }
}
