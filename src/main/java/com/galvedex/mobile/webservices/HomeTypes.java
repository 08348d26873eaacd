/*
 * Defines ListingSubType, a protocol buffer lite message of nine optional boolean flags numbered 1
 * to 9. Each flag is paired with a presence bit in bitField0_, so an absent flag differs from one
 * sent as false. Parsing in dynamicMethod sets a flag's bit and value together. writeTo and
 * getSerializedSize then emit or count only the flagged fields, in field-number order, plus any
 * unknown fields kept from input. The frozen DEFAULT_INSTANCE, with every flag absent and false,
 * seeds builders, parsing and the lazily built shared parser.
 */
package com.galvedex.mobile.webservices;

/**
 * Listing kinds of a home, as HomeInfo.Home carries them (field listingSubType).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class HomeTypes {
  private HomeTypes() {}
  public static final class ListingSubType extends
      com.google.protobuf.GeneratedMessageLite<
          ListingSubType, ListingSubType.Builder> {
    private ListingSubType() {
    }
    /**
     * Bit n-1 marks field n as present: field 1 is 0x1, field 6 (isOpenHouse) is 1 shifted left 5,
     * which is 0x20, and field 9 is 0x100. Only parsing and merging set bits, and nothing here
     * clears one.
     */
    private int bitField0_;
    public static final int ISFSBA_FIELD_NUMBER = 1;
    private boolean isFSBA_;
    /**
     * <code>optional bool isFSBA = 1;</code>
     */
    public boolean hasIsFSBA() {
      // True only when field 1 was read or merged in; a flag sent as false still reports true
      // here.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns false both when the field is absent and when it was sent as false; hasIsFSBA tells
     * the two apart.
     */
    public boolean getIsFSBA() {
      return isFSBA_;
    }
    public static final int ISFSBO_FIELD_NUMBER = 2;
    private boolean isFSBO_;
    /**
     * <code>optional bool isFSBO = 2;</code>
     */
    public boolean hasIsFSBO() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getIsFSBO() {
      return isFSBO_;
    }
    public static final int ISNEWHOME_FIELD_NUMBER = 3;
    private boolean isNewHome_;
    /**
     * <code>optional bool isNewHome = 3;</code>
     */
    public boolean hasIsNewHome() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIsNewHome() {
      return isNewHome_;
    }
    public static final int ISBANKOWNED_FIELD_NUMBER = 4;
    private boolean isBankOwned_;
    /**
     * <code>optional bool isBankOwned = 4;</code>
     */
    public boolean hasIsBankOwned() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsBankOwned() {
      return isBankOwned_;
    }
    public static final int ISFORAUCTION_FIELD_NUMBER = 5;
    private boolean isForAuction_;
    /**
     * <code>optional bool isForAuction = 5;</code>
     */
    public boolean hasIsForAuction() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsForAuction() {
      return isForAuction_;
    }
    public static final int ISOPENHOUSE_FIELD_NUMBER = 6;
    private boolean isOpenHouse_;
    /**
     * <code>optional bool isOpenHouse = 6;</code>
     */
    public boolean hasIsOpenHouse() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsOpenHouse() {
      return isOpenHouse_;
    }
    public static final int ISCOMINGSOON_FIELD_NUMBER = 7;
    private boolean isComingSoon_;
    /**
     * <code>optional bool isComingSoon = 7;</code>
     */
    public boolean hasIsComingSoon() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getIsComingSoon() {
      return isComingSoon_;
    }
    public static final int ISFORECLOSURE_FIELD_NUMBER = 8;
    private boolean isForeclosure_;
    /**
     * <code>optional bool isForeclosure = 8;</code>
     */
    public boolean hasIsForeclosure() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsForeclosure() {
      return isForeclosure_;
    }
    public static final int ISPENDING_FIELD_NUMBER = 9;
    private boolean isPending_;
    /**
     * <code>optional bool isPending = 9;</code>
     */
    public boolean hasIsPending() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getIsPending() {
      return isPending_;
    }
    /**
     * Each present flag is written as its tag followed by a varint of 0 or 1, in ascending field
     * order, and unknown fields are appended last. An absent flag writes nothing, even though its
     * getter returns false.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, isFSBA_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, isFSBO_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isNewHome_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isBankOwned_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isForAuction_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isOpenHouse_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, isComingSoon_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, isForeclosure_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, isPending_);
      }
      unknownFields.writeTo(output);
    }
    /**
     * Each present flag costs 2 bytes: one tag byte, since field numbers up to 15 fit in one byte,
     * and one value byte. For example, isFSBA, isNewHome and isPending present, with 4 bytes of
     * unknown fields, give 2+2+2+4 = 10.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isFSBA_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, isFSBO_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isNewHome_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isBankOwned_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isForAuction_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, isOpenHouse_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isComingSoon_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isForeclosure_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, isPending_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses into a fresh instance made from DEFAULT_INSTANCE. An empty array reads tag 0 at once
     * and yields a message with every flag absent.
     */
    public static ListingSubType parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ListingSubType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The builder begins as a copy of the empty default with prototype merged in, so flags absent
     * from prototype stay absent.
     */
    public static Builder newBuilder(ListingSubType prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ListingSubType}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ListingSubType, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The cases work as in HomeInfoDetail, except VISIT and MERGE_FROM_STREAM, which also handle
     * the nine flags.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListingSubType();
        }
        // No flag is required, so the result is the same for every instance.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // The flags are primitives, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ListingSubType other = (ListingSubType) arg1;
          // For a merge, visitBoolean takes other's value where other has the flag and keeps this
          // one's otherwise. For example, if this has isFSBA true and other has only isFSBO false,
          // isFSBA stays true and isFSBO becomes false.
          isFSBA_ = visitor.visitBoolean(
              hasIsFSBA(), isFSBA_,
              other.hasIsFSBA(), other.isFSBA_);
          isFSBO_ = visitor.visitBoolean(
              hasIsFSBO(), isFSBO_,
              other.hasIsFSBO(), other.isFSBO_);
          isNewHome_ = visitor.visitBoolean(
              hasIsNewHome(), isNewHome_,
              other.hasIsNewHome(), other.isNewHome_);
          isBankOwned_ = visitor.visitBoolean(
              hasIsBankOwned(), isBankOwned_,
              other.hasIsBankOwned(), other.isBankOwned_);
          isForAuction_ = visitor.visitBoolean(
              hasIsForAuction(), isForAuction_,
              other.hasIsForAuction(), other.isForAuction_);
          isOpenHouse_ = visitor.visitBoolean(
              hasIsOpenHouse(), isOpenHouse_,
              other.hasIsOpenHouse(), other.isOpenHouse_);
          isComingSoon_ = visitor.visitBoolean(
              hasIsComingSoon(), isComingSoon_,
              other.hasIsComingSoon(), other.isComingSoon_);
          isForeclosure_ = visitor.visitBoolean(
              hasIsForeclosure(), isForeclosure_,
              other.hasIsForeclosure(), other.isForeclosure_);
          isPending_ = visitor.visitBoolean(
              hasIsPending(), isPending_,
              other.hasIsPending(), other.isPending_);
          // Presence bits are ORed in after the flags, so every visitBoolean above sees this
          // message's own bits. In the example above, bitField0_ goes from 0x1 to 0x3.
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
              // A tag is the field number times 8 plus wire type 0 for varints: field 1 gives 8,
              // field 6 gives 48 and field 9 gives 72.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Java takes default only when no case label matches, wherever it sits in the
                // switch. Any other tag therefore goes to unknown fields, including a known field
                // number with a different wire type, such as tag 10 (field 1, length-delimited).
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // If the same tag appears twice, the later read overwrites the value, so the
                  // last occurrence wins while the bit simply stays set.
                  bitField0_ |= 0x00000001;
                  isFSBA_ = input.readBool();
                  break;
                }
                // Fields 2 to 9 follow the same pattern: each tag is 8 more than the last, and
                // each bit is double the last.
                case 16: {
                  bitField0_ |= 0x00000002;
                  isFSBO_ = input.readBool();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  isNewHome_ = input.readBool();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  isBankOwned_ = input.readBool();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  isForAuction_ = input.readBool();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  isOpenHouse_ = input.readBool();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  isComingSoon_ = input.readBool();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  isForeclosure_ = input.readBool();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  isPending_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors surface as a RuntimeException with the partly parsed message attached. A
            // plain IOException is first wrapped in InvalidProtocolBufferException, so both paths
            // carry the same inner type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls into this case, so a finished parse returns
        // the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field plus a second null check inside the lock means at most one parser
          // is stored, and every thread sees it fully built.
          if (PARSER == null) {    synchronized (ListingSubType.class) {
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

    private static final ListingSubType DEFAULT_INSTANCE;
    static {
      // Every flag is absent and false here. The instance is frozen at class load and shared by
      // newBuilder, parseFrom and getDefaultInstance.
      DEFAULT_INSTANCE = new ListingSubType();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListingSubType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListingSubType> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case above, so this returns the same lazily built
     * PARSER each time.
     */
    public static com.google.protobuf.Parser<ListingSubType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
