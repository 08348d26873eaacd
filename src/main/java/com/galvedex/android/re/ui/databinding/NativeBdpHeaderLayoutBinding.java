/*
 * Declares the typed view fields for a header layout (address and brand text, call, message, apply
 * and tour buttons, web link, rating stars, and their containers) and the static ways to obtain an
 * instance. The inflate overloads build R.layout.native_bdp_header_layout, and the bind overloads
 * wrap an existing view. Each variant without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin calls the library's inflateInternal or
 * bind and casts the result. The fields are final and set once by the protected constructor, which
 * a concrete subclass calls with the views it has looked up.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.constellation.lib.ratingstars.RatingStarsView;
import com.galvedex.android.re.ui.R;

/**
 * Abstract so callers can hold this type while a concrete subclass, such as
 * NativeBdpHeaderLayoutBindingImpl, finds each view and fills the fields.
 */
public abstract class NativeBdpHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bdpHeaderAddress;

  @NonNull
  public final MaterialTextView bdpHeaderBrandName;

  @NonNull
  public final MaterialButton bdpHeaderBtnApply;

  @NonNull
  public final ImageView bdpHeaderBtnCall;

  @NonNull
  public final MaterialButton bdpHeaderBtnMessage;

  @NonNull
  public final MaterialButton bdpHeaderBtnTour;

  /**
   * Outermost view of the header; NativeBdpHeaderLayoutBindingImpl passes slot 0, the root, here.
   */
  @NonNull
  public final ConstraintLayout bdpHeaderContainer;

  @NonNull
  public final MaterialTextView bdpHeaderHousingRestrictions;

  @NonNull
  public final MaterialTextView bdpHeaderWebLink;

  @NonNull
  public final LinearLayoutCompat bdpHeaderWebLinkLayout;

  @NonNull
  public final RatingStarsView bdpRatingStarsView;

  @NonNull
  public final LinearLayout buildingButtonsContainer;

  @NonNull
  public final RelativeLayout buildingDetailsContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. The view parameters are in the same alphabetical order as the fields. Several share
   * the type MaterialTextView or MaterialButton, so passing two of them in swapped order would
   * compile but bind the wrong views.
   */
  protected NativeBdpHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bdpHeaderAddress, MaterialTextView bdpHeaderBrandName,
      MaterialButton bdpHeaderBtnApply, ImageView bdpHeaderBtnCall,
      MaterialButton bdpHeaderBtnMessage, MaterialButton bdpHeaderBtnTour,
      ConstraintLayout bdpHeaderContainer, MaterialTextView bdpHeaderHousingRestrictions,
      MaterialTextView bdpHeaderWebLink, LinearLayoutCompat bdpHeaderWebLinkLayout,
      RatingStarsView bdpRatingStarsView, LinearLayout buildingButtonsContainer,
      RelativeLayout buildingDetailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdpHeaderAddress = bdpHeaderAddress;
    this.bdpHeaderBrandName = bdpHeaderBrandName;
    this.bdpHeaderBtnApply = bdpHeaderBtnApply;
    this.bdpHeaderBtnCall = bdpHeaderBtnCall;
    this.bdpHeaderBtnMessage = bdpHeaderBtnMessage;
    this.bdpHeaderBtnTour = bdpHeaderBtnTour;
    this.bdpHeaderContainer = bdpHeaderContainer;
    this.bdpHeaderHousingRestrictions = bdpHeaderHousingRestrictions;
    this.bdpHeaderWebLink = bdpHeaderWebLink;
    this.bdpHeaderWebLinkLayout = bdpHeaderWebLinkLayout;
    this.bdpRatingStarsView = bdpRatingStarsView;
    this.buildingButtonsContainer = buildingButtonsContainer;
    this.buildingDetailsContainer = buildingDetailsContainer;
  }

  @NonNull
  public static NativeBdpHeaderLayoutBinding inflate(LayoutInflater inflater) {
    // No parent: inflateInternal gets a null root and attachToRoot false, so the tree comes back
    // detached and the root's XML layout parameters have no parent to apply to.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBdpHeaderLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (NativeBdpHeaderLayoutBinding)inflateInternal(inflater, R.layout.native_bdp_header_layout, null, false, component);
  }

  @NonNull
  public static NativeBdpHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; when attachToRoot is true, the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBdpHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (NativeBdpHeaderLayoutBinding)inflateInternal(inflater, R.layout.native_bdp_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NativeBdpHeaderLayoutBinding bind(View view) {
    // For a view tree already inflated from this layout; the layout id passed on below tells the
    // library which binding to build for it.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBdpHeaderLayoutBinding bind(View view, Object component) {
    // The cast holds because the library builds the binding registered for
    // R.layout.native_bdp_header_layout.
    return (NativeBdpHeaderLayoutBinding)bind(component, view, R.layout.native_bdp_header_layout);
  }
}
