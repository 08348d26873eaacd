/*
 * Base binding for a layout that holds a LinearLayout, a ProgressBar, a dialog title view and a
 * web view. Of the four views the constructor receives, it keeps only the LinearLayout, in the
 * public final webviewLayout field.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebviewWithToolbarBinding extends ViewDataBinding {

    protected WebviewWithToolbarBinding(Object bindingComponent, View root, int localFieldCount
        ,android.widget.LinearLayout webviewLayout
        ,android.widget.ProgressBar progressbarWebviewProgress
        ,com.galvedex.android.ui.controls.DialogTitleWithCloseButton webviewDialogTitle
        ,com.galvedex.android.ui.controls.ZillowWebView webview
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webviewLayout = webviewLayout;
    }

    public final android.widget.LinearLayout webviewLayout;
}
