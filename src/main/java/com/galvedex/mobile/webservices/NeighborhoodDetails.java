/*
 * Defines NeighborhoodInfo, a protobuf-lite message with eight optional scalar fields. Each field
 * has a private value plus one presence bit in bitField0_, from bit 0x01 for field 1 up to 0x80
 * for field 8. MERGE_FROM_STREAM in dynamicMethod fills values and bits from wire tags, and the
 * has methods read the same bits. writeTo and getSerializedSize emit only the fields whose bit is
 * set. The base class drives parsing, merging, freezing and parser creation through dynamicMethod,
 * starting from the frozen DEFAULT_INSTANCE built in the static block.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of GetNeighborhoodDetails: a neighborhood's name, region and home value indexes.
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other fields are numbered in the order the
 * callers read them.
 */
public final class NeighborhoodDetails {
  /**
   * Private and not called in the code shown, so the outer class only groups NeighborhoodInfo.
   */
  private NeighborhoodDetails() {}
  /**
   * Every getter returns the stored value even when its has method is false: an unset int reads 0
   * and an unset string reads the empty string set in the constructor.
   */
  public static final class NeighborhoodInfo extends
      com.google.protobuf.GeneratedMessageLite<
          NeighborhoodInfo, NeighborhoodInfo.Builder> {
    /**
     * The strings start empty rather than null, so getResponseMessage and getNeighborhoodName
     * never return null for an absent field. The int fields keep Java's default of 0.
     */
    private NeighborhoodInfo() {
      responseMessage_ = "";
      neighborhoodName_ = "";
    }
    /**
     * Field n uses bit 1 << (n - 1), so regionId (field 5) is 0x10. A field sent with the value 0
     * still sets its bit, which is how the has methods tell 0 apart from absent.
     */
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      // The mask isolates one bit. For example, bitField0_ = 0x05 means apiVersion and
      // responseMessage are present and responseCode is not.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getApiVersion() {
      return apiVersion_;
    }
    public static final int RESPONSECODE_FIELD_NUMBER = 2;
    private int responseCode_;
    /**
     * <code>optional int32 responseCode = 2;</code>
     */
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getResponseCode() {
      return responseCode_;
    }
    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 3;
    private String responseMessage_;
    /**
     * <code>optional string responseMessage = 3;</code>
     */
    public boolean hasResponseMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getResponseMessage() {
      return responseMessage_;
    }
    public static final int NEIGHBORHOODNAME_FIELD_NUMBER = 4;
    private String neighborhoodName_;
    /**
     * <code>optional string neighborhoodName = 4;</code>
     */
    public boolean hasNeighborhoodName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getNeighborhoodName() {
      return neighborhoodName_;
    }
    public static final int REGIONID_FIELD_NUMBER = 5;
    private int regionId_;
    /**
     * <code>optional int32 regionId = 5;</code>
     */
    public boolean hasRegionId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getRegionId() {
      return regionId_;
    }
    public static final int REGIONTYPE_FIELD_NUMBER = 6;
    private int regionType_;
    /**
     * <code>optional int32 regionType = 6;</code>
     */
    public boolean hasRegionType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getRegionType() {
      return regionType_;
    }
    public static final int ZHVI_FIELD_NUMBER = 7;
    private int zhvi_;
    /**
     * <code>optional int32 zhvi = 7;</code>
     */
    public boolean hasZhvi() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getZhvi() {
      return zhvi_;
    }
    public static final int RENTALZHVI_FIELD_NUMBER = 8;
    private int rentalZhvi_;
    /**
     * <code>optional int32 rentalZhvi = 8;</code>
     */
    public boolean hasRentalZhvi() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getRentalZhvi() {
      return rentalZhvi_;
    }
    /**
     * Writes fields in ascending field number, each only if its bit is set. It then replays the
     * unknown fields kept from parsing, so a parse-then-write round trip keeps fields this class
     * does not declare.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, responseMessage_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, neighborhoodName_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, regionId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, regionType_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, zhvi_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, rentalZhvi_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call computes the size. Later calls reuse
      // the cached value, which assumes the fields no longer change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each term mirrors a branch of writeTo. A set field holding 0 still counts:
      // computeInt32Size(1, 0) is 2 bytes, one tag byte and one value byte. A negative int32 takes
      // 11 bytes, because its varint is 10 bytes long.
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
          .computeStringSize(3, responseMessage_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, neighborhoodName_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, regionId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, regionType_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, zhvi_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, rentalZhvi_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Treats the whole array as one message; malformed bytes raise InvalidProtocolBufferException.
     */
    public static NeighborhoodInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Reads the stream to its end as a single message, not as a length-delimited one.
     */
    public static NeighborhoodInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code NeighborhoodInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NeighborhoodInfo, Builder> {
      /**
       * Private, so builders come only from the NEW_BUILDER case of dynamicMethod.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The base class calls this single entry point for each generic operation. Each case returns
     * its result, except MERGE_FROM_STREAM, which falls through. Any operation not listed ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NeighborhoodInfo();
        }
        // No field is required, so the case returns a non-null object whatever the message holds.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: every field is a primitive or an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor chooses each resulting value from both presence flags and both values. With
        // the merge visitor, a field set in other replaces this one's value.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          NeighborhoodInfo other = (NeighborhoodInfo) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          neighborhoodName_ = visitor.visitString(
              hasNeighborhoodName(), neighborhoodName_,
              other.hasNeighborhoodName(), other.neighborhoodName_);
          regionId_ = visitor.visitInt(
              hasRegionId(), regionId_,
              other.hasRegionId(), other.regionId_);
          regionType_ = visitor.visitInt(
              hasRegionType(), regionType_,
              other.hasRegionType(), other.regionType_);
          zhvi_ = visitor.visitInt(
              hasZhvi(), zhvi_,
              other.hasZhvi(), other.zhvi_);
          rentalZhvi_ = visitor.visitInt(
              hasRentalZhvi(), rentalZhvi_,
              other.hasRentalZhvi(), other.rentalZhvi_);
          // Presence bits are ORed only when merging, so after a merge a field counts as present
          // if either side had it.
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
          // Reads tags until end of input (tag 0), or until parseUnknownField returns false for a
          // tag it will not consume.
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unrecognized tags are kept in unknownFields, not dropped. This includes a known
                // field number sent with another wire type, such as 13 (field 1, fixed32). The
                // default label comes first, but switch matching does not depend on label order.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // A tag is the field number shifted left by 3, ORed with the wire type, so 8 is
                // field 1 as a varint. If a field repeats on the wire, the last value read wins.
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
                // 26 is field 3 with wire type 2 (length-delimited). The string is read before the
                // bit is set, so a failed read leaves responseMessage unmarked.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  neighborhoodName_ = s;
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  regionId_ = input.readInt32();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  regionType_ = input.readInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  zhvi_ = input.readInt32();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  rentalZhvi_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException, with the partly filled message attached through
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A clean parse in MERGE_FROM_STREAM has no return of its own and ends here, returning
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds one shared parser lazily. The
          // inner null check stops two threads that both passed the outer check from each building
          // a parser.
          if (PARSER == null) {    synchronized (NeighborhoodInfo.class) {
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

    private static final NeighborhoodInfo DEFAULT_INSTANCE;
    static {
      // Frozen at class load, so the shared instance from getDefaultInstance, which parsing also
      // uses as its prototype, cannot be altered.
      DEFAULT_INSTANCE = new NeighborhoodInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NeighborhoodInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NeighborhoodInfo> PARSER;

    public static com.google.protobuf.Parser<NeighborhoodInfo> parser() {
      // getParserForType ends in the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
