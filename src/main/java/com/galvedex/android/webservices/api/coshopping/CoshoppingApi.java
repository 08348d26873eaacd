/*
 * Declares the coshopping service calls and the data they carry. Each call returns nothing, so its
 * result or error can only reach the caller through the callback. An input object describes the
 * request. A response adapter turns the service's CoshoppingApiResult.Result into a caller-chosen
 * type T, and the callback receives that T. The nested input classes hold only final fields set
 * once in their constructors. CoshoppingApiError turns numeric service codes into constants and
 * falls back to ServerError for any code it does not know.
 */
package com.galvedex.android.webservices.api.coshopping;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.IApiCallback;
import com.galvedex.android.webservices.api.IGetError;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.mobile.webservices.CoshoppingApiResult;

public interface CoshoppingApi {
    /**
     * Fixes the error type to CoshoppingApiError, so callers choose only the input type T and the
     * result type V.
     */
    public static interface ICoshoppingCallback<T, V> extends IApiCallback<T, V, CoshoppingApiError> {}

    /**
     * V is the adapter's output; each method reuses the same T for the adapter's output and the
     * callback's result, so the adapter and callback must agree on that type.
     */
    public static interface ICoshoppingResponseAdapter<V> extends IResponseAdapter<CoshoppingApiResult.Result, V, CoshoppingApiError> {}

    /**
     * Takes no input object, so the callback's input type is Void.
     */
    public <T> void getCoshoppers(ICoshoppingResponseAdapter<T> responseAdapter
        , ICoshoppingCallback<Void, T> callback);
    public <T> void inviteCoshopper(InviteCoshopperInput input, ICoshoppingResponseAdapter<T> responseAdapter
        , ICoshoppingCallback<InviteCoshopperInput, T> callback);
    public <T> void acceptInvitation(AcceptInviteInput input, ICoshoppingResponseAdapter<T> responseAdapter
        , ICoshoppingCallback<AcceptInviteInput, T> callback);
    public <T> void declineInvitation(DeclineInviteInput input, ICoshoppingResponseAdapter<T> responseAdapter
        , ICoshoppingCallback<DeclineInviteInput, T> callback);
    public <T> void removeCoshopper(RemoveCoshopperInput input, ICoshoppingResponseAdapter<T> responseAdapter
        , ICoshoppingCallback<RemoveCoshopperInput, T> callback);
    public <T> void getOutgoingLinkStatus(OutgoingLinkStatusInput input, ICoshoppingResponseAdapter<T> responseAdapter
        , ICoshoppingCallback<OutgoingLinkStatusInput, T> callback);

    static class InviteCoshopperInput {
        public final String email;
        public final String zpid;

        public InviteCoshopperInput(String email, String zpid) {
            this.email = email;
            this.zpid = zpid;
        }
    }

    static class AcceptInviteInput {
        public final String requesterZuid;
        public final String linkedUserZuid;

        public AcceptInviteInput(String requesterZuid, String linkedUserZuid) {
            this.requesterZuid = requesterZuid;
            this.linkedUserZuid = linkedUserZuid;
        }
    }

    static class DeclineInviteInput {
        public final String requesterZuid;
        public final String linkedUserZuid;

        /**
         * Leaves requesterZuid null; only linkedUserZuid is supplied.
         */
        public DeclineInviteInput(String linkedUserZuid) {
            this(null, linkedUserZuid);
        }

        public DeclineInviteInput(String requesterZuid, String linkedUserZuid) {
            this.requesterZuid = requesterZuid;
            this.linkedUserZuid = linkedUserZuid;
        }
    }

    static class RemoveCoshopperInput {
        public final String removeZuid;
        public final String linkType;

        /**
         * linkType is set to null here, and since this is the only constructor it is null for
         * every instance.
         */
        public RemoveCoshopperInput(String removeZuid) {
            this.removeZuid = removeZuid;
            this.linkType = null;
        }
    }

    static class OutgoingLinkStatusInput {
        public final String requestorZuid;
        public final String linkedUserZuid;

        public OutgoingLinkStatusInput(String requestorZuid, String linkedUserZuid) {
            this.requestorZuid = requestorZuid;
            this.linkedUserZuid = linkedUserZuid;
        }
    }

    /**
     * Service codes run from 5501 to 5507; the negative codes -1, -2, -3 and -6 have their own
     * constants alongside them.
     */
    public static enum CoshoppingApiError implements IGetError<Object> {
        ProtocolException(5501),
        InvalidAction(5502),
        InvalidLogin(5503),
        InsecureCall(5504),
        InviteFailed(5505),
        InvalidZuid(5506),
        ServiceError(5507),
        ServerError(-1),
        Timeout(-2),
        ClientError(-3),
        AuthError(-6);

        private int code;
        private CoshoppingApiError(int code) {
            this.code = code;
        }

        /**
         * Scans values() in order and returns the first constant whose code matches; the codes are
         * distinct, so at most one can match. An unknown code such as 42 is logged and returns
         * ServerError, the same result as -1, so this never returns null.
         */
        public static CoshoppingApiError getByErrorCode(int errorCode) {
            for (CoshoppingApiError e : CoshoppingApiError.values()) {
                if (e.code == errorCode) {
                    return e;
                }
            }

            ZLog.error("Invalid error code: " + errorCode);
            return CoshoppingApiError.ServerError;
        }

        @Override
        public int getErrorCode() {
            return code;
        }
    }
}
