/*
 * Provides a ZgIlluminateFeatureStore by passing a FeatureFlagManager to
 * IlluminateSingletonModule.provideZgIlluminateABSSplitFeatureStore. get() resolves the flag
 * manager from its provider and routes it through the static helper. The helper fails with
 * NullPointerException if the module yields null. The factory adds no caching of its own.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideZgIlluminateABSSplitFeatureStoreFactory implements Factory<ZgIlluminateFeatureStore> {
  private final IlluminateSingletonModule module;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public IlluminateSingletonModule_ProvideZgIlluminateABSSplitFeatureStoreFactory(
      IlluminateSingletonModule module,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(2996041535955597069L);
    this.module = module;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ZgIlluminateFeatureStore get() {
    // The flag manager is resolved on every invocation, and so is the feature store, since the
    // module method is called anew each time.
    return provideZgIlluminateABSSplitFeatureStore(module, featureFlagManagerProvider.get());
  }

  public static IlluminateSingletonModule_ProvideZgIlluminateABSSplitFeatureStoreFactory create(
      IlluminateSingletonModule module,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new IlluminateSingletonModule_ProvideZgIlluminateABSSplitFeatureStoreFactory(module, featureFlagManagerProvider);
  }

  public static ZgIlluminateFeatureStore provideZgIlluminateABSSplitFeatureStore(
      IlluminateSingletonModule instance, FeatureFlagManager featureFlagManager) {
    // The declared type is ZgIlluminateFeatureStore, so whatever the module returns is exposed to
    // consumers only through that type; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideZgIlluminateABSSplitFeatureStore(featureFlagManager));
  }
}
