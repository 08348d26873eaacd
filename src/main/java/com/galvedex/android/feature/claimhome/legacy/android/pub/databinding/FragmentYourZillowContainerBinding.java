/*
 * Wraps an inflated layout that holds a fragment container and a progress bar, and gives typed
 * access to both views. Callers go through inflate, which delegates to bind, or call bind directly
 * on an existing root. bind looks up each child by id and fails with a NullPointerException naming
 * the first id it cannot find.
 */
package com.galvedex.android.feature.claimhome.legacy.android.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.legacy.android.pub.R;

public final class FragmentYourZillowContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar loader;

  private FragmentYourZillowContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar loader) {
    ReaperInternal.logMethodEntry(5985132221994464567L);
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourZillowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added to the parent afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_your_zillow_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourZillowContainerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a root of that type.
      return new FragmentYourZillowContainerBinding((RelativeLayout) rootView, fragmentContainer,
          loader);
    }
    // The message uses the resource name rather than the numeric id, so it reads as the layout id
    // when a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
