/*
 * Exposes the zip-code field's views as public final fields: label, value, alternate value, GPS
 * button and progress bar. Each is set once by the protected constructor.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the zip_code_text_label_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class ZipCodeTextLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView editfieldAlternateValue;

  @NonNull
  public final TextView editfieldLabel;

  @NonNull
  public final TextView editfieldValue;

  @NonNull
  public final Button gpsButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three text views come first, in alphabetical order, followed by the button and the
   * progress bar. A subclass must cast its slots in this same order, or the fields end up holding
   * the wrong views.
   */
  protected ZipCodeTextLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editfieldAlternateValue,
      TextView editfieldLabel,
      TextView editfieldValue,
      Button gpsButton,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editfieldAlternateValue = editfieldAlternateValue;
    this.editfieldLabel = editfieldLabel;
    this.editfieldValue = editfieldValue;
    this.gpsButton = gpsButton;
    this.progressBar = progressBar;
  }
}
