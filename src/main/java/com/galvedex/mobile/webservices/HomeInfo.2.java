package com.galvedex.mobile.webservices;

import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification;
import com.galvedex.mobile.webservices.personalization.PersonalizedProperty;
import java.util.Objects;

/**
 * Outer holder class for the Home message. It adds nothing of its own beyond nesting.
 */
public final class HomeInfo {

    /**
     * Lite protobuf message for one home. Every optional field has a presence bit, so has...() can
     * tell an explicit zero, false or empty string apart from a field that was never set. All
     * mutators are private, so state changes only from code inside this class.
     */
    public static final class Home extends
            com.google.protobuf.GeneratedMessageLite<
                Home, Home.Builder> implements HomeOrBuilder {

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

        // Presence bits of the optional fields.
        private int bitField1_;
        /**
         * Second presence word. Bits 0x00000001 through 0x00000400 map to priceChange through
         * hiResImageLink, in the order the accessors appear.
         */
        private int bitField2_;
    }
}
