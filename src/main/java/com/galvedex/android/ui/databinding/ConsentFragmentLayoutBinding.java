/*
 * Gives a consent form typed access to its views. It holds one final reference for each view it
 * needs: the container, the scroll view, the description, the first and last name fields, the
 * terms texts, the submit and not-now controls, and the included toolbar's own binding. Every
 * static inflate and bind overload ends in the base class's inflateInternal or bind with the
 * consent_fragment_layout id. The concrete subclass supplies the references through the protected
 * constructor.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBinding;

public abstract class ConsentFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consentContainer;

  @NonNull
  public final TextView consentDescription;

  @NonNull
  public final EditText consentFirstName;

  @NonNull
  public final EditText consentLastName;

  @NonNull
  public final TextView consentNotNow;

  @NonNull
  public final ScrollView consentScroll;

  @NonNull
  public final Button consentSubmit;

  @NonNull
  public final TextView consentTermsLong;

  @NonNull
  public final TextView consentTermsShort;

  /**
   * This is not a view but the nested binding of the included toolbar layout, so the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final ColoredCenteredToolbarAsActionbarBinding consentToolbar;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree.
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the toolbar.
   */
  protected ConsentFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consentContainer, TextView consentDescription, EditText consentFirstName,
      EditText consentLastName, TextView consentNotNow, ScrollView consentScroll,
      Button consentSubmit, TextView consentTermsLong, TextView consentTermsShort,
      ColoredCenteredToolbarAsActionbarBinding consentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(8553158255988952221L);
    this.consentContainer = consentContainer;
    this.consentDescription = consentDescription;
    this.consentFirstName = consentFirstName;
    this.consentLastName = consentLastName;
    this.consentNotNow = consentNotNow;
    this.consentScroll = consentScroll;
    this.consentSubmit = consentSubmit;
    this.consentTermsLong = consentTermsLong;
    this.consentTermsShort = consentTermsShort;
    this.consentToolbar = consentToolbar;
  }

  @NonNull
  public static ConsentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses the default binding component and, through the two-argument
    // overload, no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which XML the base class inflates, and the result is returned typed as
    // this binding.
    return ViewDataBinding.<ConsentFragmentLayoutBinding>inflateInternal(inflater, R.layout.consent_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container,
    // and the caller must add it to a parent itself.
    return ViewDataBinding.<ConsentFragmentLayoutBinding>inflateInternal(inflater, R.layout.consent_fragment_layout, null, false, component);
  }

  public static ConsentFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated consent_fragment_layout. The base bind
    // returns a ViewDataBinding, hence the cast.
    return (ConsentFragmentLayoutBinding)bind(component, view, R.layout.consent_fragment_layout);
  }
}
