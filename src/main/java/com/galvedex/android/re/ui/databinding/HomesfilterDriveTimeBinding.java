/*
 * Holds the three views of homesfilter_drive_time for a filter section that has no bindable
 * variables. The subclass registered for the layout passes the views into the protected
 * constructor. The inflate and bind factories all route to inflateInternal or ViewDataBinding.bind
 * with R.layout.homesfilter_drive_time.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The filter screen's drive-time section: the destination box, the drive-time choices and the
 * overlay over them.
 */
public abstract class HomesfilterDriveTimeBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get only View members, such as visibility and click
     * handling, unless they cast.
     */
    public final android.view.View homeFilteDriveTimeDisable;
    public final com.galvedex.android.ui.ClearableAutoCompleteTextView homeFilterDriveTimeAddress;
    public final com.galvedex.android.ui.controls.SingleSelectableListLayout homeFilterDriveTimeList;

    /**
     * Arguments arrive in alphabetical field order, which the subclass must match; each is stored
     * once in a final field.
     */
    protected HomesfilterDriveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View homeFilteDriveTimeDisable,
            com.galvedex.android.ui.ClearableAutoCompleteTextView homeFilterDriveTimeAddress,
            com.galvedex.android.ui.controls.SingleSelectableListLayout homeFilterDriveTimeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFilteDriveTimeDisable = homeFilteDriveTimeDisable;
        this.homeFilterDriveTimeAddress = homeFilterDriveTimeAddress;
        this.homeFilterDriveTimeList = homeFilterDriveTimeList;
    }

    /**
     * Uses the default component and adds the inflated root to root only when attachToRoot is
     * true.
     */
    public static HomesfilterDriveTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomesfilterDriveTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomesfilterDriveTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.homesfilter_drive_time, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    public static HomesfilterDriveTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomesfilterDriveTimeBinding inflate(LayoutInflater inflater, Object component) {
        return (HomesfilterDriveTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.homesfilter_drive_time, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static HomesfilterDriveTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base type that ViewDataBinding.bind returns.
     */
    @Deprecated
    public static HomesfilterDriveTimeBinding bind(View view, Object component) {
        return (HomesfilterDriveTimeBinding) ViewDataBinding.bind(component, view, R.layout.homesfilter_drive_time);
    }
}
