/*
 * Abstract data binding for the document_preferences_fragment layout, which declares no variables
 * and exposes no views beyond the root. Both inflate methods go through
 * ViewDataBinding.inflateInternal with no parent and without attaching, and the one-argument form
 * uses DataBindingUtil's default component.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;

public abstract class DocumentPreferencesFragmentBinding extends ViewDataBinding {
  protected DocumentPreferencesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DocumentPreferencesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentPreferencesFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DocumentPreferencesFragmentBinding>inflateInternal(inflater, R.layout.document_preferences_fragment, null, false, component);
  }
}
