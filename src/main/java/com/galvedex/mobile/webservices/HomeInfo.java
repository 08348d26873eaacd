package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;
import java.util.Objects;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import com.google.protobuf.Parser;

/**
 * Holder for the Home message type.
 */
public final class HomeInfo {

    /**
     * Read-only view shared by Home and its Builder.
     */
    public interface HomeOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        boolean hasZpid();
        int getZpid();
        boolean hasStreetAddress();
        String getStreetAddress();
        ByteString getStreetAddressBytes();
        boolean hasZipcode();
        String getZipcode();
        ByteString getZipcodeBytes();
        boolean hasCity();
        String getCity();
        ByteString getCityBytes();
        boolean hasState();
        String getState();
        ByteString getStateBytes();
        boolean hasLatitude();
        double getLatitude();
        boolean hasLongitude();
        double getLongitude();
        boolean hasPrice();
        double getPrice();
        boolean hasDateSold();
        long getDateSold();
        boolean hasDatePriceChanged();
        long getDatePriceChanged();
        boolean hasNewPrice();
        boolean getNewPrice();
        boolean hasBathrooms();
        double getBathrooms();
        boolean hasBedrooms();
        double getBedrooms();
        boolean hasLivingArea();
        double getLivingArea();
        boolean hasYearBuilt();
        int getYearBuilt();
        boolean hasLotSize();
        double getLotSize();
        boolean hasHomeType();
        HomeType getHomeType();
        boolean hasHomeStatus();
        HomeStatus getHomeStatus();
        boolean hasPhotoCount();
        int getPhotoCount();
        boolean hasImageLink();
        String getImageLink();
        ByteString getImageLinkBytes();
        boolean hasDaysOnZillow();
        int getDaysOnZillow();
        boolean hasIsFeatured();
        boolean getIsFeatured();
        boolean hasShouldHighlight();
        boolean getShouldHighlight();
        boolean hasBrokerId();
        int getBrokerId();
        boolean hasContactPhone();
        String getContactPhone();
        ByteString getContactPhoneBytes();
        boolean hasContactEmail();
        String getContactEmail();
        ByteString getContactEmailBytes();
        boolean hasRenovator();
        int getRenovator();
        boolean hasIsRentalWithBasePrice();
        boolean getIsRentalWithBasePrice();
        boolean hasGroupType();
        GroupType getGroupType();
        boolean hasGroupingId();
        int getGroupingId();
        boolean hasGroupingName();
        String getGroupingName();
        ByteString getGroupingNameBytes();
        boolean hasZestimate();
        int getZestimate();
        boolean hasRentZestimate();
        int getRentZestimate();
        boolean hasListingSubType();
        HomeTypes.ListingSubType getListingSubType();
        boolean hasSolTagline();
        String getSolTagline();
        ByteString getSolTaglineBytes();
        boolean hasOpenHouse();
        String getOpenHouse();
        ByteString getOpenHouseBytes();
        boolean hasPriceReduction();
        String getPriceReduction();
        ByteString getPriceReductionBytes();
        boolean hasPriceSuffix();
        String getPriceSuffix();
        ByteString getPriceSuffixBytes();
        boolean hasIsUnmappable();
        boolean getIsUnmappable();
        boolean hasTitle();
        String getTitle();
        ByteString getTitleBytes();
        boolean hasRentalDateAvailable();
        long getRentalDateAvailable();
        boolean hasRentZestimateRangeHigh();
        int getRentZestimateRangeHigh();
        boolean hasRentZestimateRangeLow();
        int getRentZestimateRangeLow();
        boolean hasRentalLeaseTerm();
        int getRentalLeaseTerm();
        boolean hasRentalPetsFlags();
        int getRentalPetsFlags();
        boolean hasRentalUtilitiesFlags();
        int getRentalUtilitiesFlags();
        boolean hasDescription();
        String getDescription();
        ByteString getDescriptionBytes();
        boolean hasRentalDepositsAndFees();
        String getRentalDepositsAndFees();
        ByteString getRentalDepositsAndFeesBytes();
        boolean hasFavoriteNote();
        PropertyNoteListResults.PropertyNote getFavoriteNote();
        boolean hasContactImageUrl();
        String getContactImageUrl();
        ByteString getContactImageUrlBytes();
        boolean hasContactName();
        String getContactName();
        ByteString getContactNameBytes();
        boolean hasBrokerageName();
        String getBrokerageName();
        ByteString getBrokerageNameBytes();
        boolean hasYahooShareLink();
        String getYahooShareLink();
        ByteString getYahooShareLinkBytes();
        boolean hasRentalAmenitiesFlags();
        int getRentalAmenitiesFlags();
        boolean hasUploadedPhotoCount();
        int getUploadedPhotoCount();
        boolean hasPropertyState();
        PersonalizedProperty.PropertyState getPropertyState();
        boolean hasMediumImageLink();
        String getMediumImageLink();
        ByteString getMediumImageLinkBytes();
        boolean hasIsPreforeclosureAuction();
        boolean getIsPreforeclosureAuction();
        boolean hasHomeStatusForHDP();
        HomeStatus getHomeStatusForHDP();
        boolean hasPriceForHDP();
        double getPriceForHDP();
        boolean hasFestimate();
        int getFestimate();
        boolean hasNotification();
        HomeInfoPropertyNotification.HomeInfoNotification getNotification();
        boolean hasRentalInfo();
        RentalInfo.RentalPropertyInfo getRentalInfo();
        boolean hasOpenHouseInfo();
        OpenHouseDetails.OpenHouseInfo getOpenHouseInfo();
        boolean hasPriceChange();
        int getPriceChange();
        boolean hasCamoSourceZpid();
        int getCamoSourceZpid();
        boolean hasImageIsGeneratedPhoto();
        boolean getImageIsGeneratedPhoto();
        boolean hasComingSoonOnMarketDate();
        long getComingSoonOnMarketDate();
        boolean hasIsRefreshed();
        boolean getIsRefreshed();
        boolean hasIsListingOwnedByCurrentSignedInAgent();
        boolean getIsListingOwnedByCurrentSignedInAgent();
        boolean hasTimeOnZillow();
        long getTimeOnZillow();
        boolean hasIsListingClaimedByCurrentSignedInUser();
        boolean getIsListingClaimedByCurrentSignedInUser();
        boolean hasSavedDate();
        long getSavedDate();
        boolean hasRentalRefreshTime();
        long getRentalRefreshTime();
        boolean hasHiResImageLink();
        String getHiResImageLink();
        ByteString getHiResImageLinkBytes();
        boolean hasWatchImageLink();
        String getWatchImageLink();
        ByteString getWatchImageLinkBytes();
        boolean hasContactPhoneExtension();
        String getContactPhoneExtension();
        ByteString getContactPhoneExtensionBytes();
        boolean hasLotId();
        int getLotId();
        boolean hasUniqueHomeUrl();
        String getUniqueHomeUrl();
        ByteString getUniqueHomeUrlBytes();
        boolean hasImages();
        PropertyImageListResults.PropertyImageList getImages();
        boolean hasListingAccount();
        ListingAccount getListingAccount();
        boolean hasListingProvidedBySource();
        String getListingProvidedBySource();
        ByteString getListingProvidedBySourceBytes();
        boolean hasMlsId();
        String getMlsId();
        ByteString getMlsIdBytes();
        boolean hasViewsSincePosting();
        int getViewsSincePosting();
        boolean hasTvImageLink();
        String getTvImageLink();
        ByteString getTvImageLinkBytes();
        boolean hasTvCollectionImageLink();
        String getTvCollectionImageLink();
        ByteString getTvCollectionImageLinkBytes();
        boolean hasTvHighResImageLink();
        String getTvHighResImageLink();
        ByteString getTvHighResImageLinkBytes();
        boolean hasCommuteTime();
        int getCommuteTime();
        boolean hasVideoCount();
        int getVideoCount();
        boolean hasZillowHasRightsToImages();
        boolean getZillowHasRightsToImages();
        boolean hasLotId64();
        long getLotId64();
        boolean hasProviderListingID();
        String getProviderListingID();
        ByteString getProviderListingIDBytes();
        boolean hasHoaFee();
        double getHoaFee();
        boolean hasNewConstructionType();
        NewConstructionType getNewConstructionType();
        boolean hasDesktopWebHdpImageLink();
        String getDesktopWebHdpImageLink();
        ByteString getDesktopWebHdpImageLinkBytes();
        boolean hasClaimType();
        int getClaimType();
        boolean hasIsNonOwnerOccupied();
        boolean getIsNonOwnerOccupied();
        boolean hasSubmittedLandlordUpsell();
        boolean getSubmittedLandlordUpsell();
        boolean hasBuilderPromotionInfo();
        NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo();
        boolean hasHomeDetailsUri();
        String getHomeDetailsUri();
        ByteString getHomeDetailsUriBytes();
        boolean hasStreetviewImageLink();
        String getStreetviewImageLink();
        ByteString getStreetviewImageLinkBytes();
        boolean hasSatelliteImageLink();
        String getSatelliteImageLink();
        ByteString getSatelliteImageLinkBytes();
        boolean hasStreetviewMetadataUrl();
        String getStreetviewMetadataUrl();
        ByteString getStreetviewMetadataUrlBytes();
        boolean hasHasVRModel();
        boolean getHasVRModel();
        boolean hasHideZestimate();
        boolean getHideZestimate();
        boolean hasIsPremierBuilder();
        boolean getIsPremierBuilder();
        boolean hasIsZillowOwned();
        boolean getIsZillowOwned();
        boolean hasCurrency();
        CurrencyType getCurrency();
        boolean hasCountry();
        CountryCode getCountry();
        boolean hasContingentListingType();
        ContingentListingType getContingentListingType();
        boolean hasRecommendationInfo();
        Recommendation.RecommendationInfo getRecommendationInfo();
        boolean hasTaxAssessedValue();
        double getTaxAssessedValue();
        boolean hasIsTourItNowHome();
        boolean getIsTourItNowHome();
        boolean hasTourItNowHomeFormattedShowingTimes();
        String getTourItNowHomeFormattedShowingTimes();
        ByteString getTourItNowHomeFormattedShowingTimesBytes();
        boolean hasHomeInfoDetails();
        HomeInfoDetails.HomeInfoDetail getHomeInfoDetails();
        boolean hasStreetAddressOnly();
        String getStreetAddressOnly();
        ByteString getStreetAddressOnlyBytes();
        boolean hasUnit();
        String getUnit();
        ByteString getUnitBytes();
        boolean hasMoveInReady();
        boolean getMoveInReady();
        boolean hasLotAreaValue();
        double getLotAreaValue();
        boolean hasLotAreaUnit();
        String getLotAreaUnit();
        ByteString getLotAreaUnitBytes();
    }

    public static final class Home extends
            GeneratedMessageLite<Home, Home.Builder> implements
            HomeOrBuilder {
        /**
         * Each bit records whether one optional field has been set, independent of its value.
         * clear* drops the bit and resets the value; set* raises it.
         */
        private int bitField0_;
        private int bitField1_;

        private double lotSize_;
        private void setLotSize(double value) {
            // Setting the value and raising the bit are one step. There is no way here to change
            // lotSize_ without also marking it present.
            bitField0_ |= 0x00008000;
            lotSize_ = value;
        }
        private void clearLotSize() {
            // ANDing with the complement clears only this field's bit and leaves every other
            // presence bit as it was.
            bitField0_ = (bitField0_ & ~0x00008000);
            lotSize_ = 0D;
        }
    
        private int homeType_;
        @Override
        public boolean hasHomeType() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        @Override
        public HomeType getHomeType() {
            // forNumber returns null for a number the enum does not define. The getter then
            // reports HOME_TYPE_UNKNOWN, while homeType_ still holds the raw number.
            HomeType result = HomeType.forNumber(homeType_);
            return result == null ? HomeType.HOME_TYPE_UNKNOWN : result;
        }
        private void setHomeType(HomeType value) {
            // getClass() serves as the null check. A null argument throws NullPointerException
            // before the presence bit or the stored number changes, so a failed set leaves the
            // field as it was.
            value.getClass();
        bitField0_ |= 0x00010000;
            homeType_ = value.getNumber();
        }
        private void clearHomeType() {
            // Clearing stores 0, and getHomeType() resolves that through forNumber like any other
            // stored number.
            bitField0_ = (bitField0_ & ~0x00010000);
            homeType_ = 0;
        }
    
        private int homeStatus_;
        @Override
        public boolean hasHomeStatus() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        @Override
        public HomeStatus getHomeStatus() {
            // Same fallback as homeType: undefined numbers read as STATUS_UNKNOWN, while the
            // stored int is kept unchanged.
            HomeStatus result = HomeStatus.forNumber(homeStatus_);
            return result == null ? HomeStatus.STATUS_UNKNOWN : result;
        }
        private void setHomeStatus(HomeStatus value) {
            // The null check precedes the bit change, as in setHomeType.
            value.getClass();
        bitField0_ |= 0x00020000;
            homeStatus_ = value.getNumber();
        }
        private void clearHomeStatus() {
            bitField0_ = (bitField0_ & ~0x00020000);
            homeStatus_ = 0;
        }
    
        private int photoCount_;
        @Override
        public boolean hasPhotoCount() {
            // Presence and value are separate. After setPhotoCount(0), hasPhotoCount() is true and
            // getPhotoCount() is 0. After clearPhotoCount(), has is false and get is also 0. Only
            // has* tells the two cases apart.
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        @Override
        public int getPhotoCount() {
            return photoCount_;
        }
        private void setPhotoCount(int value) {
            bitField0_ |= 0x00040000;
            photoCount_ = value;
        }
        private void clearPhotoCount() {
            bitField0_ = (bitField0_ & ~0x00040000);
            photoCount_ = 0;
        }
    
        private String imageLink_ = "";
        @Override
        public boolean hasImageLink() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        @Override
        public String getImageLink() {
            return imageLink_;
        }
        @Override
        public ByteString getImageLinkBytes() {
            // A new ByteString is encoded on every call. Callers that need the bytes repeatedly
            // should keep the result.
            return ByteString.copyFromUtf8(imageLink_);
        }
        private void setImageLink(String value) {
            value.getClass();
        bitField0_ |= 0x00080000;
        imageLink_ = value;
        }
        private void clearImageLink() {
            bitField0_ = (bitField0_ & ~0x00080000);
            // The cleared value comes from the default instance rather than a literal, so a
            // cleared field reads the same as one never set.
            imageLink_ = getDefaultInstance().getImageLink();
        }
        /**
         * The bytes are decoded once here. The stored form is a String, and getImageLinkBytes
         * re-encodes it.
         */
        private void setImageLinkBytes(ByteString value) {
            value.getClass();
        bitField0_ |= 0x00080000;
            // toStringUtf8 decodes leniently. Malformed UTF-8 is replaced rather than rejected, so
            // getImageLinkBytes() may not return the bytes passed in.
            imageLink_ = value.toStringUtf8();
        }
    
        private int daysOnZillow_;
        @Override
        public boolean hasDaysOnZillow() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        @Override
        public int getDaysOnZillow() {
            return daysOnZillow_;
        }
        private void setDaysOnZillow(int value) {
            bitField0_ |= 0x00100000;
            daysOnZillow_ = value;
        }
        private void clearDaysOnZillow() {
            bitField0_ = (bitField0_ & ~0x00100000);
            daysOnZillow_ = 0;
        }
    
        /**
         * A boolean whose getter returns false both when unset and when set to false.
         * hasIsFeatured() separates the two.
         */
        private boolean isFeatured_;
        @Override
        public boolean hasIsFeatured() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        @Override
        public boolean getIsFeatured() {
            return isFeatured_;
        }
        private void setIsFeatured(boolean value) {
            bitField0_ |= 0x00200000;
            isFeatured_ = value;
        }
        private void clearIsFeatured() {
            bitField0_ = (bitField0_ & ~0x00200000);
            isFeatured_ = false;
        }
    
        private boolean shouldHighlight_;
        @Override
        public boolean hasShouldHighlight() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        @Override
        public boolean getShouldHighlight() {
            return shouldHighlight_;
        }
        private void setShouldHighlight(boolean value) {
            bitField0_ |= 0x00400000;
            shouldHighlight_ = value;
        }
        private void clearShouldHighlight() {
            bitField0_ = (bitField0_ & ~0x00400000);
            shouldHighlight_ = false;
        }
    
        private int brokerId_;
        @Override
        public boolean hasBrokerId() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        @Override
        public int getBrokerId() {
            return brokerId_;
        }
        private void setBrokerId(int value) {
            bitField0_ |= 0x00800000;
            brokerId_ = value;
        }
        private void clearBrokerId() {
            bitField0_ = (bitField0_ & ~0x00800000);
            brokerId_ = 0;
        }
    
        private String contactPhone_ = "";
        @Override
        public boolean hasContactPhone() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        @Override
        public String getContactPhone() {
            return contactPhone_;
        }
        @Override
        public ByteString getContactPhoneBytes() {
            return ByteString.copyFromUtf8(contactPhone_);
        }
        private void setContactPhone(String value) {
            value.getClass();
        bitField0_ |= 0x01000000;
        contactPhone_ = value;
        }
        private void clearContactPhone() {
            bitField0_ = (bitField0_ & ~0x01000000);
            contactPhone_ = getDefaultInstance().getContactPhone();
        }
        /**
         * The bytes are decoded once into a String. Malformed input is replaced rather than
         * rejected, as with the image link.
         */
        private void setContactPhoneBytes(ByteString value) {
            value.getClass();
        bitField0_ |= 0x01000000;
            contactPhone_ = value.toStringUtf8();
        }
    
        private String contactEmail_ = "";
        @Override
        public boolean hasContactEmail() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        @Override
        public String getContactEmail() {
            return contactEmail_;
        }
        @Override
        public ByteString getContactEmailBytes() {
            return ByteString.copyFromUtf8(contactEmail_);
        }
        private void setContactEmail(String value) {
            value.getClass();
        bitField0_ |= 0x02000000;
        contactEmail_ = value;
        }
        private void clearContactEmail() {
            bitField0_ = (bitField0_ & ~0x02000000);
            contactEmail_ = getDefaultInstance().getContactEmail();
        }
        /**
         * The bytes are decoded once into a String. Malformed input is replaced rather than
         * rejected, as with the image link.
         */
        private void setContactEmailBytes(ByteString value) {
            value.getClass();
        bitField0_ |= 0x02000000;
            contactEmail_ = value.toStringUtf8();
        }
    
        private int renovator_;
        @Override
        public boolean hasRenovator() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        @Override
        public int getRenovator() {
            return renovator_;
        }
        private void setRenovator(int value) {
            bitField0_ |= 0x04000000;
            renovator_ = value;
        }
        private void clearRenovator() {
            bitField0_ = (bitField0_ & ~0x04000000);
            renovator_ = 0;
        }
    
        /**
         * Same as the other booleans: false is ambiguous without hasIsRentalWithBasePrice().
         */
        private boolean isRentalWithBasePrice_;
        @Override
        public boolean hasIsRentalWithBasePrice() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        @Override
        public boolean getIsRentalWithBasePrice() {
            return isRentalWithBasePrice_;
        }
        private void setIsRentalWithBasePrice(boolean value) {
            bitField0_ |= 0x08000000;
            isRentalWithBasePrice_ = value;
        }
        private void clearIsRentalWithBasePrice() {
            bitField0_ = (bitField0_ & ~0x08000000);
            isRentalWithBasePrice_ = false;
        }
    
        private int groupType_;
        @Override
        public boolean hasGroupType() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        @Override
        public GroupType getGroupType() {
            // Same fallback as homeType: undefined numbers read as GROUP_TYPE_UNKNOWN, while the
            // stored int is kept unchanged.
            GroupType result = GroupType.forNumber(groupType_);
            return result == null ? GroupType.GROUP_TYPE_UNKNOWN : result;
        }
        private void setGroupType(GroupType value) {
            // The null check precedes the bit change, as in setHomeType.
            value.getClass();
        bitField0_ |= 0x10000000;
            groupType_ = value.getNumber();
        }
        private void clearGroupType() {
            bitField0_ = (bitField0_ & ~0x10000000);
            groupType_ = 0;
        }
    
        private int groupingId_;
        @Override
        public boolean hasGroupingId() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        @Override
        public int getGroupingId() {
            return groupingId_;
        }
        private void setGroupingId(int value) {
            bitField0_ |= 0x20000000;
            groupingId_ = value;
        }
        private void clearGroupingId() {
            bitField0_ = (bitField0_ & ~0x20000000);
            groupingId_ = 0;
        }
    
        private String groupingName_ = "";
        @Override
        public boolean hasGroupingName() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        @Override
        public String getGroupingName() {
            return groupingName_;
        }
        @Override
        public ByteString getGroupingNameBytes() {
            return ByteString.copyFromUtf8(groupingName_);
        }
        private void setGroupingName(String value) {
            value.getClass();
        bitField0_ |= 0x40000000;
        groupingName_ = value;
        }
        private void clearGroupingName() {
            bitField0_ = (bitField0_ & ~0x40000000);
            groupingName_ = getDefaultInstance().getGroupingName();
        }
        /**
         * The bytes are decoded once into a String. Malformed input is replaced rather than
         * rejected, as with the image link.
         */
        private void setGroupingNameBytes(ByteString value) {
            value.getClass();
        bitField0_ |= 0x40000000;
            groupingName_ = value.toStringUtf8();
        }
    
        private int zestimate_;
        @Override
        public boolean hasZestimate() {
            // 0x80000000 is the int sign bit, so the mask equals Integer.MIN_VALUE. The equality
            // test still works, but a "> 0" test on the masked value would report the field as
            // never set.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        @Override
        public int getZestimate() {
            return zestimate_;
        }
        private void setZestimate(int value) {
            bitField0_ |= 0x80000000;
            zestimate_ = value;
        }
        private void clearZestimate() {
            bitField0_ = (bitField0_ & ~0x80000000);
            zestimate_ = 0;
        }
    
        private int rentZestimate_;
        @Override
        public boolean hasRentZestimate() {
            // bitField0_ has run out of bits with zestimate at the top bit, so presence continues
            // from bit 0 of bitField1_. Every field owns exactly one bit across the two words.
            // Sharing a bit would make one field's has* and clear* affect another.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getRentZestimate() {
            return rentZestimate_;
        }
        private void setRentZestimate(int value) {
            bitField1_ |= 0x00000001;
            rentZestimate_ = value;
        }
        private void clearRentZestimate() {
            bitField1_ = (bitField1_ & ~0x00000001);
            rentZestimate_ = 0;
        }
    
        private HomeTypes.ListingSubType listingSubType_;
        @Override
        public boolean hasListingSubType() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        @Override
        public HomeTypes.ListingSubType getListingSubType() {
            // Absent is stored as null, but callers never see null. They get the default instance
            // and must use hasListingSubType() to tell absent from empty.
            return listingSubType_ == null ? HomeTypes.ListingSubType.getDefaultInstance() : listingSubType_;
        }
        private void setListingSubType(HomeTypes.ListingSubType value) {
            // The null check precedes both the assignment and the bit change, so a null leaves the
            // field untouched.
            value.getClass();
        // Here the value is stored before the bit is raised, the reverse of the scalar setters.
        // Both complete within the method, so the order does not change the observable result.
        listingSubType_ = value;
            bitField1_ |= 0x00000002;
        }
        private void setListingSubType(
                HomeTypes.ListingSubType.Builder builderForValue) {
            // build() runs before the bit is raised. If it throws, neither the field nor its
            // presence bit changes.
            listingSubType_ = builderForValue.build();
            bitField1_ |= 0x00000002;}
        /**
         * Merging into an absent field or the shared default instance just stores value itself,
         * skipping the builder. Otherwise the current fields are copied into a builder and value's
         * set fields overlay them. buildPartial skips the initialization check that build() would
         * apply.
         */
        private void mergeListingSubType(HomeTypes.ListingSubType value) {
        if (listingSubType_ != null &&
            listingSubType_ != HomeTypes.ListingSubType.getDefaultInstance()) {
        listingSubType_ =
        HomeTypes.ListingSubType.newBuilder(listingSubType_).mergeFrom(value).buildPartial();
        } else {
        listingSubType_ = value;
        }
        // The bit is raised even when only the else branch ran, so after any merge
        // hasListingSubType() is true.
        bitField1_ |= 0x00000002;
        }
        private void clearListingSubType() {
            // Clearing stores null rather than the default instance, so the getter's fallback
            // applies again and a later merge takes the direct-assignment path.
            listingSubType_ = null;
            bitField1_ = (bitField1_ & ~0x00000002);
        }
    
        private String solTagline_ = "";
        @Override
        public boolean hasSolTagline() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        @Override
        public String getSolTagline() {
            return solTagline_;
        }
        @Override
        public ByteString getSolTaglineBytes() {
            return ByteString.copyFromUtf8(solTagline_);
        }
        private void setSolTagline(String value) {
            value.getClass();
        bitField1_ |= 0x00000004;
        solTagline_ = value;
        }
        private void clearSolTagline() {
            bitField1_ = (bitField1_ & ~0x00000004);
            solTagline_ = getDefaultInstance().getSolTagline();
        }
        private void setSolTaglineBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00000004;
            solTagline_ = value.toStringUtf8();
        }
    
        private String openHouse_ = "";
        @Override
        public boolean hasOpenHouse() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        @Override
        public String getOpenHouse() {
            return openHouse_;
        }
        @Override
        public ByteString getOpenHouseBytes() {
            return ByteString.copyFromUtf8(openHouse_);
        }
        private void setOpenHouse(String value) {
            value.getClass();
        bitField1_ |= 0x00000008;
        openHouse_ = value;
        }
        private void clearOpenHouse() {
            bitField1_ = (bitField1_ & ~0x00000008);
            openHouse_ = getDefaultInstance().getOpenHouse();
        }
        private void setOpenHouseBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00000008;
            openHouse_ = value.toStringUtf8();
        }
    
        private String priceReduction_ = "";
        @Override
        public boolean hasPriceReduction() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
        @Override
        public String getPriceReduction() {
            return priceReduction_;
        }
        @Override
        public ByteString getPriceReductionBytes() {
            return ByteString.copyFromUtf8(priceReduction_);
        }
        private void setPriceReduction(String value) {
            value.getClass();
        bitField1_ |= 0x00000010;
        priceReduction_ = value;
        }
        private void clearPriceReduction() {
            bitField1_ = (bitField1_ & ~0x00000010);
            priceReduction_ = getDefaultInstance().getPriceReduction();
        }
        private void setPriceReductionBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00000010;
            priceReduction_ = value.toStringUtf8();
        }
    
        private String priceSuffix_ = "";
        @Override
        public boolean hasPriceSuffix() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }
        @Override
        public String getPriceSuffix() {
            return priceSuffix_;
        }
        @Override
        public ByteString getPriceSuffixBytes() {
            return ByteString.copyFromUtf8(priceSuffix_);
        }
        private void setPriceSuffix(String value) {
            value.getClass();
        bitField1_ |= 0x00000020;
        priceSuffix_ = value;
        }
        private void clearPriceSuffix() {
            bitField1_ = (bitField1_ & ~0x00000020);
            priceSuffix_ = getDefaultInstance().getPriceSuffix();
        }
        private void setPriceSuffixBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00000020;
            priceSuffix_ = value.toStringUtf8();
        }
    
        /**
         * Same as the other booleans: false is ambiguous without hasIsUnmappable().
         */
        private boolean isUnmappable_;
        @Override
        public boolean hasIsUnmappable() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }
        @Override
        public boolean getIsUnmappable() {
            return isUnmappable_;
        }
        private void setIsUnmappable(boolean value) {
            bitField1_ |= 0x00000040;
            isUnmappable_ = value;
        }
        private void clearIsUnmappable() {
            bitField1_ = (bitField1_ & ~0x00000040);
            isUnmappable_ = false;
        }
    
        private String title_ = "";
        @Override
        public boolean hasTitle() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }
        @Override
        public String getTitle() {
            return title_;
        }
        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }
        private void setTitle(String value) {
            value.getClass();
        bitField1_ |= 0x00000080;
        title_ = value;
        }
        private void clearTitle() {
            bitField1_ = (bitField1_ & ~0x00000080);
            title_ = getDefaultInstance().getTitle();
        }
        private void setTitleBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00000080;
            title_ = value.toStringUtf8();
        }
    
        /**
         * A long field. Its cleared value is 0L, which get* also returns when the field was never
         * set.
         */
        private long rentalDateAvailable_;
        @Override
        public boolean hasRentalDateAvailable() {
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }
        @Override
        public long getRentalDateAvailable() {
            return rentalDateAvailable_;
        }
        private void setRentalDateAvailable(long value) {
            bitField1_ |= 0x00000100;
            rentalDateAvailable_ = value;
        }
        private void clearRentalDateAvailable() {
            bitField1_ = (bitField1_ & ~0x00000100);
            rentalDateAvailable_ = 0L;
        }
    
        /**
         * The high and low range values are stored independently. Nothing here requires low to be
         * at most high or both to be set together.
         */
        private int rentZestimateRangeHigh_;
        @Override
        public boolean hasRentZestimateRangeHigh() {
            return ((bitField1_ & 0x00000200) == 0x00000200);
        }
        @Override
        public int getRentZestimateRangeHigh() {
            return rentZestimateRangeHigh_;
        }
        private void setRentZestimateRangeHigh(int value) {
            bitField1_ |= 0x00000200;
            rentZestimateRangeHigh_ = value;
        }
        private void clearRentZestimateRangeHigh() {
            bitField1_ = (bitField1_ & ~0x00000200);
            rentZestimateRangeHigh_ = 0;
        }
    
        private int rentZestimateRangeLow_;
        @Override
        public boolean hasRentZestimateRangeLow() {
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }
        @Override
        public int getRentZestimateRangeLow() {
            return rentZestimateRangeLow_;
        }
        private void setRentZestimateRangeLow(int value) {
            bitField1_ |= 0x00000400;
            rentZestimateRangeLow_ = value;
        }
        private void clearRentZestimateRangeLow() {
            bitField1_ = (bitField1_ & ~0x00000400);
            rentZestimateRangeLow_ = 0;
        }
    
        private int rentalLeaseTerm_;
        @Override
        public boolean hasRentalLeaseTerm() {
            return ((bitField1_ & 0x00000800) == 0x00000800);
        }
        @Override
        public int getRentalLeaseTerm() {
            return rentalLeaseTerm_;
        }
        private void setRentalLeaseTerm(int value) {
            bitField1_ |= 0x00000800;
            rentalLeaseTerm_ = value;
        }
        private void clearRentalLeaseTerm() {
            bitField1_ = (bitField1_ & ~0x00000800);
            rentalLeaseTerm_ = 0;
        }
    
        /**
         * The int is stored exactly as given. No bits are masked or checked here.
         */
        private int rentalPetsFlags_;
        @Override
        public boolean hasRentalPetsFlags() {
            return ((bitField1_ & 0x00001000) == 0x00001000);
        }
        @Override
        public int getRentalPetsFlags() {
            return rentalPetsFlags_;
        }
        private void setRentalPetsFlags(int value) {
            bitField1_ |= 0x00001000;
            rentalPetsFlags_ = value;
        }
        private void clearRentalPetsFlags() {
            bitField1_ = (bitField1_ & ~0x00001000);
            rentalPetsFlags_ = 0;
        }
    
        /**
         * The int is stored exactly as given. No bits are masked or checked here.
         */
        private int rentalUtilitiesFlags_;
        @Override
        public boolean hasRentalUtilitiesFlags() {
            return ((bitField1_ & 0x00002000) == 0x00002000);
        }
        @Override
        public int getRentalUtilitiesFlags() {
            return rentalUtilitiesFlags_;
        }
        private void setRentalUtilitiesFlags(int value) {
            bitField1_ |= 0x00002000;
            rentalUtilitiesFlags_ = value;
        }
        private void clearRentalUtilitiesFlags() {
            bitField1_ = (bitField1_ & ~0x00002000);
            rentalUtilitiesFlags_ = 0;
        }
    
        private String description_ = "";
        @Override
        public boolean hasDescription() {
            return ((bitField1_ & 0x00004000) == 0x00004000);
        }
        @Override
        public String getDescription() {
            return description_;
        }
        @Override
        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(description_);
        }
        private void setDescription(String value) {
            value.getClass();
        bitField1_ |= 0x00004000;
        description_ = value;
        }
        private void clearDescription() {
            bitField1_ = (bitField1_ & ~0x00004000);
            description_ = getDefaultInstance().getDescription();
        }
        private void setDescriptionBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00004000;
            description_ = value.toStringUtf8();
        }
    
        private String rentalDepositsAndFees_ = "";
        @Override
        public boolean hasRentalDepositsAndFees() {
            return ((bitField1_ & 0x00008000) == 0x00008000);
        }
        @Override
        public String getRentalDepositsAndFees() {
            return rentalDepositsAndFees_;
        }
        @Override
        public ByteString getRentalDepositsAndFeesBytes() {
            return ByteString.copyFromUtf8(rentalDepositsAndFees_);
        }
        private void setRentalDepositsAndFees(String value) {
            value.getClass();
        bitField1_ |= 0x00008000;
        rentalDepositsAndFees_ = value;
        }
        private void clearRentalDepositsAndFees() {
            bitField1_ = (bitField1_ & ~0x00008000);
            rentalDepositsAndFees_ = getDefaultInstance().getRentalDepositsAndFees();
        }
        private void setRentalDepositsAndFeesBytes(ByteString value) {
            value.getClass();
        bitField1_ |= 0x00008000;
            rentalDepositsAndFees_ = value.toStringUtf8();
        }
    
        /**
         * Tests presence bit 0x00010000 of bitField1_. That bit must not be reused by any other
         * field.
         */
        @Override
        public boolean hasFavoriteNote() {
            return ((bitField1_ & 0x00010000) == 0x00010000);
        }

        /**
         * Scalar fields keep their type's default until set. Read each one together with its
         * presence bit, because a stored 0, 0L, 0D or false looks the same whether set or not.
         */
        private boolean isRefreshed_;

        private double priceForHDP_;

        private int homeStatusForHDP_;

        private boolean isPreforeclosureAuction_;

        private boolean isListingClaimedByCurrentSignedInUser_;

        private boolean isListingOwnedByCurrentSignedInAgent_;

        private boolean imageIsGeneratedPhoto_;

        private long timeOnZillow_;

        private long comingSoonOnMarketDate_;

        private int rentalAmenitiesFlags_;

        private int priceChange_;

        private int uploadedPhotoCount_;

        private int festimate_;

        private int camoSourceZpid_;

        private long rentalRefreshTime_;

        private long savedDate_;

        /**
         * Message-typed fields stay null while unset or cleared. Their getters substitute the
         * type's default instance.
         */
        private PersonalizedProperty.PropertyState propertyState_;

        private HomeInfoPropertyNotification.HomeInfoNotification notification_;

        private PropertyNoteListResults.PropertyNote favoriteNote_;

        private OpenHouseDetails.OpenHouseInfo openHouseInfo_;

        private RentalInfo.RentalPropertyInfo rentalInfo_;

        @Override
        public PropertyNoteListResults.PropertyNote getFavoriteNote() {
            // Never returns null; an unset field reads as the shared default instance, so the
            // returned value alone cannot show whether the field was set.
            return favoriteNote_ == null ? com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNote.getDefaultInstance() : favoriteNote_;
        }
        private void setFavoriteNote(PropertyNoteListResults.PropertyNote value) {
            // Checking before the write means a null argument throws with both the field and the
            // bit left unchanged.
            Objects.requireNonNull(value);
            favoriteNote_ = value;
            bitField1_ |= 0x00010000;
        }
        private void setFavoriteNote(
                PropertyNoteListResults.PropertyNote.Builder builderForValue) {
            // A null builder throws on build(), before the presence bit is touched. build() checks
            // that the message is initialized, unlike the buildPartial() in the merge path.
            favoriteNote_ = builderForValue.build();
            bitField1_ |= 0x00010000;
        }
        private void mergeFavoriteNote(PropertyNoteListResults.PropertyNote value) {
            // Identity comparison against the shared default instance. A field that is null or
            // still the default is replaced outright, because merging into it would add nothing.
            // Otherwise the current value is copied into a builder and the argument's set fields
            // overwrite or extend it. buildPartial() skips the required-field check, so a merged
            // result is kept even if it is incomplete.
            if (favoriteNote_ != null &&
                    favoriteNote_ != com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNote.getDefaultInstance()) {
                favoriteNote_ =
                    com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNote.newBuilder(favoriteNote_).mergeFrom(value).buildPartial();
            } else {
                favoriteNote_ = value;
            }
            // The bit is set after any merge, even when the result equals the default instance, so
            // presence reports the field as set.
            bitField1_ |= 0x00010000;
        }
        private void clearFavoriteNote() {
            // Storing null rather than the default instance lets the getter fall back to the
            // default and sends the next merge down its replace branch.
            favoriteNote_ = null;
            bitField1_ = (bitField1_ & ~0x00010000);
        }


        @Override
        public boolean hasContactImageUrl() {
            // Bit 0x00020000 of bitField1_ belongs only to contactImageUrl. Its has, set and clear
            // methods must all use the same mask, or presence of a neighbouring field flips
            // instead.
            return ((bitField1_ & 0x00020000) == 0x00020000);
        }
        @Override
        public String getContactImageUrl() {
            return contactImageUrl_;
        }
        @Override
        public com.google.protobuf.ByteString
            getContactImageUrlBytes() {
            // Encodes again on every call. The String is the stored form, so each bytes read costs
            // a fresh copy.
            return com.google.protobuf.ByteString.copyFromUtf8(contactImageUrl_);
        }
        private void setContactImageUrl(
                String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00020000;
            contactImageUrl_ = value;
        }
        private void clearContactImageUrl() {
            bitField1_ = (bitField1_ & ~0x00020000);
            // Restores the default instance's value, the same one the field starts with, so a
            // cleared field matches a fresh message. Example: with bitField1_ = 0x00030000
            // (favoriteNote and contactImageUrl set), clearing gives 0x00010000 and favoriteNote
            // keeps its bit.
            contactImageUrl_ = getDefaultInstance().getContactImageUrl();
        }
        private void setContactImageUrlBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00020000;
            // The bytes are decoded as UTF-8. toStringUtf8 replaces malformed sequences instead of
            // rejecting them, so reading the bytes back can differ from the input.
            contactImageUrl_ = value.toStringUtf8();
        }
        /**
         * Initial value. The clear method resets to the default instance's copy of it.
         */
        private String contactImageUrl_ = "";

        @Override
        public boolean hasContactName() {
            return ((bitField1_ & 0x00040000) == 0x00040000);
        }
        @Override
        public String getContactName() {
            return contactName_;
        }
        @Override
        public com.google.protobuf.ByteString
            getContactNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(contactName_);
        }
        private void setContactName(
                String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00040000;
            contactName_ = value;
        }
        private void clearContactName() {
            bitField1_ = (bitField1_ & ~0x00040000);
            contactName_ = getDefaultInstance().getContactName();
        }
        private void setContactNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00040000;
            contactName_ = value.toStringUtf8();
        }
        private String contactName_ = "";

        @Override
        public boolean hasBrokerageName() {
            return ((bitField1_ & 0x00080000) == 0x00080000);
        }
        @Override
        public String getBrokerageName() {
            return brokerageName_;
        }
        @Override
        public com.google.protobuf.ByteString
            getBrokerageNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(brokerageName_);
        }
        private void setBrokerageName(
                String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00080000;
            brokerageName_ = value;
        }
        private void clearBrokerageName() {
            bitField1_ = (bitField1_ & ~0x00080000);
            brokerageName_ = getDefaultInstance().getBrokerageName();
        }
        private void setBrokerageNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00080000;
            brokerageName_ = value.toStringUtf8();
        }
        private String brokerageName_ = "";

        @Override
        public boolean hasYahooShareLink() {
            return ((bitField1_ & 0x00100000) == 0x00100000);
        }
        @Override
        public String getYahooShareLink() {
            return yahooShareLink_;
        }
        @Override
        public com.google.protobuf.ByteString
            getYahooShareLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(yahooShareLink_);
        }
        private void setYahooShareLink(
                String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00100000;
            yahooShareLink_ = value;
        }
        private void clearYahooShareLink() {
            bitField1_ = (bitField1_ & ~0x00100000);
            yahooShareLink_ = getDefaultInstance().getYahooShareLink();
        }
        private void setYahooShareLinkBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x00100000;
            yahooShareLink_ = value.toStringUtf8();
        }
        private String yahooShareLink_ = "";

        @Override
        public boolean hasRentalAmenitiesFlags() {
            // Presence is separate from the value. After setRentalAmenitiesFlags(0), has returns
            // true while the getter still returns 0.
            return ((bitField1_ & 0x00200000) == 0x00200000);
        }
        @Override
        public int getRentalAmenitiesFlags() {
            return rentalAmenitiesFlags_;
        }
        private void setRentalAmenitiesFlags(int value) {
            bitField1_ |= 0x00200000;
            rentalAmenitiesFlags_ = value;
        }
        private void clearRentalAmenitiesFlags() {
            bitField1_ = (bitField1_ & ~0x00200000);
            rentalAmenitiesFlags_ = 0;
        }

        @Override
        public boolean hasUploadedPhotoCount() {
            return ((bitField1_ & 0x00400000) == 0x00400000);
        }
        @Override
        public int getUploadedPhotoCount() {
            return uploadedPhotoCount_;
        }
        private void setUploadedPhotoCount(int value) {
            bitField1_ |= 0x00400000;
            uploadedPhotoCount_ = value;
        }
        private void clearUploadedPhotoCount() {
            bitField1_ = (bitField1_ & ~0x00400000);
            uploadedPhotoCount_ = 0;
        }

        @Override
        public boolean hasPropertyState() {
            return ((bitField1_ & 0x00800000) == 0x00800000);
        }
        @Override
        public PersonalizedProperty.PropertyState getPropertyState() {
            return propertyState_ == null ? com.galvedex.mobile.webservices.personalization.PersonalizedProperty.PropertyState.getDefaultInstance() : propertyState_;
        }
        private void setPropertyState(PersonalizedProperty.PropertyState value) {
            Objects.requireNonNull(value);
            propertyState_ = value;
            bitField1_ |= 0x00800000;
        }
        private void setPropertyState(
                PersonalizedProperty.PropertyState.Builder builderForValue) {
            propertyState_ = builderForValue.build();
            bitField1_ |= 0x00800000;
        }
        private void mergePropertyState(PersonalizedProperty.PropertyState value) {
            if (propertyState_ != null &&
                    propertyState_ != com.galvedex.mobile.webservices.personalization.PersonalizedProperty.PropertyState.getDefaultInstance()) {
                propertyState_ =
                    com.galvedex.mobile.webservices.personalization.PersonalizedProperty.PropertyState.newBuilder(propertyState_).mergeFrom(value).buildPartial();
            } else {
                propertyState_ = value;
            }
            bitField1_ |= 0x00800000;
        }
        private void clearPropertyState() {
            propertyState_ = null;
            bitField1_ = (bitField1_ & ~0x00800000);
        }

        @Override
        public boolean hasMediumImageLink() {
            return ((bitField1_ & 0x01000000) == 0x01000000);
        }
        @Override
        public String getMediumImageLink() {
            return mediumImageLink_;
        }
        @Override
        public com.google.protobuf.ByteString
            getMediumImageLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(mediumImageLink_);
        }
        private void setMediumImageLink(
                String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x01000000;
            mediumImageLink_ = value;
        }
        private void clearMediumImageLink() {
            bitField1_ = (bitField1_ & ~0x01000000);
            mediumImageLink_ = getDefaultInstance().getMediumImageLink();
        }
        private void setMediumImageLinkBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x01000000;
            mediumImageLink_ = value.toStringUtf8();
        }
        private String mediumImageLink_ = "";

        @Override
        public boolean hasIsPreforeclosureAuction() {
            return ((bitField1_ & 0x02000000) == 0x02000000);
        }
        @Override
        public boolean getIsPreforeclosureAuction() {
            return isPreforeclosureAuction_;
        }
        private void setIsPreforeclosureAuction(boolean value) {
            bitField1_ |= 0x02000000;
            isPreforeclosureAuction_ = value;
        }
        private void clearIsPreforeclosureAuction() {
            bitField1_ = (bitField1_ & ~0x02000000);
            isPreforeclosureAuction_ = false;
        }

        @Override
        public boolean hasHomeStatusForHDP() {
            return ((bitField1_ & 0x04000000) == 0x04000000);
        }
        @Override
        public HomeStatus getHomeStatusForHDP() {
            // The raw wire number is stored, so a number HomeStatus does not recognize is kept as
            // it is. Such a number reads back as STATUS_UNKNOWN rather than null.
            HomeStatus result = HomeStatus.forNumber(homeStatusForHDP_);
            return result == null ? HomeStatus.STATUS_UNKNOWN : result;
        }
        private void setHomeStatusForHDP(HomeStatus value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x04000000;
            // Only the enum's number is stored. The getter maps it back through forNumber.
            homeStatusForHDP_ = value.getNumber();
        }
        private void clearHomeStatusForHDP() {
            bitField1_ = (bitField1_ & ~0x04000000);
            // Resets the raw number to 0. The getter then returns whatever HomeStatus maps 0 to,
            // or STATUS_UNKNOWN if nothing.
            homeStatusForHDP_ = 0;
        }

        @Override
        public boolean hasPriceForHDP() {
            // Presence matters most here, since a price of 0D and an unset price read the same
            // through the getter.
            return ((bitField1_ & 0x08000000) == 0x08000000);
        }
        @Override
        public double getPriceForHDP() {
            return priceForHDP_;
        }
        private void setPriceForHDP(double value) {
            bitField1_ |= 0x08000000;
            priceForHDP_ = value;
        }
        private void clearPriceForHDP() {
            bitField1_ = (bitField1_ & ~0x08000000);
            priceForHDP_ = 0D;
        }

        @Override
        public boolean hasFestimate() {
            return ((bitField1_ & 0x10000000) == 0x10000000);
        }
        @Override
        public int getFestimate() {
            return festimate_;
        }
        private void setFestimate(int value) {
            bitField1_ |= 0x10000000;
            festimate_ = value;
        }
        private void clearFestimate() {
            bitField1_ = (bitField1_ & ~0x10000000);
            festimate_ = 0;
        }

        @Override
        public boolean hasNotification() {
            return ((bitField1_ & 0x20000000) == 0x20000000);
        }
        @Override
        public HomeInfoPropertyNotification.HomeInfoNotification getNotification() {
            return notification_ == null ? HomeInfoPropertyNotification.HomeInfoNotification.getDefaultInstance() : notification_;
        }
        private void setNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
            Objects.requireNonNull(value);
            notification_ = value;
            bitField1_ |= 0x20000000;
        }
        private void setNotification(
                HomeInfoPropertyNotification.HomeInfoNotification.Builder builderForValue) {
            notification_ = builderForValue.build();
            bitField1_ |= 0x20000000;
        }
        private void mergeNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
            if (notification_ != null &&
                    notification_ != HomeInfoPropertyNotification.HomeInfoNotification.getDefaultInstance()) {
                notification_ =
                    HomeInfoPropertyNotification.HomeInfoNotification.newBuilder(notification_).mergeFrom(value).buildPartial();
            } else {
                notification_ = value;
            }
            bitField1_ |= 0x20000000;
        }
        private void clearNotification() {
            notification_ = null;
            bitField1_ = (bitField1_ & ~0x20000000);
        }


        @Override
        public boolean hasRentalInfo() {
            return ((bitField1_ & 0x40000000) == 0x40000000);
        }
        @Override
        public RentalInfo.RentalPropertyInfo getRentalInfo() {
            return rentalInfo_ == null ? com.galvedex.mobile.webservices.RentalInfo.RentalPropertyInfo.getDefaultInstance() : rentalInfo_;
        }
        private void setRentalInfo(RentalInfo.RentalPropertyInfo value) {
            Objects.requireNonNull(value);
            rentalInfo_ = value;
            bitField1_ |= 0x40000000;
        }
        private void setRentalInfo(
                RentalInfo.RentalPropertyInfo.Builder builderForValue) {
            rentalInfo_ = builderForValue.build();
            bitField1_ |= 0x40000000;
        }
        private void mergeRentalInfo(RentalInfo.RentalPropertyInfo value) {
            if (rentalInfo_ != null &&
                    rentalInfo_ != com.galvedex.mobile.webservices.RentalInfo.RentalPropertyInfo.getDefaultInstance()) {
                rentalInfo_ =
                    com.galvedex.mobile.webservices.RentalInfo.RentalPropertyInfo.newBuilder(rentalInfo_).mergeFrom(value).buildPartial();
            } else {
                rentalInfo_ = value;
            }
            bitField1_ |= 0x40000000;
        }
        private void clearRentalInfo() {
            rentalInfo_ = null;
            bitField1_ = (bitField1_ & ~0x40000000);
        }


        @Override
        public boolean hasOpenHouseInfo() {
            // 0x80000000 is the int sign bit. The == test still works because the mask and the
            // masked result are the same negative int. A test written as "> 0" would never report
            // this field as present.
            return ((bitField1_ & 0x80000000) == 0x80000000);
        }
        @Override
        public OpenHouseDetails.OpenHouseInfo getOpenHouseInfo() {
            return openHouseInfo_ == null ? com.galvedex.mobile.webservices.OpenHouseDetails.OpenHouseInfo.getDefaultInstance() : openHouseInfo_;
        }
        private void setOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
            Objects.requireNonNull(value);
            openHouseInfo_ = value;
            bitField1_ |= 0x80000000;
        }
        private void setOpenHouseInfo(
                OpenHouseDetails.OpenHouseInfo.Builder builderForValue) {
            openHouseInfo_ = builderForValue.build();
            bitField1_ |= 0x80000000;
        }
        private void mergeOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
            if (openHouseInfo_ != null &&
                    openHouseInfo_ != com.galvedex.mobile.webservices.OpenHouseDetails.OpenHouseInfo.getDefaultInstance()) {
                openHouseInfo_ =
                    com.galvedex.mobile.webservices.OpenHouseDetails.OpenHouseInfo.newBuilder(openHouseInfo_).mergeFrom(value).buildPartial();
            } else {
                openHouseInfo_ = value;
            }
            bitField1_ |= 0x80000000;
        }
        private void clearOpenHouseInfo() {
            openHouseInfo_ = null;
            // ~0x80000000 is 0x7FFFFFFF, so only the top bit is cleared and every other presence
            // bit in bitField1_ is kept.
            bitField1_ = (bitField1_ & ~0x80000000);
        }


        @Override
        public boolean hasPriceChange() {
            // bitField1_ is used up through its top bit, so presence bits continue in bitField2_,
            // starting again at 0x00000001.
            return ((bitField2_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getPriceChange() {
            return priceChange_;
        }
        private void setPriceChange(int value) {
            // Setting the bit and the value together keeps them consistent. A price change of 0
            // still counts as present.
            bitField2_ |= 0x00000001;
            priceChange_ = value;
        }
        private void clearPriceChange() {
            bitField2_ = (bitField2_ & ~0x00000001);
            priceChange_ = 0;
        }

        @Override
        public boolean hasCamoSourceZpid() {
            return ((bitField2_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getCamoSourceZpid() {
            return camoSourceZpid_;
        }
        private void setCamoSourceZpid(int value) {
            bitField2_ |= 0x00000002;
            camoSourceZpid_ = value;
        }
        private void clearCamoSourceZpid() {
            bitField2_ = (bitField2_ & ~0x00000002);
            camoSourceZpid_ = 0;
        }

        @Override
        public boolean hasImageIsGeneratedPhoto() {
            return ((bitField2_ & 0x00000004) == 0x00000004);
        }
        @Override
        public boolean getImageIsGeneratedPhoto() {
            return imageIsGeneratedPhoto_;
        }
        private void setImageIsGeneratedPhoto(boolean value) {
            bitField2_ |= 0x00000004;
            imageIsGeneratedPhoto_ = value;
        }
        private void clearImageIsGeneratedPhoto() {
            bitField2_ = (bitField2_ & ~0x00000004);
            imageIsGeneratedPhoto_ = false;
        }

        @Override
        public boolean hasComingSoonOnMarketDate() {
            return ((bitField2_ & 0x00000008) == 0x00000008);
        }
        @Override
        public long getComingSoonOnMarketDate() {
            return comingSoonOnMarketDate_;
        }
        private void setComingSoonOnMarketDate(long value) {
            bitField2_ |= 0x00000008;
            comingSoonOnMarketDate_ = value;
        }
        private void clearComingSoonOnMarketDate() {
            bitField2_ = (bitField2_ & ~0x00000008);
            comingSoonOnMarketDate_ = 0L;
        }

        @Override
        public boolean hasIsRefreshed() {
            return ((bitField2_ & 0x00000010) == 0x00000010);
        }
        @Override
        public boolean getIsRefreshed() {
            return isRefreshed_;
        }
        private void setIsRefreshed(boolean value) {
            bitField2_ |= 0x00000010;
            isRefreshed_ = value;
        }
        private void clearIsRefreshed() {
            bitField2_ = (bitField2_ & ~0x00000010);
            // Clearing resets both the bit and the value, so the getter returns false and has
            // returns false.
            isRefreshed_ = false;
        }

        @Override
        public boolean hasIsListingOwnedByCurrentSignedInAgent() {
            return ((bitField2_ & 0x00000020) == 0x00000020);
        }
        @Override
        public boolean getIsListingOwnedByCurrentSignedInAgent() {
            return isListingOwnedByCurrentSignedInAgent_;
        }
        private void setIsListingOwnedByCurrentSignedInAgent(boolean value) {
            bitField2_ |= 0x00000020;
            isListingOwnedByCurrentSignedInAgent_ = value;
        }
        private void clearIsListingOwnedByCurrentSignedInAgent() {
            bitField2_ = (bitField2_ & ~0x00000020);
            isListingOwnedByCurrentSignedInAgent_ = false;
        }

        @Override
        public boolean hasTimeOnZillow() {
            return ((bitField2_ & 0x00000040) == 0x00000040);
        }
        @Override
        public long getTimeOnZillow() {
            return timeOnZillow_;
        }
        private void setTimeOnZillow(long value) {
            bitField2_ |= 0x00000040;
            timeOnZillow_ = value;
        }
        private void clearTimeOnZillow() {
            bitField2_ = (bitField2_ & ~0x00000040);
            timeOnZillow_ = 0L;
        }

        @Override
        public boolean hasIsListingClaimedByCurrentSignedInUser() {
            return ((bitField2_ & 0x00000080) == 0x00000080);
        }
        @Override
        public boolean getIsListingClaimedByCurrentSignedInUser() {
            return isListingClaimedByCurrentSignedInUser_;
        }
        private void setIsListingClaimedByCurrentSignedInUser(boolean value) {
            bitField2_ |= 0x00000080;
            isListingClaimedByCurrentSignedInUser_ = value;
        }
        private void clearIsListingClaimedByCurrentSignedInUser() {
            bitField2_ = (bitField2_ & ~0x00000080);
            isListingClaimedByCurrentSignedInUser_ = false;
        }

        @Override
        public boolean hasSavedDate() {
            return ((bitField2_ & 0x00000100) == 0x00000100);
        }
        @Override
        public long getSavedDate() {
            return savedDate_;
        }
        private void setSavedDate(long value) {
            bitField2_ |= 0x00000100;
            savedDate_ = value;
        }
        private void clearSavedDate() {
            bitField2_ = (bitField2_ & ~0x00000100);
            savedDate_ = 0L;
        }

        @Override
        public boolean hasRentalRefreshTime() {
            return ((bitField2_ & 0x00000200) == 0x00000200);
        }
        @Override
        public long getRentalRefreshTime() {
            return rentalRefreshTime_;
        }
        private void setRentalRefreshTime(long value) {
            bitField2_ |= 0x00000200;
            rentalRefreshTime_ = value;
        }
        private void clearRentalRefreshTime() {
            bitField2_ = (bitField2_ & ~0x00000200);
            rentalRefreshTime_ = 0L;
        }

        @Override
        public boolean hasHiResImageLink() {
            // Bit 0x00000400 of bitField2_, the highest one used in this word.
            return ((bitField2_ & 0x00000400) == 0x00000400);
        }
        /**
         * Second presence word. Bits 0x00000001 through 0x00000400 map to priceChange through
         * hiResImageLink, in the order the accessors appear.
         */
        private int bitField2_;
    private int bitField3_;
    private String hiResImageLink_ = "";
    @Override
    public String getHiResImageLink() {
      return hiResImageLink_;
    }
    @Override
    public ByteString
        getHiResImageLinkBytes() {
      // The string is encoded to UTF-8 on every call, so each call builds a new ByteString.
      return ByteString.copyFromUtf8(hiResImageLink_);
    }
    private void setHiResImageLink(
        String value) {
      // Null is rejected before the presence bit is set, so a failed call leaves both the value
      // and the bit as they were.
      Objects.requireNonNull(value);
  bitField2_ |= 0x00000400;
      hiResImageLink_ = value;
    }
    private void clearHiResImageLink() {
      bitField2_ = (bitField2_ & ~0x00000400);
      // The cleared value comes from the default instance rather than a literal, so it always
      // matches the message's declared default.
      hiResImageLink_ = getDefaultInstance().getHiResImageLink();
    }
    private void setHiResImageLinkBytes(
        ByteString value) {
      // The bytes are decoded as UTF-8. Malformed sequences are replaced rather than rejected, so
      // the stored string may not round-trip to the same bytes.
      Objects.requireNonNull(value);
      bitField2_ |= 0x00000400;
      hiResImageLink_ = value.toStringUtf8();
    }

    private String watchImageLink_ = "";
    @Override
    public boolean hasWatchImageLink() {
      return ((bitField2_ & 0x00000800) == 0x00000800);
    }
    @Override
    public String getWatchImageLink() {
      return watchImageLink_;
    }
    @Override
    public ByteString
        getWatchImageLinkBytes() {
      return ByteString.copyFromUtf8(watchImageLink_);
    }
    private void setWatchImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00000800;
      watchImageLink_ = value;
    }
    private void clearWatchImageLink() {
      bitField2_ = (bitField2_ & ~0x00000800);
      watchImageLink_ = getDefaultInstance().getWatchImageLink();
    }
    private void setWatchImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00000800;
      watchImageLink_ = value.toStringUtf8();
    }

    private String contactPhoneExtension_ = "";
    @Override
    public boolean hasContactPhoneExtension() {
      return ((bitField2_ & 0x00001000) == 0x00001000);
    }
    @Override
    public String getContactPhoneExtension() {
      return contactPhoneExtension_;
    }
    @Override
    public ByteString
        getContactPhoneExtensionBytes() {
      return ByteString.copyFromUtf8(contactPhoneExtension_);
    }
    private void setContactPhoneExtension(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00001000;
      contactPhoneExtension_ = value;
    }
    private void clearContactPhoneExtension() {
      bitField2_ = (bitField2_ & ~0x00001000);
      contactPhoneExtension_ = getDefaultInstance().getContactPhoneExtension();
    }
    private void setContactPhoneExtensionBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00001000;
      contactPhoneExtension_ = value.toStringUtf8();
    }

    private int lotId_;
    @Override
    public boolean hasLotId() {
      return ((bitField2_ & 0x00002000) == 0x00002000);
    }
    @Override
    public int getLotId() {
      return lotId_;
    }
    private void setLotId(int value) {
  bitField2_ |= 0x00002000;
      lotId_ = value;
    }
    private void clearLotId() {
      // The bit and the value are reset together, so afterwards getLotId returns 0 and hasLotId
      // returns false.
      bitField2_ = (bitField2_ & ~0x00002000);
      lotId_ = 0;
    }

    private String uniqueHomeUrl_ = "";
    @Override
    public boolean hasUniqueHomeUrl() {
      return ((bitField2_ & 0x00004000) == 0x00004000);
    }
    @Override
    public String getUniqueHomeUrl() {
      return uniqueHomeUrl_;
    }
    @Override
    public ByteString
        getUniqueHomeUrlBytes() {
      return ByteString.copyFromUtf8(uniqueHomeUrl_);
    }
    private void setUniqueHomeUrl(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00004000;
      uniqueHomeUrl_ = value;
    }
    private void clearUniqueHomeUrl() {
      bitField2_ = (bitField2_ & ~0x00004000);
      uniqueHomeUrl_ = getDefaultInstance().getUniqueHomeUrl();
    }
    private void setUniqueHomeUrlBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00004000;
      uniqueHomeUrl_ = value.toStringUtf8();
    }

    private PropertyImageListResults.PropertyImageList images_;
    @Override
    public boolean hasImages() {
      return ((bitField2_ & 0x00008000) == 0x00008000);
    }
    @Override
    public PropertyImageListResults.PropertyImageList getImages() {
      // A null field means unset. Callers then get the shared default instance, so this getter
      // never returns null.
      return images_ == null ? PropertyImageListResults.PropertyImageList.getDefaultInstance() : images_;
    }
    private void setImages(PropertyImageListResults.PropertyImageList value) {
      Objects.requireNonNull(value);
  images_ = value;
      bitField2_ |= 0x00008000;
    }
    /**
     * The builder is built at this point, so later changes to that builder do not reach this
     * message.
     */
    private void setImages(PropertyImageListResults.PropertyImageList.Builder builder) {
      images_ = builder.build();
      bitField2_ |= 0x00008000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeImages(PropertyImageListResults.PropertyImageList value) {
  // The default instance is compared by reference, which is why the warning is suppressed. When
  // nothing is held, or only the shared default, value is stored as is and no copy is made.
  if (images_ != null &&
          images_ != PropertyImageListResults.PropertyImageList.getDefaultInstance()) {
        // The current value seeds a fresh builder, so the held message is replaced and never
        // changed in place. buildPartial skips the required-field check that build would make.
        images_ =
          PropertyImageListResults.PropertyImageList.newBuilder(images_).mergeFrom(value).buildPartial();
      } else {
        images_ = value;
      }
      bitField2_ |= 0x00008000;
    }
    /**
     * Clearing stores null rather than the default instance, so getImages falls back to the
     * default and hasImages turns false.
     */
    private void clearImages() {  images_ = null;
      bitField2_ = (bitField2_ & ~0x00008000);
    }

    private ListingAccount listingAccount_;
    @Override
    public boolean hasListingAccount() {
      return ((bitField2_ & 0x00010000) == 0x00010000);
    }
    @Override
    public ListingAccount getListingAccount() {
      return listingAccount_ == null ? ListingAccount.getDefaultInstance() : listingAccount_;
    }
    private void setListingAccount(ListingAccount value) {
      Objects.requireNonNull(value);
  listingAccount_ = value;
      bitField2_ |= 0x00010000;
    }
    /**
     * The builder overload has no explicit null check. A null builder fails at the build call
     * before the presence bit is touched.
     */
    private void setListingAccount(ListingAccount.Builder builder) {
      listingAccount_ = builder.build();
      bitField2_ |= 0x00010000;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeListingAccount(ListingAccount value) {
  if (listingAccount_ != null &&
          listingAccount_ != ListingAccount.getDefaultInstance()) {
        listingAccount_ =
          ListingAccount.newBuilder(listingAccount_).mergeFrom(value).buildPartial();
      } else {
        listingAccount_ = value;
      }
      bitField2_ |= 0x00010000;
    }
    private void clearListingAccount() {  listingAccount_ = null;
      bitField2_ = (bitField2_ & ~0x00010000);
    }

    private String listingProvidedBySource_ = "";
    @Override
    public boolean hasListingProvidedBySource() {
      return ((bitField2_ & 0x00020000) == 0x00020000);
    }
    @Override
    public String getListingProvidedBySource() {
      return listingProvidedBySource_;
    }
    @Override
    public ByteString
        getListingProvidedBySourceBytes() {
      return ByteString.copyFromUtf8(listingProvidedBySource_);
    }
    private void setListingProvidedBySource(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00020000;
      listingProvidedBySource_ = value;
    }
    private void clearListingProvidedBySource() {
      bitField2_ = (bitField2_ & ~0x00020000);
      listingProvidedBySource_ = getDefaultInstance().getListingProvidedBySource();
    }
    private void setListingProvidedBySourceBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00020000;
      listingProvidedBySource_ = value.toStringUtf8();
    }

    private String mlsId_ = "";
    @Override
    public boolean hasMlsId() {
      return ((bitField2_ & 0x00040000) == 0x00040000);
    }
    @Override
    public String getMlsId() {
      return mlsId_;
    }
    @Override
    public ByteString
        getMlsIdBytes() {
      return ByteString.copyFromUtf8(mlsId_);
    }
    private void setMlsId(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00040000;
      mlsId_ = value;
    }
    private void clearMlsId() {
      bitField2_ = (bitField2_ & ~0x00040000);
      mlsId_ = getDefaultInstance().getMlsId();
    }
    private void setMlsIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00040000;
      mlsId_ = value.toStringUtf8();
    }

    private int viewsSincePosting_;
    @Override
    public boolean hasViewsSincePosting() {
      return ((bitField2_ & 0x00080000) == 0x00080000);
    }
    @Override
    public int getViewsSincePosting() {
      return viewsSincePosting_;
    }
    private void setViewsSincePosting(int value) {
  bitField2_ |= 0x00080000;
      viewsSincePosting_ = value;
    }
    private void clearViewsSincePosting() {
      bitField2_ = (bitField2_ & ~0x00080000);
      viewsSincePosting_ = 0;
    }

    private String tvImageLink_ = "";
    @Override
    public boolean hasTvImageLink() {
      return ((bitField2_ & 0x00100000) == 0x00100000);
    }
    @Override
    public String getTvImageLink() {
      return tvImageLink_;
    }
    @Override
    public ByteString
        getTvImageLinkBytes() {
      return ByteString.copyFromUtf8(tvImageLink_);
    }
    private void setTvImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00100000;
      tvImageLink_ = value;
    }
    private void clearTvImageLink() {
      bitField2_ = (bitField2_ & ~0x00100000);
      tvImageLink_ = getDefaultInstance().getTvImageLink();
    }
    private void setTvImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00100000;
      tvImageLink_ = value.toStringUtf8();
    }

    private String tvCollectionImageLink_ = "";
    @Override
    public boolean hasTvCollectionImageLink() {
      return ((bitField2_ & 0x00200000) == 0x00200000);
    }
    @Override
    public String getTvCollectionImageLink() {
      return tvCollectionImageLink_;
    }
    @Override
    public ByteString
        getTvCollectionImageLinkBytes() {
      return ByteString.copyFromUtf8(tvCollectionImageLink_);
    }
    private void setTvCollectionImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00200000;
      tvCollectionImageLink_ = value;
    }
    private void clearTvCollectionImageLink() {
      bitField2_ = (bitField2_ & ~0x00200000);
      tvCollectionImageLink_ = getDefaultInstance().getTvCollectionImageLink();
    }
    private void setTvCollectionImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00200000;
      tvCollectionImageLink_ = value.toStringUtf8();
    }

    private String tvHighResImageLink_ = "";
    @Override
    public boolean hasTvHighResImageLink() {
      return ((bitField2_ & 0x00400000) == 0x00400000);
    }
    @Override
    public String getTvHighResImageLink() {
      return tvHighResImageLink_;
    }
    @Override
    public ByteString
        getTvHighResImageLinkBytes() {
      return ByteString.copyFromUtf8(tvHighResImageLink_);
    }
    private void setTvHighResImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x00400000;
      tvHighResImageLink_ = value;
    }
    private void clearTvHighResImageLink() {
      bitField2_ = (bitField2_ & ~0x00400000);
      tvHighResImageLink_ = getDefaultInstance().getTvHighResImageLink();
    }
    private void setTvHighResImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x00400000;
      tvHighResImageLink_ = value.toStringUtf8();
    }

    private int commuteTime_;
    @Override
    public boolean hasCommuteTime() {
      return ((bitField2_ & 0x00800000) == 0x00800000);
    }
    @Override
    public int getCommuteTime() {
      return commuteTime_;
    }
    private void setCommuteTime(int value) {
  bitField2_ |= 0x00800000;
      commuteTime_ = value;
    }
    private void clearCommuteTime() {
      bitField2_ = (bitField2_ & ~0x00800000);
      commuteTime_ = 0;
    }

    private int videoCount_;
    @Override
    public boolean hasVideoCount() {
      return ((bitField2_ & 0x01000000) == 0x01000000);
    }
    @Override
    public int getVideoCount() {
      return videoCount_;
    }
    private void setVideoCount(int value) {
  bitField2_ |= 0x01000000;
      videoCount_ = value;
    }
    private void clearVideoCount() {
      bitField2_ = (bitField2_ & ~0x01000000);
      videoCount_ = 0;
    }

    /**
     * Only hasZillowHasRightsToImages tells an explicit false from a field never set, since the
     * getter returns false in both cases.
     */
    private boolean zillowHasRightsToImages_;
    @Override
    public boolean hasZillowHasRightsToImages() {
      return ((bitField2_ & 0x02000000) == 0x02000000);
    }
    @Override
    public boolean getZillowHasRightsToImages() {
      return zillowHasRightsToImages_;
    }
    private void setZillowHasRightsToImages(boolean value) {
      bitField2_ |= 0x02000000;
      zillowHasRightsToImages_ = value;
    }
    private void clearZillowHasRightsToImages() {
      bitField2_ = (bitField2_ & ~0x02000000);
      zillowHasRightsToImages_ = false;
    }

    /**
     * lotId64_ has its own presence bit, separate from lotId_. Setting or clearing one leaves the
     * other value and its bit unchanged.
     */
    private long lotId64_;
    @Override
    public boolean hasLotId64() {
      return ((bitField2_ & 0x04000000) == 0x04000000);
    }
    @Override
    public long getLotId64() {
      return lotId64_;
    }
    private void setLotId64(long value) {
  bitField2_ |= 0x04000000;
      lotId64_ = value;
    }
    private void clearLotId64() {
      bitField2_ = (bitField2_ & ~0x04000000);
      lotId64_ = 0L;
    }

    private String providerListingID_ = "";
    @Override
    public boolean hasProviderListingID() {
      return ((bitField2_ & 0x08000000) == 0x08000000);
    }
    @Override
    public String getProviderListingID() {
      return providerListingID_;
    }
    @Override
    public ByteString
        getProviderListingIDBytes() {
      return ByteString.copyFromUtf8(providerListingID_);
    }
    private void setProviderListingID(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x08000000;
      providerListingID_ = value;
    }
    private void clearProviderListingID() {
      bitField2_ = (bitField2_ & ~0x08000000);
      providerListingID_ = getDefaultInstance().getProviderListingID();
    }
    private void setProviderListingIDBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x08000000;
      providerListingID_ = value.toStringUtf8();
    }

    /**
     * Because presence is tracked apart from the value, hasHoaFee can tell an explicit 0.0 from an
     * unset fee, while getHoaFee returns 0.0 for both.
     */
    private double hoaFee_;
    @Override
    public boolean hasHoaFee() {
      return ((bitField2_ & 0x10000000) == 0x10000000);
    }
    @Override
    public double getHoaFee() {
      return hoaFee_;
    }
    private void setHoaFee(double value) {

      bitField2_ |= 0x10000000;
      hoaFee_ = value;
    }
    private void clearHoaFee() {
      bitField2_ = (bitField2_ & ~0x10000000);
      hoaFee_ = 0D;
    }

    private int newConstructionType_;
    @Override
    public boolean hasNewConstructionType() {
      return ((bitField2_ & 0x20000000) == 0x20000000);
    }
    @Override
    public NewConstructionType getNewConstructionType() {
      // A stored number with no matching constant reads as NEW_CONSTRUCTION_TYPE_OTHER, so this
      // getter never returns null.
      NewConstructionType result = NewConstructionType.forNumber(newConstructionType_);
      return result == null ? NewConstructionType.NEW_CONSTRUCTION_TYPE_OTHER : result;
    }
    private void setNewConstructionType(NewConstructionType value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x20000000;
      // Only the number is kept. getNewConstructionType maps it back to a constant on every read.
      newConstructionType_ = value.getNumber();
    }
    private void clearNewConstructionType() {
      bitField2_ = (bitField2_ & ~0x20000000);
      // The cleared value is number 0. It reads as whichever constant has that number, or as
      // NEW_CONSTRUCTION_TYPE_OTHER if none has it.
      newConstructionType_ = 0;
    }

    private String desktopWebHdpImageLink_ = "";
    @Override
    public boolean hasDesktopWebHdpImageLink() {
      return ((bitField2_ & 0x40000000) == 0x40000000);
    }
    @Override
    public String getDesktopWebHdpImageLink() {
      return desktopWebHdpImageLink_;
    }
    @Override
    public ByteString
        getDesktopWebHdpImageLinkBytes() {
      return ByteString.copyFromUtf8(desktopWebHdpImageLink_);
    }
    private void setDesktopWebHdpImageLink(
        String value) {
      Objects.requireNonNull(value);
  bitField2_ |= 0x40000000;
      desktopWebHdpImageLink_ = value;
    }
    private void clearDesktopWebHdpImageLink() {
      bitField2_ = (bitField2_ & ~0x40000000);
      desktopWebHdpImageLink_ = getDefaultInstance().getDesktopWebHdpImageLink();
    }
    private void setDesktopWebHdpImageLinkBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField2_ |= 0x40000000;
      desktopWebHdpImageLink_ = value.toStringUtf8();
    }

    private int claimType_;
    @Override
    public boolean hasClaimType() {
      // 0x80000000 is the sign bit, so both the masked value and the constant are the negative int
      // -2147483648 and the equality still holds. clearClaimType masks with ~0x80000000, which is
      // 0x7FFFFFFF, and so keeps every other bit.
      return ((bitField2_ & 0x80000000) == 0x80000000);
    }
    @Override
    public int getClaimType() {
      return claimType_;
    }
    private void setClaimType(int value) {
  bitField2_ |= 0x80000000;
      claimType_ = value;
    }
    private void clearClaimType() {
      bitField2_ = (bitField2_ & ~0x80000000);
      claimType_ = 0;
    }

    private boolean isNonOwnerOccupied_;
    @Override
    public boolean hasIsNonOwnerOccupied() {
      // All 32 bits of bitField2_ are in use by this point, so presence continues in bitField3_
      // from bit 0x1.
      return ((bitField3_ & 0x00000001) == 0x00000001);
    }
    @Override
    public boolean getIsNonOwnerOccupied() {
      return isNonOwnerOccupied_;
    }
    private void setIsNonOwnerOccupied(boolean value) {
      bitField3_ |= 0x00000001;
      isNonOwnerOccupied_ = value;
    }
    private void clearIsNonOwnerOccupied() {
      bitField3_ = (bitField3_ & ~0x00000001);
      isNonOwnerOccupied_ = false;
    }

    /**
     * As with the other booleans, false alone says nothing about presence. Check
     * hasSubmittedLandlordUpsell for that.
     */
    private boolean submittedLandlordUpsell_;
    @Override
    public boolean hasSubmittedLandlordUpsell() {
      return ((bitField3_ & 0x00000002) == 0x00000002);
    }
    @Override
    public boolean getSubmittedLandlordUpsell() {
      return submittedLandlordUpsell_;
    }
    private void setSubmittedLandlordUpsell(boolean value) {
      bitField3_ |= 0x00000002;
      submittedLandlordUpsell_ = value;
    }
    private void clearSubmittedLandlordUpsell() {
      bitField3_ = (bitField3_ & ~0x00000002);
      submittedLandlordUpsell_ = false;
    }

    private NewConstruction.BuilderPromotionInfo builderPromotionInfo_;
    @Override
    public boolean hasBuilderPromotionInfo() {
      return ((bitField3_ & 0x00000004) == 0x00000004);
    }
    @Override
    public NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
      // An unset field yields the shared default instance rather than null, so chained reads on
      // the result do not need a null check.
      return builderPromotionInfo_ == null ? NewConstruction.BuilderPromotionInfo.getDefaultInstance() : builderPromotionInfo_;
    }
    private void setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
      Objects.requireNonNull(value);
  builderPromotionInfo_ = value;
      bitField3_ |= 0x00000004;
    }
    private void setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo.Builder builder) {
      builderPromotionInfo_ = builder.build();
      bitField3_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
  // A merge into an unset or default field adopts value directly, and later merges then combine
  // into a copy of it.
  if (builderPromotionInfo_ != null &&
          builderPromotionInfo_ != NewConstruction.BuilderPromotionInfo.getDefaultInstance()) {
        builderPromotionInfo_ =
          NewConstruction.BuilderPromotionInfo.newBuilder(builderPromotionInfo_).mergeFrom(value).buildPartial();
      } else {
        builderPromotionInfo_ = value;
      }
      bitField3_ |= 0x00000004;
    }
    private void clearBuilderPromotionInfo() {  builderPromotionInfo_ = null;
      bitField3_ = (bitField3_ & ~0x00000004);
    }

    private String homeDetailsUri_ = "";
    @Override
    public boolean hasHomeDetailsUri() {
      return ((bitField3_ & 0x00000008) == 0x00000008);
    }
    @Override
    public String getHomeDetailsUri() {
      return homeDetailsUri_;
    }
    @Override
    public ByteString
        getHomeDetailsUriBytes() {
      return ByteString.copyFromUtf8(homeDetailsUri_);
    }
    private void setHomeDetailsUri(
        String value) {
      Objects.requireNonNull(value);
  bitField3_ |= 0x00000008;
      homeDetailsUri_ = value;
    }
    private void clearHomeDetailsUri() {
      bitField3_ = (bitField3_ & ~0x00000008);
      homeDetailsUri_ = getDefaultInstance().getHomeDetailsUri();
    }
    private void setHomeDetailsUriBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      bitField3_ |= 0x00000008;
      homeDetailsUri_ = value.toStringUtf8();
    }

    @Override
    public boolean hasStreetviewImageLink() {
      // Presence for this field is bit 0x10 of bitField3_, the slot after 0x8 for homeDetailsUri.
      return ((bitField3_ & 0x00000010) == 0x00000010);
    }
    private java.lang.String streetviewImageLink_ = "";
    /**
     * @return The streetviewImageLink.
     */
    @java.lang.Override
    public java.lang.String getStreetviewImageLink() {
      return streetviewImageLink_;
    }
    /**
     * @return The bytes for streetviewImageLink.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreetviewImageLinkBytes() {
      // Encodes the string as UTF-8 into a new ByteString on every call, so repeated calls repeat
      // the work.
      return com.google.protobuf.ByteString.copyFromUtf8(streetviewImageLink_);
    }
    /**
     * @param value The streetviewImageLink to set.
     */
    private void setStreetviewImageLink(
        java.lang.String value) {
      // The null check runs before the bit is set, so a null argument throws and leaves both the
      // bit and the value unchanged.
      java.util.Objects.requireNonNull(value);
      // 0x10 is 16. If satelliteImageLink (0x20) is already present, bitField3_ goes from 0x20 to
      // 0x30.
      bitField3_ |= 0x00000010;
      streetviewImageLink_ = value;
    }
    private void clearStreetviewImageLink() {
      // The mask ~0x10 clears only this field's bit, e.g. 0x30 becomes 0x20, and leaves every
      // other field's presence unchanged.
      bitField3_ = (bitField3_ & ~0x00000010);
      // Resets to whatever the default instance holds for this field, the same value a never-set
      // field reads as.
      streetviewImageLink_ = getDefaultInstance().getStreetviewImageLink();
    }
    /**
     * @param value The bytes for streetviewImageLink to set.
     */
    private void setStreetviewImageLinkBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00000010;
      // Stores the bytes decoded as UTF-8 text, not the ByteString itself. The bytes getter
      // re-encodes from that text.
      streetviewImageLink_ = value.toStringUtf8();
    }

    private java.lang.String satelliteImageLink_ = "";
    /**
     * @return Whether the satelliteImageLink field is set.
     */
    @java.lang.Override
    public boolean hasSatelliteImageLink() {
      // Bit 0x20 is 32. It is independent of the streetviewImageLink bit 0x10.
      return ((bitField3_ & 0x00000020) != 0);
    }
    /**
     * @return The satelliteImageLink.
     */
    @java.lang.Override
    public java.lang.String getSatelliteImageLink() {
      return satelliteImageLink_;
    }
    /**
     * @return The bytes for satelliteImageLink.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSatelliteImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(satelliteImageLink_);
    }
    /**
     * @param value The satelliteImageLink to set.
     */
    private void setSatelliteImageLink(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00000020;
      satelliteImageLink_ = value;
    }
    private void clearSatelliteImageLink() {
      bitField3_ = (bitField3_ & ~0x00000020);
      satelliteImageLink_ = getDefaultInstance().getSatelliteImageLink();
    }
    /**
     * @param value The bytes for satelliteImageLink to set.
     */
    private void setSatelliteImageLinkBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00000020;
      satelliteImageLink_ = value.toStringUtf8();
    }

    private java.lang.String streetviewMetadataUrl_ = "";
    /**
     * @return Whether the streetviewMetadataUrl field is set.
     */
    @java.lang.Override
    public boolean hasStreetviewMetadataUrl() {
      return ((bitField3_ & 0x00000040) != 0);
    }
    /**
     * @return The streetviewMetadataUrl.
     */
    @java.lang.Override
    public java.lang.String getStreetviewMetadataUrl() {
      return streetviewMetadataUrl_;
    }
    /**
     * @return The bytes for streetviewMetadataUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreetviewMetadataUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(streetviewMetadataUrl_);
    }
    /**
     * @param value The streetviewMetadataUrl to set.
     */
    private void setStreetviewMetadataUrl(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00000040;
      streetviewMetadataUrl_ = value;
    }
    private void clearStreetviewMetadataUrl() {
      bitField3_ = (bitField3_ & ~0x00000040);
      streetviewMetadataUrl_ = getDefaultInstance().getStreetviewMetadataUrl();
    }
    /**
     * @param value The bytes for streetviewMetadataUrl to set.
     */
    private void setStreetviewMetadataUrlBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00000040;
      streetviewMetadataUrl_ = value.toStringUtf8();
    }

    private boolean hasVRModel_;
    /**
     * @return Whether the hasVRModel field is set.
     */
    @java.lang.Override
    public boolean hasHasVRModel() {
      return ((bitField3_ & 0x00000080) != 0);
    }
    /**
     * @return The hasVRModel.
     */
    @java.lang.Override
    public boolean getHasVRModel() {
      return hasVRModel_;
    }
    /**
     * @param value The hasVRModel to set.
     */
    private void setHasVRModel(boolean value) {
      // The bit is set even for false. After setHasVRModel(false), hasHasVRModel() is true while
      // getHasVRModel() is false.
      bitField3_ |= 0x00000080;
      hasVRModel_ = value;
    }
    private void clearHasVRModel() {
      bitField3_ = (bitField3_ & ~0x00000080);
      // After clearing, the getter reads false, the same as an explicit false. Only
      // hasHasVRModel() tells them apart.
      hasVRModel_ = false;
    }

    private boolean hideZestimate_;
    /**
     * @return Whether the hideZestimate field is set.
     */
    @java.lang.Override
    public boolean hasHideZestimate() {
      return ((bitField3_ & 0x00000100) != 0);
    }
    /**
     * @return The hideZestimate.
     */
    @java.lang.Override
    public boolean getHideZestimate() {
      return hideZestimate_;
    }
    /**
     * @param value The hideZestimate to set.
     */
    private void setHideZestimate(boolean value) {
      bitField3_ |= 0x00000100;
      hideZestimate_ = value;
    }
    private void clearHideZestimate() {
      bitField3_ = (bitField3_ & ~0x00000100);
      hideZestimate_ = false;
    }

    private boolean isPremierBuilder_;
    /**
     * @return Whether the isPremierBuilder field is set.
     */
    @java.lang.Override
    public boolean hasIsPremierBuilder() {
      return ((bitField3_ & 0x00000200) != 0);
    }
    /**
     * @return The isPremierBuilder.
     */
    @java.lang.Override
    public boolean getIsPremierBuilder() {
      return isPremierBuilder_;
    }
    /**
     * @param value The isPremierBuilder to set.
     */
    private void setIsPremierBuilder(boolean value) {
      bitField3_ |= 0x00000200;
      isPremierBuilder_ = value;
    }
    private void clearIsPremierBuilder() {
      bitField3_ = (bitField3_ & ~0x00000200);
      isPremierBuilder_ = false;
    }

    private boolean isZillowOwned_;
    /**
     * @return Whether the isZillowOwned field is set.
     */
    @java.lang.Override
    public boolean hasIsZillowOwned() {
      return ((bitField3_ & 0x00000400) != 0);
    }
    /**
     * @return The isZillowOwned.
     */
    @java.lang.Override
    public boolean getIsZillowOwned() {
      return isZillowOwned_;
    }
    /**
     * @param value The isZillowOwned to set.
     */
    private void setIsZillowOwned(boolean value) {
      bitField3_ |= 0x00000400;
      isZillowOwned_ = value;
    }
    private void clearIsZillowOwned() {
      bitField3_ = (bitField3_ & ~0x00000400);
      isZillowOwned_ = false;
    }

    private int currency_;
    /**
     * @return Whether the currency field is set.
     */
    @java.lang.Override
    public boolean hasCurrency() {
      return ((bitField3_ & 0x00000800) != 0);
    }
    /**
     * @return The currency; an unknown stored number reads as USD.
     */
    @java.lang.Override
    public CurrencyType getCurrency() {
      // A stored number with no CurrencyType constant is kept as-is but reads as USD. So
      // getCurrency() is never null, and an unknown value looks the same as USD.
      CurrencyType result = CurrencyType.forNumber(currency_);
      return result == null ? CurrencyType.USD : result;
    }
    /**
     * @param value The currency to set.
     */
    private void setCurrency(CurrencyType value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00000800;
      // Stores the wire number rather than the enum, so a number read from the wire with no
      // constant can still be held here.
      currency_ = value.getNumber();
    }
    private void clearCurrency() {
      bitField3_ = (bitField3_ & ~0x00000800);
      // 0 is USD_VALUE, so after clearing, getCurrency() returns USD while hasCurrency() is false.
      currency_ = 0;
    }

    private int country_;
    /**
     * @return Whether the country field is set.
     */
    @java.lang.Override
    public boolean hasCountry() {
      return ((bitField3_ & 0x00001000) != 0);
    }
    /**
     * @return The country; an unknown stored number reads as USA.
     */
    @java.lang.Override
    public CountryCode getCountry() {
      // Unknown stored numbers read as USA, so getCountry() is never null.
      CountryCode result = CountryCode.forNumber(country_);
      return result == null ? CountryCode.USA : result;
    }
    /**
     * @param value The country to set.
     */
    private void setCountry(CountryCode value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00001000;
      country_ = value.getNumber();
    }
    private void clearCountry() {
      bitField3_ = (bitField3_ & ~0x00001000);
      // 0 is USA_VALUE, so a cleared country reads as USA with hasCountry() false.
      country_ = 0;
    }

    private int contingentListingType_;
    /**
     * @return Whether the contingentListingType field is set.
     */
    @java.lang.Override
    public boolean hasContingentListingType() {
      return ((bitField3_ & 0x00002000) != 0);
    }
    /**
     * @return The contingentListingType.
     */
    @java.lang.Override
    public ContingentListingType getContingentListingType() {
      ContingentListingType result = ContingentListingType.forNumber(contingentListingType_);
      // Any number that ContingentListingType.forNumber does not recognise reads as
      // ACCEPTING_BACKUPS, so this getter never returns null.
      return result == null ? ContingentListingType.ACCEPTING_BACKUPS : result;
    }
    /**
     * @param value The contingentListingType to set.
     */
    private void setContingentListingType(ContingentListingType value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00002000;
      contingentListingType_ = value.getNumber();
    }
    private void clearContingentListingType() {
      bitField3_ = (bitField3_ & ~0x00002000);
      // Stores 0 and drops the presence bit. The getter then returns whatever 0 maps to, or
      // ACCEPTING_BACKUPS if it maps to nothing.
      contingentListingType_ = 0;
    }

    private Recommendation.RecommendationInfo recommendationInfo_;
    /**
     * @return Whether the recommendationInfo field is set.
     */
    @java.lang.Override
    public boolean hasRecommendationInfo() {
      return ((bitField3_ & 0x00004000) != 0);
    }
    /**
     * @return The recommendationInfo.
     */
    @java.lang.Override
    public Recommendation.RecommendationInfo getRecommendationInfo() {
      // When unset or cleared, this returns the shared default instance, never null.
      return recommendationInfo_ == null ? Recommendation.RecommendationInfo.getDefaultInstance() : recommendationInfo_;
    }
    /**
     * @param value The recommendationInfo to set.
     */
    private void setRecommendationInfo(Recommendation.RecommendationInfo value) {
      // requireNonNull runs inside the assignment, before the bit is set, so a null argument
      // throws with the field and bit untouched.
      recommendationInfo_ = java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00004000;
    }
    private void setRecommendationInfo(
        Recommendation.RecommendationInfo.Builder builderForValue) {
      // build() runs once, here. Later edits to the builder do not reach this message.
      recommendationInfo_ = builderForValue.build();
      bitField3_ |= 0x00004000;
    }
    /**
     * The identity comparison with the default instance below is deliberate, so the equality
     * warning is suppressed.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRecommendationInfo(Recommendation.RecommendationInfo value) {
      // Merges field by field only when a real value is already present. For example, an existing
      // value with one field set merged with a value setting another field keeps both.
      if (recommendationInfo_ != null &&
          recommendationInfo_ != Recommendation.RecommendationInfo.getDefaultInstance()) {
        recommendationInfo_ =
          Recommendation.RecommendationInfo.newBuilder(recommendationInfo_).mergeFrom(value).buildPartial();
      } else {
        // When nothing or only the default instance is held, the incoming value is taken by
        // reference instead of being merged.
        recommendationInfo_ = value;
      }
      // A merge always marks the field present, even when the merged value is the default
      // instance.
      bitField3_ |= 0x00004000;
    }
    /**
     * Setting null is what makes the getter fall back to the default instance.
     */
    private void clearRecommendationInfo() {  recommendationInfo_ = null;
      bitField3_ = (bitField3_ & ~0x00004000);
    }

    private double taxAssessedValue_;
    /**
     * @return Whether the taxAssessedValue field is set.
     */
    @java.lang.Override
    public boolean hasTaxAssessedValue() {
      return ((bitField3_ & 0x00008000) != 0);
    }
    /**
     * @return The taxAssessedValue.
     */
    @java.lang.Override
    public double getTaxAssessedValue() {
      return taxAssessedValue_;
    }
    /**
     * @param value The taxAssessedValue to set.
     */
    private void setTaxAssessedValue(double value) {
      // Any double is stored as given, including 0, negatives and NaN. The bit is set even for 0,
      // so hasTaxAssessedValue() distinguishes an explicit 0 from unset.
      bitField3_ |= 0x00008000;
      taxAssessedValue_ = value;
    }
    private void clearTaxAssessedValue() {
      bitField3_ = (bitField3_ & ~0x00008000);
      // A cleared value reads as 0.0, the same as an explicit 0. Only the presence bit differs.
      taxAssessedValue_ = 0D;
    }

    private boolean isTourItNowHome_;
    /**
     * @return Whether the isTourItNowHome field is set.
     */
    @java.lang.Override
    public boolean hasIsTourItNowHome() {
      return ((bitField3_ & 0x00010000) != 0);
    }
    /**
     * @return The isTourItNowHome.
     */
    @java.lang.Override
    public boolean getIsTourItNowHome() {
      return isTourItNowHome_;
    }
    /**
     * @param value The isTourItNowHome to set.
     */
    private void setIsTourItNowHome(boolean value) {
      bitField3_ |= 0x00010000;
      isTourItNowHome_ = value;
    }
    private void clearIsTourItNowHome() {
      bitField3_ = (bitField3_ & ~0x00010000);
      isTourItNowHome_ = false;
    }

    /**
     * Presence here is tracked apart from isTourItNowHome (0x10000). Either field can be present
     * without the other.
     */
    private java.lang.String tourItNowHomeFormattedShowingTimes_ = "";
    /**
     * @return Whether the tourItNowHomeFormattedShowingTimes field is set.
     */
    @java.lang.Override
    public boolean hasTourItNowHomeFormattedShowingTimes() {
      return ((bitField3_ & 0x00020000) != 0);
    }
    /**
     * @return The tourItNowHomeFormattedShowingTimes.
     */
    @java.lang.Override
    public java.lang.String getTourItNowHomeFormattedShowingTimes() {
      return tourItNowHomeFormattedShowingTimes_;
    }
    /**
     * @return The bytes for tourItNowHomeFormattedShowingTimes.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTourItNowHomeFormattedShowingTimesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tourItNowHomeFormattedShowingTimes_);
    }
    /**
     * @param value The tourItNowHomeFormattedShowingTimes to set.
     */
    private void setTourItNowHomeFormattedShowingTimes(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00020000;
      tourItNowHomeFormattedShowingTimes_ = value;
    }
    private void clearTourItNowHomeFormattedShowingTimes() {
      bitField3_ = (bitField3_ & ~0x00020000);
      tourItNowHomeFormattedShowingTimes_ = getDefaultInstance().getTourItNowHomeFormattedShowingTimes();
    }
    /**
     * @param value The bytes for tourItNowHomeFormattedShowingTimes to set.
     */
    private void setTourItNowHomeFormattedShowingTimesBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00020000;
      tourItNowHomeFormattedShowingTimes_ = value.toStringUtf8();
    }

    private HomeInfoDetails.HomeInfoDetail homeInfoDetails_;
    /**
     * @return Whether the homeInfoDetails field is set.
     */
    @java.lang.Override
    public boolean hasHomeInfoDetails() {
      return ((bitField3_ & 0x00040000) != 0);
    }
    /**
     * @return The homeInfoDetails.
     */
    @java.lang.Override
    public HomeInfoDetails.HomeInfoDetail getHomeInfoDetails() {
      // Same rule as recommendationInfo: unset or cleared reads as the default instance, never
      // null.
      return homeInfoDetails_ == null ? HomeInfoDetails.HomeInfoDetail.getDefaultInstance() : homeInfoDetails_;
    }
    /**
     * @param value The homeInfoDetails to set.
     */
    private void setHomeInfoDetails(HomeInfoDetails.HomeInfoDetail value) {
      homeInfoDetails_ = java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00040000;
    }
    private void setHomeInfoDetails(
        HomeInfoDetails.HomeInfoDetail.Builder builderForValue) {
      // build() runs once, at set time. Later builder edits are not reflected.
      homeInfoDetails_ = builderForValue.build();
      bitField3_ |= 0x00040000;
    }
    /**
     * Identity comparison with the default instance is deliberate, as in mergeRecommendationInfo.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeHomeInfoDetails(HomeInfoDetails.HomeInfoDetail value) {
      // Existing non-default content is merged field by field. Otherwise the incoming value
      // replaces it by reference.
      if (homeInfoDetails_ != null &&
          homeInfoDetails_ != HomeInfoDetails.HomeInfoDetail.getDefaultInstance()) {
        homeInfoDetails_ =
          HomeInfoDetails.HomeInfoDetail.newBuilder(homeInfoDetails_).mergeFrom(value).buildPartial();
      } else {
        homeInfoDetails_ = value;
      }
      bitField3_ |= 0x00040000;
    }
    /**
     * Nulling the field makes getHomeInfoDetails() fall back to the default instance.
     */
    private void clearHomeInfoDetails() {  homeInfoDetails_ = null;
      bitField3_ = (bitField3_ & ~0x00040000);
    }

    private java.lang.String streetAddressOnly_ = "";
    /**
     * @return Whether the streetAddressOnly field is set.
     */
    @java.lang.Override
    public boolean hasStreetAddressOnly() {
      return ((bitField3_ & 0x00080000) != 0);
    }
    /**
     * @return The streetAddressOnly.
     */
    @java.lang.Override
    public java.lang.String getStreetAddressOnly() {
      return streetAddressOnly_;
    }
    /**
     * @return The bytes for streetAddressOnly.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreetAddressOnlyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(streetAddressOnly_);
    }
    /**
     * @param value The streetAddressOnly to set.
     */
    private void setStreetAddressOnly(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00080000;
      streetAddressOnly_ = value;
    }
    private void clearStreetAddressOnly() {
      bitField3_ = (bitField3_ & ~0x00080000);
      streetAddressOnly_ = getDefaultInstance().getStreetAddressOnly();
    }
    /**
     * @param value The bytes for streetAddressOnly to set.
     */
    private void setStreetAddressOnlyBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00080000;
      streetAddressOnly_ = value.toStringUtf8();
    }

    private java.lang.String unit_ = "";
    /**
     * @return Whether the unit field is set.
     */
    @java.lang.Override
    public boolean hasUnit() {
      return ((bitField3_ & 0x00100000) != 0);
    }
    /**
     * @return The unit.
     */
    @java.lang.Override
    public java.lang.String getUnit() {
      return unit_;
    }
    /**
     * @return The bytes for unit.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnitBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unit_);
    }
    /**
     * @param value The unit to set.
     */
    private void setUnit(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00100000;
      unit_ = value;
    }
    private void clearUnit() {
      bitField3_ = (bitField3_ & ~0x00100000);
      unit_ = getDefaultInstance().getUnit();
    }
    /**
     * @param value The bytes for unit to set.
     */
    private void setUnitBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00100000;
      unit_ = value.toStringUtf8();
    }

    private boolean moveInReady_;
    /**
     * @return Whether the moveInReady field is set.
     */
    @java.lang.Override
    public boolean hasMoveInReady() {
      return ((bitField3_ & 0x00200000) != 0);
    }
    /**
     * @return The moveInReady.
     */
    @java.lang.Override
    public boolean getMoveInReady() {
      return moveInReady_;
    }
    /**
     * @param value The moveInReady to set.
     */
    private void setMoveInReady(boolean value) {
      bitField3_ |= 0x00200000;
      moveInReady_ = value;
    }
    private void clearMoveInReady() {
      bitField3_ = (bitField3_ & ~0x00200000);
      moveInReady_ = false;
    }

    /**
     * lotAreaValue (0x400000) and lotAreaUnit (0x800000) have separate bits. A value can be
     * present with no unit, or a unit with no value.
     */
    private double lotAreaValue_;
    /**
     * @return Whether the lotAreaValue field is set.
     */
    @java.lang.Override
    public boolean hasLotAreaValue() {
      return ((bitField3_ & 0x00400000) != 0);
    }
    /**
     * @return The lotAreaValue.
     */
    @java.lang.Override
    public double getLotAreaValue() {
      return lotAreaValue_;
    }
    /**
     * @param value The lotAreaValue to set.
     */
    private void setLotAreaValue(double value) {
      // The bit is set for any double, including 0, so hasLotAreaValue() separates an explicit 0
      // from unset.
      bitField3_ |= 0x00400000;
      lotAreaValue_ = value;
    }
    private void clearLotAreaValue() {
      bitField3_ = (bitField3_ & ~0x00400000);
      lotAreaValue_ = 0D;
    }

    private java.lang.String lotAreaUnit_ = "";
    /**
     * @return Whether the lotAreaUnit field is set.
     */
    @java.lang.Override
    public boolean hasLotAreaUnit() {
      return ((bitField3_ & 0x00800000) != 0);
    }
    /**
     * @return The lotAreaUnit.
     */
    @java.lang.Override
    public java.lang.String getLotAreaUnit() {
      return lotAreaUnit_;
    }
    /**
     * @return The bytes for lotAreaUnit.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLotAreaUnitBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lotAreaUnit_);
    }
    /**
     * @param value The lotAreaUnit to set.
     */
    private void setLotAreaUnit(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00800000;
      lotAreaUnit_ = value;
    }
    private void clearLotAreaUnit() {
      bitField3_ = (bitField3_ & ~0x00800000);
      lotAreaUnit_ = getDefaultInstance().getLotAreaUnit();
    }
    /**
     * @param value The bytes for lotAreaUnit to set.
     */
    private void setLotAreaUnitBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField3_ |= 0x00800000;
      lotAreaUnit_ = value.toStringUtf8();
    }

        private int zpid_;

        private double latitude_;

        private double longitude_;

        private double price_;

        private long dateSold_;

        private long datePriceChanged_;

        private boolean newPrice_;

        private double bathrooms_;

        private double bedrooms_;

        private double livingArea_;

        private int yearBuilt_;

        @Override
        public boolean hasZpid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getZpid() {
            return zpid_;
        }
        private void setZpid(int value) {
            bitField0_ |= 0x00000001;
            zpid_ = value;
        }
        private void clearZpid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            zpid_ = 0;
        }
        private String streetAddress_ = "";
        @Override
        public boolean hasStreetAddress() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public String getStreetAddress() {
            return streetAddress_;
        }
        @Override
        public ByteString getStreetAddressBytes() {
            return ByteString.copyFromUtf8(streetAddress_);
        }
        private void setStreetAddress(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            streetAddress_ = value;
        }
        private void clearStreetAddress() {
            bitField0_ = (bitField0_ & ~0x00000002);
            streetAddress_ = getDefaultInstance().getStreetAddress();
        }
        private void setStreetAddressBytes(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            streetAddress_ = value.toStringUtf8();
        }
        private String zipcode_ = "";
        @Override
        public boolean hasZipcode() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public String getZipcode() {
            return zipcode_;
        }
        @Override
        public ByteString getZipcodeBytes() {
            return ByteString.copyFromUtf8(zipcode_);
        }
        private void setZipcode(String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            zipcode_ = value;
        }
        private void clearZipcode() {
            bitField0_ = (bitField0_ & ~0x00000004);
            zipcode_ = getDefaultInstance().getZipcode();
        }
        private void setZipcodeBytes(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            zipcode_ = value.toStringUtf8();
        }
        private String city_ = "";
        @Override
        public boolean hasCity() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public String getCity() {
            return city_;
        }
        @Override
        public ByteString getCityBytes() {
            return ByteString.copyFromUtf8(city_);
        }
        private void setCity(String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            city_ = value;
        }
        private void clearCity() {
            bitField0_ = (bitField0_ & ~0x00000008);
            city_ = getDefaultInstance().getCity();
        }
        private void setCityBytes(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            city_ = value.toStringUtf8();
        }
        private String state_ = "";
        @Override
        public boolean hasState() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public String getState() {
            return state_;
        }
        @Override
        public ByteString getStateBytes() {
            return ByteString.copyFromUtf8(state_);
        }
        private void setState(String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            state_ = value;
        }
        private void clearState() {
            bitField0_ = (bitField0_ & ~0x00000010);
            state_ = getDefaultInstance().getState();
        }
        private void setStateBytes(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            state_ = value.toStringUtf8();
        }
        @Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public double getLatitude() {
            return latitude_;
        }
        private void setLatitude(double value) {
            bitField0_ |= 0x00000020;
            latitude_ = value;
        }
        private void clearLatitude() {
            bitField0_ = (bitField0_ & ~0x00000020);
            latitude_ = 0D;
        }
        @Override
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public double getLongitude() {
            return longitude_;
        }
        private void setLongitude(double value) {
            bitField0_ |= 0x00000040;
            longitude_ = value;
        }
        private void clearLongitude() {
            bitField0_ = (bitField0_ & ~0x00000040);
            longitude_ = 0D;
        }
        @Override
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public double getPrice() {
            return price_;
        }
        private void setPrice(double value) {
            bitField0_ |= 0x00000080;
            price_ = value;
        }
        private void clearPrice() {
            bitField0_ = (bitField0_ & ~0x00000080);
            price_ = 0D;
        }
        @Override
        public boolean hasDateSold() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public long getDateSold() {
            return dateSold_;
        }
        private void setDateSold(long value) {
            bitField0_ |= 0x00000100;
            dateSold_ = value;
        }
        private void clearDateSold() {
            bitField0_ = (bitField0_ & ~0x00000100);
            dateSold_ = 0L;
        }
        @Override
        public boolean hasDatePriceChanged() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public long getDatePriceChanged() {
            return datePriceChanged_;
        }
        private void setDatePriceChanged(long value) {
            bitField0_ |= 0x00000200;
            datePriceChanged_ = value;
        }
        private void clearDatePriceChanged() {
            bitField0_ = (bitField0_ & ~0x00000200);
            datePriceChanged_ = 0L;
        }
        @Override
        public boolean hasNewPrice() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public boolean getNewPrice() {
            return newPrice_;
        }
        private void setNewPrice(boolean value) {
            bitField0_ |= 0x00000400;
            newPrice_ = value;
        }
        private void clearNewPrice() {
            bitField0_ = (bitField0_ & ~0x00000400);
            newPrice_ = false;
        }
        @Override
        public boolean hasBathrooms() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public double getBathrooms() {
            return bathrooms_;
        }
        private void setBathrooms(double value) {
            bitField0_ |= 0x00000800;
            bathrooms_ = value;
        }
        private void clearBathrooms() {
            bitField0_ = (bitField0_ & ~0x00000800);
            bathrooms_ = 0D;
        }
        @Override
        public boolean hasBedrooms() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        @Override
        public double getBedrooms() {
            return bedrooms_;
        }
        private void setBedrooms(double value) {
            bitField0_ |= 0x00001000;
            bedrooms_ = value;
        }
        private void clearBedrooms() {
            bitField0_ = (bitField0_ & ~0x00001000);
            bedrooms_ = 0D;
        }
        @Override
        public boolean hasLivingArea() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        @Override
        public double getLivingArea() {
            return livingArea_;
        }
        private void setLivingArea(double value) {
            bitField0_ |= 0x00002000;
            livingArea_ = value;
        }
        private void clearLivingArea() {
            bitField0_ = (bitField0_ & ~0x00002000);
            livingArea_ = 0D;
        }
        @Override
        public boolean hasYearBuilt() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        @Override
        public int getYearBuilt() {
            return yearBuilt_;
        }
        private void setYearBuilt(int value) {
            bitField0_ |= 0x00004000;
            yearBuilt_ = value;
        }
        private void clearYearBuilt() {
            bitField0_ = (bitField0_ & ~0x00004000);
            yearBuilt_ = 0;
        }
        @Override
        public boolean hasLotSize() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public double getLotSize() {
            return lotSize_;
        }

        // Writes every field whose presence bit is set, under its tag number.
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Bit k of bitFieldN marks tag 32*N + k + 1. For example, bitField1_ & 2 is bit 1 of
            // word 1, which is tag 34, and bitField3_ & 8388608 (1 << 23) is tag 120. A set field
            // holding 0, false or an empty string is still written, and a clear bit skips the
            // field whatever value it holds.
            if (((bitField0_ & 1) == 1)) {
                // Tag 1 with varint wire type gives the key (1 << 3) | 0 = 0x08, so zpid_ = 5 is
                // written as the bytes 08 05. A negative int32 is sign-extended and takes 10
                // varint bytes.
                output.writeInt32(1, zpid_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeString(2, getStreetAddress());
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeString(3, getZipcode());
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeString(4, getCity());
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeString(5, getState());
            }
            if (((bitField0_ & 32) == 32)) {
                // Doubles use the fixed 64-bit wire type, so each one takes 8 bytes after its key
                // whatever its value.
                output.writeDouble(6, latitude_);
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeDouble(7, longitude_);
            }
            if (((bitField0_ & 128) == 128)) {
                output.writeDouble(8, price_);
            }
            if (((bitField0_ & 256) == 256)) {
                output.writeInt64(9, dateSold_);
            }
            if (((bitField0_ & 512) == 512)) {
                output.writeInt64(10, datePriceChanged_);
            }
            if (((bitField0_ & 1024) == 1024)) {
                output.writeBool(11, newPrice_);
            }
            if (((bitField0_ & 2048) == 2048)) {
                output.writeDouble(12, bathrooms_);
            }
            if (((bitField0_ & 4096) == 4096)) {
                output.writeDouble(13, bedrooms_);
            }
            if (((bitField0_ & 8192) == 8192)) {
                output.writeDouble(14, livingArea_);
            }
            if (((bitField0_ & 16384) == 16384)) {
                output.writeInt32(15, yearBuilt_);
            }
            if (((bitField0_ & 32768) == 32768)) {
                // From tag 16 the key no longer fits in one byte. Tag 15 as a varint has the key
                // 0x78, while tag 16 as a double has the key (16 << 3) | 1 = 129, which takes two
                // varint bytes.
                output.writeDouble(16, lotSize_);
            }
            if (((bitField0_ & 65536) == 65536)) {
                // The enum is written as its raw int varint. The stored number goes out even if no
                // known constant matches it.
                output.writeEnum(17, homeType_);
            }
            if (((bitField0_ & 131072) == 131072)) {
                output.writeEnum(18, homeStatus_);
            }
            if (((bitField0_ & 262144) == 262144)) {
                output.writeInt32(19, photoCount_);
            }
            if (((bitField0_ & 524288) == 524288)) {
                output.writeString(20, getImageLink());
            }
            if (((bitField0_ & 1048576) == 1048576)) {
                output.writeInt32(21, daysOnZillow_);
            }
            if (((bitField0_ & 2097152) == 2097152)) {
                output.writeBool(22, isFeatured_);
            }
            if (((bitField0_ & 4194304) == 4194304)) {
                output.writeBool(23, shouldHighlight_);
            }
            if (((bitField0_ & 8388608) == 8388608)) {
                output.writeInt32(24, brokerId_);
            }
            if (((bitField0_ & 16777216) == 16777216)) {
                output.writeString(25, getContactPhone());
            }
            if (((bitField0_ & 33554432) == 33554432)) {
                output.writeString(26, getContactEmail());
            }
            if (((bitField0_ & 67108864) == 67108864)) {
                output.writeInt32(27, renovator_);
            }
            if (((bitField0_ & 134217728) == 134217728)) {
                output.writeBool(28, isRentalWithBasePrice_);
            }
            if (((bitField0_ & 268435456) == 268435456)) {
                output.writeEnum(29, groupType_);
            }
            if (((bitField0_ & 536870912) == 536870912)) {
                output.writeInt32(30, groupingId_);
            }
            if (((bitField0_ & 1073741824) == 1073741824)) {
                output.writeString(31, getGroupingName());
            }
            // 0x80000000 is bit 31, the sign bit of the int. The test still works because it
            // compares for equality rather than checking for a positive result. This is the last
            // slot of word 0, tag 32.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(32, zestimate_);
            }
            if (((bitField1_ & 1) == 1)) {
                output.writeInt32(33, rentZestimate_);
            }
            if (((bitField1_ & 2) == 2)) {
                // A nested message is written length-delimited: the tag, then its serialized size,
                // then its bytes. The size prefix has to match what the nested message then
                // writes, or a reader will misframe every field after it.
                output.writeMessage(34, getListingSubType());
            }
            if (((bitField1_ & 4) == 4)) {
                output.writeString(35, getSolTagline());
            }
            if (((bitField1_ & 8) == 8)) {
                output.writeString(36, getOpenHouse());
            }
            if (((bitField1_ & 16) == 16)) {
                output.writeString(37, getPriceReduction());
            }
            if (((bitField1_ & 32) == 32)) {
                output.writeString(38, getPriceSuffix());
            }
            if (((bitField1_ & 64) == 64)) {
                output.writeBool(39, isUnmappable_);
            }
            if (((bitField1_ & 128) == 128)) {
                output.writeString(40, getTitle());
            }
            if (((bitField1_ & 256) == 256)) {
                output.writeInt64(41, rentalDateAvailable_);
            }
            if (((bitField1_ & 512) == 512)) {
                output.writeInt32(42, rentZestimateRangeHigh_);
            }
            if (((bitField1_ & 1024) == 1024)) {
                output.writeInt32(43, rentZestimateRangeLow_);
            }
            if (((bitField1_ & 2048) == 2048)) {
                output.writeInt32(44, rentalLeaseTerm_);
            }
            if (((bitField1_ & 4096) == 4096)) {
                output.writeInt32(45, rentalPetsFlags_);
            }
            if (((bitField1_ & 8192) == 8192)) {
                output.writeInt32(46, rentalUtilitiesFlags_);
            }
            if (((bitField1_ & 16384) == 16384)) {
                output.writeString(47, getDescription());
            }
            if (((bitField1_ & 32768) == 32768)) {
                output.writeString(48, getRentalDepositsAndFees());
            }
            if (((bitField1_ & 65536) == 65536)) {
                output.writeMessage(49, getFavoriteNote());
            }
            if (((bitField1_ & 131072) == 131072)) {
                output.writeString(50, getContactImageUrl());
            }
            if (((bitField1_ & 262144) == 262144)) {
                output.writeString(51, getContactName());
            }
            if (((bitField1_ & 524288) == 524288)) {
                output.writeString(52, getBrokerageName());
            }
            if (((bitField1_ & 1048576) == 1048576)) {
                output.writeString(53, getYahooShareLink());
            }
            if (((bitField1_ & 2097152) == 2097152)) {
                output.writeInt32(54, rentalAmenitiesFlags_);
            }
            if (((bitField1_ & 4194304) == 4194304)) {
                output.writeInt32(55, uploadedPhotoCount_);
            }
            if (((bitField1_ & 8388608) == 8388608)) {
                output.writeMessage(56, getPropertyState());
            }
            if (((bitField1_ & 16777216) == 16777216)) {
                output.writeString(57, getMediumImageLink());
            }
            if (((bitField1_ & 33554432) == 33554432)) {
                output.writeBool(58, isPreforeclosureAuction_);
            }
            if (((bitField1_ & 67108864) == 67108864)) {
                output.writeEnum(59, homeStatusForHDP_);
            }
            if (((bitField1_ & 134217728) == 134217728)) {
                output.writeDouble(60, priceForHDP_);
            }
            if (((bitField1_ & 268435456) == 268435456)) {
                output.writeInt32(61, festimate_);
            }
            if (((bitField1_ & 536870912) == 536870912)) {
                output.writeMessage(62, getNotification());
            }
            if (((bitField1_ & 1073741824) == 1073741824)) {
                output.writeMessage(63, getRentalInfo());
            }
            // Last slot of word 1 (tag 64). As with tag 32, bit 31 is compared by equality, so the
            // sign bit does not affect the test.
            if (((bitField1_ & 0x80000000) == 0x80000000)) {
                output.writeMessage(64, getOpenHouseInfo());
            }
            // Word 2 starts at bit 0 for tag 65. Carrying on from word 1's numbering would point
            // at bits that do not exist.
            if (((bitField2_ & 1) == 1)) {
                output.writeInt32(65, priceChange_);
            }
            if (((bitField2_ & 2) == 2)) {
                output.writeInt32(66, camoSourceZpid_);
            }
            if (((bitField2_ & 4) == 4)) {
                output.writeBool(67, imageIsGeneratedPhoto_);
            }
            if (((bitField2_ & 8) == 8)) {
                output.writeInt64(68, comingSoonOnMarketDate_);
            }
            if (((bitField2_ & 16) == 16)) {
                output.writeBool(69, isRefreshed_);
            }
            if (((bitField2_ & 32) == 32)) {
                output.writeBool(70, isListingOwnedByCurrentSignedInAgent_);
            }
            if (((bitField2_ & 64) == 64)) {
                output.writeInt64(71, timeOnZillow_);
            }
            if (((bitField2_ & 128) == 128)) {
                output.writeBool(72, isListingClaimedByCurrentSignedInUser_);
            }
            if (((bitField2_ & 256) == 256)) {
                output.writeInt64(73, savedDate_);
            }
            if (((bitField2_ & 512) == 512)) {
                output.writeInt64(74, rentalRefreshTime_);
            }
            if (((bitField2_ & 1024) == 1024)) {
                output.writeString(75, getHiResImageLink());
            }
            if (((bitField2_ & 2048) == 2048)) {
                output.writeString(76, getWatchImageLink());
            }
            if (((bitField2_ & 4096) == 4096)) {
                output.writeString(77, getContactPhoneExtension());
            }
            if (((bitField2_ & 8192) == 8192)) {
                output.writeInt32(78, lotId_);
            }
            if (((bitField2_ & 16384) == 16384)) {
                output.writeString(79, getUniqueHomeUrl());
            }
            if (((bitField2_ & 32768) == 32768)) {
                output.writeMessage(80, getImages());
            }
            if (((bitField2_ & 65536) == 65536)) {
                output.writeMessage(81, getListingAccount());
            }
            if (((bitField2_ & 131072) == 131072)) {
                output.writeString(82, getListingProvidedBySource());
            }
            if (((bitField2_ & 262144) == 262144)) {
                output.writeString(83, getMlsId());
            }
            if (((bitField2_ & 524288) == 524288)) {
                output.writeInt32(84, viewsSincePosting_);
            }
            if (((bitField2_ & 1048576) == 1048576)) {
                output.writeString(85, getTvImageLink());
            }
            if (((bitField2_ & 2097152) == 2097152)) {
                output.writeString(86, getTvCollectionImageLink());
            }
            if (((bitField2_ & 4194304) == 4194304)) {
                output.writeString(87, getTvHighResImageLink());
            }
            if (((bitField2_ & 8388608) == 8388608)) {
                output.writeInt32(88, commuteTime_);
            }
            if (((bitField2_ & 16777216) == 16777216)) {
                output.writeInt32(89, videoCount_);
            }
            if (((bitField2_ & 33554432) == 33554432)) {
                output.writeBool(90, zillowHasRightsToImages_);
            }
            if (((bitField2_ & 67108864) == 67108864)) {
                // Tag 91 is separate from lotId_ at tag 78. If both presence bits are set, both
                // values are written.
                output.writeInt64(91, lotId64_);
            }
            if (((bitField2_ & 134217728) == 134217728)) {
                output.writeString(92, getProviderListingID());
            }
            if (((bitField2_ & 268435456) == 268435456)) {
                output.writeDouble(93, hoaFee_);
            }
            if (((bitField2_ & 536870912) == 536870912)) {
                output.writeEnum(94, newConstructionType_);
            }
            if (((bitField2_ & 1073741824) == 1073741824)) {
                output.writeString(95, getDesktopWebHdpImageLink());
            }
            // Last slot of word 2 (tag 96). Tag 97 starts over at bit 0 of bitField3_.
            if (((bitField2_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(96, claimType_);
            }
            if (((bitField3_ & 1) == 1)) {
                output.writeBool(97, isNonOwnerOccupied_);
            }
            if (((bitField3_ & 2) == 2)) {
                output.writeBool(98, submittedLandlordUpsell_);
            }
            if (((bitField3_ & 4) == 4)) {
                output.writeMessage(99, getBuilderPromotionInfo());
            }
            if (((bitField3_ & 8) == 8)) {
                output.writeString(100, getHomeDetailsUri());
            }
            if (((bitField3_ & 16) == 16)) {
                output.writeString(101, getStreetviewImageLink());
            }
            if (((bitField3_ & 32) == 32)) {
                output.writeString(102, getSatelliteImageLink());
            }
            if (((bitField3_ & 64) == 64)) {
                output.writeString(103, getStreetviewMetadataUrl());
            }
            if (((bitField3_ & 128) == 128)) {
                output.writeBool(104, hasVRModel_);
            }
            if (((bitField3_ & 256) == 256)) {
                output.writeBool(105, hideZestimate_);
            }
            if (((bitField3_ & 512) == 512)) {
                output.writeBool(106, isPremierBuilder_);
            }
            if (((bitField3_ & 1024) == 1024)) {
                output.writeBool(107, isZillowOwned_);
            }
            if (((bitField3_ & 2048) == 2048)) {
                output.writeEnum(108, currency_);
            }
            if (((bitField3_ & 4096) == 4096)) {
                output.writeEnum(109, country_);
            }
            if (((bitField3_ & 8192) == 8192)) {
                output.writeEnum(110, contingentListingType_);
            }
            if (((bitField3_ & 16384) == 16384)) {
                output.writeMessage(111, getRecommendationInfo());
            }
            if (((bitField3_ & 32768) == 32768)) {
                output.writeDouble(112, taxAssessedValue_);
            }
            if (((bitField3_ & 65536) == 65536)) {
                output.writeBool(113, isTourItNowHome_);
            }
            if (((bitField3_ & 131072) == 131072)) {
                output.writeString(114, getTourItNowHomeFormattedShowingTimes());
            }
            if (((bitField3_ & 262144) == 262144)) {
                output.writeMessage(115, getHomeInfoDetails());
            }
            if (((bitField3_ & 524288) == 524288)) {
                output.writeString(116, getStreetAddressOnly());
            }
            if (((bitField3_ & 1048576) == 1048576)) {
                output.writeString(117, getUnit());
            }
            if (((bitField3_ & 2097152) == 2097152)) {
                output.writeBool(118, moveInReady_);
            }
            if (((bitField3_ & 4194304) == 4194304)) {
                output.writeDouble(119, lotAreaValue_);
            }
            if (((bitField3_ & 8388608) == 8388608)) {
                output.writeString(120, getLotAreaUnit());
            }
            // Unknown fields come last so that tags kept from parsing but not mapped to any field
            // here are written back out. Without this line they would be dropped on a
            // parse-then-write round trip. Their tags are whatever was read, so the stream ascends
            // by tag only if those are all above 120.
            unknownFields.writeTo(output);
        }
        /**
         * Single empty Home shared by getDefaultInstance and parser(). Every caller sees this same
         * object, so it must stay unmodified. Builders and parsing start from it rather than
         * writing into it.
         */
        private static final Home DEFAULT_INSTANCE = new Home();

        public static Home getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Home> parser() {
            // Parsing goes through the default instance's parser, so every parsed Home starts from
            // the same empty template. Fields absent from the input read back as their defaults,
            // and their has methods return false.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, zpid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeStringSize(2, getStreetAddress());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeStringSize(3, getZipcode());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeStringSize(4, getCity());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeStringSize(5, getState());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeDoubleSize(6, latitude_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeDoubleSize(7, longitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeDoubleSize(8, price_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                    .computeInt64Size(9, dateSold_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                    .computeInt64Size(10, datePriceChanged_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                    .computeBoolSize(11, newPrice_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                    .computeDoubleSize(12, bathrooms_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                    .computeDoubleSize(13, bedrooms_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                    .computeDoubleSize(14, livingArea_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                    .computeInt32Size(15, yearBuilt_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                    .computeDoubleSize(16, lotSize_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                    .computeEnumSize(17, homeType_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                    .computeEnumSize(18, homeStatus_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                    .computeInt32Size(19, photoCount_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                    .computeStringSize(20, getImageLink());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                    .computeInt32Size(21, daysOnZillow_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                    .computeBoolSize(22, isFeatured_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                    .computeBoolSize(23, shouldHighlight_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                    .computeInt32Size(24, brokerId_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                    .computeStringSize(25, getContactPhone());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                    .computeStringSize(26, getContactEmail());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                    .computeInt32Size(27, renovator_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                    .computeBoolSize(28, isRentalWithBasePrice_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                    .computeEnumSize(29, groupType_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                    .computeInt32Size(30, groupingId_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                    .computeStringSize(31, getGroupingName());
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                    .computeInt32Size(32, zestimate_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(33, rentZestimate_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeMessageSize(34, getListingSubType());
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeStringSize(35, getSolTagline());
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeStringSize(36, getOpenHouse());
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeStringSize(37, getPriceReduction());
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeStringSize(38, getPriceSuffix());
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeBoolSize(39, isUnmappable_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeStringSize(40, getTitle());
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                    .computeInt64Size(41, rentalDateAvailable_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                    .computeInt32Size(42, rentZestimateRangeHigh_);
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                    .computeInt32Size(43, rentZestimateRangeLow_);
            }
            if (((bitField1_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                    .computeInt32Size(44, rentalLeaseTerm_);
            }
            if (((bitField1_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                    .computeInt32Size(45, rentalPetsFlags_);
            }
            if (((bitField1_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                    .computeInt32Size(46, rentalUtilitiesFlags_);
            }
            if (((bitField1_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                    .computeStringSize(47, getDescription());
            }
            if (((bitField1_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                    .computeStringSize(48, getRentalDepositsAndFees());
            }
            if (((bitField1_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                    .computeMessageSize(49, getFavoriteNote());
            }
            if (((bitField1_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                    .computeStringSize(50, getContactImageUrl());
            }
            if (((bitField1_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                    .computeStringSize(51, getContactName());
            }
            if (((bitField1_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                    .computeStringSize(52, getBrokerageName());
            }
            if (((bitField1_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                    .computeStringSize(53, getYahooShareLink());
            }
            if (((bitField1_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                    .computeInt32Size(54, rentalAmenitiesFlags_);
            }
            if (((bitField1_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                    .computeInt32Size(55, uploadedPhotoCount_);
            }
            if (((bitField1_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                    .computeMessageSize(56, getPropertyState());
            }
            if (((bitField1_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                    .computeStringSize(57, getMediumImageLink());
            }
            if (((bitField1_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                    .computeBoolSize(58, isPreforeclosureAuction_);
            }
            if (((bitField1_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                    .computeEnumSize(59, homeStatusForHDP_);
            }
            if (((bitField1_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                    .computeDoubleSize(60, priceForHDP_);
            }
            if (((bitField1_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                    .computeInt32Size(61, festimate_);
            }
            if (((bitField1_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                    .computeMessageSize(62, getNotification());
            }
            if (((bitField1_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                    .computeMessageSize(63, getRentalInfo());
            }
            if (((bitField1_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                    .computeMessageSize(64, getOpenHouseInfo());
            }
            if (((bitField2_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(65, priceChange_);
            }
            if (((bitField2_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeInt32Size(66, camoSourceZpid_);
            }
            if (((bitField2_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBoolSize(67, imageIsGeneratedPhoto_);
            }
            if (((bitField2_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt64Size(68, comingSoonOnMarketDate_);
            }
            if (((bitField2_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBoolSize(69, isRefreshed_);
            }
            if (((bitField2_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeBoolSize(70, isListingOwnedByCurrentSignedInAgent_);
            }
            if (((bitField2_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeInt64Size(71, timeOnZillow_);
            }
            if (((bitField2_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeBoolSize(72, isListingClaimedByCurrentSignedInUser_);
            }
            if (((bitField2_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                    .computeInt64Size(73, savedDate_);
            }
            if (((bitField2_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                    .computeInt64Size(74, rentalRefreshTime_);
            }
            if (((bitField2_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                    .computeStringSize(75, getHiResImageLink());
            }
            if (((bitField2_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                    .computeStringSize(76, getWatchImageLink());
            }
            if (((bitField2_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                    .computeStringSize(77, getContactPhoneExtension());
            }
            if (((bitField2_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                    .computeInt32Size(78, lotId_);
            }
            if (((bitField2_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                    .computeStringSize(79, getUniqueHomeUrl());
            }
            if (((bitField2_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                    .computeMessageSize(80, getImages());
            }
            if (((bitField2_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                    .computeMessageSize(81, getListingAccount());
            }
            if (((bitField2_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                    .computeStringSize(82, getListingProvidedBySource());
            }
            if (((bitField2_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                    .computeStringSize(83, getMlsId());
            }
            if (((bitField2_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                    .computeInt32Size(84, viewsSincePosting_);
            }
            if (((bitField2_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                    .computeStringSize(85, getTvImageLink());
            }
            if (((bitField2_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                    .computeStringSize(86, getTvCollectionImageLink());
            }
            if (((bitField2_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                    .computeStringSize(87, getTvHighResImageLink());
            }
            if (((bitField2_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                    .computeInt32Size(88, commuteTime_);
            }
            if (((bitField2_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                    .computeInt32Size(89, videoCount_);
            }
            if (((bitField2_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                    .computeBoolSize(90, zillowHasRightsToImages_);
            }
            if (((bitField2_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                    .computeInt64Size(91, lotId64_);
            }
            if (((bitField2_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                    .computeStringSize(92, getProviderListingID());
            }
            if (((bitField2_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                    .computeDoubleSize(93, hoaFee_);
            }
            if (((bitField2_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                    .computeEnumSize(94, newConstructionType_);
            }
            if (((bitField2_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                    .computeStringSize(95, getDesktopWebHdpImageLink());
            }
            if (((bitField2_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                    .computeInt32Size(96, claimType_);
            }
            if (((bitField3_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBoolSize(97, isNonOwnerOccupied_);
            }
            if (((bitField3_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBoolSize(98, submittedLandlordUpsell_);
            }
            if (((bitField3_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeMessageSize(99, getBuilderPromotionInfo());
            }
            if (((bitField3_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeStringSize(100, getHomeDetailsUri());
            }
            if (((bitField3_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeStringSize(101, getStreetviewImageLink());
            }
            if (((bitField3_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeStringSize(102, getSatelliteImageLink());
            }
            if (((bitField3_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeStringSize(103, getStreetviewMetadataUrl());
            }
            if (((bitField3_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeBoolSize(104, hasVRModel_);
            }
            if (((bitField3_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                    .computeBoolSize(105, hideZestimate_);
            }
            if (((bitField3_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                    .computeBoolSize(106, isPremierBuilder_);
            }
            if (((bitField3_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                    .computeBoolSize(107, isZillowOwned_);
            }
            if (((bitField3_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                    .computeEnumSize(108, currency_);
            }
            if (((bitField3_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                    .computeEnumSize(109, country_);
            }
            if (((bitField3_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                    .computeEnumSize(110, contingentListingType_);
            }
            if (((bitField3_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                    .computeMessageSize(111, getRecommendationInfo());
            }
            if (((bitField3_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                    .computeDoubleSize(112, taxAssessedValue_);
            }
            if (((bitField3_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                    .computeBoolSize(113, isTourItNowHome_);
            }
            if (((bitField3_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                    .computeStringSize(114, getTourItNowHomeFormattedShowingTimes());
            }
            if (((bitField3_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                    .computeMessageSize(115, getHomeInfoDetails());
            }
            if (((bitField3_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                    .computeStringSize(116, getStreetAddressOnly());
            }
            if (((bitField3_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                    .computeStringSize(117, getUnit());
            }
            if (((bitField3_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                    .computeBoolSize(118, moveInReady_);
            }
            if (((bitField3_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                    .computeDoubleSize(119, lotAreaValue_);
            }
            if (((bitField3_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                    .computeStringSize(120, getLotAreaUnit());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Home();
                }
                // No field of Home is required, so every Home counts as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Home other = (Home) arg1;
                    zpid_ = visitor.visitInt(
                        hasZpid(), zpid_,
                        other.hasZpid(), other.zpid_);
                    streetAddress_ = visitor.visitString(
                        hasStreetAddress(), streetAddress_,
                        other.hasStreetAddress(), other.streetAddress_);
                    zipcode_ = visitor.visitString(
                        hasZipcode(), zipcode_,
                        other.hasZipcode(), other.zipcode_);
                    city_ = visitor.visitString(
                        hasCity(), city_,
                        other.hasCity(), other.city_);
                    state_ = visitor.visitString(
                        hasState(), state_,
                        other.hasState(), other.state_);
                    latitude_ = visitor.visitDouble(
                        hasLatitude(), latitude_,
                        other.hasLatitude(), other.latitude_);
                    longitude_ = visitor.visitDouble(
                        hasLongitude(), longitude_,
                        other.hasLongitude(), other.longitude_);
                    price_ = visitor.visitDouble(
                        hasPrice(), price_,
                        other.hasPrice(), other.price_);
                    dateSold_ = visitor.visitLong(
                        hasDateSold(), dateSold_,
                        other.hasDateSold(), other.dateSold_);
                    datePriceChanged_ = visitor.visitLong(
                        hasDatePriceChanged(), datePriceChanged_,
                        other.hasDatePriceChanged(), other.datePriceChanged_);
                    newPrice_ = visitor.visitBoolean(
                        hasNewPrice(), newPrice_,
                        other.hasNewPrice(), other.newPrice_);
                    bathrooms_ = visitor.visitDouble(
                        hasBathrooms(), bathrooms_,
                        other.hasBathrooms(), other.bathrooms_);
                    bedrooms_ = visitor.visitDouble(
                        hasBedrooms(), bedrooms_,
                        other.hasBedrooms(), other.bedrooms_);
                    livingArea_ = visitor.visitDouble(
                        hasLivingArea(), livingArea_,
                        other.hasLivingArea(), other.livingArea_);
                    yearBuilt_ = visitor.visitInt(
                        hasYearBuilt(), yearBuilt_,
                        other.hasYearBuilt(), other.yearBuilt_);
                    lotSize_ = visitor.visitDouble(
                        hasLotSize(), lotSize_,
                        other.hasLotSize(), other.lotSize_);
                    homeType_ = visitor.visitInt(
                        hasHomeType(), homeType_,
                        other.hasHomeType(), other.homeType_);
                    homeStatus_ = visitor.visitInt(
                        hasHomeStatus(), homeStatus_,
                        other.hasHomeStatus(), other.homeStatus_);
                    photoCount_ = visitor.visitInt(
                        hasPhotoCount(), photoCount_,
                        other.hasPhotoCount(), other.photoCount_);
                    imageLink_ = visitor.visitString(
                        hasImageLink(), imageLink_,
                        other.hasImageLink(), other.imageLink_);
                    daysOnZillow_ = visitor.visitInt(
                        hasDaysOnZillow(), daysOnZillow_,
                        other.hasDaysOnZillow(), other.daysOnZillow_);
                    isFeatured_ = visitor.visitBoolean(
                        hasIsFeatured(), isFeatured_,
                        other.hasIsFeatured(), other.isFeatured_);
                    shouldHighlight_ = visitor.visitBoolean(
                        hasShouldHighlight(), shouldHighlight_,
                        other.hasShouldHighlight(), other.shouldHighlight_);
                    brokerId_ = visitor.visitInt(
                        hasBrokerId(), brokerId_,
                        other.hasBrokerId(), other.brokerId_);
                    contactPhone_ = visitor.visitString(
                        hasContactPhone(), contactPhone_,
                        other.hasContactPhone(), other.contactPhone_);
                    contactEmail_ = visitor.visitString(
                        hasContactEmail(), contactEmail_,
                        other.hasContactEmail(), other.contactEmail_);
                    renovator_ = visitor.visitInt(
                        hasRenovator(), renovator_,
                        other.hasRenovator(), other.renovator_);
                    isRentalWithBasePrice_ = visitor.visitBoolean(
                        hasIsRentalWithBasePrice(), isRentalWithBasePrice_,
                        other.hasIsRentalWithBasePrice(), other.isRentalWithBasePrice_);
                    groupType_ = visitor.visitInt(
                        hasGroupType(), groupType_,
                        other.hasGroupType(), other.groupType_);
                    groupingId_ = visitor.visitInt(
                        hasGroupingId(), groupingId_,
                        other.hasGroupingId(), other.groupingId_);
                    groupingName_ = visitor.visitString(
                        hasGroupingName(), groupingName_,
                        other.hasGroupingName(), other.groupingName_);
                    zestimate_ = visitor.visitInt(
                        hasZestimate(), zestimate_,
                        other.hasZestimate(), other.zestimate_);
                    rentZestimate_ = visitor.visitInt(
                        hasRentZestimate(), rentZestimate_,
                        other.hasRentZestimate(), other.rentZestimate_);
                    listingSubType_ = visitor.visitMessage(listingSubType_, other.listingSubType_);
                    solTagline_ = visitor.visitString(
                        hasSolTagline(), solTagline_,
                        other.hasSolTagline(), other.solTagline_);
                    openHouse_ = visitor.visitString(
                        hasOpenHouse(), openHouse_,
                        other.hasOpenHouse(), other.openHouse_);
                    priceReduction_ = visitor.visitString(
                        hasPriceReduction(), priceReduction_,
                        other.hasPriceReduction(), other.priceReduction_);
                    priceSuffix_ = visitor.visitString(
                        hasPriceSuffix(), priceSuffix_,
                        other.hasPriceSuffix(), other.priceSuffix_);
                    isUnmappable_ = visitor.visitBoolean(
                        hasIsUnmappable(), isUnmappable_,
                        other.hasIsUnmappable(), other.isUnmappable_);
                    title_ = visitor.visitString(
                        hasTitle(), title_,
                        other.hasTitle(), other.title_);
                    rentalDateAvailable_ = visitor.visitLong(
                        hasRentalDateAvailable(), rentalDateAvailable_,
                        other.hasRentalDateAvailable(), other.rentalDateAvailable_);
                    rentZestimateRangeHigh_ = visitor.visitInt(
                        hasRentZestimateRangeHigh(), rentZestimateRangeHigh_,
                        other.hasRentZestimateRangeHigh(), other.rentZestimateRangeHigh_);
                    rentZestimateRangeLow_ = visitor.visitInt(
                        hasRentZestimateRangeLow(), rentZestimateRangeLow_,
                        other.hasRentZestimateRangeLow(), other.rentZestimateRangeLow_);
                    rentalLeaseTerm_ = visitor.visitInt(
                        hasRentalLeaseTerm(), rentalLeaseTerm_,
                        other.hasRentalLeaseTerm(), other.rentalLeaseTerm_);
                    rentalPetsFlags_ = visitor.visitInt(
                        hasRentalPetsFlags(), rentalPetsFlags_,
                        other.hasRentalPetsFlags(), other.rentalPetsFlags_);
                    rentalUtilitiesFlags_ = visitor.visitInt(
                        hasRentalUtilitiesFlags(), rentalUtilitiesFlags_,
                        other.hasRentalUtilitiesFlags(), other.rentalUtilitiesFlags_);
                    description_ = visitor.visitString(
                        hasDescription(), description_,
                        other.hasDescription(), other.description_);
                    rentalDepositsAndFees_ = visitor.visitString(
                        hasRentalDepositsAndFees(), rentalDepositsAndFees_,
                        other.hasRentalDepositsAndFees(), other.rentalDepositsAndFees_);
                    favoriteNote_ = visitor.visitMessage(favoriteNote_, other.favoriteNote_);
                    contactImageUrl_ = visitor.visitString(
                        hasContactImageUrl(), contactImageUrl_,
                        other.hasContactImageUrl(), other.contactImageUrl_);
                    contactName_ = visitor.visitString(
                        hasContactName(), contactName_,
                        other.hasContactName(), other.contactName_);
                    brokerageName_ = visitor.visitString(
                        hasBrokerageName(), brokerageName_,
                        other.hasBrokerageName(), other.brokerageName_);
                    yahooShareLink_ = visitor.visitString(
                        hasYahooShareLink(), yahooShareLink_,
                        other.hasYahooShareLink(), other.yahooShareLink_);
                    rentalAmenitiesFlags_ = visitor.visitInt(
                        hasRentalAmenitiesFlags(), rentalAmenitiesFlags_,
                        other.hasRentalAmenitiesFlags(), other.rentalAmenitiesFlags_);
                    uploadedPhotoCount_ = visitor.visitInt(
                        hasUploadedPhotoCount(), uploadedPhotoCount_,
                        other.hasUploadedPhotoCount(), other.uploadedPhotoCount_);
                    propertyState_ = visitor.visitMessage(propertyState_, other.propertyState_);
                    mediumImageLink_ = visitor.visitString(
                        hasMediumImageLink(), mediumImageLink_,
                        other.hasMediumImageLink(), other.mediumImageLink_);
                    isPreforeclosureAuction_ = visitor.visitBoolean(
                        hasIsPreforeclosureAuction(), isPreforeclosureAuction_,
                        other.hasIsPreforeclosureAuction(), other.isPreforeclosureAuction_);
                    homeStatusForHDP_ = visitor.visitInt(
                        hasHomeStatusForHDP(), homeStatusForHDP_,
                        other.hasHomeStatusForHDP(), other.homeStatusForHDP_);
                    priceForHDP_ = visitor.visitDouble(
                        hasPriceForHDP(), priceForHDP_,
                        other.hasPriceForHDP(), other.priceForHDP_);
                    festimate_ = visitor.visitInt(
                        hasFestimate(), festimate_,
                        other.hasFestimate(), other.festimate_);
                    notification_ = visitor.visitMessage(notification_, other.notification_);
                    rentalInfo_ = visitor.visitMessage(rentalInfo_, other.rentalInfo_);
                    openHouseInfo_ = visitor.visitMessage(openHouseInfo_, other.openHouseInfo_);
                    priceChange_ = visitor.visitInt(
                        hasPriceChange(), priceChange_,
                        other.hasPriceChange(), other.priceChange_);
                    camoSourceZpid_ = visitor.visitInt(
                        hasCamoSourceZpid(), camoSourceZpid_,
                        other.hasCamoSourceZpid(), other.camoSourceZpid_);
                    imageIsGeneratedPhoto_ = visitor.visitBoolean(
                        hasImageIsGeneratedPhoto(), imageIsGeneratedPhoto_,
                        other.hasImageIsGeneratedPhoto(), other.imageIsGeneratedPhoto_);
                    comingSoonOnMarketDate_ = visitor.visitLong(
                        hasComingSoonOnMarketDate(), comingSoonOnMarketDate_,
                        other.hasComingSoonOnMarketDate(), other.comingSoonOnMarketDate_);
                    isRefreshed_ = visitor.visitBoolean(
                        hasIsRefreshed(), isRefreshed_,
                        other.hasIsRefreshed(), other.isRefreshed_);
                    isListingOwnedByCurrentSignedInAgent_ = visitor.visitBoolean(
                        hasIsListingOwnedByCurrentSignedInAgent(), isListingOwnedByCurrentSignedInAgent_,
                        other.hasIsListingOwnedByCurrentSignedInAgent(), other.isListingOwnedByCurrentSignedInAgent_);
                    timeOnZillow_ = visitor.visitLong(
                        hasTimeOnZillow(), timeOnZillow_,
                        other.hasTimeOnZillow(), other.timeOnZillow_);
                    isListingClaimedByCurrentSignedInUser_ = visitor.visitBoolean(
                        hasIsListingClaimedByCurrentSignedInUser(), isListingClaimedByCurrentSignedInUser_,
                        other.hasIsListingClaimedByCurrentSignedInUser(), other.isListingClaimedByCurrentSignedInUser_);
                    savedDate_ = visitor.visitLong(
                        hasSavedDate(), savedDate_,
                        other.hasSavedDate(), other.savedDate_);
                    rentalRefreshTime_ = visitor.visitLong(
                        hasRentalRefreshTime(), rentalRefreshTime_,
                        other.hasRentalRefreshTime(), other.rentalRefreshTime_);
                    hiResImageLink_ = visitor.visitString(
                        hasHiResImageLink(), hiResImageLink_,
                        other.hasHiResImageLink(), other.hiResImageLink_);
                    watchImageLink_ = visitor.visitString(
                        hasWatchImageLink(), watchImageLink_,
                        other.hasWatchImageLink(), other.watchImageLink_);
                    contactPhoneExtension_ = visitor.visitString(
                        hasContactPhoneExtension(), contactPhoneExtension_,
                        other.hasContactPhoneExtension(), other.contactPhoneExtension_);
                    lotId_ = visitor.visitInt(
                        hasLotId(), lotId_,
                        other.hasLotId(), other.lotId_);
                    uniqueHomeUrl_ = visitor.visitString(
                        hasUniqueHomeUrl(), uniqueHomeUrl_,
                        other.hasUniqueHomeUrl(), other.uniqueHomeUrl_);
                    images_ = visitor.visitMessage(images_, other.images_);
                    listingAccount_ = visitor.visitMessage(listingAccount_, other.listingAccount_);
                    listingProvidedBySource_ = visitor.visitString(
                        hasListingProvidedBySource(), listingProvidedBySource_,
                        other.hasListingProvidedBySource(), other.listingProvidedBySource_);
                    mlsId_ = visitor.visitString(
                        hasMlsId(), mlsId_,
                        other.hasMlsId(), other.mlsId_);
                    viewsSincePosting_ = visitor.visitInt(
                        hasViewsSincePosting(), viewsSincePosting_,
                        other.hasViewsSincePosting(), other.viewsSincePosting_);
                    tvImageLink_ = visitor.visitString(
                        hasTvImageLink(), tvImageLink_,
                        other.hasTvImageLink(), other.tvImageLink_);
                    tvCollectionImageLink_ = visitor.visitString(
                        hasTvCollectionImageLink(), tvCollectionImageLink_,
                        other.hasTvCollectionImageLink(), other.tvCollectionImageLink_);
                    tvHighResImageLink_ = visitor.visitString(
                        hasTvHighResImageLink(), tvHighResImageLink_,
                        other.hasTvHighResImageLink(), other.tvHighResImageLink_);
                    commuteTime_ = visitor.visitInt(
                        hasCommuteTime(), commuteTime_,
                        other.hasCommuteTime(), other.commuteTime_);
                    videoCount_ = visitor.visitInt(
                        hasVideoCount(), videoCount_,
                        other.hasVideoCount(), other.videoCount_);
                    zillowHasRightsToImages_ = visitor.visitBoolean(
                        hasZillowHasRightsToImages(), zillowHasRightsToImages_,
                        other.hasZillowHasRightsToImages(), other.zillowHasRightsToImages_);
                    lotId64_ = visitor.visitLong(
                        hasLotId64(), lotId64_,
                        other.hasLotId64(), other.lotId64_);
                    providerListingID_ = visitor.visitString(
                        hasProviderListingID(), providerListingID_,
                        other.hasProviderListingID(), other.providerListingID_);
                    hoaFee_ = visitor.visitDouble(
                        hasHoaFee(), hoaFee_,
                        other.hasHoaFee(), other.hoaFee_);
                    newConstructionType_ = visitor.visitInt(
                        hasNewConstructionType(), newConstructionType_,
                        other.hasNewConstructionType(), other.newConstructionType_);
                    desktopWebHdpImageLink_ = visitor.visitString(
                        hasDesktopWebHdpImageLink(), desktopWebHdpImageLink_,
                        other.hasDesktopWebHdpImageLink(), other.desktopWebHdpImageLink_);
                    claimType_ = visitor.visitInt(
                        hasClaimType(), claimType_,
                        other.hasClaimType(), other.claimType_);
                    isNonOwnerOccupied_ = visitor.visitBoolean(
                        hasIsNonOwnerOccupied(), isNonOwnerOccupied_,
                        other.hasIsNonOwnerOccupied(), other.isNonOwnerOccupied_);
                    submittedLandlordUpsell_ = visitor.visitBoolean(
                        hasSubmittedLandlordUpsell(), submittedLandlordUpsell_,
                        other.hasSubmittedLandlordUpsell(), other.submittedLandlordUpsell_);
                    builderPromotionInfo_ = visitor.visitMessage(builderPromotionInfo_, other.builderPromotionInfo_);
                    homeDetailsUri_ = visitor.visitString(
                        hasHomeDetailsUri(), homeDetailsUri_,
                        other.hasHomeDetailsUri(), other.homeDetailsUri_);
                    streetviewImageLink_ = visitor.visitString(
                        hasStreetviewImageLink(), streetviewImageLink_,
                        other.hasStreetviewImageLink(), other.streetviewImageLink_);
                    satelliteImageLink_ = visitor.visitString(
                        hasSatelliteImageLink(), satelliteImageLink_,
                        other.hasSatelliteImageLink(), other.satelliteImageLink_);
                    streetviewMetadataUrl_ = visitor.visitString(
                        hasStreetviewMetadataUrl(), streetviewMetadataUrl_,
                        other.hasStreetviewMetadataUrl(), other.streetviewMetadataUrl_);
                    hasVRModel_ = visitor.visitBoolean(
                        hasHasVRModel(), hasVRModel_,
                        other.hasHasVRModel(), other.hasVRModel_);
                    hideZestimate_ = visitor.visitBoolean(
                        hasHideZestimate(), hideZestimate_,
                        other.hasHideZestimate(), other.hideZestimate_);
                    isPremierBuilder_ = visitor.visitBoolean(
                        hasIsPremierBuilder(), isPremierBuilder_,
                        other.hasIsPremierBuilder(), other.isPremierBuilder_);
                    isZillowOwned_ = visitor.visitBoolean(
                        hasIsZillowOwned(), isZillowOwned_,
                        other.hasIsZillowOwned(), other.isZillowOwned_);
                    currency_ = visitor.visitInt(
                        hasCurrency(), currency_,
                        other.hasCurrency(), other.currency_);
                    country_ = visitor.visitInt(
                        hasCountry(), country_,
                        other.hasCountry(), other.country_);
                    contingentListingType_ = visitor.visitInt(
                        hasContingentListingType(), contingentListingType_,
                        other.hasContingentListingType(), other.contingentListingType_);
                    recommendationInfo_ = visitor.visitMessage(recommendationInfo_, other.recommendationInfo_);
                    taxAssessedValue_ = visitor.visitDouble(
                        hasTaxAssessedValue(), taxAssessedValue_,
                        other.hasTaxAssessedValue(), other.taxAssessedValue_);
                    isTourItNowHome_ = visitor.visitBoolean(
                        hasIsTourItNowHome(), isTourItNowHome_,
                        other.hasIsTourItNowHome(), other.isTourItNowHome_);
                    tourItNowHomeFormattedShowingTimes_ = visitor.visitString(
                        hasTourItNowHomeFormattedShowingTimes(), tourItNowHomeFormattedShowingTimes_,
                        other.hasTourItNowHomeFormattedShowingTimes(), other.tourItNowHomeFormattedShowingTimes_);
                    homeInfoDetails_ = visitor.visitMessage(homeInfoDetails_, other.homeInfoDetails_);
                    streetAddressOnly_ = visitor.visitString(
                        hasStreetAddressOnly(), streetAddressOnly_,
                        other.hasStreetAddressOnly(), other.streetAddressOnly_);
                    unit_ = visitor.visitString(
                        hasUnit(), unit_,
                        other.hasUnit(), other.unit_);
                    moveInReady_ = visitor.visitBoolean(
                        hasMoveInReady(), moveInReady_,
                        other.hasMoveInReady(), other.moveInReady_);
                    lotAreaValue_ = visitor.visitDouble(
                        hasLotAreaValue(), lotAreaValue_,
                        other.hasLotAreaValue(), other.lotAreaValue_);
                    lotAreaUnit_ = visitor.visitString(
                        hasLotAreaUnit(), lotAreaUnit_,
                        other.hasLotAreaUnit(), other.lotAreaUnit_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                        bitField1_ |= other.bitField1_;
                        bitField2_ |= other.bitField2_;
                        bitField3_ |= other.bitField3_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    zpid_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    streetAddress_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    zipcode_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    city_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    state_ = s;
                                    break;
                                }
                                case 49: {
                                    bitField0_ |= 0x00000020;
                                    latitude_ = input.readDouble();
                                    break;
                                }
                                case 57: {
                                    bitField0_ |= 0x00000040;
                                    longitude_ = input.readDouble();
                                    break;
                                }
                                case 65: {
                                    bitField0_ |= 0x00000080;
                                    price_ = input.readDouble();
                                    break;
                                }
                                case 72: {
                                    bitField0_ |= 0x00000100;
                                    dateSold_ = input.readInt64();
                                    break;
                                }
                                case 80: {
                                    bitField0_ |= 0x00000200;
                                    datePriceChanged_ = input.readInt64();
                                    break;
                                }
                                case 88: {
                                    bitField0_ |= 0x00000400;
                                    newPrice_ = input.readBool();
                                    break;
                                }
                                case 97: {
                                    bitField0_ |= 0x00000800;
                                    bathrooms_ = input.readDouble();
                                    break;
                                }
                                case 105: {
                                    bitField0_ |= 0x00001000;
                                    bedrooms_ = input.readDouble();
                                    break;
                                }
                                case 113: {
                                    bitField0_ |= 0x00002000;
                                    livingArea_ = input.readDouble();
                                    break;
                                }
                                case 120: {
                                    bitField0_ |= 0x00004000;
                                    yearBuilt_ = input.readInt32();
                                    break;
                                }
                                case 129: {
                                    bitField0_ |= 0x00008000;
                                    lotSize_ = input.readDouble();
                                    break;
                                }
                                case 136: {
                                    int rawValue = input.readEnum();
                                    if (HomeType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(17, rawValue);
                                    } else {
                                        bitField0_ |= 0x00010000;
                                        homeType_ = rawValue;
                                    }
                                    break;
                                }
                                case 144: {
                                    int rawValue = input.readEnum();
                                    if (HomeStatus.forNumber(rawValue) == null) {
                                        super.mergeVarintField(18, rawValue);
                                    } else {
                                        bitField0_ |= 0x00020000;
                                        homeStatus_ = rawValue;
                                    }
                                    break;
                                }
                                case 152: {
                                    bitField0_ |= 0x00040000;
                                    photoCount_ = input.readInt32();
                                    break;
                                }
                                case 162: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00080000;
                                    imageLink_ = s;
                                    break;
                                }
                                case 168: {
                                    bitField0_ |= 0x00100000;
                                    daysOnZillow_ = input.readInt32();
                                    break;
                                }
                                case 176: {
                                    bitField0_ |= 0x00200000;
                                    isFeatured_ = input.readBool();
                                    break;
                                }
                                case 184: {
                                    bitField0_ |= 0x00400000;
                                    shouldHighlight_ = input.readBool();
                                    break;
                                }
                                case 192: {
                                    bitField0_ |= 0x00800000;
                                    brokerId_ = input.readInt32();
                                    break;
                                }
                                case 202: {
                                    String s = input.readString();
                                    bitField0_ |= 0x01000000;
                                    contactPhone_ = s;
                                    break;
                                }
                                case 210: {
                                    String s = input.readString();
                                    bitField0_ |= 0x02000000;
                                    contactEmail_ = s;
                                    break;
                                }
                                case 216: {
                                    bitField0_ |= 0x04000000;
                                    renovator_ = input.readInt32();
                                    break;
                                }
                                case 224: {
                                    bitField0_ |= 0x08000000;
                                    isRentalWithBasePrice_ = input.readBool();
                                    break;
                                }
                                case 232: {
                                    int rawValue = input.readEnum();
                                    if (GroupType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(29, rawValue);
                                    } else {
                                        bitField0_ |= 0x10000000;
                                        groupType_ = rawValue;
                                    }
                                    break;
                                }
                                case 240: {
                                    bitField0_ |= 0x20000000;
                                    groupingId_ = input.readInt32();
                                    break;
                                }
                                case 250: {
                                    String s = input.readString();
                                    bitField0_ |= 0x40000000;
                                    groupingName_ = s;
                                    break;
                                }
                                case 256: {
                                    bitField0_ |= 0x80000000;
                                    zestimate_ = input.readInt32();
                                    break;
                                }
                                case 264: {
                                    bitField1_ |= 0x00000001;
                                    rentZestimate_ = input.readInt32();
                                    break;
                                }
                                case 274: {
                                    HomeTypes.ListingSubType.Builder subBuilder = null;
                                    if (((bitField1_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = listingSubType_.toBuilder();
                                    }
                                    listingSubType_ = input.readMessage(HomeTypes.ListingSubType.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(listingSubType_);
                                        listingSubType_ = subBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x00000002;
                                    break;
                                }
                                case 282: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00000004;
                                    solTagline_ = s;
                                    break;
                                }
                                case 290: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00000008;
                                    openHouse_ = s;
                                    break;
                                }
                                case 298: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00000010;
                                    priceReduction_ = s;
                                    break;
                                }
                                case 306: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00000020;
                                    priceSuffix_ = s;
                                    break;
                                }
                                case 312: {
                                    bitField1_ |= 0x00000040;
                                    isUnmappable_ = input.readBool();
                                    break;
                                }
                                case 322: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00000080;
                                    title_ = s;
                                    break;
                                }
                                case 328: {
                                    bitField1_ |= 0x00000100;
                                    rentalDateAvailable_ = input.readInt64();
                                    break;
                                }
                                case 336: {
                                    bitField1_ |= 0x00000200;
                                    rentZestimateRangeHigh_ = input.readInt32();
                                    break;
                                }
                                case 344: {
                                    bitField1_ |= 0x00000400;
                                    rentZestimateRangeLow_ = input.readInt32();
                                    break;
                                }
                                case 352: {
                                    bitField1_ |= 0x00000800;
                                    rentalLeaseTerm_ = input.readInt32();
                                    break;
                                }
                                case 360: {
                                    bitField1_ |= 0x00001000;
                                    rentalPetsFlags_ = input.readInt32();
                                    break;
                                }
                                case 368: {
                                    bitField1_ |= 0x00002000;
                                    rentalUtilitiesFlags_ = input.readInt32();
                                    break;
                                }
                                case 378: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00004000;
                                    description_ = s;
                                    break;
                                }
                                case 386: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00008000;
                                    rentalDepositsAndFees_ = s;
                                    break;
                                }
                                case 394: {
                                    PropertyNoteListResults.PropertyNote.Builder subBuilder = null;
                                    if (((bitField1_ & 0x00010000) == 0x00010000)) {
                                        subBuilder = favoriteNote_.toBuilder();
                                    }
                                    favoriteNote_ = input.readMessage(PropertyNoteListResults.PropertyNote.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(favoriteNote_);
                                        favoriteNote_ = subBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x00010000;
                                    break;
                                }
                                case 402: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00020000;
                                    contactImageUrl_ = s;
                                    break;
                                }
                                case 410: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00040000;
                                    contactName_ = s;
                                    break;
                                }
                                case 418: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00080000;
                                    brokerageName_ = s;
                                    break;
                                }
                                case 426: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00100000;
                                    yahooShareLink_ = s;
                                    break;
                                }
                                case 432: {
                                    bitField1_ |= 0x00200000;
                                    rentalAmenitiesFlags_ = input.readInt32();
                                    break;
                                }
                                case 440: {
                                    bitField1_ |= 0x00400000;
                                    uploadedPhotoCount_ = input.readInt32();
                                    break;
                                }
                                case 450: {
                                    PersonalizedProperty.PropertyState.Builder subBuilder = null;
                                    if (((bitField1_ & 0x00800000) == 0x00800000)) {
                                        subBuilder = propertyState_.toBuilder();
                                    }
                                    propertyState_ = input.readMessage(PersonalizedProperty.PropertyState.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(propertyState_);
                                        propertyState_ = subBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x00800000;
                                    break;
                                }
                                case 458: {
                                    String s = input.readString();
                                    bitField1_ |= 0x01000000;
                                    mediumImageLink_ = s;
                                    break;
                                }
                                case 464: {
                                    bitField1_ |= 0x02000000;
                                    isPreforeclosureAuction_ = input.readBool();
                                    break;
                                }
                                case 472: {
                                    int rawValue = input.readEnum();
                                    if (HomeStatus.forNumber(rawValue) == null) {
                                        super.mergeVarintField(59, rawValue);
                                    } else {
                                        bitField1_ |= 0x04000000;
                                        homeStatusForHDP_ = rawValue;
                                    }
                                    break;
                                }
                                case 481: {
                                    bitField1_ |= 0x08000000;
                                    priceForHDP_ = input.readDouble();
                                    break;
                                }
                                case 488: {
                                    bitField1_ |= 0x10000000;
                                    festimate_ = input.readInt32();
                                    break;
                                }
                                case 498: {
                                    HomeInfoPropertyNotification.HomeInfoNotification.Builder subBuilder = null;
                                    if (((bitField1_ & 0x20000000) == 0x20000000)) {
                                        subBuilder = notification_.toBuilder();
                                    }
                                    notification_ = input.readMessage(HomeInfoPropertyNotification.HomeInfoNotification.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(notification_);
                                        notification_ = subBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x20000000;
                                    break;
                                }
                                case 506: {
                                    RentalInfo.RentalPropertyInfo.Builder subBuilder = null;
                                    if (((bitField1_ & 0x40000000) == 0x40000000)) {
                                        subBuilder = rentalInfo_.toBuilder();
                                    }
                                    rentalInfo_ = input.readMessage(RentalInfo.RentalPropertyInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(rentalInfo_);
                                        rentalInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x40000000;
                                    break;
                                }
                                case 514: {
                                    OpenHouseDetails.OpenHouseInfo.Builder subBuilder = null;
                                    if (((bitField1_ & 0x80000000) == 0x80000000)) {
                                        subBuilder = openHouseInfo_.toBuilder();
                                    }
                                    openHouseInfo_ = input.readMessage(OpenHouseDetails.OpenHouseInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(openHouseInfo_);
                                        openHouseInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x80000000;
                                    break;
                                }
                                case 520: {
                                    bitField2_ |= 0x00000001;
                                    priceChange_ = input.readInt32();
                                    break;
                                }
                                case 528: {
                                    bitField2_ |= 0x00000002;
                                    camoSourceZpid_ = input.readInt32();
                                    break;
                                }
                                case 536: {
                                    bitField2_ |= 0x00000004;
                                    imageIsGeneratedPhoto_ = input.readBool();
                                    break;
                                }
                                case 544: {
                                    bitField2_ |= 0x00000008;
                                    comingSoonOnMarketDate_ = input.readInt64();
                                    break;
                                }
                                case 552: {
                                    bitField2_ |= 0x00000010;
                                    isRefreshed_ = input.readBool();
                                    break;
                                }
                                case 560: {
                                    bitField2_ |= 0x00000020;
                                    isListingOwnedByCurrentSignedInAgent_ = input.readBool();
                                    break;
                                }
                                case 568: {
                                    bitField2_ |= 0x00000040;
                                    timeOnZillow_ = input.readInt64();
                                    break;
                                }
                                case 576: {
                                    bitField2_ |= 0x00000080;
                                    isListingClaimedByCurrentSignedInUser_ = input.readBool();
                                    break;
                                }
                                case 584: {
                                    bitField2_ |= 0x00000100;
                                    savedDate_ = input.readInt64();
                                    break;
                                }
                                case 592: {
                                    bitField2_ |= 0x00000200;
                                    rentalRefreshTime_ = input.readInt64();
                                    break;
                                }
                                case 602: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00000400;
                                    hiResImageLink_ = s;
                                    break;
                                }
                                case 610: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00000800;
                                    watchImageLink_ = s;
                                    break;
                                }
                                case 618: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00001000;
                                    contactPhoneExtension_ = s;
                                    break;
                                }
                                case 624: {
                                    bitField2_ |= 0x00002000;
                                    lotId_ = input.readInt32();
                                    break;
                                }
                                case 634: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00004000;
                                    uniqueHomeUrl_ = s;
                                    break;
                                }
                                case 642: {
                                    PropertyImageListResults.PropertyImageList.Builder subBuilder = null;
                                    if (((bitField2_ & 0x00008000) == 0x00008000)) {
                                        subBuilder = images_.toBuilder();
                                    }
                                    images_ = input.readMessage(PropertyImageListResults.PropertyImageList.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(images_);
                                        images_ = subBuilder.buildPartial();
                                    }
                                    bitField2_ |= 0x00008000;
                                    break;
                                }
                                case 650: {
                                    ListingAccount.Builder subBuilder = null;
                                    if (((bitField2_ & 0x00010000) == 0x00010000)) {
                                        subBuilder = listingAccount_.toBuilder();
                                    }
                                    listingAccount_ = input.readMessage(ListingAccount.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(listingAccount_);
                                        listingAccount_ = subBuilder.buildPartial();
                                    }
                                    bitField2_ |= 0x00010000;
                                    break;
                                }
                                case 658: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00020000;
                                    listingProvidedBySource_ = s;
                                    break;
                                }
                                case 666: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00040000;
                                    mlsId_ = s;
                                    break;
                                }
                                case 672: {
                                    bitField2_ |= 0x00080000;
                                    viewsSincePosting_ = input.readInt32();
                                    break;
                                }
                                case 682: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00100000;
                                    tvImageLink_ = s;
                                    break;
                                }
                                case 690: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00200000;
                                    tvCollectionImageLink_ = s;
                                    break;
                                }
                                case 698: {
                                    String s = input.readString();
                                    bitField2_ |= 0x00400000;
                                    tvHighResImageLink_ = s;
                                    break;
                                }
                                case 704: {
                                    bitField2_ |= 0x00800000;
                                    commuteTime_ = input.readInt32();
                                    break;
                                }
                                case 712: {
                                    bitField2_ |= 0x01000000;
                                    videoCount_ = input.readInt32();
                                    break;
                                }
                                case 720: {
                                    bitField2_ |= 0x02000000;
                                    zillowHasRightsToImages_ = input.readBool();
                                    break;
                                }
                                case 728: {
                                    bitField2_ |= 0x04000000;
                                    lotId64_ = input.readInt64();
                                    break;
                                }
                                case 738: {
                                    String s = input.readString();
                                    bitField2_ |= 0x08000000;
                                    providerListingID_ = s;
                                    break;
                                }
                                case 745: {
                                    bitField2_ |= 0x10000000;
                                    hoaFee_ = input.readDouble();
                                    break;
                                }
                                case 752: {
                                    int rawValue = input.readEnum();
                                    if (NewConstructionType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(94, rawValue);
                                    } else {
                                        bitField2_ |= 0x20000000;
                                        newConstructionType_ = rawValue;
                                    }
                                    break;
                                }
                                case 762: {
                                    String s = input.readString();
                                    bitField2_ |= 0x40000000;
                                    desktopWebHdpImageLink_ = s;
                                    break;
                                }
                                case 768: {
                                    bitField2_ |= 0x80000000;
                                    claimType_ = input.readInt32();
                                    break;
                                }
                                case 776: {
                                    bitField3_ |= 0x00000001;
                                    isNonOwnerOccupied_ = input.readBool();
                                    break;
                                }
                                case 784: {
                                    bitField3_ |= 0x00000002;
                                    submittedLandlordUpsell_ = input.readBool();
                                    break;
                                }
                                case 794: {
                                    NewConstruction.BuilderPromotionInfo.Builder subBuilder = null;
                                    if (((bitField3_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = builderPromotionInfo_.toBuilder();
                                    }
                                    builderPromotionInfo_ = input.readMessage(NewConstruction.BuilderPromotionInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(builderPromotionInfo_);
                                        builderPromotionInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField3_ |= 0x00000004;
                                    break;
                                }
                                case 802: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00000008;
                                    homeDetailsUri_ = s;
                                    break;
                                }
                                case 810: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00000010;
                                    streetviewImageLink_ = s;
                                    break;
                                }
                                case 818: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00000020;
                                    satelliteImageLink_ = s;
                                    break;
                                }
                                case 826: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00000040;
                                    streetviewMetadataUrl_ = s;
                                    break;
                                }
                                case 832: {
                                    bitField3_ |= 0x00000080;
                                    hasVRModel_ = input.readBool();
                                    break;
                                }
                                case 840: {
                                    bitField3_ |= 0x00000100;
                                    hideZestimate_ = input.readBool();
                                    break;
                                }
                                case 848: {
                                    bitField3_ |= 0x00000200;
                                    isPremierBuilder_ = input.readBool();
                                    break;
                                }
                                case 856: {
                                    bitField3_ |= 0x00000400;
                                    isZillowOwned_ = input.readBool();
                                    break;
                                }
                                case 864: {
                                    int rawValue = input.readEnum();
                                    if (CurrencyType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(108, rawValue);
                                    } else {
                                        bitField3_ |= 0x00000800;
                                        currency_ = rawValue;
                                    }
                                    break;
                                }
                                case 872: {
                                    int rawValue = input.readEnum();
                                    if (CountryCode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(109, rawValue);
                                    } else {
                                        bitField3_ |= 0x00001000;
                                        country_ = rawValue;
                                    }
                                    break;
                                }
                                case 880: {
                                    int rawValue = input.readEnum();
                                    if (ContingentListingType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(110, rawValue);
                                    } else {
                                        bitField3_ |= 0x00002000;
                                        contingentListingType_ = rawValue;
                                    }
                                    break;
                                }
                                case 890: {
                                    Recommendation.RecommendationInfo.Builder subBuilder = null;
                                    if (((bitField3_ & 0x00004000) == 0x00004000)) {
                                        subBuilder = recommendationInfo_.toBuilder();
                                    }
                                    recommendationInfo_ = input.readMessage(Recommendation.RecommendationInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(recommendationInfo_);
                                        recommendationInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField3_ |= 0x00004000;
                                    break;
                                }
                                case 897: {
                                    bitField3_ |= 0x00008000;
                                    taxAssessedValue_ = input.readDouble();
                                    break;
                                }
                                case 904: {
                                    bitField3_ |= 0x00010000;
                                    isTourItNowHome_ = input.readBool();
                                    break;
                                }
                                case 914: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00020000;
                                    tourItNowHomeFormattedShowingTimes_ = s;
                                    break;
                                }
                                case 922: {
                                    HomeInfoDetails.HomeInfoDetail.Builder subBuilder = null;
                                    if (((bitField3_ & 0x00040000) == 0x00040000)) {
                                        subBuilder = homeInfoDetails_.toBuilder();
                                    }
                                    homeInfoDetails_ = input.readMessage(HomeInfoDetails.HomeInfoDetail.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(homeInfoDetails_);
                                        homeInfoDetails_ = subBuilder.buildPartial();
                                    }
                                    bitField3_ |= 0x00040000;
                                    break;
                                }
                                case 930: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00080000;
                                    streetAddressOnly_ = s;
                                    break;
                                }
                                case 938: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00100000;
                                    unit_ = s;
                                    break;
                                }
                                case 944: {
                                    bitField3_ |= 0x00200000;
                                    moveInReady_ = input.readBool();
                                    break;
                                }
                                case 953: {
                                    bitField3_ |= 0x00400000;
                                    lotAreaValue_ = input.readDouble();
                                    break;
                                }
                                case 962: {
                                    String s = input.readString();
                                    bitField3_ |= 0x00800000;
                                    lotAreaUnit_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Home.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static volatile Parser<Home> PARSER;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Home prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable wrapper around one Home instance. Reads forward straight to that instance
         * without copying, since reading cannot disturb a built message. Every write first calls
         * copyOnWrite, then returns this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Home, Builder> implements HomeOrBuilder {
            private Builder() {
                // The shared default instance only seeds the builder. The library gives the
                // builder its own mutable instance to work on, so setters here never alter
                // DEFAULT_INSTANCE or any other caller's view of it.
                super(Home.DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsZillowOwned() {
                return instance.getIsZillowOwned();
            }
            @Override
            public boolean hasCurrency() {
                return instance.hasCurrency();
            }
            @Override
            public CurrencyType getCurrency() {
                return instance.getCurrency();
            }
            @Override
            public boolean hasCountry() {
                return instance.hasCountry();
            }
            @Override
            public CountryCode getCountry() {
                return instance.getCountry();
            }
            @Override
            public boolean hasContingentListingType() {
                return instance.hasContingentListingType();
            }
            @Override
            public ContingentListingType getContingentListingType() {
                return instance.getContingentListingType();
            }
            @Override
            public boolean hasRecommendationInfo() {
                return instance.hasRecommendationInfo();
            }
            @Override
            public Recommendation.RecommendationInfo getRecommendationInfo() {
                return instance.getRecommendationInfo();
            }
            @Override
            public boolean hasTaxAssessedValue() {
                return instance.hasTaxAssessedValue();
            }
            @Override
            public double getTaxAssessedValue() {
                return instance.getTaxAssessedValue();
            }
            @Override
            public boolean hasIsTourItNowHome() {
                return instance.hasIsTourItNowHome();
            }
            @Override
            public boolean getIsTourItNowHome() {
                return instance.getIsTourItNowHome();
            }
            @Override
            public boolean hasTourItNowHomeFormattedShowingTimes() {
                return instance.hasTourItNowHomeFormattedShowingTimes();
            }
            @Override
            public String getTourItNowHomeFormattedShowingTimes() {
                return instance.getTourItNowHomeFormattedShowingTimes();
            }
            @Override
            public ByteString getTourItNowHomeFormattedShowingTimesBytes() {
                return instance.getTourItNowHomeFormattedShowingTimesBytes();
            }
            @Override
            public boolean hasHomeInfoDetails() {
                return instance.hasHomeInfoDetails();
            }
            @Override
            public HomeInfoDetails.HomeInfoDetail getHomeInfoDetails() {
                return instance.getHomeInfoDetails();
            }
            @Override
            public boolean hasStreetAddressOnly() {
                return instance.hasStreetAddressOnly();
            }
            @Override
            public String getStreetAddressOnly() {
                return instance.getStreetAddressOnly();
            }
            @Override
            public ByteString getStreetAddressOnlyBytes() {
                return instance.getStreetAddressOnlyBytes();
            }
            @Override
            public boolean hasUnit() {
                return instance.hasUnit();
            }
            @Override
            public String getUnit() {
                return instance.getUnit();
            }
            @Override
            public ByteString getUnitBytes() {
                return instance.getUnitBytes();
            }
            @Override
            public boolean hasMoveInReady() {
                return instance.hasMoveInReady();
            }
            @Override
            public boolean getMoveInReady() {
                return instance.getMoveInReady();
            }
            @Override
            public boolean hasLotAreaValue() {
                return instance.hasLotAreaValue();
            }
            @Override
            public double getLotAreaValue() {
                return instance.getLotAreaValue();
            }
            @Override
            public boolean hasLotAreaUnit() {
                return instance.hasLotAreaUnit();
            }
            @Override
            public String getLotAreaUnit() {
                return instance.getLotAreaUnit();
            }
            @Override
            public ByteString getLotAreaUnitBytes() {
                return instance.getLotAreaUnitBytes();
            }

            @Override
            public boolean hasZpid() {
                // The has method is the only way to tell "never set" from "set to the default
                // value". getZpid returns the field default when unset, and that looks the same as
                // a zpid explicitly set to the same number.
                return ((Home) this.instance).hasZpid();
            }

            @Override
            public int getZpid() {
                // Plain Java int, so any zpid must fit in the signed 32-bit range.
                return ((Home) this.instance).getZpid();
            }

            public Builder setZpid(int value) {
                // copyOnWrite must run before every mutation. If build() has already handed out
                // the current instance, the library copies it first, so a Home the caller already
                // holds never changes. A setter that skipped this call would alter an already
                // built message in place.
                copyOnWrite();
                ((Home) this.instance).setZpid(value);
                // Returning the builder itself lets callers chain setters, for example
                // setZpid(1).setCity(c).build().
                return this;
            }

            public Builder clearZpid() {
                // Clearing drops presence as well as the value. Afterwards hasZpid is false and
                // getZpid returns the default again, exactly as in a fresh builder.
                copyOnWrite();
                ((Home) this.instance).clearZpid();
                return this;
            }

            @Override
            public boolean hasStreetAddress() {
                return ((Home) this.instance).hasStreetAddress();
            }

            @Override
            public String getStreetAddress() {
                // An unset string field reads back as its default, not null. Use hasStreetAddress
                // to tell an omitted address from a default one.
                return ((Home) this.instance).getStreetAddress();
            }

            @Override
            public ByteString getStreetAddressBytes() {
                // Returns the UTF-8 encoding of the same value getStreetAddress returns. It is
                // useful for passing the field on as bytes.
                return ((Home) this.instance).getStreetAddressBytes();
            }

            public Builder setStreetAddress(String value) {
                copyOnWrite();
                ((Home) this.instance).setStreetAddress(value);
                return this;
            }

            public Builder clearStreetAddress() {
                copyOnWrite();
                ((Home) this.instance).clearStreetAddress();
                return this;
            }

            public Builder setStreetAddressBytes(ByteString value) {
                // Sets the field from raw bytes, which getStreetAddress reads back as UTF-8 text.
                // The string and byte setters write the same field, so whichever runs last wins.
                copyOnWrite();
                ((Home) this.instance).setStreetAddressBytes(value);
                return this;
            }

            @Override
            public boolean hasZipcode() {
                return ((Home) this.instance).hasZipcode();
            }

            @Override
            public String getZipcode() {
                return ((Home) this.instance).getZipcode();
            }

            @Override
            public ByteString getZipcodeBytes() {
                return ((Home) this.instance).getZipcodeBytes();
            }

            public Builder setZipcode(String value) {
                copyOnWrite();
                ((Home) this.instance).setZipcode(value);
                return this;
            }

            public Builder clearZipcode() {
                copyOnWrite();
                ((Home) this.instance).clearZipcode();
                return this;
            }

            public Builder setZipcodeBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setZipcodeBytes(value);
                return this;
            }

            @Override
            public boolean hasCity() {
                return ((Home) this.instance).hasCity();
            }

            @Override
            public String getCity() {
                return ((Home) this.instance).getCity();
            }

            @Override
            public ByteString getCityBytes() {
                return ((Home) this.instance).getCityBytes();
            }

            public Builder setCity(String value) {
                copyOnWrite();
                ((Home) this.instance).setCity(value);
                return this;
            }

            public Builder clearCity() {
                copyOnWrite();
                ((Home) this.instance).clearCity();
                return this;
            }

            public Builder setCityBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setCityBytes(value);
                return this;
            }

            @Override
            public boolean hasState() {
                return ((Home) this.instance).hasState();
            }

            @Override
            public String getState() {
                return ((Home) this.instance).getState();
            }

            @Override
            public ByteString getStateBytes() {
                return ((Home) this.instance).getStateBytes();
            }

            public Builder setState(String value) {
                copyOnWrite();
                ((Home) this.instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((Home) this.instance).clearState();
                return this;
            }

            public Builder setStateBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setStateBytes(value);
                return this;
            }

            @Override
            public boolean hasLatitude() {
                return ((Home) this.instance).hasLatitude();
            }

            @Override
            public double getLatitude() {
                // A double holding the value exactly as set. The builder adds no rounding or range
                // handling of its own.
                return ((Home) this.instance).getLatitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((Home) this.instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((Home) this.instance).clearLatitude();
                return this;
            }

            @Override
            public boolean hasLongitude() {
                return ((Home) this.instance).hasLongitude();
            }

            @Override
            public double getLongitude() {
                // Same as latitude: stored as a double, exactly as given to the setter.
                return ((Home) this.instance).getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((Home) this.instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((Home) this.instance).clearLongitude();
                return this;
            }

            @Override
            public boolean hasPrice() {
                return ((Home) this.instance).hasPrice();
            }

            @Override
            public double getPrice() {
                // A double, unlike getZestimate and getRentZestimate, which are int. A price of
                // 250000.5 keeps its fraction, while the estimates hold whole numbers only.
                return ((Home) this.instance).getPrice();
            }

            public Builder setPrice(double value) {
                copyOnWrite();
                ((Home) this.instance).setPrice(value);
                return this;
            }

            public Builder clearPrice() {
                copyOnWrite();
                ((Home) this.instance).clearPrice();
                return this;
            }

            @Override
            public boolean hasDateSold() {
                return ((Home) this.instance).hasDateSold();
            }

            @Override
            public long getDateSold() {
                // A long, so values larger than the int range fit. The unit is not fixed by the
                // builder.
                return ((Home) this.instance).getDateSold();
            }

            public Builder setDateSold(long value) {
                copyOnWrite();
                ((Home) this.instance).setDateSold(value);
                return this;
            }

            public Builder clearDateSold() {
                copyOnWrite();
                ((Home) this.instance).clearDateSold();
                return this;
            }

            @Override
            public boolean hasDatePriceChanged() {
                return ((Home) this.instance).hasDatePriceChanged();
            }

            @Override
            public long getDatePriceChanged() {
                // A long, the same type as getDateSold, so the two can be compared directly when
                // both are present.
                return ((Home) this.instance).getDatePriceChanged();
            }

            public Builder setDatePriceChanged(long value) {
                copyOnWrite();
                ((Home) this.instance).setDatePriceChanged(value);
                return this;
            }

            public Builder clearDatePriceChanged() {
                copyOnWrite();
                ((Home) this.instance).clearDatePriceChanged();
                return this;
            }

            @Override
            public boolean hasNewPrice() {
                return ((Home) this.instance).hasNewPrice();
            }

            @Override
            public boolean getNewPrice() {
                // An unset getNewPrice reads false, which cannot be told apart from an explicit
                // false. Check hasNewPrice when the difference matters.
                return ((Home) this.instance).getNewPrice();
            }

            public Builder setNewPrice(boolean value) {
                copyOnWrite();
                ((Home) this.instance).setNewPrice(value);
                return this;
            }

            public Builder clearNewPrice() {
                copyOnWrite();
                ((Home) this.instance).clearNewPrice();
                return this;
            }

            @Override
            public boolean hasBathrooms() {
                return ((Home) this.instance).hasBathrooms();
            }

            @Override
            public double getBathrooms() {
                // Stored as a double, so a fractional count such as 2.5 survives a round trip
                // unchanged.
                return ((Home) this.instance).getBathrooms();
            }

            public Builder setBathrooms(double value) {
                copyOnWrite();
                ((Home) this.instance).setBathrooms(value);
                return this;
            }

            public Builder clearBathrooms() {
                copyOnWrite();
                ((Home) this.instance).clearBathrooms();
                return this;
            }

            @Override
            public boolean hasBedrooms() {
                return ((Home) this.instance).hasBedrooms();
            }

            @Override
            public double getBedrooms() {
                // Also a double, like bathrooms, so fractional bedroom counts are kept as given
                // rather than rounded.
                return ((Home) this.instance).getBedrooms();
            }

            public Builder setBedrooms(double value) {
                copyOnWrite();
                ((Home) this.instance).setBedrooms(value);
                return this;
            }

            public Builder clearBedrooms() {
                copyOnWrite();
                ((Home) this.instance).clearBedrooms();
                return this;
            }

            @Override
            public boolean hasLivingArea() {
                return ((Home) this.instance).hasLivingArea();
            }

            @Override
            public double getLivingArea() {
                // A double, so fractional living areas are kept.
                return ((Home) this.instance).getLivingArea();
            }

            public Builder setLivingArea(double value) {
                copyOnWrite();
                ((Home) this.instance).setLivingArea(value);
                return this;
            }

            public Builder clearLivingArea() {
                copyOnWrite();
                ((Home) this.instance).clearLivingArea();
                return this;
            }

            @Override
            public boolean hasYearBuilt() {
                return ((Home) this.instance).hasYearBuilt();
            }

            @Override
            public int getYearBuilt() {
                // Plain int, with no range enforced by the builder itself.
                return ((Home) this.instance).getYearBuilt();
            }

            public Builder setYearBuilt(int value) {
                copyOnWrite();
                ((Home) this.instance).setYearBuilt(value);
                return this;
            }

            public Builder clearYearBuilt() {
                copyOnWrite();
                ((Home) this.instance).clearYearBuilt();
                return this;
            }

            @Override
            public boolean hasLotSize() {
                return ((Home) this.instance).hasLotSize();
            }

            @Override
            public double getLotSize() {
                // A double, so fractional lot sizes are kept.
                return ((Home) this.instance).getLotSize();
            }

            public Builder setLotSize(double value) {
                copyOnWrite();
                ((Home) this.instance).setLotSize(value);
                return this;
            }

            public Builder clearLotSize() {
                copyOnWrite();
                ((Home) this.instance).clearLotSize();
                return this;
            }

            @Override
            public boolean hasHomeType() {
                return ((Home) this.instance).hasHomeType();
            }

            @Override
            public HomeType getHomeType() {
                // The enum getter returns the field default when unset. Check hasHomeType to see
                // whether a type was actually sent.
                return ((Home) this.instance).getHomeType();
            }

            public Builder setHomeType(HomeType value) {
                copyOnWrite();
                ((Home) this.instance).setHomeType(value);
                return this;
            }

            public Builder clearHomeType() {
                copyOnWrite();
                ((Home) this.instance).clearHomeType();
                return this;
            }

            @Override
            public boolean hasHomeStatus() {
                return ((Home) this.instance).hasHomeStatus();
            }

            @Override
            public HomeStatus getHomeStatus() {
                // As with getHomeType, an unset status reads back as the default enum value. Only
                // hasHomeStatus shows whether a status was sent.
                return ((Home) this.instance).getHomeStatus();
            }

            public Builder setHomeStatus(HomeStatus value) {
                copyOnWrite();
                ((Home) this.instance).setHomeStatus(value);
                return this;
            }

            public Builder clearHomeStatus() {
                copyOnWrite();
                ((Home) this.instance).clearHomeStatus();
                return this;
            }

            @Override
            public boolean hasPhotoCount() {
                return ((Home) this.instance).hasPhotoCount();
            }

            @Override
            public int getPhotoCount() {
                // Plain int. An unset count reads as the default, so use hasPhotoCount to tell "no
                // data" from a real value.
                return ((Home) this.instance).getPhotoCount();
            }

            public Builder setPhotoCount(int value) {
                copyOnWrite();
                ((Home) this.instance).setPhotoCount(value);
                return this;
            }

            public Builder clearPhotoCount() {
                copyOnWrite();
                ((Home) this.instance).clearPhotoCount();
                return this;
            }

            @Override
            public boolean hasImageLink() {
                return ((Home) this.instance).hasImageLink();
            }

            @Override
            public String getImageLink() {
                return ((Home) this.instance).getImageLink();
            }

            @Override
            public ByteString getImageLinkBytes() {
                return ((Home) this.instance).getImageLinkBytes();
            }

            public Builder setImageLink(String value) {
                copyOnWrite();
                ((Home) this.instance).setImageLink(value);
                return this;
            }

            public Builder clearImageLink() {
                copyOnWrite();
                ((Home) this.instance).clearImageLink();
                return this;
            }

            public Builder setImageLinkBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setImageLinkBytes(value);
                return this;
            }

            @Override
            public boolean hasDaysOnZillow() {
                return ((Home) this.instance).hasDaysOnZillow();
            }

            @Override
            public int getDaysOnZillow() {
                // Plain int. Only hasDaysOnZillow distinguishes an omitted value from one equal to
                // the default.
                return ((Home) this.instance).getDaysOnZillow();
            }

            public Builder setDaysOnZillow(int value) {
                copyOnWrite();
                ((Home) this.instance).setDaysOnZillow(value);
                return this;
            }

            public Builder clearDaysOnZillow() {
                copyOnWrite();
                ((Home) this.instance).clearDaysOnZillow();
                return this;
            }

            @Override
            public boolean hasIsFeatured() {
                return ((Home) this.instance).hasIsFeatured();
            }

            @Override
            public boolean getIsFeatured() {
                // Same rule as the other boolean fields: an unset getIsFeatured reads false, and
                // only hasIsFeatured shows whether false was actually sent.
                return ((Home) this.instance).getIsFeatured();
            }

            public Builder setIsFeatured(boolean value) {
                copyOnWrite();
                ((Home) this.instance).setIsFeatured(value);
                return this;
            }

            public Builder clearIsFeatured() {
                copyOnWrite();
                ((Home) this.instance).clearIsFeatured();
                return this;
            }

            @Override
            public boolean hasShouldHighlight() {
                return ((Home) this.instance).hasShouldHighlight();
            }

            @Override
            public boolean getShouldHighlight() {
                // getShouldHighlight also reads false when unset, so pair it with
                // hasShouldHighlight where absence and false must be handled differently.
                return ((Home) this.instance).getShouldHighlight();
            }

            public Builder setShouldHighlight(boolean value) {
                copyOnWrite();
                ((Home) this.instance).setShouldHighlight(value);
                return this;
            }

            public Builder clearShouldHighlight() {
                copyOnWrite();
                ((Home) this.instance).clearShouldHighlight();
                return this;
            }

            @Override
            public boolean hasBrokerId() {
                return ((Home) this.instance).hasBrokerId();
            }

            @Override
            public int getBrokerId() {
                // Plain int. Use hasBrokerId to tell "no broker given" from a value equal to the
                // default.
                return ((Home) this.instance).getBrokerId();
            }

            public Builder setBrokerId(int value) {
                copyOnWrite();
                ((Home) this.instance).setBrokerId(value);
                return this;
            }

            public Builder clearBrokerId() {
                copyOnWrite();
                ((Home) this.instance).clearBrokerId();
                return this;
            }

            @Override
            public boolean hasContactPhone() {
                return ((Home) this.instance).hasContactPhone();
            }

            @Override
            public String getContactPhone() {
                return ((Home) this.instance).getContactPhone();
            }

            @Override
            public ByteString getContactPhoneBytes() {
                return ((Home) this.instance).getContactPhoneBytes();
            }

            public Builder setContactPhone(String value) {
                copyOnWrite();
                ((Home) this.instance).setContactPhone(value);
                return this;
            }

            public Builder clearContactPhone() {
                copyOnWrite();
                ((Home) this.instance).clearContactPhone();
                return this;
            }

            public Builder setContactPhoneBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setContactPhoneBytes(value);
                return this;
            }

            @Override
            public boolean hasContactEmail() {
                return ((Home) this.instance).hasContactEmail();
            }

            @Override
            public String getContactEmail() {
                return ((Home) this.instance).getContactEmail();
            }

            @Override
            public ByteString getContactEmailBytes() {
                return ((Home) this.instance).getContactEmailBytes();
            }

            public Builder setContactEmail(String value) {
                copyOnWrite();
                ((Home) this.instance).setContactEmail(value);
                return this;
            }

            public Builder clearContactEmail() {
                copyOnWrite();
                ((Home) this.instance).clearContactEmail();
                return this;
            }

            public Builder setContactEmailBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setContactEmailBytes(value);
                return this;
            }

            @Override
            public boolean hasRenovator() {
                return ((Home) this.instance).hasRenovator();
            }

            @Override
            public int getRenovator() {
                // Plain int. Use hasRenovator to tell an omitted value from one equal to the
                // default.
                return ((Home) this.instance).getRenovator();
            }

            public Builder setRenovator(int value) {
                copyOnWrite();
                ((Home) this.instance).setRenovator(value);
                return this;
            }

            public Builder clearRenovator() {
                copyOnWrite();
                ((Home) this.instance).clearRenovator();
                return this;
            }

            @Override
            public boolean hasIsRentalWithBasePrice() {
                return ((Home) this.instance).hasIsRentalWithBasePrice();
            }

            @Override
            public boolean getIsRentalWithBasePrice() {
                // getIsRentalWithBasePrice reads false when unset. Check hasIsRentalWithBasePrice
                // first if a missing value must not be treated as false.
                return ((Home) this.instance).getIsRentalWithBasePrice();
            }

            public Builder setIsRentalWithBasePrice(boolean value) {
                copyOnWrite();
                ((Home) this.instance).setIsRentalWithBasePrice(value);
                return this;
            }

            public Builder clearIsRentalWithBasePrice() {
                copyOnWrite();
                ((Home) this.instance).clearIsRentalWithBasePrice();
                return this;
            }

            @Override
            public boolean hasGroupType() {
                return ((Home) this.instance).hasGroupType();
            }

            @Override
            public GroupType getGroupType() {
                // An unset group type reads back as the default enum value, so check hasGroupType
                // before relying on it.
                return ((Home) this.instance).getGroupType();
            }

            public Builder setGroupType(GroupType value) {
                copyOnWrite();
                ((Home) this.instance).setGroupType(value);
                return this;
            }

            public Builder clearGroupType() {
                copyOnWrite();
                ((Home) this.instance).clearGroupType();
                return this;
            }

            @Override
            public boolean hasGroupingId() {
                return ((Home) this.instance).hasGroupingId();
            }

            @Override
            public int getGroupingId() {
                // Plain int. Check hasGroupingId before treating the default as a real grouping.
                return ((Home) this.instance).getGroupingId();
            }

            public Builder setGroupingId(int value) {
                copyOnWrite();
                ((Home) this.instance).setGroupingId(value);
                return this;
            }

            public Builder clearGroupingId() {
                copyOnWrite();
                ((Home) this.instance).clearGroupingId();
                return this;
            }

            @Override
            public boolean hasGroupingName() {
                return ((Home) this.instance).hasGroupingName();
            }

            @Override
            public String getGroupingName() {
                return ((Home) this.instance).getGroupingName();
            }

            @Override
            public ByteString getGroupingNameBytes() {
                return ((Home) this.instance).getGroupingNameBytes();
            }

            public Builder setGroupingName(String value) {
                copyOnWrite();
                ((Home) this.instance).setGroupingName(value);
                return this;
            }

            public Builder clearGroupingName() {
                copyOnWrite();
                ((Home) this.instance).clearGroupingName();
                return this;
            }

            /**
             * Byte form of setGroupingName. Both setters write the same field, so whichever runs
             * last wins.
             */
            public Builder setGroupingNameBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setGroupingNameBytes(value);
                return this;
            }

            @Override
            public boolean hasZestimate() {
                return ((Home) this.instance).hasZestimate();
            }

            @Override
            public int getZestimate() {
                // Whole numbers only, within the signed 32-bit int range. Any fractional amount
                // cannot be represented in this field.
                return ((Home) this.instance).getZestimate();
            }

            public Builder setZestimate(int value) {
                copyOnWrite();
                ((Home) this.instance).setZestimate(value);
                return this;
            }

            public Builder clearZestimate() {
                copyOnWrite();
                ((Home) this.instance).clearZestimate();
                return this;
            }

            @Override
            public boolean hasRentZestimate() {
                return ((Home) this.instance).hasRentZestimate();
            }

            @Override
            public int getRentZestimate() {
                // Whole numbers only, within the signed 32-bit range, the same as getZestimate.
                return ((Home) this.instance).getRentZestimate();
            }

            public Builder setRentZestimate(int value) {
                copyOnWrite();
                ((Home) this.instance).setRentZestimate(value);
                return this;
            }

            public Builder clearRentZestimate() {
                copyOnWrite();
                ((Home) this.instance).clearRentZestimate();
                return this;
            }

            @Override
            public boolean hasListingSubType() {
                return ((Home) this.instance).hasListingSubType();
            }

            @Override
            public HomeTypes.ListingSubType getListingSubType() {
                // For a nested message field, protobuf returns the ListingSubType default instance
                // when unset, not null. Check hasListingSubType to tell an empty nested value from
                // a missing one.
                return ((Home) this.instance).getListingSubType();
            }

            public Builder setListingSubType(HomeTypes.ListingSubType value) {
                copyOnWrite();
                ((Home) this.instance).setListingSubType(value);
                return this;
            }

            /**
             * Overload that takes the nested builder instead of a built ListingSubType.
             * copyOnWrite still runs first, so like the other setters it never touches an already
             * built Home.
             */
            public Builder setListingSubType(HomeTypes.ListingSubType.Builder builderForValue) {
                copyOnWrite();
                ((Home) this.instance).setListingSubType(builderForValue);
                return this;
            }

            /**
             * Merge combines value with any ListingSubType already present instead of replacing
             * it. Fields set in value win, and fields it leaves unset keep their current contents.
             * If none is present, the result matches value.
             */
            public Builder mergeListingSubType(HomeTypes.ListingSubType value) {
                copyOnWrite();
                ((Home) this.instance).mergeListingSubType(value);
                return this;
            }

            /**
             * After clearing, hasListingSubType is false and the getter falls back to the
             * ListingSubType default instance.
             */
            public Builder clearListingSubType() {
                copyOnWrite();
                ((Home) this.instance).clearListingSubType();
                return this;
            }

            @Override
            public boolean hasSolTagline() {
                return ((Home) this.instance).hasSolTagline();
            }

            @Override
            public String getSolTagline() {
                return ((Home) this.instance).getSolTagline();
            }

            @Override
            public ByteString getSolTaglineBytes() {
                return ((Home) this.instance).getSolTaglineBytes();
            }

            public Builder setSolTagline(String value) {
                copyOnWrite();
                ((Home) this.instance).setSolTagline(value);
                return this;
            }

            public Builder clearSolTagline() {
                copyOnWrite();
                ((Home) this.instance).clearSolTagline();
                return this;
            }

            public Builder setSolTaglineBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setSolTaglineBytes(value);
                return this;
            }

            @Override
            public boolean hasOpenHouse() {
                return ((Home) this.instance).hasOpenHouse();
            }

            @Override
            public String getOpenHouse() {
                return ((Home) this.instance).getOpenHouse();
            }

            @Override
            public ByteString getOpenHouseBytes() {
                return ((Home) this.instance).getOpenHouseBytes();
            }

            public Builder setOpenHouse(String value) {
                copyOnWrite();
                ((Home) this.instance).setOpenHouse(value);
                return this;
            }

            public Builder clearOpenHouse() {
                copyOnWrite();
                ((Home) this.instance).clearOpenHouse();
                return this;
            }

            public Builder setOpenHouseBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setOpenHouseBytes(value);
                return this;
            }

            @Override
            public boolean hasPriceReduction() {
                return ((Home) this.instance).hasPriceReduction();
            }

            @Override
            public String getPriceReduction() {
                return ((Home) this.instance).getPriceReduction();
            }

            @Override
            public ByteString getPriceReductionBytes() {
                return ((Home) this.instance).getPriceReductionBytes();
            }

            public Builder setPriceReduction(String value) {
                copyOnWrite();
                ((Home) this.instance).setPriceReduction(value);
                return this;
            }

            public Builder clearPriceReduction() {
                copyOnWrite();
                ((Home) this.instance).clearPriceReduction();
                return this;
            }

            public Builder setPriceReductionBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setPriceReductionBytes(value);
                return this;
            }

            @Override
            public boolean hasPriceSuffix() {
                return ((Home) this.instance).hasPriceSuffix();
            }

            @Override
            public String getPriceSuffix() {
                return ((Home) this.instance).getPriceSuffix();
            }

            @Override
            public ByteString getPriceSuffixBytes() {
                return ((Home) this.instance).getPriceSuffixBytes();
            }

            public Builder setPriceSuffix(String value) {
                copyOnWrite();
                ((Home) this.instance).setPriceSuffix(value);
                return this;
            }

            public Builder clearPriceSuffix() {
                copyOnWrite();
                ((Home) this.instance).clearPriceSuffix();
                return this;
            }

            public Builder setPriceSuffixBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setPriceSuffixBytes(value);
                return this;
            }

            @Override
            public boolean hasIsUnmappable() {
                return ((Home) this.instance).hasIsUnmappable();
            }

            @Override
            public boolean getIsUnmappable() {
                // getIsUnmappable reads false when unset, so a missing value and an explicit false
                // look the same without hasIsUnmappable.
                return ((Home) this.instance).getIsUnmappable();
            }

            public Builder setIsUnmappable(boolean value) {
                copyOnWrite();
                ((Home) this.instance).setIsUnmappable(value);
                return this;
            }

            public Builder clearIsUnmappable() {
                copyOnWrite();
                ((Home) this.instance).clearIsUnmappable();
                return this;
            }

            @Override
            public boolean hasTitle() {
                return ((Home) this.instance).hasTitle();
            }

            @Override
            public String getTitle() {
                return ((Home) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((Home) this.instance).getTitleBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((Home) this.instance).setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((Home) this.instance).clearTitle();
                return this;
            }

            /**
             * Byte form of setTitle, read back as UTF-8 by getTitle. The string and byte setters
             * share one field.
             */
            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ((Home) this.instance).setTitleBytes(value);
                return this;
            }

            // description
            public boolean hasDescription() {
                return instance.hasDescription();
            }

            public String getDescription() {
                return instance.getDescription();
            }

            /**
             * The same value as getDescription(), as its UTF-8 bytes.
             */
            public ByteString getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }

            public Builder setDescription(String value) {
                // Must come before the write. Without it, a message previously handed out by
                // build() could share this instance and see the change.
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            /**
             * Afterwards hasDescription() is false and getDescription() returns the field's
             * default again.
             */
            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            /**
             * Alternative to setDescription for callers that already hold the text as bytes.
             * getDescription() reads them back as a UTF-8 string.
             */
            public Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }

            // rentalDepositsAndFees
            public boolean hasRentalDepositsAndFees() {
                return instance.hasRentalDepositsAndFees();
            }

            public String getRentalDepositsAndFees() {
                return instance.getRentalDepositsAndFees();
            }

            public ByteString getRentalDepositsAndFeesBytes() {
                return instance.getRentalDepositsAndFeesBytes();
            }

            public Builder setRentalDepositsAndFees(String value) {
                copyOnWrite();
                instance.setRentalDepositsAndFees(value);
                return this;
            }

            public Builder clearRentalDepositsAndFees() {
                copyOnWrite();
                instance.clearRentalDepositsAndFees();
                return this;
            }

            public Builder setRentalDepositsAndFeesBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRentalDepositsAndFeesBytes(value);
                return this;
            }

            // isPreforeclosureAuction
            public boolean hasIsPreforeclosureAuction() {
                return instance.hasIsPreforeclosureAuction();
            }

            /**
             * Returns the field's default when unset, so an unset flag and one explicitly set to
             * that value read the same here. Use hasIsPreforeclosureAuction() to tell them apart.
             */
            public boolean getIsPreforeclosureAuction() {
                return instance.getIsPreforeclosureAuction();
            }

            public Builder setIsPreforeclosureAuction(boolean value) {
                copyOnWrite();
                instance.setIsPreforeclosureAuction(value);
                return this;
            }

            public Builder clearIsPreforeclosureAuction() {
                copyOnWrite();
                instance.clearIsPreforeclosureAuction();
                return this;
            }

            // mediumImageLink
            public boolean hasMediumImageLink() {
                return instance.hasMediumImageLink();
            }

            public String getMediumImageLink() {
                return instance.getMediumImageLink();
            }

            public ByteString getMediumImageLinkBytes() {
                return instance.getMediumImageLinkBytes();
            }

            public Builder setMediumImageLink(String value) {
                copyOnWrite();
                instance.setMediumImageLink(value);
                return this;
            }

            public Builder clearMediumImageLink() {
                copyOnWrite();
                instance.clearMediumImageLink();
                return this;
            }

            public Builder setMediumImageLinkBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMediumImageLinkBytes(value);
                return this;
            }

            // uploadedPhotoCount
            public boolean hasUploadedPhotoCount() {
                return instance.hasUploadedPhotoCount();
            }

            /**
             * Returns the field's default when the count was never set. Check
             * hasUploadedPhotoCount() before treating the result as a real count.
             */
            public int getUploadedPhotoCount() {
                return instance.getUploadedPhotoCount();
            }

            public Builder setUploadedPhotoCount(int value) {
                copyOnWrite();
                instance.setUploadedPhotoCount(value);
                return this;
            }

            public Builder clearUploadedPhotoCount() {
                copyOnWrite();
                instance.clearUploadedPhotoCount();
                return this;
            }

            // contactName
            public boolean hasContactName() {
                return instance.hasContactName();
            }

            public String getContactName() {
                return instance.getContactName();
            }

            public ByteString getContactNameBytes() {
                return instance.getContactNameBytes();
            }

            public Builder setContactName(String value) {
                copyOnWrite();
                instance.setContactName(value);
                return this;
            }

            public Builder clearContactName() {
                copyOnWrite();
                instance.clearContactName();
                return this;
            }

            public Builder setContactNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContactNameBytes(value);
                return this;
            }

            // contactImageUrl
            public boolean hasContactImageUrl() {
                return instance.hasContactImageUrl();
            }

            public String getContactImageUrl() {
                return instance.getContactImageUrl();
            }

            public ByteString getContactImageUrlBytes() {
                return instance.getContactImageUrlBytes();
            }

            public Builder setContactImageUrl(String value) {
                copyOnWrite();
                instance.setContactImageUrl(value);
                return this;
            }

            public Builder clearContactImageUrl() {
                copyOnWrite();
                instance.clearContactImageUrl();
                return this;
            }

            public Builder setContactImageUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setContactImageUrlBytes(value);
                return this;
            }

            // brokerageName
            public boolean hasBrokerageName() {
                return instance.hasBrokerageName();
            }

            public String getBrokerageName() {
                return instance.getBrokerageName();
            }

            public ByteString getBrokerageNameBytes() {
                return instance.getBrokerageNameBytes();
            }

            public Builder setBrokerageName(String value) {
                copyOnWrite();
                instance.setBrokerageName(value);
                return this;
            }

            public Builder clearBrokerageName() {
                copyOnWrite();
                instance.clearBrokerageName();
                return this;
            }

            public Builder setBrokerageNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBrokerageNameBytes(value);
                return this;
            }

            // yahooShareLink
            public boolean hasYahooShareLink() {
                return instance.hasYahooShareLink();
            }

            public String getYahooShareLink() {
                return instance.getYahooShareLink();
            }

            public ByteString getYahooShareLinkBytes() {
                return instance.getYahooShareLinkBytes();
            }

            public Builder setYahooShareLink(String value) {
                copyOnWrite();
                instance.setYahooShareLink(value);
                return this;
            }

            public Builder clearYahooShareLink() {
                copyOnWrite();
                instance.clearYahooShareLink();
                return this;
            }

            public Builder setYahooShareLinkBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setYahooShareLinkBytes(value);
                return this;
            }

            // favoriteNote
            public boolean hasFavoriteNote() {
                return instance.hasFavoriteNote();
            }

            /**
             * Never null. When no note is set, this returns the PropertyNote default instance, so
             * presence has to be tested with hasFavoriteNote().
             */
            public PropertyNoteListResults.PropertyNote getFavoriteNote() {
                return instance.getFavoriteNote();
            }

            public Builder setFavoriteNote(PropertyNoteListResults.PropertyNote value) {
                copyOnWrite();
                instance.setFavoriteNote(value);
                return this;
            }

            /**
             * Overload for callers holding a PropertyNote builder rather than a built note. Like
             * the other overload, it replaces any note already present.
             */
            public Builder setFavoriteNote(
                    PropertyNoteListResults.PropertyNote.Builder builderForValue) {
                copyOnWrite();
                instance.setFavoriteNote(builderForValue);
                return this;
            }

            /**
             * Unlike setFavoriteNote, this combines value with the note already present instead of
             * replacing it. Singular fields set in value overwrite, and repeated fields are
             * appended. If no note is set yet, the result equals value.
             */
            public Builder mergeFavoriteNote(PropertyNoteListResults.PropertyNote value) {
                copyOnWrite();
                instance.mergeFavoriteNote(value);
                return this;
            }

            /**
             * Afterwards hasFavoriteNote() is false and getFavoriteNote() gives the default
             * instance again.
             */
            public Builder clearFavoriteNote() {
                copyOnWrite();
                instance.clearFavoriteNote();
                return this;
            }

            // imageIsGeneratedPhoto
            public boolean hasImageIsGeneratedPhoto() {
                return instance.hasImageIsGeneratedPhoto();
            }

            public boolean getImageIsGeneratedPhoto() {
                return instance.getImageIsGeneratedPhoto();
            }

            public Builder setImageIsGeneratedPhoto(boolean value) {
                copyOnWrite();
                instance.setImageIsGeneratedPhoto(value);
                return this;
            }

            public Builder clearImageIsGeneratedPhoto() {
                copyOnWrite();
                instance.clearImageIsGeneratedPhoto();
                return this;
            }

            // camoSourceZpid
            public boolean hasCamoSourceZpid() {
                return instance.hasCamoSourceZpid();
            }

            public int getCamoSourceZpid() {
                return instance.getCamoSourceZpid();
            }

            public Builder setCamoSourceZpid(int value) {
                copyOnWrite();
                instance.setCamoSourceZpid(value);
                return this;
            }

            public Builder clearCamoSourceZpid() {
                copyOnWrite();
                instance.clearCamoSourceZpid();
                return this;
            }

            // propertyState
            public boolean hasPropertyState() {
                return instance.hasPropertyState();
            }

            /**
             * Never null. When unset, this returns the PropertyState default instance.
             */
            public PersonalizedProperty.PropertyState getPropertyState() {
                return instance.getPropertyState();
            }

            public Builder setPropertyState(PersonalizedProperty.PropertyState value) {
                copyOnWrite();
                instance.setPropertyState(value);
                return this;
            }

            public Builder setPropertyState(
                    PersonalizedProperty.PropertyState.Builder builderForValue) {
                copyOnWrite();
                instance.setPropertyState(builderForValue);
                return this;
            }

            /**
             * Merges rather than replaces, with the same rules as mergeFavoriteNote.
             */
            public Builder mergePropertyState(PersonalizedProperty.PropertyState value) {
                copyOnWrite();
                instance.mergePropertyState(value);

                return this;
            }

            public Builder clearPropertyState() {
                copyOnWrite();
                instance.clearPropertyState();
                return this;
            }

            // notification
            public boolean hasNotification() {
                return instance.hasNotification();
            }

            /**
             * Never null. When unset, this returns the HomeInfoNotification default instance.
             */
            public HomeInfoPropertyNotification.HomeInfoNotification getNotification() {
                return instance.getNotification();
            }

            public Builder setNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
                copyOnWrite();
                instance.setNotification(value);
                return this;
            }

            public Builder setNotification(
                    HomeInfoPropertyNotification.HomeInfoNotification.Builder builderForValue) {
                copyOnWrite();
                instance.setNotification(builderForValue);
                return this;
            }

            /**
             * Merges into an existing notification rather than replacing it. When none is set,
             * value is taken as is.
             */
            public Builder mergeNotification(HomeInfoPropertyNotification.HomeInfoNotification value) {
                copyOnWrite();
                instance.mergeNotification(value);

                return this;
            }

            public Builder clearNotification() {
                copyOnWrite();
                instance.clearNotification();
                return this;
            }

            // rentalInfo
            public boolean hasRentalInfo() {
                return instance.hasRentalInfo();
            }

            /**
             * Never null. When unset, this returns the RentalPropertyInfo default instance.
             */
            public RentalInfo.RentalPropertyInfo getRentalInfo() {
                return instance.getRentalInfo();
            }

            public Builder setRentalInfo(RentalInfo.RentalPropertyInfo value) {
                copyOnWrite();
                instance.setRentalInfo(value);
                return this;
            }

            public Builder setRentalInfo(
                    RentalInfo.RentalPropertyInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRentalInfo(builderForValue);
                return this;
            }

            /**
             * Merges into existing rental info, field by field. Use setRentalInfo to discard what
             * was there.
             */
            public Builder mergeRentalInfo(RentalInfo.RentalPropertyInfo value) {
                copyOnWrite();
                instance.mergeRentalInfo(value);

                return this;
            }

            public Builder clearRentalInfo() {
                copyOnWrite();
                instance.clearRentalInfo();
                return this;
            }

            // openHouseInfo
            public boolean hasOpenHouseInfo() {
                return instance.hasOpenHouseInfo();
            }

            /**
             * Never null. When unset, this returns the OpenHouseInfo default instance.
             */
            public OpenHouseDetails.OpenHouseInfo getOpenHouseInfo() {
                return instance.getOpenHouseInfo();
            }

            public Builder setOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
                copyOnWrite();
                instance.setOpenHouseInfo(value);
                return this;
            }

            public Builder setOpenHouseInfo(
                    OpenHouseDetails.OpenHouseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setOpenHouseInfo(builderForValue);
                return this;
            }

            /**
             * Merges into existing open house info. Repeated fields inside it grow rather than
             * being replaced.
             */
            public Builder mergeOpenHouseInfo(OpenHouseDetails.OpenHouseInfo value) {
                copyOnWrite();
                instance.mergeOpenHouseInfo(value);

                return this;
            }

            public Builder clearOpenHouseInfo() {
                copyOnWrite();
                instance.clearOpenHouseInfo();
                return this;
            }

            // homeStatusForHDP
            public boolean hasHomeStatusForHDP() {
                return instance.hasHomeStatusForHDP();
            }

            public HomeStatus getHomeStatusForHDP() {
                return instance.getHomeStatusForHDP();
            }

            public Builder setHomeStatusForHDP(HomeStatus value) {
                copyOnWrite();
                instance.setHomeStatusForHDP(value);
                return this;
            }

            public Builder clearHomeStatusForHDP() {
                copyOnWrite();
                instance.clearHomeStatusForHDP();
                return this;
            }

            // priceForHDP
            public boolean hasPriceForHDP() {
                return instance.hasPriceForHDP();
            }

            /**
             * Reads the field's default when unset. Check hasPriceForHDP() to tell "no price" from
             * a price equal to that default.
             */
            public double getPriceForHDP() {
                return instance.getPriceForHDP();
            }

            public Builder setPriceForHDP(double value) {
                copyOnWrite();
                instance.setPriceForHDP(value);
                return this;
            }

            public Builder clearPriceForHDP() {
                copyOnWrite();
                instance.clearPriceForHDP();
                return this;
            }

            // priceChange
            public boolean hasPriceChange() {
                return instance.hasPriceChange();
            }

            public int getPriceChange() {
                return instance.getPriceChange();
            }

            /**
             * Stored as given. No sign or range check is made here.
             */
            public Builder setPriceChange(int value) {
                copyOnWrite();
                instance.setPriceChange(value);
                return this;
            }

            public Builder clearPriceChange() {
                copyOnWrite();
                instance.clearPriceChange();
                return this;
            }

            // rentalDateAvailable
            public boolean hasRentalDateAvailable() {
                return instance.hasRentalDateAvailable();
            }

            /**
             * Stored and returned as a raw long. No unit conversion or range check happens in this
             * builder.
             */
            public long getRentalDateAvailable() {
                return instance.getRentalDateAvailable();
            }

            public Builder setRentalDateAvailable(long value) {
                copyOnWrite();
                instance.setRentalDateAvailable(value);
                return this;
            }

            public Builder clearRentalDateAvailable() {
                copyOnWrite();
                instance.clearRentalDateAvailable();
                return this;
            }

            // rentZestimateRangeHigh
            public boolean hasRentZestimateRangeHigh() {
                return instance.hasRentZestimateRangeHigh();
            }

            public int getRentZestimateRangeHigh() {
                return instance.getRentZestimateRangeHigh();
            }

            /**
             * High and low are independent fields. Nothing here checks that high is at least low,
             * or that both are set together.
             */
            public Builder setRentZestimateRangeHigh(int value) {
                copyOnWrite();
                instance.setRentZestimateRangeHigh(value);
                return this;
            }

            public Builder clearRentZestimateRangeHigh() {
                copyOnWrite();
                instance.clearRentZestimateRangeHigh();
                return this;
            }

            // rentZestimateRangeLow
            public boolean hasRentZestimateRangeLow() {
                return instance.hasRentZestimateRangeLow();
            }

            public int getRentZestimateRangeLow() {
                return instance.getRentZestimateRangeLow();
            }

            /**
             * Setting only the low end leaves hasRentZestimateRangeHigh() false. Readers must
             * handle a one-sided range.
             */
            public Builder setRentZestimateRangeLow(int value) {
                copyOnWrite();
                instance.setRentZestimateRangeLow(value);
                return this;
            }

            public Builder clearRentZestimateRangeLow() {
                copyOnWrite();
                instance.clearRentZestimateRangeLow();
                return this;
            }

            // rentalLeaseTerm
            public boolean hasRentalLeaseTerm() {
                return instance.hasRentalLeaseTerm();
            }

            public int getRentalLeaseTerm() {
                return instance.getRentalLeaseTerm();
            }

            public Builder setRentalLeaseTerm(int value) {
                copyOnWrite();
                instance.setRentalLeaseTerm(value);
                return this;
            }

            public Builder clearRentalLeaseTerm() {
                copyOnWrite();
                instance.clearRentalLeaseTerm();
                return this;
            }

            // rentalUtilitiesFlags
            public boolean hasRentalUtilitiesFlags() {
                return instance.hasRentalUtilitiesFlags();
            }

            public int getRentalUtilitiesFlags() {
                return instance.getRentalUtilitiesFlags();
            }

            /**
             * Any int is accepted as is. This builder does no validation or masking of the value.
             */
            public Builder setRentalUtilitiesFlags(int value) {
                copyOnWrite();
                instance.setRentalUtilitiesFlags(value);
                return this;
            }

            public Builder clearRentalUtilitiesFlags() {
                copyOnWrite();
                instance.clearRentalUtilitiesFlags();
                return this;
            }

            // rentalPetsFlags
            public boolean hasRentalPetsFlags() {
                return instance.hasRentalPetsFlags();
            }

            public int getRentalPetsFlags() {
                return instance.getRentalPetsFlags();
            }

            /**
             * Any int is accepted as is, with no validation here.
             */
            public Builder setRentalPetsFlags(int value) {
                copyOnWrite();
                instance.setRentalPetsFlags(value);
                return this;
            }

            public Builder clearRentalPetsFlags() {
                copyOnWrite();
                instance.clearRentalPetsFlags();
                return this;
            }

            // rentalAmenitiesFlags
            public boolean hasRentalAmenitiesFlags() {
                return instance.hasRentalAmenitiesFlags();
            }

            public int getRentalAmenitiesFlags() {
                return instance.getRentalAmenitiesFlags();
            }

            /**
             * Any int is accepted as is, with no validation here.
             */
            public Builder setRentalAmenitiesFlags(int value) {
                copyOnWrite();
                instance.setRentalAmenitiesFlags(value);
                return this;
            }

            public Builder clearRentalAmenitiesFlags() {
                copyOnWrite();
                instance.clearRentalAmenitiesFlags();
                return this;
            }

            // isListingOwnedByCurrentSignedInAgent
            public boolean hasIsListingOwnedByCurrentSignedInAgent() {
                return instance.hasIsListingOwnedByCurrentSignedInAgent();
            }

            /**
             * Returns the field's default when unset. Use
             * hasIsListingOwnedByCurrentSignedInAgent() if an unknown state must not read as that
             * default.
             */
            public boolean getIsListingOwnedByCurrentSignedInAgent() {
                return instance.getIsListingOwnedByCurrentSignedInAgent();
            }

            public Builder setIsListingOwnedByCurrentSignedInAgent(boolean value) {
                copyOnWrite();
                instance.setIsListingOwnedByCurrentSignedInAgent(value);
                return this;
            }

            public Builder clearIsListingOwnedByCurrentSignedInAgent() {
                copyOnWrite();
                instance.clearIsListingOwnedByCurrentSignedInAgent();
                return this;
            }

            // comingSoonOnMarketDate
            public boolean hasComingSoonOnMarketDate() {
                return instance.hasComingSoonOnMarketDate();
            }

            public long getComingSoonOnMarketDate() {
                return instance.getComingSoonOnMarketDate();
            }

            public Builder setComingSoonOnMarketDate(long value) {
                copyOnWrite();
                instance.setComingSoonOnMarketDate(value);
                return this;
            }

            public Builder clearComingSoonOnMarketDate() {
                copyOnWrite();
                instance.clearComingSoonOnMarketDate();
                return this;
            }

            // festimate
            public boolean hasFestimate() {
                return instance.hasFestimate();
            }

            public int getFestimate() {
                return instance.getFestimate();
            }

            public Builder setFestimate(int value) {
                copyOnWrite();
                instance.setFestimate(value);
                return this;
            }

            public Builder clearFestimate() {
                copyOnWrite();
                instance.clearFestimate();
                return this;
            }

            // isRefreshed
            public boolean hasIsRefreshed() {
                return instance.hasIsRefreshed();
            }

            public boolean getIsRefreshed() {
                return instance.getIsRefreshed();
            }

            public Builder setIsRefreshed(boolean value) {
                copyOnWrite();
                instance.setIsRefreshed(value);
                return this;
            }

            public Builder clearIsRefreshed() {
                copyOnWrite();
                instance.clearIsRefreshed();
                return this;
            }

            // isListingClaimedByCurrentSignedInUser
            public boolean hasIsListingClaimedByCurrentSignedInUser() {
                return instance.hasIsListingClaimedByCurrentSignedInUser();
            }

            /**
             * Returns the field's default when unset. Check the matching has method before relying
             * on it.
             */
            public boolean getIsListingClaimedByCurrentSignedInUser() {
                return instance.getIsListingClaimedByCurrentSignedInUser();
            }

            public Builder setIsListingClaimedByCurrentSignedInUser(boolean value) {
                copyOnWrite();
                instance.setIsListingClaimedByCurrentSignedInUser(value);
                return this;
            }

            public Builder clearIsListingClaimedByCurrentSignedInUser() {
                copyOnWrite();
                instance.clearIsListingClaimedByCurrentSignedInUser();
                return this;
            }

            // savedDate
            public boolean hasSavedDate() {
                return instance.hasSavedDate();
            }

            public long getSavedDate() {
                return instance.getSavedDate();
            }

            /**
             * Stored as the raw long given, with no conversion.
             */
            public Builder setSavedDate(long value) {
                copyOnWrite();
                instance.setSavedDate(value);
                return this;
            }

            public Builder clearSavedDate() {
                copyOnWrite();
                instance.clearSavedDate();
                return this;
            }

            // rentalRefreshTime
            public boolean hasRentalRefreshTime() {
                return instance.hasRentalRefreshTime();
            }

            public long getRentalRefreshTime() {
                return instance.getRentalRefreshTime();
            }

            /**
             * Stored as the raw long given, with no conversion.
             */
            public Builder setRentalRefreshTime(long value) {
                copyOnWrite();
                instance.setRentalRefreshTime(value);
                return this;
            }

            // timeOnZillow
            public boolean hasTimeOnZillow() {
                return instance.hasTimeOnZillow();
            }

            public long getTimeOnZillow() {
                return instance.getTimeOnZillow();
            }

            /**
             * Stored as the raw long given. Clearing resets it to the field's default and makes
             * hasTimeOnZillow() false.
             */
            public Builder setTimeOnZillow(long value) {
                copyOnWrite();
                instance.setTimeOnZillow(value);
                return this;
            }

            public Builder clearTimeOnZillow() {
                copyOnWrite();
                instance.clearTimeOnZillow();
                return this;
            }

      public Builder clearRentalRefreshTime() {
        // copyOnWrite must run before the delegate call. If build() has already handed out the
        // current instance, copyOnWrite clones it first, so the built Home keeps its values and
        // only the builder's copy changes. Swapping the two lines would alter a message that
        // callers already have.
        copyOnWrite();
        ((Home) instance).clearRentalRefreshTime();
        // Returning the builder itself lets setters and clears chain. Every mutator in this class
        // keeps that shape.
        return this;
      }


      /**
       * Reads go straight to the current instance without copyOnWrite, because they change
       * nothing. They reflect every mutation made on this builder so far.
       */
      @java.lang.Override
      public boolean hasHiResImageLink() {
        // Presence is tracked apart from the value. This check is the only way to tell an unset
        // link from one set to the empty string.
        return instance.hasHiResImageLink();
      }
      @java.lang.Override
      public java.lang.String getHiResImageLink() {
        // When the field is unset, this returns the field default rather than null.
        return instance.getHiResImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getHiResImageLinkBytes() {
        // Gives the same field as getHiResImageLink, but as bytes. Use it when the encoded form is
        // needed without a String round trip.
        return instance.getHiResImageLinkBytes();
      }
      public Builder setHiResImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setHiResImageLink(value);
        return this;
      }
      public Builder clearHiResImageLink() {
        copyOnWrite();
        ((Home) instance).clearHiResImageLink();
        return this;
      }
      /**
       * Writes the same field as setHiResImageLink, with the value given as bytes instead of a
       * String.
       */
      public Builder setHiResImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setHiResImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasWatchImageLink() {
        return instance.hasWatchImageLink();
      }
      @java.lang.Override
      public java.lang.String getWatchImageLink() {
        return instance.getWatchImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWatchImageLinkBytes() {
        return instance.getWatchImageLinkBytes();
      }
      public Builder setWatchImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setWatchImageLink(value);
        return this;
      }
      public Builder clearWatchImageLink() {
        copyOnWrite();
        ((Home) instance).clearWatchImageLink();
        return this;
      }
      public Builder setWatchImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setWatchImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasContactPhoneExtension() {
        return instance.hasContactPhoneExtension();
      }
      @java.lang.Override
      public java.lang.String getContactPhoneExtension() {
        return instance.getContactPhoneExtension();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContactPhoneExtensionBytes() {
        return instance.getContactPhoneExtensionBytes();
      }
      public Builder setContactPhoneExtension(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setContactPhoneExtension(value);
        return this;
      }
      public Builder clearContactPhoneExtension() {
        copyOnWrite();
        ((Home) instance).clearContactPhoneExtension();
        return this;
      }
      public Builder setContactPhoneExtensionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setContactPhoneExtensionBytes(value);
        return this;
      }


      /**
       * An unset id and an id of 0 both read 0 from getLotId. Only hasLotId separates them.
       */
      @java.lang.Override
      public boolean hasLotId() {
        return instance.hasLotId();
      }
      @java.lang.Override
      public int getLotId() {
        return instance.getLotId();
      }
      /**
       * Every int is accepted, including 0 and negatives. A call with 0 still marks the field
       * present, so afterwards hasLotId is true even though getLotId reads the same as when unset.
       */
      public Builder setLotId(int value) {
        copyOnWrite();
        ((Home) instance).setLotId(value);
        return this;
      }
      /**
       * After this call hasLotId is false and getLotId returns the default again. For example,
       * after setLotId(42) followed by clearLotId(), getLotId gives the default, not 42.
       */
      public Builder clearLotId() {
        copyOnWrite();
        ((Home) instance).clearLotId();
        return this;
      }


      @java.lang.Override
      public boolean hasUniqueHomeUrl() {
        return instance.hasUniqueHomeUrl();
      }
      @java.lang.Override
      public java.lang.String getUniqueHomeUrl() {
        return instance.getUniqueHomeUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUniqueHomeUrlBytes() {
        return instance.getUniqueHomeUrlBytes();
      }
      public Builder setUniqueHomeUrl(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setUniqueHomeUrl(value);
        return this;
      }
      public Builder clearUniqueHomeUrl() {
        copyOnWrite();
        ((Home) instance).clearUniqueHomeUrl();
        return this;
      }
      public Builder setUniqueHomeUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setUniqueHomeUrlBytes(value);
        return this;
      }


      /**
       * getImages never returns null. When the field is unset it yields the default
       * PropertyImageList instance. Check hasImages before treating its contents as real data.
       */
      @java.lang.Override
      public boolean hasImages() {
        return instance.hasImages();
      }
      @java.lang.Override
      public PropertyImageListResults.PropertyImageList getImages() {
        return instance.getImages();
      }
      public Builder setImages(PropertyImageListResults.PropertyImageList value) {
        copyOnWrite();
        ((Home) instance).setImages(value);
        return this;
        }
      /**
       * Overload that takes a builder for the nested list, so the caller need not call build() on
       * it first.
       */
      public Builder setImages(
          PropertyImageListResults.PropertyImageList.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setImages(builderForValue);
        return this;
      }
      /**
       * Unlike setImages, this combines value with any images already present instead of replacing
       * them. On an unset field the result holds just what value holds.
       */
      public Builder mergeImages(PropertyImageListResults.PropertyImageList value) {
        copyOnWrite();
        ((Home) instance).mergeImages(value);
        return this;
      }
      /**
       * Afterwards hasImages is false and getImages falls back to the default instance.
       */
      public Builder clearImages() {
        copyOnWrite();
        ((Home) instance).clearImages();
        return this;
      }


      @java.lang.Override
      public boolean hasListingAccount() {
        return instance.hasListingAccount();
      }
      /**
       * When unset, this returns the default ListingAccount instance, not null. hasListingAccount
       * is the presence check.
       */
      @java.lang.Override
      public ListingAccount getListingAccount() {
        return instance.getListingAccount();
      }
      public Builder setListingAccount(ListingAccount value) {
        copyOnWrite();
        ((Home) instance).setListingAccount(value);
        return this;
        }
      public Builder setListingAccount(
          ListingAccount.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setListingAccount(builderForValue);
        return this;
      }
      /**
       * Combines value with any account data already present rather than replacing it. Use
       * setListingAccount when the old contents must be dropped.
       */
      public Builder mergeListingAccount(ListingAccount value) {
        copyOnWrite();
        ((Home) instance).mergeListingAccount(value);
        return this;
      }
      public Builder clearListingAccount() {
        copyOnWrite();
        ((Home) instance).clearListingAccount();
        return this;
      }


      @java.lang.Override
      public boolean hasListingProvidedBySource() {
        return instance.hasListingProvidedBySource();
      }
      @java.lang.Override
      public java.lang.String getListingProvidedBySource() {
        return instance.getListingProvidedBySource();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getListingProvidedBySourceBytes() {
        return instance.getListingProvidedBySourceBytes();
      }
      public Builder setListingProvidedBySource(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setListingProvidedBySource(value);
        return this;
      }
      public Builder clearListingProvidedBySource() {
        copyOnWrite();
        ((Home) instance).clearListingProvidedBySource();
        return this;
      }
      public Builder setListingProvidedBySourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setListingProvidedBySourceBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasMlsId() {
        return instance.hasMlsId();
      }
      @java.lang.Override
      public java.lang.String getMlsId() {
        return instance.getMlsId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMlsIdBytes() {
        return instance.getMlsIdBytes();
      }
      public Builder setMlsId(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setMlsId(value);
        return this;
      }
      public Builder clearMlsId() {
        copyOnWrite();
        ((Home) instance).clearMlsId();
        return this;
      }
      public Builder setMlsIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setMlsIdBytes(value);
        return this;
      }


      /**
       * A count of 0 is indistinguishable from an unset count through the getter alone. Check
       * hasViewsSincePosting first.
       */
      @java.lang.Override
      public boolean hasViewsSincePosting() {
        return instance.hasViewsSincePosting();
      }
      @java.lang.Override
      public int getViewsSincePosting() {
        return instance.getViewsSincePosting();
      }
      /**
       * Setting 0 still marks the field present, so hasViewsSincePosting turns true.
       */
      public Builder setViewsSincePosting(int value) {
        copyOnWrite();
        ((Home) instance).setViewsSincePosting(value);
        return this;
      }
      public Builder clearViewsSincePosting() {
        copyOnWrite();
        ((Home) instance).clearViewsSincePosting();
        return this;
      }


      @java.lang.Override
      public boolean hasTvImageLink() {
        return instance.hasTvImageLink();
      }
      @java.lang.Override
      public java.lang.String getTvImageLink() {
        return instance.getTvImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTvImageLinkBytes() {
        return instance.getTvImageLinkBytes();
      }
      public Builder setTvImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setTvImageLink(value);
        return this;
      }
      public Builder clearTvImageLink() {
        copyOnWrite();
        ((Home) instance).clearTvImageLink();
        return this;
      }
      public Builder setTvImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setTvImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasTvCollectionImageLink() {
        return instance.hasTvCollectionImageLink();
      }
      @java.lang.Override
      public java.lang.String getTvCollectionImageLink() {
        return instance.getTvCollectionImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTvCollectionImageLinkBytes() {
        return instance.getTvCollectionImageLinkBytes();
      }
      public Builder setTvCollectionImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setTvCollectionImageLink(value);
        return this;
      }
      public Builder clearTvCollectionImageLink() {
        copyOnWrite();
        ((Home) instance).clearTvCollectionImageLink();
        return this;
      }
      public Builder setTvCollectionImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setTvCollectionImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasTvHighResImageLink() {
        return instance.hasTvHighResImageLink();
      }
      @java.lang.Override
      public java.lang.String getTvHighResImageLink() {
        return instance.getTvHighResImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTvHighResImageLinkBytes() {
        return instance.getTvHighResImageLinkBytes();
      }
      public Builder setTvHighResImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setTvHighResImageLink(value);
        return this;
      }
      public Builder clearTvHighResImageLink() {
        copyOnWrite();
        ((Home) instance).clearTvHighResImageLink();
        return this;
      }
      public Builder setTvHighResImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setTvHighResImageLinkBytes(value);
        return this;
      }


      /**
       * Same presence rule as the other int fields: getCommuteTime reads the default when unset,
       * and hasCommuteTime is the reliable signal.
       */
      @java.lang.Override
      public boolean hasCommuteTime() {
        return instance.hasCommuteTime();
      }
      @java.lang.Override
      public int getCommuteTime() {
        return instance.getCommuteTime();
      }
      public Builder setCommuteTime(int value) {
        copyOnWrite();
        ((Home) instance).setCommuteTime(value);
        return this;
      }
      public Builder clearCommuteTime() {
        copyOnWrite();
        ((Home) instance).clearCommuteTime();
        return this;
      }


      @java.lang.Override
      public boolean hasVideoCount() {
        return instance.hasVideoCount();
      }
      @java.lang.Override
      public int getVideoCount() {
        return instance.getVideoCount();
      }
      public Builder setVideoCount(int value) {
        copyOnWrite();
        ((Home) instance).setVideoCount(value);
        return this;
      }
      public Builder clearVideoCount() {
        copyOnWrite();
        ((Home) instance).clearVideoCount();
        return this;
      }


      @java.lang.Override
      public boolean hasZillowHasRightsToImages() {
        return instance.hasZillowHasRightsToImages();
      }
      @java.lang.Override
      public boolean getZillowHasRightsToImages() {
        return instance.getZillowHasRightsToImages();
      }
      public Builder setZillowHasRightsToImages(boolean value) {
        copyOnWrite();
        ((Home) instance).setZillowHasRightsToImages(value);
        return this;
      }
      public Builder clearZillowHasRightsToImages() {
        copyOnWrite();
        ((Home) instance).clearZillowHasRightsToImages();
        return this;
      }


      @java.lang.Override
      public boolean hasLotId64() {
        return instance.hasLotId64();
      }
      @java.lang.Override
      public long getLotId64() {
        return instance.getLotId64();
      }
      public Builder setLotId64(long value) {
        copyOnWrite();
        ((Home) instance).setLotId64(value);
        return this;
      }
      public Builder clearLotId64() {
        copyOnWrite();
        ((Home) instance).clearLotId64();
        return this;
      }


      @java.lang.Override
      public boolean hasProviderListingID() {
        return instance.hasProviderListingID();
      }
      @java.lang.Override
      public java.lang.String getProviderListingID() {
        return instance.getProviderListingID();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProviderListingIDBytes() {
        return instance.getProviderListingIDBytes();
      }
      public Builder setProviderListingID(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setProviderListingID(value);
        return this;
      }
      public Builder clearProviderListingID() {
        copyOnWrite();
        ((Home) instance).clearProviderListingID();
        return this;
      }
      public Builder setProviderListingIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setProviderListingIDBytes(value);
        return this;
      }


      /**
       * getHoaFee returns 0.0 both when the field is unset and for a real zero fee. hasHoaFee is
       * how to tell the two apart.
       */
      @java.lang.Override
      public boolean hasHoaFee() {
        return instance.hasHoaFee();
      }
      @java.lang.Override
      public double getHoaFee() {
        return instance.getHoaFee();
      }
      /**
       * The value is stored as given. Setting 0.0 still counts as present.
       */
      public Builder setHoaFee(double value) {
        copyOnWrite();
        ((Home) instance).setHoaFee(value);
        return this;
      }
      public Builder clearHoaFee() {
        copyOnWrite();
        ((Home) instance).clearHoaFee();
        return this;
      }


      @java.lang.Override
      public boolean hasNewConstructionType() {
        return instance.hasNewConstructionType();
      }
      /**
       * When unset, this returns the enum's default value rather than null. Check
       * hasNewConstructionType before acting on it.
       */
      @java.lang.Override
      public NewConstructionType getNewConstructionType() {
        return instance.getNewConstructionType();
      }
      public Builder setNewConstructionType(NewConstructionType value) {
        copyOnWrite();
        ((Home) instance).setNewConstructionType(value);
        return this;
      }
      /**
       * Afterwards the getter reads the default enum value again and hasNewConstructionType is
       * false.
       */
      public Builder clearNewConstructionType() {
        copyOnWrite();
        ((Home) instance).clearNewConstructionType();
        return this;
      }


      @java.lang.Override
      public boolean hasDesktopWebHdpImageLink() {
        return instance.hasDesktopWebHdpImageLink();
      }
      @java.lang.Override
      public java.lang.String getDesktopWebHdpImageLink() {
        return instance.getDesktopWebHdpImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDesktopWebHdpImageLinkBytes() {
        return instance.getDesktopWebHdpImageLinkBytes();
      }
      public Builder setDesktopWebHdpImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setDesktopWebHdpImageLink(value);
        return this;
      }
      public Builder clearDesktopWebHdpImageLink() {
        copyOnWrite();
        ((Home) instance).clearDesktopWebHdpImageLink();
        return this;
      }
      public Builder setDesktopWebHdpImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setDesktopWebHdpImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasClaimType() {
        return instance.hasClaimType();
      }
      @java.lang.Override
      public int getClaimType() {
        return instance.getClaimType();
      }
      /**
       * The claim type is a plain int here, not an enum. Any int is accepted and stored as given.
       */
      public Builder setClaimType(int value) {
        copyOnWrite();
        ((Home) instance).setClaimType(value);
        return this;
      }
      public Builder clearClaimType() {
        copyOnWrite();
        ((Home) instance).clearClaimType();
        return this;
      }


      /**
       * A false from getIsNonOwnerOccupied may only mean the field was never set. Pair it with
       * this check when false and unset need different handling.
       */
      @java.lang.Override
      public boolean hasIsNonOwnerOccupied() {
        return instance.hasIsNonOwnerOccupied();
      }
      @java.lang.Override
      public boolean getIsNonOwnerOccupied() {
        return instance.getIsNonOwnerOccupied();
      }
      /**
       * Setting false still marks the field present, so hasIsNonOwnerOccupied turns true.
       */
      public Builder setIsNonOwnerOccupied(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsNonOwnerOccupied(value);
        return this;
      }
      /**
       * Afterwards hasIsNonOwnerOccupied is false and the getter reads the field default again.
       */
      public Builder clearIsNonOwnerOccupied() {
        copyOnWrite();
        ((Home) instance).clearIsNonOwnerOccupied();
        return this;
      }


      @java.lang.Override
      public boolean hasSubmittedLandlordUpsell() {
        return instance.hasSubmittedLandlordUpsell();
      }
      @java.lang.Override
      public boolean getSubmittedLandlordUpsell() {
        return instance.getSubmittedLandlordUpsell();
      }
      public Builder setSubmittedLandlordUpsell(boolean value) {
        copyOnWrite();
        ((Home) instance).setSubmittedLandlordUpsell(value);
        return this;
      }
      public Builder clearSubmittedLandlordUpsell() {
        copyOnWrite();
        ((Home) instance).clearSubmittedLandlordUpsell();
        return this;
      }


      @java.lang.Override
      public boolean hasBuilderPromotionInfo() {
        return instance.hasBuilderPromotionInfo();
      }
      /**
       * When unset, this yields the default BuilderPromotionInfo instance, not null. Its nested
       * fields all read as defaults.
       */
      @java.lang.Override
      public NewConstruction.BuilderPromotionInfo getBuilderPromotionInfo() {
        return instance.getBuilderPromotionInfo();
      }
      public Builder setBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
        copyOnWrite();
        ((Home) instance).setBuilderPromotionInfo(value);
        return this;
        }
      /**
       * Overload that takes the nested builder, so the caller need not call build() on it first.
       */
      public Builder setBuilderPromotionInfo(
          NewConstruction.BuilderPromotionInfo.Builder builderForValue) {
        copyOnWrite();
        ((Home) instance).setBuilderPromotionInfo(builderForValue);
        return this;
      }
      /**
       * Combines value with any promotion info already present rather than replacing it. On an
       * unset field the result holds just what value holds.
       */
      public Builder mergeBuilderPromotionInfo(NewConstruction.BuilderPromotionInfo value) {
        copyOnWrite();
        ((Home) instance).mergeBuilderPromotionInfo(value);
        return this;
      }
      public Builder clearBuilderPromotionInfo() {
        copyOnWrite();
        ((Home) instance).clearBuilderPromotionInfo();
        return this;
      }


      @java.lang.Override
      public boolean hasHomeDetailsUri() {
        return instance.hasHomeDetailsUri();
      }
      @java.lang.Override
      public java.lang.String getHomeDetailsUri() {
        return instance.getHomeDetailsUri();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getHomeDetailsUriBytes() {
        return instance.getHomeDetailsUriBytes();
      }
      public Builder setHomeDetailsUri(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setHomeDetailsUri(value);
        return this;
      }
      public Builder clearHomeDetailsUri() {
        copyOnWrite();
        ((Home) instance).clearHomeDetailsUri();
        return this;
      }
      /**
       * Writes the same field as setHomeDetailsUri, with the value given as bytes.
       */
      public Builder setHomeDetailsUriBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setHomeDetailsUriBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasStreetviewImageLink() {
        return instance.hasStreetviewImageLink();
      }
      @java.lang.Override
      public java.lang.String getStreetviewImageLink() {
        return instance.getStreetviewImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreetviewImageLinkBytes() {
        return instance.getStreetviewImageLinkBytes();
      }
      public Builder setStreetviewImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setStreetviewImageLink(value);
        return this;
      }
      public Builder clearStreetviewImageLink() {
        copyOnWrite();
        ((Home) instance).clearStreetviewImageLink();
        return this;
      }
      public Builder setStreetviewImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setStreetviewImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasSatelliteImageLink() {
        return instance.hasSatelliteImageLink();
      }
      @java.lang.Override
      public java.lang.String getSatelliteImageLink() {
        return instance.getSatelliteImageLink();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSatelliteImageLinkBytes() {
        return instance.getSatelliteImageLinkBytes();
      }
      public Builder setSatelliteImageLink(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setSatelliteImageLink(value);
        return this;
      }
      public Builder clearSatelliteImageLink() {
        copyOnWrite();
        ((Home) instance).clearSatelliteImageLink();
        return this;
      }
      public Builder setSatelliteImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setSatelliteImageLinkBytes(value);
        return this;
      }


      @java.lang.Override
      public boolean hasStreetviewMetadataUrl() {
        return instance.hasStreetviewMetadataUrl();
      }
      @java.lang.Override
      public java.lang.String getStreetviewMetadataUrl() {
        return instance.getStreetviewMetadataUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreetviewMetadataUrlBytes() {
        return instance.getStreetviewMetadataUrlBytes();
      }
      public Builder setStreetviewMetadataUrl(
          java.lang.String value) {
        copyOnWrite();
        ((Home) instance).setStreetviewMetadataUrl(value);
        return this;
      }
      public Builder clearStreetviewMetadataUrl() {
        copyOnWrite();
        ((Home) instance).clearStreetviewMetadataUrl();
        return this;
      }
      public Builder setStreetviewMetadataUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Home) instance).setStreetviewMetadataUrlBytes(value);
        return this;
      }


      /**
       * The getter answers false both when the field is unset and when it was set to false. This
       * is the presence check.
       */
      @java.lang.Override
      public boolean hasHasVRModel() {
        return instance.hasHasVRModel();
      }
      @java.lang.Override
      public boolean getHasVRModel() {
        return instance.getHasVRModel();
      }
      public Builder setHasVRModel(boolean value) {
        copyOnWrite();
        ((Home) instance).setHasVRModel(value);
        return this;
      }
      public Builder clearHasVRModel() {
        copyOnWrite();
        ((Home) instance).clearHasVRModel();
        return this;
      }


      /**
       * A default of false from getHideZestimate does not prove the field was sent. Check this
       * first when that difference matters.
       */
      @java.lang.Override
      public boolean hasHideZestimate() {
        return instance.hasHideZestimate();
      }
      @java.lang.Override
      public boolean getHideZestimate() {
        return instance.getHideZestimate();
      }
      /**
       * Setting false still marks the field present.
       */
      public Builder setHideZestimate(boolean value) {
        copyOnWrite();
        ((Home) instance).setHideZestimate(value);
        return this;
      }
      public Builder clearHideZestimate() {
        copyOnWrite();
        ((Home) instance).clearHideZestimate();
        return this;
      }


      @java.lang.Override
      public boolean hasIsPremierBuilder() {
        return instance.hasIsPremierBuilder();
      }
      @java.lang.Override
      public boolean getIsPremierBuilder() {
        return instance.getIsPremierBuilder();
      }
      public Builder setIsPremierBuilder(boolean value) {
        copyOnWrite();
        ((Home) instance).setIsPremierBuilder(value);
        return this;
      }
      public Builder clearIsPremierBuilder() {
        copyOnWrite();
        ((Home) instance).clearIsPremierBuilder();
        return this;
      }


      @java.lang.Override
      public boolean hasIsZillowOwned() {
        return instance.hasIsZillowOwned();
      }
}
}

  /**
   * Each constant's number is its value on the wire. Renumbering one changes how already-encoded
   * data is read.
   */
  public enum CountryCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>USA = 0;</code>
     */
    USA(0),
    /**
     * <code>CAN = 1;</code>
     */
    CAN(1),
    ;

    /**
     * <code>USA = 0;</code>
     */
    public static final int USA_VALUE = 0;
    /**
     * <code>CAN = 1;</code>
     */
    public static final int CAN_VALUE = 1;


    /**
     * Returns the wire number, e.g. CAN gives 1. This is what the Home setters store, not the
     * constant itself.
     */
    public final int getNumber() { return value; }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CountryCode valueOf(int value) {
      // Deprecated alias that behaves exactly like forNumber, including returning null for unknown
      // numbers.
      return forNumber(value);
    }

    /**
     * Returns null, not an exception, for any number without a constant (e.g. 2 or -1). Callers
     * must handle null.
     */
    public static CountryCode forNumber(int value) {
      switch (value) {
        case 0: return USA;
        case 1: return CAN;
        default: return null;
      }
    }

    /**
     * Gives the protobuf runtime its number-to-constant lookup. An unknown number resolves to
     * null, as in forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<CountryCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CountryCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CountryCode>() {
            public CountryCode findValueByNumber(int number) {
              return CountryCode.forNumber(number);
            }
          };


    /**
     * Fixed at construction and matches the matching *_VALUE constant, e.g. CAN holds 1 and
     * CAN_VALUE is 1.
     */
    private final int value;

    private CountryCode(int value) {
      this.value = value;
    }
}

  /**
   * Same contract as CountryCode: the numbers are wire values, and unknown numbers map to null in
   * forNumber.
   */
  public enum CurrencyType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>USD = 0;</code>
     */
    USD(0),
    /**
     * <code>CAD = 1;</code>
     */
    CAD(1),
    ;

    /**
     * <code>USD = 0;</code>
     */
    public static final int USD_VALUE = 0;
    /**
     * <code>CAD = 1;</code>
     */
    public static final int CAD_VALUE = 1;


    public final int getNumber() { return value; }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CurrencyType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for anything but 0 or 1. The Home currency getter turns that null into USD.
     */
    public static CurrencyType forNumber(int value) {
      switch (value) {
        case 0: return USD;
        case 1: return CAD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CurrencyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CurrencyType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CurrencyType>() {
            public CurrencyType findValueByNumber(int number) {
              return CurrencyType.forNumber(number);
            }
          };


    private final int value;

    private CurrencyType(int value) {
      this.value = value;
    }
}

  public enum NewConstructionType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NEW_CONSTRUCTION_TYPE_OTHER = 0;</code>
     */
    NEW_CONSTRUCTION_TYPE_OTHER(0),
    /**
     * <code>BUILDER_PLAN = 1;</code>
     */
    BUILDER_PLAN(1),
    /**
     * <code>BUILDER_SPEC = 2;</code>
     */
    BUILDER_SPEC(2),
    /**
     * <code>BUILDER_LOT_AND_PRIMARY_PLAN_FACTS = 3;</code>
     */
    BUILDER_LOT_AND_PRIMARY_PLAN_FACTS(3),
    ;

    /**
     * <code>NEW_CONSTRUCTION_TYPE_OTHER = 0;</code>
     */
    public static final int NEW_CONSTRUCTION_TYPE_OTHER_VALUE = 0;
    /**
     * <code>BUILDER_PLAN = 1;</code>
     */
    public static final int BUILDER_PLAN_VALUE = 1;
    /**
     * <code>BUILDER_SPEC = 2;</code>
     */
    public static final int BUILDER_SPEC_VALUE = 2;
    /**
     * <code>BUILDER_LOT_AND_PRIMARY_PLAN_FACTS = 3;</code>
     */
    public static final int BUILDER_LOT_AND_PRIMARY_PLAN_FACTS_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NewConstructionType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 to 3 map to a constant, and any other number gives null.
     */
    public static NewConstructionType forNumber(int value) {
      switch (value) {
        case 0: return NEW_CONSTRUCTION_TYPE_OTHER;
        case 1: return BUILDER_PLAN;
        case 2: return BUILDER_SPEC;
        case 3: return BUILDER_LOT_AND_PRIMARY_PLAN_FACTS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NewConstructionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NewConstructionType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NewConstructionType>() {
            public NewConstructionType findValueByNumber(int number) {
              return NewConstructionType.forNumber(number);
            }
          };

 
    private final int value;

    private NewConstructionType(int value) {
      this.value = value;
    }
}

  public enum ContingentListingType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ACCEPTING_BACKUPS = 0;</code>
     */
    ACCEPTING_BACKUPS(0),
    /**
     * <code>CONTINGENT = 1;</code>
     */
    CONTINGENT(1),
    /**
     * <code>UNDER_CONTRACT = 2;</code>
     */
    UNDER_CONTRACT(2),
    ;

    /**
     * <code>ACCEPTING_BACKUPS = 0;</code>
     */
    public static final int ACCEPTING_BACKUPS_VALUE = 0;
    /**
     * <code>CONTINGENT = 1;</code>
     */
    public static final int CONTINGENT_VALUE = 1;
    /**
     * <code>UNDER_CONTRACT = 2;</code>
     */
    public static final int UNDER_CONTRACT_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ContingentListingType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 to 2 map to a constant, and any other number gives null.
     */
    public static ContingentListingType forNumber(int value) {
      switch (value) {
        case 0: return ACCEPTING_BACKUPS;
        case 1: return CONTINGENT;
        case 2: return UNDER_CONTRACT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ContingentListingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ContingentListingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ContingentListingType>() {
            public ContingentListingType findValueByNumber(int number) {
              return ContingentListingType.forNumber(number);
            }
          };

 
    private final int value;

    private ContingentListingType(int value) {
      this.value = value;
    }
}

  /**
   * Values cannot be changed once built; use Builder. The setters are private and run only on a
   * builder's private copy.
   */
  public  static final class ListingAccount extends
      com.google.protobuf.GeneratedMessageLite<
          ListingAccount, ListingAccount.Builder> implements
      ListingAccountOrBuilder {
    /**
     * Fields start as "" rather than null so getters never return null. Whether a field was set is
     * tracked separately in bitField0_.
     */
    private ListingAccount() {
      name_ = "";
      email_ = "";
      phone_ = "";
      phoneExtension_ = "";
      profilePhotoUrl_ = "";
    }
    /**
     * Presence bits are 0x01 name, 0x02 email, 0x04 phone, 0x08 phoneExtension and 0x10
     * profilePhotoUrl. Each setter sets its bit, each clear removes it, and parsing sets it on
     * read.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <code>optional string name = 1;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes to UTF-8 on every call, since only the String is stored.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setName(
        java.lang.String value) {
      // Null is rejected; use clearName to unset the field. Setting "" still marks the field
      // present. The other string setters follow the same rule.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      // Clearing restores the default "" and drops the presence bit, so hasName becomes false and
      // writeTo skips the field.
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // The bytes are decoded as UTF-8 here, and only the resulting String is kept.
      name_ = value.toStringUtf8();
    }

    public static final int EMAIL_FIELD_NUMBER = 2;
    private java.lang.String email_;
    /**
     * <code>optional string email = 2;</code>
     */
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string email = 2;</code>
     */
    public java.lang.String getEmail() {
      return email_;
    }
    /**
     * <code>optional string email = 2;</code>
     */
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    /**
     * <code>optional string email = 2;</code>
     */
    private void setEmail(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      email_ = value;
    }
    /**
     * <code>optional string email = 2;</code>
     */
    private void clearEmail() {
      bitField0_ = (bitField0_ & ~0x00000002);
      email_ = getDefaultInstance().getEmail();
    }
    /**
     * <code>optional string email = 2;</code>
     */
    private void setEmailBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      email_ = value.toStringUtf8();
    }

    public static final int PHONE_FIELD_NUMBER = 3;
    private java.lang.String phone_;
    /**
     * <code>optional string phone = 3;</code>
     */
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    public java.lang.String getPhone() {
      return phone_;
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phone_);
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    private void setPhone(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      phone_ = value;
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    private void clearPhone() {
      bitField0_ = (bitField0_ & ~0x00000004);
      phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <code>optional string phone = 3;</code>
     */
    private void setPhoneBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      phone_ = value.toStringUtf8();
    }

    public static final int PHONEEXTENSION_FIELD_NUMBER = 4;
    private java.lang.String phoneExtension_;
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    public boolean hasPhoneExtension() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    public java.lang.String getPhoneExtension() {
      return phoneExtension_;
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneExtensionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneExtension_);
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    private void setPhoneExtension(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      phoneExtension_ = value;
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    private void clearPhoneExtension() {
      bitField0_ = (bitField0_ & ~0x00000008);
      phoneExtension_ = getDefaultInstance().getPhoneExtension();
    }
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    private void setPhoneExtensionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      phoneExtension_ = value.toStringUtf8();
    }

    public static final int PROFILEPHOTOURL_FIELD_NUMBER = 5;
    private java.lang.String profilePhotoUrl_;
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    public boolean hasProfilePhotoUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    public java.lang.String getProfilePhotoUrl() {
      return profilePhotoUrl_;
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
        getProfilePhotoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(profilePhotoUrl_);
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    private void setProfilePhotoUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      profilePhotoUrl_ = value;
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    private void clearProfilePhotoUrl() {
      bitField0_ = (bitField0_ & ~0x00000010);
      profilePhotoUrl_ = getDefaultInstance().getProfilePhotoUrl();
    }
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    private void setProfilePhotoUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      profilePhotoUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // A field is written only when its presence bit is set. A field set to "" is still sent,
      // while an unset field is left out even though its getter also returns "".
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getEmail());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getPhone());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getPhoneExtension());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getProfilePhotoUrl());
      }
      // Fields this class does not know are written after the known ones, so they survive a parse
      // and write round trip.
      unknownFields.writeTo(output);
    }

    /**
     * The size is cached after the first call, and -1 means not yet computed. The cache stays
     * valid only because a built message is never changed afterwards: Builder changes go through
     * copyOnWrite.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getEmail());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getPhone());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getPhoneExtension());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getProfilePhotoUrl());
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload parses against DEFAULT_INSTANCE and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ListingAccount parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListingAccount parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListingAccount parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListingAccount parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListingAccount parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListingAccount parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, so several messages can be read one after another from
     * the same stream.
     */
    public static ListingAccount parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListingAccount parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListingAccount parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListingAccount parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default message with every field unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Fields set in prototype are copied with their presence bits, and fields unset there stay
     * unset.
     */
    public static Builder newBuilder(ListingAccount prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ListingAccount, Builder> implements
        ListingAccountOrBuilder {
      // Construct using com.galvedex.mobile.webservices.HomeInfo.ListingAccount.newBuilder()
      private Builder() {
        // The builder starts out pointing at DEFAULT_INSTANCE. copyOnWrite gives it a private
        // mutable copy before the first change.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string name = 1;</code>
       */
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setName(
          java.lang.String value) {
        // copyOnWrite runs before every change so messages already built from this builder are
        // never modified. This also keeps their memoized size correct.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional string email = 2;</code>
       */
      public boolean hasEmail() {
        return instance.hasEmail();
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public java.lang.String getEmail() {
        return instance.getEmail();
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public com.google.protobuf.ByteString
          getEmailBytes() {
        return instance.getEmailBytes();
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public Builder setEmail(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmail(value);
        return this;
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public Builder clearEmail() {
        copyOnWrite();
        instance.clearEmail();
        return this;
      }
      /**
       * <code>optional string email = 2;</code>
       */
      public Builder setEmailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmailBytes(value);
        return this;
      }

      /**
       * <code>optional string phone = 3;</code>
       */
      public boolean hasPhone() {
        return instance.hasPhone();
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public java.lang.String getPhone() {
        return instance.getPhone();
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPhoneBytes() {
        return instance.getPhoneBytes();
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public Builder setPhone(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhone(value);
        return this;
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public Builder clearPhone() {
        copyOnWrite();
        instance.clearPhone();
        return this;
      }
      /**
       * <code>optional string phone = 3;</code>
       */
      public Builder setPhoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneBytes(value);
        return this;
      }

      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public boolean hasPhoneExtension() {
        return instance.hasPhoneExtension();
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public java.lang.String getPhoneExtension() {
        return instance.getPhoneExtension();
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public com.google.protobuf.ByteString
          getPhoneExtensionBytes() {
        return instance.getPhoneExtensionBytes();
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public Builder setPhoneExtension(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhoneExtension(value);
        return this;
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public Builder clearPhoneExtension() {
        copyOnWrite();
        instance.clearPhoneExtension();
        return this;
      }
      /**
       * <code>optional string phoneExtension = 4;</code>
       */
      public Builder setPhoneExtensionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneExtensionBytes(value);
        return this;
      }

      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public boolean hasProfilePhotoUrl() {
        return instance.hasProfilePhotoUrl();
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public java.lang.String getProfilePhotoUrl() {
        return instance.getProfilePhotoUrl();
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public com.google.protobuf.ByteString
          getProfilePhotoUrlBytes() {
        return instance.getProfilePhotoUrlBytes();
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public Builder setProfilePhotoUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setProfilePhotoUrl(value);
        return this;
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public Builder clearProfilePhotoUrl() {
        copyOnWrite();
        instance.clearProfilePhotoUrl();
        return this;
      }
      /**
       * <code>optional string profilePhotoUrl = 5;</code>
       */
      public Builder setProfilePhotoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProfilePhotoUrlBytes(value);
        return this;
      }
}
    /**
     * This is the single entry point the protobuf runtime uses for construction, merging, parsing
     * and parser lookup. Any method value not handled here throws UnsupportedOperationException.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListingAccount();
        }
        // No field is required, so there is nothing to check and the result is always non-null.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are Strings, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each visitString call gets both presence flags. When merging, a field that other has not
        // set keeps this instance's value.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ListingAccount other = (ListingAccount) arg1;
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          email_ = visitor.visitString(
              hasEmail(), email_,
              other.hasEmail(), other.email_);
          phone_ = visitor.visitString(
              hasPhone(), phone_,
              other.hasPhone(), other.phone_);
          phoneExtension_ = visitor.visitString(
              hasPhoneExtension(), phoneExtension_,
              other.hasPhoneExtension(), other.phoneExtension_);
          profilePhotoUrl_ = visitor.visitString(
              hasProfilePhotoUrl(), profilePhotoUrl_,
              other.hasProfilePhotoUrl(), other.profilePhotoUrl_);
          // Presence bits are OR-ed only for the merge visitor, so a merged field is present if
          // either side had it. Other visitors leave bitField0_ untouched.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Checked parse errors are rethrown unchecked because dynamicMethod declares no
          // exceptions. setUnfinishedMessage attaches whatever fields were read before the
          // failure.
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // readTag yields 0 at the end of input, which ends the loop normally. For an empty
                // input no field is set.
                case 0:
                  done = true;
                  break;
                // Any tag not listed is kept as an unknown field so writeTo can emit it again.
                // This includes a known field number sent with another wire type, such as tag 8
                // for field 1. A false result stops parsing.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                // Likewise 18, 26, 34 and 42 are fields 2 to 5. Changing a field number means
                // changing its FIELD_NUMBER constant, its case here and its number in writeTo and
                // getSerializedSize together.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  name_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  email_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  phone_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  phoneExtension_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  profilePhotoUrl_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain IOException is first wrapped in InvalidProtocolBufferException, so callers
            // see one exception type carrying the partial message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        //fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached on request and also by falling through after MERGE_FROM_STREAM finishes. A
          // completed stream merge therefore returns DEFAULT_INSTANCE, and the parsed values live
          // in this instance, not in the return value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and is checked again inside the lock. Concurrent first calls
          // therefore create at most one parser, and every thread sees it fully built.
          if (PARSER == null) {            synchronized (ListingAccount.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ListingAccount>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * This is the shared empty message, with all fields "" and no presence bits. It is frozen once
     * in the static block and then serves as the parse template, the builder seed and the source
     * of the values restored by the clear methods.
     */
    private static final ListingAccount DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ListingAccount();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListingAccount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case of dynamicMethod, under a lock.
     */
    private static volatile com.google.protobuf.Parser<ListingAccount> PARSER;

    /**
     * Goes through getParserForType, which reaches GET_PARSER, so every caller gets the same
     * lazily created parser.
     */
    public static com.google.protobuf.Parser<ListingAccount> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
}

  /**
   * Read-only accessors shared by ListingAccount and its Builder, so reading code can accept
   * either one.
   */
  public interface ListingAccountOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional string email = 2;</code>
     */
    boolean hasEmail();
    /**
     * <code>optional string email = 2;</code>
     */
    java.lang.String getEmail();
    /**
     * <code>optional string email = 2;</code>
     */
    com.google.protobuf.ByteString
        getEmailBytes();

    /**
     * <code>optional string phone = 3;</code>
     */
    boolean hasPhone();
    /**
     * <code>optional string phone = 3;</code>
     */
    java.lang.String getPhone();
    /**
     * <code>optional string phone = 3;</code>
     */
    com.google.protobuf.ByteString
        getPhoneBytes();

    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    boolean hasPhoneExtension();
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    java.lang.String getPhoneExtension();
    /**
     * <code>optional string phoneExtension = 4;</code>
     */
    com.google.protobuf.ByteString
        getPhoneExtensionBytes();

    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    boolean hasProfilePhotoUrl();
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    java.lang.String getProfilePhotoUrl();
    /**
     * <code>optional string profilePhotoUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getProfilePhotoUrlBytes();
}

    /**
     * Each constant carries its protobuf number, and that number is what goes on the wire, not the
     * Java ordinal. Renaming or reordering constants keeps encoding intact, but changing a number
     * does not.
     */
    public enum GroupType implements com.google.protobuf.Internal.EnumLite {
        /**
         * Number 0 is listed first, so it is the value an unset or default field reads as.
         */
        GROUP_TYPE_UNKNOWN(0),
        BUILDER_COMMUNITY(1),
        APARTMENT_COMPLEX(2);
        /**
         * <code>GROUP_TYPE_UNKNOWN = 0;</code>
         */
        public static final int GROUP_TYPE_UNKNOWN_VALUE = 0;
        /**
         * Lookup handed to the protobuf runtime through internalGetValueMap. It delegates to
         * forNumber, so it shares its null result for unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<GroupType> internalValueMap = new com.google.protobuf.Internal
                .EnumLiteMap<GroupType>() {
            @Override
            public GroupType findValueByNumber(final int number) {
                return GroupType.forNumber(number);
            }
        };

        /**
         * <code>BUILDER_COMMUNITY = 1;</code>
         */
        public static final int BUILDER_COMMUNITY_VALUE = 1;
        /**
         * <code>APARTMENT_COMPLEX = 2;</code>
         */
        public static final int APARTMENT_COMPLEX_VALUE = 2;
        /**
         * Fixed number from the constructor. It equals the ordinal here only because the numbers
         * run 0, 1, 2 in declaration order.
         */
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static GroupType valueOf(final int value) {
            // Kept as an alias only; it behaves exactly like forNumber, including the null result.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to a constant. Numbers with no case, such as 3 or -1, yield null
         * rather than throwing, so callers must check for null, for example when a newer schema
         * sends a value this code lacks.
         */
        public static GroupType forNumber(final int value) {
            switch (value) {
            case 0:
                return GROUP_TYPE_UNKNOWN;
            case 1:
                return BUILDER_COMMUNITY;
            case 2:
                return APARTMENT_COMPLEX;
            default:
                return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<GroupType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A new constant needs a matching *_VALUE field and a case in forNumber, or forNumber
         * returns null for its number.
         */
        GroupType(final int value) {
            this.value = value;
        }
}

    public enum HomeType implements com.google.protobuf.Internal.EnumLite {
        HOME_TYPE_UNKNOWN(0),
        SINGLE_FAMILY(1),
        MULTI_FAMILY(2),
        CONDO(3),
        MANUFACTURED(4),
        LOT(5),
        TOWNHOUSE(6),
        APARTMENT(7);
        /**
         * <code>HOME_TYPE_UNKNOWN = 0;</code>
         */
        public static final int HOME_TYPE_UNKNOWN_VALUE = 0;
        /**
         * <code>SINGLE_FAMILY = 1;</code>
         */
        public static final int SINGLE_FAMILY_VALUE = 1;
        /**
         * <code>MULTI_FAMILY = 2;</code>
         */
        public static final int MULTI_FAMILY_VALUE = 2;
        /**
         * <code>CONDO = 3;</code>
         */
        public static final int CONDO_VALUE = 3;
        /**
         * <code>MANUFACTURED = 4;</code>
         */
        public static final int MANUFACTURED_VALUE = 4;
        /**
         * <code>LOT = 5;</code>
         */
        public static final int LOT_VALUE = 5;
        /**
         * <code>TOWNHOUSE = 6;</code>
         */
        public static final int TOWNHOUSE_VALUE = 6;
        /**
         * <code>APARTMENT = 7;</code>
         */
        public static final int APARTMENT_VALUE = 7;
        private static final com.google.protobuf.Internal.EnumLiteMap<HomeType> internalValueMap =
                new com.google.protobuf.Internal
                        .EnumLiteMap<HomeType>() {
            @Override
            public HomeType findValueByNumber(final int number) {
                return HomeType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static HomeType valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * Same contract as GroupType.forNumber: 0 to 7 map to constants, and any other number
         * gives null.
         */
        public static HomeType forNumber(final int value) {
            switch (value) {
            case 0:
                return HOME_TYPE_UNKNOWN;
            case 1:
                return SINGLE_FAMILY;
            case 2:
                return MULTI_FAMILY;
            case 3:
                return CONDO;
            case 4:
                return MANUFACTURED;
            case 5:
                return LOT;
            case 6:
                return TOWNHOUSE;
            case 7:
                return APARTMENT;
            default:
                return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HomeType> internalGetValueMap() {
            return internalValueMap;
        }

        HomeType(final int value) {
            this.value = value;
        }
}

    public enum HomeStatus implements
            com.google.protobuf.Internal.EnumLite {
        STATUS_UNKNOWN(0),
        PENDING(1),
        RECENTLY_SOLD(2),
        FOR_SALE(3),
        FOR_RENT(4),
        MMM(5),
        SOLD(6),
        OTHER(7),
        FORECLOSED(8),
        PRE_FORECLOSURE(9);
        /**
         * <code>STATUS_UNKNOWN = 0;</code>
         */
        public static final int STATUS_UNKNOWN_VALUE = 0;
        /**
         * <code>PENDING = 1;</code>
         */
        public static final int PENDING_VALUE = 1;
        /**
         * <code>RECENTLY_SOLD = 2;</code>
         */
        public static final int RECENTLY_SOLD_VALUE = 2;
        /**
         * <code>FOR_SALE = 3;</code>
         */
        public static final int FOR_SALE_VALUE = 3;
        /**
         * <code>FOR_RENT = 4;</code>
         */
        public static final int FOR_RENT_VALUE = 4;
        /**
         * <code>MMM = 5;</code>
         */
        public static final int MMM_VALUE = 5;
        /**
         * <code>SOLD = 6;</code>
         */
        public static final int SOLD_VALUE = 6;
        /**
         * <code>OTHER = 7;</code>
         */
        public static final int OTHER_VALUE = 7;
        /**
         * <code>FORECLOSED = 8;</code>
         */
        public static final int FORECLOSED_VALUE = 8;
        /**
         * <code>PRE_FORECLOSURE = 9;</code>
         */
        public static final int PRE_FORECLOSURE_VALUE = 9;
        private static final com.google.protobuf.Internal.EnumLiteMap<HomeStatus> internalValueMap =
                new com.google.protobuf.Internal
                        .EnumLiteMap<HomeStatus>() {
            @Override
            public HomeStatus findValueByNumber(final int number) {
                return HomeStatus.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static HomeStatus valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * 0 to 9 map to constants, and any other number gives null. The cases must stay in step
         * with the constructor arguments and the *_VALUE fields.
         */
        public static HomeStatus forNumber(final int value) {
            switch (value) {
            case 0:
                return STATUS_UNKNOWN;
            case 1:
                return PENDING;
            case 2:
                return RECENTLY_SOLD;
            case 3:
                return FOR_SALE;
            case 4:
                return FOR_RENT;
            case 5:
                return MMM;
            case 6:
                return SOLD;
            case 7:
                return OTHER;
            case 8:
                return FORECLOSED;
            case 9:
                return PRE_FORECLOSURE;
            default:
                return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HomeStatus> internalGetValueMap() {
            return internalValueMap;
        }

        HomeStatus(int value) {
            this.value = value;
        }
}
}
