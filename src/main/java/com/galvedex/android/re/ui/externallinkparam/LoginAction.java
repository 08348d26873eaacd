/*
 * Carries a sign-in or change-password request from a link and starts the matching login screen
 * when it is run against a fragment.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.external.links.UriAction;

import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.RegistrationReason;

public class LoginAction implements UriAction {

    /**
     * Holds the enum's number rather than the enum, so performAction compares numbers.
     */
    private int mLoginType;
    private String mUriToken;

    public enum LoginType {
        SIGN_IN(1),
        CHANGE_PASSWORD(2);

        int mLoginTypeNumber;
        LoginType(int number) {
            mLoginTypeNumber = number;
        }
    }

    public LoginAction(LoginType type, String resetPwdToken) {
        mLoginType = type.mLoginTypeNumber;
        mUriToken = resetPwdToken;
    }

    public void performAction(Fragment fragment) {
        // Change password needs a non-empty token and otherwise does nothing; sign-in needs the
        // fragment to be attached to an activity.
        if (mLoginType == LoginType.CHANGE_PASSWORD.mLoginTypeNumber) {
            changePassword(fragment.getActivity());
        } else if (mLoginType == LoginType.SIGN_IN.mLoginTypeNumber) {
            if (fragment.getActivity() != null) {
                LoginManager.getInstance().launchLogin(fragment.getActivity(), RegistrationReason.UNKNOWN);
            }
        }
    }

    private void changePassword(FragmentActivity fragmentActivity) {
        if (!StringUtil.isEmpty(mUriToken)) {
            LoginManager.getInstance().launchChangePassword(fragmentActivity, mUriToken);
        }
    }
}
