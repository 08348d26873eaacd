/*
 * Abstract binding for a layout whose one bound view is a FrameLayout, exposed as
 * fragmentContainer. The concrete subclass finds that view and passes it to the constructor.
 */
package com.galvedex.android.settings.licenses.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public abstract class RealEstateActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * the container view the subclass already located.
   */
  protected RealEstateActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-6540649833955936736L);
    this.fragmentContainer = fragmentContainer;
  }
}
