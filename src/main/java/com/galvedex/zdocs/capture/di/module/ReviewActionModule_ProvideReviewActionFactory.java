package com.galvedex.zdocs.capture.di.module;

import androidx.navigation.NavDirections;
import com.galvedex.zdocs.capture.CaptureConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the review NavDirections built from the CaptureConfiguration.
 */
public final class ReviewActionModule_ProvideReviewActionFactory implements Factory<NavDirections> {
  private final Provider<CaptureConfiguration> configurationProvider;

  public ReviewActionModule_ProvideReviewActionFactory(Provider<CaptureConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NavDirections get() {
    return provideReviewAction(configurationProvider.get());
  }

  public static ReviewActionModule_ProvideReviewActionFactory create(Provider<CaptureConfiguration> configurationProvider) {
    return new ReviewActionModule_ProvideReviewActionFactory(configurationProvider);
  }

  public static NavDirections provideReviewAction(CaptureConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(ReviewActionModule.provideReviewAction(configuration));
  }
}
