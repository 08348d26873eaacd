/*
 * View binding for the zdocs_fragment_camera layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child view by id and stores it in a public final
 * field. The first id it fails to find aborts with a NullPointerException that names that
 * resource. The root itself serves as cameraUiContainer, so the root view must be a
 * ConstraintLayout.
 */
package com.galvedex.zdocs.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.otaliastudios.cameraview.CameraView;
import com.galvedex.zdocs.capture.R;
import com.galvedex.zdocs.capture.widget.PathView;

public final class ZdocsFragmentCameraBinding implements ViewBinding {
  /**
   * The same object as cameraUiContainer; both are set from the root passed to bind.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cameraBottomContainer;

  public final CameraView cameraPreview;

  public final ConstraintLayout cameraUiContainer;

  public final Button cancelButton;

  public final ImageView captureButton;

  public final PathView edgeTracer;

  public final ImageButton flashButton;

  public final ImageButton galleryButton;

  public final ConstraintLayout loading;

  public final Button reviewButton;

  public final ConstraintLayout topBarWrapper;

  private ZdocsFragmentCameraBinding(ConstraintLayout rootView,
      ConstraintLayout cameraBottomContainer, CameraView cameraPreview,
      ConstraintLayout cameraUiContainer, Button cancelButton,
      ImageView captureButton, PathView edgeTracer,
      ImageButton flashButton, ImageButton galleryButton,
      ConstraintLayout loading, Button reviewButton,
      ConstraintLayout topBarWrapper) {
    ReaperInternal.logMethodEntry(-916769711357922300L);
    this.rootView = rootView;
    this.cameraBottomContainer = cameraBottomContainer;
    this.cameraPreview = cameraPreview;
    this.cameraUiContainer = cameraUiContainer;
    this.cancelButton = cancelButton;
    this.captureButton = captureButton;
    this.edgeTracer = edgeTracer;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.loading = loading;
    this.reviewButton = reviewButton;
    this.topBarWrapper = topBarWrapper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZdocsFragmentCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflater returns the layout's own root rather
    // than the parent; the root is attached by hand below. If attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.zdocs_fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsFragmentCameraBinding bind(View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // A lookup that fails breaks out of this labeled block with id still holding the failed
    // lookup's id, so the code after the block can report it; success returns from inside the
    // block.
    missingId: {
      id = R.id.camera_bottom_container;
      ConstraintLayout cameraBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      CameraView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, so a root of any other type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.edge_tracer;
      PathView edgeTracer = ViewBindings.findChildViewById(rootView, id);
      if (edgeTracer == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.review_button;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.top_bar_wrapper;
      ConstraintLayout topBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topBarWrapper == null) {
        break missingId;
      }

      // cameraUiContainer is passed twice, once as the binding root and once as its own field.
      return new ZdocsFragmentCameraBinding(cameraUiContainer,
          cameraBottomContainer, cameraPreview, cameraUiContainer, cancelButton, captureButton,
          edgeTracer, flashButton, galleryButton, loading, reviewButton, topBarWrapper);
    }
    // Turns the numeric id into its resource name. For example, if the flash button is absent, the
    // checks up to the gallery button stop at flash_button, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
