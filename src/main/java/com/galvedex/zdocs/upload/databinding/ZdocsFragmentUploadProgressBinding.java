/*
 * Inflates the upload progress layout and binds its views. inflate builds the view tree and hands
 * its root to bind. bind looks up the empty view, the progress list and the toolbar by id, in that
 * order, and wraps them together with the root. The first id that is not found stops the lookup
 * with an exception naming it.
 */
package com.galvedex.zdocs.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.zdocs.upload.R;

/**
 * Holds direct references to the upload progress screen's views; every field is non-null once bind
 * returns.
 */
public final class ZdocsFragmentUploadProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyView;

  public final RecyclerView progressRecyclerView;

  public final Toolbar uploadToolbar;

  private ZdocsFragmentUploadProgressBinding(LinearLayout rootView, TextView emptyView,
      RecyclerView progressRecyclerView, Toolbar uploadToolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressRecyclerView = progressRecyclerView;
    this.uploadToolbar = uploadToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZdocsFragmentUploadProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsFragmentUploadProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when asked, so bind always gets the
    // layout's own root; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.zdocs_fragment_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsFragmentUploadProgressBinding bind(View rootView) {
    int id;
    // A break from this block skips the return and falls to the throw, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress_recycler_view;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.upload_toolbar;
      Toolbar uploadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uploadToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ZdocsFragmentUploadProgressBinding((LinearLayout) rootView, emptyView,
          progressRecyclerView, uploadToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
