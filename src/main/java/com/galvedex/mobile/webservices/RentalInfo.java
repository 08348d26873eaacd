/*
 * Declares RentalPropertyInfo, a protobuf-lite message with no fields of its own. Parsing sends
 * every nonzero tag into unknownFields. writeTo and getSerializedSize emit only those stored
 * bytes, so the content passes through a parse-and-write cycle uninterpreted. dynamicMethod
 * supplies the lite runtime's hooks, and one immutable DEFAULT_INSTANCE seeds parsing, builders
 * and the lazily made parser.
 */
package com.galvedex.mobile.webservices;

/**
 * Rental facts of a home, as HomeInfo.Home carries it (field rentalInfo). No caller reads a field
 * of it, so it declares none: what the server sends is kept as unknown fields.
 */
public final class RentalInfo {
  private RentalInfo() {}
  public static final class RentalPropertyInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RentalPropertyInfo, RentalPropertyInfo.Builder> {
    private RentalPropertyInfo() {
    }
    /**
     * No field owns a bit here; the only code that touches bitField0_ is the merge in VISIT.
     */
    private int bitField0_;
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      unknownFields.writeTo(output);
    }
    /**
     * The size is just that of the stored unknown fields, so an empty input gives 0; it is cached
     * after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RentalPropertyInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RentalPropertyInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * This copies the empty default and then merges the prototype into it through the VISIT case
     * below.
     */
    public static Builder newBuilder(RentalPropertyInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RentalPropertyInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RentalPropertyInfo, Builder> {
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
          return new RentalPropertyInfo();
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
          RentalPropertyInfo other = (RentalPropertyInfo) arg1;
          // With no declared fields, the only work a merge does here is ORing the other message's
          // bits.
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
              // Every nonzero tag falls to default and is stored as an unknown field; a tag of 0
              // ends the input.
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
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures are wrapped in a RuntimeException that carries this partly parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case has no return, so it falls into this case after its loop and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates at most one parser, even when
          // threads race here.
          if (PARSER == null) {    synchronized (RentalPropertyInfo.class) {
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

    private static final RentalPropertyInfo DEFAULT_INSTANCE;
    static {
      // The empty default is made immutable before any parse or builder uses it.
      DEFAULT_INSTANCE = new RentalPropertyInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RentalPropertyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RentalPropertyInfo> PARSER;

    public static com.google.protobuf.Parser<RentalPropertyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
