/*
 * Holds the draw and save-search floating buttons and the LinearLayout that contains them, all in
 * public final fields. HomesmapLayoutSharedBindingImpl finds these views and passes them to the
 * protected constructor.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the homesmap_layout_shared layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class HomesmapLayoutSharedBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton homesmapLayoutSharedDrawButton;

  @NonNull
  public final LinearLayout homesmapLayoutSharedMapviewButtons;

  @NonNull
  public final FloatingActionButton homesmapLayoutSharedSaveSearchButton;

  /**
   * In HomesmapLayoutSharedBindingImpl the container is the layout's root, so
   * homesmapLayoutSharedMapviewButtons is the same view as the binding's root.
   */
  protected HomesmapLayoutSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton homesmapLayoutSharedDrawButton,
      LinearLayout homesmapLayoutSharedMapviewButtons,
      FloatingActionButton homesmapLayoutSharedSaveSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesmapLayoutSharedDrawButton = homesmapLayoutSharedDrawButton;
    this.homesmapLayoutSharedMapviewButtons = homesmapLayoutSharedMapviewButtons;
    this.homesmapLayoutSharedSaveSearchButton = homesmapLayoutSharedSaveSearchButton;
  }
}
