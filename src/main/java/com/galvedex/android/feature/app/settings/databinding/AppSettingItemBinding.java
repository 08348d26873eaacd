/*
 * Abstract base for the settings item binding; the text view parameter is accepted but not stored,
 * so only the root and field count reach ViewDataBinding.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppSettingItemBinding extends ViewDataBinding {

    protected AppSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addCoshopperText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
