/*
 * Holds the onboarding view data and a listing result count as LiveData for observers.
 * updateOnboardingData posts a replacement value. refreshResultCount asks the OnboardingManager
 * for a count and posts it when the manager's callback returns.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.onboarding.legacy.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.util.ZLog;

public class OnboardingSharedViewModel extends ViewModel {
    private MutableLiveData<OnboardingViewData> mOnboardingData;
    private MutableLiveData<Integer> mResultCount;
    private OnboardingManager mManager;

    public OnboardingSharedViewModel(OnboardingManager manager) {
        mManager = manager;
        mOnboardingData = new MutableLiveData<>();
        // postValue delivers on the main thread later, so just after construction getValue can
        // still be null. Observers receive the empty OnboardingViewData and the count 0 once the
        // posts run.
        mOnboardingData.postValue(new OnboardingViewData());
        mResultCount = new MutableLiveData<>();
        mResultCount.postValue(0);
    }

    public void updateOnboardingData(OnboardingViewData newValue) {
        ZLog.debug("Update onboarding data: " + newValue);
        // postValue is used, so callers may be on any thread.
        mOnboardingData.postValue(newValue);
    }

    public LiveData<OnboardingViewData> getOnboardingData() {
        return mOnboardingData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ZLog.debug("Viewmodel cleared");
    }

    public LiveData<Integer> getResultCount() {
        return mResultCount;
    }

    public void refreshResultCount() {
        // The method reference fits the manager's callback, which passes a success flag and a
        // count.
        mManager.getResultCount(this::onResultCountUpdated);
    }

    /**
     * The success flag is not checked, so whatever count the callback passes is posted.
     */
    private void onResultCountUpdated(boolean success, int resultCount) {
        mResultCount.postValue(resultCount);
    }
}
