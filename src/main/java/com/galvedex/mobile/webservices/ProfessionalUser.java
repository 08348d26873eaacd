package com.galvedex.mobile.webservices;

/**
 * Holder for the ProType enum and the ProUserDetails message; it is never instantiated.
 */
public final class ProfessionalUser {
  private ProfessionalUser() {}
  /**
   * No extensions are declared, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * The different types of professionals that we have.
   * </pre>
   */
  public enum ProType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * A generic agent.
     * </pre>
     *
     * <code>AGENT = 0;</code>
     */
    AGENT(0),
    /**
     * <pre>
     * A lender.
     * </pre>
     *
     * <code>LENDER = 1;</code>
     */
    LENDER(1),
    /**
     * <pre>
     * A home improvement professional.
     * </pre>
     *
     * <code>HOME_IMPROVEMENT_PRO = 2;</code>
     */
    HOME_IMPROVEMENT_PRO(2),
    /**
     * <pre>
     * Other types of professionals.
     * </pre>
     *
     * <code>OTHER = 3;</code>
     */
    OTHER(3)
    ;

    /**
     * <pre>
     * A generic agent.
     * </pre>
     *
     * <code>AGENT = 0;</code>
     */
    public static final int AGENT_VALUE = 0;
    /**
     * <pre>
     * A lender.
     * </pre>
     *
     * <code>LENDER = 1;</code>
     */
    public static final int LENDER_VALUE = 1;
    /**
     * <pre>
     * A home improvement professional.
     * </pre>
     *
     * <code>HOME_IMPROVEMENT_PRO = 2;</code>
     */
    public static final int HOME_IMPROVEMENT_PRO_VALUE = 2;
    /**
     * <pre>
     * Other types of professionals.
     * </pre>
     *
     * <code>OTHER = 3;</code>
     */
    public static final int OTHER_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ProType valueOf(int value) {
      // Behaves exactly like forNumber, including the null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Returns null for any number without a constant, so callers must handle null.
     */
    public static ProType forNumber(int value) {
      switch (value) {
        case 0: return AGENT;
        case 1: return LENDER;
        case 2: return HOME_IMPROVEMENT_PRO;
        case 3: return OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ProType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The library uses this map to turn wire numbers into constants. It returns null for unknown
     * numbers, just as forNumber does.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ProType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ProType>() {
            @Override
            public ProType findValueByNumber(int number) {
              return ProType.forNumber(number);
            }
          };

    private final int value;

    private ProType(int value) {
      this.value = value;
    }
  }

  /**
   * Immutable once built: its private setters are called only from Builder or while parsing.
   */
  public  static final class ProUserDetails extends
      com.google.protobuf.GeneratedMessageLite<
          ProUserDetails, ProUserDetails.Builder> implements
      ProUserDetailsOrBuilder {
    /**
     * Strings start as "" so the getters never return null. The setters reject null to keep that
     * true.
     */
    private ProUserDetails() {
      displayName_ = "";
      companyName_ = "";
      phoneNumber_ = "";
      imageLink_ = "";
      screenName_ = "";
    }
    /**
     * There is one presence bit per field, the lowest bit for field 1. proType is 0x1, displayName
     * 0x2, and so on up to screenName at 0x400 (bit 10 for field 11).
     */
    private int bitField0_;
    /**
     * -1 means the initialization check has not been cached yet.
     */
    private byte memoizedIsInitialized = -1;
    public static final int PROTYPE_FIELD_NUMBER = 1;
    private int proType_;
    /**
     * <pre>
     * The enum that represents type of pro user (agent, lender, etc)
     * </pre>
     *
     * <code>optional ProType proType = 1;</code>
     */
    @Override
    public boolean hasProType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * The enum that represents type of pro user (agent, lender, etc)
     * </pre>
     *
     * <code>optional ProType proType = 1;</code>
     */
    @Override
    public ProType getProType() {
      ProType result = ProType.forNumber(proType_);
      // Numbers without a constant read as AGENT, the same as an unset field. Only hasProType
      // tells those cases apart from a real AGENT.
      return result == null ? ProType.AGENT : result;
    }
    /**
     * <pre>
     * The enum that represents type of pro user (agent, lender, etc)
     * </pre>
     *
     * <code>optional ProType proType = 1;</code>
     */
    private void setProType(ProType value) {
      // Null is rejected before any state changes, so a failed call leaves both the bit and the
      // value untouched.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      proType_ = value.getNumber();
    }
    /**
     * <pre>
     * The enum that represents type of pro user (agent, lender, etc)
     * </pre>
     *
     * <code>optional ProType proType = 1;</code>
     */
    private void clearProType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // 0 is AGENT's number, the same value a fresh message holds.
      proType_ = 0;
    }

    public static final int DISPLAYNAME_FIELD_NUMBER = 2;
    private java.lang.String displayName_;
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    @Override
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    @Override
    public java.lang.String getDisplayName() {
      return displayName_;
    }
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      // The string is encoded to UTF-8 on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    private void setDisplayName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      displayName_ = value;
    }
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    private void clearDisplayName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // This resets to the default instance's value, which is "".
      displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      // The bytes are decoded as UTF-8 and only the String is kept. Bytes that are not valid UTF-8
      // do not come back out unchanged.
      displayName_ = value.toStringUtf8();
    }

    public static final int COMPANYNAME_FIELD_NUMBER = 3;
    private java.lang.String companyName_;
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    @Override
    public boolean hasCompanyName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    @Override
    public java.lang.String getCompanyName() {
      return companyName_;
    }
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCompanyNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(companyName_);
    }
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    private void setCompanyName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      companyName_ = value;
    }
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    private void clearCompanyName() {
      bitField0_ = (bitField0_ & ~0x00000004);
      companyName_ = getDefaultInstance().getCompanyName();
    }
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    private void setCompanyNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      companyName_ = value.toStringUtf8();
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 4;
    private java.lang.String phoneNumber_;
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    @Override
    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    @Override
    public java.lang.String getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    private void setPhoneNumber(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      phoneNumber_ = value;
    }
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    private void clearPhoneNumber() {
      bitField0_ = (bitField0_ & ~0x00000008);
      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    private void setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      phoneNumber_ = value.toStringUtf8();
    }

    public static final int STARRATING_FIELD_NUMBER = 5;
    private double starRating_;
    /**
     * <pre>
     * The star rating for a pro
     * </pre>
     *
     * <code>optional double starRating = 5;</code>
     */
    @Override
    public boolean hasStarRating() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * The star rating for a pro
     * </pre>
     *
     * <code>optional double starRating = 5;</code>
     */
    @Override
    public double getStarRating() {
      return starRating_;
    }
    /**
     * <pre>
     * The star rating for a pro
     * </pre>
     *
     * <code>optional double starRating = 5;</code>
     */
    private void setStarRating(double value) {
      // There is no range check: any double, including a negative value or NaN, is stored and
      // sent.
      bitField0_ |= 0x00000010;
      starRating_ = value;
    }
    /**
     * <pre>
     * The star rating for a pro
     * </pre>
     *
     * <code>optional double starRating = 5;</code>
     */
    private void clearStarRating() {
      bitField0_ = (bitField0_ & ~0x00000010);
      starRating_ = 0D;
    }

    public static final int NUMBEROFREVIEWS_FIELD_NUMBER = 6;
    private int numberOfReviews_;
    /**
     * <pre>
     * Total number of reviews that the pro has received
     * </pre>
     *
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    @Override
    public boolean hasNumberOfReviews() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * Total number of reviews that the pro has received
     * </pre>
     *
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    @Override
    public int getNumberOfReviews() {
      return numberOfReviews_;
    }
    /**
     * <pre>
     * Total number of reviews that the pro has received
     * </pre>
     *
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    private void setNumberOfReviews(int value) {
      // Negative values are accepted and cost 10 bytes on the wire.
      bitField0_ |= 0x00000020;
      numberOfReviews_ = value;
    }
    /**
     * <pre>
     * Total number of reviews that the pro has received
     * </pre>
     *
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    private void clearNumberOfReviews() {
      bitField0_ = (bitField0_ & ~0x00000020);
      numberOfReviews_ = 0;
    }

    public static final int NUMBEROFRECENTSALES_FIELD_NUMBER = 7;
    private int numberOfRecentSales_;
    /**
     * <pre>
     * The number of recent sales by an agent
     * </pre>
     *
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    @Override
    public boolean hasNumberOfRecentSales() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * The number of recent sales by an agent
     * </pre>
     *
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    @Override
    public int getNumberOfRecentSales() {
      return numberOfRecentSales_;
    }
    /**
     * <pre>
     * The number of recent sales by an agent
     * </pre>
     *
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    private void setNumberOfRecentSales(int value) {
      bitField0_ |= 0x00000040;
      numberOfRecentSales_ = value;
    }
    /**
     * <pre>
     * The number of recent sales by an agent
     * </pre>
     *
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    private void clearNumberOfRecentSales() {
      bitField0_ = (bitField0_ & ~0x00000040);
      numberOfRecentSales_ = 0;
    }

    public static final int IMAGELINK_FIELD_NUMBER = 8;
    private java.lang.String imageLink_;
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    @Override
    public boolean hasImageLink() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    @Override
    public java.lang.String getImageLink() {
      return imageLink_;
    }
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getImageLinkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imageLink_);
    }
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    private void setImageLink(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      imageLink_ = value;
    }
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    private void clearImageLink() {
      bitField0_ = (bitField0_ & ~0x00000080);
      imageLink_ = getDefaultInstance().getImageLink();
    }
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    private void setImageLinkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      imageLink_ = value.toStringUtf8();
    }

    public static final int ISPREMIERAGENT_FIELD_NUMBER = 9;
    private boolean isPremierAgent_;
    /**
     * <pre>
     * Determines if the pro is a premier agent
     * </pre>
     *
     * <code>optional bool isPremierAgent = 9;</code>
     */
    @Override
    public boolean hasIsPremierAgent() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <pre>
     * Determines if the pro is a premier agent
     * </pre>
     *
     * <code>optional bool isPremierAgent = 9;</code>
     */
    @Override
    public boolean getIsPremierAgent() {
      return isPremierAgent_;
    }
    /**
     * <pre>
     * Determines if the pro is a premier agent
     * </pre>
     *
     * <code>optional bool isPremierAgent = 9;</code>
     */
    private void setIsPremierAgent(boolean value) {
      bitField0_ |= 0x00000100;
      isPremierAgent_ = value;
    }
    /**
     * <pre>
     * Determines if the pro is a premier agent
     * </pre>
     *
     * <code>optional bool isPremierAgent = 9;</code>
     */
    private void clearIsPremierAgent() {
      bitField0_ = (bitField0_ & ~0x00000100);
      isPremierAgent_ = false;
    }

    public static final int HASBIDDINGENABLED_FIELD_NUMBER = 10;
    private boolean hasBiddingEnabled_;
    /**
     * <pre>
     * Determines if the pro has bidding enabled
     * </pre>
     *
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    @Override
    public boolean hasHasBiddingEnabled() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <pre>
     * Determines if the pro has bidding enabled
     * </pre>
     *
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    @Override
    public boolean getHasBiddingEnabled() {
      return hasBiddingEnabled_;
    }
    /**
     * <pre>
     * Determines if the pro has bidding enabled
     * </pre>
     *
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    private void setHasBiddingEnabled(boolean value) {
      bitField0_ |= 0x00000200;
      hasBiddingEnabled_ = value;
    }
    /**
     * <pre>
     * Determines if the pro has bidding enabled
     * </pre>
     *
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    private void clearHasBiddingEnabled() {
      bitField0_ = (bitField0_ & ~0x00000200);
      hasBiddingEnabled_ = false;
    }

    public static final int SCREENNAME_FIELD_NUMBER = 11;
    private java.lang.String screenName_;
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    @Override
    public boolean hasScreenName() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    @Override
    public java.lang.String getScreenName() {
      return screenName_;
    }
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getScreenNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(screenName_);
    }
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    private void setScreenName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000400;
      screenName_ = value;
    }
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    private void clearScreenName() {
      bitField0_ = (bitField0_ & ~0x00000400);
      screenName_ = getDefaultInstance().getScreenName();
    }
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    private void setScreenNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000400;
      screenName_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose presence bit is set are written, so a field set to its default (0, "" or
      // false) still goes out while an unset one does not. Fields go in ascending field number.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, proType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getDisplayName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getCompanyName());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getPhoneNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, starRating_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, numberOfReviews_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, numberOfRecentSales_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, getImageLink());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, isPremierAgent_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, hasBiddingEnabled_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeString(11, getScreenName());
      }
      // Unknown fields come last, including ProType numbers this code did not recognize.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed. The cached value stays right only because a built
      // message is not changed afterwards. The private setters are reached only through the
      // Builder, which calls copyOnWrite first.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Presence, not value, decides inclusion. An explicit AGENT costs 2 bytes: one tag byte
        // and one value byte.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, proType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDisplayName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getCompanyName());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getPhoneNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A double always costs 9 bytes: one tag byte and eight data bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, starRating_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // int32 is a plain varint, so 300 takes 1 tag byte plus 2 value bytes, while any negative
        // count takes 1 plus 10.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, numberOfReviews_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, numberOfRecentSales_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getImageLink());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // A bool always costs 2 bytes: a tag byte and one value byte.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, isPremierAgent_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, hasBiddingEnabled_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getScreenName());
      }
      size += unknownFields.getSerializedSize();
      // The size is stored so that later calls return it without recounting.
      memoizedSerializedSize = size;
      return size;
    }

    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every field is optional, so bytes with no proType, or with only an unrecognized proType
      // number, parse to a message whose hasProType() is false.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes. It returns null if the stream is
      // already at its end.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from a copy of the frozen default instance, so every field begins
      // unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails prototype) {
      // Fields set in prototype are copied in; fields it leaves unset stay unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a mutable instance and forwards reads to it. Each setter returns this so calls can be
     * chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails, Builder> implements
        com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetailsOrBuilder {
      // Construct using com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The enum that represents type of pro user (agent, lender, etc)
       * </pre>
       *
       * <code>optional ProType proType = 1;</code>
       */
      @Override
      public boolean hasProType() {
        // Reads go straight to the instance under construction, with no copy.
        return instance.hasProType();
      }
      /**
       * <pre>
       * The enum that represents type of pro user (agent, lender, etc)
       * </pre>
       *
       * <code>optional ProType proType = 1;</code>
       */
      @Override
      public ProType getProType() {
        return instance.getProType();
      }
      /**
       * <pre>
       * The enum that represents type of pro user (agent, lender, etc)
       * </pre>
       *
       * <code>optional ProType proType = 1;</code>
       */
      public Builder setProType(ProType value) {
        // copyOnWrite runs before each change so that a message already built from this builder is
        // not altered by later calls.
        copyOnWrite();
        instance.setProType(value);
        return this;
      }
      /**
       * <pre>
       * The enum that represents type of pro user (agent, lender, etc)
       * </pre>
       *
       * <code>optional ProType proType = 1;</code>
       */
      public Builder clearProType() {
        copyOnWrite();
        instance.clearProType();
        return this;
      }

      /**
       * <pre>
       * The displayName of the pro
       * </pre>
       *
       * <code>optional string displayName = 2;</code>
       */
      @Override
      public boolean hasDisplayName() {
        return instance.hasDisplayName();
      }
      /**
       * <pre>
       * The displayName of the pro
       * </pre>
       *
       * <code>optional string displayName = 2;</code>
       */
      @Override
      public java.lang.String getDisplayName() {
        return instance.getDisplayName();
      }
      /**
       * <pre>
       * The displayName of the pro
       * </pre>
       *
       * <code>optional string displayName = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return instance.getDisplayNameBytes();
      }
      /**
       * <pre>
       * The displayName of the pro
       * </pre>
       *
       * <code>optional string displayName = 2;</code>
       */
      public Builder setDisplayName(
          java.lang.String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      /**
       * <pre>
       * The displayName of the pro
       * </pre>
       *
       * <code>optional string displayName = 2;</code>
       */
      public Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      /**
       * <pre>
       * The displayName of the pro
       * </pre>
       *
       * <code>optional string displayName = 2;</code>
       */
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisplayNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * The company the pro works for
       * </pre>
       *
       * <code>optional string companyName = 3;</code>
       */
      @Override
      public boolean hasCompanyName() {
        return instance.hasCompanyName();
      }
      /**
       * <pre>
       * The company the pro works for
       * </pre>
       *
       * <code>optional string companyName = 3;</code>
       */
      @Override
      public java.lang.String getCompanyName() {
        return instance.getCompanyName();
      }
      /**
       * <pre>
       * The company the pro works for
       * </pre>
       *
       * <code>optional string companyName = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getCompanyNameBytes() {
        return instance.getCompanyNameBytes();
      }
      /**
       * <pre>
       * The company the pro works for
       * </pre>
       *
       * <code>optional string companyName = 3;</code>
       */
      public Builder setCompanyName(
          java.lang.String value) {
        copyOnWrite();
        instance.setCompanyName(value);
        return this;
      }
      /**
       * <pre>
       * The company the pro works for
       * </pre>
       *
       * <code>optional string companyName = 3;</code>
       */
      public Builder clearCompanyName() {
        copyOnWrite();
        instance.clearCompanyName();
        return this;
      }
      /**
       * <pre>
       * The company the pro works for
       * </pre>
       *
       * <code>optional string companyName = 3;</code>
       */
      public Builder setCompanyNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCompanyNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * Phone number
       * </pre>
       *
       * <code>optional string phoneNumber = 4;</code>
       */
      @Override
      public boolean hasPhoneNumber() {
        return instance.hasPhoneNumber();
      }
      /**
       * <pre>
       * Phone number
       * </pre>
       *
       * <code>optional string phoneNumber = 4;</code>
       */
      @Override
      public java.lang.String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <pre>
       * Phone number
       * </pre>
       *
       * <code>optional string phoneNumber = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      /**
       * <pre>
       * Phone number
       * </pre>
       *
       * <code>optional string phoneNumber = 4;</code>
       */
      public Builder setPhoneNumber(
          java.lang.String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <pre>
       * Phone number
       * </pre>
       *
       * <code>optional string phoneNumber = 4;</code>
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }
      /**
       * <pre>
       * Phone number
       * </pre>
       *
       * <code>optional string phoneNumber = 4;</code>
       */
      public Builder setPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }

      /**
       * <pre>
       * The star rating for a pro
       * </pre>
       *
       * <code>optional double starRating = 5;</code>
       */
      @Override
      public boolean hasStarRating() {
        return instance.hasStarRating();
      }
      /**
       * <pre>
       * The star rating for a pro
       * </pre>
       *
       * <code>optional double starRating = 5;</code>
       */
      @Override
      public double getStarRating() {
        return instance.getStarRating();
      }
      /**
       * <pre>
       * The star rating for a pro
       * </pre>
       *
       * <code>optional double starRating = 5;</code>
       */
      public Builder setStarRating(double value) {
        copyOnWrite();
        instance.setStarRating(value);
        return this;
      }
      /**
       * <pre>
       * The star rating for a pro
       * </pre>
       *
       * <code>optional double starRating = 5;</code>
       */
      public Builder clearStarRating() {
        copyOnWrite();
        instance.clearStarRating();
        return this;
      }

      /**
       * <pre>
       * Total number of reviews that the pro has received
       * </pre>
       *
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      @Override
      public boolean hasNumberOfReviews() {
        return instance.hasNumberOfReviews();
      }
      /**
       * <pre>
       * Total number of reviews that the pro has received
       * </pre>
       *
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      @Override
      public int getNumberOfReviews() {
        return instance.getNumberOfReviews();
      }
      /**
       * <pre>
       * Total number of reviews that the pro has received
       * </pre>
       *
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      public Builder setNumberOfReviews(int value) {
        copyOnWrite();
        instance.setNumberOfReviews(value);
        return this;
      }
      /**
       * <pre>
       * Total number of reviews that the pro has received
       * </pre>
       *
       * <code>optional int32 numberOfReviews = 6;</code>
       */
      public Builder clearNumberOfReviews() {
        copyOnWrite();
        instance.clearNumberOfReviews();
        return this;
      }

      /**
       * <pre>
       * The number of recent sales by an agent
       * </pre>
       *
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      @Override
      public boolean hasNumberOfRecentSales() {
        return instance.hasNumberOfRecentSales();
      }
      /**
       * <pre>
       * The number of recent sales by an agent
       * </pre>
       *
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      @Override
      public int getNumberOfRecentSales() {
        return instance.getNumberOfRecentSales();
      }
      /**
       * <pre>
       * The number of recent sales by an agent
       * </pre>
       *
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      public Builder setNumberOfRecentSales(int value) {
        copyOnWrite();
        instance.setNumberOfRecentSales(value);
        return this;
      }
      /**
       * <pre>
       * The number of recent sales by an agent
       * </pre>
       *
       * <code>optional int32 numberOfRecentSales = 7;</code>
       */
      public Builder clearNumberOfRecentSales() {
        copyOnWrite();
        instance.clearNumberOfRecentSales();
        return this;
      }

      /**
       * <pre>
       * The profile or avatar image link
       * </pre>
       *
       * <code>optional string imageLink = 8;</code>
       */
      @Override
      public boolean hasImageLink() {
        return instance.hasImageLink();
      }
      /**
       * <pre>
       * The profile or avatar image link
       * </pre>
       *
       * <code>optional string imageLink = 8;</code>
       */
      @Override
      public java.lang.String getImageLink() {
        return instance.getImageLink();
      }
      /**
       * <pre>
       * The profile or avatar image link
       * </pre>
       *
       * <code>optional string imageLink = 8;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getImageLinkBytes() {
        return instance.getImageLinkBytes();
      }
      /**
       * <pre>
       * The profile or avatar image link
       * </pre>
       *
       * <code>optional string imageLink = 8;</code>
       */
      public Builder setImageLink(
          java.lang.String value) {
        copyOnWrite();
        instance.setImageLink(value);
        return this;
      }
      /**
       * <pre>
       * The profile or avatar image link
       * </pre>
       *
       * <code>optional string imageLink = 8;</code>
       */
      public Builder clearImageLink() {
        copyOnWrite();
        instance.clearImageLink();
        return this;
      }
      /**
       * <pre>
       * The profile or avatar image link
       * </pre>
       *
       * <code>optional string imageLink = 8;</code>
       */
      public Builder setImageLinkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageLinkBytes(value);
        return this;
      }

      /**
       * <pre>
       * Determines if the pro is a premier agent
       * </pre>
       *
       * <code>optional bool isPremierAgent = 9;</code>
       */
      @Override
      public boolean hasIsPremierAgent() {
        return instance.hasIsPremierAgent();
      }
      /**
       * <pre>
       * Determines if the pro is a premier agent
       * </pre>
       *
       * <code>optional bool isPremierAgent = 9;</code>
       */
      @Override
      public boolean getIsPremierAgent() {
        return instance.getIsPremierAgent();
      }
      /**
       * <pre>
       * Determines if the pro is a premier agent
       * </pre>
       *
       * <code>optional bool isPremierAgent = 9;</code>
       */
      public Builder setIsPremierAgent(boolean value) {
        copyOnWrite();
        instance.setIsPremierAgent(value);
        return this;
      }
      /**
       * <pre>
       * Determines if the pro is a premier agent
       * </pre>
       *
       * <code>optional bool isPremierAgent = 9;</code>
       */
      public Builder clearIsPremierAgent() {
        copyOnWrite();
        instance.clearIsPremierAgent();
        return this;
      }

      /**
       * <pre>
       * Determines if the pro has bidding enabled
       * </pre>
       *
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      @Override
      public boolean hasHasBiddingEnabled() {
        return instance.hasHasBiddingEnabled();
      }
      /**
       * <pre>
       * Determines if the pro has bidding enabled
       * </pre>
       *
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      @Override
      public boolean getHasBiddingEnabled() {
        return instance.getHasBiddingEnabled();
      }
      /**
       * <pre>
       * Determines if the pro has bidding enabled
       * </pre>
       *
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      public Builder setHasBiddingEnabled(boolean value) {
        copyOnWrite();
        instance.setHasBiddingEnabled(value);
        return this;
      }
      /**
       * <pre>
       * Determines if the pro has bidding enabled
       * </pre>
       *
       * <code>optional bool hasBiddingEnabled = 10;</code>
       */
      public Builder clearHasBiddingEnabled() {
        copyOnWrite();
        instance.clearHasBiddingEnabled();
        return this;
      }

      /**
       * <pre>
       * The screenName of the pro
       * </pre>
       *
       * <code>optional string screenName = 11;</code>
       */
      @Override
      public boolean hasScreenName() {
        return instance.hasScreenName();
      }
      /**
       * <pre>
       * The screenName of the pro
       * </pre>
       *
       * <code>optional string screenName = 11;</code>
       */
      @Override
      public java.lang.String getScreenName() {
        return instance.getScreenName();
      }
      /**
       * <pre>
       * The screenName of the pro
       * </pre>
       *
       * <code>optional string screenName = 11;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getScreenNameBytes() {
        return instance.getScreenNameBytes();
      }
      /**
       * <pre>
       * The screenName of the pro
       * </pre>
       *
       * <code>optional string screenName = 11;</code>
       */
      public Builder setScreenName(
          java.lang.String value) {
        copyOnWrite();
        instance.setScreenName(value);
        return this;
      }
      /**
       * <pre>
       * The screenName of the pro
       * </pre>
       *
       * <code>optional string screenName = 11;</code>
       */
      public Builder clearScreenName() {
        copyOnWrite();
        instance.clearScreenName();
        return this;
      }
      /**
       * <pre>
       * The screenName of the pro
       * </pre>
       *
       * <code>optional string screenName = 11;</code>
       */
      public Builder setScreenNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setScreenNameBytes(value);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh, empty, mutable instance used for building and parsing.
          return new com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails();
        }
        case IS_INITIALIZED: {
          // The cache holds -1 when the check has not run, 0 for uninitialized and 1 for
          // initialized. A non-null return (DEFAULT_INSTANCE) means initialized and null means
          // not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the answer may be cached. When it is false, the check runs again on
          // the next call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Every field is optional, so any message is initialized.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // There is nothing to freeze: the message holds only scalars and strings, with no repeated
        // or map fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails other = (com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails) arg1;
          // The visitor gets both presence flags and both values for each field. Under merge, a
          // field present in other replaces this value; otherwise this value stays.
          proType_ = visitor.visitInt(hasProType(), proType_,
              other.hasProType(), other.proType_);
          displayName_ = visitor.visitString(hasDisplayName(), displayName_,
              other.hasDisplayName(), other.displayName_);
          companyName_ = visitor.visitString(hasCompanyName(), companyName_,
              other.hasCompanyName(), other.companyName_);
          phoneNumber_ = visitor.visitString(hasPhoneNumber(), phoneNumber_,
              other.hasPhoneNumber(), other.phoneNumber_);
          starRating_ = visitor.visitDouble(hasStarRating(), starRating_,
              other.hasStarRating(), other.starRating_);
          numberOfReviews_ = visitor.visitInt(hasNumberOfReviews(), numberOfReviews_,
              other.hasNumberOfReviews(), other.numberOfReviews_);
          numberOfRecentSales_ = visitor.visitInt(hasNumberOfRecentSales(), numberOfRecentSales_,
              other.hasNumberOfRecentSales(), other.numberOfRecentSales_);
          imageLink_ = visitor.visitString(hasImageLink(), imageLink_,
              other.hasImageLink(), other.imageLink_);
          isPremierAgent_ = visitor.visitBoolean(hasIsPremierAgent(), isPremierAgent_,
              other.hasIsPremierAgent(), other.isPremierAgent_);
          hasBiddingEnabled_ = visitor.visitBoolean(hasHasBiddingEnabled(), hasBiddingEnabled_,
              other.hasHasBiddingEnabled(), other.hasBiddingEnabled_);
          screenName_ = visitor.visitString(hasScreenName(), screenName_,
              other.hasScreenName(), other.screenName_);
          // Presence bits are combined only when merging. Other visitors read the values and must
          // leave this message's bits as they are.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // OR keeps every field already set here and adds those set in other, matching the
            // values the visit calls chose.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input holds no more bytes for this message.
                case 0:
                  done = true;
                  break;
                default: {
                  // parseUnknownField keeps unrecognized fields in unknownFields. It returns false
                  // at an end-group tag, which also ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                case 8: {
                  int rawValue = input.readEnum();
                    // A number with no ProType constant is not dropped. It is kept as an unknown
                    // varint under field 1, so writeTo sends it out again through unknownFields,
                    // while hasProType stays false and proType_ keeps its earlier value.
                    if (ProType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                    bitField0_ |= 0x00000001;
                    proType_ = rawValue;
                  }
                  break;
                }
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), length-delimited. If a field
                // appears twice, the later value wins; this holds for every field below.
                case 18: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000002;
                  displayName_ = s;
                  break;
                }
                case 26: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000004;
                  companyName_ = s;
                  break;
                }
                case 34: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000008;
                  phoneNumber_ = s;
                  break;
                }
                // Tag 41 is field 5 with wire type 1 (5 << 3 | 1), a fixed 8-byte double.
                case 41: {
                  bitField0_ |= 0x00000010;
                  starRating_ = input.readDouble();
                  break;
                }
                // Tag 48 is field 6 as a varint (6 << 3 | 0). Tags 56, 72 and 80 follow the same
                // rule for fields 7, 9 and 10.
                case 48: {
                  bitField0_ |= 0x00000020;
                  numberOfReviews_ = input.readInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  numberOfRecentSales_ = input.readInt32();
                  break;
                }
                case 66: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000080;
                  imageLink_ = s;
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  isPremierAgent_ = input.readBool();
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000200;
                  hasBiddingEnabled_ = input.readBool();
                  break;
                }
                // Tag 90 is field 11, length-delimited (11 << 3 | 2).
                case 90: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000400;
                  screenName_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // This method cannot throw checked exceptions, so a parse failure leaves wrapped in a
            // RuntimeException. The wrapped exception carries the partly read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are first turned into InvalidProtocolBufferException, so the
            // wrapper always holds that one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // This case is also reached by falling through from MERGE_FROM_STREAM once reading ends,
        // so that case returns the default instance too.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails> parser = PARSER;
          // Double-checked locking: PARSER is volatile, and the second read inside the lock stops
          // two threads from each creating a parser.
          if (parser == null) {
            synchronized (com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      default:
        // Any other operation is not supported by this message.
        throw new UnsupportedOperationException();
      }
    }


    private static final com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProUserDetails();
      // The shared default instance is frozen once, here. Every builder starts from it, and the
      // clear methods read their empty strings from it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.ProfessionalUser.ProUserDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created on first request, in GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<ProUserDetails> PARSER;

    /**
     * Returns the same shared parser that GET_PARSER creates.
     */
    public static com.google.protobuf.Parser<ProUserDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by ProUserDetails and its Builder, so code can read either one the same
   * way.
   */
  public interface ProUserDetailsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The enum that represents type of pro user (agent, lender, etc)
     * </pre>
     *
     * <code>optional ProType proType = 1;</code>
     */
    boolean hasProType();
    /**
     * <pre>
     * The enum that represents type of pro user (agent, lender, etc)
     * </pre>
     *
     * <code>optional ProType proType = 1;</code>
     */
    ProType getProType();

    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    boolean hasDisplayName();
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    String getDisplayName();
    /**
     * <pre>
     * The displayName of the pro
     * </pre>
     *
     * <code>optional string displayName = 2;</code>
     */
    com.google.protobuf.ByteString
        getDisplayNameBytes();

    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    boolean hasCompanyName();
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    String getCompanyName();
    /**
     * <pre>
     * The company the pro works for
     * </pre>
     *
     * <code>optional string companyName = 3;</code>
     */
    com.google.protobuf.ByteString
        getCompanyNameBytes();

    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    boolean hasPhoneNumber();
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    String getPhoneNumber();
    /**
     * <pre>
     * Phone number
     * </pre>
     *
     * <code>optional string phoneNumber = 4;</code>
     */
    com.google.protobuf.ByteString
        getPhoneNumberBytes();

    /**
     * <pre>
     * The star rating for a pro
     * </pre>
     *
     * <code>optional double starRating = 5;</code>
     */
    boolean hasStarRating();
    /**
     * <pre>
     * The star rating for a pro
     * </pre>
     *
     * <code>optional double starRating = 5;</code>
     */
    double getStarRating();

    /**
     * <pre>
     * Total number of reviews that the pro has received
     * </pre>
     *
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    boolean hasNumberOfReviews();
    /**
     * <pre>
     * Total number of reviews that the pro has received
     * </pre>
     *
     * <code>optional int32 numberOfReviews = 6;</code>
     */
    int getNumberOfReviews();

    /**
     * <pre>
     * The number of recent sales by an agent
     * </pre>
     *
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    boolean hasNumberOfRecentSales();
    /**
     * <pre>
     * The number of recent sales by an agent
     * </pre>
     *
     * <code>optional int32 numberOfRecentSales = 7;</code>
     */
    int getNumberOfRecentSales();

    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    boolean hasImageLink();
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    String getImageLink();
    /**
     * <pre>
     * The profile or avatar image link
     * </pre>
     *
     * <code>optional string imageLink = 8;</code>
     */
    com.google.protobuf.ByteString
        getImageLinkBytes();

    /**
     * <pre>
     * Determines if the pro is a premier agent
     * </pre>
     *
     * <code>optional bool isPremierAgent = 9;</code>
     */
    boolean hasIsPremierAgent();
    /**
     * <pre>
     * Determines if the pro is a premier agent
     * </pre>
     *
     * <code>optional bool isPremierAgent = 9;</code>
     */
    boolean getIsPremierAgent();

    /**
     * <pre>
     * Determines if the pro has bidding enabled
     * </pre>
     *
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    boolean hasHasBiddingEnabled();
    /**
     * <pre>
     * Determines if the pro has bidding enabled
     * </pre>
     *
     * <code>optional bool hasBiddingEnabled = 10;</code>
     */
    boolean getHasBiddingEnabled();

    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    boolean hasScreenName();
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    String getScreenName();
    /**
     * <pre>
     * The screenName of the pro
     * </pre>
     *
     * <code>optional string screenName = 11;</code>
     */
    com.google.protobuf.ByteString
        getScreenNameBytes();
  }
}
