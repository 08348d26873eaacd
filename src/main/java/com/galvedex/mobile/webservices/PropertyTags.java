/*
 * Holds three protobuf-lite message types for one reply: Result carries a status triple plus two
 * repeated nested records, Tag and TaggedProperty. Bytes reach a type through parseFrom, which
 * hands the default instance to the library. The library asks dynamicMethod for a fresh mutable
 * instance, runs the MERGE_FROM_STREAM loop to fill it, and then freezes it through
 * MAKE_IMMUTABLE. Result's loop hands each nested record to Tag.parser() or
 * TaggedProperty.parser(), so nested parsing follows the same pattern. In each type an int bit
 * mask records which optional fields were read, and writeTo and getSerializedSize encode only
 * those fields.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of the PropertyTags call (every act): the user's tags and, per tagged home, the ids of the
 * tags on it.
 * Field numbers 1-3 follow the other Result messages of this package (apiVersion, responseCode,
 * responseMessage); the other fields are numbered in the order the
 * parser reads them; a tag's fields are named as in the JSON TagsJson.
 */
public final class PropertyTags {
  /**
   * The private constructor keeps this holder of nested types from being instantiated.
   */
  private PropertyTags() {}
  /**
   * Instances come from parseFrom or parser(); fields are only assigned inside dynamicMethod.
   */
  public static final class Result extends
      com.google.protobuf.GeneratedMessageLite<
          Result, Result.Builder> {
    /**
     * Strings start as "" and lists as the shared empty list, so getters never return null even
     * when the wire omitted a field.
     */
    private Result() {
      responseMessage_ = "";
      tags_ = emptyProtobufList();
      taggedProperties_ = emptyProtobufList();
    }
    /**
     * Presence mask: 0x1 is apiVersion, 0x2 is responseCode and 0x4 is responseMessage. A bit is
     * set whenever the field is read, even with a default value. So apiVersion sent as 0 gives
     * hasApiVersion true, an absent one gives false, and getApiVersion returns 0 either way.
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
    public static final int TAGS_FIELD_NUMBER = 4;
    /**
     * Starts as the shared immutable empty list and is swapped for a mutable copy when the first
     * tag is read; after MAKE_IMMUTABLE the list returned by getTagsList rejects changes.
     */
    private com.google.protobuf.Internal.ProtobufList<Tag> tags_;
    /**
     * <code>repeated msg:Tag tags = 4;</code>
     */
    public java.util.List<Tag> getTagsList() {
      return tags_;
    }
    public int getTagsCount() {
      return tags_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getTagsCount() - 1.
     */
    public Tag getTags(int index) {
      return tags_.get(index);
    }
    public static final int TAGGEDPROPERTIES_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<TaggedProperty> taggedProperties_;
    /**
     * <code>repeated msg:TaggedProperty taggedProperties = 5;</code>
     */
    public java.util.List<TaggedProperty> getTaggedPropertiesList() {
      return taggedProperties_;
    }
    public int getTaggedPropertiesCount() {
      return taggedProperties_.size();
    }
    public TaggedProperty getTaggedProperties(int index) {
      return taggedProperties_.get(index);
    }
    /**
     * Writes the set optional fields in number order 1 to 3. Then each tag and each tagged
     * property goes out as its own length-delimited record under fields 4 and 5, in list order.
     * Last come any unknown fields captured during parsing, so fields this class lacks are kept
     * when the message is re-encoded.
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
      // An empty list writes nothing, which matches a reply that had no field-4 records.
      for (int i = 0; i < tags_.size(); i++) {
        output.writeMessage(4, tags_.get(i));
      }
      for (int i = 0; i < taggedProperties_.size(); i++) {
        output.writeMessage(5, taggedProperties_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // -1 marks a size not yet computed. The cached value stays valid because a parsed instance
      // is frozen by MAKE_IMMUTABLE and does not change afterwards.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each int32 costs one tag byte plus its varint: apiVersion 3 adds 2 bytes, while a negative
      // value such as responseCode -1 is sign-extended to a 10-byte varint and adds 11.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, responseCode_);
      }
      // A string adds a tag byte, a length varint and its UTF-8 bytes, so responseMessage "OK"
      // adds 1 + 1 + 2 = 4.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, responseMessage_);
      }
      // Each nested message adds a tag, a length prefix and its own getSerializedSize, which fills
      // that nested message's cache as a side effect.
      for (int i = 0; i < tags_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, tags_.get(i));
      }
      for (int i = 0; i < taggedProperties_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, taggedProperties_.get(i));
      }
      // Unknown fields kept from parsing are counted too, matching what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a whole byte array as one Result; malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static Result parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Reads until the stream ends and treats everything read as one Result.
     */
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
       * The inherited constructor asks dynamicMethod for NEW_MUTABLE_INSTANCE, so the builder
       * edits a fresh Result, not the shared default.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The protobuf-lite base class calls this single dispatch point for every reflective
     * operation. The method argument picks the operation, and arg0 and arg1 carry inputs that
     * differ per case: a visitor and the other message for VISIT, and an input stream and
     * extension registry for MERGE_FROM_STREAM. Any operation not listed throws
     * UnsupportedOperationException.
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
        // No field is required, so the non-null default instance is returned whatever this message
        // holds.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes both lists. Without this, callers could add to them through the getters, and the
        // cached serialized size would go stale.
        case MAKE_IMMUTABLE: {
          tags_.makeImmutable();
          taggedProperties_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves merges and comparisons alike. For each scalar the visitor decides from both
        // presence flags which value survives, and visitList combines lists, appending the other
        // message's elements on a merge. Example merge: this has responseCode 200 and other has
        // 404, so the result holds 404; if other lacks responseCode, 200 stays.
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
          tags_= visitor.visitList(tags_, other.tags_);
          taggedProperties_= visitor.visitList(taggedProperties_, other.taggedProperties_);
          // Presence bits are OR-ed only for a merge; the other visitors compare or hash and must
          // leave this mask unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag until tag 0 at end of input, or until parseUnknownField refuses an
        // end-group tag. A tag is the field number shifted left by 3 plus the wire type: 8 and 16
        // are fields 1 and 2 as varints, and 26, 34 and 42 are fields 3, 4 and 5 as
        // length-delimited. A scalar that repeats on the wire is overwritten, so the last
        // apiVersion wins.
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
                // The default label comes first, but it only matches tags no other case lists.
                // Such a field is kept in unknownFields so writeTo can pass it on.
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
                  // The string is read before the bit is set, so a read that throws leaves
                  // hasResponseMessage false.
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  // The list may still be the shared frozen empty list, and adding to it would
                  // throw. The copy happens once, on the first element, and later elements go into
                  // the same copy.
                  if (!tags_.isModifiable()) {
                    tags_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tags_);
                  }
                  // Each occurrence of field 4 adds one Tag, parsed by Tag's own parser with the
                  // same extension registry. Wire order is kept and duplicates are not merged.
                  tags_.add(
                      input.readMessage(Tag.parser(), extensionRegistry));
                  break;
                }
                case 42: {
                  if (!taggedProperties_.isModifiable()) {
                    taggedProperties_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(taggedProperties_);
                  }
                  taggedProperties_.add(
                      input.readMessage(TaggedProperty.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error leaves wrapped in a
            // RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become the same wrapped protobuf exception type, so callers see
            // one failure shape.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A finished MERGE_FROM_STREAM falls through to this case, which is why fallthrough
        // warnings are suppressed. It returns the default instance, while the parsed data stays in
        // the object dynamicMethod was invoked on.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates one parser per class, lazily.
          // The volatile read keeps other threads from seeing a half-built parser.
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
      // Built in the static initializer and frozen at once, it is the empty message and the
      // template for new builders and for the parser.
      DEFAULT_INSTANCE = new Result();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Result getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Result> PARSER;

    /**
     * Goes through getParserForType, which ends in the GET_PARSER case above.
     */
    public static com.google.protobuf.Parser<Result> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A user's tag as four optional fields; it holds no lists, so freezing it needs no work.
   */
  public static final class Tag extends
      com.google.protobuf.GeneratedMessageLite<
          Tag, Tag.Builder> {
    /**
     * The three strings start as "", so getters return "" for absent text; only the has methods
     * tell an absent field from an empty one.
     */
    private Tag() {
      displayText_ = "";
      ownerZuid_ = "";
      propertyTagId_ = "";
    }
    /**
     * Bits: 0x1 is displayText, 0x2 isStandard, 0x4 ownerZuid and 0x8 propertyTagId. A false
     * isStandard read from the wire still sets 0x2, so hasIsStandard separates an explicit false
     * from an absent flag.
     */
    private int bitField0_;
    public static final int DISPLAYTEXT_FIELD_NUMBER = 1;
    private String displayText_;
    /**
     * <code>optional string displayText = 1;</code>
     */
    public boolean hasDisplayText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getDisplayText() {
      return displayText_;
    }
    public static final int ISSTANDARD_FIELD_NUMBER = 2;
    private boolean isStandard_;
    /**
     * <code>optional bool isStandard = 2;</code>
     */
    public boolean hasIsStandard() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getIsStandard() {
      return isStandard_;
    }
    public static final int OWNERZUID_FIELD_NUMBER = 3;
    private String ownerZuid_;
    /**
     * <code>optional string ownerZuid = 3;</code>
     */
    public boolean hasOwnerZuid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getOwnerZuid() {
      return ownerZuid_;
    }
    public static final int PROPERTYTAGID_FIELD_NUMBER = 4;
    private String propertyTagId_;
    /**
     * <code>optional string propertyTagId = 4;</code>
     */
    public boolean hasPropertyTagId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getPropertyTagId() {
      return propertyTagId_;
    }
    /**
     * Only fields whose bit is set go out, in number order. An explicitly empty string is still
     * written as a tag plus a zero length, 2 bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, displayText_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, isStandard_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, ownerZuid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, propertyTagId_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, displayText_);
      }
      // For this field a bool always costs 2 bytes: one tag byte and one varint byte.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, isStandard_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, ownerZuid_);
      }
      // propertyTagId "t-12" adds 1 + 1 + 4 = 6 bytes; a string of 128 or more UTF-8 bytes needs a
      // 2-byte length.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, propertyTagId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Tag parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tag parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code Tag}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Tag, Builder> {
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
          return new Tag();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There is nothing to freeze, because every field is a String or a boolean, and neither
        // can change in place.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each of the four fields is decided on its own. Merging a Tag that has only ownerZuid
        // into one with displayText keeps displayText and gains ownerZuid.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Tag other = (Tag) arg1;
          displayText_ = visitor.visitString(
              hasDisplayText(), displayText_,
              other.hasDisplayText(), other.displayText_);
          isStandard_ = visitor.visitBoolean(
              hasIsStandard(), isStandard_,
              other.hasIsStandard(), other.isStandard_);
          ownerZuid_ = visitor.visitString(
              hasOwnerZuid(), ownerZuid_,
              other.hasOwnerZuid(), other.ownerZuid_);
          propertyTagId_ = visitor.visitString(
              hasPropertyTagId(), propertyTagId_,
              other.hasPropertyTagId(), other.propertyTagId_);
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
              // Tags 10, 26 and 34 are fields 1, 3 and 4 as length-delimited strings. Tag 16 is
              // field 2 as a varint bool, where readBool maps any non-zero varint to true.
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
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  displayText_ = s;
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  isStandard_ = input.readBool();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  ownerZuid_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  propertyTagId_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          if (PARSER == null) {    synchronized (Tag.class) {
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

    private static final Tag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Tag();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Tag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Tag> PARSER;

    public static com.google.protobuf.Parser<Tag> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Links one home, identified by zpid, to a list of tag ids; zpid is optional and the id list is
   * repeated.
   */
  public static final class TaggedProperty extends
      com.google.protobuf.GeneratedMessageLite<
          TaggedProperty, TaggedProperty.Builder> {
    /**
     * Only the list needs an initial value; zpid_ defaults to 0 with its presence bit clear.
     */
    private TaggedProperty() {
      propertyTagId_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ZPID_FIELD_NUMBER = 1;
    private int zpid_;
    /**
     * <code>optional int32 zpid = 1;</code>
     */
    public boolean hasZpid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getZpid() {
      return zpid_;
    }
    public static final int PROPERTYTAGID_FIELD_NUMBER = 2;
    /**
     * Keeps wire order and duplicates, so an id sent twice appears twice in getPropertyTagIdList.
     */
    private com.google.protobuf.Internal.ProtobufList<String> propertyTagId_;
    /**
     * <code>repeated string propertyTagId = 2;</code>
     */
    public java.util.List<String> getPropertyTagIdList() {
      return propertyTagId_;
    }
    public int getPropertyTagIdCount() {
      return propertyTagId_.size();
    }
    public String getPropertyTagId(int index) {
      return propertyTagId_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, zpid_);
      }
      // Each id is written as its own field-2 record, so three ids give three tag, length and
      // bytes records.
      for (int i = 0; i < propertyTagId_.size(); i++) {
        output.writeString(2, propertyTagId_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, zpid_);
      }
      // Ids "a" and "bc" add (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
      for (int i = 0; i < propertyTagId_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, propertyTagId_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static TaggedProperty parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TaggedProperty parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code TaggedProperty}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TaggedProperty, Builder> {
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
          return new TaggedProperty();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the id list, so getPropertyTagIdList cannot be used to change a parsed
          // message.
          propertyTagId_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          TaggedProperty other = (TaggedProperty) arg1;
          zpid_ = visitor.visitInt(
              hasZpid(), zpid_,
              other.hasZpid(), other.zpid_);
          // On a merge the other message's ids are appended after this one's, even ids already
          // present.
          propertyTagId_= visitor.visitList(propertyTagId_, other.propertyTagId_);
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
                // Tag 8 is field 1 as a varint; a negative zpid arrives as a 10-byte varint and
                // readInt32 keeps its low 32 bits.
                case 8: {
                  bitField0_ |= 0x00000001;
                  zpid_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2, length-delimited. The string is read before the list is
                // copied or changed, so a failed read leaves the list as it was.
                case 18: {
                  String s = input.readString();
                  if (!propertyTagId_.isModifiable()) {
                    propertyTagId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(propertyTagId_);
                  }
                  propertyTagId_.add(s);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          if (PARSER == null) {    synchronized (TaggedProperty.class) {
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

    private static final TaggedProperty DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TaggedProperty();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TaggedProperty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TaggedProperty> PARSER;

    public static com.google.protobuf.Parser<TaggedProperty> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
