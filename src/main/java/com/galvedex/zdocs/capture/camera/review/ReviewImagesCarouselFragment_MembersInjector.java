/*
 * Static helpers that inject dependencies into a ReviewImagesCarouselFragment. Each method writes
 * exactly one field of the given instance. No argument is checked, so a null is stored as is. The
 * methods do not depend on each other, so they can be called in any order and repeated, and the
 * last value written wins.
 */
package com.galvedex.zdocs.capture.camera.review;

import androidx.navigation.NavDirections;

import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.ZDocsCapture;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import com.galvedex.zdocs.common.utils.UriUtils;

import dagger.MembersInjector;

public final class ReviewImagesCarouselFragment_MembersInjector {
  public static void injectAdapter(ReviewImagesCarouselFragment instance, ImagePagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectConfiguration(ReviewImagesCarouselFragment instance,
      CaptureConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectUriUtils(ReviewImagesCarouselFragment instance, UriUtils uriUtils) {
    instance.uriUtils = uriUtils;
  }

  public static void injectImageNameGenerator(ReviewImagesCarouselFragment instance,
      ImageNameGenerator imageNameGenerator) {
    instance.imageNameGenerator = imageNameGenerator;
  }

  public static void injectZDocsCapture(ReviewImagesCarouselFragment instance,
      ZDocsCapture zDocsCapture) {
    instance.zDocsCapture = zDocsCapture;
  }

  public static void injectReviewAction(ReviewImagesCarouselFragment instance,
      NavDirections reviewAction) {
    // The navigation action is stored as the object given, the same one the review-action factory
    // produces from a CaptureConfiguration.
    instance.reviewAction = reviewAction;
  }
}
