/*
 * Keeps one process-wide instant-offer result and pushes every change to registered listeners.
 * init builds the instance; the constructor registers it with the claimed-homes manager and,
 * unless the sell-home A/B trial is CONTROL_OFF, creates the web API and requests an update at
 * once. updateInstantOffer reads the last known location and, for a logged-out user or one with no
 * confirmed or verified claimed home, sends a location-validation request; onApiCallEnd then
 * stores the returned data or an empty InstantOfferData. In the other cases empty data is stored
 * directly, and adding a claimed home to saved homes clears it too.
 */
package com.galvedex.android.re.ui.instantoffer;

import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homes.ClaimedHomesManager;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApi;
import com.galvedex.android.webservices.api.InstantOffer.InstantOfferApiError;
import com.galvedex.android.webservices.api.adapter.protobuf.InstantOfferAdapter;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.instantoffer.RetrofitInstantOfferApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class InstantOfferManager implements SavedHomesManager.SavedHomesListener, InstantOfferApi.IInstantOfferApiCallback
{
    /**
     * Set only by init; getInstance throws IllegalStateException until init has run at least once.
     */
    private static InstantOfferManager mManager;

    private LoginManager mLoginManager;
    private ZillowLocationManager mLocationManager;
    private ClaimedHomesManager mClaimedManager;
    /**
     * Left null when the sell-home trial is CONTROL_OFF, which makes updateInstantOffer return
     * without doing anything.
     */
    private InstantOfferApi mInstantOfferApi;

    // Listeners
    private CopyOnWriteArraySet<InstantOfferListener> mListeners = new CopyOnWriteArraySet<>();

    // Data variables.
    private InstantOfferData mInstantOfferData = null;


    /**
     * Called on every store, including the empty InstantOfferData built from a null string that
     * stands for no offer.
     */
    public interface InstantOfferListener {
        void onInstantOfferUrlChanged(InstantOfferData instantOfferData);
    }

    /**
     * Each call replaces any earlier instance, and building the new one starts a location-based
     * update.
     */
    public static synchronized void init(final ZillowWebServiceClient client, final LoginManager loginManager,
            final ZillowLocationManager locationManager, final ClaimedHomesManager claimedHomesManager,
            ABTestManager abTestManager, ShouldQueue shouldQueue)
    {
        mManager = new InstantOfferManager(client, loginManager, locationManager, claimedHomesManager, abTestManager, shouldQueue);
    }

    public static synchronized InstantOfferManager getInstance()
    {
        if (mManager == null)
        {
            throw new IllegalStateException("InstantOfferManager is not initialized. Please call init first within the application context");
        }

        return mManager;
    }

    /**
     * Order matters here: the listener is registered and the API chosen before updateInstantOffer
     * runs, because that method returns early when the API is null.
     */
    public InstantOfferManager(final ZillowWebServiceClient client, final LoginManager loginManager,
            final ZillowLocationManager locationManager, final ClaimedHomesManager claimedHomesManager,
            ABTestManager abTestManager, ShouldQueue shouldQueue)
    {
        mLoginManager = loginManager;
        mLocationManager = locationManager;
        mClaimedManager = claimedHomesManager;
        // Registers this object for saved-home events, so onSavedHomesAdded can clear the offer
        // when a claimed home is saved.
        mClaimedManager.addListener(this);
        if (abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidSellHomeTab)
                != ABTestManager.ABTestTreatment.CONTROL_OFF) {
            mInstantOfferApi = new RetrofitInstantOfferApi(client.getRetrofitInstance(), shouldQueue);
        }
        // The request result reaches the instance from getInstance, so mManager should already be
        // assigned by init when the location callback fires.
        updateInstantOffer();
    }

    private void updateInstantOffer()
    {
        if (mInstantOfferApi == null) {
            return;
        }

        // A null point, meaning no location or no permission, falls through to storing empty data.
        mLocationManager.getLastLocationIfPermissionGranted(point -> {
            try {
                if (point != null) {
                    // A request is sent only when the user is logged out, or logged in with zero
                    // confirmed or verified claimed homes.
                    if (!mLoginManager.isUserLoggedIn() || mClaimedManager.getConfirmedOrVerifiedHomeCount() == 0) {
                        InstantOfferApi.InstantOfferApiInput.Builder instantOfferApiInputBuilder = new InstantOfferApi.InstantOfferApiInput.Builder(point.getLatitude(), point.getLongitude());
                        instantOfferApiInputBuilder.action(InstantOfferApi.InstantOfferApiInput.InstantOfferAction.LOCATION_VALIDATION);

                        // The return skips the empty-data store below; the real result arrives
                        // later through onApiCallEnd.
                        mInstantOfferApi.getInstantOfferUrl(instantOfferApiInputBuilder.build(), new InstantOfferAdapter(), getInstance());
                        return;
                    }
                }
                // Reached when there is no location, or when a logged-in user has at least one
                // confirmed or verified claimed home.
                setInstantOfferData(new InstantOfferData((String) null));
            } catch (UserNotLoggedInException e) {
                // If the login check throws, nothing is stored and listeners are not notified.
                e.printStackTrace();
            }
        });
    }

    public InstantOfferData getInstantOfferData() {
        return mInstantOfferData;
    }

    public void addListener(InstantOfferListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(InstantOfferListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Stores first, then notifies, so a listener that calls getInstantOfferData sees the new
     * value. CopyOnWriteArraySet lets listeners be added or removed while this loop runs.
     */
    private void setInstantOfferData(InstantOfferData instantOfferData)
    {
        mInstantOfferData = instantOfferData;
        for (InstantOfferListener listener : mListeners)
        {
            listener.onInstantOfferUrlChanged(mInstantOfferData);
        }
    }

    // region InstantOfferApiCallback methods
    @Override
    public void onApiCallStart(InstantOfferApi.InstantOfferApiInput instantOfferApiInput) {
    }

    /**
     * The login and claim state is checked again because it may have changed while the request was
     * in flight; a claimed home then wins over the server result.
     */
    @Override
    public void onApiCallEnd(InstantOfferApi.InstantOfferApiInput input, ApiResponse<InstantOfferData,InstantOfferApiError> response) {
        try {
            if (response.getResponse() != null) {
                if (mLoginManager.isUserLoggedIn() && mClaimedManager.getConfirmedOrVerifiedHomeCount() != 0) {
                    setInstantOfferData(new InstantOfferData((String) null));
                } else {
                    setInstantOfferData(response.getResponse());
                }
            } else {
                setInstantOfferData(new InstantOfferData((String) null));
            }
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region SavedHomesListener implementations
    @Override
    public void onSavedHomesAdded(List<MappableItemID> items, SavedHomesManager.SavedHomesType savedHomesType)
    {
        // Stops at the first confirmed or verified claimed home, so listeners are notified at most
        // once per call.
        for (MappableItemID itemId : items)
        {
            if (mClaimedManager.isConfirmedOrVerifiedClaimed(itemId))
            {
                // Remove existing IO if any claimed home is added in favorites.
                setInstantOfferData(new InstantOfferData((String) null));
                break;
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> items, SavedHomesManager.SavedHomesType savedHomesType)
    {
        // No op.
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer itemContainer, SavedHomesManager.SavedHomesType savedHomesType)
    {
        // No op.
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType,
            SavedHomesManager.SavedHomeAction savedHomeAction, int i)
    {
        // No op.
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType)
    {
        // No op.
    }
    // endregion
}
