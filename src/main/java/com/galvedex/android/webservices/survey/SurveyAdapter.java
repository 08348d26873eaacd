/*
 * Adapts a protobuf survey list into an ApiResponse. It chooses among a response built around
 * null, a response carrying ValidSurveyInfo, and an error response keyed by the server's response
 * code.
 */
package com.galvedex.android.webservices.survey;

import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.mobile.webservices.SurveyResults;

public class SurveyAdapter implements IResponseAdapter<SurveyResults.SurveyList, ValidSurveyInfo, SurveyApiError> {

    public SurveyAdapter() {
        ReaperInternal.logMethodEntry(606602082219392913L);
    }

    @Override
    public ApiResponse<ValidSurveyInfo, SurveyApiError> adapt(SurveyResults.SurveyList result) {
        // A null result produces a response around a null ValidSurveyInfo, not an error response.
        if (result == null) {
            return new ApiResponse<ValidSurveyInfo, SurveyApiError>((ValidSurveyInfo) null);
        }

        // Response code 0 marks success, and the whole list is wrapped in ValidSurveyInfo.
        if (result.getResponseCode() == 0) {
            return new ApiResponse<ValidSurveyInfo, SurveyApiError>(new ValidSurveyInfo(result));
        }

        // Any nonzero code is looked up to pick the SurveyApiError kind. The fixed value 200 fills
        // the Integer argument whatever the server code was, and the server's message is passed
        // through.
        ApiResponse.Error error = new ApiResponse.Error<>(
                SurveyApiError.getErrorByCode(result.getResponseCode()),
                Integer.valueOf(200),
                result.getResponseMessage(),
                null);
        return new ApiResponse<ValidSurveyInfo, SurveyApiError>(error);

    }
}
