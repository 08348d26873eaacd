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

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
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
