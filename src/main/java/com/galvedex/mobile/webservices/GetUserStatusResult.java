/*
 * Defines a protobuf-lite message for a user-status reply, plus two enums whose wire numbers it
 * stores. Result keeps six fields in private members, with a bitmask that records which
 * non-repeated fields are present. Its Builder forwards each read to a wrapped instance and calls
 * copyOnWrite before each write. writeTo and getSerializedSize walk the fields in field-number
 * order and skip unset ones. The static parseFrom overloads hand a shared immutable
 * DEFAULT_INSTANCE to the library, which fills a fresh instance through dynamicMethod's
 * MERGE_FROM_STREAM case.
 */
package com.galvedex.mobile.webservices;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetUserStatusResult {
  /**
   * The constructor is private and nothing in this class creates an instance, so only the nested
   * types and static members are used.
   */
  private GetUserStatusResult() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged; the message declares no
   * extensions to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code zillow.webservices.ExternalAuthType}
   */
  public enum ExternalAuthType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>FACEBOOK = 0;</code>
     */
    FACEBOOK(0),
    /**
     * <code>GOOGLE = 1;</code>
     */
    GOOGLE(1),
    /**
     * <code>APPLE = 2;</code>
     */
    APPLE(2),
    /**
     * The number passed to each constructor is the wire value, not the declaration order, and it
     * is what getNumber reports.
     */
    ;

    /**
     * <code>FACEBOOK = 0;</code>
     */
    public static final int FACEBOOK_VALUE = 0;
    /**
     * <code>GOOGLE = 1;</code>
     */
    public static final int GOOGLE_VALUE = 1;
    /**
     * <code>APPLE = 2;</code>
     */
    public static final int APPLE_VALUE = 2;


    /**
     * Returns the wire number given at construction, for example 2 for the third constant, rather
     * than the Java ordinal.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ExternalAuthType valueOf(int value) {
      // Delegates unchanged, so an unknown number gives null instead of an exception.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. Any value outside 0..2 returns null, for example 7, so
     * callers must check for null before use.
     */
    public static ExternalAuthType forNumber(int value) {
      switch (value) {
        case 0: return FACEBOOK;
        case 1: return GOOGLE;
        case 2: return APPLE;
        default: return null;
      }
    }

    /**
     * Exposes forNumber to the protobuf runtime through the EnumLiteMap interface.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ExternalAuthType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single stateless map shared by all callers; it only forwards to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ExternalAuthType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ExternalAuthType>() {
            @Override
            public ExternalAuthType findValueByNumber(int number) {
              return ExternalAuthType.forNumber(number);
            }
          };

    /**
     * Wire number of this constant, fixed at construction.
     */
    private final int value;

    private ExternalAuthType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code zillow.webservices.UserStatus}
   */
  public enum UserStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    STATUS_UNKNOWN(0),
    /**
     * <code>ZILLOW_ACCOUNT_WITH_PASSWORD = 1;</code>
     */
    ZILLOW_ACCOUNT_WITH_PASSWORD(1),
    /**
     * <code>ZILLOW_FREEPASS_ACCOUNT = 2;</code>
     */
    ZILLOW_FREEPASS_ACCOUNT(2),
    /**
     * <code>EXTERNAL_AUTH_ACCOUNT = 3;</code>
     */
    EXTERNAL_AUTH_ACCOUNT(3),
    /**
     * <code>NO_ACCOUNT = 4;</code>
     */
    NO_ACCOUNT(4),
    /**
     * The constants carry wire numbers 0 through 4; number 0 is STATUS_UNKNOWN, which the message
     * getter falls back to.
     */
    ;

    /**
     * <code>STATUS_UNKNOWN = 0;</code>
     */
    public static final int STATUS_UNKNOWN_VALUE = 0;
    /**
     * <code>ZILLOW_ACCOUNT_WITH_PASSWORD = 1;</code>
     */
    public static final int ZILLOW_ACCOUNT_WITH_PASSWORD_VALUE = 1;
    /**
     * <code>ZILLOW_FREEPASS_ACCOUNT = 2;</code>
     */
    public static final int ZILLOW_FREEPASS_ACCOUNT_VALUE = 2;
    /**
     * <code>EXTERNAL_AUTH_ACCOUNT = 3;</code>
     */
    public static final int EXTERNAL_AUTH_ACCOUNT_VALUE = 3;
    /**
     * <code>NO_ACCOUNT = 4;</code>
     */
    public static final int NO_ACCOUNT_VALUE = 4;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UserStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to a constant, for example 4 to NO_ACCOUNT. Any number outside 0..4, such
     * as 5, returns null, so callers must handle null.
     */
    public static UserStatus forNumber(int value) {
      switch (value) {
        case 0: return STATUS_UNKNOWN;
        case 1: return ZILLOW_ACCOUNT_WITH_PASSWORD;
        case 2: return ZILLOW_FREEPASS_ACCOUNT;
        case 3: return EXTERNAL_AUTH_ACCOUNT;
        case 4: return NO_ACCOUNT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        UserStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<UserStatus>() {
            @Override
            public UserStatus findValueByNumber(int number) {
              return UserStatus.forNumber(number);
            }
          };

    private final int value;

    private UserStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Shared read interface implemented by both Result and its Builder, so read-only code can accept
   * either one.
   */
  public interface ResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    boolean hasApiVersion();
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    int getApiVersion();

    /**
     * <code>required int32 responseCode = 2;</code>
     */
    boolean hasResponseCode();
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    int getResponseCode();

    /**
     * <code>optional string responseMessage = 3;</code>
     */
    boolean hasResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    String getResponseMessage();
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    com.google.protobuf.ByteString
        getResponseMessageBytes();

    /**
     * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
     */
    boolean hasUserStatus();
    /**
     * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
     */
    UserStatus getUserStatus();

    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    java.util.List<ExternalAuthType> getExternalAuthTypesList();
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    int getExternalAuthTypesCount();
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    ExternalAuthType getExternalAuthTypes(int index);

    /**
     * <code>optional bool isCanadian = 6;</code>
     */
    boolean hasIsCanadian();
    /**
     * <code>optional bool isCanadian = 6;</code>
     */
    boolean getIsCanadian();
  }
  /**
   * Protobuf type {@code zillow.webservices.GetUserStatusResult.Result}
   */
  public  static final class Result extends
      com.google.protobuf.GeneratedMessageLite<
          Result, Result.Builder> implements
      ResultOrBuilder {
    /**
     * Assigns a non-null string and a non-null list up front, so getters never return null, even
     * on an instance with nothing set.
     */
    private Result() {
      responseMessage_ = "";
      externalAuthTypes_ = emptyIntList();
    }
    /**
     * One presence bit per non-repeated field: 0x1 apiVersion, 0x2 responseCode, 0x4
     * responseMessage, 0x8 userStatus, 0x10 isCanadian. The repeated field has no bit; its
     * presence is its size.
     */
    private int bitField0_;
    /**
     * Cached result of the IS_INITIALIZED check: -1 means not yet computed, 0 means a required
     * field is missing, and 1 means both required fields are set.
     */
    private byte memoizedIsInitialized = -1;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    @Override
    public boolean hasApiVersion() {
      // Tests the presence bit rather than the value, so an explicit 0 counts as set while a
      // never-set field does not.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    @Override
    public int getApiVersion() {
      return apiVersion_;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void setApiVersion(int value) {
      // The bit must be set along with the value; writeTo and getSerializedSize emit the field
      // only when the bit is set.
      bitField0_ |= 0x00000001;
      apiVersion_ = value;
    }
    /**
     * <code>required int32 apiVersion = 1;</code>
     */
    private void clearApiVersion() {
      // Clears both the bit and the value, so the getter returns 0 and serialization skips the
      // field.
      bitField0_ = (bitField0_ & ~0x00000001);
      apiVersion_ = 0;
    }

    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    @Override
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    @Override
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void setResponseCode(int value) {
      bitField0_ |= 0x00000002;
      responseCode_ = value;
    }
    /**
     * <code>required int32 responseCode = 2;</code>
     */
    private void clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
    }

    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public String getResponseMessage() {
      return responseMessage_;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getResponseMessageBytes() {
      // Encodes the string to UTF-8 on every call; nothing is cached between calls.
      return com.google.protobuf.ByteString.copyFromUtf8(responseMessage_);
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessage(
        String value) {
      // The null check runs before the bit is set, so a rejected call leaves the message
      // unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      responseMessage_ = value;
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void clearResponseMessage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores the value the default instance got in its constructor, so a cleared message reads
      // the same as a fresh one.
      responseMessage_ = getDefaultInstance().getResponseMessage();
    }
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    private void setResponseMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      // Decodes the bytes as UTF-8 and stores the resulting String; the field keeps no byte form.
      responseMessage_ = value.toStringUtf8();
    }

    public static final int USERSTATUS_FIELD_NUMBER = 4;
    /**
     * Holds the enum's wire number, not the enum object, so serialization can write it directly as
     * a varint.
     */
    private int userStatus_;
    /**
     * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
     */
    @Override
    public boolean hasUserStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
     */
    @Override
    public UserStatus getUserStatus() {
      // Converts the stored number back to a constant. A number with no constant would fall back
      // to STATUS_UNKNOWN rather than null. After clearUserStatus the stored 0 maps to that same
      // constant.
      UserStatus result = UserStatus.forNumber(userStatus_);
      return result == null
          ? UserStatus.STATUS_UNKNOWN
          : result;
    }
    /**
     * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
     */
    private void setUserStatus(UserStatus value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      // Stores only the wire number, for example 3 for EXTERNAL_AUTH_ACCOUNT.
      userStatus_ = value.getNumber();
    }
    /**
     * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
     */
    private void clearUserStatus() {
      bitField0_ = (bitField0_ & ~0x00000008);
      userStatus_ = 0;
    }

    public static final int EXTERNALAUTHTYPES_FIELD_NUMBER = 5;
    /**
     * Wire numbers of the repeated enum field. The list may be shared and unmodifiable (the empty
     * list or a frozen list), so every write must go through a mutable copy first.
     */
    private com.google.protobuf.Internal.IntList externalAuthTypes_;
    /**
     * Converts stored numbers to constants for the list views. An unknown number maps to the
     * constant numbered 0 instead of null.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        Integer, ExternalAuthType> externalAuthTypes_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, ExternalAuthType>() {
              @Override
              public ExternalAuthType convert(Integer from) {
                ExternalAuthType result = ExternalAuthType.forNumber(from);
                return result == null ? ExternalAuthType.FACEBOOK : result;
              }
            };
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    @Override
    public java.util.List<ExternalAuthType> getExternalAuthTypesList() {
      // Wraps the stored int list in a ListAdapter that converts each element through the
      // converter when it is read.
      return new com.google.protobuf.Internal.ListAdapter<
          Integer, ExternalAuthType>(externalAuthTypes_, externalAuthTypes_converter_);
    }
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    @Override
    public int getExternalAuthTypesCount() {
      // The count is the number of stored entries; each entry written is one tag-5 field on the
      // wire.
      return externalAuthTypes_.size();
    }
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    @Override
    public ExternalAuthType getExternalAuthTypes(int index) {
      // Reads the raw number at index, which must lie in 0..count-1, then maps it through the same
      // converter the list view uses.
      return externalAuthTypes_converter_.convert(externalAuthTypes_.getInt(index));
    }
    /**
     * Replaces an unmodifiable list with a mutable copy. Every setInt or addInt below depends on
     * this running first; otherwise they would attempt to modify a shared or frozen list.
     */
    private void ensureExternalAuthTypesIsMutable() {
      if (!externalAuthTypes_.isModifiable()) {
        externalAuthTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(externalAuthTypes_);
       }
    }
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    private void setExternalAuthTypes(
        int index, ExternalAuthType value) {
      // Rejects null before copying the list, so a failed call does not replace the list.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureExternalAuthTypesIsMutable();
      externalAuthTypes_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    private void addExternalAuthTypes(ExternalAuthType value) {
      // Same null rule as the indexed setter; the value is appended as its wire number.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureExternalAuthTypesIsMutable();
      externalAuthTypes_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    private void addAllExternalAuthTypes(
        Iterable<? extends ExternalAuthType> values) {
      // A null element makes getNumber throw, and elements appended before it remain in the list.
      ensureExternalAuthTypesIsMutable();
      for (ExternalAuthType value : values) {
        externalAuthTypes_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
     */
    private void clearExternalAuthTypes() {
      // Swaps in the shared empty list instead of emptying the current one; there is no presence
      // bit to reset for a repeated field.
      externalAuthTypes_ = emptyIntList();
    }

    public static final int ISCANADIAN_FIELD_NUMBER = 6;
    private boolean isCanadian_;
    /**
     * <code>optional bool isCanadian = 6;</code>
     */
    @Override
    public boolean hasIsCanadian() {
      // Presence comes from bit 0x10, so an explicit false still counts as set and gets
      // serialized.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool isCanadian = 6;</code>
     */
    @Override
    public boolean getIsCanadian() {
      return isCanadian_;
    }
    /**
     * <code>optional bool isCanadian = 6;</code>
     */
    private void setIsCanadian(boolean value) {
      bitField0_ |= 0x00000010;
      isCanadian_ = value;
    }
    /**
     * <code>optional bool isCanadian = 6;</code>
     */
    private void clearIsCanadian() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // The value and the bit are reset together, so a cleared field reads false and is not
      // written.
      isCanadian_ = false;
    }

    /**
     * Writes the fields in field-number order, each non-repeated one only when its bit is set.
     * Unknown fields are written last, so data kept during parsing survives a round trip.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getResponseMessage());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, userStatus_);
      }
      // Each entry gets its own tag-5 varint rather than one packed block, so the output matches
      // the per-element tag count used in getSerializedSize.
      for (int i = 0; i < externalAuthTypes_.size(); i++) {
        output.writeEnum(5, externalAuthTypes_.getInt(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(6, isCanadian_);
      }
      // These include enum numbers that parsing rejected and stored through mergeVarintField, so
      // they are written back out here.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed; once stored, later calls return it without
      // walking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getResponseMessage());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, userStatus_);
      }
      {
        // Sums each entry's varint size, then adds one tag byte per entry, because tag 40 (field
        // 5, varint) fits in one byte. Example: entries 1 and 2 give dataSize 2, plus 2 tag bytes,
        // for 4 in total.
        int dataSize = 0;
        for (int i = 0; i < externalAuthTypes_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(externalAuthTypes_.getInt(i));
        }
        size += dataSize;
        size += 1 * externalAuthTypes_.size();
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, isCanadian_);
      }
      // Unknown fields must be counted here, since writeTo emits them.
      size += unknownFields.getSerializedSize();
      // The cache is stored only after the full sum, so a partial total is never reused.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the template. From it the library obtains
     * a new mutable instance and fills it through the MERGE_FROM_STREAM case.
     */
    public static Result parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Result parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Result parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Result parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Result parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Result parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, as in the standard protobuf
     * delimited format.
     */
    public static Result parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Result parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Result parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Result parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from defaults, then merges the prototype. Only fields set in the prototype, plus its
     * list entries, are carried over.
     */
    public static Builder newBuilder(Result prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code zillow.webservices.GetUserStatusResult.Result}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Result, Builder> implements
        ResultOrBuilder {
      // Construct using com.galvedex.mobile.webservices.GetUserStatusResult.Result.newBuilder()
      private Builder() {
        // The builder wraps an instance derived from DEFAULT_INSTANCE; copyOnWrite makes it
        // private before the first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      @Override
      public boolean hasApiVersion() {
        return instance.hasApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      @Override
      public int getApiVersion() {
        return instance.getApiVersion();
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder setApiVersion(int value) {
        // copyOnWrite must come before the mutation, so a message already returned by build is not
        // changed by later setter calls.
        copyOnWrite();
        instance.setApiVersion(value);
        return this;
      }
      /**
       * <code>required int32 apiVersion = 1;</code>
       */
      public Builder clearApiVersion() {
        copyOnWrite();
        instance.clearApiVersion();
        return this;
      }

      /**
       * <code>required int32 responseCode = 2;</code>
       */
      @Override
      public boolean hasResponseCode() {
        return instance.hasResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      @Override
      public int getResponseCode() {
        return instance.getResponseCode();
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder setResponseCode(int value) {
        // Same copy-then-mutate order as every other builder setter.
        copyOnWrite();
        instance.setResponseCode(value);
        return this;
      }
      /**
       * <code>required int32 responseCode = 2;</code>
       */
      public Builder clearResponseCode() {
        copyOnWrite();
        instance.clearResponseCode();
        return this;
      }

      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public boolean hasResponseMessage() {
        return instance.hasResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public String getResponseMessage() {
        return instance.getResponseMessage();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getResponseMessageBytes() {
        return instance.getResponseMessageBytes();
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessage(
          String value) {
        // A null value throws inside the instance setter after the copy is made; the builder's
        // fields stay unchanged.
        copyOnWrite();
        instance.setResponseMessage(value);
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder clearResponseMessage() {
        copyOnWrite();
        instance.clearResponseMessage();
        return this;
      }
      /**
       * <code>optional string responseMessage = 3;</code>
       */
      public Builder setResponseMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseMessageBytes(value);
        return this;
      }

      /**
       * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
       */
      @Override
      public boolean hasUserStatus() {
        return instance.hasUserStatus();
      }
      /**
       * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
       */
      @Override
      public UserStatus getUserStatus() {
        return instance.getUserStatus();
      }
      /**
       * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
       */
      public Builder setUserStatus(UserStatus value) {
        // Forwards to the instance, which stores only the wire number.
        copyOnWrite();
        instance.setUserStatus(value);
        return this;
      }
      /**
       * <code>optional .zillow.webservices.UserStatus userStatus = 4;</code>
       */
      public Builder clearUserStatus() {
        copyOnWrite();
        instance.clearUserStatus();
        return this;
      }

      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      @Override
      public java.util.List<ExternalAuthType> getExternalAuthTypesList() {
        return instance.getExternalAuthTypesList();
      }
      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      @Override
      public int getExternalAuthTypesCount() {
        return instance.getExternalAuthTypesCount();
      }
      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      @Override
      public ExternalAuthType getExternalAuthTypes(int index) {
        return instance.getExternalAuthTypes(index);
      }
      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      public Builder setExternalAuthTypes(
          int index, ExternalAuthType value) {
        // The index must refer to an existing entry; the list is made mutable inside the instance
        // call.
        copyOnWrite();
        instance.setExternalAuthTypes(index, value);
        return this;
      }
      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      public Builder addExternalAuthTypes(ExternalAuthType value) {
        copyOnWrite();
        instance.addExternalAuthTypes(value);
        return this;
      }
      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      public Builder addAllExternalAuthTypes(
          Iterable<? extends ExternalAuthType> values) {
        // Appends in iteration order; see the instance method for how a null element is handled.
        copyOnWrite();
        instance.addAllExternalAuthTypes(values);
        return this;
      }
      /**
       * <code>repeated .zillow.webservices.ExternalAuthType externalAuthTypes = 5;</code>
       */
      public Builder clearExternalAuthTypes() {
        copyOnWrite();
        instance.clearExternalAuthTypes();
        return this;
      }

      /**
       * <code>optional bool isCanadian = 6;</code>
       */
      @Override
      public boolean hasIsCanadian() {
        return instance.hasIsCanadian();
      }
      /**
       * <code>optional bool isCanadian = 6;</code>
       */
      @Override
      public boolean getIsCanadian() {
        return instance.getIsCanadian();
      }
      /**
       * <code>optional bool isCanadian = 6;</code>
       */
      public Builder setIsCanadian(boolean value) {
        // Sets both the value and presence bit 0x10 on the builder's own instance.
        copyOnWrite();
        instance.setIsCanadian(value);
        return this;
      }
      /**
       * <code>optional bool isCanadian = 6;</code>
       */
      public Builder clearIsCanadian() {
        copyOnWrite();
        instance.clearIsCanadian();
        return this;
      }
    }
    /**
     * The single entry point the protobuf-lite runtime uses for construction, validation,
     * freezing, merging, parsing and parser lookup. Each case returns its answer as an Object.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Result();
        }
        case IS_INITIALIZED: {
          // Returns DEFAULT_INSTANCE as a non-null "yes" and null as "no". Only apiVersion and
          // responseCode are required. Example: a message with only apiVersion set returns null,
          // and it caches 0 when arg0 is true.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether the outcome is cached in memoizedIsInitialized; when it is false,
          // the check runs again next time.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasApiVersion()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasResponseCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing; the scalar and String fields hold no mutable container.
          externalAuthTypes_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits every field with a visitor, for example to merge other into this. Each visit
          // receives both sides' presence bits, so it can decide whether the other value wins.
          Visitor visitor = (Visitor) arg0;
          Result other = (Result) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          userStatus_ = visitor.visitInt(
              hasUserStatus(), userStatus_,
              other.hasUserStatus(), other.userStatus_);
          externalAuthTypes_= visitor.visitIntList(
              externalAuthTypes_, other.externalAuthTypes_);
          isCanadian_ = visitor.visitBoolean(
              hasIsCanadian(), isCanadian_,
              other.hasIsCanadian(), other.isCanadian_);
          // The bits are ORed only for a merge, and only after all visits. The visits above needed
          // this instance's original presence bits.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group
          // tag. Each case value is (field number << 3) | wire type.
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // The switch jumps by value, so placing default first does not affect which case
                // runs.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier
                // value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  apiVersion_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  responseCode_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3, length-delimited. The string is read before the bit is set,
                // so a failed read never marks the field present.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                // Tag 32 is field 4. A number with no UserStatus constant goes to the unknown
                // fields, leaving bit 0x8 and the stored value unchanged.
                case 32: {
                  int rawValue = input.readEnum();
                  if (UserStatus.forNumber(rawValue) == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    userStatus_ = rawValue;
                  }
                  break;
                }
                // Tag 40 is one unpacked entry of field 5. The list is made mutable first because
                // it may still be the shared empty list.
                case 40: {
                  if (!externalAuthTypes_.isModifiable()) {
                    externalAuthTypes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(externalAuthTypes_);
                  }
                  int rawValue = input.readEnum();
                  if (ExternalAuthType.forNumber(rawValue) == null) {
                    super.mergeVarintField(5, rawValue);
                  } else {
                    externalAuthTypes_.addInt(rawValue);
                  }
                  break;
                }
                // Tag 42 is the packed form of field 5: a byte length followed by back-to-back
                // varints. Both encodings must be accepted when reading.
                case 42: {
                  if (!externalAuthTypes_.isModifiable()) {
                    externalAuthTypes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(externalAuthTypes_);
                  }
                  int length = input.readRawVarint32();
                  // The pushed limit makes getBytesUntilLimit reach 0 at the end of the packed
                  // run. popLimit must restore the outer limit, or later fields would be cut off.
                  int oldLimit = input.pushLimit(length);
                  while(input.getBytesUntilLimit() > 0) {
                    int rawValue = input.readEnum();
                    // Unknown numbers inside a packed run are kept one by one in the unknown
                    // fields as unpacked varints.
                    if (ExternalAuthType.forNumber(rawValue) == null) {
                      super.mergeVarintField(5, rawValue);
                    } else {
                      externalAuthTypes_.addInt(rawValue);
                    }
                  }
                  input.popLimit(oldLimit);
                  break;
                }
                // Tag 48 is field 6, read as a varint boolean.
                case 48: {
                  bitField0_ |= 0x00000010;
                  isCanadian_ = input.readBool();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error is wrapped in a
            // RuntimeException. setUnfinishedMessage first attaches this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException, so both
            // failure paths carry the same exception type and partial message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
          // The parsed data lives in this instance; the returned object only signals that the loop
          // completed.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read skips the lock once PARSER exists, and the
          // second check inside the lock stops two threads from each creating one.
          if (PARSER == null) {
            synchronized (Result.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached by any method kind the switch does not handle, since no case falls through to
      // here.
      throw new UnsupportedOperationException();
    }


    private static final Result DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen immediately, so the shared default instance and its
      // list cannot be changed by later code.
      DEFAULT_INSTANCE = new Result();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile is what makes the double-checked creation in GET_PARSER publish a fully built
     * parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<Result> PARSER;

    public static com.google.protobuf.Parser<Result> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case and creates the parser on
      // first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
