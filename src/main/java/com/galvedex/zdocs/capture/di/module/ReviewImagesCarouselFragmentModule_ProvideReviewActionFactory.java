/*
 * Dependency-injection factory that supplies the NavDirections used by the review images carousel.
 * get() pulls a CaptureConfiguration from the stored provider and passes it to the static
 * provideReviewAction. That method delegates to ReviewImagesCarouselFragmentModule and rejects a
 * null result. The value is rebuilt on every get() call.
 */
package com.galvedex.zdocs.capture.di.module;

import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.zdocs.capture.CaptureConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewImagesCarouselFragmentModule_ProvideReviewActionFactory implements Factory<NavDirections> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public ReviewImagesCarouselFragmentModule_ProvideReviewActionFactory(
      Provider<CaptureConfiguration> configurationProvider) {
    ReaperInternal.logMethodEntry(1290135754744490539L);

    this.configurationProvider = configurationProvider;
  }

  @Override
  public NavDirections get() {
    return provideReviewAction(configurationProvider.get());
  }

  public static ReviewImagesCarouselFragmentModule_ProvideReviewActionFactory create(
      Provider<CaptureConfiguration> configurationProvider) {
    return new ReviewImagesCarouselFragmentModule_ProvideReviewActionFactory(configurationProvider);
  }

  public static NavDirections provideReviewAction(CaptureConfiguration configuration) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ReviewImagesCarouselFragmentModule.provideReviewAction(configuration));
  }
}
