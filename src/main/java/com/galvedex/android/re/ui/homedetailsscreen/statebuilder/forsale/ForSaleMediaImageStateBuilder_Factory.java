/*
 * Supplies ForSaleMediaImageStateBuilder instances from an Application provider and an
 * ImageResolution provider. get() resolves both providers on each call and passes the values to
 * newInstance(), and ForSaleMediaListStateBuilderImpl_Factory takes a provider of these builders
 * as one of its inputs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.ImageResolution;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleMediaImageStateBuilder_Factory implements Factory<ForSaleMediaImageStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  public ForSaleMediaImageStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider) {
    ReaperInternal.logMethodEntry(1257704422962461839L);
    this.applicationProvider = applicationProvider;
    this.imageResolutionProvider = imageResolutionProvider;
  }

  @Override
  public ForSaleMediaImageStateBuilder get() {
    // The application is resolved before the image resolution, and every get() call builds a new
    // ForSaleMediaImageStateBuilder from freshly requested values.
    return newInstance(applicationProvider.get(), imageResolutionProvider.get());
  }

  public static ForSaleMediaImageStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider) {
    return new ForSaleMediaImageStateBuilder_Factory(applicationProvider, imageResolutionProvider);
  }

  public static ForSaleMediaImageStateBuilder newInstance(Application application,
      ImageResolution imageResolution) {
    return new ForSaleMediaImageStateBuilder(application, imageResolution);
  }
}
