/*
 * Supplies ClaimHomeLoginUseCase objects by keeping one provider per constructor argument. Each
 * get call resolves the activity provider and then the login manager provider, and hands both to
 * newInstance, which calls the constructor directly. The constructor is private, so create is the
 * only way to build this factory.
 */
package com.galvedex.android.feature.claimhome.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeLoginUseCase_Factory implements Factory<ClaimHomeLoginUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private ClaimHomeLoginUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    // Reaper records this entry under its own fixed id, which differs from the ids used by the
    // other factories here.
    ReaperInternal.logMethodEntry(-3454865921679802730L);

    this.activityProvider = activityProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ClaimHomeLoginUseCase get() {
    return newInstance(activityProvider.get(), loginManagerProvider.get());
  }

  public static ClaimHomeLoginUseCase_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new ClaimHomeLoginUseCase_Factory(activityProvider, loginManagerProvider);
  }

  public static ClaimHomeLoginUseCase newInstance(ActivityProvider activityProvider,
      LoginManagerInterface loginManager) {
    return new ClaimHomeLoginUseCase(activityProvider, loginManager);
  }
}
