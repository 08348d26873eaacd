/*
 * Abstract binding type for the notification settings screen, whose constructor receives the
 * screen's three containers, two texts, one button and ten LabeledSwitch views.
 */
package com.galvedex.android.feature.notifications.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.LabeledSwitch;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields a subclass tracks, and it is passed on
     * unchanged to ViewDataBinding; the implementation passes 0.
     */
    protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityNotificationSettings, TextView helpText, LinearLayout notifcationSettingsBottomContainer, LinearLayout notificationSettingsTurnedOff, TextView notificationSignInText, Button openSettings, LabeledSwitch settingsAppFeaturesAndUpdatesNotificationSwitch, LabeledSwitch settingsHomeRecommendationNotificationSwitch, LabeledSwitch settingsNotificationLightsSwitch, LabeledSwitch settingsNotificationSoundsSwitch, LabeledSwitch settingsNotificationVibrateSwitch, LabeledSwitch settingsOpenHouseNotificationSwitch, LabeledSwitch settingsSavedHomeNearbyNotificationSwitch, LabeledSwitch settingsSavedHomeNotificationSwitch, LabeledSwitch settingsSavedSearchNotificationSwitch, LabeledSwitch settingsSelfTourSafetyNotificationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
