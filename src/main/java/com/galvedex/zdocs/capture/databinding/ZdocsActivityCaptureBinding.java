package com.galvedex.zdocs.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.zdocs.capture.R;

/**
 * Holds direct references to the views of zdocs_activity_capture.xml; every field is non-null once bind returns.
 */
public final class ZdocsActivityCaptureBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView cameraFragmentContainer;

  private ZdocsActivityCaptureBinding(FrameLayout rootView, FragmentContainerView cameraFragmentContainer) {
    this.rootView = rootView;
    this.cameraFragmentContainer = cameraFragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZdocsActivityCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsActivityCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zdocs_activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsActivityCaptureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.camera_fragment_container;
      FragmentContainerView cameraFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraFragmentContainer == null) {
        break missingId;
      }

      return new ZdocsActivityCaptureBinding((FrameLayout) rootView, cameraFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
