package com.galvedex.zdocs.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.zdocs.capture.R;
import com.galvedex.zdocs.capture.widget.QuadrangleImageView;

/**
 * Holds direct references to the views of zdocs_fragment_adjust_picture_edges.xml; every field is non-null once bind returns.
 */
public final class ZdocsFragmentAdjustPictureEdgesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QuadrangleImageView preview;

  public final Button backButton;

  public final Button resetButton;

  public final Button rotateButton;

  public final Button toggleColorAndGrayscaleButton;

  public final Button saveButton;

  private ZdocsFragmentAdjustPictureEdgesBinding(LinearLayout rootView, QuadrangleImageView preview, Button backButton, Button resetButton, Button rotateButton, Button toggleColorAndGrayscaleButton, Button saveButton) {
    this.rootView = rootView;
    this.preview = preview;
    this.backButton = backButton;
    this.resetButton = resetButton;
    this.rotateButton = rotateButton;
    this.toggleColorAndGrayscaleButton = toggleColorAndGrayscaleButton;
    this.saveButton = saveButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZdocsFragmentAdjustPictureEdgesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsFragmentAdjustPictureEdgesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zdocs_fragment_adjust_picture_edges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsFragmentAdjustPictureEdgesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.preview;
      QuadrangleImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      Button rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.toggle_color_and_grayscale_button;
      Button toggleColorAndGrayscaleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleColorAndGrayscaleButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ZdocsFragmentAdjustPictureEdgesBinding((LinearLayout) rootView, preview, backButton, resetButton, rotateButton, toggleColorAndGrayscaleButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
