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
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi;
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2;
import com.galvedex.android.webservices.auth.GetUserStatusApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DeepLinkManagerInterface> deeplinkManagerProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider;

  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<GoogleClient> googleClientProvider;

  private final Provider<ForgotPasswordApiV2> forgotPasswordApiV2Provider;

  private final Provider<ExternalAuthConnectAccountApi> externalAuthConnectAccountApiProvider;

  private final Provider<GetUserStatusApi> getUserStatusApiProvider;

  public LoginFragment_MembersInjector(Provider<DeepLinkManagerInterface> deeplinkManagerProvider, Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider, Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, Provider<FontManagerInterface> fontManagerProvider, Provider<GoogleClient> googleClientProvider, Provider<ForgotPasswordApiV2> forgotPasswordApiV2Provider, Provider<ExternalAuthConnectAccountApi> externalAuthConnectAccountApiProvider, Provider<GetUserStatusApi> getUserStatusApiProvider) {
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.googlePlayServicesCompatibilityProvider = googlePlayServicesCompatibilityProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.googleClientProvider = googleClientProvider;
    this.forgotPasswordApiV2Provider = forgotPasswordApiV2Provider;
    this.externalAuthConnectAccountApiProvider = externalAuthConnectAccountApiProvider;
    this.getUserStatusApiProvider = getUserStatusApiProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<DeepLinkManagerInterface> deeplinkManagerProvider, Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider, Provider<GooglePlayServicesCompatibility> googlePlayServicesCompatibilityProvider, Provider<FontManagerInterface> fontManagerProvider, Provider<GoogleClient> googleClientProvider, Provider<ForgotPasswordApiV2> forgotPasswordApiV2Provider, Provider<ExternalAuthConnectAccountApi> externalAuthConnectAccountApiProvider, Provider<GetUserStatusApi> getUserStatusApiProvider) {
    return new LoginFragment_MembersInjector(deeplinkManagerProvider, zillowAnalyticsInterfaceProvider, googlePlayServicesCompatibilityProvider, fontManagerProvider, googleClientProvider, forgotPasswordApiV2Provider, externalAuthConnectAccountApiProvider, getUserStatusApiProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    injectGooglePlayServicesCompatibility(instance, googlePlayServicesCompatibilityProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
    injectGoogleClient(instance, googleClientProvider.get());
    injectForgotPasswordApiV2(instance, forgotPasswordApiV2Provider.get());
    injectExternalAuthConnectAccountApi(instance, externalAuthConnectAccountApiProvider.get());
    injectGetUserStatusApi(instance, getUserStatusApiProvider.get());
  }

  /**
   * The fragment's field must be reachable from this package for this direct write to compile.
   */
  public static void injectDeeplinkManager(LoginFragment instance,
      DeepLinkManagerInterface deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }

  public static void injectZillowAnalyticsInterface(LoginFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectGooglePlayServicesCompatibility(LoginFragment instance,
      GooglePlayServicesCompatibility googlePlayServicesCompatibility) {
    instance.googlePlayServicesCompatibility = googlePlayServicesCompatibility;
  }

  public static void injectFontManager(LoginFragment instance, FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }

  public static void injectGoogleClient(LoginFragment instance, GoogleClient googleClient) {
    instance.googleClient = googleClient;
  }

  /**
   * The three web-service APIs set here and below are independent of each other; setting one does
   * not touch the others.
   */
  public static void injectForgotPasswordApiV2(LoginFragment instance,
      ForgotPasswordApiV2 forgotPasswordApiV2) {
    instance.forgotPasswordApiV2 = forgotPasswordApiV2;
  }

  public static void injectExternalAuthConnectAccountApi(LoginFragment instance,
      ExternalAuthConnectAccountApi externalAuthConnectAccountApi) {
    instance.externalAuthConnectAccountApi = externalAuthConnectAccountApi;
  }

  public static void injectGetUserStatusApi(LoginFragment instance, GetUserStatusApi getUserStatusApi) {
    instance.getUserStatusApi = getUserStatusApi;
  }
}
