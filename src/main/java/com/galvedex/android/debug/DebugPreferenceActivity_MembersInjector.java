/*
 * Fills DebugPreferenceActivity's injected fields one at a time through public static methods.
 * Each method assigns its second argument directly to the field of the same name, with no checks.
 * injectMembers does nothing, so a field changes only when its own static method is called;
 * otherwise it is left as it was. The methods share no state and do not depend on each other, so
 * any order of calls leaves the same result.
 */
package com.galvedex.android.debug;

import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.log.DebugAnalyticsLogScreenActivityLauncher;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.debug.impersonation.ImpersonationManager;
import com.galvedex.android.debug.url.ZettingzUrlManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.navigation.android.pub.LegacyNavigationController;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.notifications.store.NotificationsValueStore;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.webservices.MapsComboProvider;
import com.galvedex.android.webservices.PushTypeProvider;
import com.galvedex.android.zettingz.ZettingGroup;
import com.galvedex.android.zettingz.mainscreen.ZettingzManager;

import dagger.MembersInjector;

import java.util.Set;

import retrofit2.Retrofit;

public final class DebugPreferenceActivity_MembersInjector implements MembersInjector<DebugPreferenceActivity> {

  /**
   * Calling this on an activity changes none of its fields, so it cannot replace the static calls.
   */
  @Override
  public void injectMembers(DebugPreferenceActivity instance) {
    // Members are injected through the static inject methods below.
  }

  /**
   * Stores the set reference as given, so the activity shares the caller's set rather than a copy.
   * A null set is stored as null.
   */
  public static void injectZettingGroups(
      DebugPreferenceActivity instance, Set<ZettingGroup> zettingGroups) {
    instance.zettingGroups = zettingGroups;
  }

  /**
   * Every inject method takes the target first and the value second. A null target throws
   * NullPointerException at the assignment.
   */
  public static void injectNavigationManager(
      DebugPreferenceActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLegacyNavigationController(
      DebugPreferenceActivity instance, LegacyNavigationController legacyNavigationController) {
    instance.legacyNavigationController = legacyNavigationController;
  }

  public static void injectBuildInfo(
      DebugPreferenceActivity instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectAnalyticsRecorderTracker(
      DebugPreferenceActivity instance, AnalyticsRecorderTracker analyticsRecorderTracker) {
    instance.analyticsRecorderTracker = analyticsRecorderTracker;
  }

  public static void injectSaveSearchManagerInterface(
      DebugPreferenceActivity instance, SaveSearchManagerInterface saveSearchManagerInterface) {
    instance.saveSearchManagerInterface = saveSearchManagerInterface;
  }

  public static void injectHomeUpdateManagerInterface(
      DebugPreferenceActivity instance, HomeUpdateManagerInterface homeUpdateManagerInterface) {
    instance.homeUpdateManagerInterface = homeUpdateManagerInterface;
  }

  public static void injectReuiAnalyticsInterface(
      DebugPreferenceActivity instance, REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * AppStateReset needs no import because it is in this package.
   */
  public static void injectAppStateReset(
      DebugPreferenceActivity instance, AppStateReset appStateReset) {
    instance.appStateReset = appStateReset;
  }

  public static void injectImpersonationManager(
      DebugPreferenceActivity instance, ImpersonationManager impersonationManager) {
    instance.impersonationManager = impersonationManager;
  }

  public static void injectFavoriteHomeManagerInterface(
      DebugPreferenceActivity instance, FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  /**
   * The launcher parameter is on its own line only because of its length; it is assigned like
   * every other field.
   */
  public static void injectDebugAnalyticsLogScreenActivityLauncher(
      DebugPreferenceActivity instance,
      DebugAnalyticsLogScreenActivityLauncher debugAnalyticsLogScreenActivityLauncher) {
    instance.debugAnalyticsLogScreenActivityLauncher = debugAnalyticsLogScreenActivityLauncher;
  }

  public static void injectAdManagerInterface(
      DebugPreferenceActivity instance, AdManagerInterface adManagerInterface) {
    instance.adManagerInterface = adManagerInterface;
  }

  /**
   * The field is named notificationManager, but its type is NotificationManagerInterface from the
   * legacy notifications package.
   */
  public static void injectNotificationManager(
      DebugPreferenceActivity instance, NotificationManagerInterface notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectZettingzManager(
      DebugPreferenceActivity instance, ZettingzManager zettingzManager) {
    instance.zettingzManager = zettingzManager;
  }

  public static void injectApiKeyManager(
      DebugPreferenceActivity instance, ApiKeyManager apiKeyManager) {
    instance.apiKeyManager = apiKeyManager;
  }

  public static void injectResourceManager(
      DebugPreferenceActivity instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectLegacyCookieSyncronizer(
      DebugPreferenceActivity instance, LegacyCookieSyncronizer legacyCookieSyncronizer) {
    instance.legacyCookieSyncronizer = legacyCookieSyncronizer;
  }

  public static void injectZettingzUrlManager(
      DebugPreferenceActivity instance, ZettingzUrlManager zettingzUrlManager) {
    instance.zettingzUrlManager = zettingzUrlManager;
  }

  /**
   * The activity receives the Retrofit instance itself, not a service built from it.
   */
  public static void injectRetrofit(
      DebugPreferenceActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  /**
   * Like the others, this assigns without checks, so passing null clears the field.
   */
  public static void injectZillowCookieManager(
      DebugPreferenceActivity instance, ZillowCookieManager zillowCookieManager) {
    instance.zillowCookieManager = zillowCookieManager;
  }

  public static void injectPushTypeProvider(
      DebugPreferenceActivity instance, PushTypeProvider pushTypeProvider) {
    instance.pushTypeProvider = pushTypeProvider;
  }

  public static void injectMapsComboProvider(
      DebugPreferenceActivity instance, MapsComboProvider mapsComboProvider) {
    instance.mapsComboProvider = mapsComboProvider;
  }

  /**
   * Calling any inject method twice leaves the field holding the value from the later call.
   */
  public static void injectNotificationsValueStore(
      DebugPreferenceActivity instance, NotificationsValueStore notificationsValueStore) {
    instance.notificationsValueStore = notificationsValueStore;
  }
}
