/*
 * Declares the survey retrieval contract. A caller passes a SurveyApiInput, a SurveyAdapter that
 * converts the raw survey list, and a callback typed on that input, ValidSurveyInfo and
 * SurveyApiError.
 */
package com.galvedex.android.webservices.survey;

import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.galvedex.android.webservices.api.IApiCallback;

public interface SurveyApi {

    interface ISurveyApiCallback extends IApiCallback<SurveyApiInput, ValidSurveyInfo, SurveyApiError>{

    }

    /**
     * Has no fields, so every instance carries the same empty request.
     */
    class SurveyApiInput{
        public SurveyApiInput() {
            ReaperInternal.logMethodEntry(-5692195081297830442L);
        }
    }

    void retrieveSurveys(SurveyApiInput input, SurveyAdapter adapter, ISurveyApiCallback callback);


}
