/*
 * Fills the eight dependency fields of a ShareSheetFragment from Dagger providers. create is the
 * only entry point because the constructor is private, and it takes its providers in a different
 * order from the constructor. injectMembers then draws one value from each provider and writes it
 * through that field's static setter. Each setter assigns its field directly and can be called on
 * its own.
 */
package com.galvedex.android.ui.base.share;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareSheetFragment_MembersInjector implements MembersInjector<ShareSheetFragment> {
  /**
   * Each provider field is set once in the constructor and read on every injectMembers call.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<RoomForRentShareStringProvider> roomForRentShareStringProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<Application> applicationProvider;

  private ShareSheetFragment_MembersInjector(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RoomForRentShareStringProvider> roomForRentShareStringProvider,
      Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider, Provider<WebHost> webHostProvider,
      Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(6797988207842804499L);
    this.loginManagerProvider = loginManagerProvider;
    this.roomForRentShareStringProvider = roomForRentShareStringProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.webHostProvider = webHostProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ShareSheetFragment instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectRoomForRentShareStringProvider(instance, roomForRentShareStringProvider.get());
    injectZgTelemetry(instance, zgTelemetryProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectSaveHomesLauncher(instance, saveHomesLauncherProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Takes its providers in a different order from the constructor. For example, feature flags
   * comes second here but fifth in the constructor, and the room-for-rent string provider comes
   * last here but second there. The call below reorders them by name, so each provider still
   * reaches the field of its own type.
   */
  public static MembersInjector<ShareSheetFragment> create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<Application> applicationProvider,
      Provider<WebHost> webHostProvider,
      Provider<RoomForRentShareStringProvider> roomForRentShareStringProvider) {
    // Argument order here must match the private constructor, not this method's parameter list.
    return new ShareSheetFragment_MembersInjector(loginManagerProvider, roomForRentShareStringProvider, zgTelemetryProvider, favoriteHomeManagerInterfaceProvider, featureFlagManagerProvider, saveHomesLauncherProvider, webHostProvider, applicationProvider);
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the fragment holding
   * null.
   */
  public static void injectLoginManager(ShareSheetFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRoomForRentShareStringProvider(ShareSheetFragment instance,
      RoomForRentShareStringProvider roomForRentShareStringProvider) {
    instance.roomForRentShareStringProvider = roomForRentShareStringProvider;
  }

  public static void injectZgTelemetry(ShareSheetFragment instance, ZGTelemetry zgTelemetry) {
    instance.zgTelemetry = zgTelemetry;
  }

  public static void injectFavoriteHomeManagerInterface(ShareSheetFragment instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectFeatureFlagManager(ShareSheetFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectSaveHomesLauncher(ShareSheetFragment instance,
      SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  public static void injectWebHost(ShareSheetFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  /**
   * Assigns the Application field. Like the other setters, it replaces any value already there.
   */
  public static void injectApplication(ShareSheetFragment instance, Application application) {
    instance.application = application;
  }
}
