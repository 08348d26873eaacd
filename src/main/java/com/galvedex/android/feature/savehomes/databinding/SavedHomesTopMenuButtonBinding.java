/*
 * Exposes the icon, the text and the GleamView of R.layout.saved_homes_top_menu_button as final
 * fields, set once in the constructor. There are no bindable variables. Callers get the binding
 * through either inflate overload, both of which reach inflateInternal, with the default component
 * or one they pass in.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.constellation.lib.gleam.GleamView;
import com.galvedex.android.feature.savehomes.R;

/**
 * Binding of the saved_homes_top_menu_button layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class SavedHomesTopMenuButtonBinding extends ViewDataBinding {
  @NonNull
  public final GleamView buttonGleamView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * Parameters come in alphabetical field order, not layout order, so the implementation passes
   * slots 3, 1 and 2 in that sequence.
   */
  protected SavedHomesTopMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GleamView buttonGleamView,
      ImageView buttonIcon,
      TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGleamView = buttonGleamView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @NonNull
  public static SavedHomesTopMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedHomesTopMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding inflateInternal built for this layout id, typed by the explicit
    // argument.
    return ViewDataBinding.<SavedHomesTopMenuButtonBinding>inflateInternal(inflater, R.layout.saved_homes_top_menu_button, root, attachToRoot, component);
  }
}
