/*
 * Abstract base for the profile item binding: it exposes the email and name text views and a
 * protected model that subclasses bind. The avatar view is accepted by the constructor but not
 * kept as a field. The static inflate methods build the app_setting_profile_item layout without a
 * parent.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.constellation.lib.view.AvatarView;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem;

public abstract class AppSettingProfileItemBinding extends ViewDataBinding {

    public final TextView email;
    public final TextView name;

    @Nullable
    protected AppSettingProfileItem mModel;

    protected AppSettingProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar
        , TextView email
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.email = email;
        this.name = name;
    }

    public abstract void setModel(@Nullable AppSettingProfileItem Model);

    @NonNull
    public static AppSettingProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppSettingProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.<AppSettingProfileItemBinding>inflateInternal(inflater, R.layout.app_setting_profile_item, null, false, bindingComponent);
    }

}
