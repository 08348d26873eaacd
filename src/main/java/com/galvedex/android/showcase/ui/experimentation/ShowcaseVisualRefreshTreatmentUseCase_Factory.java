/*
 * Dagger factory that builds ShowcaseVisualRefreshTreatmentUseCase from a FeatureFlagManager
 * provider. The constructor and create only store the provider. get asks it for a manager on every
 * call and passes that manager to newInstance, so each call returns a new use case.
 */
package com.galvedex.android.showcase.ui.experimentation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowcaseVisualRefreshTreatmentUseCase_Factory implements Factory<ShowcaseVisualRefreshTreatmentUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ShowcaseVisualRefreshTreatmentUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(7738435845669473934L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ShowcaseVisualRefreshTreatmentUseCase get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static ShowcaseVisualRefreshTreatmentUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ShowcaseVisualRefreshTreatmentUseCase_Factory(featureFlagManagerProvider);
  }

  // Builds the use case straight from a manager already at hand; get also goes through here.
  public static ShowcaseVisualRefreshTreatmentUseCase newInstance(
      FeatureFlagManager featureFlagManager) {
    return new ShowcaseVisualRefreshTreatmentUseCase(featureFlagManager);
  }
}
