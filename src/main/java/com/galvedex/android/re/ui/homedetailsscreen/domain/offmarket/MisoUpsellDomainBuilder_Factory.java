/*
 * Provides MisoUpsellDomainBuilder, which takes no dependencies. create() returns one factory
 * shared through a lazily loaded holder class, while get() still constructs a new builder on every
 * call.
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
public final class MisoUpsellDomainBuilder_Factory implements Factory<MisoUpsellDomainBuilder> {
  public MisoUpsellDomainBuilder_Factory() {
    ReaperInternal.logMethodEntry(8467798593690273242L);
  }

  @Override
  public MisoUpsellDomainBuilder get() {
    return newInstance();
  }

  public static MisoUpsellDomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MisoUpsellDomainBuilder newInstance() {
    return new MisoUpsellDomainBuilder();
  }

  // The holder's static initializer runs only on first access to INSTANCE, so the JVM's class
  // initialization creates the factory exactly once, even under concurrent first calls.
  private static final class InstanceHolder {
    static final MisoUpsellDomainBuilder_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-6052427545669950742L);
      INSTANCE = new MisoUpsellDomainBuilder_Factory();
    }
  }
}
