/*
 * Defines the messages of a list reply and the enum used in it. The outer message carries three
 * header fields (int32 1 and 2, string 3) plus two nested messages: a repeated-string list at
 * field 4 and a repeated-enum list at field 5. Each message parses through the protobuf-lite
 * runtime via dynamicMethod and writes itself with writeTo. Only the outer message tracks field
 * presence in bitField0_. The two lists are independent messages; nothing here ties an entry of
 * one to an entry of the other or checks that their counts match. Enum numbers the enum does not
 * define are kept as unknown fields instead of entering the enum list.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of the favorite-property (saved homes) calls: the zpids of the user's homes, and for each
 * the kind of link the user has with it.
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other fields are numbered in the order the
 * callers read them.
 */
public final class FavoriteListResults {
  private FavoriteListResults() {}
  /**
   * Wire numbers 0 to 2. getNumber, forNumber and internalValueMap all key on these numbers, so
   * renumbering a constant changes what already-encoded data decodes to.
   */
  public enum FavoritePropertyType
      implements com.google.protobuf.Internal.EnumLite {
    SAVED(0),
    CLAIMED(1),
    ASSOCIATED(2),
    ;

    /**
     * Must equal the numbers passed to the constants above. They let code switch on raw wire
     * numbers.
     */
    public static final int SAVED_VALUE = 0;
    public static final int CLAIMED_VALUE = 1;
    public static final int ASSOCIATED_VALUE = 2;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for a number this enum does not define.
     */
    public static FavoritePropertyType forNumber(int value) {
      // Example: forNumber(1) gives CLAIMED and forNumber(3) gives null. The enum-list parser
      // below relies on that null to send an undefined number into unknown fields.
      switch (value) {
        case 0: return SAVED;
        case 1: return CLAIMED;
        case 2: return ASSOCIATED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<FavoritePropertyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The runtime's number-to-constant lookup. It delegates to forNumber, so both always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        FavoritePropertyType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FavoritePropertyType>() {
            @Override
            public FavoritePropertyType findValueByNumber(int number) {
              return FavoritePropertyType.forNumber(number);
            }
          };

    /**
     * The wire number returned by getNumber and stored in the enum list.
     */
    private final int value;

    private FavoritePropertyType(int value) {
      this.value = value;
    }
  }

  /**
   * Outer reply message. Presence bits are 0x01 apiVersion_, 0x02 responseCode_, 0x04
   * responseMessage_, 0x08 favorites_ and 0x10 favoriteTypes_.
   */
  public static final class FavoritePropertyResultsList extends
      com.google.protobuf.GeneratedMessageLite<
          FavoritePropertyResultsList, FavoritePropertyResultsList.Builder> {
    /**
     * Only the string is initialised. The two nested-message fields stay null until parsed, and
     * their getters substitute the default instances.
     */
    private FavoritePropertyResultsList() {
      responseMessage_ = "";
    }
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
    public static final int FAVORITES_FIELD_NUMBER = 4;
    private ZpidList favorites_;
    /**
     * <code>optional ZpidList favorites = 4;</code>
     */
    public boolean hasFavorites() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ZpidList getFavorites() {
      // Never returns null: an absent list reads as the shared empty ZpidList, so getZpidCount can
      // be called on the result without a has check.
      return favorites_ == null ? ZpidList.getDefaultInstance() : favorites_;
    }
    public static final int FAVORITETYPES_FIELD_NUMBER = 5;
    private FavoritePropertyTypeList favoriteTypes_;
    /**
     * <code>optional FavoritePropertyTypeList favoriteTypes = 5;</code>
     */
    public boolean hasFavoriteTypes() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public FavoritePropertyTypeList getFavoriteTypes() {
      // Same null substitution as getFavorites: with field 5 absent, callers get the empty
      // FavoritePropertyTypeList with getTypeCount() == 0.
      return favoriteTypes_ == null ? FavoritePropertyTypeList.getDefaultInstance() : favoriteTypes_;
    }
    /**
     * Writes header fields first, then each nested list as a length-delimited message (field 4,
     * then 5), and finally unknown fields. A nested list is written only when its presence bit is
     * set, not merely when its value is non-empty.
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
        output.writeMessage(4, getFavorites());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getFavoriteTypes());
      }
      unknownFields.writeTo(output);
    }
    /**
     * Nested messages count their own size plus a tag byte and a length prefix. Example: favorites
     * holding one zpid "ab" gives an inner size of 1 + 1 + 2 = 4, and an outer contribution of 1
     * tag + 1 length + 4 = 6. The result is cached in memoizedSerializedSize after the first call.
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
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getFavorites());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getFavoriteTypes());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static FavoritePropertyResultsList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FavoritePropertyResultsList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code FavoritePropertyResultsList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FavoritePropertyResultsList, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * Runtime dispatch for this message. IS_INITIALIZED always yields DEFAULT_INSTANCE, and
     * MAKE_IMMUTABLE does nothing at this level; the nested lists are frozen by their own
     * MAKE_IMMUTABLE cases.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FavoritePropertyResultsList();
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
          FavoritePropertyResultsList other = (FavoritePropertyResultsList) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // The nested lists are visited as whole messages with no presence flags. Their bits are
          // carried over only by the OR below when merging.
          favorites_ = visitor.visitMessage(favorites_, other.favorites_);
          favoriteTypes_ = visitor.visitMessage(favoriteTypes_, other.favoriteTypes_);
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
              // Tag = (field << 3) | wire type: 8 and 16 are varints, while 26, 34 and 42 are
              // length-delimited (the string, then the two nested lists). The default case placed
              // first does not affect dispatch because each case breaks.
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
                // A repeated occurrence of field 4 is merged into the earlier list rather than
                // replacing it. The old list becomes a builder, the newly read one is merged in,
                // and since zpid is repeated the strings append, so ["a"] followed by ["b"] yields
                // ["a","b"].
                case 34: {
                  ZpidList.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = favorites_.toBuilder();
                  }
                  favorites_ = input.readMessage(ZpidList.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(favorites_);
                    favorites_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                case 42: {
                  // Field 5 follows the same merge rule as field 4. A second occurrence appends
                  // its enum values to those already read instead of discarding them.
                  FavoritePropertyTypeList.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = favoriteTypes_.toBuilder();
                  }
                  favoriteTypes_ = input.readMessage(FavoritePropertyTypeList.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(favoriteTypes_);
                    favoriteTypes_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the failure is wrapped together
            // with the partly filled message.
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
          // Built lazily under the class lock. The volatile field makes the unlocked first check
          // see a complete parser.
          if (PARSER == null) {    synchronized (FavoritePropertyResultsList.class) {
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
     * Frozen shared instance. It is the parse template, the builder start and the result of
     * getDefaultInstance.
     */
    private static final FavoritePropertyResultsList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FavoritePropertyResultsList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FavoritePropertyResultsList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FavoritePropertyResultsList> PARSER;

    public static com.google.protobuf.Parser<FavoritePropertyResultsList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Wraps a single repeated string field. An empty list writes no bytes of its own, and bitField0_
   * takes part only in the OR during a merge.
   */
  public static final class ZpidList extends
      com.google.protobuf.GeneratedMessageLite<
          ZpidList, ZpidList.Builder> {
    private ZpidList() {
      // The starting list may be unmodifiable, so the parser copies it before the first add.
      zpid_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ZPID_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> zpid_;
    /**
     * <code>repeated string zpid = 1;</code>
     */
    public java.util.List<String> getZpidList() {
      return zpid_;
    }
    public int getZpidCount() {
      return zpid_.size();
    }
    public String getZpid(int index) {
      return zpid_.get(index);
    }
    /**
     * Each entry becomes its own tag-10 record in list order. Duplicates and empty strings are
     * written as they are.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < zpid_.size(); i++) {
        output.writeString(1, zpid_.get(i));
      }
      unknownFields.writeTo(output);
    }
    /**
     * Sums one record per entry, then caches the total. Example: entries "a" and "bc" give (1 tag
     * + 1 length + 1) + (1 + 1 + 2) = 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < zpid_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, zpid_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ZpidList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ZpidList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code ZpidList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ZpidList, Builder> {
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
          return new ZpidList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so that DEFAULT_INSTANCE, which the static block makes immutable,
          // cannot gain entries.
          zpid_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ZpidList other = (ZpidList) arg1;
          // visitList combines this list with the other's. The OR below merges the bits only for
          // the merge visitor.
          zpid_= visitor.visitList(zpid_, other.zpid_);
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
                // Each tag-10 record adds one string at the end, so entries keep stream order and
                // duplicates remain.
                case 10: {
                  String s = input.readString();
                  // Copies the list the first time it has to grow, so the possibly shared starting
                  // list is never modified.
                  if (!zpid_.isModifiable()) {
                    zpid_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(zpid_);
                  }
                  zpid_.add(s);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped with the partly filled list because dynamicMethod declares no checked
            // exceptions.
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
          // Double-checked lazy creation of the shared parser under the class lock.
          if (PARSER == null) {    synchronized (ZpidList.class) {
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
     * Frozen shared empty list used as the parse template and the default value returned by
     * FavoritePropertyResultsList.getFavorites.
     */
    private static final ZpidList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ZpidList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ZpidList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ZpidList> PARSER;

    public static com.google.protobuf.Parser<ZpidList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Stores the enum values as raw Integer wire numbers and converts them to FavoritePropertyType
   * constants when read.
   */
  public static final class FavoritePropertyTypeList extends
      com.google.protobuf.GeneratedMessageLite<
          FavoritePropertyTypeList, FavoritePropertyTypeList.Builder> {
    private FavoritePropertyTypeList() {
      type_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Integer> type_;
    /**
     * <code>repeated enum:FavoritePropertyType type = 1;</code>
     */
    public java.util.List<FavoritePropertyType> getTypeList() {
      // Builds a fresh unmodifiable list and converts every stored number on each call, so calling
      // it inside a loop costs O(n) per call. getType(index) converts just one entry.
      java.util.List<FavoritePropertyType> list = new java.util.ArrayList<FavoritePropertyType>(type_.size());
      for (Integer raw : type_) {
        list.add(getTypeValue(raw));
      }
      return java.util.Collections.unmodifiableList(list);
    }
    private static FavoritePropertyType getTypeValue(int raw) {
      // Falls back to SAVED (number 0) for a number with no constant instead of returning null.
      // The parse cases below keep undefined numbers out of type_.
      FavoritePropertyType result = FavoritePropertyType.forNumber(raw);
      return result == null ? FavoritePropertyType.SAVED : result;
    }
    public int getTypeCount() {
      return type_.size();
    }
    public FavoritePropertyType getType(int index) {
      return getTypeValue(type_.get(index));
    }
    /**
     * Writes each value unpacked, as its own tag-8 varint, even though the parser also accepts the
     * packed tag-10 form. Unknown enum numbers come out afterwards with the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < type_.size(); i++) {
        output.writeEnum(1, type_.get(i));
      }
      unknownFields.writeTo(output);
    }
    /**
     * Example: [CLAIMED, ASSOCIATED] gives 2 records of 1 tag byte + 1 value byte, so 4. Cached
     * after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < type_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, type_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static FavoritePropertyTypeList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FavoritePropertyTypeList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code FavoritePropertyTypeList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FavoritePropertyTypeList, Builder> {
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
          return new FavoritePropertyTypeList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so the shared DEFAULT_INSTANCE stays empty.
          type_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          FavoritePropertyTypeList other = (FavoritePropertyTypeList) arg1;
          type_= visitor.visitList(type_, other.type_);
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
                // Tag 8 carries one unpacked value. An undefined number such as 7 is stored as an
                // unknown varint of field 1 instead, so getTypeCount does not count it and writeTo
                // emits it after all known values.
                case 8: {
                  if (!type_.isModifiable()) {
                    type_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(type_);
                  }
                  int rawValue = input.readEnum();
                  if (FavoritePropertyType.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    type_.add(rawValue);
                  }
                  break;
                }
                // Tag 10 is the packed form: a byte length, then varints until that many bytes are
                // consumed. Example: bytes 0x02 0x00 0x01 give length 2 and add SAVED, then
                // CLAIMED.
                case 10: {
                  if (!type_.isModifiable()) {
                    type_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(type_);
                  }
                  int length = input.readRawVarint32();
                  // The limit confines readEnum to the packed block. popLimit must restore the
                  // outer limit afterwards, or the fields that follow could not be read.
                  int oldLimit = input.pushLimit(length);
                  while (input.getBytesUntilLimit() > 0) {
                    int rawValue = input.readEnum();
                    if (FavoritePropertyType.forNumber(rawValue) == null) {
                      // Undefined numbers inside a packed block also go to unknown fields, so a
                      // packed undefined number is written back unpacked.
                      super.mergeVarintField(1, rawValue);
                    } else {
                      type_.add(rawValue);
                    }
                  }
                  input.popLimit(oldLimit);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Carries the partly parsed list inside a RuntimeException, since dynamicMethod cannot
            // throw checked exceptions.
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
          // Lazy, locked creation of the single shared parser, and PARSER is volatile.
          if (PARSER == null) {    synchronized (FavoritePropertyTypeList.class) {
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
     * Frozen empty instance, returned by FavoritePropertyResultsList.getFavoriteTypes when field 5
     * is absent.
     */
    private static final FavoritePropertyTypeList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FavoritePropertyTypeList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FavoritePropertyTypeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FavoritePropertyTypeList> PARSER;

    /**
     * Obtains the GET_PARSER result through the runtime's getParserForType.
     */
    public static com.google.protobuf.Parser<FavoritePropertyTypeList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
