/*
 * Serializable client model of one coshopping partner: a UserInfo, the outgoing and incoming link
 * statuses, and an initiator flag. Fields are set only in the constructor and have no setters.
 * Without equals or hashCode, two instances are equal only when they are the same object, which
 * shapes the HashSet built in ListApiAdapter.
 */
package com.galvedex.android.ui.base.managers.coshopping;

import com.galvedex.android.data.UserInfo;

import java.io.Serializable;

public class Coshopper implements Serializable {

    private UserInfo mUser;
    private LinkStatus mOutgoingLinkStatus;
    private LinkStatus mIncomingLinkStatus;
    private boolean mIsInitiator;

    public Coshopper(UserInfo user, LinkStatus outgoingLinkStatus, LinkStatus incomingLinkStatus, boolean isInitiator) {
        mUser = user;
        mOutgoingLinkStatus = outgoingLinkStatus;
        mIncomingLinkStatus = incomingLinkStatus;
        mIsInitiator = isInitiator;
    }

    public UserInfo getUser() {
        return mUser;
    }

    public boolean isInitiator() {
        return mIsInitiator;
    }

    public enum LinkStatus {
        None, Pending, Linked, Declined, Rescinded, Cancelled
    }

    public LinkStatus getOutgoingLinkStatus() {
        return mOutgoingLinkStatus;
    }

    public LinkStatus getIncomingLinkStatus() {
        return mIncomingLinkStatus;
    }
}
