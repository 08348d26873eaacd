package com.galvedex.android.mortgage.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.SeekBarWithTopLeftLabels;

/**
 * Binding of the market_trends_form_fragment layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class MarketTrendsFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LabeledSettingWithEditableLabel loanProgram;

  @NonNull
  public final LabeledSettingWithEditableLabel location;

  @NonNull
  public final SeekBarWithTopLeftLabels timeframe;

  protected MarketTrendsFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledSettingWithEditableLabel loanProgram,
      LabeledSettingWithEditableLabel location,
      SeekBarWithTopLeftLabels timeframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanProgram = loanProgram;
    this.location = location;
    this.timeframe = timeframe;
  }
}
