/*
 * Sets the review action, the uri helper and the image name generator on an AdjustImageFragment.
 * injectMembers reads each provider once and passes the value to its static setter, and the
 * setters can also be called one by one. Each injection reads the providers afresh. Fragments
 * share a value only when a provider itself returns a shared instance.
 */
package com.galvedex.zdocs.capture.camera.adjust;

import androidx.navigation.NavDirections;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import com.galvedex.zdocs.common.utils.UriUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the adjust fragment fields one at a time with no null checks.
 */
public final class AdjustImageFragment_MembersInjector implements MembersInjector<AdjustImageFragment> {
  private final Provider<NavDirections> reviewActionProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  private final Provider<ImageNameGenerator> imageNameGeneratorProvider;

  public AdjustImageFragment_MembersInjector(Provider<NavDirections> reviewActionProvider, Provider<UriUtils> uriUtilsProvider, Provider<ImageNameGenerator> imageNameGeneratorProvider) {
    this.reviewActionProvider = reviewActionProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.imageNameGeneratorProvider = imageNameGeneratorProvider;
  }

  public static MembersInjector<AdjustImageFragment> create(Provider<NavDirections> reviewActionProvider, Provider<UriUtils> uriUtilsProvider, Provider<ImageNameGenerator> imageNameGeneratorProvider) {
    return new AdjustImageFragment_MembersInjector(reviewActionProvider, uriUtilsProvider, imageNameGeneratorProvider);
  }

  @Override
  public void injectMembers(AdjustImageFragment instance) {
    // The values are obtained and set in this order. If a provider throws, the fields set before
    // it keep their new values and the fields after it stay unset.
    injectReviewAction(instance, reviewActionProvider.get());
    injectUriUtils(instance, uriUtilsProvider.get());
    injectImageNameGenerator(instance, imageNameGeneratorProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package, and a repeated
   * injection replaces the earlier value.
   */
  public static void injectReviewAction(AdjustImageFragment instance, NavDirections reviewAction) {
    instance.reviewAction = reviewAction;
  }

  public static void injectUriUtils(AdjustImageFragment instance, UriUtils uriUtils) {
    instance.uriUtils = uriUtils;
  }

  public static void injectImageNameGenerator(AdjustImageFragment instance, ImageNameGenerator imageNameGenerator) {
    instance.imageNameGenerator = imageNameGenerator;
  }
}
