/*
 * Supplies a HomeLookupApiV3Util from the object REUILibraryApplicationModule.INSTANCE, so this
 * factory needs no module or provider fields. create() returns one shared factory kept by
 * InstanceHolder.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory implements Factory<HomeLookupApiV3Util> {
  public REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory() {
    ReaperInternal.logMethodEntry(-6296941423847610213L);
  }

  @Override
  public HomeLookupApiV3Util get() {
    return providesHomeLookupApiV3Util();
  }

  public static REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module is called anew on each call, and a null result throws NullPointerException.
   */
  public static HomeLookupApiV3Util providesHomeLookupApiV3Util() {
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesHomeLookupApiV3Util());
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the single
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(-5526818873999983577L);
      INSTANCE = new REUILibraryApplicationModule_ProvidesHomeLookupApiV3UtilFactory();
    }
  }
}
