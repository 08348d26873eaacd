/*
 * Enumerates row kinds for a profile list; each ProfileSettingItem subclass returns one from
 * getType.
 */
package com.galvedex.android.feature.app.settings.model.profile;

/**
 * ProfileSettings item type.
 */
public enum ProfileSettingItemType {
    TITLE,
    NAME,
    PASSWORD,
    CREATE_PASSWORD,
    PRIVACY,
    SIGN_OUT,
    EMAIL,
    SCREEN_NAME,
    DEACTIVATE_ACCOUNT,
}
