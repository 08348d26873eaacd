/*
 * Fills the two injectable fields of a PushNotificationPermissionFragment from Dagger providers.
 * injectMembers asks each provider for a value on every call and writes it straight into the
 * fragment through the static inject methods, which callers can also use alone to set a single
 * field. The prompt content is always written before the settings launcher.
 */
package com.galvedex.android.onboarding.legacy.notifications;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.notifications.NotificationSettingsLauncher;
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptContent;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationPermissionFragment_MembersInjector implements MembersInjector<PushNotificationPermissionFragment> {
  private final Provider<SystemLevelPushPromptContent> systemLevelPushPromptContentProvider;

  private final Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

  public PushNotificationPermissionFragment_MembersInjector(
      Provider<SystemLevelPushPromptContent> systemLevelPushPromptContentProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider) {
    // Logs entry to this constructor through the Reaper library before the providers are stored.
    ReaperInternal.logMethodEntry(1754549070006872983L);
    this.systemLevelPushPromptContentProvider = systemLevelPushPromptContentProvider;
    this.notificationSettingsLauncherProvider = notificationSettingsLauncherProvider;
  }

  public static MembersInjector<PushNotificationPermissionFragment> create(
      Provider<SystemLevelPushPromptContent> systemLevelPushPromptContentProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider) {
    return new PushNotificationPermissionFragment_MembersInjector(systemLevelPushPromptContentProvider, notificationSettingsLauncherProvider);
  }

  @Override
  public void injectMembers(PushNotificationPermissionFragment instance) {
    // Each provider is read at injection time, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return then.
    injectSystemLevelPushPromptContent(instance, systemLevelPushPromptContentProvider.get());
    injectNotificationSettingsLauncher(instance, notificationSettingsLauncherProvider.get());
  }

  public static void injectSystemLevelPushPromptContent(
      PushNotificationPermissionFragment instance,
      SystemLevelPushPromptContent systemLevelPushPromptContent) {
    // The field is assigned directly, so it must stay reachable from this package; a null argument
    // is stored as is.
    instance.systemLevelPushPromptContent = systemLevelPushPromptContent;
  }

  public static void injectNotificationSettingsLauncher(
      PushNotificationPermissionFragment instance,
      NotificationSettingsLauncher notificationSettingsLauncher) {
    instance.notificationSettingsLauncher = notificationSettingsLauncher;
  }
}
