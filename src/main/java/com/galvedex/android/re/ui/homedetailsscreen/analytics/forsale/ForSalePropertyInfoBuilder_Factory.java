/*
 * Makes ForSalePropertyInfoBuilder objects, which need no dependencies. One shared factory serves
 * every caller, while each get() still returns a new builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class ForSalePropertyInfoBuilder_Factory implements Factory<ForSalePropertyInfoBuilder> {
  public ForSalePropertyInfoBuilder_Factory() {
    ReaperInternal.logMethodEntry(8929583953162258981L);
  }

  @Override
  public ForSalePropertyInfoBuilder get() {
    return newInstance();
  }

  public static ForSalePropertyInfoBuilder_Factory create() {
    // Always returns the same factory object. The holder class is first loaded here, so that
    // single factory is built only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static ForSalePropertyInfoBuilder newInstance() {
    return new ForSalePropertyInfoBuilder();
  }

  /**
   * The JVM runs class initialization once, even when the first create() calls come from several
   * threads at the same time, so INSTANCE is constructed exactly once.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(-3343081263220484340L);
    }

    static final ForSalePropertyInfoBuilder_Factory INSTANCE = new ForSalePropertyInfoBuilder_Factory();
  }
}
