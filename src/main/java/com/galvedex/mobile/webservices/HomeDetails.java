/*
 * Models the home-details reply as three protobuf-lite message types: HomeDetailsResult carries
 * status fields, a template JSON string and two nested messages; HomeMediaDetails groups image,
 * video and VR model results typed by other classes; InstantOffer holds one URL string. Each type
 * records its set fields in bitField0_, which writeTo, getSerializedSize, stream parsing and
 * merging read or update. parseFrom and parser() hand DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod to create an instance and fill it through MERGE_FROM_STREAM, descending into
 * nested parsers. The types expose getters only, and their Builders declare no setters.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of the home-details call: the page template, the home's media and its instant offer.
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other fields are numbered in the order the
 * callers read them.
 */
public final class HomeDetails {
  /**
   * The private constructor keeps the outer class from being instantiated elsewhere; it only
   * namespaces the three message types.
   */
  private HomeDetails() {}
  /**
   * Top-level reply holding three status fields, the template JSON string and two nested messages;
   * presence of fields 1 to 6 is tracked by bits 0x01 to 0x20 of bitField0_, in field order.
   */
  public static final class HomeDetailsResult extends
      com.google.protobuf.GeneratedMessageLite<
          HomeDetailsResult, HomeDetailsResult.Builder> {
    /**
     * Strings start as "" so their getters return an empty string, not null, when the field is
     * unset; the int fields start at 0 and the message fields stay null until parsed or merged.
     */
    private HomeDetailsResult() {
      responseMessage_ = "";
      hdpTemplateJsonString_ = "";
    }
    /**
     * Field n owns bit 1 << (n - 1): apiVersion 0x01, responseCode 0x02, responseMessage 0x04,
     * hdpTemplateJsonString 0x08, mediaDetails 0x10, instantOffer 0x20. Parsing and merging set
     * these bits, and writeTo and getSerializedSize skip any field whose bit is clear.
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
     * Returns 0 when the field is unset, so hasApiVersion is the only way to tell an absent
     * version from an explicit 0; the same holds for responseCode.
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
    /**
     * Returns "" for an unset field because of the constructor; hasResponseMessage separates that
     * from an empty string that was actually sent.
     */
    public String getResponseMessage() {
      return responseMessage_;
    }
    public static final int HDPTEMPLATEJSONSTRING_FIELD_NUMBER = 4;
    private String hdpTemplateJsonString_;
    /**
     * <code>optional string hdpTemplateJsonString = 4;</code>
     */
    public boolean hasHdpTemplateJsonString() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getHdpTemplateJsonString() {
      return hdpTemplateJsonString_;
    }
    public static final int MEDIADETAILS_FIELD_NUMBER = 5;
    private HomeMediaDetails mediaDetails_;
    /**
     * <code>optional HomeMediaDetails mediaDetails = 5;</code>
     */
    public boolean hasMediaDetails() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Never returns null: a null field yields the shared immutable default instance, so callers
     * can chain getters safely; use hasMediaDetails to learn whether the reply carried the field.
     */
    public HomeMediaDetails getMediaDetails() {
      return mediaDetails_ == null ? HomeMediaDetails.getDefaultInstance() : mediaDetails_;
    }
    public static final int INSTANTOFFER_FIELD_NUMBER = 6;
    private InstantOffer instantOffer_;
    /**
     * <code>optional InstantOffer instantOffer = 6;</code>
     */
    public boolean hasInstantOffer() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public InstantOffer getInstantOffer() {
      return instantOffer_ == null ? InstantOffer.getDefaultInstance() : instantOffer_;
    }
    /**
     * Writes set fields in ascending field-number order, then the unknown fields kept from parsing
     * so they survive a round trip. Nested messages are written through their getters, which
     * substitute the default instance for null.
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
        output.writeString(4, hdpTemplateJsonString_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getMediaDetails());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getInstantOffer());
      }
      unknownFields.writeTo(output);
    }
    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed, so the cache
     * holds only while the fields stay unchanged after the first call. Each term is tag plus
     * payload: apiVersion 5 costs 1 tag byte plus 1 varint byte, 2 in all, while a negative int32
     * is sign-extended to a 10-byte varint, 11 bytes in all.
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
      // A string costs tag, length varint and UTF-8 bytes: responseMessage "OK" gives 1 + 1 + 2 =
      // 4 bytes.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, responseMessage_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, hdpTemplateJsonString_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // computeMessageSize asks the nested message for its own size, which fills that message's
        // cache as well, and adds the tag and a length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getMediaDetails());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getInstantOffer());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the library with DEFAULT_INSTANCE as the prototype; malformed bytes raise
     * InvalidProtocolBufferException, and an empty array yields a message with no presence bits
     * set.
     */
    public static HomeDetailsResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Reads the stream to its end; I/O errors from the stream propagate as IOException.
     */
    public static HomeDetailsResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code HomeDetailsResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HomeDetailsResult, Builder> {
      /**
       * The constructor is private, so instances come only from the NEW_BUILDER case below; with
       * no setters declared here, a builder's content comes from merging.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * Single entry point through which the library performs construction, merging, parsing and
     * parser lookup. Each case returns, except MERGE_FROM_STREAM, which falls through into
     * GET_DEFAULT_INSTANCE once parsing ends.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HomeDetailsResult();
        }
        // Returns a non-null value without inspecting any field, so every instance is reported as
        // initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing here, so the case does no work and returns null.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies a visitor field by field; scalar fields pass both presence flags, so a merge
        // takes the other message's value only where the other has that field set, and nested
        // messages are combined by visitMessage.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          HomeDetailsResult other = (HomeDetailsResult) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          hdpTemplateJsonString_ = visitor.visitString(
              hasHdpTemplateJsonString(), hdpTemplateJsonString_,
              other.hasHdpTemplateJsonString(), other.hdpTemplateJsonString_);
          mediaDetails_ = visitor.visitMessage(mediaDetails_, other.mediaDetails_);
          instantOffer_ = visitor.visitMessage(instantOffer_, other.instantOffer_);
          // Presence bits are OR'd in only for a merge; other visitors must leave this instance's
          // bits untouched.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag; a tag is field number << 3 | wire type, and each known tag sets
        // that field's bit and value.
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
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                  done = true;
                  break;
                // A default label placed before the cases is legal Java and still only catches
                // unmatched tags. parseUnknownField keeps those tags for writeTo and returns false
                // on an end-group tag, which stops parsing.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0, a varint; tag 16 below is field 2, also a
                // varint.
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
                // Tag 26 is field 3 with wire type 2, length-delimited. The string is read into a
                // local before the bit is set, so a read that throws leaves the field marked
                // absent.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                // Tag 34 is field 4, length-delimited, handled the same way as field 3.
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  hdpTemplateJsonString_ = s;
                  break;
                }
                // Tag 42 is field 5, length-delimited. If the field was already seen, the new
                // occurrence is merged into the old one through its builder instead of replacing
                // it, so sub-fields from both survive and later values win.
                case 42: {
                  HomeMediaDetails.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = mediaDetails_.toBuilder();
                  }
                  mediaDetails_ = input.readMessage(HomeMediaDetails.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mediaDetails_);
                    mediaDetails_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                // Tag 50 is field 6, merged with any earlier occurrence exactly as field 5 is.
                case 50: {
                  InstantOffer.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = instantOffer_.toBuilder();
                  }
                  instantOffer_ = input.readMessage(InstantOffer.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(instantOffer_);
                    instantOffer_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so errors are wrapped in
            // RuntimeException with the partly filled message attached; a plain IOException is
            // first turned into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through from MERGE_FROM_STREAM, which therefore returns
        // DEFAULT_INSTANCE after parsing.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser at most once; PARSER is volatile so other
          // threads see it fully built.
          if (PARSER == null) {    synchronized (HomeDetailsResult.class) {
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

    /**
     * Immutable instance with every field unset; getters return it for absent nested messages, and
     * parsing starts from it.
     */
    private static final HomeDetailsResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HomeDetailsResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HomeDetailsResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case of dynamicMethod.
     */
    private static volatile com.google.protobuf.Parser<HomeDetailsResult> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case, so the first call creates the shared parser.
     */
    public static com.google.protobuf.Parser<HomeDetailsResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Groups the home's image, video and VR model results, each a message type of another class,
   * with presence bits 0x01, 0x02 and 0x04 for fields 1 to 3.
   */
  public static final class HomeMediaDetails extends
      com.google.protobuf.GeneratedMessageLite<
          HomeMediaDetails, HomeMediaDetails.Builder> {
    /**
     * No string fields exist, so nothing needs an initial value; the three message fields stay
     * null until parsed or merged.
     */
    private HomeMediaDetails() {
    }
    private int bitField0_;
    public static final int IMAGERESULTS_FIELD_NUMBER = 1;
    private PropertyImageResults.PropertyImageResult imageResults_;
    /**
     * <code>optional PropertyImageResults.PropertyImageResult imageResults = 1;</code>
     */
    public boolean hasImageResults() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default image result when the field is null, never null itself; the video and VR
     * getters below do the same.
     */
    public PropertyImageResults.PropertyImageResult getImageResults() {
      return imageResults_ == null ? PropertyImageResults.PropertyImageResult.getDefaultInstance() : imageResults_;
    }
    public static final int VIDEORESULTS_FIELD_NUMBER = 2;
    private VideoDetailsResults.VideoDetailsResult videoResults_;
    /**
     * <code>optional VideoDetailsResults.VideoDetailsResult videoResults = 2;</code>
     */
    public boolean hasVideoResults() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public VideoDetailsResults.VideoDetailsResult getVideoResults() {
      return videoResults_ == null ? VideoDetailsResults.VideoDetailsResult.getDefaultInstance() : videoResults_;
    }
    public static final int VRMODELDISPLAYRESULTS_FIELD_NUMBER = 3;
    private VrModelDisplayDetailsResults.VrModelDisplayDetailsResult vrModelDisplayResults_;
    /**
     * <code>optional VrModelDisplayDetailsResults.VrModelDisplayDetailsResult vrModelDisplayResults = 3;</code>
     */
    public boolean hasVrModelDisplayResults() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public VrModelDisplayDetailsResults.VrModelDisplayDetailsResult getVrModelDisplayResults() {
      return vrModelDisplayResults_ == null ? VrModelDisplayDetailsResults.VrModelDisplayDetailsResult.getDefaultInstance() : vrModelDisplayResults_;
    }
    /**
     * Writes only the nested messages whose bits are set, in field order, followed by the retained
     * unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getImageResults());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getVideoResults());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getVrModelDisplayResults());
      }
      unknownFields.writeTo(output);
    }
    /**
     * Cached like HomeDetailsResult's size; a set but empty nested message still costs 2 bytes, 1
     * for the tag and 1 for a zero length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getImageResults());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getVideoResults());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getVrModelDisplayResults());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static HomeMediaDetails parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HomeMediaDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code HomeMediaDetails}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HomeMediaDetails, Builder> {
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
          return new HomeMediaDetails();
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
          HomeMediaDetails other = (HomeMediaDetails) arg1;
          imageResults_ = visitor.visitMessage(imageResults_, other.imageResults_);
          videoResults_ = visitor.visitMessage(videoResults_, other.videoResults_);
          vrModelDisplayResults_ = visitor.visitMessage(vrModelDisplayResults_, other.vrModelDisplayResults_);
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
                // Tag 10 is field 1, length-delimited; a repeated occurrence merges into the
                // earlier image results rather than replacing them.
                case 10: {
                  PropertyImageResults.PropertyImageResult.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = imageResults_.toBuilder();
                  }
                  imageResults_ = input.readMessage(PropertyImageResults.PropertyImageResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(imageResults_);
                    imageResults_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2, length-delimited, merged with any earlier video results.
                case 18: {
                  VideoDetailsResults.VideoDetailsResult.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = videoResults_.toBuilder();
                  }
                  videoResults_ = input.readMessage(VideoDetailsResults.VideoDetailsResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(videoResults_);
                    videoResults_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is field 3 here; tags are local to each message type, so it shares its
                // number with responseMessage of HomeDetailsResult without conflict.
                case 26: {
                  VrModelDisplayDetailsResults.VrModelDisplayDetailsResult.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = vrModelDisplayResults_.toBuilder();
                  }
                  vrModelDisplayResults_ = input.readMessage(VrModelDisplayDetailsResults.VrModelDisplayDetailsResult.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(vrModelDisplayResults_);
                    vrModelDisplayResults_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped with the partial message exactly as in HomeDetailsResult.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached by fall-through once MERGE_FROM_STREAM has finished.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the single parser under the class lock, as HomeDetailsResult does.
          if (PARSER == null) {    synchronized (HomeMediaDetails.class) {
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

    private static final HomeMediaDetails DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HomeMediaDetails();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HomeMediaDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HomeMediaDetails> PARSER;

    public static com.google.protobuf.Parser<HomeMediaDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Holds one optional URL string, field 1, whose presence is bit 0x01 of bitField0_.
   */
  public static final class InstantOffer extends
      com.google.protobuf.GeneratedMessageLite<
          InstantOffer, InstantOffer.Builder> {
    /**
     * Starts the URL as "" so getInstantOfferUrl returns an empty string, not null, when unset.
     */
    private InstantOffer() {
      instantOfferUrl_ = "";
    }
    private int bitField0_;
    public static final int INSTANTOFFERURL_FIELD_NUMBER = 1;
    private String instantOfferUrl_;
    /**
     * <code>optional string instantOfferUrl = 1;</code>
     */
    public boolean hasInstantOfferUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * hasInstantOfferUrl separates an unset URL from an empty one that was actually sent.
     */
    public String getInstantOfferUrl() {
      return instantOfferUrl_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, instantOfferUrl_);
      }
      unknownFields.writeTo(output);
    }
    /**
     * For a URL of 20 ASCII characters the size is 1 tag byte + 1 length byte + 20 = 22, plus any
     * unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, instantOfferUrl_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static InstantOffer parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InstantOffer parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code InstantOffer}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InstantOffer, Builder> {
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
          return new InstantOffer();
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
          InstantOffer other = (InstantOffer) arg1;
          instantOfferUrl_ = visitor.visitString(
              hasInstantOfferUrl(), instantOfferUrl_,
              other.hasInstantOfferUrl(), other.instantOfferUrl_);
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
                // Tag 10 is field 1, length-delimited; a second occurrence replaces the first URL,
                // since strings are not merged.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  instantOfferUrl_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps parse errors with the partial message attached, as the other two types do.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through from MERGE_FROM_STREAM after parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser at most once under the class lock; the volatile field publishes it
          // to other threads.
          if (PARSER == null) {    synchronized (InstantOffer.class) {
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

    /**
     * Immutable instance with no URL set, returned by getInstantOffer of HomeDetailsResult when
     * that field is null.
     */
    private static final InstantOffer DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InstantOffer();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InstantOffer getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InstantOffer> PARSER;

    /**
     * Goes through GET_PARSER, so the first call creates the shared parser.
     */
    public static com.google.protobuf.Parser<InstantOffer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
