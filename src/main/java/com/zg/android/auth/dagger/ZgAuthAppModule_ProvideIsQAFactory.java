/*
 * Supplies the module's QA flag; each get() calls module.provideIsQA() again rather than storing
 * the result.
 */
package com.zg.android.auth.dagger;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class ZgAuthAppModule_ProvideIsQAFactory implements Factory<Boolean> {
  private final ZgAuthAppModule module;

  private ZgAuthAppModule_ProvideIsQAFactory(ZgAuthAppModule module) {
    ReaperInternal.logMethodEntry(-4759510024856968032L);
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from provideIsQA is autoboxed to Boolean here.
    return provideIsQA(module);
  }

  public static ZgAuthAppModule_ProvideIsQAFactory create(ZgAuthAppModule module) {
    return new ZgAuthAppModule_ProvideIsQAFactory(module);
  }

  public static boolean provideIsQA(ZgAuthAppModule module) {
    return module.provideIsQA();
  }
}
