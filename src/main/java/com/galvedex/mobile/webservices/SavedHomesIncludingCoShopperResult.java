/*
 * Defines four protobuf-lite message types that nest into one result. SavedHomesIncludingCoShopper
 * holds an optional SavedHomes and an optional CoShopperInfo. CoShopperInfo holds an optional
 * CoShopperUser and its own SavedHomes, SavedHomes holds a repeated int32 list of zpids, and
 * CoShopperUser holds two optional strings. Each type records field presence in bitField0_, writes
 * only present fields in field-number order followed by unknown fields, and caches its encoded
 * size. Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, and nested fields are handed
 * to the child type's parser(). Each type keeps one frozen DEFAULT_INSTANCE, built in a static
 * block, from which its builders, parseFrom and its lazily created PARSER start.
 */
package com.galvedex.mobile.webservices;

/**
 * The user's saved homes together with those of the user's co-shopper.
 * The fields are numbered in the order the adapter reads them.
 */
public final class SavedHomesIncludingCoShopperResult {
  /**
   * Private, so the holder cannot be instantiated from outside; it only groups the nested message
   * types.
   */
  private SavedHomesIncludingCoShopperResult() {}
  /**
   * Top-level message: field 1 userSavedHomes and field 2 coShopperInfo, each an optional nested
   * message tracked by its own bit in bitField0_.
   */
  public static final class SavedHomesIncludingCoShopper extends
      com.google.protobuf.GeneratedMessageLite<
          SavedHomesIncludingCoShopper, SavedHomesIncludingCoShopper.Builder> {
    private SavedHomesIncludingCoShopper() {
    }
    /**
     * Presence bits: 0x1 marks userSavedHomes as set and 0x2 marks coShopperInfo. The has-methods,
     * writeTo and getSerializedSize test these bits, not whether the field is null.
     */
    private int bitField0_;
    public static final int USERSAVEDHOMES_FIELD_NUMBER = 1;
    private SavedHomes userSavedHomes_;
    /**
     * <code>optional SavedHomes userSavedHomes = 1;</code>
     */
    public boolean hasUserSavedHomes() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public SavedHomes getUserSavedHomes() {
      // Never returns null: an unset field yields the shared immutable default SavedHomes, so only
      // hasUserSavedHomes() tells an absent field from an empty one.
      return userSavedHomes_ == null ? SavedHomes.getDefaultInstance() : userSavedHomes_;
    }
    public static final int COSHOPPERINFO_FIELD_NUMBER = 2;
    private CoShopperInfo coShopperInfo_;
    /**
     * <code>optional CoShopperInfo coShopperInfo = 2;</code>
     */
    public boolean hasCoShopperInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public CoShopperInfo getCoShopperInfo() {
      return coShopperInfo_ == null ? CoShopperInfo.getDefaultInstance() : coShopperInfo_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in ascending field-number order and only when their presence bit is set, so
      // an unset field costs no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getUserSavedHomes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getCoShopperInfo());
      }
      // Unknown fields collected while parsing are written back after the known ones, so
      // re-encoding does not drop tags this class has no case for.
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The first call walks the fields and stores
      // the total, and later calls return the stored value.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A nested message costs its tag byte, a varint length prefix and its own size; e.g. a
        // 5-byte SavedHomes adds 1 + 1 + 5 = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserSavedHomes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getCoShopperInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Both overloads use DEFAULT_INSTANCE as the template; the runtime gets a fresh instance from
     * NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
     */
    public static SavedHomesIncludingCoShopper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedHomesIncludingCoShopper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code SavedHomesIncludingCoShopper}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SavedHomesIncludingCoShopper, Builder> {
      /**
       * Starts from DEFAULT_INSTANCE, so a new builder begins with every field unset.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The single entry point the protobuf-lite runtime calls for creating, freezing, merging,
     * parsing and looking up the parser. The method value decides what arg0 and arg1 must hold.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SavedHomesIncludingCoShopper();
        }
        // Returns a non-null value without checking any field, which the runtime reads as
        // initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Neither field is a list, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SavedHomesIncludingCoShopper other = (SavedHomesIncludingCoShopper) arg1;
          // With the merge visitor, a nested message set on both sides is merged field by field
          // rather than replaced.
          userSavedHomes_ = visitor.visitMessage(userSavedHomes_, other.userSavedHomes_);
          coShopperInfo_ = visitor.visitMessage(coShopperInfo_, other.coShopperInfo_);
          // Presence bits are OR-ed only when merging, so afterwards a field counts as set if it
          // was set on either side. Other visitors leave bitField0_ unchanged.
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
              // readTag returns 0 at end of input. Every other tag packs the field number and wire
              // type as (number << 3) | type.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are kept in unknownFields. A false return means an end-group
                  // tag was read, which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is 1 << 3 | 2: field 1 carried as a length-delimited SavedHomes.
                case 10: {
                  SavedHomes.Builder subBuilder = null;
                  // If field 1 already appeared earlier in the same input, the new block is merged
                  // into the old one instead of replacing it; e.g. two field-1 blocks with zpids
                  // [5] and [7] end as [5, 7].
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = userSavedHomes_.toBuilder();
                  }
                  userSavedHomes_ = input.readMessage(SavedHomes.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userSavedHomes_);
                    userSavedHomes_ = subBuilder.buildPartial();
                  }
                  // Set only after the read and merge succeed, so a read that throws leaves the
                  // bit as it was.
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is 2 << 3 | 2: field 2, handled with the same merge-on-repeat rule as
                // field 1.
                case 18: {
                  CoShopperInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = coShopperInfo_.toBuilder();
                  }
                  coShopperInfo_ = input.readMessage(CoShopperInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(coShopperInfo_);
                    coShopperInfo_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in a
            // RuntimeException, carrying this partly filled message as the unfinished result.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are first turned into an InvalidProtocolBufferException with the
            // same message, so only one exception type is wrapped.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here, so a finished parse returns
        // DEFAULT_INSTANCE while the parsed values stay in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: it is created at most once even when
          // threads race, and calls after that skip the lock.
          if (PARSER == null) {    synchronized (SavedHomesIncludingCoShopper.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }

    private static final SavedHomesIncludingCoShopper DEFAULT_INSTANCE;
    static {
      // Built and frozen at class load, before any use, because Builder, both parseFrom overloads
      // and parser() all start from it.
      DEFAULT_INSTANCE = new SavedHomesIncludingCoShopper();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SavedHomesIncludingCoShopper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SavedHomesIncludingCoShopper> PARSER;

    public static com.google.protobuf.Parser<SavedHomesIncludingCoShopper> parser() {
      // getParserForType goes through dynamicMethod's GET_PARSER case, so the first call creates
      // PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Holds one repeated int32 field, zpids (field 1). A repeated field has no presence bit, so an
   * unset list and an empty one look the same.
   */
  public static final class SavedHomes extends
      com.google.protobuf.GeneratedMessageLite<
          SavedHomes, SavedHomes.Builder> {
    private SavedHomes() {
      // Starts with the shared empty list; parsing swaps in a mutable copy before the first add.
      zpids_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ZPIDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Integer> zpids_;
    /**
     * <code>repeated int32 zpids = 1;</code>
     */
    public java.util.List<Integer> getZpidsList() {
      // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run, that list is
      // frozen.
      return zpids_;
    }
    public int getZpidsCount() {
      return zpids_.size();
    }
    public int getZpids(int index) {
      // Unboxes the stored Integer; an index outside 0 to getZpidsCount() - 1 throws
      // IndexOutOfBoundsException.
      return zpids_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each zpid is written as its own field-1 varint with tag 8, not packed; e.g. [1, 200]
      // encodes as 08 01 08 C8 01.
      for (int i = 0; i < zpids_.size(); i++) {
        output.writeInt32(1, zpids_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Adds one tag byte plus the varint size of each element; for [1, 200] that is (1 + 1) + (1
      // + 2) = 5 bytes. A negative value takes 10 bytes, because int32 negatives are sign-extended
      // to 64 bits.
      for (int i = 0; i < zpids_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, zpids_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SavedHomes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SavedHomes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code SavedHomes}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SavedHomes, Builder> {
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
          return new SavedHomes();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list, so the default instance and finished messages cannot be changed
          // through getZpidsList().
          zpids_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SavedHomes other = (SavedHomes) arg1;
          // With the merge visitor, other's elements are appended after this message's own
          // elements.
          zpids_= visitor.visitList(zpids_, other.zpids_);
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
                // Tag 8 is 1 << 3 | 0: a single unpacked varint element.
                case 8: {
                  // The list may be the frozen shared empty list or a list that was already
                  // frozen, so it is copied into a mutable one before adding.
                  if (!zpids_.isModifiable()) {
                    zpids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(zpids_);
                  }
                  zpids_.add(input.readInt32());
                  break;
                }
                // Tag 10 is 1 << 3 | 2: a packed block, a varint byte length followed by
                // back-to-back varints. Both this and tag 8 are accepted, even mixed within one
                // input.
                case 10: {
                  int length = input.readRawVarint32();
                  // pushLimit makes reads stop at the end of the block and returns the outer limit
                  // for popLimit; e.g. length 3 holding 01 C8 01 yields 1, then 200, and the loop
                  // ends when 0 bytes remain.
                  int limit = input.pushLimit(length);
                  if (!zpids_.isModifiable()) {
                    zpids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(zpids_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    zpids_.add(input.readInt32());
                  }
                  // Restores the enclosing limit; without it, reading would stay capped at the end
                  // of this block.
                  input.popLimit(limit);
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
          if (PARSER == null) {    synchronized (SavedHomes.class) {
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

    private static final SavedHomes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SavedHomes();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SavedHomes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SavedHomes> PARSER;

    public static com.google.protobuf.Parser<SavedHomes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Pairs a CoShopperUser (field 1) with a SavedHomes (field 2). Encoding, merging and parsing
   * follow the same bit-guarded pattern as SavedHomesIncludingCoShopper.
   */
  public static final class CoShopperInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CoShopperInfo, CoShopperInfo.Builder> {
    private CoShopperInfo() {
    }
    private int bitField0_;
    public static final int USERINFO_FIELD_NUMBER = 1;
    private CoShopperUser userInfo_;
    /**
     * <code>optional CoShopperUser userInfo = 1;</code>
     */
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public CoShopperUser getUserInfo() {
      // Never null: an unset field yields the shared default CoShopperUser, so only hasUserInfo()
      // shows the field was absent.
      return userInfo_ == null ? CoShopperUser.getDefaultInstance() : userInfo_;
    }
    public static final int SAVEDHOMES_FIELD_NUMBER = 2;
    private SavedHomes savedHomes_;
    /**
     * <code>optional SavedHomes savedHomes = 2;</code>
     */
    public boolean hasSavedHomes() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public SavedHomes getSavedHomes() {
      return savedHomes_ == null ? SavedHomes.getDefaultInstance() : savedHomes_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Bit 0x1 guards userInfo and 0x2 guards savedHomes, the same bits MERGE_FROM_STREAM sets
      // for tags 10 and 18.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getUserInfo());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getSavedHomes());
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserInfo());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSavedHomes());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static CoShopperInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoShopperInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code CoShopperInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CoShopperInfo, Builder> {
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
          return new CoShopperInfo();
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
          CoShopperInfo other = (CoShopperInfo) arg1;
          // With the merge visitor, a CoShopperUser set on both sides takes other's strings where
          // other has them set and keeps this one's elsewhere.
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          savedHomes_ = visitor.visitMessage(savedHomes_, other.savedHomes_);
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
                case 10: {
                  CoShopperUser.Builder subBuilder = null;
                  // A repeated field-1 block is merged into the one read before, so a later
                  // encodedZuid or emailAddress overrides the earlier value while fields absent
                  // from the later block are kept.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(CoShopperUser.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  SavedHomes.Builder subBuilder = null;
                  // The same merge for field 2 appends the zpids of a later SavedHomes block to
                  // those already read.
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = savedHomes_.toBuilder();
                  }
                  savedHomes_ = input.readMessage(SavedHomes.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(savedHomes_);
                    savedHomes_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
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
          // Lazily created once under the class lock, the same as the other types' parsers.
          if (PARSER == null) {    synchronized (CoShopperInfo.class) {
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
     * Frozen at class load, so it can be shared by every getUserInfo-style fallback and builder
     * without copying.
     */
    private static final CoShopperInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CoShopperInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoShopperInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoShopperInfo> PARSER;

    public static com.google.protobuf.Parser<CoShopperInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Two optional strings, encodedZuid (field 1) and emailAddress (field 2), each with its own
   * presence bit.
   */
  public static final class CoShopperUser extends
      com.google.protobuf.GeneratedMessageLite<
          CoShopperUser, CoShopperUser.Builder> {
    private CoShopperUser() {
      // Set here so the getters never return null for a field that was never read.
      encodedZuid_ = "";
      emailAddress_ = "";
    }
    private int bitField0_;
    public static final int ENCODEDZUID_FIELD_NUMBER = 1;
    private String encodedZuid_;
    /**
     * <code>optional string encodedZuid = 1;</code>
     */
    public boolean hasEncodedZuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getEncodedZuid() {
      // Returns the stored value even when unset; check hasEncodedZuid() to tell an unset field
      // from one sent with that same value.
      return encodedZuid_;
    }
    public static final int EMAILADDRESS_FIELD_NUMBER = 2;
    private String emailAddress_;
    /**
     * <code>optional string emailAddress = 2;</code>
     */
    public boolean hasEmailAddress() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getEmailAddress() {
      return emailAddress_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeString emits the tag, a varint byte length and the UTF-8 bytes.
        output.writeString(1, encodedZuid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, emailAddress_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts UTF-8 bytes, not chars; e.g. a 10-character ASCII value costs 1 + 1 + 10 = 12
        // bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, encodedZuid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, emailAddress_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static CoShopperUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoShopperUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code CoShopperUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CoShopperUser, Builder> {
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
          return new CoShopperUser();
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
          CoShopperUser other = (CoShopperUser) arg1;
          // With the merge visitor, visitString takes other's value when other has it set and
          // otherwise keeps this one.
          encodedZuid_ = visitor.visitString(
              hasEncodedZuid(), encodedZuid_,
              other.hasEncodedZuid(), other.encodedZuid_);
          emailAddress_ = visitor.visitString(
              hasEmailAddress(), emailAddress_,
              other.hasEmailAddress(), other.emailAddress_);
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
                case 10: {
                  // Tag 10 is 1 << 3 | 2. A later occurrence overwrites the earlier string, unlike
                  // the nested-message fields of the other types, which merge.
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  encodedZuid_ = s;
                  break;
                }
                case 18: {
                  // Tag 18 is 2 << 3 | 2: emailAddress, read the same way.
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  emailAddress_ = s;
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
        // The parse case above falls through to here, returning DEFAULT_INSTANCE while the values
        // stay in this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (CoShopperUser.class) {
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

    private static final CoShopperUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CoShopperUser();
      // Frozen before any Builder or parser uses it as a template.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CoShopperUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoShopperUser> PARSER;

    public static com.google.protobuf.Parser<CoShopperUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
