/*
 * Turns a location validation result from the onboarding manager into a Resource posted to the
 * LiveData it was built with. JustRight gives a success holding the location text paired with its
 * region id. Every other status becomes the LocationSearchError of the same name, sent with that
 * error's message.
 */
package com.galvedex.android.onboarding.legacy.viewmodel

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.onboarding.legacy.OnboardingManager.LocationSearchStatus
import com.galvedex.android.onboarding.legacy.OnboardingManager.LocationValidationCallback
import com.galvedex.android.onboarding.legacy.viewmodel.LocationOnboardingFragmentViewModel.LocationSearchError
import com.galvedex.android.ui.base.arch.Resource

class ValidateLocationCallback internal constructor(
    private val liveData: MutableLiveData<Resource<Pair<String?, Int>, LocationSearchError>>
) : LocationValidationCallback {

    /**
     * postValue lets this callback run off the main thread.
     */
    override fun onLocationValidated(status: LocationSearchStatus, location: String?, regionId: Int) {
        when (status) {
            LocationSearchStatus.JustRight -> liveData.postValue(Resource(Pair(location, regionId)))
            LocationSearchStatus.TooLarge,
            LocationSearchStatus.TooSpecific,
            LocationSearchStatus.NetworkError,
            LocationSearchStatus.InvalidSearch -> {
                // valueOf looks the error up by name, so LocationSearchError needs a constant
                // spelled exactly like each of these statuses, or valueOf throws
                // IllegalArgumentException.
                val error = LocationSearchError.valueOf(status.name)
                liveData.postValue(Resource(error, error.getErrorMsg()))
            }
        }
    }
}
