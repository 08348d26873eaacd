/*
 * Static setters that each give a LoginFragment one dependency by writing the matching field
 * directly. Each takes the fragment and the value, checks nothing and returns nothing. Callers
 * therefore choose which fields get set and in what order, and calling a setter again replaces the
 * earlier value. No setter depends on another having run first.
 */
package com.galvedex.android.signin;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.auth.google.GoogleClient;
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface;
import com.galvedex.android.urbanairship.UrbanAirshipTagManager;
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi;
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2;
import com.galvedex.android.webservices.auth.GetUserStatusApi;
import com.galvedex.android.webservices.di.host.WebHost;
import com.zg.android.monitoring.Telemetry;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<WebHost> webHostProvider;

  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<ExternalAuthConnectAccountApi> externalAuthConnectAccountApiProvider;

  private final Provider<GetUserStatusApi> getUserStatusApiProvider;

  private final Provider<ForgotPasswordApiV2> forgotPasswordApiV2Provider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<GoogleClient> googleClientProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  private final Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<DeepLinkManagerInterface> deeplinkManagerProvider;

  public LoginFragment_MembersInjector(Provider<WebHost> webHostProvider, Provider<FontManagerInterface> fontManagerProvider, Provider<ExternalAuthConnectAccountApi> externalAuthConnectAccountApiProvider, Provider<GetUserStatusApi> getUserStatusApiProvider, Provider<ForgotPasswordApiV2> forgotPasswordApiV2Provider, Provider<Telemetry> telemetryProvider, Provider<GoogleClient> googleClientProvider, Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider, Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider, Provider<DeepLinkManagerInterface> deeplinkManagerProvider) {
    this.webHostProvider = webHostProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.externalAuthConnectAccountApiProvider = externalAuthConnectAccountApiProvider;
    this.getUserStatusApiProvider = getUserStatusApiProvider;
    this.forgotPasswordApiV2Provider = forgotPasswordApiV2Provider;
    this.telemetryProvider = telemetryProvider;
    this.googleClientProvider = googleClientProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.urbanAirshipTagManagerProvider = urbanAirshipTagManagerProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<WebHost> webHostProvider, Provider<FontManagerInterface> fontManagerProvider, Provider<ExternalAuthConnectAccountApi> externalAuthConnectAccountApiProvider, Provider<GetUserStatusApi> getUserStatusApiProvider, Provider<ForgotPasswordApiV2> forgotPasswordApiV2Provider, Provider<Telemetry> telemetryProvider, Provider<GoogleClient> googleClientProvider, Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider, Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider, Provider<DeepLinkManagerInterface> deeplinkManagerProvider) {
    return new LoginFragment_MembersInjector(webHostProvider, fontManagerProvider, externalAuthConnectAccountApiProvider, getUserStatusApiProvider, forgotPasswordApiV2Provider, telemetryProvider, googleClientProvider, googlePlayServicesCompatibilityProvider, urbanAirshipTagManagerProvider, zillowAnalyticsInterfaceProvider, deeplinkManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectWebHost(instance, webHostProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
    injectExternalAuthConnectAccountApi(instance, externalAuthConnectAccountApiProvider.get());
    injectGetUserStatusApi(instance, getUserStatusApiProvider.get());
    injectForgotPasswordApiV2(instance, forgotPasswordApiV2Provider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectGoogleClient(instance, googleClientProvider.get());
    injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    injectUrbanAirshipTagManager(instance, urbanAirshipTagManagerProvider.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
  }

  public static void injectWebHost(LoginFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectFontManager(LoginFragment instance, FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }

  /**
   * The three web-service APIs set here and below are independent of each other; setting one does
   * not touch the others.
   */
  public static void injectExternalAuthConnectAccountApi(LoginFragment instance, ExternalAuthConnectAccountApi externalAuthConnectAccountApi) {
    instance.externalAuthConnectAccountApi = externalAuthConnectAccountApi;
  }

  public static void injectGetUserStatusApi(LoginFragment instance, GetUserStatusApi getUserStatusApi) {
    instance.getUserStatusApi = getUserStatusApi;
  }

  public static void injectForgotPasswordApiV2(LoginFragment instance, ForgotPasswordApiV2 forgotPasswordApiV2) {
    instance.forgotPasswordApiV2 = forgotPasswordApiV2;
  }

  public static void injectTelemetry(LoginFragment instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectGoogleClient(LoginFragment instance, GoogleClient googleClient) {
    instance.googleClient = googleClient;
  }

  public static void injectGooglePlayServicesCompatibility(LoginFragment instance, GooglePlayServicesCompatibility googlePlayServicesCompatibility) {
    instance.googlePlayServicesCompatibility = googlePlayServicesCompatibility;
  }

  public static void injectUrbanAirshipTagManager(LoginFragment instance, UrbanAirshipTagManager urbanAirshipTagManager) {
    instance.urbanAirshipTagManager = urbanAirshipTagManager;
  }

  public static void injectZillowAnalyticsInterface(LoginFragment instance, ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  /**
   * The fragment's field must be reachable from this package for this direct write to compile.
   */
  public static void injectDeeplinkManager(LoginFragment instance, DeepLinkManagerInterface deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }
}
