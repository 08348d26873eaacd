/*
 * Dagger factory that supplies a Boolean from the module's provideIsQA. It has no dependencies, so
 * create() returns one shared instance from a lazy holder class.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class REUILibraryApplicationModule_ProvideIsQAFactory implements Factory<Boolean> {
  public REUILibraryApplicationModule_ProvideIsQAFactory() {
    ReaperInternal.logMethodEntry(-6219520910132361818L);
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive from provideIsQA into a Boolean to satisfy Factory<Boolean>.
    return provideIsQA();
  }

  public static REUILibraryApplicationModule_ProvideIsQAFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsQA() {
    // No null check here, unlike the other factories, because the module returns a primitive
    // boolean that cannot be null.
    return REUILibraryApplicationModule.INSTANCE.provideIsQA();
  }

  private static final class InstanceHolder {
    static final REUILibraryApplicationModule_ProvideIsQAFactory INSTANCE;

    static {
      // The constant passed to logMethodEntry differs from the one in the constructor.
      ReaperInternal.logMethodEntry(6971811067805671179L);
      INSTANCE = new REUILibraryApplicationModule_ProvideIsQAFactory();
    }
  }
}
