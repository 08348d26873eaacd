/*
 * Holds the six views of the sign_in_upsell layout as final public fields: a button, an icon,
 * three text views and a LinearLayout that the concrete class takes from the root slot.
 * SignInUpsellBindingImpl finds the views by id and passes them in this parameter order, which
 * differs from the order of the id slots.
 */
package com.galvedex.android.ui.base.resources.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignInUpsellBinding extends ViewDataBinding {
  @NonNull
  public final Button createAnAccountButton;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout signInUpsellItem;

  @NonNull
  public final TextView subtitle;

  protected SignInUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAnAccountButton, ImageView headerIcon, TextView headerSubtitle,
      TextView headerTitle, LinearLayout signInUpsellItem, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAnAccountButton = createAnAccountButton;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.signInUpsellItem = signInUpsellItem;
    this.subtitle = subtitle;
  }
}
