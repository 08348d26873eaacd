/*
 * Holds the views of the sign-in upsell layout: the create-account button, the header icon, the
 * header title and subtitle, a second subtitle, and the signInUpsellItem LinearLayout. It has no
 * inflate methods and no variables, so instances come only from a subclass that passes views it
 * has already found to this constructor, which stores each one once in a public final field.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public abstract class SignInUpsellBinding extends ViewDataBinding {
  public final Button createAnAccountButton;

  public final ImageView headerIcon;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  public final LinearLayout signInUpsellItem;

  public final TextView subtitle;

  protected SignInUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAnAccountButton, ImageView headerIcon, TextView headerSubtitle,
      TextView headerTitle, LinearLayout signInUpsellItem, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(8106942735665226111L);
    this.createAnAccountButton = createAnAccountButton;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.signInUpsellItem = signInUpsellItem;
    this.subtitle = subtitle;
  }
}
