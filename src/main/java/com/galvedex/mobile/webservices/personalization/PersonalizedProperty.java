/*
 * Holds the signed-in user's state of a home, made of a single optional viewed flag, and converts
 * it to and from the protocol buffer wire format. parseFrom and parser() give the bytes and
 * DEFAULT_INSTANCE to the library, which creates a message through dynamicMethod and sets the flag
 * from tag 8. newBuilder starts from the same shared empty message. One bit in bitField0_ records
 * whether the flag arrived, and writing and sizing include it only then, followed by any
 * unrecognised fields.
 */
package com.galvedex.mobile.webservices.personalization;

/**
 * The signed-in user's state of a home, as HomeInfo.Home carries it (field propertyState).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class PersonalizedProperty {
  private PersonalizedProperty() {}
  public static final class PropertyState extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyState, PropertyState.Builder> {
    /**
     * There is no string field to initialise, and viewed_ starts as false.
     */
    private PropertyState() {
    }
    /**
     * Bit 0x1 is the only presence bit and marks viewed.
     */
    private int bitField0_;
    public static final int VIEWED_FIELD_NUMBER = 1;
    private boolean viewed_;
    /**
     * <code>optional bool viewed = 1;</code>
     */
    public boolean hasViewed() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getViewed() {
      // Returns false both when the flag is unset and when it was sent as false; hasViewed
      // separates the two.
      return viewed_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A flag explicitly set to false is still written, as value 0; an unset flag writes
        // nothing.
        output.writeBool(1, viewed_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed. Example: a set viewed flag costs one tag byte plus one value
      // byte, 2 in all, and an unset one costs 0.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, viewed_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PropertyState parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropertyState parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropertyState prototype) {
      // Starts a builder from the empty message and merges prototype into it, so only prototype's
      // set fields are copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PropertyState}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyState, Builder> {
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
          return new PropertyState();
        }
        case IS_INITIALIZED: {
          // No required field exists, so there is nothing to check.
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
          PropertyState other = (PropertyState) arg1;
          // For a merge, a flag set in other overrides this one; if other has it unset, this value
          // is kept.
          viewed_ = visitor.visitBoolean(
              hasViewed(), viewed_,
              other.hasViewed(), other.viewed_);
          // Only merging changes presence: 0x0 here and 0x1 in other gives 0x1.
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
              // Tag 8 is field 1 as a varint (1 shifted left by 3, plus 0); tag 0 ends the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Other tags are kept as unknown fields; false stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  viewed_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Read errors are wrapped because dynamicMethod cannot throw checked exceptions; the
            // partial message rides along.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Parsing falls through to here; its result lives in this instance, not in the value
        // returned.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The lock is taken only while PARSER is still null, and the second check inside it
          // keeps to a single parser.
          if (PARSER == null) {    synchronized (PropertyState.class) {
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

    private static final PropertyState DEFAULT_INSTANCE;
    static {
      // Frozen right after creation, so the shared instance cannot change.
      DEFAULT_INSTANCE = new PropertyState();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropertyState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyState> PARSER;

    public static com.google.protobuf.Parser<PropertyState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
