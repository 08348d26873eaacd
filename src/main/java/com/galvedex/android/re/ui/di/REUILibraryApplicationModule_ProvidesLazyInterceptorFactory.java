/*
 * Dagger factory for a LazyInterceptor that needs no inputs. create() returns a single shared
 * factory held in a lazily initialized nested class. get() calls the module's singleton INSTANCE
 * through providesLazyInterceptor and rejects a null result.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.LazyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class REUILibraryApplicationModule_ProvidesLazyInterceptorFactory implements Factory<LazyInterceptor> {
  public REUILibraryApplicationModule_ProvidesLazyInterceptorFactory() {
    ReaperInternal.logMethodEntry(6262441037887203822L);
  }

  @Override
  public LazyInterceptor get() {
    // Delegates on every call, so each get() may return a new LazyInterceptor unless the module or
    // the caller caches one.
    return providesLazyInterceptor();
  }

  public static REUILibraryApplicationModule_ProvidesLazyInterceptorFactory create() {
    // Returns the same holder instance every time; the holder class is initialized on the first
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static LazyInterceptor providesLazyInterceptor() {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesLazyInterceptor());
  }

  /**
   * Holder idiom: INSTANCE is built once, when the JVM first initializes this class, and not when
   * the outer class loads.
   */
  private static final class InstanceHolder {
    static final REUILibraryApplicationModule_ProvidesLazyInterceptorFactory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(4157511640985261397L);
      INSTANCE = new REUILibraryApplicationModule_ProvidesLazyInterceptorFactory();
    }
  }
}
