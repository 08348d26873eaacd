/*
 * Abstract view binding for the school details layout. It holds the root FrameLayout, a close
 * button, a custom action bar, a scroll view and the binding of an included webview layout. The
 * protected constructor passes the component, root and observed-field count to ViewDataBinding and
 * then stores the references. webviewLayout is a nested binding object rather than a View, so its
 * own views are reached through it.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.databinding.WebviewBinding;
import com.galvedex.android.ui.controls.CustomButtonBar;

public abstract class SchooldetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout schooldetails;

  @NonNull
  public final ImageButton schooldetailsCloseButton;

  @NonNull
  public final CustomButtonBar schooldetailsCustomActionBar;

  @NonNull
  public final ScrollView schooldetailsScrollview;

  @NonNull
  public final WebviewBinding webviewLayout;

  /**
   * The subclass passes 1 as the field count so the included binding can be watched for changes.
   */
  protected SchooldetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout schooldetails, ImageButton schooldetailsCloseButton,
      CustomButtonBar schooldetailsCustomActionBar, ScrollView schooldetailsScrollview,
      WebviewBinding webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-3946342176132847563L);
    this.schooldetails = schooldetails;
    this.schooldetailsCloseButton = schooldetailsCloseButton;
    this.schooldetailsCustomActionBar = schooldetailsCustomActionBar;
    this.schooldetailsScrollview = schooldetailsScrollview;
    this.webviewLayout = webviewLayout;
  }
}
