/*
 * Binds the native home details header layout, a LinearLayout root with two text views and a
 * FrameLayout holder. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks the three children by id, in order. If one is missing it throws an exception with its
 * resource name. The header container is the root itself, so the binding exposes that one
 * LinearLayout through both getRoot and nativeHdpHeaderContainer.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public final class NativeHdpHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hdpPreapproval;

  @NonNull
  public final TextView hdpPriceInfo;

  @NonNull
  public final FrameLayout homeDetailsHolder;

  @NonNull
  public final LinearLayout nativeHdpHeaderContainer;

  /**
   * Private, so instances exist only after bind has confirmed the three children.
   */
  private NativeHdpHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hdpPreapproval, @NonNull TextView hdpPriceInfo,
      @NonNull FrameLayout homeDetailsHolder, @NonNull LinearLayout nativeHdpHeaderContainer) {
    ReaperInternal.logMethodEntry(5949569980557870488L);
    this.rootView = rootView;
    this.hdpPreapproval = hdpPreapproval;
    this.hdpPriceInfo = hdpPriceInfo;
    this.homeDetailsHolder = homeDetailsHolder;
    this.nativeHdpHeaderContainer = nativeHdpHeaderContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeHdpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeHdpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and addView does it separately. That call throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.native_hdp_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeHdpHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The preapproval text is checked first, so it is the id reported when every child is
      // missing.
      id = R.id.hdp_preapproval;
      TextView hdpPreapproval = ViewBindings.findChildViewById(rootView, id);
      if (hdpPreapproval == null) {
        break missingId;
      }

      id = R.id.hdp_price_info;
      TextView hdpPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (hdpPriceInfo == null) {
        break missingId;
      }

      id = R.id.home_details_holder;
      FrameLayout homeDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsHolder == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken only after the lookups and needs no null
      // check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout nativeHdpHeaderContainer = (LinearLayout) rootView;

      // rootView and nativeHdpHeaderContainer end up referring to the same view.
      return new NativeHdpHeaderLayoutBinding((LinearLayout) rootView, hdpPreapproval, hdpPriceInfo,
          homeDetailsHolder, nativeHdpHeaderContainer);
    }
    // id still holds the failed lookup, for example R.id.home_details_holder when only the holder
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
