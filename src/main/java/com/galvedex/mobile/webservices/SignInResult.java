/*
 * Holds the protocol-buffer lite message Result, whose eight optional fields each have a presence
 * bit in bitField0_ that the has-methods test. Reading goes through parseFrom or parser(): the
 * library makes a fresh instance and calls dynamicMethod with MERGE_FROM_STREAM, which fills the
 * fields tag by tag and sets their bits. writeTo and getSerializedSize walk the same bits, so only
 * fields that were set are emitted or counted. One frozen DEFAULT_INSTANCE, built at class load,
 * seeds every parse, every builder and the lazily made PARSER.
 */
package com.galvedex.mobile.webservices;

/**
 * Sign-in reply of the web services (SignIn, SignOut and ChangePassword answer with it).
 * Field numbers 1-3 follow the other Result messages of this package; the rest are in the order
 * the adapters read them.
 */
public final class SignInResult {
  private SignInResult() {}
  public static final class Result extends
      com.google.protobuf.GeneratedMessageLite<
          Result, Result.Builder> {
    /**
     * Strings start as "" so their getters return "" and not null when the field was never sent.
     * The ints start at 0 and the booleans at false by Java default.
     */
    private Result() {
      responseMessage_ = "";
      zuid_ = "";
      emailAddress_ = "";
    }
    /**
     * Presence bits, with bit n-1 for field n: 0x01 is apiVersion, 0x08 is zuid and 0x80 is
     * isHousingConnectorUser. Getters return the stored value whether or not its bit is set, so
     * only hasX tells a sent 0, false or "" apart from an absent field.
     */
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when the field was absent, the same as a sent 0; check hasApiVersion to tell these
     * apart.
     */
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
    public static final int ZUID_FIELD_NUMBER = 4;
    private String zuid_;
    /**
     * <code>optional string zuid = 4;</code>
     */
    public boolean hasZuid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getZuid() {
      return zuid_;
    }
    public static final int EMAILADDRESS_FIELD_NUMBER = 5;
    private String emailAddress_;
    /**
     * <code>optional string emailAddress = 5;</code>
     */
    public boolean hasEmailAddress() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getEmailAddress() {
      return emailAddress_;
    }
    public static final int ISPROFESSIONALUSER_FIELD_NUMBER = 6;
    private boolean isProfessionalUser_;
    /**
     * <code>optional bool isProfessionalUser = 6;</code>
     */
    public boolean hasIsProfessionalUser() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsProfessionalUser() {
      return isProfessionalUser_;
    }
    public static final int ISADMIN_FIELD_NUMBER = 7;
    private boolean isAdmin_;
    /**
     * <code>optional bool isAdmin = 7;</code>
     */
    public boolean hasIsAdmin() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getIsAdmin() {
      return isAdmin_;
    }
    public static final int ISHOUSINGCONNECTORUSER_FIELD_NUMBER = 8;
    private boolean isHousingConnectorUser_;
    /**
     * <code>optional bool isHousingConnectorUser = 8;</code>
     */
    public boolean hasIsHousingConnectorUser() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsHousingConnectorUser() {
      return isHousingConnectorUser_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order, and only those whose bit is set. For example, a reply
      // with only responseCode 5 set encodes as the tag byte 16 followed by the varint 5, plus any
      // unknown fields.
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
        output.writeString(4, zuid_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, emailAddress_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isProfessionalUser_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, isAdmin_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, isHousingConnectorUser_);
      }
      // unknownFields holds tags the parser did not recognise. They are written last, so they
      // survive a parse-and-write round trip.
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call and holds the cached total afterwards.
      // The cache is only right if no field changes after it is filled.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The size includes the tag byte. apiVersion 3 costs 1 tag byte plus 1 value byte, which
        // is 2. A negative int32 is sign-extended to a 10-byte varint, so it costs 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Counts the tag, the length varint and the UTF-8 bytes. For example, "ok" gives 1 + 1 + 2
        // = 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, responseMessage_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, zuid_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, emailAddress_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, isProfessionalUser_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isAdmin_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isHousingConnectorUser_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a well-formed message. The
     * stream overload reads until the end of the stream and can also throw IOException.
     */
    public static Result parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Result parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code Result}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Result, Builder> {
      /**
       * The builder is made only through NEW_BUILDER and starts from the frozen DEFAULT_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The library routes each lite operation through this switch. Any MethodToInvoke without a
     * case here throws UnsupportedOperationException.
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
          // A non-null answer reports the message as initialized. No field is required, so this
          // never fails.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze, because every field is a scalar or an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor chooses each field's new value from both sides' presence flags and values.
          // The same code serves merging another Result into this one and comparing the two.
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
          zuid_ = visitor.visitString(
              hasZuid(), zuid_,
              other.hasZuid(), other.zuid_);
          emailAddress_ = visitor.visitString(
              hasEmailAddress(), emailAddress_,
              other.hasEmailAddress(), other.emailAddress_);
          isProfessionalUser_ = visitor.visitBoolean(
              hasIsProfessionalUser(), isProfessionalUser_,
              other.hasIsProfessionalUser(), other.isProfessionalUser_);
          isAdmin_ = visitor.visitBoolean(
              hasIsAdmin(), isAdmin_,
              other.hasIsAdmin(), other.isAdmin_);
          isHousingConnectorUser_ = visitor.visitBoolean(
              hasIsHousingConnectorUser(), isHousingConnectorUser_,
              other.hasIsHousingConnectorUser(), other.isHousingConnectorUser_);
          // Presence bits are combined only when merging, so a field set in other counts as set
          // here too. Other visitors leave this message's bits unchanged.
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
              // A tag is the field number shifted left 3 bits, ORed with the wire type. For
              // example, 26 = 3<<3 | 2 is field 3, length-delimited, and 8 = 1<<3 | 0 is field 1,
              // varint. Tag 0 means the input has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // A tag with no case below is stored in unknownFields. parseUnknownField returns
                  // false on an end-group tag, which also ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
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
                case 26: {
                  // The string is read before the bit is set, so a read that throws leaves
                  // hasResponseMessage false.
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  zuid_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  emailAddress_ = s;
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  isProfessionalUser_ = input.readBool();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  isAdmin_ = input.readBool();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  isHousingConnectorUser_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException. setUnfinishedMessage attaches the fields read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The MERGE_FROM_STREAM case has no return, so after its loop ends, control falls into
        // this case and returns the default instance. The fallthrough warning is suppressed on
        // dynamicMethod.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking. Because PARSER is volatile, a thread that sees it as
          // non-null also sees a fully built parser, and the lock ensures only one parser is ever
          // created.
          if (PARSER == null) {    synchronized (Result.class) {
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

    private static final Result DEFAULT_INSTANCE;
    static {
      // Built and frozen once when the class loads, before any parse, builder or parser can use
      // it.
      DEFAULT_INSTANCE = new Result();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Result> PARSER;

    public static com.google.protobuf.Parser<Result> parser() {
      // getParserForType ends up in the GET_PARSER case of dynamicMethod, which creates the shared
      // parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
