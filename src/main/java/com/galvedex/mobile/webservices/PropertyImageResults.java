/*
 * Defines two protobuf-lite messages. PropertyImageResult is a reply that carries an API version,
 * a response code, a response message and a repeated list of Image entries. Image holds five
 * optional fields that describe one picture. Both messages are parsed through parseFrom or
 * parser(), which pass the shared frozen DEFAULT_INSTANCE to GeneratedMessageLite. The library
 * then calls dynamicMethod to make a fresh instance, fill it in the MERGE_FROM_STREAM tag loop and
 * freeze it. Each message keeps in bitField0_ which optional fields it has seen, and writeTo and
 * getSerializedSize emit only those fields, so an unset field and a field set to its default
 * differ on the wire.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of the property-image upload and delete calls, and the image message that the image lists
 * and the video details use.
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class PropertyImageResults {
  /**
   * Private, and the class has no other members of its own, so it serves only as a namespace for
   * the nested message types.
   */
  private PropertyImageResults() {}
  /**
   * Read-only reply: its fields have only getters and its Builder declares no setters, so in the
   * shown code values reach an instance only through parsing or a VISIT merge.
   */
  public static final class PropertyImageResult extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyImageResult, PropertyImageResult.Builder> {
    /**
     * String and list fields start as an empty string and an empty list rather than null, so a
     * getter for a field absent from the input returns an empty value.
     */
    private PropertyImageResult() {
      responseMessage_ = "";
      images_ = emptyProtobufList();
    }
    /**
     * Presence bits are 0x1 for apiVersion, 0x2 for responseCode and 0x4 for responseMessage. The
     * repeated images field has no bit; it counts as present when its list is non-empty.
     */
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      // True only when field 1 was read or merged in, even if its value is 0. getApiVersion alone
      // cannot tell a 0 from an absent field.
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
    public static final int IMAGES_FIELD_NUMBER = 4;
    /**
     * Starts as the shared empty list, and MAKE_IMMUTABLE freezes it.
     */
    private com.google.protobuf.Internal.ProtobufList<Image> images_;
    /**
     * <code>repeated msg:Image images = 4;</code>
     */
    public java.util.List<Image> getImagesList() {
      // Returns the backing list itself, not a copy. Once the message has been made immutable, any
      // attempt to change the list throws.
      return images_;
    }
    public int getImagesCount() {
      return images_.size();
    }
    public Image getImages(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getImagesCount() - 1.
      return images_.get(index);
    }
    /**
     * Writes fields in ascending field-number order. Each optional field is written only when its
     * presence bit is set, and each image becomes its own length-delimited field 4 record. Unknown
     * fields kept from parsing are written last, so they survive a round trip.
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
      for (int i = 0; i < images_.size(); i++) {
        output.writeMessage(4, images_.get(i));
      }
      unknownFields.writeTo(output);
    }
    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The sum
     * mirrors writeTo field by field, so a field added to one method must also be added to the
     * other, or the length written for an enclosing message will not match its bytes.
     */
    public int getSerializedSize() {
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
      // Each entry costs its tag, its length prefix and the image's own serialized size.
      for (int i = 0; i < images_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, images_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The library builds the result from DEFAULT_INSTANCE and throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static PropertyImageResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropertyImageResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code PropertyImageResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyImageResult, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The single hook through which GeneratedMessageLite asks for per-type behaviour. Each case
     * answers one MethodToInvoke, and any value not handled ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PropertyImageResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only the image list needs freezing; the int and String fields are already fixed values.
        case MAKE_IMMUTABLE: {
          images_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines this message with other field by field through the visitor. In a merge, a field
        // set in other replaces this message's value, and visitList appends other's images after
        // this message's own.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropertyImageResult other = (PropertyImageResult) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          images_= visitor.visitList(images_, other.images_);
          // Presence bits are combined only for a merge. Other visitors, such as the one that
          // compares two messages, must leave this message's bits unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the input ends. A tag is the field number shifted left by three, plus
        // the wire type. Here 8 is field 1 as a varint, 16 is field 2 as a varint, 26 is field 3
        // length-delimited and 34 is field 4 length-delimited.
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
                // readTag returns 0 at the end of the input, which ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // A field this message does not know is stored in unknownFields so that writeTo
                  // can emit it again. A false return, as for an end-group tag, stops parsing.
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
                // The string is read before the presence bit is set, so a failed read leaves the
                // bit clear.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  // The list starts as the unmodifiable shared empty list, so the first image
                  // copies it into a mutable one and later images in the same parse reuse that
                  // copy. Repeated field 4 records accumulate in input order.
                  if (!images_.isModifiable()) {
                    images_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                  }
                  images_.add(
                      input.readMessage(Image.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped in an
            // unchecked one with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by falling through once MERGE_FROM_STREAM finishes its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates the parser once, even when
          // several threads ask for it at the same time.
          if (PARSER == null) {    synchronized (PropertyImageResult.class) {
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

    private static final PropertyImageResult DEFAULT_INSTANCE;
    static {
      // Built once and then frozen. parseFrom, parser() and every Builder start from this
      // instance, so it must never change.
      DEFAULT_INSTANCE = new PropertyImageResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropertyImageResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyImageResult> PARSER;

    public static com.google.protobuf.Parser<PropertyImageResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * One image entry with five optional fields, each with its own presence bit. Unlike the reply,
   * it has setters reached through its Builder, so callers can construct entries as well as parse
   * them.
   */
  public static final class Image extends
      com.google.protobuf.GeneratedMessageLite<
          Image, Image.Builder> {
    private Image() {
      imageId_ = "";
      url_ = "";
      highResUrl_ = "";
      subject_ = "";
    }
    /**
     * Presence bits are 0x1 for imageId, 0x2 for url, 0x4 for highResUrl, 0x8 for isPrivate and
     * 0x10 for subject.
     */
    private int bitField0_;
    public static final int IMAGEID_FIELD_NUMBER = 1;
    private String imageId_;
    /**
     * <code>optional string imageId = 1;</code>
     */
    public boolean hasImageId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getImageId() {
      return imageId_;
    }
    /**
     * Rejects null with NullPointerException. An empty string is accepted and still sets the bit,
     * so setImageId("") makes hasImageId true and makes writeTo emit field 1 with zero length.
     */
    private void setImageId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      imageId_ = value;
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
    private void setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      url_ = value;
    }
    public static final int HIGHRESURL_FIELD_NUMBER = 3;
    private String highResUrl_;
    /**
     * <code>optional string highResUrl = 3;</code>
     */
    public boolean hasHighResUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getHighResUrl() {
      return highResUrl_;
    }
    private void setHighResUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      highResUrl_ = value;
    }
    public static final int ISPRIVATE_FIELD_NUMBER = 4;
    private boolean isPrivate_;
    /**
     * <code>optional bool isPrivate = 4;</code>
     */
    public boolean hasIsPrivate() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsPrivate() {
      return isPrivate_;
    }
    /**
     * A primitive needs no null check. Setting false still marks the field present, so it is
     * written even though false is the default.
     */
    private void setIsPrivate(boolean value) {
      bitField0_ |= 0x00000008;
      isPrivate_ = value;
    }
    public static final int SUBJECT_FIELD_NUMBER = 5;
    private String subject_;
    /**
     * <code>optional string subject = 5;</code>
     */
    public boolean hasSubject() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getSubject() {
      return subject_;
    }
    private void setSubject(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      subject_ = value;
    }
    /**
     * Same scheme as the reply's writeTo: present fields in order 1 to 5, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, imageId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, url_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, highResUrl_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isPrivate_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, subject_);
      }
      unknownFields.writeTo(output);
    }
    /**
     * Cached the same way as the reply's size, and it must stay in step with writeTo.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, imageId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, url_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, highResUrl_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A bool costs two bytes: one tag byte for field 4 and one value byte.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isPrivate_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, subject_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Image parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Returns a builder over the default instance. The first setter call copies that instance
     * before changing anything, so the default itself is never modified.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default and merges prototype in, so exactly the fields set in prototype are
     * set in the builder.
     */
    public static Builder newBuilder(Image prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Image}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Image, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * copyOnWrite must run before instance is touched, so that an instance already handed out by
       * build() is not changed by later setter calls.
       */
      public Builder setImageId(String value) {
        copyOnWrite();
        instance.setImageId(value);
        return this;
      }
      public Builder setUrl(String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      public Builder setHighResUrl(String value) {
        copyOnWrite();
        instance.setHighResUrl(value);
        return this;
      }
      public Builder setIsPrivate(boolean value) {
        copyOnWrite();
        instance.setIsPrivate(value);
        return this;
      }
      public Builder setSubject(String value) {
        copyOnWrite();
        instance.setSubject(value);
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
          return new Image();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Image holds no lists, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Same merge rule as the reply: each field set in other overwrites this one, and presence
        // bits are combined only by the merge visitor.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Image other = (Image) arg1;
          imageId_ = visitor.visitString(
              hasImageId(), imageId_,
              other.hasImageId(), other.imageId_);
          url_ = visitor.visitString(
              hasUrl(), url_,
              other.hasUrl(), other.url_);
          highResUrl_ = visitor.visitString(
              hasHighResUrl(), highResUrl_,
              other.hasHighResUrl(), other.highResUrl_);
          isPrivate_ = visitor.visitBoolean(
              hasIsPrivate(), isPrivate_,
              other.hasIsPrivate(), other.isPrivate_);
          subject_ = visitor.visitString(
              hasSubject(), subject_,
              other.hasSubject(), other.subject_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Tags 10, 18, 26 and 42 are fields 1, 2, 3 and 5 as length-delimited strings. Tag 32 is
        // field 4 as a varint bool: 4 shifted left by three, plus wire type 0.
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
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  imageId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  url_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  highResUrl_ = s;
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  isPrivate_ = input.readBool();
                  break;
                }
                // As for the other strings, the bit is set only after readString returns.
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  subject_ = s;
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
          // The parser is created once, with the same locking as in PropertyImageResult.
          if (PARSER == null) {    synchronized (Image.class) {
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

    private static final Image DEFAULT_INSTANCE;
    static {
      // Frozen at class load; newBuilder, parseFrom and parser() all depend on it staying empty.
      DEFAULT_INSTANCE = new Image();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Image getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Image> PARSER;

    public static com.google.protobuf.Parser<Image> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
