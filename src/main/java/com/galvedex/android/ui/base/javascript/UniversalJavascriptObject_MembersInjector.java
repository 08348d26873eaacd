/*
 * Sets five dependency fields on a UniversalJavascriptObject that already exists. injectMembers
 * asks each stored provider for a value and hands it to one static setter per field. Each setter
 * writes the object's field directly, so those fields must stay non-private and reachable from
 * this package. The static setters can also be called on their own to replace a single dependency,
 * for example in a test.
 */
package com.galvedex.android.ui.base.javascript;

import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UniversalJavascriptObject_MembersInjector implements MembersInjector<UniversalJavascriptObject> {
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider;

  private final Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider;

  private final Provider<ZillowCookieManager> zCookieManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Public constructor that only stores the five providers; no provider is read until
   * injectMembers runs.
   */
  public UniversalJavascriptObject_MembersInjector(
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<ActivityNavigatorUtil> activityNavigatorUtilProvider,
      Provider<LegacyCookieSyncronizer> legacyCookieSyncronizerProvider,
      Provider<ZillowCookieManager> zCookieManagerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.activityNavigatorUtilProvider = activityNavigatorUtilProvider;
    this.legacyCookieSyncronizerProvider = legacyCookieSyncronizerProvider;
    this.zCookieManagerProvider = zCookieManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public void injectMembers(UniversalJavascriptObject instance) {
    // Fields are set in a fixed order: claim home manager, activity navigator util, legacy cookie
    // synchroniser, cookie manager, build info. If a provider throws part way through, the fields
    // set before it keep their new values and the rest keep whatever they held. Each call to
    // injectMembers reads every provider again, so injecting twice can assign new objects if the
    // providers do not return the same one.
    injectClaimHomeManager(instance, claimHomeManagerProvider.get());
    injectActivityNavigatorUtil(instance, activityNavigatorUtilProvider.get());
    injectLegacyCookieSyncronizer(instance, legacyCookieSyncronizerProvider.get());
    injectZillowCookieManager(instance, zCookieManagerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
  }

  public static void injectClaimHomeManager(UniversalJavascriptObject instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectActivityNavigatorUtil(UniversalJavascriptObject instance,
      ActivityNavigatorUtil activityNavigatorUtil) {
    instance.activityNavigatorUtil = activityNavigatorUtil;
  }

  public static void injectLegacyCookieSyncronizer(UniversalJavascriptObject instance,
      LegacyCookieSyncronizer legacyCookieSyncronizer) {
    instance.legacyCookieSyncronizer = legacyCookieSyncronizer;
  }

  /**
   * Fed from zCookieManagerProvider; the setter is named after the field it writes, not after the
   * provider field.
   */
  public static void injectZillowCookieManager(UniversalJavascriptObject instance,
      ZillowCookieManager zillowCookieManager) {
    instance.zillowCookieManager = zillowCookieManager;
  }

  public static void injectBuildInfo(UniversalJavascriptObject instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }
}
