/*
 * Holds the two replies of a push registration call as protocol buffer messages. PushRegistration
 * carries an optional API version, response code and response message.
 * PushRegistrationPushPreferences carries the same three plus a list of PushPreference entries,
 * each pairing an optional subscription type string with an optional int preference. Each type is
 * parsed through parseFrom or parser(), which pass the bytes and that type's DEFAULT_INSTANCE to
 * the library, and dynamicMethod then fills a new message tag by tag. A preferences reply hands
 * each field-4 entry to PushPreference.parser(), so the nested type reads its own bytes.
 */
package com.galvedex.mobile.webservices.push;

/**
 * Replies of /web-services/PushRegistration: the registration result, and the user's push
 * preferences (one option per subscription type).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other fields are numbered in the order the
 * callers read them.
 */
public final class PushRegistrationResults {
  /**
   * Only groups the three message types; it has no instances.
   */
  private PushRegistrationResults() {}
  public static final class PushRegistration extends
      com.google.protobuf.GeneratedMessageLite<
          PushRegistration, PushRegistration.Builder> {
    private PushRegistration() {
      // Starting at "" means an unset responseMessage reads as empty rather than null.
      responseMessage_ = "";
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark apiVersion, responseCode and responseMessage as present.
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
      // 0 when unset; hasResponseCode distinguishes that from a sent zero.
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
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose bit is set are written, in field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, apiVersion_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, responseCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, responseMessage_);
      }
      // Unrecognised input fields are written back last, so they survive a round trip.
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed, after which the value is cached. Example: responseCode -1 alone
      // takes one tag byte plus ten value bytes, because a negative int32 is written as a full
      // 64-bit varint, so the size is 11.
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
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PushRegistration parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushRegistration parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code PushRegistration}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushRegistration, Builder> {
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
          return new PushRegistration();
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
          PushRegistration other = (PushRegistration) arg1;
          // Under a merge, each field set in other replaces the value here, and unset fields in
          // other leave this one alone.
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // Presence bits change only for a merge; equality and hashing visitors just read the
          // values.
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
              // 8, 16 and 26 are fields 1, 2 and 3 (number shifted left by 3 plus wire type), with
              // the last being length-delimited; 0 ends the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are stored for writing back; false ends the loop.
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
                  // Reading first and setting the bit afterwards leaves the field unset if the
                  // read fails.
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapping is needed because dynamicMethod cannot throw checked exceptions; the partly
            // filled message is attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case falls through to here; parsed values remain in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates at most one parser.
          if (PARSER == null) {    synchronized (PushRegistration.class) {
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

    private static final PushRegistration DEFAULT_INSTANCE;
    static {
      // Frozen at class load and shared by parsing and builders.
      DEFAULT_INSTANCE = new PushRegistration();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushRegistration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PushRegistration> PARSER;

    public static com.google.protobuf.Parser<PushRegistration> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class PushRegistrationPushPreferences extends
      com.google.protobuf.GeneratedMessageLite<
          PushRegistrationPushPreferences, PushRegistrationPushPreferences.Builder> {
    /**
     * The list starts as the library's shared empty list, which cannot be changed; parsing swaps
     * in a mutable copy before adding to it.
     */
    private PushRegistrationPushPreferences() {
      responseMessage_ = "";
      preferences_ = emptyProtobufList();
    }
    /**
     * Presence bits cover only the three single fields; the list has no bit, and its emptiness
     * stands for absence.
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
    public static final int PREFERENCES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<PushPreference> preferences_;
    /**
     * <code>repeated msg:PushPreference preferences = 4;</code>
     */
    public java.util.List<PushPreference> getPreferencesList() {
      // Returns the field itself rather than a copy; once MAKE_IMMUTABLE has run, the list refuses
      // changes.
      return preferences_;
    }
    public int getPreferencesCount() {
      return preferences_.size();
    }
    public PushPreference getPreferences(int index) {
      // Indexes straight into the list, so an index outside 0 to count minus 1 throws
      // IndexOutOfBoundsException.
      return preferences_.get(index);
    }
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
      // Each entry is written as its own field 4, in list order; an empty list writes nothing.
      for (int i = 0; i < preferences_.size(); i++) {
        output.writeMessage(4, preferences_.get(i));
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The total is cached after the first call, with -1 meaning not yet computed.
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
      // Each entry costs a tag byte, a length varint and its own size. Example: an entry with
      // subscriptionType "ab" and preference 1 is 4 plus 2, so 6 bytes inside, and 8 bytes in the
      // list.
      for (int i = 0; i < preferences_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, preferences_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PushRegistrationPushPreferences parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushRegistrationPushPreferences parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code PushRegistrationPushPreferences}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushRegistrationPushPreferences, Builder> {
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
          return new PushRegistrationPushPreferences();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The list is the only part that can still change, so freezing it makes the whole
          // message immutable.
          preferences_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PushRegistrationPushPreferences other = (PushRegistrationPushPreferences) arg1;
          // Single fields merge as in the other replies: a value set in other replaces the one
          // here.
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          // For a merge, other's preferences are added after this message's own, not in place of
          // them.
          preferences_= visitor.visitList(preferences_, other.preferences_);
          // Only merging joins presence bits; the list is left out of this, since it has no bit.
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
              // Besides tags 8, 16 and 26, tag 34 is field 4 length-delimited (4 shifted left by
              // 3, plus 2), one tag per preference entry; 0 ends the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unmatched tags are kept as unknown fields; false stops the loop.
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
                case 34: {
                  // The first entry meets the unmodifiable empty list, so a mutable copy replaces
                  // it once; later entries reuse that copy.
                  if (!preferences_.isModifiable()) {
                    preferences_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(preferences_);
                  }
                  // Each occurrence of tag 34 adds exactly one entry, keeping input order. For
                  // example, three entries in the stream give a count of 3.
                  preferences_.add(
                      input.readMessage(PushPreference.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked read errors are wrapped for dynamicMethod, with this partly built message
            // attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case ends by falling through to here; the parsed list stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and checked again under the lock, so only one parser is stored.
          if (PARSER == null) {    synchronized (PushRegistrationPushPreferences.class) {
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

    private static final PushRegistrationPushPreferences DEFAULT_INSTANCE;
    static {
      // Freezing the default instance also freezes its empty list.
      DEFAULT_INSTANCE = new PushRegistrationPushPreferences();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushRegistrationPushPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PushRegistrationPushPreferences> PARSER;

    public static com.google.protobuf.Parser<PushRegistrationPushPreferences> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class PushPreference extends
      com.google.protobuf.GeneratedMessageLite<
          PushPreference, PushPreference.Builder> {
    private PushPreference() {
      // The subscription type starts as "" rather than null.
      subscriptionType_ = "";
    }
    /**
     * 0x1 marks subscriptionType and 0x2 marks preference.
     */
    private int bitField0_;
    public static final int SUBSCRIPTIONTYPE_FIELD_NUMBER = 1;
    private String subscriptionType_;
    /**
     * <code>optional string subscriptionType = 1;</code>
     */
    public boolean hasSubscriptionType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getSubscriptionType() {
      return subscriptionType_;
    }
    public static final int PREFERENCE_FIELD_NUMBER = 2;
    private int preference_;
    /**
     * <code>optional int32 preference = 2;</code>
     */
    public boolean hasPreference() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPreference() {
      // 0 when unset; hasPreference tells that apart from a sent zero.
      return preference_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Unset fields are left out, so an entry may carry a subscription type with no preference,
      // or the reverse.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, subscriptionType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, preference_);
      }
      unknownFields.writeTo(output);
    }
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed. Example: preference 1 alone gives one tag byte plus one value
      // byte, a size of 2.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, subscriptionType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, preference_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PushPreference parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushPreference parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code PushPreference}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushPreference, Builder> {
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
          return new PushPreference();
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
          PushPreference other = (PushPreference) arg1;
          // Under a merge, values set in other replace those here.
          subscriptionType_ = visitor.visitString(
              hasSubscriptionType(), subscriptionType_,
              other.hasSubscriptionType(), other.subscriptionType_);
          preference_ = visitor.visitInt(
              hasPreference(), preference_,
              other.hasPreference(), other.preference_);
          // Presence bits are joined only by the merge visitor, so 0x1 here and 0x2 in other gives
          // 0x3.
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
              // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, and 0 ends this
              // entry's input.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unmatched tags are stored as unknown fields; false ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // The bit is set only after the string has been read.
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  subscriptionType_ = s;
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  preference_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors are wrapped for dynamicMethod, with the partial entry attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Parsing falls through to here; the entry's data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // At most one parser is created; PreferencesPushRegistrationPushPreferences calls
          // parser() for each entry and reuses it.
          if (PARSER == null) {    synchronized (PushPreference.class) {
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

    private static final PushPreference DEFAULT_INSTANCE;
    static {
      // Frozen at class load and used as the base for parsing each entry.
      DEFAULT_INSTANCE = new PushPreference();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushPreference getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PushPreference> PARSER;

    public static com.google.protobuf.Parser<PushPreference> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
