/*
 * Holds the single title TextView of the title_text_item layout and the
 * ProfileSettingMenuTitleItem it shows. The inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal with no parent and without attaching. The subclass's setModel
 * writes the model into the title.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem;

public abstract class TitleTextItemBinding extends ViewDataBinding {
  public final TextView titleText;

  protected ProfileSettingMenuTitleItem mModel;

  protected TitleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setModel(ProfileSettingMenuTitleItem model);

  public static TitleTextItemBinding inflate(LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TitleTextItemBinding>inflateInternal(inflater, R.layout.title_text_item, null, false, component);
  }
}
