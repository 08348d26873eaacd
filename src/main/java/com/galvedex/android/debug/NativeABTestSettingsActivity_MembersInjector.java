/*
 * Fills the two injected fields of a NativeABTestSettingsActivity from providers fixed at
 * construction. injectMembers resolves the A/B test manager first, then the missing-name utility,
 * and writes each value straight into the activity's fields. Those fields must therefore stay
 * visible to this package. The static inject methods set one field alone with a value the caller
 * supplies.
 */
package com.galvedex.android.debug;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NativeABTestSettingsActivity_MembersInjector implements MembersInjector<NativeABTestSettingsActivity> {
  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<MissingAbTestNameUtility> missingAbTestNameUtilityProvider;

  public NativeABTestSettingsActivity_MembersInjector(
      Provider<ABTestManager> abTestManagerProvider,
      Provider<MissingAbTestNameUtility> missingAbTestNameUtilityProvider) {
    ReaperInternal.logMethodEntry(-2431589152884007184L);
    this.abTestManagerProvider = abTestManagerProvider;
    this.missingAbTestNameUtilityProvider = missingAbTestNameUtilityProvider;
  }

  public static MembersInjector<NativeABTestSettingsActivity> create(
      Provider<ABTestManager> abTestManagerProvider,
      Provider<MissingAbTestNameUtility> missingAbTestNameUtilityProvider) {
    return new NativeABTestSettingsActivity_MembersInjector(abTestManagerProvider, missingAbTestNameUtilityProvider);
  }

  @Override
  public void injectMembers(NativeABTestSettingsActivity instance) {
    // Each call asks the providers again, so two activities each get whatever the providers return
    // at that moment; nothing is cached in this class.
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectMissingAbTestNameUtility(instance, missingAbTestNameUtilityProvider.get());
  }

  public static void injectAbTestManager(NativeABTestSettingsActivity instance,
      ABTestManager abTestManager) {
    // This is a plain assignment with no check, so a null manager is stored as null.
    instance.abTestManager = abTestManager;
  }

  public static void injectMissingAbTestNameUtility(NativeABTestSettingsActivity instance,
      MissingAbTestNameUtility missingAbTestNameUtility) {
    instance.missingAbTestNameUtility = missingAbTestNameUtility;
  }
}
