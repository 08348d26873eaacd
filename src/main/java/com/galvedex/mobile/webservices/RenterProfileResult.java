/*
 * Holds a renter profile service reply in immutable Java objects. RenterProfileResponse wraps a
 * code, a message, a get part and an update part. The get part carries a RenterProfile and its
 * ProgressPointMap entries, and the update part carries FieldError entries. The response,
 * FieldError and Pet constructors replace null arguments with "" or empty parts. Every list passes
 * through copy, so stored lists are unmodifiable snapshots. RenterProfile is built through its
 * Builder, whose defaults mark each field as unset.
 */
package com.galvedex.mobile.webservices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages of the renter profile web service (/web-services/RenterProfile): the response of a
 * get or update call, the renter profile it carries and its progress points, and the field errors
 * of a rejected update. Plain value classes with builders, read through the accessors that the
 * response adapters use. Values that the client sends as enum constant names (housing, credit
 * score, move-in, lease, parking, desired types, pet types) travel as those names; dates as epoch
 * milliseconds, 0 when unset; numbers as -1 when unset.
 */
public final class RenterProfileResult {
    private RenterProfileResult() {}

    /** The service's answer: a code (0 on success), its message and the call's own part. */
    public static final class RenterProfileResponse {
        private final int responseCode;
        private final String responseMessage;
        private final GetRenterProfileResponse getRenterProfileResponse;
        private final UpdateRenterProfileResponse updateRenterProfileResponse;

        public RenterProfileResponse(int responseCode, String responseMessage,
                                     GetRenterProfileResponse getRenterProfileResponse,
                                     UpdateRenterProfileResponse updateRenterProfileResponse) {
            this.responseCode = responseCode;
            // A null message becomes "" so callers can compare or display it without a null check.
            this.responseMessage = responseMessage == null ? "" : responseMessage;
            // Both parts always exist: a missing one is replaced by an empty part, so a get reply
            // still answers getUpdateRenterProfileResponse().getErrorsCount() with 0.
            this.getRenterProfileResponse = getRenterProfileResponse == null
                    ? new GetRenterProfileResponse(null, null) : getRenterProfileResponse;
            this.updateRenterProfileResponse = updateRenterProfileResponse == null
                    ? new UpdateRenterProfileResponse(null) : updateRenterProfileResponse;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        public GetRenterProfileResponse getGetRenterProfileResponse() {
            return getRenterProfileResponse;
        }

        public UpdateRenterProfileResponse getUpdateRenterProfileResponse() {
            return updateRenterProfileResponse;
        }
    }

    /** A get call's part: the stored profile and the weight of each group of fields. */
    public static final class GetRenterProfileResponse {
        private final RenterProfile renterProfile;
        private final List<ProgressPointMap> progressPointMap;

        public GetRenterProfileResponse(RenterProfile renterProfile, List<ProgressPointMap> progressPointMap) {
            // A null profile becomes one built from Builder defaults: "" strings, -1 numbers, 0
            // dates and empty lists.
            this.renterProfile = renterProfile == null ? new RenterProfile.Builder().build() : renterProfile;
            // Through copy, a null list becomes empty and later changes to the caller's list do
            // not show here.
            this.progressPointMap = copy(progressPointMap);
        }

        public RenterProfile getRenterProfile() {
            return renterProfile;
        }

        public List<ProgressPointMap> getProgressPointMapList() {
            return progressPointMap;
        }
    }

    /** The points a renter earns once any of the named profile fields is filled. */
    public static final class ProgressPointMap {
        private final List<String> fieldName;
        private final int progressPoint;

        public ProgressPointMap(List<String> fieldName, int progressPoint) {
            // The field names are snapshotted through copy, so this entry's list cannot change
            // after construction.
            this.fieldName = copy(fieldName);
            this.progressPoint = progressPoint;
        }

        public List<String> getFieldNameList() {
            return fieldName;
        }

        public int getProgressPoint() {
            return progressPoint;
        }
    }

    /** An update call's part: the fields the service rejected. */
    public static final class UpdateRenterProfileResponse {
        private final List<FieldError> errors;

        public UpdateRenterProfileResponse(List<FieldError> errors) {
            this.errors = copy(errors);
        }

        public List<FieldError> getErrorsList() {
            return errors;
        }

        public int getErrorsCount() {
            // The count comes from the copied list, so it is 0 when the constructor received null.
            return errors.size();
        }
    }

    /** One rejected field: the service's field name and its message. */
    public static final class FieldError {
        private final String fieldName;
        private final String errorMsg;

        public FieldError(String fieldName, String errorMsg) {
            // Null name or message becomes "", so getters here never return null.
            this.fieldName = fieldName == null ? "" : fieldName;
            this.errorMsg = errorMsg == null ? "" : errorMsg;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }

    /** One pet: its type name and, for other pets, a description. */
    public static final class Pet {
        private final String petType;
        private final String petDesc;

        public Pet(String petType, String petDesc) {
            // Null type or description becomes "", so a pet with no description has an empty
            // petDesc.
            this.petType = petType == null ? "" : petType;
            this.petDesc = petDesc == null ? "" : petDesc;
        }

        public String getPetType() {
            return petType;
        }

        public String getPetDesc() {
            return petDesc;
        }
    }

    /** The renter profile as the service stores it. */
    public static final class RenterProfile {
        /**
         * The profile keeps the Builder itself, not a copy of its values. A setter called on that
         * builder after build() therefore changes what this profile's getters return, and profiles
         * built from one builder share the same state.
         */
        private final Builder b;

        private RenterProfile(Builder builder) {
            b = builder;
        }

        public String getUserName() { return b.userName; }
        public String getPhoneNumber() { return b.phoneNumber; }
        public String getEmailAddress() { return b.emailAddress; }
        public String getSelfDescription() { return b.selfDescription; }
        public int getHouseholdSize() { return b.householdSize; }
        public String getCurrentHousingType() { return b.currentHousingType; }
        public long getCurrentHousingSinceDate() { return b.currentHousingSinceDate; }
        public String getCurrentHousingPostalCode() { return b.currentHousingPostalCode; }
        public List<String> getDesiredHousingTypesList() { return b.desiredHousingTypes; }
        public String getReasonToMoveDescription() { return b.reasonToMoveDescription; }
        public String getJobTitleDescription() { return b.jobTitleDescription; }
        public String getEmployerDescription() { return b.employerDescription; }
        public long getEmployedSinceDate() { return b.employedSinceDate; }
        public String getPastEmployersDescription() { return b.pastEmployersDescription; }
        public String getCreditScoreType() { return b.creditScoreType; }
        public int getMonthlyIncomeAmount() { return b.monthlyIncomeAmount; }
        public String getMoveInPeriodType() { return b.moveInPeriodType; }
        public String getLeaseDurationType() { return b.leaseDurationType; }
        public int getBedroomNumberMin() { return b.bedroomNumberMin; }
        public int getBedroomNumberMax() { return b.bedroomNumberMax; }
        public String getParkingNeedType() { return b.parkingNeedType; }
        public List<Pet> getPetsList() { return b.pets; }
        public List<String> getRegionsList() { return b.regions; }

        public static final class Builder {
            private String userName = "";
            private String phoneNumber = "";
            private String emailAddress = "";
            private String selfDescription = "";
            private int householdSize = -1;
            private String currentHousingType = "";
            /**
             * Java's default long of 0 serves as the unset date here and in employedSinceDate, so
             * these have no explicit initializer.
             */
            private long currentHousingSinceDate;
            private String currentHousingPostalCode = "";
            /**
             * The defaults are immutable empty lists; the list setters replace them, and nothing
             * in this class adds to a list in place.
             */
            private List<String> desiredHousingTypes = Collections.emptyList();
            private String reasonToMoveDescription = "";
            private String jobTitleDescription = "";
            private String employerDescription = "";
            private long employedSinceDate;
            private String pastEmployersDescription = "";
            private String creditScoreType = "";
            private int monthlyIncomeAmount = -1;
            private String moveInPeriodType = "";
            private String leaseDurationType = "";
            private int bedroomNumberMin = -1;
            private int bedroomNumberMax = -1;
            private String parkingNeedType = "";
            private List<Pet> pets = Collections.emptyList();
            private List<String> regions = Collections.emptyList();

            /**
             * The string setters store their argument as given: unlike Pet and FieldError, a null
             * is not replaced, so the matching getter would then return null.
             */
            public Builder setUserName(String v) { userName = v; return this; }
            public Builder setPhoneNumber(String v) { phoneNumber = v; return this; }
            public Builder setEmailAddress(String v) { emailAddress = v; return this; }
            public Builder setSelfDescription(String v) { selfDescription = v; return this; }
            public Builder setHouseholdSize(int v) { householdSize = v; return this; }
            public Builder setCurrentHousingType(String v) { currentHousingType = v; return this; }
            public Builder setCurrentHousingSinceDate(long v) { currentHousingSinceDate = v; return this; }
            public Builder setCurrentHousingPostalCode(String v) { currentHousingPostalCode = v; return this; }
            /**
             * The list setters pass their argument through copy: null becomes an empty list, and
             * calling one again replaces the earlier list rather than adding to it.
             */
            public Builder setDesiredHousingTypes(List<String> v) { desiredHousingTypes = copy(v); return this; }
            public Builder setReasonToMoveDescription(String v) { reasonToMoveDescription = v; return this; }
            public Builder setJobTitleDescription(String v) { jobTitleDescription = v; return this; }
            public Builder setEmployerDescription(String v) { employerDescription = v; return this; }
            public Builder setEmployedSinceDate(long v) { employedSinceDate = v; return this; }
            public Builder setPastEmployersDescription(String v) { pastEmployersDescription = v; return this; }
            public Builder setCreditScoreType(String v) { creditScoreType = v; return this; }
            public Builder setMonthlyIncomeAmount(int v) { monthlyIncomeAmount = v; return this; }
            public Builder setMoveInPeriodType(String v) { moveInPeriodType = v; return this; }
            public Builder setLeaseDurationType(String v) { leaseDurationType = v; return this; }
            public Builder setBedroomNumberMin(int v) { bedroomNumberMin = v; return this; }
            public Builder setBedroomNumberMax(int v) { bedroomNumberMax = v; return this; }
            public Builder setParkingNeedType(String v) { parkingNeedType = v; return this; }
            public Builder setPets(List<Pet> v) { pets = copy(v); return this; }
            public Builder setRegions(List<String> v) { regions = copy(v); return this; }

            /**
             * build() wraps this builder directly, so the profile reflects its later setter calls.
             */
            public RenterProfile build() {
                return new RenterProfile(this);
            }
        }
    }

    /**
     * A null list becomes an immutable empty list; otherwise the elements are copied into a new
     * ArrayList and wrapped unmodifiable. For example, if a caller passes [a, b] and then adds c,
     * the stored list stays [a, b]. Calling add on the returned list throws
     * UnsupportedOperationException. Null elements are kept as they are.
     */
    private static <T> List<T> copy(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }
}
