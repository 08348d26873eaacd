/*
 * Builds OAuthCookieHandlerFactory from an OkHttpClient, a ZillowCookieManager and a
 * CoroutineDispatcherProvider. Only the dispatcher provider is resolved inside get(). The HTTP
 * client and cookie manager providers are passed through untouched, so producing the handler
 * factory does not by itself obtain either of them. ZgAndroidAuthFactory_Factory takes an
 * OAuthCookieHandlerFactory as its sixth dependency.
 */
package com.zg.android.auth.impl.cookie;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.cookie.manager.ZillowCookieManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OAuthCookieHandlerFactory_Factory implements Factory<OAuthCookieHandlerFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ZillowCookieManager> cookieManagerProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private OAuthCookieHandlerFactory_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ZillowCookieManager> cookieManagerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    ReaperInternal.logMethodEntry(-2586972063924072289L);
    this.okHttpClientProvider = okHttpClientProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public OAuthCookieHandlerFactory get() {
    // okHttpClientProvider and cookieManagerProvider go in as providers, which leaves the handler
    // factory to call get() on them when it needs them; the dispatcher provider is read now.
    return newInstance(okHttpClientProvider, cookieManagerProvider, coroutineDispatcherProvider.get());
  }

  public static OAuthCookieHandlerFactory_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ZillowCookieManager> cookieManagerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new OAuthCookieHandlerFactory_Factory(okHttpClientProvider, cookieManagerProvider, coroutineDispatcherProvider);
  }

  /**
   * Mixed signature: two javax.inject.Provider parameters and one already-resolved value.
   */
  public static OAuthCookieHandlerFactory newInstance(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<ZillowCookieManager> cookieManagerProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new OAuthCookieHandlerFactory(okHttpClientProvider, cookieManagerProvider, coroutineDispatcherProvider);
  }
}
