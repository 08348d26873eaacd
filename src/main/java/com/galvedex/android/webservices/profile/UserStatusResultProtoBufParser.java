/*
 * Converts a protobuf user-status response into a UserStatusResult. The response code and message
 * go through the superclass, alongside the user status number, the external sign-in types and a
 * Canadian flag. convertUserStatusResultFromGetUserStatusResult reads each field off the protobuf
 * result and passes them to the constructor, and the nested class then exposes them through
 * getters.
 */
package com.galvedex.android.webservices.profile;

import android.annotation.SuppressLint;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.GetUserStatusResult;

import java.util.List;

public class UserStatusResultProtoBufParser {
    public static class UserStatusResult extends ZillowError {
        private int mUserStatus;
        private List<GetUserStatusResult.ExternalAuthType> mExternalAccountType;
        private boolean mIsCanadian;

        public UserStatusResult(int responseCode, String responseMessage, int status, List<GetUserStatusResult.ExternalAuthType> externalAccountType, boolean isCanadian){
            super(responseMessage, responseCode, false, null);
            ReaperInternal.logMethodEntry(3430147002701530915L);
            mUserStatus = status;
            mExternalAccountType = externalAccountType;
            mIsCanadian = isCanadian;
        }

        public int getUserStatus() {
            return mUserStatus;
        }

        @SuppressLint("KotlinPropertyAccess")
        public int getExternalAccountType() {
            // Reports only the first external auth type, as its enum number; a null or empty list
            // yields -1, and a list [A, B] yields A's number.
            if (mExternalAccountType != null && mExternalAccountType.size() > 0) {
                return mExternalAccountType.get(0).getNumber();
            }
            return -1;
        }

        public boolean getIsCanadian() {
            return mIsCanadian;
        }
    }

    public static UserStatusResult convertUserStatusResultFromGetUserStatusResult(GetUserStatusResult.Result getUserStatusResult) {
        UserStatusResult userStatusResult = new UserStatusResult(getUserStatusResult.getResponseCode(),
                getUserStatusResult.getResponseMessage(),
                getUserStatusResult.getUserStatus().getNumber(),
                getUserStatusResult.getExternalAuthTypesList(),
                getUserStatusResult.getIsCanadian());
        return userStatusResult;
    }
}
