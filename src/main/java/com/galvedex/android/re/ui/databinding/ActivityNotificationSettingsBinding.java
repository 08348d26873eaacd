/*
 * Wraps the inflated notification settings screen and exposes each tagged view as a typed public
 * field: a scroll view root holding labeled switches, a help text, a button and containers. In the
 * constructor, a static id-to-slot table drives mapBindings, which fills an array whose slot 0 is
 * the root. Each field is then cast from a fixed slot. Every static inflate and bind factory ends
 * in the constructor, and bind requires the root to still carry its layout tag. Besides the views,
 * the only state is a stored font style and a dirty-flag word guarded by the instance lock.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.LabeledSwitch;
import com.galvedex.android.ui.font.ZFontStyle;

public class ActivityNotificationSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings builds; slots 1 to 15 are
     * used and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityNotificationSettings;
    public final TextView helpText;
    public final LinearLayout notifcationSettingsBottomContainer;
    public final LinearLayout notifcationSettingsTurnedOff;
    public final Button openSettings;
    public final LabeledSwitch settingsAppFeaturesAndUpdatesNotificationSwitch;
    public final LabeledSwitch settingsHomeRecommendationNotificationSwitch;
    public final LabeledSwitch settingsNotificationLightsSwitch;
    public final LabeledSwitch settingsNotificationSoundsSwitch;
    public final LabeledSwitch settingsNotificationVibrateSwitch;
    public final LabeledSwitch settingsOpenHouseNotificationSwitch;
    public final LabeledSwitch settingsSavedHomeNearbyNotificationSwitch;
    public final LabeledSwitch settingsSavedHomeNotificationSwitch;
    public final LabeledSwitch settingsSavedSearchNotificationSwitch;
    public final LabeledSwitch settingsWearNeighborhoodCardSwitch;
    private ZFontStyle mFont;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2, and only
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds slot 0 of the mapped array, the scroll view at the top of the layout, and is kept
     * private.
     */
    private final ScrollView rootView;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.activity_notification_settings, 1);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_saved_home_notification_switch, 2);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_saved_search_notification_switch, 3);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_app_features_and_updates_notification_switch, 4);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_saved_home_nearby_notification_switch, 5);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_open_house_notification_switch, 6);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_home_recommendation_notification_switch, 7);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_notification_sounds_switch, 8);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_notification_lights_switch, 9);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_notification_vibrate_switch, 10);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.notifcation_settings_bottom_container, 11);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.settings_wear_neighborhood_card_switch, 12);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.help_text, 13);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.notifcation_settings_turned_off, 14);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.open_settings, 15);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityNotificationSettingsBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // The size 16 is one root slot plus the 15 ids in the table; for example, a view with the
        // open-house switch id lands in slot 6 and is read back below as
        // settingsOpenHouseNotificationSwitch. A view of another type at one of these ids makes
        // its cast throw ClassCastException.
        Object[] bindings = mapBindings(component, view, 16, sIncludes, sViewsWithIds);
        this.activityNotificationSettings = (LinearLayout)bindings[1];
        this.helpText = (TextView)bindings[13];
        this.rootView = (ScrollView)bindings[0];
        // The layout tag is cleared after mapping, so a second bind on the same view sees a null
        // tag and throws; each root gets at most one binding through bind.
        this.rootView.setTag((Object)null);
        this.notifcationSettingsBottomContainer = (LinearLayout)bindings[11];
        this.notifcationSettingsTurnedOff = (LinearLayout)bindings[14];
        this.openSettings = (Button)bindings[15];
        this.settingsAppFeaturesAndUpdatesNotificationSwitch = (LabeledSwitch)bindings[4];
        this.settingsHomeRecommendationNotificationSwitch = (LabeledSwitch)bindings[7];
        this.settingsNotificationLightsSwitch = (LabeledSwitch)bindings[9];
        this.settingsNotificationSoundsSwitch = (LabeledSwitch)bindings[8];
        this.settingsNotificationVibrateSwitch = (LabeledSwitch)bindings[10];
        this.settingsOpenHouseNotificationSwitch = (LabeledSwitch)bindings[6];
        this.settingsSavedHomeNearbyNotificationSwitch = (LabeledSwitch)bindings[5];
        this.settingsSavedHomeNotificationSwitch = (LabeledSwitch)bindings[2];
        this.settingsSavedSearchNotificationSwitch = (LabeledSwitch)bindings[3];
        this.settingsWearNeighborhoodCardSwitch = (LabeledSwitch)bindings[12];
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read or written while holding this instance's lock.
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Asks the base class to schedule executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 4 is accepted, and the value must be a ZFontStyle or the cast throws;
        // any other id returns false to report it as unhandled.
        if(4 == variableId) {
            this.setFont((ZFontStyle)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setFont(ZFontStyle font) {
        // Stores the style only; it neither sets dirty flags nor requests a rebind, so no view
        // changes when it is called.
        this.mFont = font;
    }

    public ZFontStyle getFont() {
        return this.mFont;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so there are no field changes to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false until
        // the next invalidateAll; no view is written here.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With a parent, inflation goes through DataBindingUtil, which builds the binding for this
        // layout itself; attachToRoot decides whether the view is added to root.
        return (ActivityNotificationSettingsBinding)DataBindingUtil.inflate(inflater, com.galvedex.android.rentals.R.layout.activity_notification_settings, root, attachToRoot, component);
    }

    public static ActivityNotificationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and without attaching, then sends the view through bind so the
        // tag check still applies.
        return bind(inflater.inflate(com.galvedex.android.rentals.R.layout.activity_notification_settings, (ViewGroup)null, false), component);
    }

    public static ActivityNotificationSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationSettingsBinding bind(View view, DataBindingComponent component) {
        // The root must still carry this exact tag; a view from another layout, or one already
        // bound, has a different or null tag and gets a RuntimeException naming the tag it found.
        if(!"layout/activity_notification_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNotificationSettingsBinding(component, view);
        }
    }
}
