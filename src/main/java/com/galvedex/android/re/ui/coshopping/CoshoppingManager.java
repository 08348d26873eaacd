/*
 * Coordinates coshopping: init creates one shared instance that callers fetch with getInstance,
 * which returns null until init has run. Each operation sends its input to CoshoppingApi together
 * with an adapter for the response and a callback, which passes the result to the caller and maps
 * API errors onto the manager's Status through toStatus. mCoshoppers caches the coshoppers. A list
 * fetch replaces it, a successful invite adds to it, and a logged-in accept swaps in the updated
 * entry. inviteCoshopper checks new addresses against this cache. getCoshoppers, inviteCoshopper
 * and the Coshopper acceptInvite check that the user is logged in before sending anything; the
 * UserInfo acceptInvite and getOutgoingLinkStatus do not.
 */
package com.galvedex.android.re.ui.coshopping;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.coshopping.adapter.AcceptInviteApiAdapter;
import com.galvedex.android.re.ui.coshopping.adapter.InviteApiAdapter;
import com.galvedex.android.re.ui.coshopping.adapter.ListApiAdapter;
import com.galvedex.android.re.ui.coshopping.adapter.OutgoingLinkApiAdapter;
import com.galvedex.android.re.ui.coshopping.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.re.ui.coshopping.exception.InvalidEmailException;
import com.galvedex.android.re.ui.coshopping.exception.SelfInvitationException;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult;
import com.galvedex.android.util.EmailUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.coshopping.CoshoppingAcceptApi;
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi;

import java.util.HashSet;
import java.util.Set;

/**
 * The coshopping manager of the app: runs the coshopping API's calls through the client-model
 * adapters and keeps the last coshopper list, against which new invites are checked.
 */
public class CoshoppingManager implements ICoshoppingManager {

    /**
     * Set by init and replaced by any later init, which also drops the cached coshopper list held
     * by the old instance.
     */
    private static CoshoppingManager sInstance;

    private final CoshoppingApi mCoshoppingApi;
    private final LoginManagerInterface mLoginManager;
    private final REUIAnalyticsInterface mAnalytics;
    /**
     * Starts empty, so until getCoshoppers succeeds the duplicate check in inviteCoshopper finds
     * nothing. It is a HashSet, so remove and contains match entries only through Coshopper's
     * equals and hashCode.
     */
    private Set<Coshopper> mCoshoppers = new HashSet<>();

    /**
     * Package-private, so code in this package can build a manager with its own collaborators
     * without touching the shared instance.
     */
    CoshoppingManager(CoshoppingApi coshoppingApi, LoginManagerInterface loginManager, REUIAnalyticsInterface analytics) {
        mCoshoppingApi = coshoppingApi;
        mLoginManager = loginManager;
        mAnalytics = analytics;
    }

    /**
     * Invites are accepted through the coshopping API's own accept call, so the separate accept
     * API is not kept.
     */
    public static void init(CoshoppingAcceptApi acceptApi, CoshoppingApi coshoppingApi,
                            LoginManagerInterface loginManager, REUIAnalyticsInterface analytics) {
        // A new manager starts with an empty coshopper cache.
        sInstance = new CoshoppingManager(coshoppingApi, loginManager, analytics);
    }

    public static CoshoppingManager getInstance() {
        return sInstance;
    }

    public static boolean isCoshoppingEnabled() {
        // Depends only on the rentals coshopping feature flag.
        return FeatureUtil.isRentalsCoshoppingEnabled();
    }

    /**
     * The add-coshopper upsells ride on the coshopping switch itself: no separate setting holds
     * them.
     */
    public static boolean isCoshoppingUpsellsEnabled() {
        return isCoshoppingEnabled();
    }

    @Override
    public void getCoshoppers(final ICoshopperCallback<Set<Coshopper>, Void> callback) throws UserNotLoggedInException {
        // Throws before any request is made, so a logged-out caller never gets a callback.
        checkLoggedIn();
        mCoshoppingApi.getCoshoppers(new ListApiAdapter(), new Callback<Void, Set<Coshopper>>(callback) {
            @Override
            protected void onSuccess(Void input, Set<Coshopper> coshoppers) {
                // The cache is replaced before the caller is told, so a caller that invites from
                // inside its callback is checked against the fresh list.
                mCoshoppers = coshoppers;
                super.onSuccess(input, coshoppers);
            }
        });
    }

    @Override
    public void inviteCoshopper(final String email, String zpid, final ICoshopperCallback<Coshopper, String> callback)
            throws UserNotLoggedInException, InvalidEmailException, SelfInvitationException, CoshopperAlreadyInvitedException {
        checkLoggedIn();
        // The checks run in a fixed order: format, then self-invite, then duplicate. Only the
        // first failure is reported, and no request is sent when any check fails.
        if (!EmailUtil.validateEmail(email)) {
            throw new InvalidEmailException(email);
        }
        if (email.equalsIgnoreCase(mLoginManager.getUserEmail())) {
            throw new SelfInvitationException(email);
        }
        // The check covers only the cached set, which holds what was last fetched plus what was
        // added since. The same case-insensitive comparison applies.
        for (Coshopper coshopper : mCoshoppers) {
            if (email.equalsIgnoreCase(coshopper.getUser().getUserEmail())) {
                throw new CoshopperAlreadyInvitedException(coshopper);
            }
        }
        mCoshoppingApi.inviteCoshopper(new CoshoppingApi.InviteCoshopperInput(email, zpid), new InviteApiAdapter(),
                new CoshoppingApi.ICoshoppingCallback<CoshoppingApi.InviteCoshopperInput, Coshopper>() {
                    @Override
                    public void onApiCallStart(CoshoppingApi.InviteCoshopperInput input) {
                    }

                    @Override
                    public void onApiCallEnd(CoshoppingApi.InviteCoshopperInput input,
                                             ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> response) {
                        // On success the new coshopper joins the cache first, so a second invite
                        // to the same address is refused even before the list is fetched again.
                        if (response.getError() == null) {
                            mCoshoppers.add(response.getResponse());
                            mAnalytics.trackSendCoshoppingInvite();
                            callback.onSuccess(email, response.getResponse());
                        } else {
                            // On failure the API error becomes a Status, and the output is null.
                            callback.onError(toStatus(response.getError().getError()), email, null);
                        }
                    }
                });
    }

    @Override
    public void acceptInvite(final Coshopper coshopper, final ICoshopperCallback<Coshopper, Coshopper> callback)
            throws UserNotLoggedInException {
        checkLoggedIn();
        // The request pairs the signed-in client's id with the zuid of the coshopper's user.
        CoshoppingApi.AcceptInviteInput input = new CoshoppingApi.AcceptInviteInput(
                ZillowWebServiceClient.getInstance().getZillowId(), coshopper.getUser().getZuid());
        mCoshoppingApi.acceptInvitation(input, new AcceptInviteApiAdapter(AcceptInviteApiAdapter.Type.WithLogin, coshopper),
                new CoshoppingApi.ICoshoppingCallback<CoshoppingApi.AcceptInviteInput, Coshopper>() {
                    @Override
                    public void onApiCallStart(CoshoppingApi.AcceptInviteInput input) {
                    }

                    @Override
                    public void onApiCallEnd(CoshoppingApi.AcceptInviteInput input,
                                             ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> response) {
                        if (response.getError() == null) {
                            // The accepted coshopper takes the place of the one it was built from.
                            mCoshoppers.remove(coshopper);
                            // This assumes the response is the updated form of the same coshopper;
                            // if remove finds no equal entry, the set simply gains one.
                            mCoshoppers.add(response.getResponse());
                            mAnalytics.trackAcceptCoshoppingInvite();
                            callback.onSuccess(coshopper, response.getResponse());
                        } else {
                            callback.onError(toStatus(response.getError().getError()), coshopper, null);
                        }
                    }
                });
    }

    @Override
    public void acceptInvite(UserInfo invitee, final UserInfo invitor, final ICoshopperCallback<Coshopper, UserInfo> callback) {
        // This overload does no login check, leaves the cache alone and sends no analytics. Both
        // ids come straight from the UserInfo arguments, and the invitor is handed back as the
        // callback's input.
        CoshoppingApi.AcceptInviteInput input = new CoshoppingApi.AcceptInviteInput(invitee.getZuid(), invitor.getZuid());
        mCoshoppingApi.acceptInvitation(input, new AcceptInviteApiAdapter(AcceptInviteApiAdapter.Type.WithoutLogin, null),
                new CoshoppingApi.ICoshoppingCallback<CoshoppingApi.AcceptInviteInput, Coshopper>() {
                    @Override
                    public void onApiCallStart(CoshoppingApi.AcceptInviteInput input) {
                    }

                    @Override
                    public void onApiCallEnd(CoshoppingApi.AcceptInviteInput input,
                                             ApiResponse<Coshopper, CoshoppingApi.CoshoppingApiError> response) {
                        if (response.getError() == null) {
                            callback.onSuccess(invitor, response.getResponse());
                        } else {
                            callback.onError(toStatus(response.getError().getError()), invitor, null);
                        }
                    }
                });
    }

    @Override
    public void getOutgoingLinkStatus(String requestorZuid, String linkedUserZuid,
                                      ICoshopperCallback<OutgoingLinkStatusResult, Void> callback) {
        // The shared Callback passes null as the input on both success and error.
        mCoshoppingApi.getOutgoingLinkStatus(new CoshoppingApi.OutgoingLinkStatusInput(requestorZuid, linkedUserZuid),
                new OutgoingLinkApiAdapter(), new Callback<CoshoppingApi.OutgoingLinkStatusInput, OutgoingLinkStatusResult>(callback));
    }

    private void checkLoggedIn() throws UserNotLoggedInException {
        if (!mLoginManager.isUserLoggedIn()) {
            throw new UserNotLoggedInException("User must be logged in to coshop");
        }
    }

    /**
     * Maps an error by constant name: the API error X becomes Status.X. A name with no Status
     * constant makes valueOf throw IllegalArgumentException.
     */
    static Status toStatus(CoshoppingApi.CoshoppingApiError error) {
        return Status.valueOf(error.name());
    }

    /**
     * Hands an API result with no input of interest on to a manager callback.
     */
    private static class Callback<I, T> implements CoshoppingApi.ICoshoppingCallback<I, T> {
        /**
         * Typed with Void input, so this wrapper always reports null as the caller's input.
         */
        private final ICoshopperCallback<T, Void> mCallback;

        Callback(ICoshopperCallback<T, Void> callback) {
            mCallback = callback;
        }

        @Override
        public void onApiCallStart(I input) {
        }

        @Override
        public void onApiCallEnd(I input, ApiResponse<T, CoshoppingApi.CoshoppingApiError> response) {
            if (response.getError() == null) {
                // Success goes through the overridable onSuccess, which lets getCoshoppers update
                // the cache before the caller hears of it.
                onSuccess(null, response.getResponse());
            } else {
                // Errors skip onSuccess, so a failed list fetch leaves the cache unchanged.
                mCallback.onError(toStatus(response.getError().getError()), null, null);
            }
        }

        /**
         * Hook that subclasses override to act before delegating; the base version only forwards.
         */
        protected void onSuccess(Void input, T output) {
            mCallback.onSuccess(input, output);
        }
    }
}
