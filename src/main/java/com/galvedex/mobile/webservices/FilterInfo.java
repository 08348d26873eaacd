/*
 * Holds a saved-search filter as a family of lite protocol buffer messages. Filter, the top
 * message, has 67 optional fields. Five of them are sub-messages: two LatLong corners, a
 * PolygonList of Polygons (each a list of LatLong points), a Keywords list of strings, and a
 * LocationLookup.Region. Every message parses itself in the MERGE_FROM_STREAM case of
 * dynamicMethod, writes itself in writeTo, and measures itself in getSerializedSize; the last two
 * must agree field for field. Presence of each singular field is kept as one bit in int masks, so
 * has-methods, writer and size code all skip fields that were never set. Each type keeps one
 * frozen DEFAULT_INSTANCE that stands in for absent sub-messages, seeds new builders and templates
 * a lazily built parser.
 */
package com.galvedex.mobile.webservices;

/**
 * The search filter of a saved search (SavedSearch.search_filter): the map bounds, the drawn
 * polygons, the region and the filter settings.
 * The fields are numbered in the order the parser reads them.
 */
public final class FilterInfo {
  /**
   * The outer class only groups the nested message types and the enum; the private constructor
   * keeps it from ever being instantiated.
   */
  private FilterInfo() {}
  /**
   * Wire values for Filter field 58. Numbers 0 to 3 are the only ones forNumber maps to a
   * constant. Any other number read from a stream does not become a constant; the parser keeps it
   * among the unknown fields instead (see tag 464 in Filter's stream case).
   */
  public enum BasementStatus
      implements com.google.protobuf.Internal.EnumLite {
    NO_BASEMENT_FILTER(0),
    ANY(1),
    FINISHED(2),
    UNFINISHED(3),
    ;

    /**
     * The *_VALUE constants repeat each constant's number as a compile-time int, so code holding
     * the raw basementStatus_ number can compare it without going through the enum; ANY_VALUE and
     * ANY.getNumber() are both 1.
     */
    public static final int NO_BASEMENT_FILTER_VALUE = 0;
    public static final int ANY_VALUE = 1;
    public static final int FINISHED_VALUE = 2;
    public static final int UNFINISHED_VALUE = 3;

    /**
     * getNumber hands back the number given to the constructor, which is what gets written to the
     * wire for field 58; FINISHED gives 2, matching FINISHED_VALUE.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for a number this enum does not define.
     */
    public static BasementStatus forNumber(int value) {
      // This switch is the single list of known numbers: Filter.getBasementStatus and the parser's
      // tag-464 case both rely on it, so a constant added without a case here could never be read
      // back from bytes.
      switch (value) {
        case 0: return NO_BASEMENT_FILTER;
        case 1: return ANY;
        case 2: return FINISHED;
        case 3: return UNFINISHED;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup for the lite runtime; it only delegates to forNumber,
     * so both answer null for the same unknown numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<BasementStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared, stateless lookup object; findValueByNumber(7) yields null exactly as
     * forNumber(7) does, and findValueByNumber(3) yields UNFINISHED.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BasementStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BasementStatus>() {
            @Override
            public BasementStatus findValueByNumber(int number) {
              return BasementStatus.forNumber(number);
            }
          };

    /**
     * The wire number fixed when each constant is created; nothing reassigns it.
     */
    private final int value;

    private BasementStatus(int value) {
      this.value = value;
    }
  }

  /**
   * The filter message itself. Each of its 67 optional fields owns one presence bit: field n uses
   * bit (n-1) mod 32 of mask number (n-1)/32. For example field 22 is 0x00200000 in bitField0_,
   * field 33 is 0x1 in bitField1_ and field 67 is 0x4 in bitField2_. Instances come only from
   * DEFAULT_INSTANCE, the parser or a Builder, since the constructor is private.
   */
  public static final class Filter extends
      com.google.protobuf.GeneratedMessageLite<
          Filter, Filter.Builder> {
    /**
     * Leaves every field at its Java default (null, false, 0, 0.0) with all presence bits clear;
     * NEW_MUTABLE_INSTANCE uses it to get a blank message that parsing or merging then fills in.
     */
    private Filter() {
    }
    /**
     * Presence bits for fields 1 to 32. Field 32 sits in the sign bit 0x80000000, so tests compare
     * the masked value with == rather than checking that it is greater than zero.
     */
    private int bitField0_;
    /**
     * Presence bits for fields 33 to 64, restarting at 0x1; bathrooms (field 35) is 0x4 here and
     * isPendingOn (field 64) takes the sign bit.
     */
    private int bitField1_;
    /**
     * Presence bits for fields 65 to 67; only the low three bits, 0x1 to 0x4, are ever tested or
     * set in the code shown.
     */
    private int bitField2_;
    public static final int NORTHEAST_FIELD_NUMBER = 1;
    /**
     * Stays null until field 1 is parsed or merged in; read it through getNortheast, which
     * substitutes the empty LatLong, rather than touching the field directly.
     */
    private LatLong northeast_;
    /**
     * <code>optional LatLong northeast = 1;</code>
     */
    public boolean hasNortheast() {
      // Presence is answered from the mask rather than from northeast_ != null; writeTo and
      // getSerializedSize test the same bit, so the three stay consistent.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LatLong getNortheast() {
      // Never returns null: an absent corner reads as LatLong's default instance, whose latitude
      // and longitude are both 0. Callers must therefore check hasNortheast to tell a real 0,0
      // corner from a missing one.
      return northeast_ == null ? LatLong.getDefaultInstance() : northeast_;
    }
    public static final int SOUTHWEST_FIELD_NUMBER = 2;
    private LatLong southwest_;
    /**
     * <code>optional LatLong southwest = 2;</code>
     */
    public boolean hasSouthwest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LatLong getSouthwest() {
      // Same substitution as getNortheast: a missing southwest corner reads as the empty LatLong,
      // not null.
      return southwest_ == null ? LatLong.getDefaultInstance() : southwest_;
    }
    public static final int POLYGONLIST_FIELD_NUMBER = 3;
    private PolygonList polygonList_;
    /**
     * <code>optional PolygonList polygonList = 3;</code>
     */
    public boolean hasPolygonList() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public PolygonList getPolygonList() {
      // A missing polygon list reads as PolygonList's default instance, whose list is empty, so
      // getPolygonList().getPolygonCount() is 0 rather than a null dereference.
      return polygonList_ == null ? PolygonList.getDefaultInstance() : polygonList_;
    }
    public static final int ISFORSALEON_FIELD_NUMBER = 4;
    /**
     * Like every bool field in Filter, reads false both when explicitly set to false and when
     * absent; only hasIsForSaleOn separates those two cases, and only a set bit makes writeTo emit
     * the value.
     */
    private boolean isForSaleOn_;
    /**
     * <code>optional bool isForSaleOn = 4;</code>
     */
    public boolean hasIsForSaleOn() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsForSaleOn() {
      return isForSaleOn_;
    }
    public static final int ISMAKEMEMOVEON_FIELD_NUMBER = 5;
    /**
     * Fields 5 to 21 repeat the pattern of field 4: a bool, a has-method on its own bit of
     * bitField0_ (0x10 through 0x00100000), and a getter that returns the stored value without
     * looking at the bit.
     */
    private boolean isMakeMeMoveOn_;
    /**
     * <code>optional bool isMakeMeMoveOn = 5;</code>
     */
    public boolean hasIsMakeMeMoveOn() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsMakeMeMoveOn() {
      return isMakeMeMoveOn_;
    }
    public static final int ISRECENTLYSOLDON_FIELD_NUMBER = 6;
    private boolean isRecentlySoldOn_;
    /**
     * <code>optional bool isRecentlySoldOn = 6;</code>
     */
    public boolean hasIsRecentlySoldOn() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsRecentlySoldOn() {
      return isRecentlySoldOn_;
    }
    public static final int ISFORRENTON_FIELD_NUMBER = 7;
    private boolean isForRentOn_;
    /**
     * <code>optional bool isForRentOn = 7;</code>
     */
    public boolean hasIsForRentOn() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getIsForRentOn() {
      return isForRentOn_;
    }
    public static final int ISZESTIMATEON_FIELD_NUMBER = 8;
    private boolean isZestimateOn_;
    /**
     * <code>optional bool isZestimateOn = 8;</code>
     */
    public boolean hasIsZestimateOn() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsZestimateOn() {
      return isZestimateOn_;
    }
    public static final int ISFORECLOSEDON_FIELD_NUMBER = 9;
    private boolean isForeclosedOn_;
    /**
     * <code>optional bool isForeclosedOn = 9;</code>
     */
    public boolean hasIsForeclosedOn() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getIsForeclosedOn() {
      return isForeclosedOn_;
    }
    public static final int ISPREFORECLOSUREON_FIELD_NUMBER = 10;
    private boolean isPreForeclosureOn_;
    /**
     * <code>optional bool isPreForeclosureOn = 10;</code>
     */
    public boolean hasIsPreForeclosureOn() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getIsPreForeclosureOn() {
      return isPreForeclosureOn_;
    }
    public static final int ISFSBAON_FIELD_NUMBER = 11;
    private boolean isFsbaOn_;
    /**
     * <code>optional bool isFsbaOn = 11;</code>
     */
    public boolean hasIsFsbaOn() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public boolean getIsFsbaOn() {
      return isFsbaOn_;
    }
    public static final int ISFSBOON_FIELD_NUMBER = 12;
    private boolean isFsboOn_;
    /**
     * <code>optional bool isFsboOn = 12;</code>
     */
    public boolean hasIsFsboOn() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public boolean getIsFsboOn() {
      return isFsboOn_;
    }
    public static final int ISNEWCONSTRUCTIONON_FIELD_NUMBER = 13;
    private boolean isNewConstructionOn_;
    /**
     * <code>optional bool isNewConstructionOn = 13;</code>
     */
    public boolean hasIsNewConstructionOn() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public boolean getIsNewConstructionOn() {
      return isNewConstructionOn_;
    }
    public static final int ISFORECLOSUREON_FIELD_NUMBER = 14;
    private boolean isForeclosureOn_;
    /**
     * <code>optional bool isForeclosureOn = 14;</code>
     */
    public boolean hasIsForeclosureOn() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public boolean getIsForeclosureOn() {
      return isForeclosureOn_;
    }
    public static final int ISCOMINGSOONON_FIELD_NUMBER = 15;
    private boolean isComingSoonOn_;
    /**
     * <code>optional bool isComingSoonOn = 15;</code>
     */
    public boolean hasIsComingSoonOn() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public boolean getIsComingSoonOn() {
      return isComingSoonOn_;
    }
    public static final int ISCONDOON_FIELD_NUMBER = 16;
    private boolean isCondoOn_;
    /**
     * <code>optional bool isCondoOn = 16;</code>
     */
    public boolean hasIsCondoOn() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public boolean getIsCondoOn() {
      return isCondoOn_;
    }
    public static final int ISSINGLEFAMILYON_FIELD_NUMBER = 17;
    private boolean isSingleFamilyOn_;
    /**
     * <code>optional bool isSingleFamilyOn = 17;</code>
     */
    public boolean hasIsSingleFamilyOn() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public boolean getIsSingleFamilyOn() {
      return isSingleFamilyOn_;
    }
    public static final int ISMANUFACTUREDON_FIELD_NUMBER = 18;
    private boolean isManufacturedOn_;
    /**
     * <code>optional bool isManufacturedOn = 18;</code>
     */
    public boolean hasIsManufacturedOn() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public boolean getIsManufacturedOn() {
      return isManufacturedOn_;
    }
    public static final int ISTOWNHOMEON_FIELD_NUMBER = 19;
    private boolean isTownHomeOn_;
    /**
     * <code>optional bool isTownHomeOn = 19;</code>
     */
    public boolean hasIsTownHomeOn() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public boolean getIsTownHomeOn() {
      return isTownHomeOn_;
    }
    public static final int ISAPARTMENTHOMEON_FIELD_NUMBER = 20;
    private boolean isApartmentHomeOn_;
    /**
     * <code>optional bool isApartmentHomeOn = 20;</code>
     */
    public boolean hasIsApartmentHomeOn() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    public boolean getIsApartmentHomeOn() {
      return isApartmentHomeOn_;
    }
    public static final int ISLOTSLANDON_FIELD_NUMBER = 21;
    private boolean isLotsLandOn_;
    /**
     * <code>optional bool isLotsLandOn = 21;</code>
     */
    public boolean hasIsLotsLandOn() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    public boolean getIsLotsLandOn() {
      return isLotsLandOn_;
    }
    public static final int PRICEMIN_FIELD_NUMBER = 22;
    /**
     * The int32 range fields read 0 when absent. A bound explicitly set to 0 differs from an unset
     * one only by its presence bit, and writeTo checks the bit, not the value, so an explicit 0 is
     * still written.
     */
    private int priceMin_;
    /**
     * <code>optional int32 priceMin = 22;</code>
     */
    public boolean hasPriceMin() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    public int getPriceMin() {
      // Returns the stored number even when hasPriceMin is false; callers that treat 0 as "no
      // minimum" should check the has-method first if the distinction matters.
      return priceMin_;
    }
    public static final int PRICEMAX_FIELD_NUMBER = 23;
    private int priceMax_;
    /**
     * <code>optional int32 priceMax = 23;</code>
     */
    public boolean hasPriceMax() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    public int getPriceMax() {
      return priceMax_;
    }
    public static final int MONTHLYMIN_FIELD_NUMBER = 24;
    private int monthlyMin_;
    /**
     * <code>optional int32 monthlyMin = 24;</code>
     */
    public boolean hasMonthlyMin() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    public int getMonthlyMin() {
      return monthlyMin_;
    }
    public static final int MONTHLYMAX_FIELD_NUMBER = 25;
    private int monthlyMax_;
    /**
     * <code>optional int32 monthlyMax = 25;</code>
     */
    public boolean hasMonthlyMax() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    public int getMonthlyMax() {
      return monthlyMax_;
    }
    public static final int ISSHOWONLYPRICEREDUCTIONSON_FIELD_NUMBER = 26;
    private boolean isShowOnlyPriceReductionsOn_;
    /**
     * <code>optional bool isShowOnlyPriceReductionsOn = 26;</code>
     */
    public boolean hasIsShowOnlyPriceReductionsOn() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    public boolean getIsShowOnlyPriceReductionsOn() {
      return isShowOnlyPriceReductionsOn_;
    }
    public static final int ISSHOWONLYOPENHOUSESON_FIELD_NUMBER = 27;
    private boolean isShowOnlyOpenHousesOn_;
    /**
     * <code>optional bool isShowOnlyOpenHousesOn = 27;</code>
     */
    public boolean hasIsShowOnlyOpenHousesOn() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    public boolean getIsShowOnlyOpenHousesOn() {
      return isShowOnlyOpenHousesOn_;
    }
    public static final int ISSHOWONLYZILLOWSPECIALSON_FIELD_NUMBER = 28;
    private boolean isShowOnlyZillowSpecialsOn_;
    /**
     * <code>optional bool isShowOnlyZillowSpecialsOn = 28;</code>
     */
    public boolean hasIsShowOnlyZillowSpecialsOn() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    public boolean getIsShowOnlyZillowSpecialsOn() {
      return isShowOnlyZillowSpecialsOn_;
    }
    public static final int ASSIGNEDPARKING_FIELD_NUMBER = 29;
    private boolean assignedParking_;
    /**
     * <code>optional bool assignedParking = 29;</code>
     */
    public boolean hasAssignedParking() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    public boolean getAssignedParking() {
      return assignedParking_;
    }
    public static final int INUNITLAUNDRY_FIELD_NUMBER = 30;
    private boolean inUnitLaundry_;
    /**
     * <code>optional bool inUnitLaundry = 30;</code>
     */
    public boolean hasInUnitLaundry() {
      return ((bitField0_ & 0x20000000) == 0x20000000);
    }
    public boolean getInUnitLaundry() {
      return inUnitLaundry_;
    }
    public static final int INCOMERESTRICTED_FIELD_NUMBER = 31;
    private boolean incomeRestricted_;
    /**
     * <code>optional bool incomeRestricted = 31;</code>
     */
    public boolean hasIncomeRestricted() {
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }
    public boolean getIncomeRestricted() {
      return incomeRestricted_;
    }
    public static final int ISPETSALLOWED_FIELD_NUMBER = 32;
    /**
     * Stored as an int32, not a bool, and written with writeInt32 under tag 256, so any integer
     * value can be carried; its presence bit is the sign bit of bitField0_.
     */
    private int isPetsAllowed_;
    /**
     * <code>optional int32 isPetsAllowed = 32;</code>
     */
    public boolean hasIsPetsAllowed() {
      // 0x80000000 is negative as a Java int, but masking and comparing with == still works
      // because both sides have the same bit pattern.
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }
    public int getIsPetsAllowed() {
      return isPetsAllowed_;
    }
    public static final int ISSINGLESTORYON_FIELD_NUMBER = 33;
    private boolean isSingleStoryOn_;
    /**
     * <code>optional bool isSingleStoryOn = 33;</code>
     */
    public boolean hasIsSingleStoryOn() {
      // First field kept in bitField1_: from field 33 on, presence moves to the second mask and
      // the bit values restart at 0x1.
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }
    public boolean getIsSingleStoryOn() {
      return isSingleStoryOn_;
    }
    public static final int KEYWORDS_FIELD_NUMBER = 34;
    /**
     * Null until field 34 is parsed or merged; getKeywords substitutes the empty Keywords so
     * callers can iterate without a null check.
     */
    private Keywords keywords_;
    /**
     * <code>optional Keywords keywords = 34;</code>
     */
    public boolean hasKeywords() {
      return ((bitField1_ & 0x00000002) == 0x00000002);
    }
    public Keywords getKeywords() {
      // An absent keyword list reads as Keywords' default instance, so
      // getKeywords().getKeywordCount() is 0 rather than failing.
      return keywords_ == null ? Keywords.getDefaultInstance() : keywords_;
    }
    public static final int BATHROOMS_FIELD_NUMBER = 35;
    /**
     * A double, unlike the other counts, so values such as 1.5 can be stored; on the wire it is a
     * fixed eight-byte value rather than a varint.
     */
    private double bathrooms_;
    /**
     * <code>optional double bathrooms = 35;</code>
     */
    public boolean hasBathrooms() {
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }
    public double getBathrooms() {
      return bathrooms_;
    }
    public static final int BEDROOMS_FIELD_NUMBER = 36;
    /**
     * Plain int32 count, 0 when absent; it shares bitField1_ with the size, lot and year ranges
     * that follow (0x8 through 0x1000).
     */
    private int bedrooms_;
    /**
     * <code>optional int32 bedrooms = 36;</code>
     */
    public boolean hasBedrooms() {
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }
    public int getBedrooms() {
      return bedrooms_;
    }
    public static final int BEDROOMSMAX_FIELD_NUMBER = 37;
    private int bedroomsMax_;
    /**
     * <code>optional int32 bedroomsMax = 37;</code>
     */
    public boolean hasBedroomsMax() {
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }
    public int getBedroomsMax() {
      return bedroomsMax_;
    }
    public static final int SQFTMIN_FIELD_NUMBER = 38;
    private int sqftMin_;
    /**
     * <code>optional int32 sqftMin = 38;</code>
     */
    public boolean hasSqftMin() {
      return ((bitField1_ & 0x00000020) == 0x00000020);
    }
    public int getSqftMin() {
      return sqftMin_;
    }
    public static final int SQFTMAX_FIELD_NUMBER = 39;
    private int sqftMax_;
    /**
     * <code>optional int32 sqftMax = 39;</code>
     */
    public boolean hasSqftMax() {
      return ((bitField1_ & 0x00000040) == 0x00000040);
    }
    public int getSqftMax() {
      return sqftMax_;
    }
    public static final int LOTSIZEMIN_FIELD_NUMBER = 40;
    private int lotSizeMin_;
    /**
     * <code>optional int32 lotSizeMin = 40;</code>
     */
    public boolean hasLotSizeMin() {
      return ((bitField1_ & 0x00000080) == 0x00000080);
    }
    public int getLotSizeMin() {
      return lotSizeMin_;
    }
    public static final int LOTSIZEMAX_FIELD_NUMBER = 41;
    private int lotSizeMax_;
    /**
     * <code>optional int32 lotSizeMax = 41;</code>
     */
    public boolean hasLotSizeMax() {
      return ((bitField1_ & 0x00000100) == 0x00000100);
    }
    public int getLotSizeMax() {
      return lotSizeMax_;
    }
    public static final int YEARBUILTMIN_FIELD_NUMBER = 42;
    private int yearBuiltMin_;
    /**
     * <code>optional int32 yearBuiltMin = 42;</code>
     */
    public boolean hasYearBuiltMin() {
      return ((bitField1_ & 0x00000200) == 0x00000200);
    }
    public int getYearBuiltMin() {
      return yearBuiltMin_;
    }
    public static final int YEARBUILTMAX_FIELD_NUMBER = 43;
    private int yearBuiltMax_;
    /**
     * <code>optional int32 yearBuiltMax = 43;</code>
     */
    public boolean hasYearBuiltMax() {
      return ((bitField1_ & 0x00000400) == 0x00000400);
    }
    public int getYearBuiltMax() {
      return yearBuiltMax_;
    }
    public static final int DAYSONZILLOW_FIELD_NUMBER = 44;
    private int daysOnZillow_;
    /**
     * <code>optional int32 daysOnZillow = 44;</code>
     */
    public boolean hasDaysOnZillow() {
      return ((bitField1_ & 0x00000800) == 0x00000800);
    }
    public int getDaysOnZillow() {
      return daysOnZillow_;
    }
    public static final int HOAFEEMAX_FIELD_NUMBER = 45;
    private int hoaFeeMax_;
    /**
     * <code>optional int32 hoaFeeMax = 45;</code>
     */
    public boolean hasHoaFeeMax() {
      return ((bitField1_ & 0x00001000) == 0x00001000);
    }
    public int getHoaFeeMax() {
      return hoaFeeMax_;
    }
    public static final int REGION_FIELD_NUMBER = 46;
    /**
     * The type comes from LocationLookup, outside this class; only the reference is held here,
     * null until field 46 arrives.
     */
    private LocationLookup.Region region_;
    /**
     * <code>optional LocationLookup.Region region = 46;</code>
     */
    public boolean hasRegion() {
      return ((bitField1_ & 0x00002000) == 0x00002000);
    }
    public LocationLookup.Region getRegion() {
      // An absent region reads as LocationLookup.Region's default instance, so this getter never
      // returns null.
      return region_ == null ? LocationLookup.Region.getDefaultInstance() : region_;
    }
    public static final int ISCATSALLOWED_FIELD_NUMBER = 47;
    private boolean isCatsAllowed_;
    /**
     * <code>optional bool isCatsAllowed = 47;</code>
     */
    public boolean hasIsCatsAllowed() {
      return ((bitField1_ & 0x00004000) == 0x00004000);
    }
    public boolean getIsCatsAllowed() {
      return isCatsAllowed_;
    }
    public static final int ISSMALLDOGSALLOWED_FIELD_NUMBER = 48;
    private boolean isSmallDogsAllowed_;
    /**
     * <code>optional bool isSmallDogsAllowed = 48;</code>
     */
    public boolean hasIsSmallDogsAllowed() {
      return ((bitField1_ & 0x00008000) == 0x00008000);
    }
    public boolean getIsSmallDogsAllowed() {
      return isSmallDogsAllowed_;
    }
    public static final int ISLARGEDOGSALLOWED_FIELD_NUMBER = 49;
    private boolean isLargeDogsAllowed_;
    /**
     * <code>optional bool isLargeDogsAllowed = 49;</code>
     */
    public boolean hasIsLargeDogsAllowed() {
      return ((bitField1_ & 0x00010000) == 0x00010000);
    }
    public boolean getIsLargeDogsAllowed() {
      return isLargeDogsAllowed_;
    }
    public static final int ISSHOWONLYZILLOWOWNED_FIELD_NUMBER = 50;
    private boolean isShowOnlyZillowOwned_;
    /**
     * <code>optional bool isShowOnlyZillowOwned = 50;</code>
     */
    public boolean hasIsShowOnlyZillowOwned() {
      return ((bitField1_ & 0x00020000) == 0x00020000);
    }
    public boolean getIsShowOnlyZillowOwned() {
      return isShowOnlyZillowOwned_;
    }
    public static final int ISVRMODELON_FIELD_NUMBER = 51;
    private boolean isVrmodelOn_;
    /**
     * <code>optional bool isVrmodelOn = 51;</code>
     */
    public boolean hasIsVrmodelOn() {
      return ((bitField1_ & 0x00040000) == 0x00040000);
    }
    public boolean getIsVrmodelOn() {
      return isVrmodelOn_;
    }
    public static final int ISVRTOURON_FIELD_NUMBER = 52;
    private boolean isVrtourOn_;
    /**
     * <code>optional bool isVrtourOn = 52;</code>
     */
    public boolean hasIsVrtourOn() {
      return ((bitField1_ & 0x00080000) == 0x00080000);
    }
    public boolean getIsVrtourOn() {
      return isVrtourOn_;
    }
    public static final int ISINCLUDENOHOADATAHOMESON_FIELD_NUMBER = 53;
    private boolean isIncludeNoHoaDataHomesOn_;
    /**
     * <code>optional bool isIncludeNoHoaDataHomesOn = 53;</code>
     */
    public boolean hasIsIncludeNoHoaDataHomesOn() {
      return ((bitField1_ & 0x00100000) == 0x00100000);
    }
    public boolean getIsIncludeNoHoaDataHomesOn() {
      return isIncludeNoHoaDataHomesOn_;
    }
    public static final int PARKINGSPOTSMIN_FIELD_NUMBER = 54;
    private int parkingSpotsMin_;
    /**
     * <code>optional int32 parkingSpotsMin = 54;</code>
     */
    public boolean hasParkingSpotsMin() {
      return ((bitField1_ & 0x00200000) == 0x00200000);
    }
    public int getParkingSpotsMin() {
      return parkingSpotsMin_;
    }
    public static final int ISPOOLON_FIELD_NUMBER = 55;
    private boolean isPoolOn_;
    /**
     * <code>optional bool isPoolOn = 55;</code>
     */
    public boolean hasIsPoolOn() {
      return ((bitField1_ & 0x00400000) == 0x00400000);
    }
    public boolean getIsPoolOn() {
      return isPoolOn_;
    }
    public static final int ISWATERFRONTON_FIELD_NUMBER = 56;
    private boolean isWaterfrontOn_;
    /**
     * <code>optional bool isWaterfrontOn = 56;</code>
     */
    public boolean hasIsWaterfrontOn() {
      return ((bitField1_ & 0x00800000) == 0x00800000);
    }
    public boolean getIsWaterfrontOn() {
      return isWaterfrontOn_;
    }
    public static final int ISAIRCONDITIONINGON_FIELD_NUMBER = 57;
    private boolean isAirConditioningOn_;
    /**
     * <code>optional bool isAirConditioningOn = 57;</code>
     */
    public boolean hasIsAirConditioningOn() {
      return ((bitField1_ & 0x01000000) == 0x01000000);
    }
    public boolean getIsAirConditioningOn() {
      return isAirConditioningOn_;
    }
    public static final int BASEMENTSTATUS_FIELD_NUMBER = 58;
    /**
     * Holds the raw enum number rather than a BasementStatus constant; the parser stores only
     * numbers that forNumber recognizes, and puts any other number among the unknown fields
     * instead.
     */
    private int basementStatus_;
    /**
     * <code>optional BasementStatus basementStatus = 58;</code>
     */
    public boolean hasBasementStatus() {
      return ((bitField1_ & 0x02000000) == 0x02000000);
    }
    public BasementStatus getBasementStatus() {
      // Maps the stored number back to a constant. The null branch makes the getter report
      // NO_BASEMENT_FILTER for a number with no constant, so it never returns null; an absent
      // field, stored as 0, also gives NO_BASEMENT_FILTER.
      BasementStatus result = BasementStatus.forNumber(basementStatus_);
      return result == null ? BasementStatus.NO_BASEMENT_FILTER : result;
    }
    public static final int ISCITYVIEWON_FIELD_NUMBER = 59;
    private boolean isCityViewOn_;
    /**
     * <code>optional bool isCityViewOn = 59;</code>
     */
    public boolean hasIsCityViewOn() {
      return ((bitField1_ & 0x04000000) == 0x04000000);
    }
    public boolean getIsCityViewOn() {
      return isCityViewOn_;
    }
    public static final int ISMOUNTAINVIEWON_FIELD_NUMBER = 60;
    private boolean isMountainViewOn_;
    /**
     * <code>optional bool isMountainViewOn = 60;</code>
     */
    public boolean hasIsMountainViewOn() {
      return ((bitField1_ & 0x08000000) == 0x08000000);
    }
    public boolean getIsMountainViewOn() {
      return isMountainViewOn_;
    }
    public static final int ISPARKVIEWON_FIELD_NUMBER = 61;
    private boolean isParkViewOn_;
    /**
     * <code>optional bool isParkViewOn = 61;</code>
     */
    public boolean hasIsParkViewOn() {
      return ((bitField1_ & 0x10000000) == 0x10000000);
    }
    public boolean getIsParkViewOn() {
      return isParkViewOn_;
    }
    public static final int ISWATERVIEWON_FIELD_NUMBER = 62;
    private boolean isWaterViewOn_;
    /**
     * <code>optional bool isWaterViewOn = 62;</code>
     */
    public boolean hasIsWaterViewOn() {
      return ((bitField1_ & 0x20000000) == 0x20000000);
    }
    public boolean getIsWaterViewOn() {
      return isWaterViewOn_;
    }
    public static final int ISGARAGEON_FIELD_NUMBER = 63;
    private boolean isGarageOn_;
    /**
     * <code>optional bool isGarageOn = 63;</code>
     */
    public boolean hasIsGarageOn() {
      return ((bitField1_ & 0x40000000) == 0x40000000);
    }
    public boolean getIsGarageOn() {
      return isGarageOn_;
    }
    public static final int ISPENDINGON_FIELD_NUMBER = 64;
    private boolean isPendingOn_;
    /**
     * <code>optional bool isPendingOn = 64;</code>
     */
    public boolean hasIsPendingOn() {
      return ((bitField1_ & 0x80000000) == 0x80000000);
    }
    public boolean getIsPendingOn() {
      return isPendingOn_;
    }
    public static final int ISACCEPTINGBACKUPOFFERSON_FIELD_NUMBER = 65;
    private boolean isAcceptingBackupOffersOn_;
    /**
     * <code>optional bool isAcceptingBackupOffersOn = 65;</code>
     */
    public boolean hasIsAcceptingBackupOffersOn() {
      // First field kept in bitField2_: fields 65 to 67 need a third mask because the first two
      // already hold 64 bits.
      return ((bitField2_ & 0x00000001) == 0x00000001);
    }
    public boolean getIsAcceptingBackupOffersOn() {
      return isAcceptingBackupOffersOn_;
    }
    public static final int ISAUCTIONON_FIELD_NUMBER = 66;
    private boolean isAuctionOn_;
    /**
     * <code>optional bool isAuctionOn = 66;</code>
     */
    public boolean hasIsAuctionOn() {
      return ((bitField2_ & 0x00000002) == 0x00000002);
    }
    public boolean getIsAuctionOn() {
      return isAuctionOn_;
    }
    public static final int ISMULTIFAMILYON_FIELD_NUMBER = 67;
    private boolean isMultiFamilyOn_;
    /**
     * <code>optional bool isMultiFamilyOn = 67;</code>
     */
    public boolean hasIsMultiFamilyOn() {
      return ((bitField2_ & 0x00000004) == 0x00000004);
    }
    public boolean getIsMultiFamilyOn() {
      return isMultiFamilyOn_;
    }
    /**
     * Writes each present field in ascending field-number order, then any unknown fields the
     * parser kept. The bytes written must match getSerializedSize exactly, so a field added here
     * needs the same bit test, field number and encoding there.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each test reads the same bit as the matching has-method; an unset field writes nothing at
      // all, not even its default value. Sub-messages are written through their getters, which
      // return the stored message once its bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getNortheast());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getSouthwest());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getPolygonList());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Fields 1 to 15 have one-byte tags: a Filter with only isForSaleOn set to true writes tag
        // 32 (4 << 3 | 0) followed by the byte 1, two bytes in total.
        output.writeBool(4, isForSaleOn_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isMakeMeMoveOn_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isRecentlySoldOn_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, isForRentOn_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, isZestimateOn_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, isForeclosedOn_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, isPreForeclosureOn_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(11, isFsbaOn_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBool(12, isFsboOn_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBool(13, isNewConstructionOn_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(14, isForeclosureOn_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBool(15, isComingSoonOn_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // From field 16 the tag needs two bytes: 16 << 3 is 128, which no longer fits in seven
        // bits, so each bool from here on costs three bytes.
        output.writeBool(16, isCondoOn_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBool(17, isSingleFamilyOn_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBool(18, isManufacturedOn_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBool(19, isTownHomeOn_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBool(20, isApartmentHomeOn_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeBool(21, isLotsLandOn_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        // writeInt32 uses a varint: 1000 takes two bytes after the tag, while a negative value is
        // sign-extended and always takes ten, so negative bounds are much larger on the wire.
        output.writeInt32(22, priceMin_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt32(23, priceMax_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt32(24, monthlyMin_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt32(25, monthlyMax_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeBool(26, isShowOnlyPriceReductionsOn_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeBool(27, isShowOnlyOpenHousesOn_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeBool(28, isShowOnlyZillowSpecialsOn_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeBool(29, assignedParking_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeBool(30, inUnitLaundry_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeBool(31, incomeRestricted_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        // Field 32 is written as an int32 like the price fields, not as a bool, so values other
        // than 0 and 1 survive a round trip.
        output.writeInt32(32, isPetsAllowed_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeBool(33, isSingleStoryOn_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        // Keywords is written as a length-delimited sub-message under field 34: tag, byte count,
        // then the keywords' own encoding.
        output.writeMessage(34, getKeywords());
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        // Field 35 uses the fixed 64-bit wire type, so the value always takes eight bytes after
        // its two-byte tag, whatever the number.
        output.writeDouble(35, bathrooms_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(36, bedrooms_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(37, bedroomsMax_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(38, sqftMin_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(39, sqftMax_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(40, lotSizeMin_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(41, lotSizeMax_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(42, yearBuiltMin_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(43, yearBuiltMax_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(44, daysOnZillow_);
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(45, hoaFeeMax_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        // The region is written as a nested message under field 46; its own writeTo, not shown
        // here, produces the inner bytes.
        output.writeMessage(46, getRegion());
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        output.writeBool(47, isCatsAllowed_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        output.writeBool(48, isSmallDogsAllowed_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        output.writeBool(49, isLargeDogsAllowed_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        output.writeBool(50, isShowOnlyZillowOwned_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        output.writeBool(51, isVrmodelOn_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        output.writeBool(52, isVrtourOn_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        output.writeBool(53, isIncludeNoHoaDataHomesOn_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        output.writeInt32(54, parkingSpotsMin_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        output.writeBool(55, isPoolOn_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        output.writeBool(56, isWaterfrontOn_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        output.writeBool(57, isAirConditioningOn_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        // Writes the raw number. Only numbers the parser accepted are stored here; an unknown
        // basement number sits in unknownFields and goes out through the last line of this method
        // instead.
        output.writeEnum(58, basementStatus_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        output.writeBool(59, isCityViewOn_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        output.writeBool(60, isMountainViewOn_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        output.writeBool(61, isParkViewOn_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        output.writeBool(62, isWaterViewOn_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        output.writeBool(63, isGarageOn_);
      }
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        output.writeBool(64, isPendingOn_);
      }
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        output.writeBool(65, isAcceptingBackupOffersOn_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        output.writeBool(66, isAuctionOn_);
      }
      if (((bitField2_ & 0x00000004) == 0x00000004)) {
        output.writeBool(67, isMultiFamilyOn_);
      }
      // Fields this code does not recognize, including rejected basement numbers, are written back
      // unchanged after the known ones, so parsing and rewriting a message keeps them.
      unknownFields.writeTo(output);
    }
    /**
     * Returns the number of bytes writeTo will produce. It is computed once and cached in
     * memoizedSerializedSize; nothing here clears the cache, so the result relies on the message
     * not changing after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed; any other cached value is returned at once without
      // walking the fields.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, a length varint and the sub-message's own size. A
        // northeast holding only latitude 5 is 2 bytes inside, so the field adds 1 + 1 + 2 = 4.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getNortheast());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSouthwest());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getPolygonList());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A bool on a one-byte-tag field costs 2 bytes: tag 32 plus the value byte.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isForSaleOn_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isMakeMeMoveOn_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, isRecentlySoldOn_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isForRentOn_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isZestimateOn_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, isForeclosedOn_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, isPreForeclosureOn_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(11, isFsbaOn_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(12, isFsboOn_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(13, isNewConstructionOn_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, isForeclosureOn_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, isComingSoonOn_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Field 16 and up: the two-byte tag makes each bool cost 3 bytes, matching the writeBool
        // calls in writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(16, isCondoOn_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(17, isSingleFamilyOn_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, isManufacturedOn_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(19, isTownHomeOn_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(20, isApartmentHomeOn_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(21, isLotsLandOn_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        // Mirrors writeInt32: a two-byte tag plus 1 to 5 bytes for non-negative values and 10 for
        // negative ones. priceMin 250000 needs three varint bytes, so the field adds 2 + 3 = 5.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, priceMin_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, priceMax_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(24, monthlyMin_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(25, monthlyMax_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(26, isShowOnlyPriceReductionsOn_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(27, isShowOnlyOpenHousesOn_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(28, isShowOnlyZillowSpecialsOn_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(29, assignedParking_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(30, inUnitLaundry_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(31, incomeRestricted_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        // Sized as an int32 to match writeInt32(32, ...) in writeTo; sizing it as a bool would
        // break the agreement between the two methods.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(32, isPetsAllowed_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(33, isSingleStoryOn_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(34, getKeywords());
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        // Always 2 + 8 = 10 bytes: a two-byte tag and the fixed eight-byte double, whatever the
        // value.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(35, bathrooms_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(36, bedrooms_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(37, bedroomsMax_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(38, sqftMin_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(39, sqftMax_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(40, lotSizeMin_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(41, lotSizeMax_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(42, yearBuiltMin_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(43, yearBuiltMax_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(44, daysOnZillow_);
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(45, hoaFeeMax_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        // Adds tag, length varint and the region's own serialized size, which that message caches
        // separately.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(46, getRegion());
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(47, isCatsAllowed_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(48, isSmallDogsAllowed_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(49, isLargeDogsAllowed_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(50, isShowOnlyZillowOwned_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(51, isVrmodelOn_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(52, isVrtourOn_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(53, isIncludeNoHoaDataHomesOn_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(54, parkingSpotsMin_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(55, isPoolOn_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(56, isWaterfrontOn_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(57, isAirConditioningOn_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        // computeEnumSize sizes the raw number like a varint. Tag 464 takes two bytes, so FINISHED
        // (2) adds 3.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(58, basementStatus_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(59, isCityViewOn_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(60, isMountainViewOn_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(61, isParkViewOn_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(62, isWaterViewOn_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(63, isGarageOn_);
      }
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(64, isPendingOn_);
      }
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(65, isAcceptingBackupOffersOn_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(66, isAuctionOn_);
      }
      if (((bitField2_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(67, isMultiFamilyOn_);
      }
      // Unknown fields are added last, in the same position writeTo writes them; the total is then
      // stored so later calls skip the walk.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a whole byte array into a new Filter, with DEFAULT_INSTANCE as the template;
     * malformed bytes raise InvalidProtocolBufferException.
     */
    public static Filter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Stream form: besides malformed data it can also throw the stream's own IOException.
     */
    public static Filter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * The builder starts as a copy of the empty default instance, so every field begins absent.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's set fields into a fresh builder through the base class mergeFrom,
     * which runs the VISIT case below; the prototype's fields are only read.
     */
    public static Builder newBuilder(Filter prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Filter}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Filter, Builder> {
      /**
       * Handing DEFAULT_INSTANCE to the base builder gives it the template it copies from;
       * NEW_BUILDER in dynamicMethod is the caller of this private constructor.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The lite runtime calls this for per-type work, chosen by method: blank instances, the
     * initialized check, freezing, builders, merging with another Filter, parsing from a stream,
     * and handing out the default instance or parser. A request with no matching case throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A blank mutable message for parsing or merging to fill in before it is frozen.
          return new Filter();
        }
        case IS_INITIALIZED: {
          // The answer only has to be non-null to count as initialized; Filter has no required
          // fields, so no field is checked and the shared default instance serves as that answer.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Filter holds no repeated lists of its own, so freezing needs no work here, unlike
          // PolygonList, Polygon and Keywords, which freeze their lists.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Combines this message with other field by field through the visitor. Scalars pass both
          // presence flags and both values, so the visitor can keep, replace or compare them; the
          // result is assigned back into this.
          Visitor visitor = (Visitor) arg0;
          Filter other = (Filter) arg1;
          // Sub-messages pass only the two references; a null on either side stands for an absent
          // field.
          northeast_ = visitor.visitMessage(northeast_, other.northeast_);
          southwest_ = visitor.visitMessage(southwest_, other.southwest_);
          polygonList_ = visitor.visitMessage(polygonList_, other.polygonList_);
          isForSaleOn_ = visitor.visitBoolean(
              hasIsForSaleOn(), isForSaleOn_,
              other.hasIsForSaleOn(), other.isForSaleOn_);
          isMakeMeMoveOn_ = visitor.visitBoolean(
              hasIsMakeMeMoveOn(), isMakeMeMoveOn_,
              other.hasIsMakeMeMoveOn(), other.isMakeMeMoveOn_);
          isRecentlySoldOn_ = visitor.visitBoolean(
              hasIsRecentlySoldOn(), isRecentlySoldOn_,
              other.hasIsRecentlySoldOn(), other.isRecentlySoldOn_);
          isForRentOn_ = visitor.visitBoolean(
              hasIsForRentOn(), isForRentOn_,
              other.hasIsForRentOn(), other.isForRentOn_);
          isZestimateOn_ = visitor.visitBoolean(
              hasIsZestimateOn(), isZestimateOn_,
              other.hasIsZestimateOn(), other.isZestimateOn_);
          isForeclosedOn_ = visitor.visitBoolean(
              hasIsForeclosedOn(), isForeclosedOn_,
              other.hasIsForeclosedOn(), other.isForeclosedOn_);
          isPreForeclosureOn_ = visitor.visitBoolean(
              hasIsPreForeclosureOn(), isPreForeclosureOn_,
              other.hasIsPreForeclosureOn(), other.isPreForeclosureOn_);
          isFsbaOn_ = visitor.visitBoolean(
              hasIsFsbaOn(), isFsbaOn_,
              other.hasIsFsbaOn(), other.isFsbaOn_);
          isFsboOn_ = visitor.visitBoolean(
              hasIsFsboOn(), isFsboOn_,
              other.hasIsFsboOn(), other.isFsboOn_);
          isNewConstructionOn_ = visitor.visitBoolean(
              hasIsNewConstructionOn(), isNewConstructionOn_,
              other.hasIsNewConstructionOn(), other.isNewConstructionOn_);
          isForeclosureOn_ = visitor.visitBoolean(
              hasIsForeclosureOn(), isForeclosureOn_,
              other.hasIsForeclosureOn(), other.isForeclosureOn_);
          isComingSoonOn_ = visitor.visitBoolean(
              hasIsComingSoonOn(), isComingSoonOn_,
              other.hasIsComingSoonOn(), other.isComingSoonOn_);
          isCondoOn_ = visitor.visitBoolean(
              hasIsCondoOn(), isCondoOn_,
              other.hasIsCondoOn(), other.isCondoOn_);
          isSingleFamilyOn_ = visitor.visitBoolean(
              hasIsSingleFamilyOn(), isSingleFamilyOn_,
              other.hasIsSingleFamilyOn(), other.isSingleFamilyOn_);
          isManufacturedOn_ = visitor.visitBoolean(
              hasIsManufacturedOn(), isManufacturedOn_,
              other.hasIsManufacturedOn(), other.isManufacturedOn_);
          isTownHomeOn_ = visitor.visitBoolean(
              hasIsTownHomeOn(), isTownHomeOn_,
              other.hasIsTownHomeOn(), other.isTownHomeOn_);
          isApartmentHomeOn_ = visitor.visitBoolean(
              hasIsApartmentHomeOn(), isApartmentHomeOn_,
              other.hasIsApartmentHomeOn(), other.isApartmentHomeOn_);
          isLotsLandOn_ = visitor.visitBoolean(
              hasIsLotsLandOn(), isLotsLandOn_,
              other.hasIsLotsLandOn(), other.isLotsLandOn_);
          // int32 fields go through visitInt with the same four arguments as bools: own presence,
          // own value, other's presence, other's value.
          priceMin_ = visitor.visitInt(
              hasPriceMin(), priceMin_,
              other.hasPriceMin(), other.priceMin_);
          priceMax_ = visitor.visitInt(
              hasPriceMax(), priceMax_,
              other.hasPriceMax(), other.priceMax_);
          monthlyMin_ = visitor.visitInt(
              hasMonthlyMin(), monthlyMin_,
              other.hasMonthlyMin(), other.monthlyMin_);
          monthlyMax_ = visitor.visitInt(
              hasMonthlyMax(), monthlyMax_,
              other.hasMonthlyMax(), other.monthlyMax_);
          isShowOnlyPriceReductionsOn_ = visitor.visitBoolean(
              hasIsShowOnlyPriceReductionsOn(), isShowOnlyPriceReductionsOn_,
              other.hasIsShowOnlyPriceReductionsOn(), other.isShowOnlyPriceReductionsOn_);
          isShowOnlyOpenHousesOn_ = visitor.visitBoolean(
              hasIsShowOnlyOpenHousesOn(), isShowOnlyOpenHousesOn_,
              other.hasIsShowOnlyOpenHousesOn(), other.isShowOnlyOpenHousesOn_);
          isShowOnlyZillowSpecialsOn_ = visitor.visitBoolean(
              hasIsShowOnlyZillowSpecialsOn(), isShowOnlyZillowSpecialsOn_,
              other.hasIsShowOnlyZillowSpecialsOn(), other.isShowOnlyZillowSpecialsOn_);
          assignedParking_ = visitor.visitBoolean(
              hasAssignedParking(), assignedParking_,
              other.hasAssignedParking(), other.assignedParking_);
          inUnitLaundry_ = visitor.visitBoolean(
              hasInUnitLaundry(), inUnitLaundry_,
              other.hasInUnitLaundry(), other.inUnitLaundry_);
          incomeRestricted_ = visitor.visitBoolean(
              hasIncomeRestricted(), incomeRestricted_,
              other.hasIncomeRestricted(), other.incomeRestricted_);
          isPetsAllowed_ = visitor.visitInt(
              hasIsPetsAllowed(), isPetsAllowed_,
              other.hasIsPetsAllowed(), other.isPetsAllowed_);
          isSingleStoryOn_ = visitor.visitBoolean(
              hasIsSingleStoryOn(), isSingleStoryOn_,
              other.hasIsSingleStoryOn(), other.isSingleStoryOn_);
          keywords_ = visitor.visitMessage(keywords_, other.keywords_);
          // The only double field, so the only call to visitDouble; presence is passed the same
          // way as for the ints.
          bathrooms_ = visitor.visitDouble(
              hasBathrooms(), bathrooms_,
              other.hasBathrooms(), other.bathrooms_);
          bedrooms_ = visitor.visitInt(
              hasBedrooms(), bedrooms_,
              other.hasBedrooms(), other.bedrooms_);
          bedroomsMax_ = visitor.visitInt(
              hasBedroomsMax(), bedroomsMax_,
              other.hasBedroomsMax(), other.bedroomsMax_);
          sqftMin_ = visitor.visitInt(
              hasSqftMin(), sqftMin_,
              other.hasSqftMin(), other.sqftMin_);
          sqftMax_ = visitor.visitInt(
              hasSqftMax(), sqftMax_,
              other.hasSqftMax(), other.sqftMax_);
          lotSizeMin_ = visitor.visitInt(
              hasLotSizeMin(), lotSizeMin_,
              other.hasLotSizeMin(), other.lotSizeMin_);
          lotSizeMax_ = visitor.visitInt(
              hasLotSizeMax(), lotSizeMax_,
              other.hasLotSizeMax(), other.lotSizeMax_);
          yearBuiltMin_ = visitor.visitInt(
              hasYearBuiltMin(), yearBuiltMin_,
              other.hasYearBuiltMin(), other.yearBuiltMin_);
          yearBuiltMax_ = visitor.visitInt(
              hasYearBuiltMax(), yearBuiltMax_,
              other.hasYearBuiltMax(), other.yearBuiltMax_);
          daysOnZillow_ = visitor.visitInt(
              hasDaysOnZillow(), daysOnZillow_,
              other.hasDaysOnZillow(), other.daysOnZillow_);
          hoaFeeMax_ = visitor.visitInt(
              hasHoaFeeMax(), hoaFeeMax_,
              other.hasHoaFeeMax(), other.hoaFeeMax_);
          region_ = visitor.visitMessage(region_, other.region_);
          isCatsAllowed_ = visitor.visitBoolean(
              hasIsCatsAllowed(), isCatsAllowed_,
              other.hasIsCatsAllowed(), other.isCatsAllowed_);
          isSmallDogsAllowed_ = visitor.visitBoolean(
              hasIsSmallDogsAllowed(), isSmallDogsAllowed_,
              other.hasIsSmallDogsAllowed(), other.isSmallDogsAllowed_);
          isLargeDogsAllowed_ = visitor.visitBoolean(
              hasIsLargeDogsAllowed(), isLargeDogsAllowed_,
              other.hasIsLargeDogsAllowed(), other.isLargeDogsAllowed_);
          isShowOnlyZillowOwned_ = visitor.visitBoolean(
              hasIsShowOnlyZillowOwned(), isShowOnlyZillowOwned_,
              other.hasIsShowOnlyZillowOwned(), other.isShowOnlyZillowOwned_);
          isVrmodelOn_ = visitor.visitBoolean(
              hasIsVrmodelOn(), isVrmodelOn_,
              other.hasIsVrmodelOn(), other.isVrmodelOn_);
          isVrtourOn_ = visitor.visitBoolean(
              hasIsVrtourOn(), isVrtourOn_,
              other.hasIsVrtourOn(), other.isVrtourOn_);
          isIncludeNoHoaDataHomesOn_ = visitor.visitBoolean(
              hasIsIncludeNoHoaDataHomesOn(), isIncludeNoHoaDataHomesOn_,
              other.hasIsIncludeNoHoaDataHomesOn(), other.isIncludeNoHoaDataHomesOn_);
          parkingSpotsMin_ = visitor.visitInt(
              hasParkingSpotsMin(), parkingSpotsMin_,
              other.hasParkingSpotsMin(), other.parkingSpotsMin_);
          isPoolOn_ = visitor.visitBoolean(
              hasIsPoolOn(), isPoolOn_,
              other.hasIsPoolOn(), other.isPoolOn_);
          isWaterfrontOn_ = visitor.visitBoolean(
              hasIsWaterfrontOn(), isWaterfrontOn_,
              other.hasIsWaterfrontOn(), other.isWaterfrontOn_);
          isAirConditioningOn_ = visitor.visitBoolean(
              hasIsAirConditioningOn(), isAirConditioningOn_,
              other.hasIsAirConditioningOn(), other.isAirConditioningOn_);
          // The enum field is visited as a plain int, since basementStatus_ stores the number
          // rather than a constant.
          basementStatus_ = visitor.visitInt(hasBasementStatus(), basementStatus_,
              other.hasBasementStatus(), other.basementStatus_);
          isCityViewOn_ = visitor.visitBoolean(
              hasIsCityViewOn(), isCityViewOn_,
              other.hasIsCityViewOn(), other.isCityViewOn_);
          isMountainViewOn_ = visitor.visitBoolean(
              hasIsMountainViewOn(), isMountainViewOn_,
              other.hasIsMountainViewOn(), other.isMountainViewOn_);
          isParkViewOn_ = visitor.visitBoolean(
              hasIsParkViewOn(), isParkViewOn_,
              other.hasIsParkViewOn(), other.isParkViewOn_);
          isWaterViewOn_ = visitor.visitBoolean(
              hasIsWaterViewOn(), isWaterViewOn_,
              other.hasIsWaterViewOn(), other.isWaterViewOn_);
          isGarageOn_ = visitor.visitBoolean(
              hasIsGarageOn(), isGarageOn_,
              other.hasIsGarageOn(), other.isGarageOn_);
          isPendingOn_ = visitor.visitBoolean(
              hasIsPendingOn(), isPendingOn_,
              other.hasIsPendingOn(), other.isPendingOn_);
          isAcceptingBackupOffersOn_ = visitor.visitBoolean(
              hasIsAcceptingBackupOffersOn(), isAcceptingBackupOffersOn_,
              other.hasIsAcceptingBackupOffersOn(), other.isAcceptingBackupOffersOn_);
          isAuctionOn_ = visitor.visitBoolean(
              hasIsAuctionOn(), isAuctionOn_,
              other.hasIsAuctionOn(), other.isAuctionOn_);
          isMultiFamilyOn_ = visitor.visitBoolean(
              hasIsMultiFamilyOn(), isMultiFamilyOn_,
              other.hasIsMultiFamilyOn(), other.isMultiFamilyOn_);
          // Only a merge turns presence on: ORing the masks marks every field set in other as set
          // here. For example, this with only priceMin set merged with other holding only priceMax
          // ends with both bits. Any other visitor leaves the masks untouched.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
            bitField1_ |= other.bitField1_;
            bitField2_ |= other.bitField2_;
          }
          // Returns this, the same object whose fields were just reassigned.
          return this;
        }
        // Reads tags until end of input (tag 0) or until parseUnknownField signals a stop. Each
        // case matches a full tag, which is field number << 3 | wire type: 10 is field 1
        // length-delimited, 32 is field 4 varint. A repeated scalar overwrites its earlier value,
        // so the last one in the stream wins.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              // Each tag must equal a case exactly; a known field arriving with an unexpected wire
              // type falls to default and is kept as unknown rather than read into the field.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // parseUnknownField keeps the field's bytes in unknownFields so writeTo can emit
                  // them later; a false result ends this message's loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // If northeast was already present, the new LatLong is merged onto a builder made
                // from the old one. So a stream with a first northeast holding only latitude and a
                // second holding only longitude yields one LatLong with both. Without the bit, the
                // read value simply replaces null.
                case 10: {
                  LatLong.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = northeast_.toBuilder();
                  }
                  northeast_ = input.readMessage(LatLong.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(northeast_);
                    northeast_ = subBuilder.buildPartial();
                  }
                  // The bit is set after the read succeeds; if readMessage throws, control leaves
                  // through the catch blocks before reaching this line.
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2 length-delimited; southwest follows the same read-then-merge
                // steps as northeast.
                case 18: {
                  LatLong.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = southwest_.toBuilder();
                  }
                  southwest_ = input.readMessage(LatLong.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(southwest_);
                    southwest_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is field 3. Repeated occurrences merge, and merging PolygonLists appends
                // their polygons, so two polygon lists in one stream combine into one longer list.
                case 26: {
                  PolygonList.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = polygonList_.toBuilder();
                  }
                  polygonList_ = input.readMessage(PolygonList.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(polygonList_);
                    polygonList_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 32: {
                  // Tag 32 is 4 << 3 with wire type 0. Scalar cases set the bit and then read the
                  // value; if the field appears twice, only the second value remains.
                  bitField0_ |= 0x00000008;
                  isForSaleOn_ = input.readBool();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  isMakeMeMoveOn_ = input.readBool();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  isRecentlySoldOn_ = input.readBool();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  isForRentOn_ = input.readBool();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  isZestimateOn_ = input.readBool();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  isForeclosedOn_ = input.readBool();
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000200;
                  isPreForeclosureOn_ = input.readBool();
                  break;
                }
                case 88: {
                  bitField0_ |= 0x00000400;
                  isFsbaOn_ = input.readBool();
                  break;
                }
                case 96: {
                  bitField0_ |= 0x00000800;
                  isFsboOn_ = input.readBool();
                  break;
                }
                case 104: {
                  bitField0_ |= 0x00001000;
                  isNewConstructionOn_ = input.readBool();
                  break;
                }
                case 112: {
                  bitField0_ |= 0x00002000;
                  isForeclosureOn_ = input.readBool();
                  break;
                }
                case 120: {
                  bitField0_ |= 0x00004000;
                  isComingSoonOn_ = input.readBool();
                  break;
                }
                // Tag 128 is field 16, the first whose tag takes two bytes on the wire, though
                // readTag hands it back as a single int.
                case 128: {
                  bitField0_ |= 0x00008000;
                  isCondoOn_ = input.readBool();
                  break;
                }
                case 136: {
                  bitField0_ |= 0x00010000;
                  isSingleFamilyOn_ = input.readBool();
                  break;
                }
                case 144: {
                  bitField0_ |= 0x00020000;
                  isManufacturedOn_ = input.readBool();
                  break;
                }
                case 152: {
                  bitField0_ |= 0x00040000;
                  isTownHomeOn_ = input.readBool();
                  break;
                }
                case 160: {
                  bitField0_ |= 0x00080000;
                  isApartmentHomeOn_ = input.readBool();
                  break;
                }
                case 168: {
                  bitField0_ |= 0x00100000;
                  isLotsLandOn_ = input.readBool();
                  break;
                }
                // Tag 176 is 22 << 3; readInt32 takes the varint and keeps its low 32 bits, so a
                // ten-byte negative encoding reads back as the original negative int.
                case 176: {
                  bitField0_ |= 0x00200000;
                  priceMin_ = input.readInt32();
                  break;
                }
                case 184: {
                  bitField0_ |= 0x00400000;
                  priceMax_ = input.readInt32();
                  break;
                }
                case 192: {
                  bitField0_ |= 0x00800000;
                  monthlyMin_ = input.readInt32();
                  break;
                }
                case 200: {
                  bitField0_ |= 0x01000000;
                  monthlyMax_ = input.readInt32();
                  break;
                }
                case 208: {
                  bitField0_ |= 0x02000000;
                  isShowOnlyPriceReductionsOn_ = input.readBool();
                  break;
                }
                case 216: {
                  bitField0_ |= 0x04000000;
                  isShowOnlyOpenHousesOn_ = input.readBool();
                  break;
                }
                case 224: {
                  bitField0_ |= 0x08000000;
                  isShowOnlyZillowSpecialsOn_ = input.readBool();
                  break;
                }
                case 232: {
                  bitField0_ |= 0x10000000;
                  assignedParking_ = input.readBool();
                  break;
                }
                case 240: {
                  bitField0_ |= 0x20000000;
                  inUnitLaundry_ = input.readBool();
                  break;
                }
                case 248: {
                  bitField0_ |= 0x40000000;
                  incomeRestricted_ = input.readBool();
                  break;
                }
                // Tag 256 is 32 << 3. The field is read as an int32, so any varint is accepted,
                // not only 0 or 1; its presence bit is the sign bit of bitField0_.
                case 256: {
                  bitField0_ |= 0x80000000;
                  isPetsAllowed_ = input.readInt32();
                  break;
                }
                // Tag 264 is field 33, where presence tracking moves to bitField1_.
                case 264: {
                  bitField1_ |= 0x00000001;
                  isSingleStoryOn_ = input.readBool();
                  break;
                }
                // Tag 274 is 34 << 3 | 2. A second Keywords occurrence is merged onto the first,
                // and merging appends lists, so keywords from both occurrences end up together.
                case 274: {
                  Keywords.Builder subBuilder = null;
                  if (((bitField1_ & 0x00000002) == 0x00000002)) {
                    subBuilder = keywords_.toBuilder();
                  }
                  keywords_ = input.readMessage(Keywords.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(keywords_);
                    keywords_ = subBuilder.buildPartial();
                  }
                  bitField1_ |= 0x00000002;
                  break;
                }
                // Tag 281 is 35 << 3 | 1. Wire type 1 is the fixed 64-bit form, so readDouble
                // consumes exactly eight bytes; the same field sent as a varint would carry tag
                // 280 and go to default.
                case 281: {
                  bitField1_ |= 0x00000004;
                  bathrooms_ = input.readDouble();
                  break;
                }
                case 288: {
                  bitField1_ |= 0x00000008;
                  bedrooms_ = input.readInt32();
                  break;
                }
                case 296: {
                  bitField1_ |= 0x00000010;
                  bedroomsMax_ = input.readInt32();
                  break;
                }
                case 304: {
                  bitField1_ |= 0x00000020;
                  sqftMin_ = input.readInt32();
                  break;
                }
                case 312: {
                  bitField1_ |= 0x00000040;
                  sqftMax_ = input.readInt32();
                  break;
                }
                case 320: {
                  bitField1_ |= 0x00000080;
                  lotSizeMin_ = input.readInt32();
                  break;
                }
                case 328: {
                  bitField1_ |= 0x00000100;
                  lotSizeMax_ = input.readInt32();
                  break;
                }
                case 336: {
                  bitField1_ |= 0x00000200;
                  yearBuiltMin_ = input.readInt32();
                  break;
                }
                case 344: {
                  bitField1_ |= 0x00000400;
                  yearBuiltMax_ = input.readInt32();
                  break;
                }
                case 352: {
                  bitField1_ |= 0x00000800;
                  daysOnZillow_ = input.readInt32();
                  break;
                }
                case 360: {
                  bitField1_ |= 0x00001000;
                  hoaFeeMax_ = input.readInt32();
                  break;
                }
                // Tag 370 is 46 << 3 | 2. A repeated region is merged onto the earlier one through
                // the region type's own builder, like the other singular sub-messages.
                case 370: {
                  LocationLookup.Region.Builder subBuilder = null;
                  if (((bitField1_ & 0x00002000) == 0x00002000)) {
                    subBuilder = region_.toBuilder();
                  }
                  region_ = input.readMessage(LocationLookup.Region.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(region_);
                    region_ = subBuilder.buildPartial();
                  }
                  bitField1_ |= 0x00002000;
                  break;
                }
                case 376: {
                  bitField1_ |= 0x00004000;
                  isCatsAllowed_ = input.readBool();
                  break;
                }
                case 384: {
                  bitField1_ |= 0x00008000;
                  isSmallDogsAllowed_ = input.readBool();
                  break;
                }
                case 392: {
                  bitField1_ |= 0x00010000;
                  isLargeDogsAllowed_ = input.readBool();
                  break;
                }
                case 400: {
                  bitField1_ |= 0x00020000;
                  isShowOnlyZillowOwned_ = input.readBool();
                  break;
                }
                case 408: {
                  bitField1_ |= 0x00040000;
                  isVrmodelOn_ = input.readBool();
                  break;
                }
                case 416: {
                  bitField1_ |= 0x00080000;
                  isVrtourOn_ = input.readBool();
                  break;
                }
                case 424: {
                  bitField1_ |= 0x00100000;
                  isIncludeNoHoaDataHomesOn_ = input.readBool();
                  break;
                }
                case 432: {
                  bitField1_ |= 0x00200000;
                  parkingSpotsMin_ = input.readInt32();
                  break;
                }
                case 440: {
                  bitField1_ |= 0x00400000;
                  isPoolOn_ = input.readBool();
                  break;
                }
                case 448: {
                  bitField1_ |= 0x00800000;
                  isWaterfrontOn_ = input.readBool();
                  break;
                }
                case 456: {
                  bitField1_ |= 0x01000000;
                  isAirConditioningOn_ = input.readBool();
                  break;
                }
                // Tag 464 is 58 << 3. The raw number is checked with forNumber: a known number
                // sets the bit and is stored. An unknown one, say 7, is kept by mergeVarintField
                // under field 58 among the unknown fields, so hasBasementStatus stays false and
                // getBasementStatus gives NO_BASEMENT_FILTER, while writeTo still sends the 7 back
                // out.
                case 464: {
                  int rawValue = input.readEnum();
                  if (BasementStatus.forNumber(rawValue) == null) {
                    super.mergeVarintField(58, rawValue);
                  } else {
                    bitField1_ |= 0x02000000;
                    basementStatus_ = rawValue;
                  }
                  break;
                }
                case 472: {
                  bitField1_ |= 0x04000000;
                  isCityViewOn_ = input.readBool();
                  break;
                }
                case 480: {
                  bitField1_ |= 0x08000000;
                  isMountainViewOn_ = input.readBool();
                  break;
                }
                case 488: {
                  bitField1_ |= 0x10000000;
                  isParkViewOn_ = input.readBool();
                  break;
                }
                case 496: {
                  bitField1_ |= 0x20000000;
                  isWaterViewOn_ = input.readBool();
                  break;
                }
                case 504: {
                  bitField1_ |= 0x40000000;
                  isGarageOn_ = input.readBool();
                  break;
                }
                case 512: {
                  bitField1_ |= 0x80000000;
                  isPendingOn_ = input.readBool();
                  break;
                }
                // Tag 520 is 65 << 3, the first field tracked in bitField2_.
                case 520: {
                  bitField2_ |= 0x00000001;
                  isAcceptingBackupOffersOn_ = input.readBool();
                  break;
                }
                case 528: {
                  bitField2_ |= 0x00000002;
                  isAuctionOn_ = input.readBool();
                  break;
                }
                // Tag 536 is 67 << 3, the highest field number this parser knows; anything above
                // it falls to default.
                case 536: {
                  bitField2_ |= 0x00000004;
                  isMultiFamilyOn_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // A protocol error carries the partly filled message. It is wrapped in
            // RuntimeException because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException with
            // the same text and the partial message, so callers unwrap one kind of cause.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // When parsing ends normally, the stream case above has no return of its own, so control
        // falls into this case and returns DEFAULT_INSTANCE; the parsed data lives in this, not in
        // the returned value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is tested without a lock and again inside
          // it, so at most one parser is created even when threads race. The parser uses
          // DEFAULT_INSTANCE as its template.
          if (PARSER == null) {    synchronized (Filter.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value that none of the cases above handles.
      throw new UnsupportedOperationException();
    }

    /**
     * The shared empty Filter. Getters of other messages return it for an absent Filter, and
     * newBuilder starts from it, so it must stay unchanged.
     */
    private static final Filter DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Filter();
      // Frozen inside the static block, before any other code can obtain the instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Filter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Built on the first GET_PARSER request rather than at class load; volatile so the unlocked
     * read in the double-checked test sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<Filter> PARSER;

    public static com.google.protobuf.Parser<Filter> parser() {
      // getParserForType asks dynamicMethod for GET_PARSER, so the first call here builds the
      // parser and later calls reuse it.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A point held as two optional int32 values, latitude then longitude. Filter uses it for its two
   * corners, and Polygon uses it for each vertex. One mask with two bits tracks presence.
   */
  public static final class LatLong extends
      com.google.protobuf.GeneratedMessageLite<
          LatLong, LatLong.Builder> {
    /**
     * Both coordinates start at 0 with their presence bits clear.
     */
    private LatLong() {
    }
    private int bitField0_;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    /**
     * 0 when absent; hasLatitude separates an explicit 0 from a missing value.
     */
    private int latitude_;
    /**
     * <code>optional int32 latitude = 1;</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getLatitude() {
      return latitude_;
    }
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private int longitude_;
    /**
     * <code>optional int32 longitude = 2;</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getLongitude() {
      return longitude_;
    }
    /**
     * Writes latitude, then longitude, each as a one-byte tag and a varint, followed by unknown
     * fields; a negative coordinate takes ten bytes for its value.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, latitude_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, longitude_);
      }
      unknownFields.writeTo(output);
    }
    /**
     * Cached the same way as in Filter. Example: latitude 5 and longitude -3 give (1 + 1) + (1 +
     * 10) = 13 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, latitude_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, longitude_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a standalone LatLong; inside Filter and Polygon, points are parsed with parser()
     * instead.
     */
    public static LatLong parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LatLong parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code LatLong}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LatLong, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LatLong();
        }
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
          LatLong other = (LatLong) arg1;
          // Both coordinates are visited as ints with their presence flags, so a merge takes
          // other's value only where other has it set.
          latitude_ = visitor.visitInt(
              hasLatitude(), latitude_,
              other.hasLatitude(), other.latitude_);
          longitude_ = visitor.visitInt(
              hasLongitude(), longitude_,
              other.hasLongitude(), other.longitude_);
          // As in Filter, only a merge ORs other's presence bits into this one.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Tag 8 is field 1 varint and tag 16 is field 2 varint; any other tag is kept as unknown.
        // A repeated coordinate overwrites the earlier one.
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
                  latitude_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  longitude_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A normal end of the stream case falls through to here and returns DEFAULT_INSTANCE; the
        // parsed values are in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as Filter's parser, locking on LatLong.class.
          if (PARSER == null) {    synchronized (LatLong.class) {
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

    /**
     * The shared empty point, returned by Filter's corner getters when a corner is absent, so it
     * must stay frozen.
     */
    private static final LatLong DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LatLong();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LatLong getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LatLong> PARSER;

    public static com.google.protobuf.Parser<LatLong> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * An ordered list of Polygons, all stored under field 1; list order is the order in which they
   * appear in the stream.
   */
  public static final class PolygonList extends
      com.google.protobuf.GeneratedMessageLite<
          PolygonList, PolygonList.Builder> {
    /**
     * Starts with the shared empty list rather than a new one; the parser makes a mutable copy
     * only when the first polygon arrives.
     */
    private PolygonList() {
      polygon_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int POLYGON_FIELD_NUMBER = 1;
    /**
     * Repeated field with no presence bit: an empty list means no polygons were sent.
     */
    private com.google.protobuf.Internal.ProtobufList<Polygon> polygon_;
    /**
     * <code>repeated msg:Polygon polygon = 1;</code>
     */
    public java.util.List<Polygon> getPolygonList() {
      // Returns the stored list, not a copy; once MAKE_IMMUTABLE has run on this message it can no
      // longer be modified.
      return polygon_;
    }
    public int getPolygonCount() {
      return polygon_.size();
    }
    public Polygon getPolygon(int index) {
      // Plain list access, so an index outside 0 to getPolygonCount() - 1 throws
      // IndexOutOfBoundsException.
      return polygon_.get(index);
    }
    /**
     * Writes one field-1 entry per polygon in list order, then unknown fields; with an empty list
     * and no unknown fields, nothing is written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < polygon_.size(); i++) {
        output.writeMessage(1, polygon_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each polygon adds a one-byte tag, a length varint and its own size. A polygon of three
      // points, each 4 bytes, is 3 × (1 + 1 + 4) = 18 bytes, so its entry adds 1 + 1 + 18 = 20.
      for (int i = 0; i < polygon_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, polygon_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PolygonList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PolygonList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code PolygonList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PolygonList, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PolygonList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later add calls fail; the Polygon messages in it are separate
          // objects and are not touched here.
          polygon_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PolygonList other = (PolygonList) arg1;
          // The visitor combines the two lists; for a merge, other's polygons are appended after
          // this one's.
          polygon_= visitor.visitList(polygon_, other.polygon_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Only tag 10 (field 1, length-delimited) is known here; each occurrence adds one polygon.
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
                case 10: {
                  // The starting list is shared and frozen, so the first polygon read triggers a
                  // mutable copy; later polygons are added to that copy.
                  if (!polygon_.isModifiable()) {
                    polygon_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(polygon_);
                  }
                  // Each occurrence of field 1 becomes a new Polygon at the end of the list;
                  // unlike Filter's singular sub-messages, occurrences are never merged together.
                  polygon_.add(
                      input.readMessage(Polygon.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case falls through to this return after the loop ends; the polygons are in
        // this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PolygonList.class) {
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

    /**
     * The empty list instance returned by Filter.getPolygonList when field 3 is absent.
     */
    private static final PolygonList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PolygonList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PolygonList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PolygonList> PARSER;

    public static com.google.protobuf.Parser<PolygonList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A sequence of LatLong points under field 1, kept in stream order. This code neither adds nor
   * checks a closing point, and a polygon may hold any number of points, including none.
   */
  public static final class Polygon extends
      com.google.protobuf.GeneratedMessageLite<
          Polygon, Polygon.Builder> {
    /**
     * Shares the empty list until the first point is parsed, as PolygonList does with polygons.
     */
    private Polygon() {
      latLong_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int LATLONG_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<LatLong> latLong_;
    /**
     * <code>repeated msg:LatLong latLong = 1;</code>
     */
    public java.util.List<LatLong> getLatLongList() {
      // Returns the stored list itself; once this message is frozen the list no longer accepts
      // changes.
      return latLong_;
    }
    public int getLatLongCount() {
      return latLong_.size();
    }
    public LatLong getLatLong(int index) {
      // Index must lie in 0 to getLatLongCount() - 1, or the list throws
      // IndexOutOfBoundsException.
      return latLong_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Points are written in list order, each as a nested LatLong message with its own length
      // prefix.
      for (int i = 0; i < latLong_.size(); i++) {
        output.writeMessage(1, latLong_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each point adds tag and length bytes on top of its own size; a point with latitude 5 and
      // longitude 6 adds 1 + 1 + 4 = 6.
      for (int i = 0; i < latLong_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, latLong_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Polygon parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Polygon parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code Polygon}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Polygon, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Polygon();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes only the point list; each LatLong is its own message.
          latLong_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Polygon other = (Polygon) arg1;
          // For a merge, other's points are appended after this one's, so merging two polygons of
          // four points gives one of eight.
          latLong_= visitor.visitList(latLong_, other.latLong_);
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
                case 10: {
                  // First point read: replace the shared frozen list with a mutable copy before
                  // adding.
                  if (!latLong_.isModifiable()) {
                    latLong_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(latLong_);
                  }
                  // Every occurrence of field 1 adds one point, even a duplicate of an earlier
                  // point.
                  latLong_.add(
                      input.readMessage(LatLong.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case falls through to this return; the points were added to this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Polygon.class) {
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

    /**
     * Shared empty polygon; a frozen instance is safe to hand out from many places because it
     * cannot be changed.
     */
    private static final Polygon DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Polygon();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Polygon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Polygon> PARSER;

    public static com.google.protobuf.Parser<Polygon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A list of strings under field 1, kept in stream order; duplicates are stored as separate
   * entries.
   */
  public static final class Keywords extends
      com.google.protobuf.GeneratedMessageLite<
          Keywords, Keywords.Builder> {
    /**
     * Shares the empty list until the first keyword is parsed.
     */
    private Keywords() {
      keyword_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int KEYWORD_FIELD_NUMBER = 1;
    /**
     * Repeated string field; an empty list means no keywords were given.
     */
    private com.google.protobuf.Internal.ProtobufList<String> keyword_;
    /**
     * <code>repeated string keyword = 1;</code>
     */
    public java.util.List<String> getKeywordList() {
      // Returns the stored list, not a copy; once this message is frozen it no longer accepts
      // changes.
      return keyword_;
    }
    public int getKeywordCount() {
      return keyword_.size();
    }
    public String getKeyword(int index) {
      return keyword_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < keyword_.size(); i++) {
        // writeString encodes each keyword as UTF-8 after a tag and a length; "abc" takes 1 + 1 +
        // 3 = 5 bytes.
        output.writeString(1, keyword_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sizes each keyword as tag, length varint and UTF-8 bytes, matching writeString above.
      for (int i = 0; i < keyword_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, keyword_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Keywords parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Keywords parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code Keywords}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Keywords, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Keywords();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the keyword list so the message cannot change after being built.
          keyword_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Keywords other = (Keywords) arg1;
          // For a merge, other's keywords are appended after this one's, duplicates included.
          keyword_= visitor.visitList(keyword_, other.keyword_);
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
                case 10: {
                  // The string is read before the list is made mutable or touched, so a read
                  // failure leaves the list as it was.
                  String s = input.readString();
                  if (!keyword_.isModifiable()) {
                    keyword_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(keyword_);
                  }
                  // Appended at the end, keeping stream order.
                  keyword_.add(s);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case falls through to this return; the keywords were stored in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Keywords.class) {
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

    /**
     * The empty keyword list that Filter.getKeywords returns when field 34 is absent.
     */
    private static final Keywords DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Keywords();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Keywords getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Keywords> PARSER;

    /**
     * As in the other types, the first call builds the parser through GET_PARSER and later calls
     * reuse it.
     */
    public static com.google.protobuf.Parser<Keywords> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
