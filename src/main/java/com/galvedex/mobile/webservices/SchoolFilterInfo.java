/*
 * Defines SchoolFilter, a protobuf-lite message of nine optional scalar fields: seven booleans
 * (fields 1 to 6 and 8) and two int32 values, minRating (7) and schoolId (9). Each field has its
 * own bit in bitField0_, from 0x1 for field 1 up to 0x100 for field 9. The has-methods, writeTo,
 * getSerializedSize and the parser all test or set that same bit. A field whose bit is set is
 * written even when its value is false or 0, so an explicit false survives encoding while an unset
 * field is left out.
 */
package com.galvedex.mobile.webservices;

/**
 * The school levels a saved search shows (SavedSearch.school_filter).
 * The fields are numbered in the order the parser reads them.
 */
public final class SchoolFilterInfo {
  /**
   * Private, so this holder of the nested message type cannot be instantiated from outside.
   */
  private SchoolFilterInfo() {}
  public static final class SchoolFilter extends
      com.google.protobuf.GeneratedMessageLite<
          SchoolFilter, SchoolFilter.Builder> {
    private SchoolFilter() {
    }
    /**
     * Bit n - 1 marks field n as set; e.g. 0x40 is bit 6, minRating (field 7), and 0x100 is bit 8,
     * schoolId (field 9).
     */
    private int bitField0_;
    public static final int INCLUDEELEMENTARY_FIELD_NUMBER = 1;
    private boolean includeElementary_;
    /**
     * <code>optional bool includeElementary = 1;</code>
     */
    public boolean hasIncludeElementary() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getIncludeElementary() {
      // An unset boolean reads false here, the same as one sent as false; hasIncludeElementary()
      // tells them apart.
      return includeElementary_;
    }
    public static final int INCLUDEMIDDLE_FIELD_NUMBER = 2;
    private boolean includeMiddle_;
    /**
     * <code>optional bool includeMiddle = 2;</code>
     */
    public boolean hasIncludeMiddle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getIncludeMiddle() {
      return includeMiddle_;
    }
    public static final int INCLUDEHIGH_FIELD_NUMBER = 3;
    private boolean includeHigh_;
    /**
     * <code>optional bool includeHigh = 3;</code>
     */
    public boolean hasIncludeHigh() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIncludeHigh() {
      return includeHigh_;
    }
    public static final int INCLUDEPUBLIC_FIELD_NUMBER = 4;
    private boolean includePublic_;
    /**
     * <code>optional bool includePublic = 4;</code>
     */
    public boolean hasIncludePublic() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIncludePublic() {
      return includePublic_;
    }
    public static final int INCLUDEPRIVATE_FIELD_NUMBER = 5;
    private boolean includePrivate_;
    /**
     * <code>optional bool includePrivate = 5;</code>
     */
    public boolean hasIncludePrivate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIncludePrivate() {
      return includePrivate_;
    }
    public static final int INCLUDECHARTER_FIELD_NUMBER = 6;
    private boolean includeCharter_;
    /**
     * <code>optional bool includeCharter = 6;</code>
     */
    public boolean hasIncludeCharter() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIncludeCharter() {
      return includeCharter_;
    }
    public static final int MINRATING_FIELD_NUMBER = 7;
    private int minRating_;
    /**
     * <code>optional int32 minRating = 7;</code>
     */
    public boolean hasMinRating() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getMinRating() {
      // Reads 0 when unset; hasMinRating() tells that apart from a rating sent as 0.
      return minRating_;
    }
    public static final int INCLUDEUNRATED_FIELD_NUMBER = 8;
    private boolean includeUnrated_;
    /**
     * <code>optional bool includeUnrated = 8;</code>
     */
    public boolean hasIncludeUnrated() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIncludeUnrated() {
      return includeUnrated_;
    }
    public static final int SCHOOLID_FIELD_NUMBER = 9;
    private int schoolId_;
    /**
     * <code>optional int32 schoolId = 9;</code>
     */
    public boolean hasSchoolId() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getSchoolId() {
      return schoolId_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order, each only when its bit is set and regardless of
      // its value.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, includeElementary_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, includeMiddle_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, includeHigh_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, includePublic_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, includePrivate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, includeCharter_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // An int32 is written as a plain varint, so a negative minRating takes 10 bytes for its
        // value.
        output.writeInt32(7, minRating_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, includeUnrated_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, schoolId_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each bool costs one tag byte plus one value byte; e.g. with includeElementary and
      // includeHigh set and schoolId 300, the total is 2 + 2 + (1 + 2) = 7 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, includeElementary_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, includeMiddle_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, includeHigh_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, includePublic_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, includePrivate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, includeCharter_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, minRating_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, includeUnrated_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, schoolId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SchoolFilter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SchoolFilter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      // toBuilder on the frozen default gives a builder whose fields are all unset.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SchoolFilter prototype) {
      // Merges prototype into a fresh builder, so only fields set in prototype are copied, along
      // with their presence bits.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SchoolFilter}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SchoolFilter, Builder> {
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
          return new SchoolFilter();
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
          SchoolFilter other = (SchoolFilter) arg1;
          // With the merge visitor, each field takes other's value if other has it set and
          // otherwise keeps this one; e.g. this includeHigh true with other's unset stays true,
          // while other's set to false makes it false.
          includeElementary_ = visitor.visitBoolean(
              hasIncludeElementary(), includeElementary_,
              other.hasIncludeElementary(), other.includeElementary_);
          includeMiddle_ = visitor.visitBoolean(
              hasIncludeMiddle(), includeMiddle_,
              other.hasIncludeMiddle(), other.includeMiddle_);
          includeHigh_ = visitor.visitBoolean(
              hasIncludeHigh(), includeHigh_,
              other.hasIncludeHigh(), other.includeHigh_);
          includePublic_ = visitor.visitBoolean(
              hasIncludePublic(), includePublic_,
              other.hasIncludePublic(), other.includePublic_);
          includePrivate_ = visitor.visitBoolean(
              hasIncludePrivate(), includePrivate_,
              other.hasIncludePrivate(), other.includePrivate_);
          includeCharter_ = visitor.visitBoolean(
              hasIncludeCharter(), includeCharter_,
              other.hasIncludeCharter(), other.includeCharter_);
          minRating_ = visitor.visitInt(
              hasMinRating(), minRating_,
              other.hasMinRating(), other.minRating_);
          includeUnrated_ = visitor.visitBoolean(
              hasIncludeUnrated(), includeUnrated_,
              other.hasIncludeUnrated(), other.includeUnrated_);
          schoolId_ = visitor.visitInt(
              hasSchoolId(), schoolId_,
              other.hasSchoolId(), other.schoolId_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // OR-ing the bits after the visits keeps every field set on either side marked
            // present.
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
              // Every known tag here is the field number << 3 with wire type 0 (varint); e.g. 56 =
              // 7 << 3 is minRating and 72 = 9 << 3 is schoolId.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags go to unknownFields; a false return means an end-group tag,
                  // which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // If a field appears more than once in the input, the last value read wins.
                case 8: {
                  bitField0_ |= 0x00000001;
                  includeElementary_ = input.readBool();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  includeMiddle_ = input.readBool();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  includeHigh_ = input.readBool();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  includePublic_ = input.readBool();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  includePrivate_ = input.readBool();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  includeCharter_ = input.readBool();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  // readInt32 reads a varint and keeps its low 32 bits, so a 10-byte negative
                  // value comes back as the same int.
                  minRating_ = input.readInt32();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  includeUnrated_ = input.readBool();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  schoolId_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in a
            // RuntimeException, carrying this partly filled message as the unfinished result.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here, so a finished parse returns DEFAULT_INSTANCE
        // while the parsed values stay in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates it at most once, even when
          // threads race.
          if (PARSER == null) {    synchronized (SchoolFilter.class) {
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

    private static final SchoolFilter DEFAULT_INSTANCE;
    static {
      // Built and frozen at class load, because newBuilder, Builder, both parseFrom overloads and
      // parser() all start from it.
      DEFAULT_INSTANCE = new SchoolFilter();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SchoolFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SchoolFilter> PARSER;

    public static com.google.protobuf.Parser<SchoolFilter> parser() {
      // getParserForType goes through dynamicMethod's GET_PARSER case, so the first call creates
      // PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
