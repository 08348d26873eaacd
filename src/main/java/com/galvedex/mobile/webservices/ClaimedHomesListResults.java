/*
 * Models the reply listing a user's claimed homes as two protobuf-lite messages.
 * ClaimedHomesResultsList carries optional apiVersion and responseCode integers, an optional
 * responseMessage string and a repeated list of ClaimedHome entries. Each ClaimedHome carries
 * optional zpid, claimType and claimSubType strings. Neither Builder declares setters, so
 * instances get their values only from parsing or merging in dynamicMethod. Parsing maps wire tags
 * to fields and reads nested entries with ClaimedHome.parser(). writeTo and getSerializedSize walk
 * the fields in field-number order, emit an optional field only when its presence bit is set, and
 * end with the unknown fields kept from parsing.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of the ClaimedHomes call (list, add, del): the homes the user has claimed, each with its
 * claim type and subtype as their server strings (ClaimedHomeData's value()).
 * Field numbers 1-3 follow the other Result messages of this package (apiVersion, responseCode,
 * responseMessage); the other fields are numbered in
 * the order the parser reads them.
 */
public final class ClaimedHomesListResults {
  private ClaimedHomesListResults() {}
  public static final class ClaimedHomesResultsList extends
      com.google.protobuf.GeneratedMessageLite<
          ClaimedHomesResultsList, ClaimedHomesResultsList.Builder> {
    /**
     * apiVersion and responseCode default to 0 and responseMessage to an empty string, so the
     * getters return these when a field is unset. Only the has methods tell unset apart from an
     * explicit 0 or empty string.
     */
    private ClaimedHomesResultsList() {
      responseMessage_ = "";
      claimedHomes_ = emptyProtobufList();
    }
    /**
     * Presence bits: 0x1 is apiVersion, 0x2 is responseCode and 0x4 is responseMessage. The
     * repeated claimedHomes has no bit.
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
    public static final int CLAIMEDHOMES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<ClaimedHome> claimedHomes_;
    /**
     * <code>repeated msg:ClaimedHome claimedHomes = 4;</code>
     */
    public java.util.List<ClaimedHome> getClaimedHomesList() {
      // Returns the backing list; after MAKE_IMMUTABLE the list refuses changes.
      return claimedHomes_;
    }
    public int getClaimedHomesCount() {
      return claimedHomes_.size();
    }
    public ClaimedHome getClaimedHomes(int index) {
      return claimedHomes_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in number order: apiVersion and responseCode as varints under fields 1 and
      // 2, and responseMessage under field 3, each only when its bit is set. Every home then
      // follows under field 4, in list order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, responseMessage_);
      }
      for (int i = 0; i < claimedHomes_.size(); i++) {
        output.writeMessage(4, claimedHomes_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: responseCode 200 takes 3 bytes, one tag byte plus a two-byte varint because 200
        // exceeds 127. A negative int32 takes 10 varint bytes plus the tag.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, responseCode_);
      }
      // Example: responseMessage "OK" takes 4 bytes: the tag, the length and two characters.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, responseMessage_);
      }
      for (int i = 0; i < claimedHomes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, claimedHomes_.get(i));
      }
      size += unknownFields.getSerializedSize();
      // Stored so that later calls return at once; a cached -1 marks the size as not yet computed.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException from the library.
     */
    public static ClaimedHomesResultsList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClaimedHomesResultsList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code ClaimedHomesResultsList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ClaimedHomesResultsList, Builder> {
      /**
       * Only a constructor is declared. Values reach this builder's instance through mergeFrom or
       * parsing, and the message getters are not mirrored here.
       */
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
          return new ClaimedHomesResultsList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the home list; the three scalar fields need no freezing.
          claimedHomes_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ClaimedHomesResultsList other = (ClaimedHomesResultsList) arg1;
          // visitInt and visitString get both presence flags, so the visitor can tell which side
          // holds a value. With the merge visitor, a field set in other replaces this one.
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // With the merge visitor, the homes of other are appended after this message's homes.
          claimedHomes_= visitor.visitList(claimedHomes_, other.claimedHomes_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Bits are ORed only when merging. For example, this with 0x1 and other with 0x6 ends
            // with 0x7.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Stops at tag 0, which marks the end of input, or when parseUnknownField returns false
          // for an end-group tag.
          boolean done = false;
          try {
            while (!done) {
              // Tags are the field number shifted left by 3, plus the wire type. Tags 8 and 16 are
              // varint fields 1 and 2, and tags 26 and 34 are length-delimited fields 3 and 4.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags this message does not know are stored in unknownFields rather than
                  // dropped.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // The presence bit is recorded along with the varint value. If tag 8 repeats,
                  // the last value stays.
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
                  // The list may be the frozen default one, so a writable copy replaces it before
                  // the first append.
                  if (!claimedHomes_.isModifiable()) {
                    claimedHomes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(claimedHomes_);
                  }
                  // Each home is parsed by ClaimedHome.parser() and appended in wire order.
                  claimedHomes_.add(
                      input.readMessage(ClaimedHome.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures leave as a RuntimeException that carries this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here, which returns the default instance while the
        // parsed data stays in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class creates one parser, and the volatile field
          // publishes it to other threads.
          if (PARSER == null) {    synchronized (ClaimedHomesResultsList.class) {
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

    private static final ClaimedHomesResultsList DEFAULT_INSTANCE;
    static {
      // Frozen at class load; builders and the parser start from it.
      DEFAULT_INSTANCE = new ClaimedHomesResultsList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ClaimedHomesResultsList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClaimedHomesResultsList> PARSER;

    public static com.google.protobuf.Parser<ClaimedHomesResultsList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * One claimed home. zpid, claimType and claimSubType are optional strings that default to empty.
   */
  public static final class ClaimedHome extends
      com.google.protobuf.GeneratedMessageLite<
          ClaimedHome, ClaimedHome.Builder> {
    private ClaimedHome() {
      zpid_ = "";
      claimType_ = "";
      claimSubType_ = "";
    }
    /**
     * Presence bits: 0x1 is zpid, 0x2 is claimType and 0x4 is claimSubType.
     */
    private int bitField0_;
    public static final int ZPID_FIELD_NUMBER = 1;
    private String zpid_;
    /**
     * <code>optional string zpid = 1;</code>
     */
    public boolean hasZpid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getZpid() {
      return zpid_;
    }
    public static final int CLAIMTYPE_FIELD_NUMBER = 2;
    private String claimType_;
    /**
     * <code>optional string claimType = 2;</code>
     */
    public boolean hasClaimType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getClaimType() {
      return claimType_;
    }
    public static final int CLAIMSUBTYPE_FIELD_NUMBER = 3;
    private String claimSubType_;
    /**
     * <code>optional string claimSubType = 3;</code>
     */
    public boolean hasClaimSubType() {
      // claimSubType's bit is independent of claimType's, so a subtype may be present without a
      // type.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getClaimSubType() {
      return claimSubType_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each string is written only when its bit is set. An unset field costs no bytes, while a
      // field set to an empty string still costs two: the tag and a zero length.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, zpid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, claimType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, claimSubType_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, zpid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, claimType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, claimSubType_);
      }
      // Unknown fields kept from parsing count toward the size, just as writeTo writes them.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ClaimedHome parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClaimedHome parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code ClaimedHome}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ClaimedHome, Builder> {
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
          return new ClaimedHome();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only String fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ClaimedHome other = (ClaimedHome) arg1;
          zpid_ = visitor.visitString(
              hasZpid(), zpid_,
              other.hasZpid(), other.zpid_);
          claimType_ = visitor.visitString(
              hasClaimType(), claimType_,
              other.hasClaimType(), other.claimType_);
          claimSubType_ = visitor.visitString(
              hasClaimSubType(), claimSubType_,
              other.hasClaimSubType(), other.claimSubType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Merging ORs the bits, so a home with only zpid, merged with one that has claimType,
            // ends up having both.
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
              // Tags 10, 18 and 26 are fields 1, 2 and 3, each with the length-delimited wire type
              // 2.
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
                  // A repeated tag 10 overwrites zpid, so the last occurrence wins.
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  zpid_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  claimType_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  claimSubType_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // message.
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
          if (PARSER == null) {    synchronized (ClaimedHome.class) {
              if (PARSER == null) {
                // Built on the first request, then shared by every later caller of parser().
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ClaimedHome DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ClaimedHome();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ClaimedHome getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClaimedHome> PARSER;

    /**
     * Resolves through getParserForType into the GET_PARSER case above.
     */
    public static com.google.protobuf.Parser<ClaimedHome> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
