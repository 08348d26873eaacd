/*
 * Requests a professional user's data set as a POST whose parameters are all in the URL, and hands
 * the listener either a parsed profile or null, together with the requested data type. A response
 * code of 0 yields a new profile wrapper. Any other code yields a shared sentinel instance.
 * deliverResponse translates the sentinel back to null, so the listener never sees it. Parse
 * failures and transport errors also end as null through the same callback.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galvedex.android.data.MOBProfessionalUserInfo;
import com.galvedex.android.data.ProfessionalUserInfo;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.ProfessionalData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * This class is a request object for the ProData API.
 */
public class ProDataVolleyRequest extends PXVolleyRequest<ProfessionalUserInfo> {
    /**
     * A single shared marker for a reply that parsed but carried a non-zero code. It is compared
     * by reference in deliverResponse and replaced with null there.
     */
    private static ProfessionalUserInfo sNotAProfessionalUserSentinel = new MOBProfessionalUserInfo(null);
    private ProDataRetrievalListener mListener;
    private ProDataType mProDataType = null;

    /**
     * The constant name is sent as the data parameter: ALL produces "&data=ALL".
     */
    public enum ProDataType {
        ALL,
        USER_DETAILS,
        ACTIVITY,
        CONTACTS,
        REVIEWS,
        LISTINGS,
        PAST_SALES
    }

    public interface ProDataRetrievalListener {
        void onProDataRetrievalEnd(ProfessionalUserInfo proInfo, ProDataType proDataType);
    }

    public ProDataVolleyRequest(ProDataType proDataType, ProDataRetrievalListener listener) {
        super(Request.Method.POST, produceUrl(proDataType), null);
        // A fixed tag lets every pending ProData request be cancelled together by tag.
        setTag("pro_data_request_tag");
        mProDataType = proDataType;
        mListener = listener;
        mRequestName = "ProData";
    }

    private static String produceUrl(ProDataType proDataType) {
        String urlBuilder = String.format("%s/web-services/ProData?%s&v=%s&data=%s",
                ZillowWebServiceClient.getInstance().getSecureApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "0",
                proDataType);

        ZLog.debug("ProData url: " + urlBuilder);

        return urlBuilder;
    }

    /**
     * Returns a new profile wrapper for code 0 and the sentinel for any other code. On IOException
     * it returns null, which the listener also receives as null.
     */
    @Override
    protected ProfessionalUserInfo convertResponse(NetworkResponse response) {
        ProfessionalUserInfo result = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);
            ProfessionalData.ProData proDataResponse = ProfessionalData.ProData.parseFrom(bais);
            if (proDataResponse != null && proDataResponse.getResponseCode() == 0) {
                result = new MOBProfessionalUserInfo(proDataResponse);

                ZLog.debug("ProData: ProfessionalUserInfo created.");
            } else {
                ZLog.debug("ProData: No Professional data found.");
                ZLog.debug("ProData: responseCode=" + proDataResponse.getResponseCode());
                ZLog.debug("ProData: responseMessage=" + proDataResponse.getResponseMessage());
                result = sNotAProfessionalUserSentinel;
            }
        } catch (IOException e) {
            ZLog.error("Error parsing ProData response: " + e.toString());
        } finally {
            StreamUtil.closeQuietly(bais);
        }
        return result;
    }

    /**
     * Errors carry no profile, so the listener gets null through the normal delivery path with the
     * original data type.
     */
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        deliverResponse(null);
    }

    /**
     * Uses identity comparison, so only the shared sentinel is mapped to null; every other profile
     * passes through unchanged.
     */
    @Override
    protected void deliverResponse(ProfessionalUserInfo inData) {
        mListener.onProDataRetrievalEnd(inData == sNotAProfessionalUserSentinel ? null : inData,
                mProDataType);
    }
}
