/*
 * Holds direct references to the four views of a web view screen: a container layout, a progress
 * bar, a title bar with a close button, and the web view. A subclass locates these views and
 * passes them through the protected constructor, so callers reach them as final fields without any
 * lookups.
 */
package com.galvedex.android.owner.dashboard.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.ZillowWebView;

public abstract class OdashWebviewBinding extends ViewDataBinding {

  public final LinearLayout webviewLayout;

  public final ProgressBar webviewProgressBar;

  public final DialogTitleWithCloseButton webviewTitlebar;

  public final ZillowWebView webviewView;

  protected OdashWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLayout, ProgressBar webviewProgressBar,
      DialogTitleWithCloseButton webviewTitlebar, ZillowWebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The entry is logged after super because Java requires the superclass constructor call to
    // come first.
    ReaperInternal.logMethodEntry(4518933635548785081L);
    this.webviewLayout = webviewLayout;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewTitlebar = webviewTitlebar;
    this.webviewView = webviewView;
  }
}
