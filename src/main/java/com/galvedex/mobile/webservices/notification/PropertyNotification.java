/*
 * Holds a protocol-buffer lite message that records one change to a home listing: two Home
 * messages, a change-type enum, a display string, an ordinal, a read flag and a timestamp. Each
 * field has a private slot and a presence bit in bitField0_. Public readers on the message and its
 * Builder test those bits, while the private setters are reached only through the Builder, which
 * calls copyOnWrite before each write. writeTo and getSerializedSize emit only fields whose bit is
 * set, and parsing runs through the MERGE_FROM_STREAM branch of dynamicMethod, which maps wire
 * tags back to fields. NotificationChangeType converts between enum constants and their wire
 * numbers.
 */
package com.galvedex.mobile.webservices.notification;

public final class PropertyNotification {
  private PropertyNotification() {}

  /**
   * No extensions are declared for these messages, so the body is empty and the registry passed in
   * is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Each constant carries its wire number, which is not its ordinal. Numbers start at -1 and skip
   * 13 and 14, so the two drift apart: NEW_VIDEO has ordinal 14 but number 15.
   */
  public enum NotificationChangeType
      implements com.google.protobuf.Internal.EnumLite {
    INVALID_CHANGE(-1),
    FALSE_ALARM(0),
    ADD_LISTING(1),
    PRICE_CHANGE(2),
    LISTING_STATUS_CHANGE(3),
    OPEN_HOUSE_CHANGE(4),
    SALE(5),
    SPECIAL_OFFER(6),
    RENT_CHANGE(7),
    SOL_AMOUNT_CHANGE(8),
    MMM_PRICE_CHANGE(9),
    NEW_DEFAULT(10),
    NEW_NONRETAIL_AUCTION(11),
    NEW_FORECLOSURE(12),
    NEW_VIDEO(15),
    UNDER_CONSTRUCTION(16),
    MOVE_IN_READY(17),
    NEW_CONSTRUCTION_PROMOTION(18),
    MOVE_IN_MONTHS_AWAY(19),
    ;

    /**
     * These compile-time constants repeat the constructor arguments so callers can switch on raw
     * numbers; a number changed in one place must also change here and in forNumber.
     */
    public static final int INVALID_CHANGE_VALUE = -1;
    public static final int FALSE_ALARM_VALUE = 0;
    public static final int ADD_LISTING_VALUE = 1;
    public static final int PRICE_CHANGE_VALUE = 2;
    public static final int LISTING_STATUS_CHANGE_VALUE = 3;
    public static final int OPEN_HOUSE_CHANGE_VALUE = 4;
    public static final int SALE_VALUE = 5;
    public static final int SPECIAL_OFFER_VALUE = 6;
    public static final int RENT_CHANGE_VALUE = 7;
    public static final int SOL_AMOUNT_CHANGE_VALUE = 8;
    public static final int MMM_PRICE_CHANGE_VALUE = 9;
    public static final int NEW_DEFAULT_VALUE = 10;
    public static final int NEW_NONRETAIL_AUCTION_VALUE = 11;
    public static final int NEW_FORECLOSURE_VALUE = 12;
    public static final int NEW_VIDEO_VALUE = 15;
    public static final int UNDER_CONSTRUCTION_VALUE = 16;
    public static final int MOVE_IN_READY_VALUE = 17;
    public static final int NEW_CONSTRUCTION_PROMOTION_VALUE = 18;
    public static final int MOVE_IN_MONTHS_AWAY_VALUE = 19;


    /**
     * Returns the number given at construction, for example 2 for PRICE_CHANGE, rather than
     * ordinal().
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static NotificationChangeType valueOf(int value) {
      // Same lookup as forNumber, so an unknown number such as 13 yields null here too.
      return forNumber(value);
    }

    /**
     * Maps a wire number back to its constant and returns null for any number without one, meaning
     * the gaps 13 and 14 and anything outside -1..19 (forNumber(20) is null). getChangeType turns
     * that null into INVALID_CHANGE, and the parser keeps such raw numbers as unknown fields.
     */
    public static NotificationChangeType forNumber(int value) {
      switch (value) {
        case -1: return INVALID_CHANGE;
        case 0: return FALSE_ALARM;
        case 1: return ADD_LISTING;
        case 2: return PRICE_CHANGE;
        case 3: return LISTING_STATUS_CHANGE;
        case 4: return OPEN_HOUSE_CHANGE;
        case 5: return SALE;
        case 6: return SPECIAL_OFFER;
        case 7: return RENT_CHANGE;
        case 8: return SOL_AMOUNT_CHANGE;
        case 9: return MMM_PRICE_CHANGE;
        case 10: return NEW_DEFAULT;
        case 11: return NEW_NONRETAIL_AUCTION;
        case 12: return NEW_FORECLOSURE;
        case 15: return NEW_VIDEO;
        case 16: return UNDER_CONSTRUCTION;
        case 17: return MOVE_IN_READY;
        case 18: return NEW_CONSTRUCTION_PROMOTION;
        case 19: return MOVE_IN_MONTHS_AWAY;
        default: return null;
      }
    }

    /**
     * Exposes the lookup object that the protobuf runtime uses to resolve enum numbers; it answers
     * by calling forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<NotificationChangeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Holds no state of its own, so one shared instance serves every lookup.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NotificationChangeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotificationChangeType>() {
            public NotificationChangeType findValueByNumber(int number) {
              return NotificationChangeType.forNumber(number);
            }
          };

    /**
     * Wire number for this constant, fixed at construction and returned by getNumber.
     */
    private final int value;

    private NotificationChangeType(int value) {
      this.value = value;
    }
  }

  /**
   * Message object whose fields change only through its private setters, which the nested Builder
   * calls after copyOnWrite. Readers always get a non-null value back, falling back to defaults
   * for unset fields.
   */
  public static final class Notification extends
      com.google.protobuf.GeneratedMessageLite<
          Notification, Notification.Builder> implements
      NotificationOrBuilder {
    private Notification() {
      // Starts the string at the same value the default instance holds, so getChangeStatusDisplay
      // never returns null even when the field is unset.
      changeStatusDisplay_ = "";
    }
    // One presence bit per optional field, in field-number order.
    private int bitField0_;
    /**
     * Cached result of the initialization check: -1 not yet computed, 0 not initialized, 1
     * initialized. It is read and written only in the IS_INITIALIZED branch.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field numbers feed the wire tags as (number << 3) | wireType; field 1 is length-delimited
     * (type 2), so its tag is 10, the case the parser matches.
     */
    public static final int SNAPSHOT_FIELD_NUMBER = 1;
    /**
     * Stays null until set; getSnapshot substitutes the Home default instance, so callers never
     * see the null.
     */
    private com.galvedex.mobile.webservices.HomeInfo.Home snapshot_;
    /**
     * Reports whether the field was set explicitly, which stays true even if the stored Home has
     * no fields set.
     */
    public boolean hasSnapshot() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.galvedex.mobile.webservices.HomeInfo.Home getSnapshot() {
      return snapshot_ == null ? com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance() : snapshot_;
    }
    private void setSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      // Throws NullPointerException for a null argument before the field or its presence bit is
      // touched.
      value.getClass();
  snapshot_ = value;
      bitField0_ |= 0x00000001;
      }
    private void setSnapshot(
        com.galvedex.mobile.webservices.HomeInfo.Home.Builder builderForValue) {
      // Stores the message built from the builder at this moment, and marks the field present.
      snapshot_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * Merges into an existing snapshot when there is a real one, so fields set in value override
     * and the rest are kept; otherwise value simply replaces it. buildPartial is used so a merged
     * Home lacking required fields does not throw here.
     */
    private void mergeSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
  // Identity check against the shared default: merging into an empty message would only reproduce
  // value, so that case takes the cheaper replace path.
  if (snapshot_ != null &&
        snapshot_ != com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance()) {
      snapshot_ =
        com.galvedex.mobile.webservices.HomeInfo.Home.newBuilder(snapshot_).mergeFrom(value).buildPartial();
    } else {
      snapshot_ = value;
    }
    bitField0_ |= 0x00000001;
      }
    /**
     * Dropping the reference makes getSnapshot fall back to the default instance again.
     */
    private void clearSnapshot() {  snapshot_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CURRENT_FIELD_NUMBER = 2;
    /**
     * Second Home slot, handled exactly like snapshot_ but with presence bit 0x2.
     */
    private com.galvedex.mobile.webservices.HomeInfo.Home current_;
    public boolean hasCurrent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.galvedex.mobile.webservices.HomeInfo.Home getCurrent() {
      return current_ == null ? com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance() : current_;
    }
    private void setCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
      value.getClass();
  current_ = value;
      bitField0_ |= 0x00000002;
      }
    private void setCurrent(
        com.galvedex.mobile.webservices.HomeInfo.Home.Builder builderForValue) {
      current_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Same merge-or-replace rule as mergeSnapshot, applied to current_ and bit 0x2.
     */
    private void mergeCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
  if (current_ != null &&
        current_ != com.galvedex.mobile.webservices.HomeInfo.Home.getDefaultInstance()) {
      current_ =
        com.galvedex.mobile.webservices.HomeInfo.Home.newBuilder(current_).mergeFrom(value).buildPartial();
    } else {
      current_ = value;
    }
    bitField0_ |= 0x00000002;
      }
    /**
     * Nulling the reference makes getCurrent return the default instance again.
     */
    private void clearCurrent() {  current_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int CHANGETYPE_FIELD_NUMBER = 3;
    // Unset change type reads as INVALID_CHANGE.
    private int changeType_ = -1;
    public boolean hasChangeType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * The null fallback also covers any stored number that has no constant, not only the unset
     * case.
     */
    public NotificationChangeType getChangeType() {
      NotificationChangeType result = NotificationChangeType.forNumber(changeType_);
      return result == null ? NotificationChangeType.INVALID_CHANGE : result;
    }
    private void setChangeType(NotificationChangeType value) {
      // A null value throws NullPointerException from getNumber before the presence bit is set.
      changeType_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearChangeType() {
      // Resets to -1, the same value as the field initializer, so a cleared message holds what a
      // fresh one does.
      bitField0_ = (bitField0_ & ~0x00000004);
      changeType_ = -1;
    }

    public static final int CHANGESTATUSDISPLAY_FIELD_NUMBER = 4;
    /**
     * Never null: the constructor assigns it and both setters reject null before storing.
     */
    private java.lang.String changeStatusDisplay_;
    public boolean hasChangeStatusDisplay() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getChangeStatusDisplay() {
      return changeStatusDisplay_;
    }
    public com.google.protobuf.ByteString
        getChangeStatusDisplayBytes() {
      // Encodes the string as UTF-8 on every call, so each call returns a newly built ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(changeStatusDisplay_);
    }
    private void setChangeStatusDisplay(
        java.lang.String value) {
      // Null check comes first, so a null argument leaves both the bit and the old value
      // untouched.
      value.getClass();
  bitField0_ |= 0x00000008;
      changeStatusDisplay_ = value;
    }
    private void clearChangeStatusDisplay() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Restores the default instance's value, which its constructor assigned, rather than leaving
      // the old text behind.
      changeStatusDisplay_ = getDefaultInstance().getChangeStatusDisplay();
    }
    private void setChangeStatusDisplayBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      // Decodes the bytes once here, so the field always holds a String and getChangeStatusDisplay
      // does no decoding.
      changeStatusDisplay_ = value.toStringUtf8();
    }

    public static final int ORDINAL_FIELD_NUMBER = 5;
    /**
     * Sent as int64 on the wire; holds 0L until set.
     */
    private long ordinal_;
    /**
     * Tells an explicit zero from an unset field: after setOrdinal(0) this is true while
     * getOrdinal returns 0 in both cases.
     */
    public boolean hasOrdinal() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getOrdinal() {
      return ordinal_;
    }
    private void setOrdinal(long value) {
      bitField0_ |= 0x00000010;
      ordinal_ = value;
    }
    private void clearOrdinal() {
      bitField0_ = (bitField0_ & ~0x00000010);
      ordinal_ = 0L;
    }

    public static final int READ_FIELD_NUMBER = 6;
    /**
     * Holds false until set; hasRead tells an explicit false from an unset flag.
     */
    private boolean read_;
    public boolean hasRead() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getRead() {
      return read_;
    }
    private void setRead(boolean value) {
      bitField0_ |= 0x00000020;
      read_ = value;
    }
    private void clearRead() {
      bitField0_ = (bitField0_ & ~0x00000020);
      read_ = false;
    }

    public static final int TIME_STAMP_FIELD_NUMBER = 7;
    /**
     * Raw long carried as int64; this class applies no unit or clock to it.
     */
    private long timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getTimeStamp() {
      return timeStamp_;
    }
    private void setTimeStamp(long value) {
      bitField0_ |= 0x00000040;
      timeStamp_ = value;
    }
    private void clearTimeStamp() {
      bitField0_ = (bitField0_ & ~0x00000040);
      timeStamp_ = 0L;
    }

    /**
     * Writes fields in ascending field-number order, each only when its presence bit is set, then
     * appends unknown fields so values this code does not recognize, such as an unlisted
     * change-type number, are sent on unchanged.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getSnapshot());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getCurrent());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Enums are written as int32 varints, so a negative number like -1 (INVALID_CHANGE) is
        // sign-extended and takes ten bytes after the one-byte tag.
        output.writeEnum(3, changeType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getChangeStatusDisplay());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, ordinal_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, read_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, timeStamp_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed; any other value is a size cached by an earlier call.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSnapshot());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getCurrent());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, changeType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getChangeStatusDisplay());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, ordinal_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, read_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, timeStamp_);
      }
      size += unknownFields.getSerializedSize();
      // Cached so later calls return at the early exit above without summing again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
     * creates a fresh message, fills it through MERGE_FROM_STREAM and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; at end of stream it returns null instead of a message.
     */
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from an already-open CodedInputStream; reading continues from wherever the stream is
     * positioned.
     */
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.galvedex.mobile.webservices.notification.PropertyNotification.Notification prototype) {
      // Copies the prototype's set fields into a fresh builder; fields unset in the prototype stay
      // unset.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Builder over a private Notification held in instance. Reads go straight to that instance,
     * and every write first calls copyOnWrite so a message already returned by build is not
     * changed afterwards.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.galvedex.mobile.webservices.notification.PropertyNotification.Notification, Builder> implements
        com.galvedex.mobile.webservices.notification.PropertyNotification.NotificationOrBuilder {
      private Builder() {
        // Begins from the shared default; copyOnWrite gives the builder its own mutable copy
        // before the first write, so the shared default is never written to.
        super(DEFAULT_INSTANCE);
      }


      public boolean hasSnapshot() {
        return instance.hasSnapshot();
      }
      public com.galvedex.mobile.webservices.HomeInfo.Home getSnapshot() {
        return instance.getSnapshot();
      }
      public Builder setSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        // copyOnWrite must run before the instance setter, or the write would land on a message
        // already handed out by build or on the shared default.
        copyOnWrite();
        instance.setSnapshot(value);
        return this;
        }
      public Builder setSnapshot(
          com.galvedex.mobile.webservices.HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setSnapshot(builderForValue);
        return this;
      }
      /**
       * Delegates to the message's merge-or-replace rule after copyOnWrite, so a previously built
       * message keeps its old snapshot.
       */
      public Builder mergeSnapshot(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.mergeSnapshot(value);
        return this;
      }
      public Builder clearSnapshot() {  copyOnWrite();
        instance.clearSnapshot();
        return this;
      }

      public boolean hasCurrent() {
        return instance.hasCurrent();
      }
      public com.galvedex.mobile.webservices.HomeInfo.Home getCurrent() {
        return instance.getCurrent();
      }
      public Builder setCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.setCurrent(value);
        return this;
        }
      public Builder setCurrent(
          com.galvedex.mobile.webservices.HomeInfo.Home.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrent(builderForValue);
        return this;
      }
      public Builder mergeCurrent(com.galvedex.mobile.webservices.HomeInfo.Home value) {
        copyOnWrite();
        instance.mergeCurrent(value);
        return this;
      }
      public Builder clearCurrent() {  copyOnWrite();
        instance.clearCurrent();
        return this;
      }

      public boolean hasChangeType() {
        return instance.hasChangeType();
      }
      public NotificationChangeType getChangeType() {
        return instance.getChangeType();
      }
      public Builder setChangeType(NotificationChangeType value) {
        copyOnWrite();
        instance.setChangeType(value);
        return this;
        }
      public Builder clearChangeType() {  copyOnWrite();
        instance.clearChangeType();
        return this;
      }

      public boolean hasChangeStatusDisplay() {
        return instance.hasChangeStatusDisplay();
      }
      public java.lang.String getChangeStatusDisplay() {
        return instance.getChangeStatusDisplay();
      }
      public com.google.protobuf.ByteString
          getChangeStatusDisplayBytes() {
        return instance.getChangeStatusDisplayBytes();
      }
      public Builder setChangeStatusDisplay(
          java.lang.String value) {
        copyOnWrite();
        instance.setChangeStatusDisplay(value);
        return this;
        }
      public Builder clearChangeStatusDisplay() {  copyOnWrite();
        instance.clearChangeStatusDisplay();
        return this;
      }
      /**
       * Accepts raw UTF-8 bytes, which the message decodes to a String once on storage.
       */
      public Builder setChangeStatusDisplayBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChangeStatusDisplayBytes(value);
        return this;
      }

      public boolean hasOrdinal() {
        return instance.hasOrdinal();
      }
      public long getOrdinal() {
        return instance.getOrdinal();
      }
      public Builder setOrdinal(long value) {
        copyOnWrite();
        instance.setOrdinal(value);
        return this;
        }
      public Builder clearOrdinal() {  copyOnWrite();
        instance.clearOrdinal();
        return this;
      }

      public boolean hasRead() {
        return instance.hasRead();
      }
      public boolean getRead() {
        return instance.getRead();
      }
      public Builder setRead(boolean value) {
        copyOnWrite();
        instance.setRead(value);
        return this;
        }
      public Builder clearRead() {  copyOnWrite();
        instance.clearRead();
        return this;
      }

      public boolean hasTimeStamp() {
        return instance.hasTimeStamp();
      }
      public long getTimeStamp() {
        return instance.getTimeStamp();
      }
      public Builder setTimeStamp(long value) {
        copyOnWrite();
        instance.setTimeStamp(value);
        return this;
        }
      public Builder clearTimeStamp() {  copyOnWrite();
        instance.clearTimeStamp();
        return this;
      }
    }
    /**
     * Single dispatch point that the lite runtime calls for creation, initialization checks,
     * merging, parsing and parser lookup; each MethodToInvoke value has its own branch.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.galvedex.mobile.webservices.notification.PropertyNotification.Notification();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A non-null return stands for "initialized" and null for "not initialized", so the
          // cached byte is turned back into that convention.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether this answer may be cached in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only the two nested Home messages can fail the check; the scalar fields carry no
          // requirement, so the message passes whenever both present Homes do.
          if (hasSnapshot()) {
            if (!getSnapshot().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (hasCurrent()) {
            if (!getCurrent().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Nothing here needs freezing, such as repeated fields or maps, so this branch only
        // returns.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor decides, field by field, how this message's values combine with other's;
        // each call gets both presence flags so it can tell unset fields from set ones.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Notification other = (Notification) arg1;
          snapshot_ = visitor.visitMessage(snapshot_, other.snapshot_);
          current_ = visitor.visitMessage(current_, other.current_);
          changeType_ = visitor.visitInt(hasChangeType(), changeType_,
              other.hasChangeType(), other.changeType_);
          changeStatusDisplay_ = visitor.visitString(
      hasChangeStatusDisplay(), changeStatusDisplay_,
              other.hasChangeStatusDisplay(), other.changeStatusDisplay_);
          ordinal_ = visitor.visitLong(hasOrdinal(), ordinal_,
              other.hasOrdinal(), other.ordinal_);
          read_ = visitor.visitBoolean(hasRead(), read_,
              other.hasRead(), other.read_);
          timeStamp_ = visitor.visitLong(hasTimeStamp(), timeStamp_,
              other.hasTimeStamp(), other.timeStamp_);
          // Presence bits are combined only for the merge visitor, so after a merge any field set
          // in other is also present here; other visitors leave the bits as they were.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until tag 0, meaning end of input, or until parseUnknownField reports an
        // end-group tag; each tag is (fieldNumber << 3) | wireType.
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
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are kept in unknownFields; a false return means an end-group
                  // tag was read, which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited.
                case 10: {
                  com.galvedex.mobile.webservices.HomeInfo.Home.Builder subBuilder = null;
                  // If field 1 already appeared earlier in the stream, the new copy is merged into
                  // the old one instead of replacing it.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = snapshot_.toBuilder();
                  }
                  snapshot_ = input.readMessage(com.galvedex.mobile.webservices.HomeInfo.Home.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(snapshot_);
                    snapshot_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2, length-delimited, with the same merge-on-repeat handling as
                // field 1.
                case 18: {
                  com.galvedex.mobile.webservices.HomeInfo.Home.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = current_.toBuilder();
                  }
                  current_ = input.readMessage(com.galvedex.mobile.webservices.HomeInfo.Home.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(current_);
                    current_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 24 is field 3, varint.
                case 24: {
                  int rawValue = input.readEnum();
                  // An unlisted number such as 13 is kept as an unknown varint for field 3 and the
                  // presence bit stays clear, so hasChangeType is false but writeTo still re-emits
                  // the value through unknownFields.
                  if (NotificationChangeType.forNumber(rawValue) == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    changeType_ = rawValue;
                  }
                  break;
                }
                // Tag 34 is field 4, length-delimited; readString decodes it as UTF-8.
                case 34: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000008;
                  changeStatusDisplay_ = s;
                  break;
                }
                // Tags 40, 48 and 56 are fields 5, 6 and 7, each read as a varint.
                case 40: {
                  bitField0_ |= 0x00000010;
                  ordinal_ = input.readInt64();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  read_ = input.readBool();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  timeStamp_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException with the partly filled message attached for the caller.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors become InvalidProtocolBufferException carrying only the original
            // message text, with the partial message attached.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling through from MERGE_FROM_STREAM once its loop ends, so a finished
        // parse returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class with a volatile field means at most one parser is
          // ever created, and other threads see it fully built.
          if (PARSER == null) {    synchronized (Notification.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any MethodToInvoke value without a branch above ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Built once when the class loads and then made immutable; it serves as the prototype for
     * every builder and parse and as the fallback for getDefaultInstance.
     */
    private static final com.galvedex.mobile.webservices.notification.PropertyNotification.Notification DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Notification();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.galvedex.mobile.webservices.notification.PropertyNotification.Notification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile is needed for the double-checked locking in GET_PARSER to publish the parser across
     * threads.
     */
    private static volatile com.google.protobuf.Parser<Notification> PARSER;

    /**
     * Resolves through getParserForType, which reaches the GET_PARSER branch and its lazily
     * created parser.
     */
    public static com.google.protobuf.Parser<Notification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Notification and its Builder, so code can read either one through the
   * same methods without knowing which it holds.
   */
  public interface NotificationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSnapshot();
    com.galvedex.mobile.webservices.HomeInfo.Home getSnapshot();

    boolean hasCurrent();
    com.galvedex.mobile.webservices.HomeInfo.Home getCurrent();

    boolean hasChangeType();
    NotificationChangeType getChangeType();

    boolean hasChangeStatusDisplay();
    java.lang.String getChangeStatusDisplay();
    com.google.protobuf.ByteString
        getChangeStatusDisplayBytes();

    boolean hasOrdinal();
    long getOrdinal();

    boolean hasRead();
    boolean getRead();

    boolean hasTimeStamp();
    long getTimeStamp();
  }
}
