/*
 * Base binding for the disclaimer layout, exposing its single description TextView as a public
 * field. The concrete subclass finds that view and passes it to this constructor.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public abstract class DisclaimerViewLayoutBinding extends ViewDataBinding {
  public final TextView description;

  protected DisclaimerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-3620857985515159380L);
    this.description = description;
  }
}
