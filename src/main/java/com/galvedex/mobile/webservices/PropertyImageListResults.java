/*
 * Decodes the reply that lists images per property: a status triple plus a repeated list of
 * PropertyImageList entries, each of which holds repeated PropertyImageResults.Image records. The
 * scalar fields have presence bits in bitField0_ as in the other replies. The repeated fields have
 * no bit; an absent list is simply empty. Each list starts as the shared empty protobuf list, is
 * swapped for a mutable copy on the first element read from the stream, and is frozen by
 * MAKE_IMMUTABLE. Writing and sizing emit one tagged record per element, in list order.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of GetPropertyImages: the image list of each requested home; HomeInfo.Home carries one such
 * list (field images).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class PropertyImageListResults {
  private PropertyImageListResults() {}
  public static final class ImageListResults extends
      com.google.protobuf.GeneratedMessageLite<
          ImageListResults, ImageListResults.Builder> {
    private ImageListResults() {
      responseMessage_ = "";
      // emptyProtobufList is a shared list that cannot be added to, which is why parsing copies it
      // before the first add.
      homes_ = emptyProtobufList();
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark apiVersion, responseCode and responseMessage; homes has no bit.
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
    public static final int HOMES_FIELD_NUMBER = 4;
    /**
     * The list holds each home's images in the order their records appeared in the stream.
     */
    private com.google.protobuf.Internal.ProtobufList<PropertyImageList> homes_;
    /**
     * <code>repeated msg:PropertyImageList homes = 4;</code>
     */
    public java.util.List<PropertyImageList> getHomesList() {
      // The list object itself is returned, not a copy; after MAKE_IMMUTABLE has run, it cannot be
      // changed through this reference.
      return homes_;
    }
    public int getHomesCount() {
      return homes_.size();
    }
    public PropertyImageList getHomes(int index) {
      // index must lie in 0..getHomesCount()-1; with no homes, every index is out of range.
      return homes_.get(index);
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
      // Each home is written as its own record under tag 4, so three homes produce three records;
      // an empty list writes nothing.
      for (int i = 0; i < homes_.size(); i++) {
        output.writeMessage(4, homes_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size is not cached yet; each later call returns the stored value.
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
      // Worked size: two homes whose bodies are 5 bytes each cost 1 tag byte plus 1 length byte
      // plus 5 bytes, that is 7 each and 14 in all.
      for (int i = 0; i < homes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, homes_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ImageListResults parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ImageListResults parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code ImageListResults}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ImageListResults, Builder> {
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
          return new ImageListResults();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezing the list here makes later attempts to change it fail; the list is the only
          // part of this message that needs freezing.
          homes_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ImageListResults other = (ImageListResults) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // On merge, the other message's homes are appended after this one's, so both sets are
          // kept in order.
          homes_= visitor.visitList(homes_, other.homes_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Only the scalar bits are combined; the homes list carries its own contents and has
            // no bit.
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
                  // The first home read replaces the shared empty list with a mutable copy; adding
                  // to the shared list directly would fail.
                  if (!homes_.isModifiable()) {
                    homes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(homes_);
                  }
                  // Each record with tag 34 (4<<3 | 2) appends one parsed PropertyImageList, so
                  // homes keep the server's order.
                  homes_.add(
                      input.readMessage(PropertyImageList.parser(), extensionRegistry));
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
        // The stream branch falls through to here after its loop and returns the shared default
        // instance; the data stays in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field plus double-checked locking yields a single parser for the class.
          if (PARSER == null) {    synchronized (ImageListResults.class) {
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

    private static final ImageListResults DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ImageListResults();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImageListResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ImageListResults> PARSER;

    public static com.google.protobuf.Parser<ImageListResults> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * One home's image list, written and read the same way as the homes list of ImageListResults,
   * but with a single repeated field of image records.
   */
  public static final class PropertyImageList extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyImageList, PropertyImageList.Builder> {
    private PropertyImageList() {
      // Starts from the shared empty list, so a home with no images returns a count of 0.
      images_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int IMAGES_FIELD_NUMBER = 1;
    /**
     * Elements keep the order in which their tag-10 records were read.
     */
    private com.google.protobuf.Internal.ProtobufList<PropertyImageResults.Image> images_;
    /**
     * <code>repeated msg:PropertyImageResults.Image images = 1;</code>
     */
    public java.util.List<PropertyImageResults.Image> getImagesList() {
      return images_;
    }
    public int getImagesCount() {
      return images_.size();
    }
    public PropertyImageResults.Image getImages(int index) {
      return images_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // One record per image under tag 1; a home without images contributes no bytes of its own.
      for (int i = 0; i < images_.size(); i++) {
        output.writeMessage(1, images_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked size: three images of 20 body bytes each cost 1 tag byte plus 1 length byte plus 20
      // bytes, that is 22 each and 66 in all.
      for (int i = 0; i < images_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, images_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PropertyImageList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropertyImageList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      // The builder is created from the frozen default instance, so it starts with no images.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropertyImageList prototype) {
      // Copies the prototype's images into a fresh builder, leaving the prototype itself
      // unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PropertyImageList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyImageList, Builder> {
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
          return new PropertyImageList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the image list so the built message cannot be changed afterwards.
          images_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropertyImageList other = (PropertyImageList) arg1;
          // A merge appends the other message's images after this one's.
          images_= visitor.visitList(images_, other.images_);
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
                // 10 = 1<<3 | 2, a length-delimited field 1, which holds one image per record.
                case 10: {
                  // A mutable copy is made before the first add, because the starting list is the
                  // shared one that cannot be added to.
                  if (!images_.isModifiable()) {
                    images_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                  }
                  images_.add(
                      input.readMessage(PropertyImageResults.Image.parser(), extensionRegistry));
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
          // Double-checked locking on the volatile PARSER creates a single parser for
          // PropertyImageList.
          if (PARSER == null) {    synchronized (PropertyImageList.class) {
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

    private static final PropertyImageList DEFAULT_INSTANCE;
    static {
      // The frozen default instance is shared by getDefaultInstance, by newBuilder and by the
      // parser.
      DEFAULT_INSTANCE = new PropertyImageList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropertyImageList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyImageList> PARSER;

    public static com.google.protobuf.Parser<PropertyImageList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
