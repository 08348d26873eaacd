package com.galvedex.zdocs.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.galvedex.zdocs.capture.R;

/**
 * Holds direct references to the views of zdocs_view_progress_viewpager.xml; every field is non-null once bind returns.
 */
public final class ZdocsViewProgressViewpagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager viewPager;

  public final TextView progressText;

  private ZdocsViewProgressViewpagerBinding(LinearLayout rootView, ViewPager viewPager, TextView progressText) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.progressText = progressText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZdocsViewProgressViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsViewProgressViewpagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zdocs_view_progress_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsViewProgressViewpagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ZdocsViewProgressViewpagerBinding((LinearLayout) rootView, viewPager, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
