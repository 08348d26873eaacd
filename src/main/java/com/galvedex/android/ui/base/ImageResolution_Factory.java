/*
 * Supplies ImageResolution objects to Dagger. On each get it fetches the Application from the
 * stored provider and passes it to newInstance, which calls the ImageResolution constructor.
 */
package com.galvedex.android.ui.base;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageResolution_Factory implements Factory<ImageResolution> {
  private final Provider<Application> applicationProvider;

  public ImageResolution_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(-7895514923944182179L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageResolution get() {
    return newInstance(applicationProvider.get());
  }

  public static ImageResolution_Factory create(Provider<Application> applicationProvider) {
    return new ImageResolution_Factory(applicationProvider);
  }

  /**
   * This is static so that callers already holding an Application can build one without a
   * provider.
   */
  public static ImageResolution newInstance(Application application) {
    return new ImageResolution(application);
  }
}
