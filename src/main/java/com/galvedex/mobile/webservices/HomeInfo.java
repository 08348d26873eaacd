package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holder for the Home message type.
 */
public final class HomeInfo {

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
    }
}
