/*
 * Defines two protobuf-lite messages. OpenHouseInfo holds a repeated list of OpenHouseShowing
 * sub-messages under field 1. OpenHouseShowing holds two optional int64 values, openHouseStart and
 * openHouseEnd, tracked by presence bits. Parsing OpenHouseInfo reads each field-1 entry through
 * OpenHouseShowing.parser() and appends it, so list order matches wire order, and writeTo emits
 * the entries in that same order. Both classes route parsing, merging, freezing and parser
 * creation through dynamicMethod, and each keeps a frozen DEFAULT_INSTANCE and a lazily built
 * PARSER.
 */
package com.galvedex.mobile.webservices;

/**
 * The open-house showings of a home, as HomeInfo.Home carries them (field openHouseInfo).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class OpenHouseDetails {
  /**
   * Private and not called in the code shown, so the outer class only groups the two messages.
   */
  private OpenHouseDetails() {}
  public static final class OpenHouseInfo extends
      com.google.protobuf.GeneratedMessageLite<
          OpenHouseInfo, OpenHouseInfo.Builder> {
    /**
     * Starts with the library's shared empty immutable list. MERGE_FROM_STREAM swaps in a mutable
     * copy before the first add.
     */
    private OpenHouseInfo() {
      openHouseShowing_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int OPENHOUSESHOWING_FIELD_NUMBER = 1;
    /**
     * A repeated field has no presence bit, so an absent field is just an empty list.
     */
    private com.google.protobuf.Internal.ProtobufList<OpenHouseShowing> openHouseShowing_;
    /**
     * <code>repeated msg:OpenHouseShowing openHouseShowing = 1;</code>
     */
    public java.util.List<OpenHouseShowing> getOpenHouseShowingList() {
      return openHouseShowing_;
    }
    public int getOpenHouseShowingCount() {
      return openHouseShowing_.size();
    }
    /**
     * Follows the List contract, throwing IndexOutOfBoundsException for an index below 0 or at or
     * above getOpenHouseShowingCount().
     */
    public OpenHouseShowing getOpenHouseShowing(int index) {
      return openHouseShowing_.get(index);
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each showing is written as its own length-prefixed field-1 entry, not as one packed block.
      // An empty list writes nothing.
      for (int i = 0; i < openHouseShowing_.size(); i++) {
        output.writeMessage(1, openHouseShowing_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts each entry's tag and length prefix. For example, a showing with
      // only openHouseStart = 5 has 2 content bytes, so it adds 1 + 1 + 2 = 4.
      for (int i = 0; i < openHouseShowing_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, openHouseShowing_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OpenHouseInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OpenHouseInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OpenHouseInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OpenHouseInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OpenHouseInfo, Builder> {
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
          return new OpenHouseInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so the message cannot change after it is built or parsed.
          openHouseShowing_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OpenHouseInfo other = (OpenHouseInfo) arg1;
          // With the merge visitor, other's showings are appended after this one's, not put in
          // their place.
          openHouseShowing_= visitor.visitList(openHouseShowing_, other.openHouseShowing_);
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
                // Tag 10 is field 1 with wire type 2. The isModifiable check copies the list only
                // on the first entry, and later entries add to that same copy. Each showing is
                // parsed from its own length-bounded slice of the input.
                case 10: {
                  if (!openHouseShowing_.isModifiable()) {
                    openHouseShowing_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(openHouseShowing_);
                  }
                  openHouseShowing_.add(
                      input.readMessage(OpenHouseShowing.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps checked parse errors in RuntimeException, since dynamicMethod declares none,
            // keeping the showings read so far through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here after a clean parse and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so concurrent first calls share one
          // parser.
          if (PARSER == null) {    synchronized (OpenHouseInfo.class) {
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

    private static final OpenHouseInfo DEFAULT_INSTANCE;
    static {
      // Frozen at class load. Its list is the empty immutable one, so the shared default never
      // gains entries.
      DEFAULT_INSTANCE = new OpenHouseInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OpenHouseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpenHouseInfo> PARSER;

    public static com.google.protobuf.Parser<OpenHouseInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Unset values read as 0; hasOpenHouseStart and hasOpenHouseEnd tell 0 apart from absent.
   */
  public static final class OpenHouseShowing extends
      com.google.protobuf.GeneratedMessageLite<
          OpenHouseShowing, OpenHouseShowing.Builder> {
    private OpenHouseShowing() {
    }
    /**
     * Bit 0x01 marks openHouseStart (field 1) and 0x02 marks openHouseEnd (field 2).
     */
    private int bitField0_;
    public static final int OPENHOUSESTART_FIELD_NUMBER = 1;
    private long openHouseStart_;
    /**
     * <code>optional int64 openHouseStart = 1;</code>
     */
    public boolean hasOpenHouseStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getOpenHouseStart() {
      return openHouseStart_;
    }
    public static final int OPENHOUSEEND_FIELD_NUMBER = 2;
    private long openHouseEnd_;
    /**
     * <code>optional int64 openHouseEnd = 2;</code>
     */
    public boolean hasOpenHouseEnd() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getOpenHouseEnd() {
      return openHouseEnd_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes only the values whose bits are set, start before end, then replays any unknown
      // fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, openHouseStart_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, openHouseEnd_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A value from 0 to 127 needs one varint byte, so such a field costs 2 bytes with its tag.
        // A negative value needs 10 varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, openHouseStart_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, openHouseEnd_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static OpenHouseShowing parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OpenHouseShowing parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code OpenHouseShowing}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OpenHouseShowing, Builder> {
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
          return new OpenHouseShowing();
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
          OpenHouseShowing other = (OpenHouseShowing) arg1;
          // With the merge visitor, a time set in other replaces this one's; an unset one in other
          // leaves this one's value.
          openHouseStart_ = visitor.visitLong(
              hasOpenHouseStart(), openHouseStart_,
              other.hasOpenHouseStart(), other.openHouseStart_);
          openHouseEnd_ = visitor.visitLong(
              hasOpenHouseEnd(), openHouseEnd_,
              other.hasOpenHouseEnd(), other.openHouseEnd_);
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
                // Tag 8 is field 1 and tag 16 is field 2, both varints. readInt64 keeps the full
                // 64-bit value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  openHouseStart_ = input.readInt64();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  openHouseEnd_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps checked parse errors in RuntimeException, keeping the partly read showing
            // through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here after a clean parse.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily builds one shared parser; the inner check stops a second thread from building
          // another.
          if (PARSER == null) {    synchronized (OpenHouseShowing.class) {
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

    private static final OpenHouseShowing DEFAULT_INSTANCE;
    static {
      // Frozen at class load; both values are unset and read as 0.
      DEFAULT_INSTANCE = new OpenHouseShowing();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OpenHouseShowing getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpenHouseShowing> PARSER;

    public static com.google.protobuf.Parser<OpenHouseShowing> parser() {
      // getParserForType ends in the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
