/*
 * Binds the children of the media_stream_instant_offer layout, whose root is a FrameLayout, to
 * typed fields. Both inflate overloads inflate the layout unattached, add it to the parent only if
 * asked, and then hand the root to bind. bind looks up seven child views by ID and builds the
 * binding only when every one is found. A missing view makes bind throw a NullPointerException
 * naming the absent resource, so the layout and these lookups must stay in step.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.ProgressImageView;

public final class MediaStreamInstantOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button carouselOfferSheetButton;

  @NonNull
  public final ProgressImageView instantOfferBackgroundImage;

  @NonNull
  public final LinearLayout instantOfferCarouselContainer;

  @NonNull
  public final TextView instantOfferCarouselHeading;

  @NonNull
  public final TextView instantOfferCarouselSubtitle;

  @NonNull
  public final TextView instantOfferCarouselTitle;

  @NonNull
  public final LinearLayout shadowContainer;

  /**
   * Only bind calls this private constructor, and it does so after every lookup has succeeded, so
   * no field is ever null.
   */
  private MediaStreamInstantOfferBinding(@NonNull FrameLayout rootView,
      @NonNull Button carouselOfferSheetButton, @NonNull ProgressImageView instantOfferBackgroundImage,
      @NonNull LinearLayout instantOfferCarouselContainer, @NonNull TextView instantOfferCarouselHeading,
      @NonNull TextView instantOfferCarouselSubtitle, @NonNull TextView instantOfferCarouselTitle,
      @NonNull LinearLayout shadowContainer) {
    ReaperInternal.logMethodEntry(-2443067392698728923L);
    this.rootView = rootView;
    this.carouselOfferSheetButton = carouselOfferSheetButton;
    this.instantOfferBackgroundImage = instantOfferBackgroundImage;
    this.instantOfferCarouselContainer = instantOfferCarouselContainer;
    this.instantOfferCarouselHeading = instantOfferCarouselHeading;
    this.instantOfferCarouselSubtitle = instantOfferCarouselSubtitle;
    this.instantOfferCarouselTitle = instantOfferCarouselTitle;
    this.shadowContainer = shadowContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaStreamInstantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaStreamInstantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.media_stream_instant_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaStreamInstantOfferBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID that
    // failed. For example, if the button is found but the background image is not, id is
    // R.id.instant_offer_background_image when the message is built.
    int id;
    missingId: {
      id = R.id.carousel_offer_sheet_button;
      // Each lookup searches below rootView and returns null when no view carries the ID. The null
      // check then breaks to the error path.
      Button carouselOfferSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselOfferSheetButton == null) {
        break missingId;
      }

      id = R.id.instant_offer_background_image;
      ProgressImageView instantOfferBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferBackgroundImage == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_container;
      LinearLayout instantOfferCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselContainer == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_heading;
      TextView instantOfferCarouselHeading = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselHeading == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_subtitle;
      TextView instantOfferCarouselSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselSubtitle == null) {
        break missingId;
      }

      id = R.id.instant_offer_carousel_title;
      TextView instantOfferCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferCarouselTitle == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      LinearLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; binding a root of another type throws
      // ClassCastException.
      return new MediaStreamInstantOfferBinding((FrameLayout) rootView, carouselOfferSheetButton,
          instantOfferBackgroundImage, instantOfferCarouselContainer, instantOfferCarouselHeading,
          instantOfferCarouselSubtitle, instantOfferCarouselTitle, shadowContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
