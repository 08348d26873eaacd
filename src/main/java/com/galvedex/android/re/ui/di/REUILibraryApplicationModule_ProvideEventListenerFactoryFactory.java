/*
 * Dagger factory for an OkHttp EventListener.Factory that needs no dependencies. create() hands
 * out one shared factory instance held in a lazily initialized nested class. get() and the static
 * provideEventListenerFactory both defer to the module's singleton INSTANCE and reject a null
 * result.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.EventListener;

public final class REUILibraryApplicationModule_ProvideEventListenerFactoryFactory implements Factory<EventListener.Factory> {
  /**
   * Public, but create() returns the shared holder instance instead of a new one.
   */
  public REUILibraryApplicationModule_ProvideEventListenerFactoryFactory() {
    ReaperInternal.logMethodEntry(9220218510738165181L);
  }

  @Override
  public EventListener.Factory get() {
    return provideEventListenerFactory();
  }

  public static REUILibraryApplicationModule_ProvideEventListenerFactoryFactory create() {
    // Triggers InstanceHolder's class initialization on the first call, and every call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static EventListener.Factory provideEventListenerFactory() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideEventListenerFactory());
  }

  /**
   * The JVM runs this static initializer once, on first access from create(), which defers
   * building the instance until it is needed.
   */
  private static final class InstanceHolder {
    static final REUILibraryApplicationModule_ProvideEventListenerFactoryFactory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-2654331477621019575L);
      INSTANCE = new REUILibraryApplicationModule_ProvideEventListenerFactoryFactory();
    }
  }
}
