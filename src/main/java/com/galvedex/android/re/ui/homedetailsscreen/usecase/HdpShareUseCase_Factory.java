/*
 * Builds HdpShareUseCase from four injected collaborators: an ActivityProvider, a FeatureUtil, a
 * BuildInfo and a ZimShareSheetProvider. Each get() resolves the four stored providers in
 * parameter order and hands the results to newInstance, which runs the constructor. Nothing is
 * cached, so each call yields a new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.zim.share.sheet.ZimShareSheetProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HdpShareUseCase_Factory implements Factory<HdpShareUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * This name lacks the Provider suffix the other fields carry. In newInstance the same name
   * stands for the resolved share sheet provider rather than this field.
   */
  private final Provider<ZimShareSheetProvider> zimShareSheetProvider;

  public HdpShareUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<FeatureUtil> featureUtilProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<ZimShareSheetProvider> zimShareSheetProvider) {
    ReaperInternal.logMethodEntry(4010428449670541775L);
    this.activityProvider = activityProvider;
    this.featureUtilProvider = featureUtilProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.zimShareSheetProvider = zimShareSheetProvider;
  }

  @Override
  public HdpShareUseCase get() {
    // The four providers are queried left to right, activity first and share sheet last, each time
    // a use case is requested.
    return newInstance(activityProvider.get(), featureUtilProvider.get(), buildInfoProvider.get(), zimShareSheetProvider.get());
  }

  public static HdpShareUseCase_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<FeatureUtil> featureUtilProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<ZimShareSheetProvider> zimShareSheetProvider) {
    return new HdpShareUseCase_Factory(activityProvider, featureUtilProvider, buildInfoProvider, zimShareSheetProvider);
  }

  /**
   * Takes the four objects in the order the constructor expects, for callers that already hold
   * them.
   */
  public static HdpShareUseCase newInstance(ActivityProvider activityProvider,
      FeatureUtil featureUtil, BuildInfo buildInfo, ZimShareSheetProvider zimShareSheetProvider) {
    return new HdpShareUseCase(activityProvider, featureUtil, buildInfo, zimShareSheetProvider);
  }
}
