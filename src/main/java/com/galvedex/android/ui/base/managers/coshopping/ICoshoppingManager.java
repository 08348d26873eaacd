package com.galvedex.android.ui.base.managers.coshopping;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.re.ui.coshopping.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.re.ui.coshopping.exception.InvalidEmailException;
import com.galvedex.android.re.ui.coshopping.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;

import java.util.Set;

/**
 * The signed-in user's coshoppers: lists them, invites one by email, accepts an invite and asks
 * for the outgoing link status between two users. Every call reports through a callback.
 */
public interface ICoshoppingManager {

    /**
     * Why a call failed; the names are those of the coshopping service's errors.
     */
    enum Status {
        ProtocolException,
        InvalidAction,
        InvalidLogin,
        InsecureCall,
        InviteFailed,
        InvalidZuid,
        ServiceError,
        ServerError,
        Timeout,
        ClientError,
        AuthError
    }

    /**
     * T is the result, V the input the call was made with.
     */
    interface ICoshopperCallback<T, V> {
        void onSuccess(V input, T output);

        void onError(Status responseCode, V input, T output);
    }

    void getCoshoppers(ICoshopperCallback<Set<Coshopper>, Void> callback) throws UserNotLoggedInException;

    /**
     * Invites the owner of email, optionally about the home zpid (null for none). Fails at once
     * when the email is invalid, is the user's own, or belongs to a coshopper already known.
     */
    void inviteCoshopper(String email, String zpid, ICoshopperCallback<Coshopper, String> callback)
            throws UserNotLoggedInException, InvalidEmailException, SelfInvitationException,
            CoshopperAlreadyInvitedException;

    /**
     * The signed-in user accepts the pending invite of one of their coshoppers.
     */
    void acceptInvite(Coshopper coshopper, ICoshopperCallback<Coshopper, Coshopper> callback)
            throws UserNotLoggedInException;

    /**
     * The invitee accepts the invitor's invite without being signed in (a deep link names both);
     * the result carries no coshopper.
     */
    void acceptInvite(UserInfo invitee, UserInfo invitor, ICoshopperCallback<Coshopper, UserInfo> callback);

    /**
     * The status of the link from requestorZuid to linkedUserZuid.
     */
    void getOutgoingLinkStatus(String requestorZuid, String linkedUserZuid,
                               ICoshopperCallback<OutgoingLinkStatusResult, Void> callback);
}
