/*
 * Lists the renter resume fields, each with a display text, the class of its value and two flags.
 * The two- and three-argument constructors default the missing flags to false. Only
 * DESIRED_HOUSING_TYPES and REGIONS set both flags, and PETS sets only isRepeated. Several
 * constants share a text: both bedroom bounds share one, and the two Calendar dates share another.
 */
package com.galvedex.android.data.renterresume;

import java.util.Calendar;

public enum RenterResumeField {
    USER_NAME("Please enter your name", String.class),
    PHONE_NUMBER("Enter a valid US phone number", String.class),
    EMAIL_ADDRESS("Email address", String.class),
    SELF_DESCRIPTION("Self description", String.class),
    HOUSEHOLD_SIZE("Household size", String.class),
    CURRENT_HOUSING_TYPE("Current housing type", RenterResume.CurrentHousingType.class),
    /**
     * Month and year sit as separate Integer fields beside the Calendar-typed
     * CURRENT_HOUSING_SINCE_DATE.
     */
    CURRENT_HOUSING_SINCE_DATE_MONTH("Current housing date - month", Integer.class),
    CURRENT_HOUSING_SINCE_DATE_YEAR("Current housing date - year", Integer.class),
    CURRENT_HOUSING_SINCE_DATE("Select a valid date ", Calendar.class),
    CURRENT_HOUSING_POSTAL_CODE("Enter a valid five-digit zip code", String.class),
    DESIRED_HOUSING_TYPES("Desired housing type", RenterResume.DesiredHousingType.class, true, true),
    REASON_TO_MOVE_DESCRIPTION("Reason to move description", String.class),
    JOB_TITLE_DESCRIPTION("Job title description", String.class),
    EMPLOYER_DESCRIPTION("Employer description", String.class),
    EMPLOYED_SINCE_DATE("Select a valid date ", Calendar.class),
    EMPLOYED_SINCE_DATE_YEAR("Employed since date - year", Integer.class),
    EMPLOYED_SINCE_DATE_MONTH("Employed since date - month", Integer.class),
    PAST_EMPLOYERS_DESCRIPTION("Past employers description", String.class),
    CREDIT_SCORE_TYPE("Credit score type", RenterResume.CreditScoreType.class),
    MONTHLY_INCOME_AMOUNT("Monthly income", Integer.class),
    MOVE_IN_PERIOD_TYPE("Move in period", RenterResume.MoveInPeriod.class),
    LEASE_DURATION_TYPE("Lease duration", RenterResume.LeaseDuration.class),
    BEDROOM_NUMBER_MIN("Select a valid bedroom range", Integer.class),
    BEDROOM_NUMBER_MAX("Select a valid bedroom range", Integer.class),
    PARKING_NEED_TYPE("Parking need", Integer.class),
    PETS("Pets", RenterResume.RenterResumePet.class, true),
    REGIONS("Regions", String.class, true, true);

    /**
     * Raw Class type, handed back unchanged by getFieldClassType.
     */
    private Class clazz;
    private boolean isUniqueRepeated;
    private boolean isRepeated;
    private String mText;


    public Class getFieldClassType() {
        return clazz;
    }


    public boolean isRepeated() {
        return isRepeated;
    }

    public boolean isUniqueRepeated() {
        return isUniqueRepeated;
    }

    RenterResumeField(String text, Class clazz) {
        // Single-valued field: both flags are false.
        this(text, clazz, false, false);
    }

    RenterResumeField(String text, Class clazz, boolean isRepeated) {
        // The third argument is isRepeated, so PETS is repeated but not marked unique.
        this(text, clazz, isRepeated, false);
    }

    /**
     * The argument order is isRepeated before isUniqueRepeated.
     */
    RenterResumeField(String text, Class clazz, boolean isRepeated, boolean isUniqueRepeated) {
        this.clazz = clazz;
        this.isUniqueRepeated = isUniqueRepeated;
        this.isRepeated = isRepeated;
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
