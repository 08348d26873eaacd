/*
 * Declares the data binding for one ab_trial_treatment_layout row, exposing four TextViews: name,
 * checked, override and locked. inflate passes the layout id to ViewDataBinding.inflateInternal,
 * which chooses the concrete subclass that fills these fields. The constructor is protected, so
 * instances come only from that path or from subclasses.
 */
package com.galvedex.android.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.R;

public abstract class AbTrialTreatmentLayoutBinding extends ViewDataBinding {
  public final TextView abTrialTreatmentChecked;

  public final TextView abTrialTreatmentLocked;

  public final TextView abTrialTreatmentName;

  public final TextView abTrialTreatmentOverride;

  protected AbTrialTreatmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView abTrialTreatmentChecked, TextView abTrialTreatmentLocked,
      TextView abTrialTreatmentName, TextView abTrialTreatmentOverride) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(2000463154471053283L);
    this.abTrialTreatmentChecked = abTrialTreatmentChecked;
    this.abTrialTreatmentLocked = abTrialTreatmentLocked;
    this.abTrialTreatmentName = abTrialTreatmentName;
    this.abTrialTreatmentOverride = abTrialTreatmentOverride;
  }

  public static AbTrialTreatmentLayoutBinding inflate(LayoutInflater inflater) {
    // This falls back to the default component held by DataBindingUtil when the caller supplies
    // none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbTrialTreatmentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToParent set to false, the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<AbTrialTreatmentLayoutBinding>inflateInternal(inflater, R.layout.ab_trial_treatment_layout, null, false, component);
  }
}
