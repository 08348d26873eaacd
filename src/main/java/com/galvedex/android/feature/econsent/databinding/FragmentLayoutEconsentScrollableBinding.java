/*
 * Binds a layout whose root is a ViewFlipper and which contains a scrollable content area, a
 * progress container and an error panel with a retry button. The root itself doubles as a bound
 * field, and getRoot returns it typed as ViewFlipper, so callers get flipper methods without
 * casting. bind stops at the first missing child ID and throws with its resource name.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.econsent.R;

public final class FragmentLayoutEconsentScrollableBinding implements ViewBinding {
  /**
   * Typed as ViewFlipper rather than View, which lets getRoot narrow its return type.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button econsentErrorTryAgain;

  @NonNull
  public final LinearLayout econsentFragmentContent;

  /**
   * Same object as rootView; both fields are kept so the root can be reached by name or through
   * getRoot.
   */
  @NonNull
  public final ViewFlipper econsentFragmentRoot;

  @NonNull
  public final NestedScrollView econsentFragmentScroll;

  @NonNull
  public final FrameLayout econsentProgressContainer;

  @NonNull
  public final ConstraintLayout econsentProgressError;

  private FragmentLayoutEconsentScrollableBinding(@NonNull ViewFlipper rootView,
      @NonNull Button econsentErrorTryAgain, @NonNull LinearLayout econsentFragmentContent,
      @NonNull ViewFlipper econsentFragmentRoot, @NonNull NestedScrollView econsentFragmentScroll,
      @NonNull FrameLayout econsentProgressContainer,
      @NonNull ConstraintLayout econsentProgressError) {
    ReaperInternal.logMethodEntry(-4577486197076480831L);
    this.rootView = rootView;
    this.econsentErrorTryAgain = econsentErrorTryAgain;
    this.econsentFragmentContent = econsentFragmentContent;
    this.econsentFragmentRoot = econsentFragmentRoot;
    this.econsentFragmentScroll = econsentFragmentScroll;
    this.econsentProgressContainer = econsentProgressContainer;
    this.econsentProgressError = econsentProgressError;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentScrollableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.econsent_error_try_again;
      Button econsentErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (econsentErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.econsent_fragment_content;
      LinearLayout econsentFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (econsentFragmentContent == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so id is not reassigned here. A root
      // that is not a ViewFlipper throws ClassCastException instead of the missing-view error.
      ViewFlipper econsentFragmentRoot = (ViewFlipper) rootView;

      id = R.id.econsent_fragment_scroll;
      NestedScrollView econsentFragmentScroll = ViewBindings.findChildViewById(rootView, id);
      if (econsentFragmentScroll == null) {
        break missingId;
      }

      id = R.id.econsent_progress_container;
      FrameLayout econsentProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (econsentProgressContainer == null) {
        break missingId;
      }

      id = R.id.econsent_progress_error;
      ConstraintLayout econsentProgressError = ViewBindings.findChildViewById(rootView, id);
      if (econsentProgressError == null) {
        break missingId;
      }

      // Casts rootView again because the parameter is typed as View. The cast succeeds, since the
      // same cast above already passed.
      return new FragmentLayoutEconsentScrollableBinding((ViewFlipper) rootView,
          econsentErrorTryAgain, econsentFragmentContent, econsentFragmentRoot,
          econsentFragmentScroll, econsentProgressContainer, econsentProgressError);
    }
    // Only the five child lookups can reach this line. For example, a layout lacking the retry
    // button throws with the name of econsent_error_try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
