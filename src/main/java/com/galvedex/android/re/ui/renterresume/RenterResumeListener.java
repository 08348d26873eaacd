package com.galvedex.android.re.ui.renterresume;

import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.webservices.retrofit.RenterResumeError;

import java.util.Map;

/**
 * Receives the results of RenterResumeManager's get and update requests.
 */
public interface RenterResumeListener {
    void onGetRenterResumeSuccess(RenterResume renterResume);

    void onGetRenterResumeFailure(RenterResumeError error);

    void onUpdateRenterResumeSuccess(RenterResume renterResume);

    /**
     * @param fieldErrors the server's message for each rejected field, or null
     * @param renterResume the resume as kept after the fields that were accepted
     */
    void onUpdateRenterResumeRequestFailure(RenterResumeError error, Map<RenterResumeField, String> fieldErrors,
                                            RenterResume renterResume);
}
