package com.galvedex.android.feature.app.settings.model;

import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType;
import com.galvedex.android.libs.mvvm.ZListItem;

/**
 * Base class of profile items for adapter
 */
public abstract class ProfileSettingItem implements ZListItem {
    /**
     * Subclasses report which ProfileSettingItemType row they represent in the list.
     */
    public abstract ProfileSettingItemType getType();
}
