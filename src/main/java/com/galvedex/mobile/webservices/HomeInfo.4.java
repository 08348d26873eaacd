package com.galvedex.mobile.webservices;

/**
 * Holder for the CountryCode and CurrencyType enums and the Home message. It has no instance state
 * of its own.
 */
public final class HomeInfo {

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

  /**
   * Each optional field below owns one distinct bit in bitField3_, from 0x10 up to 0x800000. A
   * has* method reports only that bit. Getters still return a default value when the bit is clear,
   * so callers must use has* to tell "unset" from "set to the default". Giving two fields the same
   * bit would make them share presence.
   */
  public static final class Home extends
      com.google.protobuf.GeneratedMessageLite<
          Home, Home.Builder> implements
      HomeOrBuilder {
    // Presence bits for the optional fields below.
    private int bitField3_;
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
  }

}
