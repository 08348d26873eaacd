package com.galvedex.android.re.ui.renterresume;

import com.galvedex.android.data.renterresume.GetRenterResumeResult;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.data.renterresume.RenterResumeProgressPoint;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi;
import com.galvedex.android.webservices.retrofit.RenterResumeError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides interface to get/update renter resume from server.
 * If not logged in - will throw appropriate exception.
 * <p/>
 * All renter related info separated by pages for updating profile - i.e. if user updates info from first page
 * only first page info will be updated.
 * <p/>
 * All info from server cached in memory and refreshed when the sync interval has passed.
 * No storage on disk.
 * <p/>
 * Methods touching the in memory storage are synchronized for consistency.
 */
public class RenterResumeManager {

    /**
     * Replaced on every initialize() call, which drops the cached resume, the progress points and
     * any waiting listeners.
     */
    private static RenterResumeManager sRenterResumeManager;

    // Interval for refreshing cached renter resume info, to avoid too often server requests
    private static long SYNC_INTERVAL_IN_MILLISEC;

    /**
     * Listeners waiting for the next get result. Because this is a set, a listener added twice
     * before the response arrives is notified only once.
     */
    private Set<RenterResumeListener> mGetRenterResumeListeners = new HashSet<>();

    private RenterResume mRenterResume;
    private List<RenterResumeProgressPoint> mProgressPoints;

    // Last time when renter resume was requested from server, to determine if we need to update it again
    private long mLastSyncTimestamp;
    private boolean mWasRenterResumeGetRequestSuccessful;

    private RenterProfileApi mRenterProfileApi;
    /**
     * While this is set, further get calls only queue their listener, and the pending response
     * notifies all of them. Both response handlers clear it.
     */
    private boolean mGetRenterResumeRequestInProgress;

    // Progress points account for at most 85; the remaining 15 are given for set name and phone.
    private int mProgress = 15;

    private RenterResumeManager(RenterProfileApi renterProfileApi) {
        mRenterProfileApi = renterProfileApi;
    }

    public static void initialize(RenterProfileApi renterProfileApi) {
        sRenterResumeManager = new RenterResumeManager(renterProfileApi);
    }

    public static synchronized RenterResumeManager getInstance() {
        if (sRenterResumeManager == null) {
            throw new IllegalStateException("initialize() should be called before getInstance()");
        }

        return sRenterResumeManager;
    }

    /**
     * Try to get renter resume. Resume will be provided via listeners.
     * If resume is up to date (i.e. last sync was recent) it will notify listener right after method called.
     *
     * @param getListener if provided result for operation will be provided via this listener.
     * @throws UserNotLoggedInException in case if user not logged in.
     */
    public synchronized void getRenterResume(RenterResumeListener getListener)
            throws UserNotLoggedInException {
        // Cleared before throwing, so wasGetRenterResumeRequestSuccessful() reports false once the
        // user is logged out.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            setWasRenterResumeGetRequestSuccessful(false);
            throw new UserNotLoggedInException("User should be logged in to retrieve renter resume");
        }

        if (getListener != null) {
            mGetRenterResumeListeners.add(getListener);
        }

        // The timestamp starts at 0, so the first call always fetches. After an error the
        // timestamp is left unchanged, so the next call fetches again.
        if (shouldMakeAPICall()) {
            ZLog.debug("Get renter resume!");

            if (!mGetRenterResumeRequestInProgress) {
                RenterProfileApi.GetRenterProfileInput getRenterProfileInput =
                        new RenterProfileApi.GetRenterProfileInput("mobile_apps_v1");

                mRenterProfileApi.getRenterProfile(getRenterProfileInput,
                        new RenterProfileApi.IGetRenterProfileCallback() {
                            @Override
                            public void onApiCallEnd(RenterProfileApi.GetRenterProfileInput input,
                                    ApiResponse<GetRenterResumeResult, RenterProfileApi.RenterProfileApiError>
                                            response) {
                                if (response.getError() == null) {
                                    handleGetRenterResumeSuccess(response.getResponse());
                                } else {

                                    List<RenterResumeProgressPoint> progressPoints;
                                    try {
                                        // Generics are erased, so this only fails when the payload
                                        // is not a List at all. Element types are not checked
                                        // here.
                                        progressPoints = (List<RenterResumeProgressPoint>) response.getError()
                                                .mOptionalErrorData;
                                    } catch (ClassCastException e) {
                                        ZillowTelemetryUtil.logException(e);
                                        progressPoints = null;
                                    }

                                    handleGetRenterResumeError(RenterResumeError.getErrorByErrorCode(
                                            (response.getError().mError.getErrorCode())), progressPoints);
                                }
                            }

                            @Override
                            public void onApiCallStart(RenterProfileApi.GetRenterProfileInput input) {
                                // Do nothing
                            }});

                mGetRenterResumeRequestInProgress = true;
            }
        } else {
            // No API call needed - just notify listeners with the cached renter resume
            notifyGetRenterResumeSuccess();
        }
    }

    /**
     * Sets whether the last renter resume request was successful
     */
    public void setWasRenterResumeGetRequestSuccessful(boolean wasRenterResumeGetRequestSuccessful){
        mWasRenterResumeGetRequestSuccessful = wasRenterResumeGetRequestSuccessful;
    }

    /*
     *  Obtain processed result, notify listeners in synchronous way - to avoid concurrency
     */
    private synchronized void handleGetRenterResumeError(RenterResumeError error, List<RenterResumeProgressPoint>
            progressPoints) {
        // Any error discards the cached resume, so listeners and progress no longer see stale
        // data.
        mRenterResume = null;
        mWasRenterResumeGetRequestSuccessful = false;

        // Progress points are replaced only when the server reports that no resume exists. Other
        // errors keep the previous points.
        if (error == RenterResumeError.NO_RENTER_RESUME) {
            mProgressPoints = progressPoints;
        }

        updateProgress();
        mGetRenterResumeRequestInProgress = false;

        // Notify listeners by notifying each unique listener on error and removing them from waiting list
        Iterator<RenterResumeListener> listenerIterator = new ArrayList<>(mGetRenterResumeListeners).iterator();
        mGetRenterResumeListeners.clear();
        while (listenerIterator.hasNext()) {
            RenterResumeListener listener = listenerIterator.next();
            // Each listener is removed before it is called, so it receives at most one result per
            // response.
            listenerIterator.remove();
            listener.onGetRenterResumeFailure(error);
        }
    }

    /*
     *  Obtain processed result, notify listeners in synchronous way - to avoid concurrency
     */
    private synchronized void handleGetRenterResumeSuccess(GetRenterResumeResult getRenterResumeResult) {
        ZLog.debug("Get renter resume success!");
        // The result must carry a non-null resume, or this logging throws before any state is
        // updated.
        ZLog.debug("New renter resume: " + getRenterResumeResult.getRenterResume().toString());
        ZLog.debug(" Old renter resume: " + (mRenterResume == null ? "null" : mRenterResume.toString()));

        mRenterResume = getRenterResumeResult.getRenterResume();
        mProgressPoints = getRenterResumeResult.getProgressPoints();
        updateProgress();
        // Listeners run after the sync time and the success flag are set, so inside their
        // callbacks both already hold their new values.
        mLastSyncTimestamp = System.currentTimeMillis();
        mGetRenterResumeRequestInProgress = false;
        mWasRenterResumeGetRequestSuccessful = true;

        notifyGetRenterResumeSuccess();
    }

    /*
     *  Notify listeners we have renter resume
     */
    private synchronized void notifyGetRenterResumeSuccess() {
        ZLog.debug("Notify renter resume success!");

        Iterator<RenterResumeListener> listenerIterator = new ArrayList<>(mGetRenterResumeListeners).iterator();
        mGetRenterResumeListeners.clear();
        while (listenerIterator.hasNext()) {
            RenterResumeListener listener = listenerIterator.next();
            listenerIterator.remove();
            listener.onGetRenterResumeSuccess(mRenterResume);
        }
    }

    /*
     * Method to check if we should refresh renter resume from server.
     */
    private synchronized boolean shouldMakeAPICall() {
        // Holds when the last successful sync is at least SYNC_INTERVAL_IN_MILLISEC old.
        return mLastSyncTimestamp + SYNC_INTERVAL_IN_MILLISEC <= System.currentTimeMillis();
    }

    /**
     * Update renter resume with new values.
     *
     * @param updatedFields       update only fields from this list, other will be the same.
     *                            Useful for selective or page based update.
     * @param newRenterResume     new values for update, be careful - not all fields in this object will be recognised.
     *                            In case if nothing in APIs seems not right check if this object has valid values
     * @param updateResultListener listener for handling update result
     */
    public void updateRenterResume(List<RenterResumeField> updatedFields,
                                   RenterResume newRenterResume,
                                   final RenterResumeListener updateResultListener) throws UserNotLoggedInException {
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            throw new UserNotLoggedInException("User should be logged in to update renter resume");
        }

        ZLog.debug("Update renter resume!");

        // Cleanup list of updated fields to make field names and field values to match - in this case we will
        // send to server only fields which will be really updated.
        final List<RenterResumeField> actualUpdatedFields = RenterResume.getListOfDifferentFields
                (newRenterResume, mRenterResume, updatedFields);
        ZLog.debug("Updated fields: " + Arrays.toString(actualUpdatedFields.toArray()));

        ZLog.debug("Old renter resume: " + (mRenterResume == null ? "null" : mRenterResume.toString()));
        ZLog.debug("Renter resume with update values: " + (newRenterResume == null ? "null" : newRenterResume.toString
                ()));

        // Collect some analytic
        for(RenterResumeField field:actualUpdatedFields){
            REUILibraryApplication.getInstance().getREUIAnalytics().trackRenterProfileField(field.toString());
        }

        // Nothing changed, so no request is made. The listener is answered synchronously, and each
        // listed field is copied from the cached resume onto itself.
        if (actualUpdatedFields.isEmpty()) {
            handleUpdateSuccess(updatedFields, mRenterResume, updateResultListener);
            return;
        }

        RenterProfileApi.UpdateRenterProfileInput input = new RenterProfileApi.UpdateRenterProfileInput(
                actualUpdatedFields, newRenterResume);

        mRenterProfileApi.updateRenterProfile(input,
                new RenterProfileApi.IUpdateRenterProfileCallback() {
                    @Override
                    public void onApiCallEnd(RenterProfileApi.UpdateRenterProfileInput input,
                            ApiResponse<Void, RenterProfileApi.RenterProfileApiError> response) {
                        if (response.getError() == null) {
                            handleUpdateSuccess(actualUpdatedFields, input.getRenterResume(), updateResultListener);
                        } else {
                            handleUpdateFailure(RenterResumeError.getErrorByErrorCode(
                                            (response.getError().mError.getErrorCode())), actualUpdatedFields,
                                    input.getRenterResume(),
                                    (Map<RenterResumeField, String>) response.getError().mOptionalErrorData,
                                    updateResultListener);
                        }
                    }

                    @Override
                    public void onApiCallStart(RenterProfileApi.UpdateRenterProfileInput updateRenterProfileInput) {
                        // Do nothing
                    }
                });
    }

    /**
     * Handle saving local copy of resume, notify listener
     */
    private synchronized void handleUpdateSuccess(List<RenterResumeField> updatedFields,
                                                  RenterResume renterResume,
                                                  RenterResumeListener updateResultListener) {
        ZLog.debug("Renter resume update success!");
        ZLog.debug("Old renter resume: " + (mRenterResume == null ? "null" : mRenterResume.toString()));

        // Use already existing resume as starting point.
        RenterResume.Builder renterResumeBuilder
                = (mRenterResume == null) ? new RenterResume.Builder() : new RenterResume.Builder(
                mRenterResume);

        for (RenterResumeField field : updatedFields) {
            // Only the listed fields are taken from renterResume. Its other values are ignored.
            renterResumeBuilder.updateField(field, renterResume);
        }

        mRenterResume = renterResumeBuilder.build();

        ZLog.debug("New renter resume: " + (mRenterResume == null ? "null" : mRenterResume.toString()));
        // The local copy now matches what the server accepted, so it counts as a good sync.
        mWasRenterResumeGetRequestSuccessful = true;

        updateProgress();

        // updateResultListener must not be null.
        updateResultListener.onUpdateRenterResumeSuccess(mRenterResume);
    }

    /**
     * Process update error - logs the fields in error data.
     * Will call listener with error and error data if any.
     */
    private synchronized void handleUpdateFailure(RenterResumeError error, List<RenterResumeField> updatedFields,
                                                  RenterResume newData, Map<RenterResumeField, String> errorData,
                                                  RenterResumeListener updateResultListener) {
        ZLog.debug("Update renter resume failure: " + error.name());

        RenterResume.Builder renterResumeBuilder = new RenterResume.Builder(mRenterResume);
        StringBuilder sb = new StringBuilder("Errors: \n");
        for (RenterResumeField field : updatedFields) {
            // With no error data, no field is applied to the builder or logged.
            if (errorData != null) {
                if (!errorData.containsKey(field)) {
                    renterResumeBuilder.updateField(field, newData);
                } else {
                    sb.append(field.name()).append(", ").append(errorData.get(field)).append("\n");
                }
            }
        }

        ZLog.debug(sb.toString());
        mRenterResume = renterResumeBuilder.build();

        updateProgress();

        // The listener gets the per-field error map, which may be null, along with the cached
        // resume.
        updateResultListener.onUpdateRenterResumeRequestFailure(error, errorData, mRenterResume);
    }

    /**
     * Sets mProgress to the weighted share, scaled to 0..85, of the progress points that have at
     * least one used field. For example, with points 10, 20 and 30, where the first and third are
     * touched: 40 / 60 * 85 = 56.67, which rounds to 57. This method is not synchronized itself
     * and is only called from synchronized methods.
     */
    private void updateProgress() {
        double allProgress = 0;
        double completed = 0;

        if (mProgressPoints != null) {
            for (RenterResumeProgressPoint point : mProgressPoints) {
                allProgress += point.getProgressPoint();

                boolean setForPoint = false;
                for (RenterResumeField field : point.getFields()) {
                    if (RenterResume.isFieldUsed(field, mRenterResume)) {
                        setForPoint = true;
                        break;
                    }
                }

                // If we set at least one renter resume field for progress point - will count it as completed
                if (setForPoint) {
                    completed += point.getProgressPoint();
                }
            }
        }

        // With no points, or points whose weights sum to zero, progress is 0.
        mProgress = (allProgress != 0) ? (int) Math.round(completed / allProgress * 85) : 0;
        ZLog.debug("Renter profile progress updated: " + mProgress);
    }

    /**
     * Get total renter resume progress.
     *
     * @return 0 if name or phone number is not set, otherwise value from 15 to 100.
     */
    public int getRenterResumeProgress() throws UserNotLoggedInException {
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            throw new UserNotLoggedInException("User should be logged in to retrieve renter resume progress");
        }

        // Both name and phone are required. Without them the result is 0 rather than the base of
        // 15.
        if (mRenterResume == null || StringUtil.isEmpty(mRenterResume.getName()) || StringUtil.isEmpty(mRenterResume
                .getPhoneNumber())) {
            return 0;
        }

        // The base of 15 plus at most 85 from progress points gives a range of 15..100.
        return 15 + mProgress;
    }

    /**
     * Return a local copy of renter resume
     */
    public RenterResume getLocalRenterResume() {
        // A null cache is replaced with a default resume. Later diffs and updates then start from
        // that default instead of null.
        if (mRenterResume == null) {
            // If nothing in cache just create default
            mRenterResume = new RenterResume.Builder().build();
        }

        return mRenterResume;
    }

    /**
     * @return user fill page for starting
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public int getPageToCompleteProfile() {
        int pageIndex = -1;
        if (mProgressPoints == null) {
            return pageIndex;
        }
        // Page index starts from 0, so use -1 for indicating that no page was found
        for (RenterResumeProgressPoint point : mProgressPoints) {
            RenterResumeField fieldHasNotBeenUsed = null;
            for (RenterResumeField field : point.getFields()) {
                if (!RenterResume.isFieldUsed(field, mRenterResume)) {
                    fieldHasNotBeenUsed = field;
                    break;
                }
            }

            // The result is the smallest page over all points. For example, a point whose first
            // unused field is EMPLOYER_DESCRIPTION (page 1) together with one whose first unused
            // field is PETS (page 0) gives 0. Fields not listed in the switch leave the index
            // unchanged.
            if (fieldHasNotBeenUsed != null) {
                // Some value seems are not filled - calculate page index for this field
                switch (fieldHasNotBeenUsed) {
                    case USER_NAME:
                    case PHONE_NUMBER:
                    case EMAIL_ADDRESS:
                    case SELF_DESCRIPTION:
                    case PETS:
                    case HOUSEHOLD_SIZE:
                    case CURRENT_HOUSING_TYPE:
                    case CURRENT_HOUSING_POSTAL_CODE:
                    case CURRENT_HOUSING_SINCE_DATE:
                    case REASON_TO_MOVE_DESCRIPTION:
                        pageIndex = pageIndex == -1 ? 0 : Math.min(pageIndex, 0);
                        break;
                    case EMPLOYER_DESCRIPTION:
                    case JOB_TITLE_DESCRIPTION:
                    case PAST_EMPLOYERS_DESCRIPTION:
                    case EMPLOYED_SINCE_DATE:
                        pageIndex = pageIndex == -1 ? 1 : Math.min(pageIndex, 1);
                        break;
                    case MONTHLY_INCOME_AMOUNT:
                    case CREDIT_SCORE_TYPE:
                    case MOVE_IN_PERIOD_TYPE:
                    case LEASE_DURATION_TYPE:
                        pageIndex = pageIndex == -1 ? 2 : Math.min(pageIndex, 2);
                        break;
                    case BEDROOM_NUMBER_MIN:
                    case BEDROOM_NUMBER_MAX:
                    case PARKING_NEED_TYPE:
                    case DESIRED_HOUSING_TYPES:
                    case REGIONS:
                        pageIndex = pageIndex == -1 ? 3 : Math.min(pageIndex, 3);
                        break;
                }
            }
        }

        // Stays -1 when every point has all its fields used.
        return pageIndex;
    }

    public boolean wasGetRenterResumeRequestSuccessful(){
        return mWasRenterResumeGetRequestSuccessful;
    }
}
