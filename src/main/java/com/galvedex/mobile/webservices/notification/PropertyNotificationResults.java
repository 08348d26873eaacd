/*
 * Holds the reply to a mark-read call, made of an optional API version, response code and response
 * message, and converts it to and from the protocol buffer wire format. parseFrom and parser()
 * pass the bytes and DEFAULT_INSTANCE to the library, which creates a MarkRead through
 * dynamicMethod and fills it from the tags it reads. The bits of bitField0_ record which fields
 * were present. writeTo and getSerializedSize then emit only those fields, plus any unrecognised
 * fields carried over from the input.
 */
package com.galvedex.mobile.webservices.notification;

/**
 * Reply of the saved-search mark-read call.
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other fields are numbered in the order the
 * callers read them.
 */
public final class PropertyNotificationResults {
  /**
   * Only a holder for the nested message type; it cannot be instantiated.
   */
  private PropertyNotificationResults() {}
  public static final class MarkRead extends
      com.google.protobuf.GeneratedMessageLite<
          MarkRead, MarkRead.Builder> {
    private MarkRead() {
      // Starting the string at "" means an unset responseMessage reads as empty rather than null.
      responseMessage_ = "";
    }
    /**
     * Bit 0x1 marks apiVersion, 0x2 responseCode and 0x4 responseMessage; a value of 0x6, for
     * example, means code and message were set but no version.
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
      // Returns 0 when unset; check hasResponseCode before treating 0 as a real code.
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
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each field is written only if its bit is set, in field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, responseMessage_);
      }
      // Fields this message does not recognise are written back after the known ones.
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // The size is cached after the first call, with -1 meaning not yet computed. Example:
      // responseMessage "ok" alone takes one tag byte, one length byte and two characters, so the
      // size is 4.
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
          .computeStringSize(3, responseMessage_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static MarkRead parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The library parses into a new message based on DEFAULT_INSTANCE and throws
      // InvalidProtocolBufferException for malformed bytes.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MarkRead parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code MarkRead}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MarkRead, Builder> {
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
          return new MarkRead();
        }
        case IS_INITIALIZED: {
          // With no required fields, every instance counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated fields exist, so making the message immutable needs no work here.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor decides what happens to each field; for a merge, values set in other
          // replace those here.
          Visitor visitor = (Visitor) arg0;
          MarkRead other = (MarkRead) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // Presence bits are joined only when merging, because other visitors leave the field
          // values as they were. Example: 0x4 here and 0x1 in other gives 0x5.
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
              // Tags combine field number and wire type: 8 is field 1 as a varint, 16 field 2 as a
              // varint, 26 field 3 length-delimited, and 0 ends the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unmatched tags go to the unknown-field store; a false result ends parsing.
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
                  // The bit is set only after the string has been read successfully.
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked exceptions cannot leave dynamicMethod, so they are rethrown wrapped,
            // carrying the partly parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached by fall-through after parsing as well as directly; the parsed data stays in this
        // instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile PARSER is checked again under the class lock, so concurrent callers share
          // a single parser.
          if (PARSER == null) {    synchronized (MarkRead.class) {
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

    private static final MarkRead DEFAULT_INSTANCE;
    static {
      // Built once and frozen; parsing and builders use it as their starting point.
      DEFAULT_INSTANCE = new MarkRead();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MarkRead getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MarkRead> PARSER;

    public static com.google.protobuf.Parser<MarkRead> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
