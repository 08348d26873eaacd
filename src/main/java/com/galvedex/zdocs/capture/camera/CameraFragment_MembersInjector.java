/*
 * Gives a CameraFragment its review navigation action. injectMembers reads the provider once per
 * injection and hands the value to the static setter, which writes the fragment's reviewAction
 * field.
 */
package com.galvedex.zdocs.capture.camera;

import androidx.navigation.NavDirections;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the camera fragment review action.
 */
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<NavDirections> reviewActionProvider;

  public CameraFragment_MembersInjector(Provider<NavDirections> reviewActionProvider) {
    this.reviewActionProvider = reviewActionProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<NavDirections> reviewActionProvider) {
    return new CameraFragment_MembersInjector(reviewActionProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // Each injection calls get() again, so a recreated fragment receives whatever the provider
    // supplies at that time.
    injectReviewAction(instance, reviewActionProvider.get());
  }

  public static void injectReviewAction(CameraFragment instance, NavDirections reviewAction) {
    instance.reviewAction = reviewAction;
  }
}
