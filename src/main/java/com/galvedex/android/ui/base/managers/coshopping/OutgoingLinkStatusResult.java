package com.galvedex.android.ui.base.managers.coshopping;

import com.galvedex.android.data.UserInfo;

/**
 * Placeholder for coShopping
 */
public class OutgoingLinkStatusResult {
    /**
     * Arguments are ignored; instances hold no state and expose nothing.
     */
    public OutgoingLinkStatusResult(UserInfo senderUserInfo, UserInfo recipientUserInfo, Coshopper.LinkStatus linkStatus) {

    }
}
