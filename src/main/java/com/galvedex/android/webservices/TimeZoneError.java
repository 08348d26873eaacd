/*
 * Holds a time zone status together with a time zone identifier, and neither can change after
 * construction. The nested enum pairs each status tag string with a readable description. It lets
 * callers compare a status against either a raw tag string or another constant.
 */
package com.galvedex.android.webservices;

public class TimeZoneError
{
    /**
     * Each constant's tag is the same as its own name, so comparing by tag gives the same answer
     * as comparing by name.
     */
    public enum GoogleTimeZoneAPIStatus
    {
        OK("OK", "The request was successful."),
        INVALID_REQUEST("INVALID_REQUEST", "The request was malformed."),
        OVER_QUERY_LIMIT("OVER_QUERY_LIMIT", "You are over your quota."),
        REQUEST_DENIED("REQUEST_DENIED", "Your request was denied."),
        UNKNOWN("UNKNOWN", "An unknown error occured."),
        ZERO_RESULTS("ZERO_RESULTS", "The search was successful but returned no results. No time zone data could be found for the specified position or time.");

        private String mTag;
        private String mDescription;

        GoogleTimeZoneAPIStatus(String tag, String desc)
        {
            mTag = tag;
            mDescription = desc;
        }

        public String getTag()
        {
            return mTag;
        }

        /**
         * This overloads Object.equals rather than overriding it, so it is chosen only when the
         * argument's static type is String. A null argument returns false.
         */
        public boolean equals(String otherTag)
        {
            return mTag.equals(otherTag);
        }

        /**
         * Compares by tag, so a null argument throws NullPointerException from getTag.
         */
        public boolean equals(GoogleTimeZoneAPIStatus otherTag)
        {
            return mTag.equals(otherTag.getTag());
        }

        public String getDescription()
        {
            return mDescription;
        }
    }


    private final GoogleTimeZoneAPIStatus mResultStatus;
    private final String mTimeZoneId;

    public TimeZoneError(GoogleTimeZoneAPIStatus status, String tzId)
    {
        mResultStatus = status;
        mTimeZoneId = tzId;
    }

    public GoogleTimeZoneAPIStatus getResultStatus()
    {
        return mResultStatus;
    }

    public String getTimeZoneId()
    {
        return mTimeZoneId;
    }
}
