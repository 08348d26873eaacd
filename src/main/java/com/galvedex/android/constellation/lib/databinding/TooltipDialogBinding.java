/*
 * Binds the tooltip dialog layout to typed fields. inflate creates the view tree from the
 * tooltip_dialog layout and hands its root to bind, which looks up the five required child views
 * by id and wraps them together with the root. If any child is absent, binding stops with an
 * exception naming that id, so callers get either a fully populated binding or none.
 */
package com.galvedex.android.constellation.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.constellation.lib.R;

public final class TooltipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final Guideline topLevelGuideline;

  private TooltipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageButton cancel, @NonNull TextView title, @NonNull ImageView tooltipIcon,
      @NonNull Guideline topLevelGuideline) {
    ReaperInternal.logMethodEntry(-8389953719014014553L);
    this.rootView = rootView;
    this.body = body;
    this.cancel = cancel;
    this.title = title;
    this.tooltipIcon = tooltipIcon;
    this.topLevelGuideline = topLevelGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the layout itself rather
    // than the parent; attaching is then done explicitly only when requested.
    View root = inflater.inflate(R.layout.tooltip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipDialogBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it is the first child that
    // was not found, and the message names exactly that one.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.top_level_guideline;
      Guideline topLevelGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topLevelGuideline == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new TooltipDialogBinding((ConstraintLayout) rootView, body, cancel, title, tooltipIcon,
          topLevelGuideline);
    }
    // Converts the numeric id back to its resource name for a readable error; for example, a
    // missing cancel button reports the cancel id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
