/*
 * Models an ad description as two protobuf-lite messages. MobileAdInfo carries a repeated list of
 * MobileAdParam entries under field 1 and an optional adUnit string under field 2, and each
 * MobileAdParam carries optional key and value strings under fields 1 and 2. A built message is
 * not changed in place: each Builder setter first copies the wrapped instance, then calls the
 * message's private setter. dynamicMethod's MERGE_FROM_STREAM case maps wire tags to fields and
 * hands nested entries to MobileAdParam.parser(), while writeTo and getSerializedSize walk the
 * fields in field-number order.
 */
package com.galvedex.mobile.webservices;

/**
 * The ad parameters of a search result (MobileSearchResults.adInfo).
 * The fields are numbered in the order the callers use them.
 */
public final class Ads {
  private Ads() {}
  /**
   * Read-only view shared by MobileAdInfo and its Builder, so callers can inspect either one
   * through the same methods.
   */
  public interface MobileAdInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<MobileAdParam> getAdParamsList();
    int getAdParamsCount();
    MobileAdParam getAdParams(int index);
    boolean hasAdUnit();
    String getAdUnit();
  }
  public static final class MobileAdInfo extends
      com.google.protobuf.GeneratedMessageLite<
          MobileAdInfo, MobileAdInfo.Builder> implements
      MobileAdInfoOrBuilder {
    /**
     * Starts with an empty list and an empty adUnit, so the getters return these instead of null
     * while nothing is set.
     */
    private MobileAdInfo() {
      adParams_ = emptyProtobufList();
      adUnit_ = "";
    }
    /**
     * Presence bits: 0x1 marks adUnit as set. The repeated adParams has no bit, and an empty list
     * is its unset state.
     */
    private int bitField0_;
    public static final int ADPARAMS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MobileAdParam> adParams_;
    /**
     * <code>repeated msg:MobileAdParam adParams = 1;</code>
     */
    @Override
    public java.util.List<MobileAdParam> getAdParamsList() {
      // Returns the backing list itself; once MAKE_IMMUTABLE has frozen it, the list refuses
      // changes made through this view.
      return adParams_;
    }
    @Override
    public int getAdParamsCount() {
      return adParams_.size();
    }
    @Override
    public MobileAdParam getAdParams(int index) {
      return adParams_.get(index);
    }
    public static final int ADUNIT_FIELD_NUMBER = 2;
    private String adUnit_;
    /**
     * <code>optional string adUnit = 2;</code>
     */
    @Override
    public boolean hasAdUnit() {
      // Only setAdUnit, or parsing tag 18, sets bit 0x1. Because getAdUnit returns an empty string
      // when unset, this is how to tell unset from explicitly empty.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public String getAdUnit() {
      return adUnit_;
    }
    /**
     * Reached through Builder.setAdUnit, which copies the instance first. A null value throws
     * before the bit or the field is touched, so the message stays as it was.
     */
    private void setAdUnit(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      adUnit_ = value;
    }
    /**
     * The list may be frozen, as in the default instance or any message after MAKE_IMMUTABLE.
     * mutableCopy then swaps in a writable copy, so the frozen list stays untouched when the entry
     * is appended.
     */
    private void addAdParams(MobileAdParam value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (!adParams_.isModifiable()) {
        adParams_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(adParams_);
      }
      adParams_.add(value);
    }
    /**
     * Writes each ad parameter as field 1 in list order, then adUnit as field 2 when its bit is
     * set, then the unknown fields kept from parsing, so they survive a round trip. An adUnit set
     * to an empty string is still written, because the bit decides and not the content.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < adParams_.size(); i++) {
        output.writeMessage(1, adParams_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(2, adUnit_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // A cached value other than -1 is returned at once; -1 means the size has not yet been
      // computed for this instance.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sums the same fields that writeTo emits, so the count matches the bytes written.
      // computeMessageSize includes each entry's tag and length prefix.
      for (int i = 0; i < adParams_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, adParams_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, adUnit_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static MobileAdInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileAdInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the empty default and merges prototype into it. The fields set in prototype are taken
     * over, and its ad parameters are appended to the empty list.
     */
    public static Builder newBuilder(MobileAdInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MobileAdInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobileAdInfo, Builder> implements
        MobileAdInfoOrBuilder {
      /**
       * The builder's instance starts from DEFAULT_INSTANCE, and the getters below read through to
       * it.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @Override
      public java.util.List<MobileAdParam> getAdParamsList() {
        return instance.getAdParamsList();
      }
      @Override
      public int getAdParamsCount() {
        return instance.getAdParamsCount();
      }
      @Override
      public MobileAdParam getAdParams(int index) {
        return instance.getAdParams(index);
      }
      @Override
      public boolean hasAdUnit() {
        return instance.hasAdUnit();
      }
      @Override
      public String getAdUnit() {
        return instance.getAdUnit();
      }
      public Builder addAdParams(MobileAdParam value) {
        // copyOnWrite runs before each change, so a message already built from this builder keeps
        // its contents. The instance setter then rejects null.
        copyOnWrite();
        instance.addAdParams(value);
        return this;
      }
      public Builder setAdUnit(String value) {
        copyOnWrite();
        instance.setAdUnit(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point through which the protobuf-lite runtime asks for new instances,
      // builders, merges, parsing, freezing and the parser. Each case answers one kind of request.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MobileAdInfo();
        }
        // No field is required, so any instance counts as initialised, and the non-null return
        // signals that.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so that later additions must go through mutableCopy. adUnit is a
          // String and needs no freezing.
          adParams_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MobileAdInfo other = (MobileAdInfo) arg1;
          // The visitor decides each resulting value. With the merge visitor, the ad parameters of
          // other are appended, and an adUnit set in other replaces this one.
          adParams_= visitor.visitList(adParams_, other.adParams_);
          adUnit_ = visitor.visitString(
              hasAdUnit(), adUnit_,
              other.hasAdUnit(), other.adUnit_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are combined only when merging. For example, this with bits 0 and
            // other with 0x1 ends with 0x1, so hasAdUnit becomes true.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
          // false for an end-group tag.
          boolean done = false;
          try {
            while (!done) {
              // Each tag is the field number shifted left by 3, plus the wire type. Tag 10 is
              // 1<<3|2, a length-delimited adParams entry, and tag 18 is 2<<3|2, the adUnit
              // string.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are kept in unknownFields, and writeTo writes them back.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  if (!adParams_.isModifiable()) {
                    adParams_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(adParams_);
                  }
                  // Each nested entry is parsed by MobileAdParam.parser() and appended, so
                  // repeated occurrences keep their wire order.
                  adParams_.add(
                      input.readMessage(MobileAdParam.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  String s = input.readString();
                  // If tag 18 appears more than once, the last value read wins.
                  bitField0_ |= 0x00000001;
                  adUnit_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as a RuntimeException whose cause carries this partly filled
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException with the same text
            // before they are wrapped.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to this case after its loop, so it returns the default
        // instance. The parsed data stays in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking builds the parser once. PARSER is volatile, so another thread
          // sees it fully constructed.
          if (PARSER == null) {    synchronized (MobileAdInfo.class) {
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

    private static final MobileAdInfo DEFAULT_INSTANCE;
    static {
      // Created and frozen once, at class load. Builders and the parser start from it.
      DEFAULT_INSTANCE = new MobileAdInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobileAdInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobileAdInfo> PARSER;

    public static com.google.protobuf.Parser<MobileAdInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobileAdParamOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasKey();
    String getKey();
    boolean hasValue();
    String getValue();
  }
  /**
   * A key/value pair stored in MobileAdInfo's adParams. Both strings are optional and default to
   * empty.
   */
  public static final class MobileAdParam extends
      com.google.protobuf.GeneratedMessageLite<
          MobileAdParam, MobileAdParam.Builder> implements
      MobileAdParamOrBuilder {
    private MobileAdParam() {
      key_ = "";
      value_ = "";
    }
    /**
     * Presence bits: 0x1 marks key and 0x2 marks value; each is set independently of the other.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;
    /**
     * <code>optional string key = 1;</code>
     */
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public String getKey() {
      return key_;
    }
    private void setKey(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
    }
    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>optional string value = 2;</code>
     */
    @Override
    public boolean hasValue() {
      // Bits 0x2 alone mean a pair that has a value but no key.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public String getValue() {
      return value_;
    }
    /**
     * Reached through Builder.setValue after its copyOnWrite. A null value throws before the bit
     * is set.
     */
    private void setValue(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
    }
    /**
     * Writes key as field 1 and value as field 2, each only when its bit is set. A pair with
     * neither set and no unknown fields serialises to zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, value_);
      }
      unknownFields.writeTo(output);
    }
    /**
     * Example: a pair with only key "k" set is 3 bytes: one tag byte, one length byte and one
     * character.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, value_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static MobileAdParam parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileAdParam parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobileAdParam prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MobileAdParam}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobileAdParam, Builder> implements
        MobileAdParamOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      @Override
      public String getKey() {
        return instance.getKey();
      }
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      @Override
      public String getValue() {
        return instance.getValue();
      }
      public Builder setKey(String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      public Builder setValue(String value) {
        copyOnWrite();
        instance.setValue(value);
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
          return new MobileAdParam();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There is no list field here, so nothing needs freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MobileAdParam other = (MobileAdParam) arg1;
          key_ = visitor.visitString(
              hasKey(), key_,
              other.hasKey(), other.key_);
          value_ = visitor.visitString(
              hasValue(), value_,
              other.hasValue(), other.value_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Merging unions presence. This with 0x1 and other with 0x2 ends with 0x3, keeping
            // this key and taking the value from other.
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
              // Tag 10 is field 1 (key) and tag 18 is field 2 (value); both are length-delimited
              // strings.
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
                  key_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  value_ = s;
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
        // Also reached by fall-through from MERGE_FROM_STREAM once parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MobileAdParam.class) {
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

    private static final MobileAdParam DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobileAdParam();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobileAdParam getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobileAdParam> PARSER;

    public static com.google.protobuf.Parser<MobileAdParam> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
