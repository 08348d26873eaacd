package com.galvedex.android.zo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the zest_offers_upsell layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class ZestOffersUpsellBinding extends ViewDataBinding {
  protected ZestOffersUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
