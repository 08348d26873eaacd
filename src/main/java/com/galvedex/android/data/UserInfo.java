/*
 * Holds one user's id, email, display name and three role flags as final fields, set once by a
 * constructor and read back unchanged through getters. The short constructor forwards to the full
 * one with the admin and housing connector flags set to false.
 */
package com.galvedex.android.data;

import com.emergetools.reaper.ReaperInternal;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private final String mZuid;
    /**
     * The flags are boxed Booleans, so a null passed in is kept as is, and a caller that unboxes a
     * null getter result gets a NullPointerException.
     */
    private final Boolean mIsProUser;
    private final Boolean mIsAdminUser;
    private final Boolean mIsHousingConnectorUser;
    private final String mUserEmail;
    private final String mDisplayName;

    public UserInfo(String zuid, String email, String displayName, Boolean isProUser) {
        // Users created without admin information are neither admins nor housing connector users.
        this(zuid, email, displayName, isProUser, false, /*isHousingConnectorUser*/false);
    }

    /**
     * Stores every argument exactly as given, with no null checks or defaults, after reporting
     * entry to ReaperInternal.
     */
    public UserInfo(String zuid, String email, String displayName, Boolean isProUser, Boolean isAdminUser, Boolean isHousingConnectorUser) {
        ReaperInternal.logMethodEntry(9152364916815338206L);
        this.mZuid = zuid;
        this.mUserEmail = email;
        this.mDisplayName = displayName;

        this.mIsProUser = isProUser;
        this.mIsAdminUser = isAdminUser;
        this.mIsHousingConnectorUser = isHousingConnectorUser;
    }

    public String getZuid() {
        return mZuid;
    }

    public Boolean isProUser() {
        return mIsProUser;
    }

    public Boolean isHousingConnectorUser() {
        return mIsHousingConnectorUser;
    }

    public Boolean isAdminUser() {
        return mIsAdminUser;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
