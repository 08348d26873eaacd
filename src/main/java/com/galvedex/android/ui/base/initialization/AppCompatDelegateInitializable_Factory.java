/*
 * Factory for AppCompatDelegateInitializable, which takes no dependencies. create always returns
 * one shared factory from a nested holder class, while get and newInstance build a new instance on
 * every call.
 */
package com.galvedex.android.ui.base.initialization;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class AppCompatDelegateInitializable_Factory implements Factory<AppCompatDelegateInitializable> {
  public AppCompatDelegateInitializable_Factory() {
    ReaperInternal.logMethodEntry(7827319584639943566L);
  }

  @Override
  public AppCompatDelegateInitializable get() {
    return newInstance();
  }

  public static AppCompatDelegateInitializable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCompatDelegateInitializable newInstance() {
    return new AppCompatDelegateInitializable();
  }

  /**
   * The holder's static block runs the first time INSTANCE is read. That creates the shared
   * factory lazily and exactly once, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final AppCompatDelegateInitializable_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(5727025212269750935L);
      INSTANCE = new AppCompatDelegateInitializable_Factory();
    }
  }
}
