package com.galvedex.mobile.webservices;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class HomeInfo {

    /**
     * Each optional field keeps its presence in one bit of bitField0_ to bitField3_ rather than in
     * a per-field flag. Presence, not the value, decides whether the field is serialized.
     */
    public static final class Home extends GeneratedMessageLite<Home, Home.Builder> implements HomeOrBuilder {

        private int brokerId_;

        private int zpid_;

        /**
         * Presence word 0 covers tags 1 to 32, one bit per field, starting at bit 0 for tag 1.
         */
        private int bitField0_;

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

        private double lotSize_;

        private int homeType_;

        private int homeStatus_;

        private int photoCount_;

        private int daysOnZillow_;

        private boolean isFeatured_;

        private boolean shouldHighlight_;

        private int renovator_;

        private boolean isRentalWithBasePrice_;

        private int groupType_;

        private int groupingId_;

        private int zestimate_;

        private int rentZestimate_;

        /**
         * Presence word 1 covers tags 33 to 64.
         */
        private int bitField1_;

        private boolean isUnmappable_;

        private long rentalDateAvailable_;

        private int rentZestimateRangeHigh_;

        private int rentZestimateRangeLow_;

        private int rentalLeaseTerm_;

        private int rentalPetsFlags_;

        private int rentalUtilitiesFlags_;

        private int rentalAmenitiesFlags_;

        private int uploadedPhotoCount_;

        private boolean isPreforeclosureAuction_;

        private int homeStatusForHDP_;

        private double priceForHDP_;

        private int festimate_;

        /**
         * Presence word 3 covers tags from 97. writeTo tests only bits 0 to 23 (tags 97 to 120),
         * so a new field takes bit 24 for tag 121.
         */
        private int bitField3_;

        private double taxAssessedValue_;

        private boolean isTourItNowHome_;

        /**
         * Presence word 2 covers tags 65 to 96.
         */
        private int bitField2_;

        private int priceChange_;

        private int camoSourceZpid_;

        private boolean imageIsGeneratedPhoto_;

        private long comingSoonOnMarketDate_;

        private boolean isRefreshed_;

        private boolean isListingOwnedByCurrentSignedInAgent_;

        private long timeOnZillow_;

        private boolean isListingClaimedByCurrentSignedInUser_;

        private long savedDate_;

        private long rentalRefreshTime_;

        private int lotId_;

        private int viewsSincePosting_;

        private int commuteTime_;

        private int videoCount_;

        private boolean zillowHasRightsToImages_;

        private long lotId64_;

        private double hoaFee_;

        private int newConstructionType_;

        private int claimType_;

        private boolean isNonOwnerOccupied_;

        private boolean submittedLandlordUpsell_;

        private boolean hasVRModel_;

        private boolean hideZestimate_;

        private boolean isPremierBuilder_;

        private boolean isZillowOwned_;

        private int currency_;

        private int country_;

        private int contingentListingType_;

        private boolean moveInReady_;

        private double lotAreaValue_;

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
    }
}
