/*
 * Carries the outcome of an outgoing link status lookup: the requesting user, the linked user on
 * the other end, and the link's status. All three are set once in the constructor and are only
 * read afterwards.
 */
package com.galvedex.android.ui.base.managers.coshopping;

import com.galvedex.android.data.UserInfo;

public class OutgoingLinkStatusResult {

    private UserInfo requestor;
    private UserInfo linkedUser;
    private Coshopper.LinkStatus outgoingLinkStatus;

    public OutgoingLinkStatusResult(UserInfo requestor, UserInfo linkedUser, Coshopper.LinkStatus outgoingLinkStatus) {
        this.requestor = requestor;
        this.linkedUser = linkedUser;
        this.outgoingLinkStatus = outgoingLinkStatus;
    }

    public UserInfo getRequestor() {
        return requestor;
    }

    public UserInfo getLinkedUser() {
        return linkedUser;
    }

    public Coshopper.LinkStatus getOutgoingLinkStatus() {
        return outgoingLinkStatus;
    }

}
