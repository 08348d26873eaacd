/*
 * Fetches the signed-in user's renter resume through the shared RenterResumeManager and exposes
 * the result as one LiveData stream. retrieveRenterResume passes this model as the listener, and
 * the manager's get and update callbacks post either the resume or an error to that stream, so
 * observers see whichever call finished last.
 */
package com.galvedex.android.re.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.re.ui.renterresume.RenterResumeListener;
import com.galvedex.android.re.ui.renterresume.RenterResumeManager;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.retrofit.RenterResumeError;

import java.util.Map;

public class RenterResumeViewModel  extends ViewModel implements RenterResumeListener {
    /**
     * Filled with postValue, so manager callbacks may arrive on any thread; if two posts land
     * before delivery, observers get only the later one.
     */
    private MutableLiveData<Resource<RenterResume, RenterResumeError>> mRenterResumeResource;

    public RenterResumeViewModel() {
        this.mRenterResumeResource = new MutableLiveData<>();
    }

    public void retrieveRenterResume() {
        try {
            RenterResumeManager.getInstance().getRenterResume(this);
        } catch (UserNotLoggedInException e) {
            // With nobody logged in the exception is only logged and nothing is posted, so
            // observers keep their last value or have none.
            ZLog.info(e);
        }
    }

    @Override
    public void onGetRenterResumeSuccess(RenterResume renterResume) {
        setRenterResume(renterResume);
    }

    @Override
    public void onGetRenterResumeFailure(RenterResumeError error) {
        setRenterResumeError(error);
    }

    @Override
    public void onUpdateRenterResumeSuccess(RenterResume renterResume) {
        setRenterResume(renterResume);
    }

    @Override
    public void onUpdateRenterResumeRequestFailure(RenterResumeError error, Map<RenterResumeField, String> map, RenterResume renterResume) {
        // The field map and resume passed here are dropped; only the error reaches observers.
        setRenterResumeError(error);
    }

    public MutableLiveData<Resource<RenterResume, RenterResumeError>> getRenterResume() {
        return this.mRenterResumeResource;
    }

    public void setRenterResume(RenterResume renterResume) {
        this.mRenterResumeResource.postValue(new Resource<>(renterResume));
    }

    public void setRenterResumeError(RenterResumeError error) {
        this.mRenterResumeResource.postValue(new Resource<>(error, "Resume retrieval error."));
    }
}
