/*
 * Abstract binding for the profile settings screen. It holds the settings list and the toolbar
 * views, plus a slot for the view model. Its static inflate methods inflate
 * R.layout.profile_settings_fragment with no parent and return the result cast to this type.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.viewmodels.ProfileSettingsViewModel;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class ProfileSettingsFragmentBinding extends ViewDataBinding {
    /**
     * Both view references are final and are set once by the constructor, from views the subclass
     * pulls out of the inflated layout.
     */
    public final RecyclerView appSettingsList;
    public final ZillowToolbar toolbarAsActionbar;

    /**
     * Only the subclass setter writes this field, and nothing bound reads it, so changing it does
     * not schedule a rebind.
     */
    protected ProfileSettingsViewModel mViewModel;

    protected ProfileSettingsFragmentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, ZillowToolbar zillowToolbar) {
        super(bindingComponent, view, localFieldCount);
        ReaperInternal.logMethodEntry(-1083792250684986306L);
        this.appSettingsList = recyclerView;
        this.toolbarAsActionbar = zillowToolbar;
    }

    /**
     * Passes DataBindingUtil's default binding component, which is null unless one was registered.
     */
    public static ProfileSettingsFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileSettingsFragmentBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add getRoot()
        // to its own container.
        return (ProfileSettingsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profile_settings_fragment, null, false, bindingComponent);
    }
}
