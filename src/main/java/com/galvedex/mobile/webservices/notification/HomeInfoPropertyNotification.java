/*
 * Holds a notification with an optional display string (changeStatusDisplay) and an optional read
 * flag, and moves it to and from the protocol buffer wire format. parseFrom and parser() hand the
 * bytes and DEFAULT_INSTANCE to the library, which creates a message through dynamicMethod and
 * fills it tag by tag. newBuilder starts a builder from that same shared empty instance.
 * bitField0_ records which of the two fields arrived, and only those are written or counted in the
 * size, followed by any unrecognised fields kept from the input.
 */
package com.galvedex.mobile.webservices.notification;

/**
 * A saved-search notification about a home, as HomeInfo.Home carries it (field notification).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class HomeInfoPropertyNotification {
  private HomeInfoPropertyNotification() {}
  public static final class HomeInfoNotification extends
      com.google.protobuf.GeneratedMessageLite<
          HomeInfoNotification, HomeInfoNotification.Builder> {
    private HomeInfoNotification() {
      // The string field starts as "" rather than null, so an unset display string reads as empty.
      changeStatusDisplay_ = "";
    }
    /**
     * Presence bits: 0x1 for changeStatusDisplay and 0x2 for read.
     */
    private int bitField0_;
    public static final int CHANGESTATUSDISPLAY_FIELD_NUMBER = 1;
    private String changeStatusDisplay_;
    /**
     * <code>optional string changeStatusDisplay = 1;</code>
     */
    public boolean hasChangeStatusDisplay() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getChangeStatusDisplay() {
      return changeStatusDisplay_;
    }
    public static final int READ_FIELD_NUMBER = 2;
    private boolean read_;
    /**
     * <code>optional bool read = 2;</code>
     */
    public boolean hasRead() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getRead() {
      // Returns false both when the flag is unset and when it was sent as false; hasRead tells the
      // two apart.
      return read_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, changeStatusDisplay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An unset flag is not written at all, but a flag set to false is still written, as field
        // 2 with value 0.
        output.writeBool(2, read_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed; the total is then cached. Example: with only read set to true,
      // there is one tag byte and one value byte, so the size is 2.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, changeStatusDisplay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, read_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static HomeInfoNotification parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HomeInfoNotification parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      // The builder starts from the shared empty message, so every field is unset.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HomeInfoNotification prototype) {
      // Copies onto a fresh builder the fields that are set in prototype, using the merge visitor;
      // fields unset in prototype stay unset.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code HomeInfoNotification}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HomeInfoNotification, Builder> {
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
          return new HomeInfoNotification();
        }
        case IS_INITIALIZED: {
          // No field is required, so every instance counts as initialized.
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
          HomeInfoNotification other = (HomeInfoNotification) arg1;
          // Under a merge, a value set in other wins; a value unset in other keeps this message's
          // value.
          changeStatusDisplay_ = visitor.visitString(
              hasChangeStatusDisplay(), changeStatusDisplay_,
              other.hasChangeStatusDisplay(), other.changeStatusDisplay_);
          read_ = visitor.visitBoolean(
              hasRead(), read_,
              other.hasRead(), other.read_);
          // Only a merge changes which fields count as set; equality and hashing visitors just
          // read the values.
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
              // Tag 10 is field 1 length-delimited (1 shifted left by 3, plus wire type 2), tag 16
              // is field 2 as a varint, and 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are kept so they can be written back; a false result ends the
                  // loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Reading before setting the bit keeps the field marked unset if the read fails.
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  changeStatusDisplay_ = s;
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  read_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked read errors cannot leave dynamicMethod, so they are wrapped, with the partly
            // filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case falls through to here after parsing; the read values stay in this
        // instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and checked again under the lock, so only one parser is ever
          // stored.
          if (PARSER == null) {    synchronized (HomeInfoNotification.class) {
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

    private static final HomeInfoNotification DEFAULT_INSTANCE;
    static {
      // Frozen at class load; it is the starting point for parsing and for builders.
      DEFAULT_INSTANCE = new HomeInfoNotification();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HomeInfoNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HomeInfoNotification> PARSER;

    public static com.google.protobuf.Parser<HomeInfoNotification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
