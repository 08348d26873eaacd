/*
 * Wraps a protobuf user-status response in a ZillowError subclass that exposes the status, the
 * first external auth type and the Canadian flag. The static converter copies each protobuf field
 * into it, turning enum values into their numbers.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.GetUserStatusResult;

import java.util.List;

public class UserStatusResultProtoBufParser {
    public static class UserStatusResult extends ZillowError {
        private int mUserStatus;
        private List<GetUserStatusResult.ExternalAuthType> mExternalAccountType;
        private boolean mIsCanadian;

        public UserStatusResult(int responseCode, String responseMessage,
                                int status,
                                List<GetUserStatusResult.ExternalAuthType> externalAccountType,
                                boolean isCanadian) {
            // As in the other result types, the message goes before the code in the base call.
            super(responseMessage, responseCode, false, null);

            mUserStatus = status;
            mExternalAccountType = externalAccountType;
            mIsCanadian = isCanadian;
        }

        public int getUserStatus() {
            return mUserStatus;
        }

        /**
         * Only the first auth type is reported, as its protobuf number. The method returns -1 when
         * the list is null or empty.
         */
        public int getExternalAccountType() {
            if (mExternalAccountType != null && mExternalAccountType.size() > 0) {
                return mExternalAccountType.get(0).getNumber();
            }
            return -1;
        }

        public boolean getIsCanadian() {
            return mIsCanadian;
        }
    }

    /**
     * The user status enum is stored as its number, while the auth type list is passed on as is.
     */
    public static UserStatusResult convertUserStatusResultFromGetUserStatusResult(GetUserStatusResult.Result result) {
        return new UserStatusResult(result.getResponseCode(),
                result.getResponseMessage(),
                result.getUserStatus().getNumber(),
                result.getExternalAuthTypesList(),
                result.getIsCanadian());
    }
}
