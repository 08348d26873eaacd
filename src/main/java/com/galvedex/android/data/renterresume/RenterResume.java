/*
 * Holds a renter's profile as a RenterResume that can only be created through its nested Builder.
 * Form code fills the Builder field by field and then calls build(). Builder.updateField takes raw
 * widget values keyed by RenterResumeField, such as spinner positions, edit-text strings and pet
 * objects. updateCalendarField, updateDesiredHousingTypes, updatePetField and updateLocationField
 * handle fields that need two inputs or a list position. The static helpers go the other way:
 * getSpinnerField and getEditTextField turn a stored resume back into widget values, isFieldUsed
 * reports which fields hold a value, and getListOfDifferentFields compares two resumes. Spinner
 * position 0 means no choice, position i picks the constant with ordinal i - 1, and int fields use
 * -1 for unset.
 */
package com.galvedex.android.data.renterresume;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Has no setters; every field is set once from a Builder in the private constructor. To change a
 * resume, make a Builder from it, update the Builder and build again. Getters return the stored
 * collections and Calendars themselves, so a caller who edits them changes this resume and any
 * Builder or resume sharing them.
 */
public class RenterResume {

    /**
     * Constant order is part of the spinner contract: position 1 is RENT and position 4 is DORM,
     * and getSpinnerField returns ordinal + 1. Reordering or inserting constants changes which
     * choice a stored position means.
     */
    public static enum CurrentHousingType {
        RENT, OWN, FAMILY, DORM
    };

    /**
     * Mapped to spinner positions 1 to 3 in declaration order; position 0 leaves the score unset.
     */
    public static enum CreditScoreType {
        SCORE_ABOVE_700, SCORE_600_TO_700, SCORE_BELOW_600
    };

    /**
     * Mapped to spinner positions 1 to 4 in declaration order, so reordering shifts every stored
     * position.
     */
    public static enum MoveInPeriod {
        AS_SOON_AS_POSSIBLE, WITHIN_A_WEEK, WITHIN_A_MONTH, FLEXIBLE
    }

    /**
     * Mapped to spinner positions 1 to 3 in declaration order; position 0 leaves the duration
     * unset.
     */
    public static enum LeaseDuration {
        SHORT, MEDIUM, LONG
    };

    /**
     * Mapped to spinner positions 1 to 3 in declaration order; position 0 leaves the parking need
     * unset.
     */
    public static enum ParkingNeedType {
        NEED, DO_NOT_NEED, NICE_TO_HAVE
    };

    /**
     * Stored as a set of choices rather than one spinner value; entries are added and removed one
     * at a time by updateDesiredHousingTypes.
     */
    public static enum DesiredHousingType {
        HOUSE, APARTMENT, CONDO, TOWNHOUSE
    };

    /**
     * Only OTHER gets special handling: a pet of this type always ends up with a non-empty
     * description, supplied by the constructor when none is given.
     */
    public static enum PetType {
        DOG_SMALL, DOG_MEDIUM, DOG_LARGE, CAT, OTHER
    }

    /**
     * One entry in a resume's pet list, pairing a type with an optional description; neither value
     * can change after construction, which is why lists of pets can be copied without copying the
     * pets.
     */
    public static class RenterResumePet {

        private PetType mPetType;
        private String mOtherDesc;

        /**
         * Shorthand for a pet with no description; for OTHER this ends up with the default
         * description "Other".
         */
        public RenterResumePet(PetType petType) {
            this(petType, null);
        }

        public RenterResumePet(PetType petType, String description) {
            this(petType, description, null, null);
        }

        /**
         * When the type is OTHER and the description is empty by StringUtil.isEmpty, a warning is
         * logged and "Other" is stored instead, so readers of getOtherDesc and toString always get
         * a label. For every other type the description is stored exactly as given, null included.
         */
        public RenterResumePet(PetType petType, String description, String deprecated, String deprecated2) {
            mPetType = petType;

            if (petType == PetType.OTHER && StringUtil.isEmpty(description)) {
                ZLog.warn("Null Description for PetType OTHER");
                mOtherDesc = "Other";
            } else {
                mOtherDesc = description;
            }
        }

        public PetType getPetType() {
            return mPetType;
        }

        public String getOtherDesc() {
            return mOtherDesc;
        }

        @Override
        public String toString() {
            // Produces "[ TYPE, description ]" and leaves out any null part. A CAT with no
            // description gives "[ CAT,  ]" because the separator is written together with the
            // type.
            StringBuilder builder = new StringBuilder();
            builder.append("[ ");
            if (mPetType != null) {
                builder.append(mPetType.name());
                builder.append(", ");
            }

            if (mOtherDesc != null) {
                builder.append(mOtherDesc);
            }
            builder.append(" ]");
            return builder.toString();
        }
    }

    /**
     * Mutable collector for a resume's fields, fed one field at a time and turned into a resume by
     * build(). build() can be called more than once, and every result shares this builder's
     * collections and Calendars.
     */
    public static class Builder {

        /**
         * Every field starts unset: null for objects and -1 for int fields. isFieldUsed,
         * getSpinnerField and getEditTextField all read -1 as no value.
         */
        private String mName = null;
        private String mPhoneNumber = null;
        private String mEmail = null;
        private String mSelfDescription = null;
        private int mHouseholdSize = -1;
        private CurrentHousingType mCurrentHousingType = null;
        private Calendar mCurrentHousingSinceDate = null;
        /**
         * Month and year are cached separately because they are picked in two separate steps. The
         * month is 1-based with 0 meaning none. updateCalendarField combines the two into
         * mCurrentHousingSinceDate only once both are known.
         */
        private Integer mCurrentHousingSinceDateMonth = null;
        private Integer mCurrentHousingSinceDateYear = null;
        private String mCurrentHousingPostalCode = null;
        private Set<DesiredHousingType> mDesiredHousingTypes = null;
        private String mReasonToMove = null;
        private String mJobTitle = null;
        private String mEmployerDescription = null;
        private Calendar mEmployedSinceDate = null;
        /**
         * Same split month and year caches for the employment start date, filled and combined by
         * updateCalendarField.
         */
        private Integer mEmployedSinceDateMonth = null;
        private Integer mEmployedSinceDateYear = null;
        private String mPastEmployersDesc = null;
        private CreditScoreType mCreditScoreType = null;
        private int mMonthlyIncome = -1;
        private MoveInPeriod mMoveInPeriod = null;
        private LeaseDuration mLeaseDuration = null;
        private int mMinBedroom = -1;
        private int mMaxBedroom = -1;
        private ParkingNeedType mParkingNeed = null;
        /**
         * May contain null padding entries added by updatePetField when a pet is placed past the
         * end of the list.
         */
        private List<RenterResumePet> mPets = null;
        /**
         * May contain null entries left by updateLocationField removals, so the positions of later
         * entries do not shift.
         */
        private ArrayList<String> mRegionIds = null;

        public Builder() {

        }

        /**
         * Starts from an existing resume. References are taken over, not duplicated, so the
         * Calendars, the desired-type set, the pet list and the region list are the same objects
         * as in copy. In-place updates such as updatePetField or updateLocationField therefore
         * also change copy's contents.
         */
        public Builder(RenterResume copy) {
            mName = copy.mName;
            mPhoneNumber = copy.mPhoneNumber;
            mEmail = copy.mEmail;
            mSelfDescription = copy.mSelfDescription;
            mHouseholdSize = copy.mHouseholdSize;
            mCurrentHousingType = copy.mCurrentHousingType;
            mCurrentHousingSinceDate = copy.mCurrentHousingSinceDate;
            // Rebuilds the month and year caches from the stored date, so a later
            // updateCalendarField call that changes only the month or only the year can still form
            // a full date. Calendar.MONTH is 0-based, hence the + 1: a January date gives month 1,
            // matching the spinner where 0 means none.
            if (mCurrentHousingSinceDate != null) {
                mCurrentHousingSinceDateYear = mCurrentHousingSinceDate.get(Calendar.YEAR);
                mCurrentHousingSinceDateMonth = mCurrentHousingSinceDate.get(Calendar.MONTH) + 1;
            }
            mCurrentHousingPostalCode = copy.mCurrentHousingPostalCode;
            mDesiredHousingTypes = copy.mDesiredHousingTypes;
            mReasonToMove = copy.mReasonToMove;
            mJobTitle = copy.mJobTitle;
            mEmployerDescription = copy.mEmployerDescription;
            mEmployedSinceDate = copy.mEmployedSinceDate;
            // Same cache rebuild for the employment date, with the same 0-based month correction.
            if (mEmployedSinceDate != null) {
                mEmployedSinceDateYear = mEmployedSinceDate.get(Calendar.YEAR);
                mEmployedSinceDateMonth = mEmployedSinceDate.get(Calendar.MONTH) + 1;
            }
            mPastEmployersDesc = copy.mPastEmployersDesc;
            mCreditScoreType = copy.mCreditScoreType;
            mMonthlyIncome = copy.mMonthlyIncome;
            mMoveInPeriod = copy.mMoveInPeriod;
            mLeaseDuration = copy.mLeaseDuration;
            mMinBedroom = copy.mMinBedroom;
            mMaxBedroom = copy.mMaxBedroom;
            mParkingNeed = copy.mParkingNeed;
            mPets = copy.mPets;
            mRegionIds = copy.mRegionIds;
        }

        public Builder setName(String name) {
            this.mName = name;
            return this;
        }

        public Builder setCurrentHousingPostalCode(String postalCode) {
            this.mCurrentHousingPostalCode = postalCode;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setSelfDescription(String desc) {
            this.mSelfDescription = desc;
            return this;
        }

        public Builder setHouseholdSize(int householdSize) {
            this.mHouseholdSize = householdSize;
            return this;
        }

        public Builder setCurrentHousingType(CurrentHousingType currentHousingType) {
            this.mCurrentHousingType = currentHousingType;
            return this;
        }

        /**
         * Sets the date directly without touching the month and year caches. A later
         * updateCalendarField call combines its new month or year with whatever the caches held
         * before.
         */
        public Builder setCurrentHousingSinceDate(Calendar currentHousingSinceDate) {
            this.mCurrentHousingSinceDate = currentHousingSinceDate;
            return this;
        }

        /**
         * Keeps the caller's set itself; updateDesiredHousingTypes will later add to and remove
         * from that same set.
         */
        public Builder setDesiredHousingTypes(Set<DesiredHousingType> desiredHousingTypes) {
            this.mDesiredHousingTypes = desiredHousingTypes;
            return this;
        }

        public Builder setReasonToMove(String reasonToMove) {
            this.mReasonToMove = reasonToMove;
            return this;
        }

        public Builder setJobTitle(String jobTitle) {
            this.mJobTitle = jobTitle;
            return this;
        }

        public Builder setEmployerDescription(String employerDesc) {
            this.mEmployerDescription = employerDesc;
            return this;
        }

        /**
         * Like setCurrentHousingSinceDate, this leaves the employment month and year caches as
         * they were.
         */
        public Builder setEmployedSinceDate(Calendar employedSinceDate) {
            this.mEmployedSinceDate = employedSinceDate;
            return this;
        }

        public Builder setPastEmployersDesc(String description) {
            this.mPastEmployersDesc = description;
            return this;
        }

        public Builder setCreditScoreType(CreditScoreType creditScoreType) {
            this.mCreditScoreType = creditScoreType;
            return this;
        }

        public Builder setMonthlyIncome(int monthlyIncome) {
            this.mMonthlyIncome = monthlyIncome;
            return this;
        }

        public Builder setMoveInPeriod(MoveInPeriod moveInPeriod) {
            this.mMoveInPeriod = moveInPeriod;
            return this;
        }

        public Builder setLeaseDuration(LeaseDuration leaseDuration) {
            this.mLeaseDuration = leaseDuration;
            return this;
        }

        public Builder setMinBedroom(int minBedroom) {
            this.mMinBedroom = minBedroom;
            return this;
        }

        public Builder setMaxBedroom(int maxBedroom) {
            this.mMaxBedroom = maxBedroom;
            return this;
        }

        public Builder setParkingNeed(ParkingNeedType parkingNeed) {
            this.mParkingNeed = parkingNeed;
            return this;
        }

        /**
         * The list is kept as given, and updatePetField and updateField(PETS, pet) later modify
         * that same list in place.
         */
        public Builder setPets(List<RenterResumePet> pets) {
            this.mPets = pets;
            return this;
        }

        /**
         * The list is kept as given and later edited in place by updateLocationField.
         */
        public Builder setRegionIds(ArrayList<String> regionIds) {
            this.mRegionIds = regionIds;
            return this;
        }

        /**
         * Copies a single field from renterResume into this builder. Pets, regions and desired
         * housing types are copied into new containers, so later edits here leave renterResume's
         * lists and set alone. Scalar fields and the Calendar dates are assigned directly, and the
         * cached month and year are not refreshed. Field kinds without a case here, such as the
         * month and year parts, raise IllegalArgumentException.
         */
        public Builder updateField(RenterResumeField field, RenterResume renterResume) {
            switch (field) {
            case USER_NAME:
                this.mName = renterResume.mName;
                break;
            case PHONE_NUMBER:
                this.mPhoneNumber = renterResume.mPhoneNumber;
                break;
            case EMAIL_ADDRESS:
                this.mEmail = renterResume.mEmail;
                break;
            case SELF_DESCRIPTION:
                this.mSelfDescription = renterResume.mSelfDescription;
                break;
            case HOUSEHOLD_SIZE:
                this.mHouseholdSize = renterResume.mHouseholdSize;
                break;
            case CURRENT_HOUSING_TYPE:
                this.mCurrentHousingType = renterResume.mCurrentHousingType;
                break;
            case CURRENT_HOUSING_POSTAL_CODE:
                this.mCurrentHousingPostalCode = renterResume.mCurrentHousingPostalCode;
                break;
            case REASON_TO_MOVE_DESCRIPTION:
                this.mReasonToMove = renterResume.mReasonToMove;
                break;
            case JOB_TITLE_DESCRIPTION:
                this.mJobTitle = renterResume.mJobTitle;
                break;
            case EMPLOYER_DESCRIPTION:
                this.mEmployerDescription = renterResume.mEmployerDescription;
                break;
            case PAST_EMPLOYERS_DESCRIPTION:
                this.mPastEmployersDesc = renterResume.mPastEmployersDesc;
                break;
            case BEDROOM_NUMBER_MIN:
                this.mMinBedroom = renterResume.mMinBedroom;
                break;
            case BEDROOM_NUMBER_MAX:
                this.mMaxBedroom = renterResume.mMaxBedroom;
                break;
            case MONTHLY_INCOME_AMOUNT:
                this.mMonthlyIncome = renterResume.mMonthlyIncome;
                break;
            case PARKING_NEED_TYPE:
                this.mParkingNeed = renterResume.mParkingNeed;
                break;
            case CREDIT_SCORE_TYPE:
                this.mCreditScoreType = renterResume.mCreditScoreType;
                break;
            case LEASE_DURATION_TYPE:
                this.mLeaseDuration = renterResume.mLeaseDuration;
                break;
            case MOVE_IN_PERIOD_TYPE:
                this.mMoveInPeriod = renterResume.mMoveInPeriod;
                break;
            case CURRENT_HOUSING_SINCE_DATE:
                this.mCurrentHousingSinceDate = renterResume.mCurrentHousingSinceDate;
                break;
            case EMPLOYED_SINCE_DATE:
                this.mEmployedSinceDate = renterResume.mEmployedSinceDate;
                break;
            case PETS:
                // A shallow list copy is enough because a RenterResumePet cannot be changed after
                // construction.
                this.mPets = new ArrayList<RenterResume.RenterResumePet>(renterResume.mPets);
                break;
            case REGIONS:
                this.mRegionIds = new ArrayList<String>(renterResume.mRegionIds);
                break;
            case DESIRED_HOUSING_TYPES:
                this.mDesiredHousingTypes = new HashSet<DesiredHousingType>(renterResume.mDesiredHousingTypes);
                break;
            default:
                throw new IllegalArgumentException("Invalid field name: " + field);
            }
            return this;
        }

        public String getName() {
            return mName;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        /**
         * Applies a raw value from a form widget. newVal must be a String for text fields and
         * monthly income, and an Integer for household size, bedrooms and spinner positions. For
         * PETS it is one RenterResumePet or a pet List, and for REGIONS an ArrayList. A value of
         * another type fails with ClassCastException. The combined date and the desired types are
         * left unchanged here; they go through updateCalendarField and updateDesiredHousingTypes.
         */
        public Builder updateField(RenterResumeField field, Object newVal) throws RenterResumeFieldUpdateException {
            switch (field) {
            // The combined date is derived from month and year in updateCalendarField, so a direct
            // update does nothing.
            case CURRENT_HOUSING_SINCE_DATE:
                break;
            case USER_NAME:
                mName = (String) newVal;
                break;
            case PHONE_NUMBER:
                mPhoneNumber = (String) newVal;
                break;
            case EMAIL_ADDRESS:
                mEmail = (String) newVal;
                break;
            case SELF_DESCRIPTION:
                mSelfDescription = (String) newVal;
                break;
            case HOUSEHOLD_SIZE:
                // Unboxing means a null newVal throws NullPointerException rather than clearing
                // the size.
                mHouseholdSize = (Integer) newVal;
                break;
            case CURRENT_HOUSING_TYPE:
                // Spinner position 0 is the "select one" entry and clears the field. Position i
                // selects values()[i - 1], so 1 is RENT and 3 is FAMILY. A position past the last
                // constant throws ArrayIndexOutOfBoundsException.
                int currentHousingTypeSpinIndex = (Integer) newVal;
                // Account for "select one" text.
                if (currentHousingTypeSpinIndex <= 0) {
                    mCurrentHousingType = null;
                } else {
                    mCurrentHousingType = CurrentHousingType.values()[currentHousingTypeSpinIndex - 1];
                }
                break;
            case CURRENT_HOUSING_POSTAL_CODE:
                mCurrentHousingPostalCode = (String) newVal;
                break;
            case DESIRED_HOUSING_TYPES:
                // See updateDesiredHousingTypes
                break;
            case REASON_TO_MOVE_DESCRIPTION:
                mReasonToMove = (String) newVal;
                break;
            case JOB_TITLE_DESCRIPTION:
                mJobTitle = (String) newVal;
                break;
            case EMPLOYER_DESCRIPTION:
                mEmployerDescription = (String) newVal;
                break;
            case PAST_EMPLOYERS_DESCRIPTION:
                mPastEmployersDesc = (String) newVal;
                break;
            case CREDIT_SCORE_TYPE:
                // Same position rule: 2 gives SCORE_600_TO_700, and 0 or below leaves no score.
                int creditScoreSpinIndex = (Integer) newVal;
                // Account for "select one" text.
                if (creditScoreSpinIndex <= 0) {
                    mCreditScoreType = null;
                } else {
                    mCreditScoreType = CreditScoreType.values()[creditScoreSpinIndex - 1];
                }
                break;
            case MONTHLY_INCOME_AMOUNT:
                // Monthly income arrives as edit-text. Empty text stores the -1 sentinel and
                // returns at once, and getEditTextField shows that as an empty box. Other text
                // goes through Integer.parseInt, so "2500" stores 2500, while non-digit text
                // throws NumberFormatException to the caller.
                String str = (String) newVal;
                if (StringUtil.isEmpty(str)) {
                    mMonthlyIncome = -1;
                    return this;
                }
                if (newVal instanceof String) {
                    mMonthlyIncome = Integer.parseInt((String) newVal);
                } else {
                    mMonthlyIncome = (Integer) newVal;
                }
                break;
            case MOVE_IN_PERIOD_TYPE:
                // Position 1 is AS_SOON_AS_POSSIBLE and 4 is FLEXIBLE; 0 or below clears the
                // period.
                int moveInSpinIndex = (Integer) newVal;
                // Account for "select one" text.
                if (moveInSpinIndex <= 0) {
                    mMoveInPeriod = null;
                } else {
                    mMoveInPeriod = MoveInPeriod.values()[moveInSpinIndex - 1];
                }
                break;
            case LEASE_DURATION_TYPE:
                // Position 1 is SHORT and 3 is LONG; 0 or below clears the duration.
                int leaseDurationSpinIndex = (Integer) newVal;
                // Account for "select one" text.
                if (leaseDurationSpinIndex <= 0) {
                    mLeaseDuration = null;
                } else {
                    mLeaseDuration = LeaseDuration.values()[leaseDurationSpinIndex - 1];
                }
                break;
            case BEDROOM_NUMBER_MIN:
                // Keeps min at or below max. If the new minimum is above the current maximum, both
                // ends are set to the new value before the exception is thrown, so the builder
                // still holds an ordered range and the caller only has to show the message.
                // Example: with max 2, choosing min 3 leaves min 3 and max 3 and throws; with max
                // 4 it just stores 3.
                int minBedroom = (Integer) newVal;
                if (mMaxBedroom < minBedroom) {
                    mMinBedroom = minBedroom;
                    mMaxBedroom = minBedroom;
                    throw new RenterResumeFieldUpdateException("-Select a valid bedroom range.");
                } else {
                    mMinBedroom = (Integer) newVal;
                }
                break;
            case BEDROOM_NUMBER_MAX:
                // Mirror of the minimum check. With min 3, choosing max 2 sets both ends to 2 and
                // throws; choosing max 5 stores 5.
                int maxBedroom = (Integer) newVal;
                if (maxBedroom < mMinBedroom) {
                    mMaxBedroom = maxBedroom;
                    mMinBedroom = maxBedroom;
                    throw new RenterResumeFieldUpdateException("-Select a valid bedroom range.");
                } else {
                    mMaxBedroom = (Integer) newVal;
                }
                break;
            case PARKING_NEED_TYPE:
                // Position 1 is NEED, 2 is DO_NOT_NEED and 3 is NICE_TO_HAVE; 0 or below clears
                // the parking need.
                int parkingNeedsSpinIndex = (Integer) newVal;
                // Account for "select one" text.
                if (parkingNeedsSpinIndex <= 0) {
                    mParkingNeed = null;
                } else {
                    mParkingNeed = ParkingNeedType.values()[parkingNeedsSpinIndex - 1];
                }
                break;
            case PETS:
                // A whole List replaces the pet list and is kept by reference. Any other value
                // must be one RenterResumePet; it is appended, and the list is created on first
                // use.
                if (newVal instanceof List<?>) {
                    mPets = (List<RenterResumePet>) newVal;
                } else {
                    if (mPets == null) {
                        mPets = new ArrayList<RenterResumePet>();
                    }
                    mPets.add((RenterResumePet) newVal);
                }
                break;
            case REGIONS:
                // The list is kept by reference, not copied, so later updateLocationField calls
                // edit the caller's list.
                mRegionIds = (ArrayList<String>) newVal;
                break;
            // Month and year parts need the other half and the future-date check, so they are
            // accepted here without effect.
            case CURRENT_HOUSING_SINCE_DATE_MONTH:
            case CURRENT_HOUSING_SINCE_DATE_YEAR:
            case EMPLOYED_SINCE_DATE_MONTH:
            case EMPLOYED_SINCE_DATE_YEAR:
                // See updateCalendarField
                break;
            // Fields without a case here, EMPLOYED_SINCE_DATE among them, throw
            // IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Invalid field name: " + field);
            }
            return this;
        }

        /**
         * Adds or removes desiredHousingType from the "desired housing types" Set contained in the current renter resume.  If the field is currently null it
         * will be overwritten with defaultTypes if non-null, or a new empty set if defaultTypes is null.
         * 
         * @return This builder
         */
        public Builder updateDesiredHousingTypes(DesiredHousingType desiredHousingType, boolean isRemove, Set<DesiredHousingType> defaultTypes) {
            // Copying defaultTypes into a new HashSet keeps the caller's default set unchanged
            // when the first toggle adds or removes an entry. Example: a null current set with
            // defaults {HOUSE, CONDO}, after removing CONDO, gives {HOUSE}. Once the set exists it
            // is edited in place, which also changes any resume sharing it. Adding an element
            // already present, or removing one that is absent, leaves the set as it was.
            if (mDesiredHousingTypes == null) {
                if (defaultTypes == null) {
                    mDesiredHousingTypes = new HashSet<DesiredHousingType>();
                } else {
                    mDesiredHousingTypes = new HashSet<DesiredHousingType>(defaultTypes);
                }
            }
            if (!isRemove) {
                mDesiredHousingTypes.add(desiredHousingType);
            } else {
                mDesiredHousingTypes.remove(desiredHousingType);
            }
            return this;
        }

        /**
         * Sets the pet at the given position, appends it when the position is past the end
         * of the list, or removes the entry when petField is null.
         */
        public Builder updatePetField(RenterResumePet petField, int position) {
            // Creates the list on first use so a pet can be placed at any position.
            if (mPets == null) {
                mPets = new ArrayList<RenterResumePet>();
            }

            // A position at or past the end appends, and the loop first adds nulls for any gap so
            // the pet lands exactly at position. Example: with size 1 and position 3, i runs 0 and
            // 1, adding nulls at indexes 1 and 2, and the pet goes to index 3. With position equal
            // to size, no nulls are added. A null petField in this branch appends a null entry
            // rather than removing anything.
            if (position > mPets.size() - 1) {
                for (int i = mPets.size() - 1; i < position - 1; i++) {
                    // Pad list with nulls
                    mPets.add(null);
                }
                mPets.add(petField);
            } else if (petField == null) {
                mPets.remove(position);
            } else {
                mPets.set(position, petField);
            }

            return this;
        }

        /**
         * Sets the region id at the given position, or nulls out that entry when isRemove is true.
         * A region id already in the list is not added again.
         */
        public Builder updateLocationField(String locationId, boolean isRemove, int position) {
            // Creates the list on first use so an id can be placed or removed by position.
            if (mRegionIds == null) {
                mRegionIds = new ArrayList<String>();
            }

            // Removal writes null in place so the positions of later regions stay the same, and a
            // position past the end is ignored. Example: removing position 0 from ["a", "b"] gives
            // [null, "b"]. isFieldUsed still counts that list as set because "b" is non-null.
            if (isRemove) {
                if (mRegionIds != null && position <= mRegionIds.size() - 1) {
                    // Null out the entry instead of removing it
                    mRegionIds.set(position, null);
                }
            } else {
                // An id already anywhere in the list is ignored, even at another position.
                // Otherwise a position past the end appends at the end rather than at that index:
                // with two entries, position 5 puts the id at index 2. A position inside the list
                // overwrites that entry, null entries included.
                if (mRegionIds != null && !mRegionIds.contains(locationId)) {
                    if (position > mRegionIds.size() - 1) {
                        // Adding New Location to List
                        mRegionIds.add(locationId);
                    } else {
                        // Updating existing Location in List
                        mRegionIds.set(position, locationId);
                    }
                }
            }
            return this;
        }

        /**
         * Each call makes a new resume from the current values. Collections and Calendars are
         * handed over by reference, so later edits through this builder also change resumes
         * already built.
         */
        public RenterResume build() {
            return new RenterResume(this);
        }

        /**
         * Combines a separately picked month and year into a date. The month arrives as an Integer
         * spinner position, 0 meaning none, and the year as the spinner's String text, empty or
         * "N/A" meaning none. Each half is cached, and once both are present the date is rebuilt
         * as the second day of that month. A date later than now throws
         * RenterResumeFieldUpdateException and keeps the previous date. Fields other than the four
         * month and year kinds do nothing.
         */
        public void updateCalendarField(RenterResumeField field, Object newVal, Calendar default_date) throws RenterResumeFieldUpdateException {
            switch (field) {
            case CURRENT_HOUSING_SINCE_DATE_MONTH:
                try {
                    mCurrentHousingSinceDateMonth = (Integer) newVal;
                    // Month 0 is the N/A entry. The date is cleared but the cached month 0 is
                    // kept, so a later year choice also leaves the date unset.
                    if (mCurrentHousingSinceDateMonth == 0) {
                        mCurrentHousingSinceDate = null;
                        break;
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    // Dates always default to the second
                    StringBuilder str = new StringBuilder();
                    // The text is built as day-month-year to match the pattern. Month 5 gives
                    // "02-5-", and once the year is appended, parsing with dd-MM-yyyy accepts the
                    // single-digit month and yields the second of May of that year.
                    str.append("02-").append(mCurrentHousingSinceDateMonth).append("-");

                    // Without a cached year only the month is remembered; the date is formed
                    // later, when the year arrives.
                    if (mCurrentHousingSinceDateYear != null) {
                        str = str.append(mCurrentHousingSinceDateYear);
                        try {
                            Calendar tempDate = Calendar.getInstance();

                            tempDate.setTime(sdf.parse(str.toString()));
                            // Dates in the future are refused. The previous date stays, while the
                            // cached month already holds the new value, so the next year choice
                            // combines with it.
                            if (tempDate.getTimeInMillis() > System.currentTimeMillis()) {
                                throw new RenterResumeFieldUpdateException("-Select a valid date");
                            }
                            mCurrentHousingSinceDate = tempDate;

                        } catch (ParseException e) {
                            // Text that cannot be parsed is only printed, and the previous date
                            // stays unchanged.
                            e.printStackTrace();
                        }
                    }
                    break;
                } catch (ClassCastException ce) {
                    // Only logged. The failed cast assigned nothing, so the cached month keeps its
                    // earlier value.
                    ZLog.debug("Can't cast blank string");
                }
                // A value that is not an Integer falls through and is handled as a year

            case CURRENT_HOUSING_SINCE_DATE_YEAR:
                try {
                    // Empty text or the "N/A" entry clears the date but keeps the cached year, so
                    // the next month choice still uses the previously chosen year. A non-String
                    // value fails the cast and is handled by the catch below.
                    if (StringUtil.isEmpty((String) newVal) || newVal.equals("N/A")) {
                        mCurrentHousingSinceDate = null;
                        ZLog.debug("Can't cast blank string");
                        break;
                    }
                    // The year is cached before the month check. Integer.valueOf throws
                    // NumberFormatException for non-numeric text, which is not caught here and
                    // reaches the caller.
                    mCurrentHousingSinceDateYear = Integer.valueOf((String) newVal);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    // Dates always default to the second
                    StringBuilder str = new StringBuilder();

                    // The date is formed only when a real month, not 0, is cached; otherwise only
                    // the year is remembered.
                    if (mCurrentHousingSinceDateMonth != null && mCurrentHousingSinceDateMonth != 0) {
                        str.append("02-").append(mCurrentHousingSinceDateMonth).append("-").append(mCurrentHousingSinceDateYear);

                        try {
                            Calendar tempDate = Calendar.getInstance();

                            tempDate.setTime(sdf.parse(str.toString()));
                            if (tempDate.getTimeInMillis() > System.currentTimeMillis()) {
                                throw new RenterResumeFieldUpdateException("-Select a valid date");
                            }
                            mCurrentHousingSinceDate = tempDate;

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (ClassCastException ce) {
                    // A non-String newVal lands here and clears the date, leaving both caches as
                    // they were.
                    mCurrentHousingSinceDate = null;
                    ZLog.debug("Can't cast blank string");
                }
                break;

            // Same steps as the housing month above, applied to the employment date and its own
            // month and year caches.
            case EMPLOYED_SINCE_DATE_MONTH:
                try {
                    mEmployedSinceDateMonth = (Integer) newVal;
                    if (mEmployedSinceDateMonth == 0) {
                        mEmployedSinceDate = null;
                        break;
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    // Dates always default to the second
                    StringBuilder str = new StringBuilder();

                    str.append("02-").append(mEmployedSinceDateMonth).append("-");

                    if (mEmployedSinceDateYear != null) {
                        str = str.append(mEmployedSinceDateYear);
                        try {
                            Calendar tempDate = Calendar.getInstance();

                            tempDate.setTime(sdf.parse(str.toString()));
                            // Future employment start dates are refused the same way, leaving the
                            // previous date while the cached month already holds the new value.
                            if (tempDate.getTimeInMillis() > System.currentTimeMillis()) {
                                throw new RenterResumeFieldUpdateException("-Select a valid date");
                            }

                            mEmployedSinceDate = tempDate;

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                } catch (ClassCastException ce) {
                    ZLog.debug("Can't cast blank string");
                }
                // A value that is not an Integer falls through and is handled as a year

            case EMPLOYED_SINCE_DATE_YEAR:
                try {
                    // Same empty and "N/A" handling as the housing year, for the employment date;
                    // the cached employment year is kept.
                    if (StringUtil.isEmpty((String) newVal) || newVal.equals("N/A")) {
                        mEmployedSinceDate = null;
                        ZLog.debug("Can't cast blank string");
                        break;
                    }

                    // A non-numeric year throws NumberFormatException to the caller, as in the
                    // housing year case.
                    mEmployedSinceDateYear = Integer.valueOf((String) newVal);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    // Dates always default to the second
                    StringBuilder str = new StringBuilder();

                    if (mEmployedSinceDateMonth != null && mEmployedSinceDateMonth != 0) {
                        str.append("02-").append(mEmployedSinceDateMonth).append("-").append(mEmployedSinceDateYear);

                        try {
                            Calendar tempDate = Calendar.getInstance();

                            tempDate.setTime(sdf.parse(str.toString()));
                            if (tempDate.getTimeInMillis() > System.currentTimeMillis()) {
                                throw new RenterResumeFieldUpdateException("-Select a valid date");
                            }
                            mEmployedSinceDate = tempDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (ClassCastException ce) {
                    mEmployedSinceDate = null;
                    ZLog.debug("Can't cast blank string");
                }
                break;
            }
        }
    }

    /**
     * Values copied from the Builder at build time. Int fields keep the builder's -1 for unset,
     * and only the combined dates are stored here, not the month and year caches.
     */
    private String mName;
    private String mPhoneNumber;
    private String mEmail;
    private String mSelfDescription;
    private int mHouseholdSize;
    private CurrentHousingType mCurrentHousingType;
    private Calendar mCurrentHousingSinceDate;
    private String mCurrentHousingPostalCode;
    private Set<DesiredHousingType> mDesiredHousingTypes;
    private String mReasonToMove;
    private String mJobTitle;
    private String mEmployerDescription;
    private Calendar mEmployedSinceDate;

    private String mPastEmployersDesc;
    private CreditScoreType mCreditScoreType;
    private int mMonthlyIncome;
    private MoveInPeriod mMoveInPeriod;

    private LeaseDuration mLeaseDuration;
    private int mMinBedroom;
    private int mMaxBedroom;
    private ParkingNeedType mParkingNeed;

    private List<RenterResumePet> mPets;
    private ArrayList<String> mRegionIds;

    /**
     * Only reachable through Builder.build(), so every resume starts from a builder's state.
     * Nothing is validated here; the bedroom range and date checks happen in the builder's update
     * methods.
     */
    private RenterResume(Builder builder) {
        mName = builder.mName;
        mPhoneNumber = builder.mPhoneNumber;
        mEmail = builder.mEmail;
        mSelfDescription = builder.mSelfDescription;
        mHouseholdSize = builder.mHouseholdSize;
        mCurrentHousingType = builder.mCurrentHousingType;
        mCurrentHousingSinceDate = builder.mCurrentHousingSinceDate;
        mCurrentHousingPostalCode = builder.mCurrentHousingPostalCode;
        mDesiredHousingTypes = builder.mDesiredHousingTypes;
        mReasonToMove = builder.mReasonToMove;
        this.mJobTitle = builder.mJobTitle;
        this.mEmployerDescription = builder.mEmployerDescription;
        this.mEmployedSinceDate = builder.mEmployedSinceDate;
        this.mPastEmployersDesc = builder.mPastEmployersDesc;
        this.mCreditScoreType = builder.mCreditScoreType;
        this.mMonthlyIncome = builder.mMonthlyIncome;
        this.mMoveInPeriod = builder.mMoveInPeriod;
        this.mLeaseDuration = builder.mLeaseDuration;
        this.mMinBedroom = builder.mMinBedroom;
        this.mMaxBedroom = builder.mMaxBedroom;
        this.mParkingNeed = builder.mParkingNeed;
        this.mPets = builder.mPets;
        this.mRegionIds = builder.mRegionIds;
    }

    public String getName() {
        return mName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getSelfDescription() {
        return mSelfDescription;
    }

    public int getHouseholdSize() {
        return mHouseholdSize;
    }

    public CurrentHousingType getCurrentHousingType() {
        return mCurrentHousingType;
    }

    public Calendar getCurrentHousingSinceDate() {
        return mCurrentHousingSinceDate;
    }

    public String getCurrentHousingPostalCode() {
        return mCurrentHousingPostalCode;
    }

    public Set<DesiredHousingType> getDesiredHousingTypes() {
        return mDesiredHousingTypes;
    }

    public String getReasonToMove() {
        return mReasonToMove;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public String getEmployerDescription() {
        return mEmployerDescription;
    }

    public Calendar getEmployedSinceDate() {
        return mEmployedSinceDate;
    }

    public String getPastEmployersDesc() {
        return mPastEmployersDesc;
    }

    public CreditScoreType getCreditScoreType() {
        return mCreditScoreType;
    }

    public int getMonthlyIncome() {
        return mMonthlyIncome;
    }

    public MoveInPeriod getMoveInPeriod() {
        return mMoveInPeriod;
    }

    public LeaseDuration getLeaseDuration() {
        return mLeaseDuration;
    }

    public int getMinBedroom() {
        return mMinBedroom;
    }

    public int getMaxBedroom() {
        return mMaxBedroom;
    }

    public ParkingNeedType getParkingNeed() {
        return mParkingNeed;
    }

    /**
     * Returns the stored list itself. It may contain nulls padded in by updatePetField, and it is
     * null when no pet was ever set.
     */
    public List<RenterResumePet> getPets() {
        return mPets;
    }

    /**
     * May contain null entries from removals; isFieldUsed tells whether any real region is
     * present.
     */
    public ArrayList<String> getRegionIds() {
        return mRegionIds;
    }

    /**
     * Builds a multi-line debug dump with one "NAME: value" line for each RenterResumeField
     * constant, in the enum's order. Constants without a case below, such as the month and year
     * parts, print just their name. Unset ints show -1, unset enums and dates show null, dates use
     * year-month-day, and each list entry is followed by ", ".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("RenterResume:");
        for (RenterResumeField field : RenterResumeField.values()) {
            sb.append("\n");
            sb.append(field.name() + ": ");
            switch (field) {
            case USER_NAME:
                sb.append(mName);
                break;
            case PHONE_NUMBER:
                sb.append(mPhoneNumber);
                break;
            case EMAIL_ADDRESS:
                sb.append(mEmail);
                break;
            case SELF_DESCRIPTION:
                sb.append(mSelfDescription);
                break;
            case CURRENT_HOUSING_POSTAL_CODE:
                sb.append(mCurrentHousingPostalCode);
                break;
            case REASON_TO_MOVE_DESCRIPTION:
                sb.append(mReasonToMove);
                break;
            case JOB_TITLE_DESCRIPTION:
                sb.append(mJobTitle);
                break;
            case EMPLOYER_DESCRIPTION:
                sb.append(mEmployerDescription);
                break;
            case PAST_EMPLOYERS_DESCRIPTION:
                sb.append(mPastEmployersDesc);
                break;
            case HOUSEHOLD_SIZE:
                sb.append(mHouseholdSize);
                break;
            case MONTHLY_INCOME_AMOUNT:
                sb.append(mMonthlyIncome);
                break;
            case BEDROOM_NUMBER_MIN:
                sb.append(mMinBedroom);
                break;
            case BEDROOM_NUMBER_MAX:
                sb.append(mMaxBedroom);
                break;
            case CURRENT_HOUSING_TYPE:
                sb.append(mCurrentHousingType != null ? mCurrentHousingType.name() : "null");
                break;
            case CREDIT_SCORE_TYPE:
                sb.append(mCreditScoreType != null ? mCreditScoreType.name() : "null");
                break;
            case MOVE_IN_PERIOD_TYPE:
                sb.append(mMoveInPeriod != null ? mMoveInPeriod.name() : "null");
                break;
            case LEASE_DURATION_TYPE:
                sb.append(mLeaseDuration != null ? mLeaseDuration.name() : "null");
                break;
            case PARKING_NEED_TYPE:
                sb.append(mParkingNeed != null ? mParkingNeed.name() : "null");
                break;
            case CURRENT_HOUSING_SINCE_DATE:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                sb.append(mCurrentHousingSinceDate != null ? sdf.format(mCurrentHousingSinceDate.getTime()) : "null");
                break;
            case EMPLOYED_SINCE_DATE:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                sb.append(mEmployedSinceDate != null ? sdf1.format(mEmployedSinceDate.getTime()) : "null");
                break;
            case DESIRED_HOUSING_TYPES:
                if (mDesiredHousingTypes != null) {
                    for (DesiredHousingType type : mDesiredHousingTypes) {
                        sb.append(type.name());
                        sb.append(", ");
                    }
                }
                break;
            case PETS:
                if (mPets != null) {
                    // Null pets padded by updatePetField are skipped, while null region ids below
                    // are printed as "null".
                    for (RenterResumePet pet : mPets) {
                        if (pet != null) {
                            sb.append(pet.toString());
                            sb.append(", ");
                        }
                    }
                }
                break;
            case REGIONS:

                if (mRegionIds != null) {
                    for (String region : mRegionIds) {
                        sb.append(region);
                        sb.append(", ");
                    }
                }
                break;
            default:
                break;
            }
        }

        return sb.toString();
    }

    /**
     * Returns true if the given field is set in renterResume.
     * 
     * @throws IllegalArgumentException if field is not one of the known fields in the RenterResume
     */
    public static boolean isFieldUsed(RenterResumeField field, RenterResume renterResume) {
        // A missing resume counts as having nothing set, for every field.
        if (renterResume == null) {
            return false;
        }

        switch (field) {
        case EMAIL_ADDRESS:
            return !StringUtil.isEmpty(renterResume.mEmail);
        case USER_NAME:
            return !StringUtil.isEmpty(renterResume.mName);
        case PHONE_NUMBER:
            return !StringUtil.isEmpty(renterResume.mPhoneNumber);
        case SELF_DESCRIPTION:
            return !StringUtil.isEmpty(renterResume.mSelfDescription);
        case CURRENT_HOUSING_POSTAL_CODE:
            return !StringUtil.isEmpty(renterResume.mCurrentHousingPostalCode);
        case REASON_TO_MOVE_DESCRIPTION:
            return !StringUtil.isEmpty(renterResume.mReasonToMove);
        case JOB_TITLE_DESCRIPTION:
            return !StringUtil.isEmpty(renterResume.mJobTitle);
        case EMPLOYER_DESCRIPTION:
            return !StringUtil.isEmpty(renterResume.mEmployerDescription);
        case PAST_EMPLOYERS_DESCRIPTION:
            return !StringUtil.isEmpty(renterResume.mPastEmployersDesc);
        case HOUSEHOLD_SIZE:
            // For household size and bedroom counts, both the -1 sentinel and 0 mean unset,
            // matching the 0 that getSpinnerField shows for either. Monthly income treats only -1
            // as unset, so an income of 0 counts as filled in.
            return renterResume.mHouseholdSize != -1 && renterResume.mHouseholdSize != 0;
        case MONTHLY_INCOME_AMOUNT:
            return renterResume.mMonthlyIncome != -1;
        case BEDROOM_NUMBER_MIN:
            return renterResume.mMinBedroom != -1 && renterResume.mMinBedroom != 0;
        case BEDROOM_NUMBER_MAX:
            return renterResume.mMaxBedroom != -1 && renterResume.mMaxBedroom != 0;
        case CURRENT_HOUSING_TYPE:
            return renterResume.mCurrentHousingType != null;
        case CREDIT_SCORE_TYPE:
            return renterResume.mCreditScoreType != null;
        case MOVE_IN_PERIOD_TYPE:
            return renterResume.mMoveInPeriod != null;
        case LEASE_DURATION_TYPE:
            return renterResume.mLeaseDuration != null;
        case PARKING_NEED_TYPE:
            return renterResume.mParkingNeed != null;
        case CURRENT_HOUSING_SINCE_DATE:
            return renterResume.mCurrentHousingSinceDate != null;
        case EMPLOYED_SINCE_DATE:
            return renterResume.mEmployedSinceDate != null;
        case DESIRED_HOUSING_TYPES:
            // An empty set or list counts the same as a null one.
            return renterResume.mDesiredHousingTypes != null && !renterResume.mDesiredHousingTypes.isEmpty();
        case PETS:
            return renterResume.mPets != null && !renterResume.mPets.isEmpty();

        case REGIONS:
            // At least one non-null id is needed because removal leaves nulls in place: [null,
            // "b"] is used, [null, null] is not.
            boolean regionsExist = renterResume.mRegionIds != null && !renterResume.mRegionIds.isEmpty();
            if (regionsExist) {
                for (String regionId : renterResume.mRegionIds) {
                    if (regionId != null) {
                        return true;
                    }
                }
                return false;
            }
            return regionsExist;
        default: {
            throw new IllegalArgumentException("Invalid field name: " + field);
        }
        }
    }

    /**
     * Returns the list of fields that differ between two renter resumes.
     * If target is null, fields is returned unchanged.
     */
    public static List<RenterResumeField> getListOfDifferentFields(RenterResume source, RenterResume target, List<RenterResumeField> fields) {

        // A null target leaves nothing to compare against, so every requested field is treated as
        // different. This check runs before validation, so a null source or an empty field list
        // are not reported in that case.
        if (target == null) {
            return fields;
        }

        // With a target present, both source and a non-empty field list are required.
        if (fields == null || fields.isEmpty() || source == null) {
            throw new IllegalArgumentException("Either fields is empty or source renter resume is empty");
        }

        // Collects differing fields in the order they appear in fields.
        List<RenterResumeField> diffFields = new ArrayList<RenterResumeField>();

        Set<DesiredHousingType> sourceDHT, targetDHT;

        for (RenterResumeField field : fields) {

            switch (field) {
            case USER_NAME:
                // Two strings match when both count as empty by StringUtil.isEmpty, or both are
                // non-empty and equal; "a" against an empty value differs. Every text field below
                // follows the same rule.
                if (!(StringUtil.isEmpty(source.getName()) || StringUtil.isEmpty(target.getName())) && source.getName().equals(target.getName())
                        || (StringUtil.isEmpty(source.getName()) && StringUtil.isEmpty(target.getName()))) {
                    break;
                } else {
                    diffFields.add(RenterResumeField.USER_NAME);

                }
                break;
            case PHONE_NUMBER:
                if (!(StringUtil.isEmpty(source.getPhoneNumber()) || StringUtil.isEmpty(target.getPhoneNumber())) && source.getPhoneNumber().equals(target.getPhoneNumber())
                        || (StringUtil.isEmpty(source.getPhoneNumber()) && StringUtil.isEmpty(target.getPhoneNumber()))) {
                    break;
                } else {
                    diffFields.add(RenterResumeField.PHONE_NUMBER);
                }
                break;
            case EMAIL_ADDRESS:
                if (!(StringUtil.isEmpty(source.getEmail()) || StringUtil.isEmpty(target.getEmail())) && source.getEmail().equals(target.getEmail())
                        || (StringUtil.isEmpty(source.getEmail()) && StringUtil.isEmpty(target.getEmail()))) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.EMAIL_ADDRESS);
                }
                break;
            case SELF_DESCRIPTION:
                if (!(StringUtil.isEmpty(source.getSelfDescription()) || StringUtil.isEmpty(target.getSelfDescription())) && source.getSelfDescription().equals(target.getSelfDescription())
                        || (StringUtil.isEmpty(source.getSelfDescription()) && StringUtil.isEmpty(target.getSelfDescription()))) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.SELF_DESCRIPTION);
                }
                break;
            case CURRENT_HOUSING_POSTAL_CODE:
                if (!(StringUtil.isEmpty(source.getCurrentHousingPostalCode()) || StringUtil.isEmpty(target.getCurrentHousingPostalCode()))
                        && source.getCurrentHousingPostalCode().equals(target.getCurrentHousingPostalCode())
                        || (StringUtil.isEmpty(source.getCurrentHousingPostalCode()) && StringUtil.isEmpty(target.getCurrentHousingPostalCode()))) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.CURRENT_HOUSING_POSTAL_CODE);
                }
                break;
            case REASON_TO_MOVE_DESCRIPTION:
                if (!(StringUtil.isEmpty(source.getReasonToMove()) || StringUtil.isEmpty(target.getReasonToMove())) && source.getReasonToMove().equals(target.getReasonToMove())
                        || (StringUtil.isEmpty(source.getReasonToMove()) && StringUtil.isEmpty(target.getReasonToMove()))) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.REASON_TO_MOVE_DESCRIPTION);
                }
                break;
            case JOB_TITLE_DESCRIPTION:
                if (!(StringUtil.isEmpty(source.getJobTitle()) || StringUtil.isEmpty(target.getJobTitle())) && source.getJobTitle().equals(target.getJobTitle())
                        || (StringUtil.isEmpty(source.getJobTitle()) && StringUtil.isEmpty(target.getJobTitle()))) {
                    break;
                } else {
                    diffFields.add(RenterResumeField.JOB_TITLE_DESCRIPTION);
                }
                break;
            case EMPLOYER_DESCRIPTION:
                if (!(StringUtil.isEmpty(source.getEmployerDescription()) || StringUtil.isEmpty(target.getEmployerDescription())) && source.getEmployerDescription().equals(
                        target.getEmployerDescription())
                        || (StringUtil.isEmpty(source.getEmployerDescription()) && StringUtil.isEmpty(target.getEmployerDescription()))) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.EMPLOYER_DESCRIPTION);
                }
                break;
            case PAST_EMPLOYERS_DESCRIPTION:
                if (!(StringUtil.isEmpty(source.getPastEmployersDesc()) || StringUtil.isEmpty(target.getPastEmployersDesc())) && source.getPastEmployersDesc().equals(
                        target.getPastEmployersDesc())
                        || (StringUtil.isEmpty(source.getPastEmployersDesc()) && StringUtil.isEmpty(target.getPastEmployersDesc()))) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.PAST_EMPLOYERS_DESCRIPTION);
                }
                break;
            case HOUSEHOLD_SIZE: {
                // Int fields compare raw values, so -1 for never set and 0 count as different
                // here, even though isFieldUsed treats both as unset.
                if (source.getHouseholdSize() != target.getHouseholdSize()) {
                    diffFields.add(RenterResumeField.HOUSEHOLD_SIZE);
                }
                break;
            }
            case MONTHLY_INCOME_AMOUNT:
                if (source.getMonthlyIncome() != target.getMonthlyIncome()) {
                    diffFields.add(RenterResumeField.MONTHLY_INCOME_AMOUNT);
                }
                break;
            case BEDROOM_NUMBER_MIN:
                if (source.getMinBedroom() != target.getMinBedroom()) {
                    diffFields.add(RenterResumeField.BEDROOM_NUMBER_MIN);
                }
                break;
            case BEDROOM_NUMBER_MAX:
                if (source.getMaxBedroom() != target.getMaxBedroom()) {
                    diffFields.add(RenterResumeField.BEDROOM_NUMBER_MAX);
                }
                break;
            case CURRENT_HOUSING_TYPE:
                // Enum constants are compared by identity, which works because each constant has
                // one instance; null against a value differs.
                if (source.getCurrentHousingType() != target.getCurrentHousingType()) {
                    diffFields.add(RenterResumeField.CURRENT_HOUSING_TYPE);
                }
                break;
            case CREDIT_SCORE_TYPE: {
                if (source.getCreditScoreType() != target.getCreditScoreType()) {
                    diffFields.add(RenterResumeField.CREDIT_SCORE_TYPE);
                }
                break;
            }
            case MOVE_IN_PERIOD_TYPE:
                if (source.getMoveInPeriod() != target.getMoveInPeriod()) {
                    diffFields.add(RenterResumeField.MOVE_IN_PERIOD_TYPE);
                }
                break;
            case LEASE_DURATION_TYPE:
                if (source.getLeaseDuration() != target.getLeaseDuration()) {
                    diffFields.add(RenterResumeField.LEASE_DURATION_TYPE);
                }
                break;
            case PARKING_NEED_TYPE:
                if (source.getParkingNeed() != target.getParkingNeed()) {
                    diffFields.add(RenterResumeField.PARKING_NEED_TYPE);
                }
                break;
            case CURRENT_HOUSING_SINCE_DATE: {
                // Dates match when both are null or Calendar.equals holds. Calendar.equals
                // compares the instant and also calendar settings such as time zone.
                if ((source.getCurrentHousingSinceDate() != null && target.getCurrentHousingSinceDate() != null && source.getCurrentHousingSinceDate().equals(
                        target.getCurrentHousingSinceDate()))
                        || (source.getCurrentHousingSinceDate() == null && target.getCurrentHousingSinceDate() == null)) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.CURRENT_HOUSING_SINCE_DATE);
                }
                break;
            }
            case EMPLOYED_SINCE_DATE: {
                if ((source.getEmployedSinceDate() != null && target.getEmployedSinceDate() != null && source.getEmployedSinceDate().equals(target.getEmployedSinceDate()))
                        || (source.getEmployedSinceDate() == null && target.getEmployedSinceDate() == null)) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.EMPLOYED_SINCE_DATE);
                }
                break;
            }
            case DESIRED_HOUSING_TYPES: {
                // Sets are equal when their sizes match and every source entry is in target.
                // Example: for {HOUSE} against {CONDO} the sizes are equal, but HOUSE is missing
                // from target, so the field is added and the inner break leaves only the loop. A
                // null set against an empty one counts as different.
                sourceDHT = source.getDesiredHousingTypes();
                targetDHT = target.getDesiredHousingTypes();

                if ((sourceDHT == null && targetDHT == null)) {
                    break;
                }

                if (sourceDHT != null && targetDHT != null) {

                    if (sourceDHT.size() != targetDHT.size()) {
                        diffFields.add(RenterResumeField.DESIRED_HOUSING_TYPES);
                        break;

                    }

                    for (DesiredHousingType dht : sourceDHT) {

                        if (!targetDHT.contains(dht)) {
                            diffFields.add(RenterResumeField.DESIRED_HOUSING_TYPES);
                            break;
                        }
                    }
                } else {
                    diffFields.add(RenterResumeField.DESIRED_HOUSING_TYPES);
                }
                break;
            }

            case PETS:
                // Pets are always reported as different, without comparing the lists.
                diffFields.add(RenterResumeField.PETS);
                break;
            case REGIONS: {
                // Region lists use List.equals, so order and null entries matter: ["a", "b"]
                // differs from ["b", "a"], and [null] differs from an empty list.
                if ((source.getRegionIds() != null && target.getRegionIds() != null && source.getRegionIds().equals(target.getRegionIds()))
                        || (source.getRegionIds() == null && target.getRegionIds() == null)) {
                    break;
                } else {

                    diffFields.add(RenterResumeField.REGIONS);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid field name: " + field);

            }
        }
        return diffFields;
    }

    /**
     * Returns the spinner position for the given field, or 0 if the field has no spinner
     * or is not set. Year fields that are not set return the current year.
     */
    public static int getSpinnerField(RenterResumeField field, RenterResume renterResume) {
        // With no resume, every spinner gets position 0.
        if (renterResume == null) {
            return 0;
        }
        switch (field) {
        case HOUSEHOLD_SIZE:
            // Sizes and bedroom counts map straight to spinner positions, with the -1 sentinel
            // raised to 0.
            int householdSize = Math.max(renterResume.mHouseholdSize, 0);
            return householdSize;
        case BEDROOM_NUMBER_MIN:
            return Math.max(renterResume.getMinBedroom(), 0);
        case BEDROOM_NUMBER_MAX:
            return Math.max(renterResume.getMaxBedroom(), 0);
        case CURRENT_HOUSING_TYPE:
            // Inverse of the position mapping in updateField: ordinal + 1, so FAMILY (ordinal 2)
            // returns 3 and an unset value returns the "select one" position 0. The other enum
            // cases below follow the same rule.
            CurrentHousingType chType = renterResume.mCurrentHousingType;
            // Account for "select one"
            return chType != null ? chType.ordinal() + 1 : 0;
        case PARKING_NEED_TYPE:
            ParkingNeedType pNeedType = renterResume.mParkingNeed;
            // Account for "select one"
            return pNeedType != null ? pNeedType.ordinal() + 1 : 0;
        case CREDIT_SCORE_TYPE:
            CreditScoreType creditScore = renterResume.mCreditScoreType;
            // Account for "select one"
            return creditScore != null ? creditScore.ordinal() + 1 : 0;
        case MOVE_IN_PERIOD_TYPE:
            MoveInPeriod moveInPeriod = renterResume.mMoveInPeriod;
            // Account for "select one"
            return moveInPeriod != null ? moveInPeriod.ordinal() + 1 : 0;
        case LEASE_DURATION_TYPE:
            LeaseDuration leaseDuration = renterResume.mLeaseDuration;
            // Account for "select one"
            return leaseDuration != null ? leaseDuration.ordinal() + 1 : 0;
        case CURRENT_HOUSING_SINCE_DATE_MONTH:
            // Calendar months are 0-based, so the + 1 turns a March date into position 3 and
            // leaves position 0 for N/A. These are the same month values that updateCalendarField
            // receives.
            Calendar c = renterResume.getCurrentHousingSinceDate();
            if (c != null) {
                // Account for N/A in spinner
                return c.get(Calendar.MONTH) + 1;
            }
            return 0;

        case CURRENT_HOUSING_SINCE_DATE_YEAR:
            c = renterResume.getCurrentHousingSinceDate();
            if (c != null) {
                return c.get(Calendar.YEAR);
            }

            // Year cases return the year itself rather than a list position, and with no date they
            // return the current year.
            return Calendar.getInstance().get(Calendar.YEAR);

        case EMPLOYED_SINCE_DATE_MONTH:
            c = renterResume.getEmployedSinceDate();
            if (c != null) {
                // Account for N/A in spinner
                return c.get(Calendar.MONTH) + 1;
            }
            return 0;

        case EMPLOYED_SINCE_DATE_YEAR:
            c = renterResume.getEmployedSinceDate();

            if (c != null) {
                return c.get(Calendar.YEAR);
            }

            return Calendar.getInstance().get(Calendar.YEAR);

        // Text and list fields have no spinner and get 0.
        default:
            return 0;

        }
    }

    /**
     * Returns the text shown in the edit text for the given field, or an empty string
     * for fields without an edit text.
     */
    public static String getEditTextField(RenterResumeField field, RenterResume renterResume) {

        // With no resume, every text box is empty.
        if (renterResume == null) {
            return "";
        }

        switch (field) {
        case USER_NAME:
            // Text values are returned as stored and can be null when never set. Only monthly
            // income is converted: the -1 sentinel becomes empty text and 2500 becomes "2500".
            return renterResume.getName();
        case PHONE_NUMBER:
            return renterResume.getPhoneNumber();
        case MONTHLY_INCOME_AMOUNT:
            int monthlyIncome = renterResume.getMonthlyIncome();
            return monthlyIncome >= 0 ? Integer.toString(monthlyIncome) : "";
        case JOB_TITLE_DESCRIPTION:
            return renterResume.getJobTitle();
        case EMPLOYER_DESCRIPTION:
            return renterResume.getEmployerDescription();
        case PAST_EMPLOYERS_DESCRIPTION:
            return renterResume.getPastEmployersDesc();
        case REASON_TO_MOVE_DESCRIPTION:
            return renterResume.getReasonToMove();
        case CURRENT_HOUSING_POSTAL_CODE:
            return renterResume.mCurrentHousingPostalCode;
        // Spinner and list fields, and also email and self description, have no edit text here and
        // give an empty string.
        default:
            return "";
        }
    }

    /**
     * Returns the region id at position, or empty text when there is no resume, no list, or the
     * position is past the end. A null entry left by a removal comes back as null, not as empty
     * text.
     */
    public static String getRegionField(RenterResume resume, int position) {

        if (resume == null || resume.getRegionIds() == null || resume.getRegionIds().size() <= 0 || position > resume.getRegionIds().size() - 1) {
            return "";
        }

        return (String) resume.getRegionIds().toArray()[position];
    }
}
