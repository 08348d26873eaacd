/*
 * Static helpers that inject dependencies into a ReviewImagesListFragment. Each writes one field
 * directly, with no null check, and the four calls do not depend on each other's order.
 */
package com.galvedex.zdocs.capture.camera.review;

import androidx.navigation.NavDirections;

import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.ZDocsCapture;

import dagger.MembersInjector;

public final class ReviewImagesListFragment_MembersInjector {
  public static void injectConfiguration(ReviewImagesListFragment instance,
      CaptureConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectAdapter(ReviewImagesListFragment instance,
      ImageRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectZDocsCapture(ReviewImagesListFragment instance,
      ZDocsCapture zDocsCapture) {
    instance.zDocsCapture = zDocsCapture;
  }

  public static void injectReviewAction(ReviewImagesListFragment instance,
      NavDirections reviewAction) {
    instance.reviewAction = reviewAction;
  }
}
