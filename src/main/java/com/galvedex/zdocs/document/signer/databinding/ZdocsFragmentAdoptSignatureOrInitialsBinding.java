/*
 * Inflates the adopt screen's layout and keeps its five views that have ids in final fields, so
 * callers reach them without lookups. inflate builds the view tree and passes its root to bind.
 * bind finds each view by id and either returns the filled binding or throws for the first id it
 * cannot find.
 */
package com.galvedex.zdocs.document.signer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.zdocs.document.signer.R;

/**
 * Holds direct references to the adopt-signature screen's views with an id; every field is non-null once bind returns.
 */
public final class ZdocsFragmentAdoptSignatureOrInitialsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to LinearLayout, so the layout's
   * root must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button acceptButton;

  public final Toolbar adoptToolbar;

  public final TextView disclaimer;

  public final TextView signaturePreview;

  public final TextInputLayout signatureTextInputLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ZdocsFragmentAdoptSignatureOrInitialsBinding(LinearLayout rootView, Button acceptButton, Toolbar adoptToolbar, TextView disclaimer, TextView signaturePreview, TextInputLayout signatureTextInputLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.adoptToolbar = adoptToolbar;
    this.disclaimer = disclaimer;
    this.signaturePreview = signaturePreview;
    this.signatureTextInputLayout = signatureTextInputLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout params from.
   */
  public static ZdocsFragmentAdoptSignatureOrInitialsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZdocsFragmentAdoptSignatureOrInitialsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the root gets layout params from parent while
    // attaching stays under this method's control. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.zdocs_fragment_adopt_signature_or_initials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up under rootView, in the order the fields are declared. id is assigned
   * before each lookup so that, after a break, it names the view that was missing.
   */
  public static ZdocsFragmentAdoptSignatureOrInitialsBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error below, and only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.adopt_toolbar;
      Toolbar adoptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adoptToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.signature_preview;
      TextView signaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (signaturePreview == null) {
        break missingId;
      }

      id = R.id.signature_text_input_layout;
      TextInputLayout signatureTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureTextInputLayout == null) {
        break missingId;
      }

      // The cast happens only here, after all five views have been found.
      return new ZdocsFragmentAdoptSignatureOrInitialsBinding((LinearLayout) rootView, acceptButton, adoptToolbar, disclaimer, signaturePreview, signatureTextInputLayout);
    }
    // getResourceName turns the numeric id into the full resource name used in the message. A
    // layout missing a view therefore surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
