/*
 * Static helpers that copy server coshopping models into client ones. A server user becomes a
 * UserInfo and a server link status becomes a Coshopper.LinkStatus, and both feed the Coshopper
 * built from a server coshopper. updateCoshopperAfterAccept instead rebuilds an existing client
 * Coshopper, taking only the outgoing link status from the server. The response adapters in this
 * package call these on their success paths.
 */
package com.galvedex.android.re.ui.coshopping.adapter;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.mobile.webservices.CoshoppingApiResult;
import com.galvedex.mobile.webservices.GetUserInfoResult;

public class ServerToClientModelAdapter {

    /**
     * The initiator flag comes from the outgoing link, not the incoming one; the user and both
     * link statuses go through the helpers below.
     */
    public static Coshopper adaptServerToClientCoshopper(CoshoppingApiResult.Coshopper coshopperServer) { // server model to client model
        return new Coshopper(
                adaptServerToClientUser(coshopperServer.getUser()),
                adaptServerToClientLinkStatus(coshopperServer.getOutgoingLink().getLinkStatus()),
                adaptServerToClientLinkStatus(coshopperServer.getIncomingLink().getLinkStatus()),
                coshopperServer.getOutgoingLink().getIsInitiator()
        );
    }

    /**
     * Only the outgoing status changes. The user, incoming status and initiator flag are copied
     * from existingCoshopper, which must not be null.
     */
    public static Coshopper updateCoshopperAfterAccept(CoshoppingApiResult.Coshopper coshopperServer, Coshopper existingCoshopper) {
        return new Coshopper(
                existingCoshopper.getUser(),
                adaptServerToClientLinkStatus(coshopperServer.getOutgoingLink().getLinkStatus()),
                existingCoshopper.getIncomingLinkStatus(),
                existingCoshopper.isInitiator());
    }

    /**
     * Copies four fields positionally into the client UserInfo, with no conversion applied.
     */
    public static UserInfo adaptServerToClientUser(GetUserInfoResult.UserInfo userInfoServer) {
        return new UserInfo(
                userInfoServer.getZuid(),
                userInfoServer.getEmailAddress(),
                userInfoServer.getDisplayName(),
                userInfoServer.getIsProfessionalUser()
        );
    }

    public static Coshopper.LinkStatus adaptServerToClientLinkStatus(CoshoppingApiResult.LinkStatus linkStatusServer) { // server model to client model
        // Each listed server constant maps to the client constant of the same name. Any other
        // value throws IllegalArgumentException, and a null argument throws NullPointerException
        // from the switch itself.
        switch (linkStatusServer) {
            case Cancelled:
                return Coshopper.LinkStatus.Cancelled;
            case Declined:
                return Coshopper.LinkStatus.Declined;
            case Linked:
                return Coshopper.LinkStatus.Linked;
            case Pending:
                return Coshopper.LinkStatus.Pending;
            case Rescinded:
                return Coshopper.LinkStatus.Rescinded;
            case None:
                return Coshopper.LinkStatus.None;
            default:
                throw new IllegalArgumentException("Invalid link status: " + linkStatusServer);
        }
    }
}
