/*
 * Defines two protobuf-lite messages. PropertyNoteList is a reply that carries an API version, a
 * response code, a response message and a repeated list of PropertyNote entries. PropertyNote
 * holds one optional note string. Parsing enters through parseFrom or parser(), both based on a
 * frozen DEFAULT_INSTANCE. The library then drives dynamicMethod to build a fresh message, fill it
 * in the MERGE_FROM_STREAM tag loop and freeze it. Each message records in bitField0_ which
 * optional fields were seen, and writeTo and getSerializedSize consult those bits so that only
 * those fields are written back.
 */
package com.galvedex.mobile.webservices;

/**
 * Reply of /web-services/PropertyNote, and the note of a saved home in HomeInfo.Home (favoriteNote).
 * Field numbers 1-3 of the Result messages follow the other Result messages of this package
 * (apiVersion, responseCode, responseMessage); the other numbers are in the order the callers read
 * the fields.
 */
public final class PropertyNoteListResults {
  /**
   * Private, and the class has no other members of its own, so it only groups the nested message
   * types.
   */
  private PropertyNoteListResults() {}
  /**
   * Read-only reply: no member here sets a field, so values arrive only through parsing or a VISIT
   * merge.
   */
  public static final class PropertyNoteList extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyNoteList, PropertyNoteList.Builder> {
    /**
     * Starts with an empty string and an empty list rather than null, so getters of absent fields
     * return empty values.
     */
    private PropertyNoteList() {
      responseMessage_ = "";
      propertyNote_ = emptyProtobufList();
    }
    /**
     * Presence bits are 0x1 for apiVersion, 0x2 for responseCode and 0x4 for responseMessage. The
     * note list has no bit of its own.
     */
    private int bitField0_;
    public static final int APIVERSION_FIELD_NUMBER = 1;
    private int apiVersion_;
    /**
     * <code>optional int32 apiVersion = 1;</code>
     */
    public boolean hasApiVersion() {
      // Distinguishes an apiVersion of 0 that was sent from one that was never sent; both read as
      // 0 through getApiVersion.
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
      // Returns "" when field 3 was absent; use hasResponseMessage to tell that case from an empty
      // message that was sent.
      return responseMessage_;
    }
    public static final int PROPERTYNOTE_FIELD_NUMBER = 4;
    /**
     * Begins as the shared empty list, and MAKE_IMMUTABLE freezes it.
     */
    private com.google.protobuf.Internal.ProtobufList<PropertyNote> propertyNote_;
    /**
     * <code>repeated msg:PropertyNote propertyNote = 4;</code>
     */
    public java.util.List<PropertyNote> getPropertyNoteList() {
      // Returns the backing list, not a copy. After the message is made immutable, changes through
      // it throw.
      return propertyNote_;
    }
    public int getPropertyNoteCount() {
      return propertyNote_.size();
    }
    public PropertyNote getPropertyNote(int index) {
      // Valid indexes run from 0 to getPropertyNoteCount() - 1; anything else throws
      // IndexOutOfBoundsException.
      return propertyNote_.get(index);
    }
    /**
     * For a reply with apiVersion 2, no responseCode and two notes, the output is field 1, then
     * field 4 twice, then any unknown fields kept from parsing.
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
      for (int i = 0; i < propertyNote_.size(); i++) {
        output.writeMessage(4, propertyNote_.get(i));
      }
      unknownFields.writeTo(output);
    }
    /**
     * The size is memoized, with -1 meaning not yet computed. It must add exactly what writeTo
     * writes, or a length prefix computed from it will be wrong.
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
      // Each note costs one tag byte, its length prefix and the note's own serialized size.
      for (int i = 0; i < propertyNote_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, propertyNote_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PropertyNoteList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropertyNoteList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * Protobuf type {@code PropertyNoteList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyNoteList, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The library calls this with one MethodToInvoke at a time; an unhandled value throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PropertyNoteList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezing the list keeps the default instance and parsed replies from being changed
        // through getPropertyNoteList.
        case MAKE_IMMUTABLE: {
          propertyNote_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // In a merge, each scalar field set in other replaces this message's value, and other's
        // notes are appended after this message's own notes.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropertyNoteList other = (PropertyNoteList) arg1;
          apiVersion_ = visitor.visitInt(
              hasApiVersion(), apiVersion_,
              other.hasApiVersion(), other.apiVersion_);
          responseCode_ = visitor.visitInt(
              hasResponseCode(), responseCode_,
              other.hasResponseCode(), other.responseCode_);
          responseMessage_ = visitor.visitString(
              hasResponseMessage(), responseMessage_,
              other.hasResponseMessage(), other.responseMessage_);
          propertyNote_= visitor.visitList(propertyNote_, other.propertyNote_);
          // Only the merge visitor combines presence bits; a comparing visitor must not change
          // them.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Known tags are 8 and 16 (fields 1 and 2 as varints), 26 (field 3 as a string) and 34
        // (field 4 as an embedded note). Tag 0 means the input has ended.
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
                  // Unknown fields are kept for writeTo; a false return, as for an end-group tag,
                  // stops the loop.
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
                // The bit is set only after readString returns, so a failed read leaves the field
                // absent.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  responseMessage_ = s;
                  break;
                }
                case 34: {
                  // The first note copies the unmodifiable empty list into a mutable one, and
                  // later notes in the same parse are added to that copy in input order.
                  if (!propertyNote_.isModifiable()) {
                    propertyNote_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(propertyNote_);
                  }
                  propertyNote_.add(
                      input.readMessage(PropertyNote.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the error, and the error is wrapped because
            // dynamicMethod cannot throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by falling through after MERGE_FROM_STREAM ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER makes sure only one parser is ever
          // stored, even with concurrent callers.
          if (PARSER == null) {    synchronized (PropertyNoteList.class) {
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

    private static final PropertyNoteList DEFAULT_INSTANCE;
    static {
      // Built and frozen at class load; parsing and every Builder start from it.
      DEFAULT_INSTANCE = new PropertyNoteList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropertyNoteList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyNoteList> PARSER;

    public static com.google.protobuf.Parser<PropertyNoteList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A single optional note string. Its Builder declares no setters, so a note gets its text from
   * parsing or from newBuilder(prototype) merging in an existing note.
   */
  public static final class PropertyNote extends
      com.google.protobuf.GeneratedMessageLite<
          PropertyNote, PropertyNote.Builder> {
    /**
     * An absent note reads as "" rather than null.
     */
    private PropertyNote() {
      note_ = "";
    }
    /**
     * Only bit 0x1 is used, for note.
     */
    private int bitField0_;
    public static final int NOTE_FIELD_NUMBER = 1;
    private String note_;
    /**
     * <code>optional string note = 1;</code>
     */
    public boolean hasNote() {
      // True when field 1 was present, even if its text is empty.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getNote() {
      return note_;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, note_);
      }
      unknownFields.writeTo(output);
    }
    /**
     * For a three-character ASCII note the size is 5: one tag byte, one length byte and three
     * bytes of text, plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, note_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PropertyNote parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropertyNote parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    /**
     * The returned builder copies the default before its first change, so the default stays
     * untouched.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the fields set in prototype, which here means at most the note.
     */
    public static Builder newBuilder(PropertyNote prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PropertyNote}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropertyNote, Builder> {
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
          return new PropertyNote();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No lists to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropertyNote other = (PropertyNote) arg1;
          // A merge takes other's note when other has one; otherwise this note is kept.
          note_ = visitor.visitString(
              hasNote(), note_,
              other.hasNote(), other.note_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Tag 10, field 1 length-delimited, is the only known tag; other tags go to unknownFields.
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
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  note_ = s;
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
          // The parser is created once under the class lock, the same pattern as in
          // PropertyNoteList.
          if (PARSER == null) {    synchronized (PropertyNote.class) {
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

    private static final PropertyNote DEFAULT_INSTANCE;
    static {
      // Frozen at class load so that newBuilder and parsing always start from an empty note.
      DEFAULT_INSTANCE = new PropertyNote();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropertyNote getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyNote> PARSER;

    public static com.google.protobuf.Parser<PropertyNote> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
