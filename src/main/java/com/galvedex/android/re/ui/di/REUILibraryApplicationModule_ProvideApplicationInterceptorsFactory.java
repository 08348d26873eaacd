/*
 * Dagger factory that supplies the OkHttp application interceptor list. It holds only a
 * LazyInterceptor provider, because the module is reached through its static INSTANCE rather than
 * a stored module reference. get() resolves the LazyInterceptor and passes it to the module's
 * provideApplicationInterceptors, and a null list is rejected.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.LazyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.Interceptor;

public final class REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory implements Factory<List<Interceptor>> {
  private final Provider<LazyInterceptor> lazyInterceptorProvider;

  private REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory(
      Provider<LazyInterceptor> lazyInterceptorProvider) {
    ReaperInternal.logMethodEntry(473312944202750496L);
    this.lazyInterceptorProvider = lazyInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // A LazyInterceptor is requested on every call, and the list is rebuilt each time rather than
    // cached here.
    return provideApplicationInterceptors(lazyInterceptorProvider.get());
  }

  public static REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory create(
      Provider<LazyInterceptor> lazyInterceptorProvider) {
    return new REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory(lazyInterceptorProvider);
  }

  public static List<Interceptor> provideApplicationInterceptors(LazyInterceptor lazyInterceptor) {
    // Calls the module's singleton INSTANCE; checkNotNullFromProvides throws a
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideApplicationInterceptors(lazyInterceptor));
  }
}
