package com.galvedex.zdocs.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.zdocs.capture.R;

/**
 * Holds direct references to the views of zdocs_list_review_item.xml; every field is non-null once bind returns.
 */
public final class ZdocsListReviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView dragIndicator;

  public final ImageView preview;

  public final TextView fileName;

  public final TextView fileSize;

  public final Button moreButton;

  private ZdocsListReviewItemBinding(LinearLayout rootView, ImageView dragIndicator, ImageView preview, TextView fileName, TextView fileSize, Button moreButton) {
    this.rootView = rootView;
    this.dragIndicator = dragIndicator;
    this.preview = preview;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.moreButton = moreButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZdocsListReviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsListReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zdocs_list_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsListReviewItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drag_indicator;
      ImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new ZdocsListReviewItemBinding((LinearLayout) rootView, dragIndicator, preview, fileName, fileSize, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
