package com.galvedex.zdocs.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.zdocs.capture.R;
import com.galvedex.zdocs.capture.widget.ProgressViewPager;

/**
 * Holds direct references to the views of zdocs_fragment_review_pictures_carousel.xml; every field is non-null once bind returns.
 */
public final class ZdocsFragmentReviewPicturesCarouselBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressViewPager previewPager;

  public final Button cancelButton;

  public final Button addButton;

  public final Button editButton;

  public final Button removeButton;

  public final Button completeButton;

  private ZdocsFragmentReviewPicturesCarouselBinding(LinearLayout rootView, ProgressViewPager previewPager, Button cancelButton, Button addButton, Button editButton, Button removeButton, Button completeButton) {
    this.rootView = rootView;
    this.previewPager = previewPager;
    this.cancelButton = cancelButton;
    this.addButton = addButton;
    this.editButton = editButton;
    this.removeButton = removeButton;
    this.completeButton = completeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZdocsFragmentReviewPicturesCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsFragmentReviewPicturesCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zdocs_fragment_review_pictures_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsFragmentReviewPicturesCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.preview_pager;
      ProgressViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.complete_button;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      return new ZdocsFragmentReviewPicturesCarouselBinding((LinearLayout) rootView, previewPager, cancelButton, addButton, editButton, removeButton, completeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
