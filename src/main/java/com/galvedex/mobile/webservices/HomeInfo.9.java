package com.galvedex.mobile.webservices;

/**
 * Holds the enums and messages of one protobuf schema as nested types.
 */
public final class HomeInfo {
  /**
   * Each constant's number is what goes on the wire, so existing numbers must not change or be
   * reused.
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


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CurrencyType valueOf(int value) {
      // Same as forNumber, including the null result for unknown numbers.
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1, so callers reading a number from the wire
     * must handle null.
     */
    public static CurrencyType forNumber(int value) {
      switch (value) {
        case 0: return USD;
        case 1: return CAD;
        default: return null;
      }
    }

    /**
     * The number-to-constant lookup handed to the protobuf runtime. It inherits forNumber's null
     * for unknown numbers.
     */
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


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CountryCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1.
     */
    public static CountryCode forNumber(int value) {
      switch (value) {
        case 0: return USA;
        case 1: return CAN;
        default: return null;
      }
    }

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

 
    private final int value;

    private CountryCode(int value) {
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
}
