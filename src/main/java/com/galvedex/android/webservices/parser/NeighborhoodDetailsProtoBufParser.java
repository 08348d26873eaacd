/*
 * Decodes a protocol-buffer neighborhood details message into a GetNeighborhoodDetailsResult that
 * holds the response code, the message and a NeighborhoodInfo built from the raw message.
 * parseNeighborhoodDetailsResult never throws. A non-zero code is only logged and the info is
 * still attached, while a read or decode failure returns a result with code -1 and no info.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.NeighborhoodDetails;

import java.io.IOException;
import java.io.InputStream;

/**
 * Uses the generated protoBuf java classes to parse neighborhood details.
 */
public class NeighborhoodDetailsProtoBufParser
{
    public static class GetNeighborhoodDetailsResult extends ZillowError
    {
        private NeighborhoodInfo mNeighborhoodInfo;

        public GetNeighborhoodDetailsResult(int errorCode, String errorMessage)
        {
            super(errorMessage, errorCode, false, null);
        }

        public void setNeighborhoodInfo(NeighborhoodInfo neighborhoodInfo)
        {
            this.mNeighborhoodInfo = neighborhoodInfo;
        }

        public NeighborhoodInfo getNeighborhoodInfo()
        {
            return mNeighborhoodInfo;
        }
    }

    public static GetNeighborhoodDetailsResult parseNeighborhoodDetailsResult(
        InputStream inputStream)
    {
        try {
            NeighborhoodDetails.NeighborhoodInfo nhoodInfo =
                NeighborhoodDetails.NeighborhoodInfo.parseFrom(inputStream);
            GetNeighborhoodDetailsResult result =
                new GetNeighborhoodDetailsResult(nhoodInfo.getResponseCode(), nhoodInfo.getResponseMessage());
            // The info is built before the code is checked, so even an error response carries a
            // NeighborhoodInfo made from whatever fields the message held.
            NeighborhoodInfo info = new NeighborhoodInfo(nhoodInfo);
            result.setNeighborhoodInfo(info);
            if (nhoodInfo.getResponseCode() != 0) {
                ZLog.error("Error parsing UserStatusResult response: code="
                        + nhoodInfo.getResponseCode() + ", message=" + nhoodInfo.getResponseMessage());
            }
            return result;
        } catch (IOException e) {
            ZLog.error("Error parsing GetZRectResults response: " + e.toString());
            // Code -1 marks a local parsing failure, and getNeighborhoodInfo returns null on this
            // result.
            return new GetNeighborhoodDetailsResult(-1, "Error parsing GetNeighborhoodDetails");
        }
    }

}
