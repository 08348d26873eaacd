/*
 * Concrete binding for the notification settings layout. The public constructor has mapBindings
 * collect the root and the 16 id-bearing views into a 17-slot array, and the private constructor
 * casts each slot into the matching parent constructor parameter. The binding declares no
 * variables or observed fields, so the dirty-flag methods only track whether a binding pass is
 * pending, and executeBindings just clears that flag.
 */
package com.galvedex.android.feature.notifications.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings is given null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root ScrollView, which
     * has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.activity_notification_settings, 1);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.notification_sign_in_text, 2);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_saved_home_notification_switch, 3);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_saved_search_notification_switch, 4);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_saved_home_nearby_notification_switch, 5);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_open_house_notification_switch, 6);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_home_recommendation_notification_switch, 7);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_self_tour_safety_notification_switch, 8);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_notification_vibrate_switch, 9);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.notifcation_settings_bottom_container, 10);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_app_features_and_updates_notification_switch, 11);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_notification_sounds_switch, 12);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.settings_notification_lights_switch, 13);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.help_text, 14);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.notification_settings_turned_off, 15);
        sViewsWithIds.put(com.galvedex.android.feature.notifications.R.id.open_settings, 16);
    }
    private final android.widget.ScrollView scrollView;

    public ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the root in slot 0 plus the 16 ids registered in sViewsWithIds; a smaller count
        // would put those indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The arguments must follow the
        // parent's parameter order, not slot order: helpText is the second view argument but lives
        // in slot 14.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[11]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[7]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[13]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[12]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[9]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[6]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[5]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[3]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[4]
            , (com.galvedex.android.ui.controls.LabeledSwitch) bindings[8]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag once it has served to pick this binding; setRootTag then
        // attaches this binding to root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound beyond clearing the flags, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
