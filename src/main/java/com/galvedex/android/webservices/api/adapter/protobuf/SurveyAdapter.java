/*
 * Wraps a survey list in a ValidSurveyInfo when its response code is 0. Otherwise it returns a
 * SurveyApiError mapped from the code, with the server's message.
 */
package com.galvedex.android.webservices.api.adapter.protobuf;

import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.galvedex.mobile.webservices.SurveyResults;

public class SurveyAdapter implements IResponseAdapter<SurveyResults.SurveyList, ValidSurveyInfo,SurveyApiError> {

    @Override
    public ApiResponse<ValidSurveyInfo, SurveyApiError> adapt(SurveyResults.SurveyList src) {
        // response code 0 means success
        if (src.getResponseCode() == 0) {
            // The whole survey list object is passed to ValidSurveyInfo unchanged.
            return new ApiResponse<>(new ValidSurveyInfo(src));
        } else {
            return new ApiResponse<>(new ApiResponse.Error<>(SurveyApiError.getErrorByCode(src.getResponseCode()), 200, src.getResponseMessage(), null));
        }
    }
}
