/*
 * Wraps the renter hub tab layout in a binding with typed references to its ComposeView and to the
 * included toolbar, under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up each required child by id and either builds the binding or throws an exception naming the
 * first id it could not find. The toolbar view is wrapped again by
 * ToolbarAsActionbarV2Binding.bind, so that class checks the toolbar's own required children.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public final class FragmentTabRenterHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView renterHubComposeView;

  @NonNull
  public final ToolbarAsActionbarV2Binding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every referenced
   * view exists.
   */
  private FragmentTabRenterHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView renterHubComposeView, @NonNull ToolbarAsActionbarV2Binding toolbar) {
    ReaperInternal.logMethodEntry(6717802672522896871L);
    this.rootView = rootView;
    this.renterHubComposeView = renterHubComposeView;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRenterHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRenterHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching happens separately below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_renter_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRenterHubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: the compose view is checked before the
      // toolbar.
      id = R.id.renter_hub_compose_view;
      ComposeView renterHubComposeView = ViewBindings.findChildViewById(rootView, id);
      if (renterHubComposeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAsActionbarV2Binding binding_toolbar = ToolbarAsActionbarV2Binding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTabRenterHubBinding((ConstraintLayout) rootView, renterHubComposeView,
          binding_toolbar);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, it is
    // R.id.toolbar when the compose view was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
