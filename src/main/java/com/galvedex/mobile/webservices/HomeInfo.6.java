package com.galvedex.mobile.webservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Outer holder for the Home message and its Builder. It holds no state of its own.
 */
public final class HomeInfo {

    /*
     * The Home message. Its Builder forwards every property getter and setter
     * to the Home instance being built.
     */
    public static final class Home extends GeneratedMessageLite<Home, Builder> implements HomeOrBuilder {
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
        }

    }

}
