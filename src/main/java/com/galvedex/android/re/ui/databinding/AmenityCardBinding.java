/*
 * Holds the amenity card's three text views for typed access and supplies the static ways to get a
 * binding for that layout. The inflate overloads build a new view tree, and the bind overloads
 * wrap a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and only those twins name
 * R.layout.amenity_card.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binding of R.layout.amenity_card: an amenity's name, address and type on the map's info card.
 */
public abstract class AmenityCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amenityAddress;

  @NonNull
  public final TextView amenityName;

  @NonNull
  public final TextView amenityType;

  /**
   * Receives views the subclass has already found in the tree. The local field count is the number
   * of observable fields the subclass watches, and the subclass passes 0.
   */
  protected AmenityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amenityAddress, TextView amenityName, TextView amenityType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenityAddress = amenityAddress;
    this.amenityName = amenityName;
    this.amenityType = amenityType;
  }

  @NonNull
  public static AmenityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root. Root may be null,
   * and then nothing is attached.
   */
  @NonNull
  @Deprecated
  public static AmenityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmenityCardBinding>inflateInternal(inflater, R.layout.amenity_card, root, attachToRoot, component);
  }

  @NonNull
  public static AmenityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static AmenityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmenityCardBinding>inflateInternal(inflater, R.layout.amenity_card, null, false, component);
  }

  public static AmenityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated amenity_card layout, because the layout id chooses
   * which binding gets built.
   */
  @Deprecated
  public static AmenityCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmenityCardBinding)bind(component, view, R.layout.amenity_card);
  }
}
