/*
 * Defines the Source enum and the RecommendationInfo message that carries it, as protobuf-lite
 * types. RecommendationInfo stores the source as its raw number and maps it back to Source on
 * read. During parsing, a number the enum lacks never reaches source_ but is kept in the unknown
 * fields. A string-to-string map is encoded as one nested entry record per pair, through a shared
 * default entry that knows both types. Parsing, freezing, merging and sizing use the same
 * dynamicMethod dispatch as the messages in PropertyTags.
 */
package com.galvedex.mobile.webservices;

/**
 * Why a home is recommended to the user, as HomeInfo.Home carries it (field recommendationInfo).
 * The Source constants and the fields are numbered in the order the callers use them.
 */
public final class Recommendation {
  private Recommendation() {}
  /**
   * Each constant's wire number is fixed by its constructor argument, and that number, not the
   * position, is what gets encoded.
   */
  public enum Source
      implements com.google.protobuf.Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    GRS(1),
    HRS(2),
    ;

    public static final int SOURCE_UNKNOWN_VALUE = 0;
    public static final int GRS_VALUE = 1;
    public static final int HRS_VALUE = 2;

    /**
     * Returns the wire number, not ordinal(), so reordering constants does not change what is
     * written as long as the numbers stay.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for a number this enum does not define.
     */
    public static Source forNumber(int value) {
      // Example: 2 gives HRS, while 3 or -1 gives null, which getSource turns into SOURCE_UNKNOWN.
      switch (value) {
        case 0: return SOURCE_UNKNOWN;
        case 1: return GRS;
        case 2: return HRS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Source>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The protobuf runtime uses this adapter to look up constants by number. It delegates to
     * forNumber, so both agree on unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Source> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Source>() {
            @Override
            public Source findValueByNumber(int number) {
              return Source.forNumber(number);
            }
          };

    private final int value;

    private Source(int value) {
      this.value = value;
    }
  }

  public static final class RecommendationInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RecommendationInfo, RecommendationInfo.Builder> {
    private RecommendationInfo() {
      relevanceTag_ = "";
    }
    private int bitField0_;
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the source; it is 0 when unset, which getSource reports as
     * SOURCE_UNKNOWN.
     */
    private int source_;
    /**
     * <code>optional Source source = 1;</code>
     */
    public boolean hasSource() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Source getSource() {
      // Falls back to SOURCE_UNKNOWN, so callers never get null. Only hasSource tells an unset
      // source from an explicit SOURCE_UNKNOWN.
      Source result = Source.forNumber(source_);
      return result == null ? Source.SOURCE_UNKNOWN : result;
    }
    public static final int SHOULDHIGHLIGHT_FIELD_NUMBER = 2;
    private boolean shouldHighlight_;
    /**
     * <code>optional bool shouldHighlight = 2;</code>
     */
    public boolean hasShouldHighlight() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getShouldHighlight() {
      return shouldHighlight_;
    }
    public static final int RELEVANCETAG_FIELD_NUMBER = 3;
    private String relevanceTag_;
    /**
     * <code>optional string relevanceTag = 3;</code>
     */
    public boolean hasRelevanceTag() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getRelevanceTag() {
      return relevanceTag_;
    }
    public static final int HRSTRACKINGDATA_FIELD_NUMBER = 4;
    /**
     * The holder builds the entry template only on first use. It describes key and value as
     * strings defaulting to "", and each map pair is encoded as a nested message with the key as
     * field 1 and the value as field 2.
     */
    private static final class HRSTrackingDataDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    /**
     * Starts as the shared empty map and is copied into a mutable map when the first entry is
     * parsed.
     */
    private com.google.protobuf.MapFieldLite<
        String, String> HRSTrackingData_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    /**
     * <code>map&lt;string, string&gt; HRSTrackingData = 4;</code>
     */
    public int getHRSTrackingDataCount() {
      return HRSTrackingData_.size();
    }
    /**
     * Read-only view: a put through it throws UnsupportedOperationException, so the map changes
     * only during parsing or merging.
     */
    public java.util.Map<String, String> getHRSTrackingDataMap() {
      return java.util.Collections.unmodifiableMap(HRSTrackingData_);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, source_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, shouldHighlight_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, relevanceTag_);
      }
      // Entries are written in the map's iteration order, one field-4 record per pair; an empty
      // map writes nothing.
      for (java.util.Map.Entry<String, String> entry
           : HRSTrackingData_.entrySet()) {
        HRSTrackingDataDefaultEntryHolder.defaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, source_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, shouldHighlight_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, relevanceTag_);
      }
      for (java.util.Map.Entry<String, String> entry
           : HRSTrackingData_.entrySet()) {
        // The pair "k" to "v" encodes key and value fields of 3 bytes each, and adding the outer
        // tag and length gives 1 + 1 + 6 = 8 bytes.
        size += HRSTrackingDataDefaultEntryHolder.defaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RecommendationInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecommendationInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Both builders start from the frozen default; the second also merges prototype, so its
     * builder begins as a copy of it.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RecommendationInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RecommendationInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RecommendationInfo, Builder> {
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
          return new RecommendationInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the map, so neither getHRSTrackingDataMap nor later code can alter a parsed
        // message through it.
        case MAKE_IMMUTABLE: {
          HRSTrackingData_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RecommendationInfo other = (RecommendationInfo) arg1;
          source_ = visitor.visitInt(hasSource(), source_,
              other.hasSource(), other.source_);
          shouldHighlight_ = visitor.visitBoolean(
              hasShouldHighlight(), shouldHighlight_,
              other.hasShouldHighlight(), other.shouldHighlight_);
          relevanceTag_ = visitor.visitString(
              hasRelevanceTag(), relevanceTag_,
              other.hasRelevanceTag(), other.relevanceTag_);
          // On a merge the maps are combined, and a key present in both ends up with the other
          // message's value.
          HRSTrackingData_= visitor.visitMap(
              HRSTrackingData_, other.HRSTrackingData_);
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
                case 8: {
                  // A number that forNumber rejects goes into the unknown fields, and bit 0x1
                  // stays clear. Wire value 7 thus gives hasSource false and getSource
                  // SOURCE_UNKNOWN, while writeTo still re-emits 7 through unknownFields.
                  int rawValue = input.readEnum();
                  if (Source.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    source_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  shouldHighlight_ = input.readBool();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  relevanceTag_ = s;
                  break;
                }
                case 34: {
                  // The map may still be the shared frozen empty map, so it is copied once before
                  // the first entry is added.
                  if (!HRSTrackingData_.isMutable()) {
                    HRSTrackingData_ = HRSTrackingData_.mutableCopy();
                  }
                  // Reads one nested entry and puts its key and value, so a key repeated on the
                  // wire keeps the later value; a missing key or value becomes "".
                  HRSTrackingDataDefaultEntryHolder.defaultEntry.parseInto(HRSTrackingData_, input, extensionRegistry);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Same wrapping as the other parse loops, because dynamicMethod throws no checked
            // exception.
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
          if (PARSER == null) {    synchronized (RecommendationInfo.class) {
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

    private static final RecommendationInfo DEFAULT_INSTANCE;
    static {
      // The frozen empty message is the template for builders, new instances and the parser.
      DEFAULT_INSTANCE = new RecommendationInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecommendationInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RecommendationInfo> PARSER;

    public static com.google.protobuf.Parser<RecommendationInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
