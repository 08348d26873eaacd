/*
 * Dagger factory that builds a DefaultHdpWebViewUrlBuilder from an Application and a WebHost.
 * create() wraps the two providers, and each get() reads both and calls newInstance, returning a
 * new builder every time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHdpWebViewUrlBuilder_Factory implements Factory<DefaultHdpWebViewUrlBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<WebHost> webHostProvider;

  private DefaultHdpWebViewUrlBuilder_Factory(Provider<Application> applicationProvider,
      Provider<WebHost> webHostProvider) {
    ReaperInternal.logMethodEntry(-8341395728219057297L);
    this.applicationProvider = applicationProvider;
    this.webHostProvider = webHostProvider;
  }

  @Override
  public DefaultHdpWebViewUrlBuilder get() {
    // The Application is fetched before the WebHost. If the first provider throws, webHostProvider
    // is never queried.
    return newInstance(applicationProvider.get(), webHostProvider.get());
  }

  public static DefaultHdpWebViewUrlBuilder_Factory create(
      Provider<Application> applicationProvider, Provider<WebHost> webHostProvider) {
    // Neither provider is called here; resolving them waits until get().
    return new DefaultHdpWebViewUrlBuilder_Factory(applicationProvider, webHostProvider);
  }

  public static DefaultHdpWebViewUrlBuilder newInstance(Application application, WebHost webHost) {
    return new DefaultHdpWebViewUrlBuilder(application, webHost);
  }
}
