/*
 * Supplies CtaBottomSheetUseCaseImpl, which needs no dependencies, through one shared factory
 * object.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class CtaBottomSheetUseCaseImpl_Factory implements Factory<CtaBottomSheetUseCaseImpl> {
  public CtaBottomSheetUseCaseImpl_Factory() {
    ReaperInternal.logMethodEntry(5571876510322492551L);
  }

  @Override
  public CtaBottomSheetUseCaseImpl get() {
    // Still returns a new use case on every call; only the factory is shared.
    return newInstance();
  }

  public static CtaBottomSheetUseCaseImpl_Factory create() {
    // The holder class is first initialized here, so the shared factory is created lazily and
    // once, under the JVM's class-initialization lock.
    return InstanceHolder.INSTANCE;
  }

  public static CtaBottomSheetUseCaseImpl newInstance() {
    return new CtaBottomSheetUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final CtaBottomSheetUseCaseImpl_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-7890112210215568614L);
      INSTANCE = new CtaBottomSheetUseCaseImpl_Factory();
    }
  }
}
