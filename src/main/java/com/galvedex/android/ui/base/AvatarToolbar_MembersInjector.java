/*
 * Fills the four dependency fields of an existing AvatarToolbar from Dagger providers. The
 * constructor or create stores one provider per dependency. injectMembers then asks each provider
 * for a value and hands it to the matching static setter, which writes straight into the toolbar's
 * field. The static setters can also be called alone to set a single field, so those fields on
 * AvatarToolbar must stay reachable from this package.
 */
package com.galvedex.android.ui.base;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.messaging.pub.MessagingNavigation;
import com.galvedex.android.messaging.pub.data.MessagingRepository;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AvatarToolbar_MembersInjector implements MembersInjector<AvatarToolbar> {
  private final Provider<MessagingNavigation> messagingNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<MessagingRepository> messagingRepositoryProvider;

  public AvatarToolbar_MembersInjector(
      Provider<MessagingNavigation> messagingNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<MessagingRepository> messagingRepositoryProvider) {
    ReaperInternal.logMethodEntry(5795999500959558459L);
    this.messagingNavigationProvider = messagingNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
  }

  /**
   * Only wraps the constructor, so both paths yield an injector that holds the same four
   * providers.
   */
  public static MembersInjector<AvatarToolbar> create(
      Provider<MessagingNavigation> messagingNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<MessagingRepository> messagingRepositoryProvider) {
    return new AvatarToolbar_MembersInjector(messagingNavigationProvider, navigationManagerProvider, buildInfoProvider, messagingRepositoryProvider);
  }

  @Override
  public void injectMembers(AvatarToolbar instance) {
    // Each provider is queried once per call, in this fixed order. If a provider returns a fresh
    // object each time, every injected toolbar gets its own instance.
    injectMessagingNavigation(instance, messagingNavigationProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectMessagingRepository(instance, messagingRepositoryProvider.get());
  }

  public static void injectMessagingNavigation(AvatarToolbar instance,
      MessagingNavigation messagingNavigation) {
    // This is a plain field write with no null check, so passing null leaves the toolbar without a
    // messaging navigation.
    instance.messagingNavigation = messagingNavigation;
  }

  public static void injectNavigationManager(AvatarToolbar instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectBuildInfo(AvatarToolbar instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectMessagingRepository(AvatarToolbar instance,
      MessagingRepository messagingRepository) {
    instance.messagingRepository = messagingRepository;
  }
}
