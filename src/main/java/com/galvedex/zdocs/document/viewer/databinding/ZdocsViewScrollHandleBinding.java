/*
 * View binding for the scroll handle layout: inflate builds the layout and bind looks up the page
 * counter text view under the given root. The root must be a LinearLayout, since bind casts it.
 */
package com.galvedex.zdocs.document.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.zdocs.document.viewer.R;

/**
 * Holds direct references to the document viewer's scroll handle views; every field is non-null
 * once bind returns.
 */
public final class ZdocsViewScrollHandleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView pageCounter;

  private ZdocsViewScrollHandleBinding(LinearLayout rootView, TextView pageCounter) {
    this.rootView = rootView;
    this.pageCounter = pageCounter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZdocsViewScrollHandleBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ZdocsViewScrollHandleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout params come from parent, then adds the root itself
    // when asked; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.zdocs_view_scroll_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZdocsViewScrollHandleBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path; only a found page
    // counter returns from inside it.
    missingId: {
      id = R.id.page_counter;
      TextView pageCounter = ViewBindings.findChildViewById(rootView, id);
      if (pageCounter == null) {
        break missingId;
      }

      return new ZdocsViewScrollHandleBinding((LinearLayout) rootView, pageCounter);
    }
    // The error names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
