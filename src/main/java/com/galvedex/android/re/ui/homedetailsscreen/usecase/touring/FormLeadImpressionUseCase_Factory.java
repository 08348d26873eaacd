/*
 * Builds FormLeadImpressionUseCase from the Application and BuildInfo providers. Both are resolved
 * only when get() runs and are passed to the constructor through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormLeadImpressionUseCase_Factory implements Factory<FormLeadImpressionUseCase> {
  /**
   * Stored rather than resolved, so the Application is looked up on each get() call, not at
   * factory construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public FormLeadImpressionUseCase_Factory(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider) {
    ReaperInternal.logMethodEntry(-8835229843148748269L);
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FormLeadImpressionUseCase get() {
    // Both providers are queried on every call, Application first, and a new use case is returned
    // each time.
    return newInstance(applicationProvider.get(), buildInfoProvider.get());
  }

  public static FormLeadImpressionUseCase_Factory create(
      Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider) {
    return new FormLeadImpressionUseCase_Factory(applicationProvider, buildInfoProvider);
  }

  /**
   * Accepts already-resolved values, with the Application first and BuildInfo second, matching the
   * constructor.
   */
  public static FormLeadImpressionUseCase newInstance(Application application,
      BuildInfo buildInfo) {
    return new FormLeadImpressionUseCase(application, buildInfo);
  }
}
