/*
 * Two protocol-buffer lite messages make up this reply: SurveyList carries the common status
 * fields plus a repeated list of Survey entries, and each Survey carries two optional strings.
 * Each class keeps presence bits in its own bitField0_. Parsing a SurveyList runs its
 * MERGE_FROM_STREAM loop, which hands each field-4 payload to Survey.parser(), so Survey decoding
 * runs nested inside the outer loop. Writing mirrors this: writeTo emits each Survey as a
 * length-delimited field 4. Every class freezes one DEFAULT_INSTANCE at load and builds its PARSER
 * lazily from it.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of the survey call: the surveys the user may take, each with its type and URL.
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other fields are numbered in the order the
 * callers read them.
 */
public final class SurveyResults {
  private SurveyResults() {}
  public static final class SurveyList extends
      com.google.protobuf.GeneratedMessageLite<
          SurveyList, SurveyList.Builder> {
    /**
     * emptyProtobufList gives an empty list that cannot be modified. The merge loop replaces it
     * with a mutable copy before the first add.
     */
    private SurveyList() {
      responseMessage_ = "";
      surveyList_ = emptyProtobufList();
    }
    /**
     * Presence bits: 0x01 is apiVersion, 0x02 is responseCode and 0x04 is responseMessage. The
     * repeated surveyList has no bit; an empty list stands for "none sent".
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
    /**
     * Returns 0 when absent; only hasResponseCode distinguishes that from a sent 0.
     */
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
    public static final int SURVEYLIST_FIELD_NUMBER = 4;
    /**
     * Holds the surveys in the order they arrived on the wire. Duplicates are kept as separate
     * entries.
     */
    private com.google.protobuf.Internal.ProtobufList<Survey> surveyList_;
    /**
     * <code>repeated msg:Survey surveyList = 4;</code>
     */
    public java.util.List<Survey> getSurveyListList() {
      // Returns the backing list itself, not a copy. Once MAKE_IMMUTABLE has run on the message,
      // the list cannot be changed.
      return surveyList_;
    }
    public int getSurveyListCount() {
      return surveyList_.size();
    }
    /**
     * index must lie in 0 to getSurveyListCount()-1; as with any List, other values throw.
     */
    public Survey getSurveyList(int index) {
      return surveyList_.get(index);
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
      // Each survey is written as its own field-4 record, tag byte 34 followed by its length and
      // bytes, in list order. For example, two surveys produce two such records, and an empty list
      // writes nothing.
      for (int i = 0; i < surveyList_.size(); i++) {
        output.writeMessage(4, surveyList_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The size is computed once and kept in memoizedSerializedSize; -1 marks it as not yet
      // computed.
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
      for (int i = 0; i < surveyList_.size(); i++) {
        // computeMessageSize adds the tag, a length varint and the nested Survey's own
        // getSerializedSize. For example, a Survey of 20 bytes costs 1 + 1 + 20 = 22.
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, surveyList_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException. The InputStream overload reads to the
     * end of the stream.
     */
    public static SurveyList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SurveyList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code SurveyList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SurveyList, Builder> {
      /**
       * Reached only via NEW_BUILDER; it starts from DEFAULT_INSTANCE.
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
          return new SurveyList();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized: no field of SurveyList or Survey is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the survey list so that a finished message cannot be changed through
          // getSurveyListList.
          surveyList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SurveyList other = (SurveyList) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // visitList decides how the two lists combine; when merging, the result holds this
          // list's surveys followed by other's. The list has no presence bit, so only the scalar
          // bits are ORed below.
          surveyList_= visitor.visitList(surveyList_, other.surveyList_);
          // Only a merge copies presence bits across. Other visitors, such as the one used for
          // comparison, leave them alone.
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
              // The switch reads tag = field << 3 | wire type; for example, 16 = 2<<3 | 0 is
              // responseCode as a varint. A 0 tag ends input, and the default branch keeps any
              // other tag in unknownFields.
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
                  // The string is read first and the bit set afterwards, so a throwing read leaves
                  // hasResponseMessage false.
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  // The list may still be the shared empty list from the constructor, which cannot
                  // be modified. So the first survey makes a mutable copy, and later surveys are
                  // added to that copy.
                  if (!surveyList_.isModifiable()) {
                    surveyList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(surveyList_);
                  }
                  // Reads the length-delimited payload as a nested Survey through Survey's own
                  // parser. A malformed inner message aborts the whole parse.
                  surveyList_.add(
                      input.readMessage(Survey.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked parse errors are wrapped, because dynamicMethod declares none. The partly
            // filled message travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return, so once its loop ends, control falls through to this
        // case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and the check is repeated under the class lock, so concurrent first
          // calls share one parser.
          if (PARSER == null) {    synchronized (SurveyList.class) {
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

    private static final SurveyList DEFAULT_INSTANCE;
    static {
      // Created and frozen at class load, so the surveyList of the default instance is an
      // immutable empty list.
      DEFAULT_INSTANCE = new SurveyList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SurveyList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SurveyList> PARSER;

    /**
     * Routes through getParserForType to the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<SurveyList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A single survey entry with optional type and url strings, bits 0x01 and 0x02 in bitField0_.
   * Both getters return "" when the field is absent.
   */
  public static final class Survey extends
      com.google.protobuf.GeneratedMessageLite<
          Survey, Survey.Builder> {
    private Survey() {
      type_ = "";
      url_ = "";
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_;
    /**
     * <code>optional string type = 1;</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getType() {
      return type_;
    }
    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>optional string url = 2;</code>
     */
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getUrl() {
      return url_;
    }
    /**
     * Writes type and then url, and only those whose bit is set. A Survey with neither set encodes
     * as zero bytes plus any unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, url_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // Cached after the first call. The outer SurveyList relies on this total when it computes
      // each field-4 length.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, url_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Survey parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Used directly when a single Survey is read on its own. Inside a SurveyList, the nested read
     * goes through parser() instead.
     */
    public static Survey parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code Survey}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Survey, Builder> {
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
          return new Survey();
        }
        case IS_INITIALIZED: {
          // Returns non-null, so the base class treats every Survey as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Both fields are Strings, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Survey other = (Survey) arg1;
          // Each string's new value comes from the visitor, based on both sides' presence bits.
          // The bits themselves are ORed only for a merge.
          type_ = visitor.visitString(
              hasType(), type_,
              other.hasType(), other.type_);
          url_ = visitor.visitString(
              hasUrl(), url_,
              other.hasUrl(), other.url_);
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
                // Tag 10 = 1<<3 | 2 is type as a length-delimited string, and tag 18 = 2<<3 | 2 is
                // url. The value is read before its bit is set, so a failed read leaves the bit
                // clear.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  type_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  url_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partial Survey attached. When this Survey is
            // nested, the failure ends the outer SurveyList parse as well.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The merge case above falls through to here after its loop and returns the default
        // instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the one shared parser under the class lock. The volatile PARSER makes
          // it visible to other threads once built.
          if (PARSER == null) {    synchronized (Survey.class) {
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

    private static final Survey DEFAULT_INSTANCE;
    static {
      // Built and frozen once at class load. SurveyList's merge loop reaches it through
      // Survey.parser().
      DEFAULT_INSTANCE = new Survey();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Survey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Survey> PARSER;

    public static com.google.protobuf.Parser<Survey> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
