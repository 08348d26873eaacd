/*
 * Abstract data-binding class for the paused upsell layout. It keeps three views as final fields:
 * the upsell button, the link text and the module container. The constructor takes five views
 * after the binding component, root view and local field count, and hands only those three leading
 * arguments to ViewDataBinding. DataBinderMapperImpl returns a PausedZillowOffersUpsellBindingImpl
 * for views tagged "layout/paused_zillow_offers_upsell_0".
 */
package com.galvedex.android.zo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PausedZillowOffersUpsellBinding extends ViewDataBinding {
  public final Button pausedZillowOffersUpsellButton;

  public final TextView pausedZillowOffersUpsellLink;

  public final LinearLayout pausedZillowOffersUpsellModule;

  protected PausedZillowOffersUpsellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pausedZillowOffersLearnMoreLink,
      Button pausedZillowOffersUpsellButton, TextView pausedZillowOffersUpsellLink,
      LinearLayout pausedZillowOffersUpsellModule, TextView pausedZillowOffersUpsellOverline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pausedZillowOffersUpsellButton = pausedZillowOffersUpsellButton;
    this.pausedZillowOffersUpsellLink = pausedZillowOffersUpsellLink;
    this.pausedZillowOffersUpsellModule = pausedZillowOffersUpsellModule;
  }
}
