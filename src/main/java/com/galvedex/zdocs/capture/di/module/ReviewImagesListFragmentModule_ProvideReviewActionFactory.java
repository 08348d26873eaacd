/*
 * Dependency-injection factory that supplies the NavDirections used by the review images list.
 * get() fetches a CaptureConfiguration from the provider on each call and passes it through
 * provideReviewAction. That method delegates to ReviewImagesListFragmentModule, so a new action is
 * built per request.
 */
package com.galvedex.zdocs.capture.di.module;

import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.zdocs.capture.CaptureConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewImagesListFragmentModule_ProvideReviewActionFactory implements Factory<NavDirections> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public ReviewImagesListFragmentModule_ProvideReviewActionFactory(
      Provider<CaptureConfiguration> configurationProvider) {
    ReaperInternal.logMethodEntry(-1954427820103454861L);

    this.configurationProvider = configurationProvider;
  }

  @Override
  public NavDirections get() {
    return provideReviewAction(configurationProvider.get());
  }

  public static ReviewImagesListFragmentModule_ProvideReviewActionFactory create(
      Provider<CaptureConfiguration> configurationProvider) {
    return new ReviewImagesListFragmentModule_ProvideReviewActionFactory(configurationProvider);
  }

  public static NavDirections provideReviewAction(CaptureConfiguration configuration) {
    // A null from the module method fails here with an exception instead of reaching the injected
    // fragment.
    return Preconditions.checkNotNullFromProvides(ReviewImagesListFragmentModule.provideReviewAction(configuration));
  }
}
