package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;

/**
 * Outer holder for the Home message type and its builder. It has no fields or methods of its own.
 */
public final class HomeInfo {

    /**
     * Protobuf type {@code Home}
     */
    public static final class Home extends
            GeneratedMessageLite<Home, Home.Builder> implements
            HomeOrBuilder {

        /**
         * Mutable builder for Home, backed by the message held in instance. Every setter, merge
         * and clear calls copyOnWrite() before touching instance, so a Home already returned by
         * build() is never altered by later edits here. Read methods skip that call because they
         * only delegate. Mutators return this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HomeInfo.Home, Builder>
                implements HomeInfo.HomeOrBuilder {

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
        }
    }
}
