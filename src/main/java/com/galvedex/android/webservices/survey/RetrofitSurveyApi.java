/*
 * Fetches the survey list over Retrofit. The constructor builds a SurveyService proxy from the
 * injected Retrofit. retrieveSurveys fills a header map through a base-class helper, requests
 * version "0" of the survey endpoint, and passes the call, input, callback and adapter to the base
 * class's enqueue. getError lets the base class map numeric codes to SurveyApiError values, and
 * Anvil binds this class as SurveyApi in AppScope.
 */
package com.galvedex.android.webservices.survey;

import com.galvedex.android.anvil.AppScope;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;
import com.galvedex.android.webservices.hdp.core.ShouldQueue;
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi;
import com.galvedex.mobile.webservices.SurveyResults;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import javax.inject.Inject;

import com.squareup.anvil.annotations.ContributesBinding;

@ContributesBinding(scope = AppScope.class, boundType = SurveyApi.class)
public class RetrofitSurveyApi extends PXRetrofitApi<SurveyApiError> implements SurveyApi
{
    private final Retrofit mRetrofit;
    private final SurveyService mService;

    @Inject
    public RetrofitSurveyApi(Retrofit retrofit, ShouldQueue shouldQueue)
    {
        super(shouldQueue);
        mRetrofit = retrofit;
        mService = retrofit.create(SurveyService.class);
    }

    @Override
    public void retrieveSurveys(SurveyApiInput input, SurveyAdapter responseAdapter, ISurveyApiCallback callback) {
        HashMap<String, String> queryMap = new HashMap<>();
        // The service method takes this map as @HeaderMap, so its entries are sent as request
        // headers, not as query parameters.
        allowNetworkErrorToBeHandled(queryMap);

        Call<SurveyResults.SurveyList> call = mService.retrieveSurveys(queryMap,"0");
        enqueue("Survey", input, call, callback, responseAdapter);
        // Logs the URL of the request built for this call, which includes the v query parameter.
        ZLog.verbose("SURVEY: call=" + call.request().url());
    }

    @Override
    protected SurveyApiError getError(int code) {
        return SurveyApiError.getErrorByCode(code);
    }

    interface SurveyService {
        /**
         * The leading slash makes Retrofit resolve the path from the host root, dropping any path
         * that is part of the base URL.
         */
        @GET("/web-services/Survey")
        Call<SurveyResults.SurveyList> retrieveSurveys(@HeaderMap Map<String, String> headers, @Query("v") String version);
    }
}
