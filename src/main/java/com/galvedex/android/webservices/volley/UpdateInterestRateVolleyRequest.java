/*
 * Fetches a mortgage rate summary with a GET to the GetRateSummary web service and reports start,
 * success or failure to an optional listener. Queuing the request fires the start callback.
 * convertResponse parses the protobuf body and returns its data as MortgageRates when the error
 * code is 0. On success the rates go to the listener; on failure only the error code of the
 * ServerException derived from the Volley error does.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.MortgageRates;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.GetRateSummaryProtoBufParser;

import java.io.ByteArrayInputStream;

/**
 * Volley request for calling the RateSummary webservice.
 */
public class UpdateInterestRateVolleyRequest extends PXVolleyRequest<MortgageRates> {

    public interface InterestRateUpdateListener {
        void onInterestRateUpdateStart();
        void onInterestRateUpdateSuccess(MortgageRates rates);
        void onInterestRateUpdateFailure(final int errorCode);
    }

    /**
     * May be null; each callback checks it first.
     */
    private InterestRateUpdateListener mListener;

    public UpdateInterestRateVolleyRequest(InterestRateUpdateListener listener) {
        super(Method.GET, createUrl(), null);

        mListener = listener;

        mRequestName = "UpdateInterestRate";
    }

    @Override
    protected MortgageRates convertResponse(NetworkResponse response) throws ServerException, Exception {
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(response.data);
            ZillowError error = GetRateSummaryProtoBufParser.parseGetRateSummary(inputStream);
            if (error.getErrorCode() != 0) {
                throw new ServerException(error.getErrorCode(), error.getErrorText());
            }

            return (MortgageRates)error.getData();
        } catch(ResponseParsingException e) {
            throw new ServerException(-1, e);
        } finally {
            StreamUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            // Volley's RequestQueue.add calls setRequestQueue, so this fires as the request is
            // queued.
            mListener.onInterestRateUpdateStart();
        }

        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(MortgageRates rates) {
        if (mListener != null) {
            mListener.onInterestRateUpdateSuccess(rates);
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            final ServerException serverException = getServerExceptionFromVolleyError(error);
            // Only the numeric code reaches the listener; the message and cause stay in the
            // exception.
            mListener.onInterestRateUpdateFailure(serverException.getErrorCode());
        }
    }

    private static String createUrl() {
        // The version parameter v is fixed at 1, and the global params follow the '?' directly.
        String baseUrl = String.format("%s/web-services/GetRateSummary?%s&v=%s",
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "1");

        return baseUrl;
    }
}
