/*
 * Wraps the media stream instructional popup layout, a LinearLayout root holding a text view and a
 * triangle image. Inflating always goes through bind. bind takes the popup container to be the
 * root itself and finds only the two children by id. If a child is missing, bind throws an
 * exception with that child's resource name. Otherwise it returns a binding whose fields never
 * change.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public final class MediastreamInstructionalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instructionalPopup;

  @NonNull
  public final TextView instructionalPopupText;

  @NonNull
  public final ImageView saleTypeExposedFilterTriangle;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private MediastreamInstructionalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instructionalPopup, @NonNull TextView instructionalPopupText,
      @NonNull ImageView saleTypeExposedFilterTriangle) {
    ReaperInternal.logMethodEntry(-1348498089035627483L);
    this.rootView = rootView;
    this.instructionalPopup = instructionalPopup;
    this.instructionalPopupText = instructionalPopupText;
    this.saleTypeExposedFilterTriangle = saleTypeExposedFilterTriangle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediastreamInstructionalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediastreamInstructionalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. addView then attaches,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mediastream_instructional_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediastreamInstructionalPopupBinding bind(@NonNull View rootView) {
    // The root view doubles as the popup container.
    LinearLayout instructionalPopup = (LinearLayout) rootView;

    int id;
    // Only the text and the triangle are looked up; the container is the root, so it cannot be
    // missing.
    missingId: {
      // The text is checked first, so when both children are absent the reported id is the text's
      // id.
      id = R.id.instructional_popup_text;
      TextView instructionalPopupText = ViewBindings.findChildViewById(rootView, id);
      if (instructionalPopupText == null) {
        break missingId;
      }

      id = R.id.sale_type_exposed_filter_triangle;
      ImageView saleTypeExposedFilterTriangle = ViewBindings.findChildViewById(rootView, id);
      if (saleTypeExposedFilterTriangle == null) {
        break missingId;
      }

      // The same root view is passed twice, as rootView for getRoot and as instructionalPopup, so
      // both fields refer to one object.
      return new MediastreamInstructionalPopupBinding((LinearLayout) rootView, instructionalPopup,
          instructionalPopupText, saleTypeExposedFilterTriangle);
    }
    // id still holds the id of the lookup that returned null, for example
    // R.id.sale_type_exposed_filter_triangle when only the triangle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
