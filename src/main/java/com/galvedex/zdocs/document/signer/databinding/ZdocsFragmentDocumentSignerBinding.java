/*
 * Inflates the signer fragment's layout and keeps its ten views that have ids in final fields: two
 * FrameLayout containers, plus the views whose ids begin with zdocs_guided_flow. inflate creates
 * the tree and passes its root to bind. bind finds each view by id and either returns the filled
 * binding or throws for the first id it cannot find, so a binding that exists always has every
 * view.
 */
package com.galvedex.zdocs.document.signer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.zdocs.document.signer.R;

/**
 * Holds direct references to the document signer's views with an id; every field is non-null once bind returns.
 */
public final class ZdocsFragmentDocumentSignerBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to FrameLayout only after every lookup has
   * succeeded, so a root of another type fails with ClassCastException, not with the missing-view
   * error.
   */
  private final FrameLayout rootView;

  public final FrameLayout dialogFragmentContainer;

  public final FrameLayout fullScreenFragmentContainer;

  /**
   * Each guided-flow view is looked up from rootView, not from this bar. The binding therefore
   * needs only that each one sits somewhere below the root, whatever the nesting.
   */
  public final LinearLayout zdocsGuidedFlowBar;

  public final Button zdocsGuidedFlowMainAction;

  public final Button zdocsGuidedFlowNext;

  public final Button zdocsGuidedFlowPrevious;

  public final ProgressBar zdocsGuidedFlowProgress;

  public final TextView zdocsGuidedFlowProgressText;

  public final Button zdocsGuidedFlowResume;

  public final Button zdocsGuidedFlowSkip;

  /**
   * The constructor is private, so instances come only from bind, which has already checked all
   * ten views.
   */
  private ZdocsFragmentDocumentSignerBinding(FrameLayout rootView, FrameLayout dialogFragmentContainer, FrameLayout fullScreenFragmentContainer, LinearLayout zdocsGuidedFlowBar, Button zdocsGuidedFlowMainAction, Button zdocsGuidedFlowNext, Button zdocsGuidedFlowPrevious, ProgressBar zdocsGuidedFlowProgress, TextView zdocsGuidedFlowProgressText, Button zdocsGuidedFlowResume, Button zdocsGuidedFlowSkip) {
    this.rootView = rootView;
    this.dialogFragmentContainer = dialogFragmentContainer;
    this.fullScreenFragmentContainer = fullScreenFragmentContainer;
    this.zdocsGuidedFlowBar = zdocsGuidedFlowBar;
    this.zdocsGuidedFlowMainAction = zdocsGuidedFlowMainAction;
    this.zdocsGuidedFlowNext = zdocsGuidedFlowNext;
    this.zdocsGuidedFlowPrevious = zdocsGuidedFlowPrevious;
    this.zdocsGuidedFlowProgress = zdocsGuidedFlowProgress;
    this.zdocsGuidedFlowProgressText = zdocsGuidedFlowProgressText;
    this.zdocsGuidedFlowResume = zdocsGuidedFlowResume;
    this.zdocsGuidedFlowSkip = zdocsGuidedFlowSkip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot build layout params for the root, so the XML's layout
   * attributes on the root are not applied.
   */
  public static ZdocsFragmentDocumentSignerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsFragmentDocumentSignerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false, so the root takes its layout params from parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.zdocs_fragment_document_signer, parent, false);
    // With attachToParent true and a null parent, this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. id is set before each one so that, after a
   * break, it still holds the id that was not found.
   */
  public static ZdocsFragmentDocumentSignerBinding bind(View rootView) {
    int id;
    // A labeled block replaces a chain of nested ifs. Any null result breaks to the error code
    // after the block, and only a complete set of ten views reaches the return.
    missingId: {
      id = R.id.dialog_fragment_container;
      FrameLayout dialogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_bar;
      LinearLayout zdocsGuidedFlowBar = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowBar == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_main_action;
      Button zdocsGuidedFlowMainAction = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowMainAction == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_next;
      Button zdocsGuidedFlowNext = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowNext == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_previous;
      Button zdocsGuidedFlowPrevious = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowPrevious == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_progress;
      ProgressBar zdocsGuidedFlowProgress = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowProgress == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_progress_text;
      TextView zdocsGuidedFlowProgressText = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowProgressText == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_resume;
      Button zdocsGuidedFlowResume = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowResume == null) {
        break missingId;
      }

      id = R.id.zdocs_guided_flow_skip;
      Button zdocsGuidedFlowSkip = ViewBindings.findChildViewById(rootView, id);
      if (zdocsGuidedFlowSkip == null) {
        break missingId;
      }

      // All ten views are non-null at this point, which is the promise every field makes.
      return new ZdocsFragmentDocumentSignerBinding((FrameLayout) rootView, dialogFragmentContainer, fullScreenFragmentContainer, zdocsGuidedFlowBar, zdocsGuidedFlowMainAction, zdocsGuidedFlowNext, zdocsGuidedFlowPrevious, zdocsGuidedFlowProgress, zdocsGuidedFlowProgressText, zdocsGuidedFlowResume, zdocsGuidedFlowSkip);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
