package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list_section_header_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class ListSectionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  protected ListSectionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
