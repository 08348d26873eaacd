/*
 * Provides OmpV2DomainBuilder, which has no dependencies. A single factory instance is held in a
 * nested class and returned by every create() call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OmpV2DomainBuilder_Factory implements Factory<OmpV2DomainBuilder> {
  public OmpV2DomainBuilder_Factory() {
    ReaperInternal.logMethodEntry(-7397720296925723305L);
  }

  @Override
  public OmpV2DomainBuilder get() {
    // The builder is never reused: each call constructs a fresh OmpV2DomainBuilder, even though
    // the factory itself is shared.
    return newInstance();
  }

  public static OmpV2DomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OmpV2DomainBuilder newInstance() {
    return new OmpV2DomainBuilder();
  }

  private static final class InstanceHolder {
    static final OmpV2DomainBuilder_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-8765691624415547022L);
      INSTANCE = new OmpV2DomainBuilder_Factory();
    }
  }
}
