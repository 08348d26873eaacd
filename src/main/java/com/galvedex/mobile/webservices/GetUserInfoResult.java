/*
 * Defines two protocol buffer messages. Result holds two int32 fields, a string and an embedded
 * UserInfo at field 4; UserInfo holds three strings and a bool. parseFrom or parser() runs each
 * class's MERGE_FROM_STREAM loop, and Result's loop hands the bytes of field 4 to
 * UserInfo.parser(), so the nested message is decoded by the same tag dispatch. Each class tracks
 * presence in its own bitField0_, and writeTo and getSerializedSize emit only fields whose bit is
 * set. Result is filled only by parsing, while UserInfo can also be assembled through its Builder,
 * whose setters first copy the instance before writing.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of /web-services/GetUserInfo: the signed-in user's account.
 * Field numbers 1-3 follow the other Result messages of this package (apiVersion, responseCode,
 * responseMessage); the numbers after them are in the order the callers read the fields.
 */
public final class GetUserInfoResult {
  private GetUserInfoResult() {}
  public static final class Result extends
      com.google.protobuf.GeneratedMessageLite<
          Result, Result.Builder> {
    /**
     * responseMessage_ starts empty, so its getter never returns null; userInfo_ starts null, and
     * getUserInfo masks that.
     */
    private Result() {
      responseMessage_ = "";
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark apiVersion, responseCode, responseMessage and userInfo as
     * present, in that order.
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
    public static final int USERINFO_FIELD_NUMBER = 4;
    private UserInfo userInfo_;
    /**
     * <code>optional UserInfo userInfo = 4;</code>
     */
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public UserInfo getUserInfo() {
      // When field 4 never arrived, this returns the shared empty UserInfo instead of null. Use
      // hasUserInfo to tell a missing account from one whose fields are all unset.
      return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
    }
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
        // The nested UserInfo is written as a length-prefixed block under tag 34, so its own size
        // is computed before its bytes.
        output.writeMessage(4, getUserInfo());
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached size is valid only while no field changes after the first call; -1 means it has
      // not been computed yet.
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
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Counts the tag, the length prefix and the nested UserInfo's own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getUserInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype; a nested UserInfo is decoded as part of the
     * same call.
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
          return new Result();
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
          // visitMessage receives no presence flags for userInfo_; its presence bit comes only
          // from the OR below when merging.
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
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
              // Tags 8, 16 and 26 match fields 1 to 3 as in the other Result messages; 34 = (4 <<
              // 3) | 2 is field 4, length-delimited.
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
                  apiVersion_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  responseCode_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  // When field 4 occurs more than once, the earlier UserInfo becomes a builder and
                  // the newly read one is merged into it. Later occurrences therefore override
                  // only the fields they carry. For example, {zuid, emailAddress} followed by
                  // {displayName} yields all three.
                  UserInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }
                  // The bit is set after readMessage returns, so a failed nested read leaves field
                  // 4 unmarked.
                  bitField0_ |= 0x00000008;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed Result, including any nested UserInfo already read, travels with
            // the exception as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through after the parse loop ends normally.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field and the second check under the lock make sure only one parser
          // instance is published.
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
      // The frozen default is shared by every absent-field lookup, including getUserInfo, so it
      // must never be modified.
      DEFAULT_INSTANCE = new Result();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Result> PARSER;

    public static com.google.protobuf.Parser<Result> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Account record embedded as field 4 of Result: three strings at fields 1 to 3 and a bool at
   * field 4, each with its own presence bit in this class's bitField0_.
   */
  public static final class UserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserInfo, UserInfo.Builder> {
    /**
     * Strings default to empty so their getters never return null; isProfessionalUser_ defaults to
     * false.
     */
    private UserInfo() {
      zuid_ = "";
      emailAddress_ = "";
      displayName_ = "";
    }
    private int bitField0_;
    public static final int ZUID_FIELD_NUMBER = 1;
    private String zuid_;
    /**
     * <code>optional string zuid = 1;</code>
     */
    public boolean hasZuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getZuid() {
      return zuid_;
    }
    /**
     * Reached only through Builder. A null value throws NullPointerException before the presence
     * bit is touched, so a rejected call leaves the message unchanged.
     */
    private void setZuid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      zuid_ = value;
    }
    public static final int EMAILADDRESS_FIELD_NUMBER = 2;
    private String emailAddress_;
    /**
     * <code>optional string emailAddress = 2;</code>
     */
    public boolean hasEmailAddress() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getEmailAddress() {
      return emailAddress_;
    }
    private void setEmailAddress(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      emailAddress_ = value;
    }
    public static final int DISPLAYNAME_FIELD_NUMBER = 3;
    private String displayName_;
    /**
     * <code>optional string displayName = 3;</code>
     */
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDisplayName() {
      return displayName_;
    }
    private void setDisplayName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      displayName_ = value;
    }
    public static final int ISPROFESSIONALUSER_FIELD_NUMBER = 4;
    private boolean isProfessionalUser_;
    /**
     * <code>optional bool isProfessionalUser = 4;</code>
     */
    public boolean hasIsProfessionalUser() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsProfessionalUser() {
      return isProfessionalUser_;
    }
    /**
     * Setting false still marks the field present, so it is then written as field 4 with value 0
     * rather than omitted.
     */
    private void setIsProfessionalUser(boolean value) {
      bitField0_ |= 0x00000008;
      isProfessionalUser_ = value;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, zuid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, emailAddress_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, displayName_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // For example, true is written as tag 32 followed by 1, the bytes 0x20 0x01.
        output.writeBool(4, isProfessionalUser_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, zuid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, emailAddress_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, displayName_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isProfessionalUser_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Starts from the empty default. The overload merges the prototype's present fields onto it,
     * so absent fields stay unset rather than copied as defaults.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserInfo, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * Each setter calls copyOnWrite first, so the write lands in a private copy rather than in
       * DEFAULT_INSTANCE or a message already built. Each returns this so calls can be chained.
       */
      public Builder setZuid(String value) {
        copyOnWrite();
        instance.setZuid(value);
        return this;
      }
      public Builder setEmailAddress(String value) {
        copyOnWrite();
        instance.setEmailAddress(value);
        return this;
      }
      public Builder setDisplayName(String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      public Builder setIsProfessionalUser(boolean value) {
        copyOnWrite();
        instance.setIsProfessionalUser(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserInfo();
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
          UserInfo other = (UserInfo) arg1;
          // Each string and the bool pass both presence flags, so the visitor can decide per field
          // which side's value to keep.
          zuid_ = visitor.visitString(
              hasZuid(), zuid_,
              other.hasZuid(), other.zuid_);
          emailAddress_ = visitor.visitString(
              hasEmailAddress(), emailAddress_,
              other.hasEmailAddress(), other.emailAddress_);
          displayName_ = visitor.visitString(
              hasDisplayName(), displayName_,
              other.hasDisplayName(), other.displayName_);
          isProfessionalUser_ = visitor.visitBoolean(
              hasIsProfessionalUser(), isProfessionalUser_,
              other.hasIsProfessionalUser(), other.isProfessionalUser_);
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
              // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited strings),
              // and 32 is field 4 as a varint. Tag 26 therefore means displayName here but
              // responseMessage in Result; tag meaning is per message.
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
                  // The string is read before the presence bit is set, so a read failure leaves
                  // zuid unmarked; fields 2 and 3 follow the same order.
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  zuid_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  emailAddress_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  displayName_ = s;
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  isProfessionalUser_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // A bad nested UserInfo surfaces here with the partly filled UserInfo attached as the
            // unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Locks on UserInfo.class, separate from Result's lock, so the two parsers are created
          // independently.
          if (PARSER == null) {    synchronized (UserInfo.class) {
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

    private static final UserInfo DEFAULT_INSTANCE;
    static {
      // This frozen instance is the value getUserInfo returns when field 4 is absent, and it is
      // the base every newBuilder call copies from.
      DEFAULT_INSTANCE = new UserInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

    public static com.google.protobuf.Parser<UserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
