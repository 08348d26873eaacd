/*
 * Declares the data binding for the ab_trial_layout screen, exposing a list, a save button and a
 * search box as final fields. Callers get an instance through inflate, which passes the layout id
 * to ViewDataBinding.inflateInternal. The data binding library then picks the concrete subclass
 * that fills these fields.
 */
package com.galvedex.android.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.debug.R;

public abstract class AbTrialLayoutBinding extends ViewDataBinding {
  public final ListView abTrialMainList;

  public final MaterialButton abTrialSaveButton;

  public final EditText abTrialSearchBox;

  protected AbTrialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView abTrialMainList, MaterialButton abTrialSaveButton, EditText abTrialSearchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-5933862271467715542L);
    this.abTrialMainList = abTrialMainList;
    this.abTrialSaveButton = abTrialSaveButton;
    this.abTrialSearchBox = abTrialSearchBox;
  }

  public static AbTrialLayoutBinding inflate(LayoutInflater inflater) {
    // This uses the default binding component held by DataBindingUtil, so callers without a
    // component of their own can still inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbTrialLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout is inflated with no parent and attachToParent set to false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<AbTrialLayoutBinding>inflateInternal(inflater, R.layout.ab_trial_layout, null, false, component);
  }
}
