/*
 * Defines protocol-buffer lite messages for a display-details result. VrModel holds twelve
 * optional scalar, string and enum fields, FloorMap holds two optional strings, and
 * VrModelDisplayDetailsResult holds a repeated list of each. VrModel and FloorMap mark which
 * fields are present with bits in a private int. Each message writes only its present fields or
 * list entries, in field-number order, and caches its encoded size. Builders edit a private copy
 * of the message through the message's private setters, using the library's copy-on-write. Parsing
 * runs through each class's dynamicMethod, which stores known tags and keeps all other tags as
 * unknown fields that are written back on output.
 */
package com.galvedex.mobile.webservices;

import java.util.Collections;
import java.util.List;

/**
 * Acts only as a container for the nested message types and their read-only interfaces; the class
 * itself holds no state.
 */
public final class VrModelDisplayDetailsResults
{
    /**
     * Private so the container is never instantiated; only its nested types and its static method
     * are used.
     */
    private VrModelDisplayDetailsResults()
    {
    }

    /**
     * Read-only view that both VrModel and VrModel.Builder implement, so code that only reads can
     * accept either one. For each field, a has method reports presence and a getter returns the
     * value, which is the default when the field is absent. String fields also expose their value
     * as UTF-8 bytes.
     */
    public interface VrModelOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder
    {

        /**
         * <code>optional bool autoApprove = 1;</code>
         */
        boolean hasAutoApprove();

        /**
         * <code>optional bool autoApprove = 1;</code>
         */
        boolean getAutoApprove();

        /**
         * <code>optional int64 createDateTimeUtc = 2;</code>
         */
        boolean hasCreateDateTimeUtc();

        /**
         * <code>optional int64 createDateTimeUtc = 2;</code>
         */
        long getCreateDateTimeUtc();

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        boolean hasCreatorZuid();

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        String getCreatorZuid();

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        com.google.protobuf.ByteString getCreatorZuidBytes();

        /**
         * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
         */
        boolean hasLastUpdateDateTimeUtc();

        /**
         * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
         */
        long getLastUpdateDateTimeUtc();

        /**
         * <code>optional string revisionId = 5;</code>
         */
        boolean hasRevisionId();

        /**
         * <code>optional string revisionId = 5;</code>
         */
        String getRevisionId();

        /**
         * <code>optional string revisionId = 5;</code>
         */
        com.google.protobuf.ByteString getRevisionIdBytes();

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        boolean hasVrModelIdGuid();

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        String getVrModelIdGuid();

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        com.google.protobuf.ByteString getVrModelIdGuidBytes();

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        boolean hasVrModelId();

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        String getVrModelId();

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        com.google.protobuf.ByteString getVrModelIdBytes();

        /**
         * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
         */
        boolean hasStatusType();

        /**
         * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
         */
        VrModel.StatusType getStatusType();

        /**
         * <code>optional int32 zpid = 9;</code>
         */
        boolean hasZpid();

        /**
         * <code>optional int32 zpid = 9;</code>
         */
        int getZpid();

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        boolean hasViewerUrl();

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        String getViewerUrl();

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        com.google.protobuf.ByteString getViewerUrlBytes();

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        boolean hasCdnHost();

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        String getCdnHost();

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        com.google.protobuf.ByteString getCdnHostBytes();

        /**
         * <code>optional string posterKey = 12;</code>
         */
        boolean hasPosterKey();

        /**
         * <code>optional string posterKey = 12;</code>
         */
        String getPosterKey();

        /**
         * <code>optional string posterKey = 12;</code>
         */
        com.google.protobuf.ByteString getPosterKeyBytes();
    }

    /**
     * <pre>
     * VrModel object.
     * </pre>
     */
    public static final class VrModel extends
            com.google.protobuf.GeneratedMessageLite<
                    VrModel, VrModel.Builder> implements
            VrModelOrBuilder
    {
        /**
         * Gives every string field a non-null starting value and gives statusType_ the number 1,
         * which forNumber maps to PRIVATE, the field's declared default. No presence bit is set,
         * so every has method returns false on a fresh instance. The numeric fields keep Java's
         * zero defaults.
         */
        private VrModel()
        {
            creatorZuid_ = "";
            revisionId_ = "";
            vrModelIdGuid_ = "";
            vrModelId_ = "";
            // 1 is PRIVATE's wire number, the same value that clearStatusType restores and that
            // getStatusType falls back to.
            statusType_ = 1;
            viewerUrl_ = "";
            cdnHost_ = "";
            posterKey_ = "";
        }

        /**
         * Protobuf enum {@code VrModel.StatusType}
         */
        public enum StatusType implements com.google.protobuf.Internal.EnumLite
        {
            /**
             * <code>PRIVATE = 1;</code>
             */
            PRIVATE(1),
            /**
             * <code>DRAFT = 2;</code>
             */
            DRAFT(2),
            /**
             * <code>PUBLIC = 3;</code>
             */
            PUBLIC(3),
            /**
             * <code>NOT_EDITABLE = 4;</code>
             */
            NOT_EDITABLE(4),
            /**
             * <code>DELETED = 5;</code>
             */
            DELETED(5),
            /**
             * <code>ERROR = 100;</code>
             */
            ERROR(100), ;

            /**
             * <code>PRIVATE = 1;</code>
             */
            public final static int PRIVATE_VALUE = 1;
            /**
             * <code>DRAFT = 2;</code>
             */
            public final static int DRAFT_VALUE = 2;
            /**
             * <code>PUBLIC = 3;</code>
             */
            public final static int PUBLIC_VALUE = 3;
            /**
             * <code>NOT_EDITABLE = 4;</code>
             */
            public final static int NOT_EDITABLE_VALUE = 4;
            /**
             * <code>DELETED = 5;</code>
             */
            public final static int DELETED_VALUE = 5;
            /**
             * <code>ERROR = 100;</code>
             */
            public final static int ERROR_VALUE = 100;

            /**
             * Returns the wire number given at construction. setStatusType stores this number in
             * statusType_, and writeTo sends it as the enum value; for example, DELETED gives 5
             * and ERROR gives 100.
             */
            @Override
            public final int getNumber()
            {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static StatusType valueOf(int value)
            {
                // Same result as forNumber, including null for an unlisted number.
                return forNumber(value);
            }

            /**
             * Maps a wire number back to its constant and returns null for any number not listed,
             * such as 6 or 99. The callers here treat null as an unrecognised value rather than as
             * an error.
             */
            public static StatusType forNumber(int value)
            {
                switch (value)
                {
                    case 1: return PRIVATE;
                    case 2: return DRAFT;
                    case 3: return PUBLIC;
                    case 4: return NOT_EDITABLE;
                    case 5: return DELETED;
                    case 100: return ERROR;
                    // The null result causes the parser to move unrecognised numbers into the
                    // unknown fields, and causes getStatusType to fall back to PRIVATE.
                    default: return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup as the library's EnumLiteMap, so generic
             * library code can resolve enum numbers for this type.
             */
            public static com.google.protobuf.Internal.EnumLiteMap<StatusType>
                    internalGetValueMap()
            {
                return internalValueMap;
            }

            /**
             * One shared anonymous map, created once for the enum. It delegates to forNumber, so
             * it returns null for the same unlisted numbers.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    StatusType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<StatusType>()
                    {
                        @Override
                        public StatusType findValueByNumber(int number)
                        {
                            // Delegating here keeps this map and forNumber in agreement, so a
                            // constant added to the switch is found by both.
                            return StatusType.forNumber(number);
                        }
                    };

            /**
             * The constant's wire number; it is fixed at construction and never changes.
             */
            private final int value;

            private StatusType(int value)
            {
                // Each constant passes its number to this constructor; the number is the value
                // written to and read from the wire, not the ordinal.
                this.value = value;
            }
        }

        /**
         * Presence mask for the twelve optional fields. Bit 0x1 is autoApprove, and each later
         * field in declaration order takes the next bit, up to 0x800 for posterKey. Setters OR a
         * field's bit in, clear methods mask it out, and writeTo and getSerializedSize include a
         * field only when its bit is set. For example, after autoApprove and zpid are set the mask
         * is 0x101.
         */
        private int bitField0_;
        /**
         * Field numbers match the tags the parser reads, where tag = number * 8 + wire type; field
         * 1 sent as a varint therefore arrives as tag 8.
         */
        public static final int AUTOAPPROVE_FIELD_NUMBER = 1;
        private boolean autoApprove_;

        /**
         * <code>optional bool autoApprove = 1;</code>
         */
        @Override
        public boolean hasAutoApprove()
        {
            // Presence is tracked apart from the value because false is both the default and a
            // legal value; only this bit tells the two cases apart.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional bool autoApprove = 1;</code>
         */
        @Override
        public boolean getAutoApprove()
        {
            // Returns false when the field is absent, so a caller that must tell a missing value
            // from an explicit false checks hasAutoApprove first.
            return autoApprove_;
        }

        /**
         * <code>optional bool autoApprove = 1;</code>
         */
        private void setAutoApprove(boolean value)
        {
            // The value is not checked, so an explicit false also marks the field present and
            // writeTo will serialise it.
            bitField0_ |= 0x00000001;
            autoApprove_ = value;
        }

        /**
         * <code>optional bool autoApprove = 1;</code>
         */
        private void clearAutoApprove()
        {
            // Clears only bit 0x1, so the other eleven presence bits are unchanged, and resets the
            // value so that the getter returns false again.
            bitField0_ = (bitField0_ & ~0x00000001);
            autoApprove_ = false;
        }

        public static final int CREATEDATETIMEUTC_FIELD_NUMBER = 2;
        private long createDateTimeUtc_;

        /**
         * <code>optional int64 createDateTimeUtc = 2;</code>
         */
        @Override
        public boolean hasCreateDateTimeUtc()
        {
            // Bit 0x2 is the second presence bit and corresponds to field number 2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int64 createDateTimeUtc = 2;</code>
         */
        @Override
        public long getCreateDateTimeUtc()
        {
            // Returns 0 when the field is absent. The value is written as a plain int64 varint, so
            // a negative value takes ten bytes on the wire.
            return createDateTimeUtc_;
        }

        /**
         * <code>optional int64 createDateTimeUtc = 2;</code>
         */
        private void setCreateDateTimeUtc(long value)
        {
            // A value of 0 still sets the bit, so an explicitly set zero is written out, while an
            // absent field is not written.
            bitField0_ |= 0x00000002;
            createDateTimeUtc_ = value;
        }

        /**
         * <code>optional int64 createDateTimeUtc = 2;</code>
         */
        private void clearCreateDateTimeUtc()
        {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Resets the value to 0L after clearing bit 0x2, so the getter returns the same value
            // as it does on a fresh message.
            createDateTimeUtc_ = 0L;
        }

        public static final int CREATORZUID_FIELD_NUMBER = 3;
        /**
         * Stored as a decoded Java String. The byte form is not kept; getCreatorZuidBytes produces
         * it on demand.
         */
        private String creatorZuid_;

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        @Override
        public boolean hasCreatorZuid()
        {
            // Bit 0x4 corresponds to field 3.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        @Override
        public String getCreatorZuid()
        {
            // The constructor, the null-rejecting setters and the parser each store a non-null
            // String, so this getter does not return null.
            return creatorZuid_;
        }

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString getCreatorZuidBytes()
        {
            // Encodes the string to UTF-8 on every call and returns a new ByteString each time; a
            // caller that needs the bytes repeatedly should keep the result.
            return com.google.protobuf.ByteString.copyFromUtf8(creatorZuid_);
        }

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        private void setCreatorZuid(String value)
        {
            // Rejects null before any state changes, so the field never holds null; writeTo and
            // getCreatorZuidBytes rely on that.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            creatorZuid_ = value;
        }

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        private void clearCreatorZuid()
        {
            // Clears bit 0x4 first, so hasCreatorZuid returns false even though the value stays a
            // non-null String.
            bitField0_ = (bitField0_ & ~0x00000004);
            // Takes the value from the frozen default instance, which the constructor initialised,
            // so a cleared field holds the same value as a fresh message.
            creatorZuid_ = getDefaultInstance().getCreatorZuid();
        }

        /**
         * <code>optional string creatorZuid = 3;</code>
         */
        private void setCreatorZuidBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            // Decodes the bytes into a String as UTF-8 right away; the ByteString itself is not
            // kept.
            creatorZuid_ = value.toStringUtf8();
        }

        public static final int LASTUPDATEDATETIMEUTC_FIELD_NUMBER = 4;
        private long lastUpdateDateTimeUtc_;

        /**
         * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
         */
        @Override
        public boolean hasLastUpdateDateTimeUtc()
        {
            // Bit 0x8 corresponds to field 4.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
         */
        @Override
        public long getLastUpdateDateTimeUtc()
        {
            // Returns 0 when the field is absent; use hasLastUpdateDateTimeUtc to tell an absent
            // field from a stored zero.
            return lastUpdateDateTimeUtc_;
        }

        /**
         * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
         */
        private void setLastUpdateDateTimeUtc(long value)
        {
            bitField0_ |= 0x00000008;
            // Sets the bit along with the value, so even 0 is serialised after this call.
            lastUpdateDateTimeUtc_ = value;
        }

        /**
         * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
         */
        private void clearLastUpdateDateTimeUtc()
        {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Resets the value to 0L so that a cleared field and a fresh message read the same.
            lastUpdateDateTimeUtc_ = 0L;
        }

        public static final int REVISIONID_FIELD_NUMBER = 5;
        private String revisionId_;

        /**
         * <code>optional string revisionId = 5;</code>
         */
        @Override
        public boolean hasRevisionId()
        {
            // Bit 0x10 is the fifth presence bit, matching field number 5.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string revisionId = 5;</code>
         */
        @Override
        public String getRevisionId()
        {
            // Returns the stored String without copying; a later setRevisionId replaces the
            // reference rather than changing this String.
            return revisionId_;
        }

        /**
         * <code>optional string revisionId = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString getRevisionIdBytes()
        {
            // Produces a new UTF-8 ByteString on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(revisionId_);
        }

        /**
         * <code>optional string revisionId = 5;</code>
         */
        private void setRevisionId(String value)
        {
            // Null is rejected before the presence bit is touched, so a failed call leaves both
            // bit and value as they were.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            revisionId_ = value;
        }

        /**
         * <code>optional string revisionId = 5;</code>
         */
        private void clearRevisionId()
        {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Restores the default instance's value and clears bit 0x10, so writeTo skips field 5.
            revisionId_ = getDefaultInstance().getRevisionId();
        }

        /**
         * <code>optional string revisionId = 5;</code>
         */
        private void setRevisionIdBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            // Stores the decoded String; later reads return that String, not the ByteString that
            // was passed in.
            revisionId_ = value.toStringUtf8();
        }

        public static final int VRMODELIDGUID_FIELD_NUMBER = 6;
        private String vrModelIdGuid_;

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        @Override
        public boolean hasVrModelIdGuid()
        {
            // Bit 0x20 corresponds to field 6.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        @Override
        public String getVrModelIdGuid()
        {
            // The value comes back exactly as stored; no format is checked here or in the setters.
            return vrModelIdGuid_;
        }

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString getVrModelIdGuidBytes()
        {
            // Encodes to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(vrModelIdGuid_);
        }

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        private void setVrModelIdGuid(String value)
        {
            // Null check; an empty or any other non-null String is accepted unchanged.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            vrModelIdGuid_ = value;
        }

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        private void clearVrModelIdGuid()
        {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Resets from the default instance and clears bit 0x20.
            vrModelIdGuid_ = getDefaultInstance().getVrModelIdGuid();
        }

        /**
         * <code>optional string vrModelIdGuid = 6;</code>
         */
        private void setVrModelIdGuidBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            // Decodes as UTF-8 and marks field 6 present.
            vrModelIdGuid_ = value.toStringUtf8();
        }

        public static final int VRMODELID_FIELD_NUMBER = 7;
        private String vrModelId_;

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        @Override
        public boolean hasVrModelId()
        {
            // Bit 0x40 corresponds to field 7.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        @Override
        public String getVrModelId()
        {
            // Field 7 is stored separately from field 6, and each has its own presence bit;
            // setting one does not affect the other.
            return vrModelId_;
        }

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString getVrModelIdBytes()
        {
            // Encodes to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(vrModelId_);
        }

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        private void setVrModelId(String value)
        {
            // Null check, done before the bit is set.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            vrModelId_ = value;
        }

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        private void clearVrModelId()
        {
            bitField0_ = (bitField0_ & ~0x00000040);
            // Resets from the default instance and clears bit 0x40.
            vrModelId_ = getDefaultInstance().getVrModelId();
        }

        /**
         * <code>optional string vrModelId = 7;</code>
         */
        private void setVrModelIdBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            // Decodes as UTF-8 and marks field 7 present.
            vrModelId_ = value.toStringUtf8();
        }

        public static final int STATUSTYPE_FIELD_NUMBER = 8;
        /**
         * Holds the raw wire number rather than the enum constant, so writeTo can pass it to
         * writeEnum and the visitor can compare it as an int. The setter and the parser store only
         * numbers that forNumber recognises.
         */
        private int statusType_;

        /**
         * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
         */
        @Override
        public boolean hasStatusType()
        {
            // Bit 0x80 corresponds to field 8.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
         */
        @Override
        public StatusType getStatusType()
        {
            // Converts the stored number back to a constant. For example, a stored 3 gives PUBLIC,
            // and an absent field still holds 1 and gives PRIVATE.
            StatusType result = StatusType.forNumber(statusType_);
            // If forNumber returns null, the declared default PRIVATE is returned instead of null,
            // so callers never receive null from this getter.
            return result == null ? StatusType.PRIVATE : result;
        }

        /**
         * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
         */
        private void setStatusType(StatusType value)
        {
            // Null has no wire number, so it is rejected before the bit or the value changes.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            // Stores the constant's number; for example, DRAFT stores 2 and ERROR stores 100.
            statusType_ = value.getNumber();
        }

        /**
         * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
         */
        private void clearStatusType()
        {
            bitField0_ = (bitField0_ & ~0x00000080);
            // Resets the value to 1, PRIVATE's number. 0 would not do, because no constant uses 0.
            statusType_ = 1;
        }

        public static final int ZPID_FIELD_NUMBER = 9;
        /**
         * int32 value. writeInt32 sign-extends a negative value to ten bytes on the wire.
         */
        private int zpid_;

        /**
         * <code>optional int32 zpid = 9;</code>
         */
        @Override
        public boolean hasZpid()
        {
            // Bit 0x100 corresponds to field 9.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional int32 zpid = 9;</code>
         */
        @Override
        public int getZpid()
        {
            // Returns 0 when the field is absent.
            return zpid_;
        }

        /**
         * <code>optional int32 zpid = 9;</code>
         */
        private void setZpid(int value)
        {
            bitField0_ |= 0x00000100;
            // A value of 0 still marks the field present and is written.
            zpid_ = value;
        }

        /**
         * <code>optional int32 zpid = 9;</code>
         */
        private void clearZpid()
        {
            bitField0_ = (bitField0_ & ~0x00000100);
            // Clears bit 0x100 and resets the value to 0.
            zpid_ = 0;
        }

        public static final int VIEWERURL_FIELD_NUMBER = 10;
        /**
         * Field 10 in this message; FloorMap has its own viewerUrl under field 2, and the two are
         * unrelated on the wire.
         */
        private String viewerUrl_;

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        @Override
        public boolean hasViewerUrl()
        {
            // Bit 0x200 corresponds to field 10.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        @Override
        public String getViewerUrl()
        {
            return viewerUrl_;
        }

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString getViewerUrlBytes()
        {
            // Encodes to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(viewerUrl_);
        }

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        private void setViewerUrl(String value)
        {
            // Null check, done before the bit is set.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            viewerUrl_ = value;
        }

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        private void clearViewerUrl()
        {
            bitField0_ = (bitField0_ & ~0x00000200);
            // Resets from the default instance and clears bit 0x200.
            viewerUrl_ = getDefaultInstance().getViewerUrl();
        }

        /**
         * <code>optional string viewerUrl = 10;</code>
         */
        private void setViewerUrlBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            // Decodes as UTF-8 and marks field 10 present.
            viewerUrl_ = value.toStringUtf8();
        }

        public static final int CDNHOST_FIELD_NUMBER = 11;
        private String cdnHost_;

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        @Override
        public boolean hasCdnHost()
        {
            // Bit 0x400 corresponds to field 11.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        @Override
        public String getCdnHost()
        {
            // Returns the stored String exactly as set or parsed.
            return cdnHost_;
        }

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString getCdnHostBytes()
        {
            // Encodes to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(cdnHost_);
        }

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        private void setCdnHost(String value)
        {
            // Null check, done before the bit is set.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            cdnHost_ = value;
        }

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        private void clearCdnHost()
        {
            bitField0_ = (bitField0_ & ~0x00000400);
            // Resets from the default instance and clears bit 0x400.
            cdnHost_ = getDefaultInstance().getCdnHost();
        }

        /**
         * <code>optional string cdnHost = 11;</code>
         */
        private void setCdnHostBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            // Decodes as UTF-8 and marks field 11 present.
            cdnHost_ = value.toStringUtf8();
        }

        public static final int POSTERKEY_FIELD_NUMBER = 12;
        private String posterKey_;

        /**
         * <code>optional string posterKey = 12;</code>
         */
        @Override
        public boolean hasPosterKey()
        {
            // Bit 0x800 corresponds to field 12 and is the highest bit this message uses, so bits
            // above it in bitField0_ stay zero.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional string posterKey = 12;</code>
         */
        @Override
        public String getPosterKey()
        {
            // Returns the stored String exactly as set or parsed.
            return posterKey_;
        }

        /**
         * <code>optional string posterKey = 12;</code>
         */
        @Override
        public com.google.protobuf.ByteString getPosterKeyBytes()
        {
            // Encodes to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(posterKey_);
        }

        /**
         * <code>optional string posterKey = 12;</code>
         */
        private void setPosterKey(String value)
        {
            // Null check, done before the bit is set.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            posterKey_ = value;
        }

        /**
         * <code>optional string posterKey = 12;</code>
         */
        private void clearPosterKey()
        {
            bitField0_ = (bitField0_ & ~0x00000800);
            // Resets from the default instance and clears bit 0x800.
            posterKey_ = getDefaultInstance().getPosterKey();
        }

        /**
         * <code>optional string posterKey = 12;</code>
         */
        private void setPosterKeyBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            // Decodes as UTF-8 and marks field 12 present.
            posterKey_ = value.toStringUtf8();
        }

        /**
         * Writes each present field as a tag followed by its value, in ascending field number. It
         * then appends the unknown fields, so data this class does not model passes through
         * unchanged; that includes unrecognised statusType numbers. The bytes written must match
         * getSerializedSize, so a change to one method needs the same change in the other.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException
        {
            // Each field is written only when its presence bit is set; an absent field costs no
            // bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeBool(1, autoApprove_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeInt64(2, createDateTimeUtc_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                // The library encodes the String as length-prefixed UTF-8 under field 3.
                output.writeString(3, getCreatorZuid());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                output.writeInt64(4, lastUpdateDateTimeUtc_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.writeString(5, getRevisionId());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                output.writeString(6, getVrModelIdGuid());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                output.writeString(7, getVrModelId());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                // Writes the raw number rather than the constant, which is why statusType_ holds
                // an int.
                output.writeEnum(8, statusType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                // writeInt32 matches computeInt32Size below, including the ten-byte form for
                // negative values.
                output.writeInt32(9, zpid_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                output.writeString(10, getViewerUrl());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400))
            {
                output.writeString(11, getCdnHost());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800))
            {
                output.writeString(12, getPosterKey());
            }
            // Unknown fields are written after all known fields, and getSerializedSize counts them
            // too.
            unknownFields.writeTo(output);
        }

        /**
         * Adds up the encoded size of each present field plus the unknown fields and caches the
         * total in memoizedSerializedSize, where -1 means not yet computed. The cache assumes the
         * message does not change after the first call.
         */
        @Override
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            // Any value other than -1 is a size computed earlier and is returned without
            // recounting.
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                // A bool field costs one tag byte plus one value byte, so field 1 adds 2.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, autoApprove_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, createDateTimeUtc_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                // A string costs its tag, a varint length prefix and its UTF-8 byte count; for
                // example, a 5-character ASCII value in field 3 adds 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getCreatorZuid());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, lastUpdateDateTimeUtc_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getRevisionId());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getVrModelIdGuid());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getVrModelId());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                // The enum number is sized as a varint; PRIVATE (1) or ERROR (100) each add 2
                // bytes, counting the one-byte tag for field 8.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(8, statusType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                // An int32 value of 0 still costs 2 bytes when present, because presence, not the
                // value, decides whether the field is counted.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, zpid_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getViewerUrl());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getCdnHost());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getPosterKey());
            }
            // Unknown fields are counted because writeTo also writes them.
            size += unknownFields.getSerializedSize();
            // Cached so that repeated calls, such as those made when this message is nested in a
            // result, skip the recount.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete serialised VrModel from the bytes through the default instance's
         * parser. Malformed input raises InvalidProtocolBufferException, and fields missing from
         * the bytes remain absent.
         */
        public static VrModel parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the one-argument form, with the registry passed along to the parser.
         */
        public static VrModel parseFrom(com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a byte array that must hold exactly one message.
         */
        public static VrModel parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array form that also takes a registry.
         */
        public static VrModel parseFrom(byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so nothing else may follow this message in
         * the stream.
         */
        public static VrModel parseFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Stream form that also takes a registry.
         */
        public static VrModel parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another in one stream.
         */
        public static VrModel parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Length-prefixed form that also takes a registry.
         */
        public static VrModel parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream, so one decoder can serve several reads.
         */
        public static VrModel parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Form that also takes a registry; the registry is passed through as the extensionRegistry
         * variable of MERGE_FROM_STREAM.
         */
        public static VrModel parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder from the frozen default instance. The first change makes a copy, so the
         * shared default is never modified.
         */
        public static Builder newBuilder()
        {
            // The cast is safe because NEW_BUILDER in dynamicMethod returns this class's Builder.
            return (Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VrModel prototype)
        {
            // Copies every field that is present in the prototype into the new builder; fields the
            // prototype lacks keep their defaults.
            return (Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * VrModel object.
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        VrModel, Builder> implements
                VrModelOrBuilder
        {
            // Construct using VrModel.newBuilder()
            private Builder()
            {
                // The builder begins with the default instance as its instance; copyOnWrite
                // replaces it with a private mutable copy before the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>optional bool autoApprove = 1;</code>
             */
            @Override
            public boolean hasAutoApprove()
            {
                // Reads are delegated to the current instance, so they reflect every change made
                // so far through this builder.
                return instance.hasAutoApprove();
            }

            /**
             * <code>optional bool autoApprove = 1;</code>
             */
            @Override
            public boolean getAutoApprove()
            {
                // No copy is needed for a read, so copyOnWrite is not called.
                return instance.getAutoApprove();
            }

            /**
             * <code>optional bool autoApprove = 1;</code>
             */
            public Builder setAutoApprove(boolean value)
            {
                // Must run before the write: it makes instance a private copy, so neither an
                // already built message nor the shared default is modified.
                copyOnWrite();
                instance.setAutoApprove(value);
                // Returns this so calls can be chained.
                return this;
            }

            /**
             * <code>optional bool autoApprove = 1;</code>
             */
            public Builder clearAutoApprove()
            {
                copyOnWrite();
                // Clears both the presence bit and the value on the builder's private copy.
                instance.clearAutoApprove();
                return this;
            }

            /**
             * <code>optional int64 createDateTimeUtc = 2;</code>
             */
            @Override
            public boolean hasCreateDateTimeUtc()
            {
                return instance.hasCreateDateTimeUtc();
            }

            /**
             * <code>optional int64 createDateTimeUtc = 2;</code>
             */
            @Override
            public long getCreateDateTimeUtc()
            {
                return instance.getCreateDateTimeUtc();
            }

            /**
             * <code>optional int64 createDateTimeUtc = 2;</code>
             */
            public Builder setCreateDateTimeUtc(long value)
            {
                copyOnWrite();
                // Any long value is accepted, and the presence bit is set.
                instance.setCreateDateTimeUtc(value);
                return this;
            }

            /**
             * <code>optional int64 createDateTimeUtc = 2;</code>
             */
            public Builder clearCreateDateTimeUtc()
            {
                copyOnWrite();
                // Clears bit 0x2 and resets the value to 0L on the private copy.
                instance.clearCreateDateTimeUtc();
                return this;
            }

            /**
             * <code>optional string creatorZuid = 3;</code>
             */
            @Override
            public boolean hasCreatorZuid()
            {
                return instance.hasCreatorZuid();
            }

            /**
             * <code>optional string creatorZuid = 3;</code>
             */
            @Override
            public String getCreatorZuid()
            {
                // Returns the copy's String, which is never null.
                return instance.getCreatorZuid();
            }

            /**
             * <code>optional string creatorZuid = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString getCreatorZuidBytes()
            {
                // Each call produces a fresh UTF-8 ByteString.
                return instance.getCreatorZuidBytes();
            }

            /**
             * <code>optional string creatorZuid = 3;</code>
             */
            public Builder setCreatorZuid(String value)
            {
                copyOnWrite();
                // The instance setter throws NullPointerException for null. copyOnWrite has
                // already run by then, so a failed call can leave the builder on a fresh copy, but
                // no field has changed.
                instance.setCreatorZuid(value);
                return this;
            }

            /**
             * <code>optional string creatorZuid = 3;</code>
             */
            public Builder clearCreatorZuid()
            {
                copyOnWrite();
                // Restores the default value and clears the presence bit for field 3.
                instance.clearCreatorZuid();
                return this;
            }

            /**
             * <code>optional string creatorZuid = 3;</code>
             */
            public Builder setCreatorZuidBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // The instance setter decodes the bytes and rejects null.
                instance.setCreatorZuidBytes(value);
                return this;
            }

            /**
             * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
             */
            @Override
            public boolean hasLastUpdateDateTimeUtc()
            {
                return instance.hasLastUpdateDateTimeUtc();
            }

            /**
             * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
             */
            @Override
            public long getLastUpdateDateTimeUtc()
            {
                return instance.getLastUpdateDateTimeUtc();
            }

            /**
             * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
             */
            public Builder setLastUpdateDateTimeUtc(long value)
            {
                copyOnWrite();
                // Marks field 4 present even when the value is 0.
                instance.setLastUpdateDateTimeUtc(value);
                return this;
            }

            /**
             * <code>optional int64 lastUpdateDateTimeUtc = 4;</code>
             */
            public Builder clearLastUpdateDateTimeUtc()
            {
                copyOnWrite();
                // Clears bit 0x8 on the private copy.
                instance.clearLastUpdateDateTimeUtc();
                return this;
            }

            /**
             * <code>optional string revisionId = 5;</code>
             */
            @Override
            public boolean hasRevisionId()
            {
                return instance.hasRevisionId();
            }

            /**
             * <code>optional string revisionId = 5;</code>
             */
            @Override
            public String getRevisionId()
            {
                return instance.getRevisionId();
            }

            /**
             * <code>optional string revisionId = 5;</code>
             */
            @Override
            public com.google.protobuf.ByteString getRevisionIdBytes()
            {
                return instance.getRevisionIdBytes();
            }

            /**
             * <code>optional string revisionId = 5;</code>
             */
            public Builder setRevisionId(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setRevisionId(value);
                return this;
            }

            /**
             * <code>optional string revisionId = 5;</code>
             */
            public Builder clearRevisionId()
            {
                copyOnWrite();
                // Clears field 5 back to its default.
                instance.clearRevisionId();
                return this;
            }

            /**
             * <code>optional string revisionId = 5;</code>
             */
            public Builder setRevisionIdBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 5.
                instance.setRevisionIdBytes(value);
                return this;
            }

            /**
             * <code>optional string vrModelIdGuid = 6;</code>
             */
            @Override
            public boolean hasVrModelIdGuid()
            {
                return instance.hasVrModelIdGuid();
            }

            /**
             * <code>optional string vrModelIdGuid = 6;</code>
             */
            @Override
            public String getVrModelIdGuid()
            {
                return instance.getVrModelIdGuid();
            }

            /**
             * <code>optional string vrModelIdGuid = 6;</code>
             */
            @Override
            public com.google.protobuf.ByteString getVrModelIdGuidBytes()
            {
                return instance.getVrModelIdGuidBytes();
            }

            /**
             * <code>optional string vrModelIdGuid = 6;</code>
             */
            public Builder setVrModelIdGuid(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setVrModelIdGuid(value);
                return this;
            }

            /**
             * <code>optional string vrModelIdGuid = 6;</code>
             */
            public Builder clearVrModelIdGuid()
            {
                copyOnWrite();
                // Clears field 6 back to its default.
                instance.clearVrModelIdGuid();
                return this;
            }

            /**
             * <code>optional string vrModelIdGuid = 6;</code>
             */
            public Builder setVrModelIdGuidBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 6.
                instance.setVrModelIdGuidBytes(value);
                return this;
            }

            /**
             * <code>optional string vrModelId = 7;</code>
             */
            @Override
            public boolean hasVrModelId()
            {
                return instance.hasVrModelId();
            }

            /**
             * <code>optional string vrModelId = 7;</code>
             */
            @Override
            public String getVrModelId()
            {
                return instance.getVrModelId();
            }

            /**
             * <code>optional string vrModelId = 7;</code>
             */
            @Override
            public com.google.protobuf.ByteString getVrModelIdBytes()
            {
                return instance.getVrModelIdBytes();
            }

            /**
             * <code>optional string vrModelId = 7;</code>
             */
            public Builder setVrModelId(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setVrModelId(value);
                return this;
            }

            /**
             * <code>optional string vrModelId = 7;</code>
             */
            public Builder clearVrModelId()
            {
                copyOnWrite();
                // Clears field 7 back to its default.
                instance.clearVrModelId();
                return this;
            }

            /**
             * <code>optional string vrModelId = 7;</code>
             */
            public Builder setVrModelIdBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 7.
                instance.setVrModelIdBytes(value);
                return this;
            }

            /**
             * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
             */
            @Override
            public boolean hasStatusType()
            {
                return instance.hasStatusType();
            }

            /**
             * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
             */
            @Override
            public StatusType getStatusType()
            {
                // Returns PRIVATE when the field is absent, never null.
                return instance.getStatusType();
            }

            /**
             * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
             */
            public Builder setStatusType(StatusType value)
            {
                copyOnWrite();
                // Stores the constant's number; null throws before the presence bit is set.
                instance.setStatusType(value);
                return this;
            }

            /**
             * <code>optional StatusType statusType = 8 [default = PRIVATE];</code>
             */
            public Builder clearStatusType()
            {
                copyOnWrite();
                // Resets to PRIVATE and clears bit 0x80, so hasStatusType returns false.
                instance.clearStatusType();
                return this;
            }

            /**
             * <code>optional int32 zpid = 9;</code>
             */
            @Override
            public boolean hasZpid()
            {
                return instance.hasZpid();
            }

            /**
             * <code>optional int32 zpid = 9;</code>
             */
            @Override
            public int getZpid()
            {
                return instance.getZpid();
            }

            /**
             * <code>optional int32 zpid = 9;</code>
             */
            public Builder setZpid(int value)
            {
                copyOnWrite();
                // Marks field 9 present for any int value, including 0 and negative values.
                instance.setZpid(value);
                return this;
            }

            /**
             * <code>optional int32 zpid = 9;</code>
             */
            public Builder clearZpid()
            {
                copyOnWrite();
                // Clears bit 0x100 and resets the value to 0.
                instance.clearZpid();
                return this;
            }

            /**
             * <code>optional string viewerUrl = 10;</code>
             */
            @Override
            public boolean hasViewerUrl()
            {
                return instance.hasViewerUrl();
            }

            /**
             * <code>optional string viewerUrl = 10;</code>
             */
            @Override
            public String getViewerUrl()
            {
                return instance.getViewerUrl();
            }

            /**
             * <code>optional string viewerUrl = 10;</code>
             */
            @Override
            public com.google.protobuf.ByteString getViewerUrlBytes()
            {
                return instance.getViewerUrlBytes();
            }

            /**
             * <code>optional string viewerUrl = 10;</code>
             */
            public Builder setViewerUrl(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setViewerUrl(value);
                return this;
            }

            /**
             * <code>optional string viewerUrl = 10;</code>
             */
            public Builder clearViewerUrl()
            {
                copyOnWrite();
                // Clears field 10 back to its default.
                instance.clearViewerUrl();
                return this;
            }

            /**
             * <code>optional string viewerUrl = 10;</code>
             */
            public Builder setViewerUrlBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 10.
                instance.setViewerUrlBytes(value);
                return this;
            }

            /**
             * <code>optional string cdnHost = 11;</code>
             */
            @Override
            public boolean hasCdnHost()
            {
                return instance.hasCdnHost();
            }

            /**
             * <code>optional string cdnHost = 11;</code>
             */
            @Override
            public String getCdnHost()
            {
                return instance.getCdnHost();
            }

            /**
             * <code>optional string cdnHost = 11;</code>
             */
            @Override
            public com.google.protobuf.ByteString getCdnHostBytes()
            {
                return instance.getCdnHostBytes();
            }

            /**
             * <code>optional string cdnHost = 11;</code>
             */
            public Builder setCdnHost(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setCdnHost(value);
                return this;
            }

            /**
             * <code>optional string cdnHost = 11;</code>
             */
            public Builder clearCdnHost()
            {
                copyOnWrite();
                // Clears field 11 back to its default.
                instance.clearCdnHost();
                return this;
            }

            /**
             * <code>optional string cdnHost = 11;</code>
             */
            public Builder setCdnHostBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 11.
                instance.setCdnHostBytes(value);
                return this;
            }

            /**
             * <code>optional string posterKey = 12;</code>
             */
            @Override
            public boolean hasPosterKey()
            {
                return instance.hasPosterKey();
            }

            /**
             * <code>optional string posterKey = 12;</code>
             */
            @Override
            public String getPosterKey()
            {
                return instance.getPosterKey();
            }

            /**
             * <code>optional string posterKey = 12;</code>
             */
            @Override
            public com.google.protobuf.ByteString getPosterKeyBytes()
            {
                return instance.getPosterKeyBytes();
            }

            /**
             * <code>optional string posterKey = 12;</code>
             */
            public Builder setPosterKey(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setPosterKey(value);
                return this;
            }

            /**
             * <code>optional string posterKey = 12;</code>
             */
            public Builder clearPosterKey()
            {
                copyOnWrite();
                // Clears field 12 back to its default.
                instance.clearPosterKey();
                return this;
            }

            /**
             * <code>optional string posterKey = 12;</code>
             */
            public Builder setPosterKeyBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 12.
                instance.setPosterKeyBytes(value);
                return this;
            }
        }

        /**
         * The single entry point through which the protobuf library asks for type-specific
         * behaviour: new instances, initialisation checks, freezing, builders, field-by-field
         * visits, stream parsing, the default instance and the parser. Every case returns a value
         * except MERGE_FROM_STREAM, which falls through into GET_DEFAULT_INSTANCE once parsing
         * ends. Any other method value reaches the final UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({ "unchecked", "fallthrough" })
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    // A fresh mutable instance, with the constructor's starting values, for the
                    // library to fill or copy into.
                    return new VrModel();
                }
                case IS_INITIALIZED:
                {
                    // Any non-null result reports the message as initialised; with no required
                    // fields there is nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                {
                    // VrModel has no lists or nested messages, so this case has nothing to freeze.
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new Builder();
                }
                // Applies the visitor to each pair of fields, this message's and other's. The
                // visitor receives both presence flags and both values, so it can choose the
                // result; with the merge visitor, a field present in other replaces this message's
                // value.
                case VISIT:
                {
                    Visitor visitor = (Visitor)arg0;
                    VrModel other = (VrModel)arg1;
                    autoApprove_ = visitor.visitBoolean(hasAutoApprove(), autoApprove_,
                            other.hasAutoApprove(), other.autoApprove_);
                    createDateTimeUtc_ =
                            visitor.visitLong(hasCreateDateTimeUtc(),
                                    createDateTimeUtc_,
                                    other.hasCreateDateTimeUtc(),
                                    other.createDateTimeUtc_);
                    creatorZuid_ = visitor.visitString(hasCreatorZuid(),
                            creatorZuid_, other.hasCreatorZuid(),
                            other.creatorZuid_);
                    lastUpdateDateTimeUtc_ =
                            visitor.visitLong(hasLastUpdateDateTimeUtc(),
                                    lastUpdateDateTimeUtc_,
                                    other.hasLastUpdateDateTimeUtc(),
                                    other.lastUpdateDateTimeUtc_);
                    revisionId_ = visitor.visitString(hasRevisionId(),
                            revisionId_, other.hasRevisionId(),
                            other.revisionId_);
                    vrModelIdGuid_ = visitor.visitString(hasVrModelIdGuid(),
                            vrModelIdGuid_, other.hasVrModelIdGuid(),
                            other.vrModelIdGuid_);
                    vrModelId_ = visitor.visitString(hasVrModelId(), vrModelId_,
                            other.hasVrModelId(), other.vrModelId_);
                    // statusType_ is visited as a plain int, so a merge copies the raw number,
                    // which always comes from a valid VrModel.
                    statusType_ = visitor.visitInt(hasStatusType(), statusType_,
                            other.hasStatusType(), other.statusType_);
                    zpid_ = visitor.visitInt(hasZpid(), zpid_, other.hasZpid(),
                            other.zpid_);
                    viewerUrl_ = visitor.visitString(hasViewerUrl(), viewerUrl_,
                            other.hasViewerUrl(), other.viewerUrl_);
                    cdnHost_ = visitor.visitString(hasCdnHost(), cdnHost_,
                            other.hasCdnHost(), other.cdnHost_);
                    posterKey_ = visitor.visitString(hasPosterKey(), posterKey_,
                            other.hasPosterKey(), other.posterKey_);
                    // Only a merge changes presence here. ORing other's bits marks every field
                    // that other had as present, in step with the values just copied; other
                    // visitors leave the bits alone.
                    if (visitor == MergeFromVisitor.INSTANCE)
                    {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until the input ends (tag 0) or parseUnknownField reports the end of
                // an enclosing group. It stores known fields and sets their presence bits. A
                // repeated tag overwrites the earlier value, so the last occurrence wins.
                case MERGE_FROM_STREAM:
                {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream)arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite)arg1;
                    try
                    {
                        // The catch blocks below end this loop on an exception, and the done flag
                        // ends it otherwise.
                        boolean done = false;
                        while (!done)
                        {
                            // Each tag packs the field number and wire type as number * 8 + type;
                            // for example, 26 = 3 * 8 + 2 is creatorZuid as a length-delimited
                            // string.
                            int tag = input.readTag();
                            switch (tag)
                            {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                case 0:
                                {
                                    done = true;
                                    break;
                                }
                                default:
                                {
                                    // Any tag not listed below is kept as an unknown field. That
                                    // includes a known field number arriving with an unexpected
                                    // wire type, such as tag 10 for field 1. A false result marks
                                    // the end of an enclosing group and stops parsing.
                                    if (!parseUnknownField(tag, input))
                                    {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = 1 * 8 + 0: autoApprove as a varint.
                                case 8:
                                {
                                    bitField0_ |= 0x00000001;
                                    autoApprove_ = input.readBool();
                                    break;
                                }
                                // 16 = 2 * 8 + 0: createDateTimeUtc as a varint int64.
                                case 16:
                                {
                                    bitField0_ |= 0x00000002;
                                    createDateTimeUtc_ = input.readInt64();
                                    break;
                                }
                                case 26:
                                {
                                    // The string is read before the bit is set, so if the read
                                    // fails the field stays absent.
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    creatorZuid_ = s;
                                    break;
                                }
                                // 32 = 4 * 8 + 0: lastUpdateDateTimeUtc as a varint int64.
                                case 32:
                                {
                                    bitField0_ |= 0x00000008;
                                    lastUpdateDateTimeUtc_ = input.readInt64();
                                    break;
                                }
                                // 42 = 5 * 8 + 2: revisionId as a length-delimited string.
                                case 42:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    revisionId_ = s;
                                    break;
                                }
                                // 50 = 6 * 8 + 2: vrModelIdGuid as a length-delimited string.
                                case 50:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    vrModelIdGuid_ = s;
                                    break;
                                }
                                // 58 = 7 * 8 + 2: vrModelId as a length-delimited string.
                                case 58:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000040;
                                    vrModelId_ = s;
                                    break;
                                }
                                // 64 = 8 * 8 + 0: statusType as a varint enum number.
                                case 64:
                                {
                                    int rawValue = input.readEnum();
                                    // An unrecognised number is not stored in statusType_; it is
                                    // kept as an unknown varint under field 8. getStatusType then
                                    // still reports the earlier or default value, and writeTo
                                    // passes the number through. For example, a value of 6 in a
                                    // fresh message leaves hasStatusType false.
                                    if (StatusType.forNumber(rawValue) == null)
                                    {
                                        super.mergeVarintField(8, rawValue);
                                    }
                                    else
                                    {
                                        bitField0_ |= 0x00000080;
                                        statusType_ = rawValue;
                                    }
                                    break;
                                }
                                // 72 = 9 * 8 + 0: zpid as a varint int32.
                                case 72:
                                {
                                    bitField0_ |= 0x00000100;
                                    zpid_ = input.readInt32();
                                    break;
                                }
                                // 82 = 10 * 8 + 2: viewerUrl as a length-delimited string.
                                case 82:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000200;
                                    viewerUrl_ = s;
                                    break;
                                }
                                // 90 = 11 * 8 + 2: cdnHost as a length-delimited string.
                                case 90:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000400;
                                    cdnHost_ = s;
                                    break;
                                }
                                // 98 = 12 * 8 + 2: posterKey as a length-delimited string.
                                case 98:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000800;
                                    posterKey_ = s;
                                    break;
                                }
                            }
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException e)
                    {
                        // Attaches the partly filled message to the exception and wraps it in an
                        // unchecked exception, because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e
                                .setUnfinishedMessage(this));
                    }
                    catch (java.io.IOException e)
                    {
                        // Any other I/O failure is first turned into an
                        // InvalidProtocolBufferException with the same message, so both catch
                        // paths produce the same wrapped exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                    finally
                    {
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM when parsing ends without
                // error, so that case returns the default instance; the parsed data is in this
                // instance.
                case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking. PARSER is volatile, and
                // the second null check inside the lock stops two threads from each creating a
                // parser.
                case GET_PARSER:
                {
                    if (PARSER == null)
                    {
                        synchronized (VrModel.class)
                        {
                            if (PARSER == null)
                            {
                                PARSER =
                                        new DefaultInstanceBasedParser<VrModel>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    // Every later call returns the same parser without locking.
                    return PARSER;
                }
            }
            // Reached only for a method value that no case above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared frozen instance. It is the template for builders and parsers and the source of
         * the default values that the clear methods restore.
         */
        private static final VrModel DEFAULT_INSTANCE;
        static
        {
            DEFAULT_INSTANCE = new VrModel();
            // Freezing it forces every builder to copy before its first write, which copyOnWrite
            // does.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VrModel getDefaultInstance()
        {
            // Every call returns this same frozen object, which has no fields present.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily by GET_PARSER; volatile so that a thread seeing it non-null also sees the
         * fully built parser.
         */
        private static volatile com.google.protobuf.Parser<VrModel> PARSER;

        public static com.google.protobuf.Parser<VrModel> parser()
        {
            // Calls getParserForType, which goes through the GET_PARSER case above.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of FloorMap's two optional strings, implemented by both the message and its
     * builder.
     */
    public interface FloorMapOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder
    {

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        boolean hasPreviewImageUrl();

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        String getPreviewImageUrl();

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        com.google.protobuf.ByteString getPreviewImageUrlBytes();

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        boolean hasViewerUrl();

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        String getViewerUrl();

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        com.google.protobuf.ByteString getViewerUrlBytes();
    }

    /**
     * <pre>
     * FloorMap object.
     * </pre>
     */
    public static final class FloorMap extends
            com.google.protobuf.GeneratedMessageLite<
                    FloorMap, FloorMap.Builder> implements
            FloorMapOrBuilder
    {
        /**
         * Both strings start non-null with no presence bits set, so a fresh FloorMap writes
         * nothing except its unknown fields.
         */
        private FloorMap()
        {
            previewImageUrl_ = "";
            viewerUrl_ = "";
        }

        /**
         * Bit 0x1 marks previewImageUrl and bit 0x2 marks viewerUrl. This mask is separate from
         * VrModel's, so the same bit values mean different fields there.
         */
        private int bitField0_;
        /**
         * Field 1, length-delimited, arrives as tag 10 = 1 * 8 + 2.
         */
        public static final int PREVIEWIMAGEURL_FIELD_NUMBER = 1;
        private String previewImageUrl_;

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        @Override
        public boolean hasPreviewImageUrl()
        {
            // Bit 0x1 corresponds to field 1.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        @Override
        public String getPreviewImageUrl()
        {
            // The constructor, the null-rejecting setters and the parser all store a non-null
            // String, so this getter does not return null.
            return previewImageUrl_;
        }

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getPreviewImageUrlBytes()
        {
            // Encodes to UTF-8 on each call and returns a new ByteString.
            return com.google.protobuf.ByteString
                    .copyFromUtf8(previewImageUrl_);
        }

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        private void setPreviewImageUrl(String value)
        {
            // Null is rejected before the bit or the value changes.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            previewImageUrl_ = value;
        }

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        private void clearPreviewImageUrl()
        {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Restores the default instance's value and clears bit 0x1, so writeTo skips field 1.
            previewImageUrl_ = getDefaultInstance().getPreviewImageUrl();
        }

        /**
         * <code>optional string previewImageUrl = 1;</code>
         */
        private void setPreviewImageUrlBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Decodes the bytes as UTF-8 and marks field 1 present.
            previewImageUrl_ = value.toStringUtf8();
        }

        /**
         * Field 2, length-delimited, arrives as tag 18 = 2 * 8 + 2.
         */
        public static final int VIEWERURL_FIELD_NUMBER = 2;
        private String viewerUrl_;

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        @Override
        public boolean hasViewerUrl()
        {
            // Bit 0x2 corresponds to field 2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        @Override
        public String getViewerUrl()
        {
            // Returns the stored String, never null.
            return viewerUrl_;
        }

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString getViewerUrlBytes()
        {
            // Encodes to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(viewerUrl_);
        }

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        private void setViewerUrl(String value)
        {
            // Null check, done before the bit is set.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            viewerUrl_ = value;
        }

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        private void clearViewerUrl()
        {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Resets from the default instance and clears bit 0x2.
            viewerUrl_ = getDefaultInstance().getViewerUrl();
        }

        /**
         * <code>optional string viewerUrl = 2;</code>
         */
        private void setViewerUrlBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            // Decodes as UTF-8 and marks field 2 present.
            viewerUrl_ = value.toStringUtf8();
        }

        /**
         * Writes previewImageUrl and then viewerUrl, each only when present, followed by the
         * unknown fields. The order follows field number and must stay in step with
         * getSerializedSize.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException
        {
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeString(1, getPreviewImageUrl());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeString(2, getViewerUrl());
            }
            // Unknown fields come last, and they are counted by getSerializedSize as well.
            unknownFields.writeTo(output);
        }

        /**
         * For example, with only viewerUrl set to a 10-byte ASCII string, the size is 1 tag byte +
         * 1 length byte + 10 = 12, plus any unknown fields. The total is cached in
         * memoizedSerializedSize.
         */
        @Override
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            // A value other than -1 comes from an earlier call and is returned as is.
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getPreviewImageUrl());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getViewerUrl());
            }
            size += unknownFields.getSerializedSize();
            // Cached on the assumption that the message no longer changes.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one complete FloorMap from the bytes; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static FloorMap parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * ByteString form that also takes a registry.
         */
        public static FloorMap parseFrom(com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Byte-array form; the array must hold exactly one message.
         */
        public static FloorMap parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array form that also takes a registry.
         */
        public static FloorMap parseFrom(byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message.
         */
        public static FloorMap parseFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Stream form that also takes a registry.
         */
        public static FloorMap parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so messages can follow one
         * another in one stream.
         */
        public static FloorMap parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Length-prefixed form that also takes a registry.
         */
        public static FloorMap parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a caller's CodedInputStream.
         */
        public static FloorMap parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * CodedInputStream form that also takes a registry.
         */
        public static FloorMap parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            // Starts from the frozen default; the first change copies it.
            return (Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FloorMap prototype)
        {
            // Copies the prototype's present fields into a new builder.
            return (Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * FloorMap object.
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        FloorMap, Builder> implements
                FloorMapOrBuilder
        {
            // Construct using FloorMap.newBuilder()
            private Builder()
            {
                // Holds the default instance until copyOnWrite swaps in a private copy.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>optional string previewImageUrl = 1;</code>
             */
            @Override
            public boolean hasPreviewImageUrl()
            {
                // Reads go to the current instance and reflect every change made so far.
                return instance.hasPreviewImageUrl();
            }

            /**
             * <code>optional string previewImageUrl = 1;</code>
             */
            @Override
            public String getPreviewImageUrl()
            {
                return instance.getPreviewImageUrl();
            }

            /**
             * <code>optional string previewImageUrl = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString getPreviewImageUrlBytes()
            {
                // Each call produces a fresh UTF-8 ByteString.
                return instance.getPreviewImageUrlBytes();
            }

            /**
             * <code>optional string previewImageUrl = 1;</code>
             */
            public Builder setPreviewImageUrl(String value)
            {
                // Copies before writing, so built messages and the default stay unchanged.
                copyOnWrite();
                // The instance setter rejects null.
                instance.setPreviewImageUrl(value);
                // Returns this so calls can be chained.
                return this;
            }

            /**
             * <code>optional string previewImageUrl = 1;</code>
             */
            public Builder clearPreviewImageUrl()
            {
                copyOnWrite();
                // Clears field 1 back to its default.
                instance.clearPreviewImageUrl();
                return this;
            }

            /**
             * <code>optional string previewImageUrl = 1;</code>
             */
            public Builder setPreviewImageUrlBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // The instance setter decodes the bytes and rejects null.
                instance.setPreviewImageUrlBytes(value);
                return this;
            }

            /**
             * <code>optional string viewerUrl = 2;</code>
             */
            @Override
            public boolean hasViewerUrl()
            {
                // Reports bit 0x2 of the current instance.
                return instance.hasViewerUrl();
            }

            /**
             * <code>optional string viewerUrl = 2;</code>
             */
            @Override
            public String getViewerUrl()
            {
                return instance.getViewerUrl();
            }

            /**
             * <code>optional string viewerUrl = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString getViewerUrlBytes()
            {
                return instance.getViewerUrlBytes();
            }

            /**
             * <code>optional string viewerUrl = 2;</code>
             */
            public Builder setViewerUrl(String value)
            {
                copyOnWrite();
                // The instance setter rejects null.
                instance.setViewerUrl(value);
                return this;
            }

            /**
             * <code>optional string viewerUrl = 2;</code>
             */
            public Builder clearViewerUrl()
            {
                copyOnWrite();
                // Clears field 2 back to its default.
                instance.clearViewerUrl();
                return this;
            }

            /**
             * <code>optional string viewerUrl = 2;</code>
             */
            public Builder setViewerUrlBytes(
                    com.google.protobuf.ByteString value)
            {
                copyOnWrite();
                // Decodes the bytes into field 2.
                instance.setViewerUrlBytes(value);
                return this;
            }
        }

        /**
         * The same library dispatch as VrModel's, for two string fields. MERGE_FROM_STREAM again
         * falls through into GET_DEFAULT_INSTANCE once parsing ends, and an unhandled method value
         * throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({ "unchecked", "fallthrough" })
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new FloorMap();
                }
                case IS_INITIALIZED:
                {
                    // A non-null result reports the message as initialised; there are no required
                    // fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                {
                    // FloorMap has no lists, so this case has nothing to freeze.
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new Builder();
                }
                case VISIT:
                {
                    Visitor visitor = (Visitor)arg0;
                    FloorMap other = (FloorMap)arg1;
                    // With the merge visitor, a string present in other replaces this message's
                    // value.
                    previewImageUrl_ = visitor.visitString(hasPreviewImageUrl(),
                            previewImageUrl_, other.hasPreviewImageUrl(),
                            other.previewImageUrl_);
                    viewerUrl_ = visitor.visitString(hasViewerUrl(),
                            viewerUrl_, other.hasViewerUrl(),
                            other.viewerUrl_);
                    // A merge ORs in other's presence bits, so each field taken from other is
                    // marked present here.
                    if (visitor == MergeFromVisitor.INSTANCE)
                    {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream)arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite)arg1;
                    try
                    {
                        boolean done = false;
                        while (!done)
                        {
                            // Tags follow number * 8 + wire type; only 10 and 18 are stored in
                            // fields.
                            int tag = input.readTag();
                            switch (tag)
                            {
                                // Tag 0 means the input has ended.
                                case 0:
                                {
                                    done = true;
                                    break;
                                }
                                default:
                                {
                                    // A tag not listed below is kept as an unknown field; false
                                    // marks the end of a group and stops parsing.
                                    if (!parseUnknownField(tag, input))
                                    {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = 1 * 8 + 2: previewImageUrl; it is read before the bit is
                                // set, so a failed read leaves the field absent.
                                case 10:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    previewImageUrl_ = s;
                                    break;
                                }
                                // 18 = 2 * 8 + 2: viewerUrl; a later occurrence overwrites an
                                // earlier one.
                                case 18:
                                {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    viewerUrl_ = s;
                                    break;
                                }
                            }
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException e)
                    {
                        // Attaches the partial message and wraps the exception unchecked, since
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e
                                .setUnfinishedMessage(this));
                    }
                    catch (java.io.IOException e)
                    {
                        // Other I/O failures are converted to InvalidProtocolBufferException, so
                        // both paths produce the same wrapped type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                    finally
                    {
                    }
                }
                // Also reached by fall-through after a successful parse.
                case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER:
                {
                    // Lazy creation with double-checked locking on the volatile PARSER.
                    if (PARSER == null)
                    {
                        synchronized (FloorMap.class)
                        {
                            if (PARSER == null)
                            {
                                PARSER =
                                        new DefaultInstanceBasedParser<FloorMap>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a method value that no case above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared frozen instance, used for defaults, builders and parsing.
         */
        private static final FloorMap DEFAULT_INSTANCE;
        static
        {
            DEFAULT_INSTANCE = new FloorMap();
            // Frozen so that any builder must copy it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FloorMap getDefaultInstance()
        {
            // Always the same frozen object, with no fields present.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily by GET_PARSER; volatile for the double-checked locking.
         */
        private static volatile com.google.protobuf.Parser<FloorMap> PARSER;

        public static com.google.protobuf.Parser<FloorMap> parser()
        {
            // Goes through the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the two repeated lists. Both the result message and its builder implement
     * it; the builder wraps the list it returns as unmodifiable.
     */
    public interface VrModelDisplayDetailsResultOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder
    {

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        List<VrModel> getVrModelsList();

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        VrModel getVrModels(int index);

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        int getVrModelsCount();

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        List<FloorMap> getFloorMapsList();

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        FloorMap getFloorMaps(int index);

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        int getFloorMapsCount();
    }

    /**
     * Protobuf type {@code VrModelDisplayDetailsResult}
     */
    public static final class VrModelDisplayDetailsResult extends
            com.google.protobuf.GeneratedMessageLite<
                    VrModelDisplayDetailsResult, VrModelDisplayDetailsResult.Builder> implements
            VrModelDisplayDetailsResultOrBuilder
    {
        /**
         * Both lists start as the library's shared empty list, which cannot be modified; the first
         * write to either list replaces it with a mutable copy.
         */
        private VrModelDisplayDetailsResult()
        {
            vrModels_ = emptyProtobufList();
            floorMaps_ = emptyProtobufList();
        }

        /**
         * Field 1 holds VrModel entries, each encoded as a length-delimited nested message with
         * tag 10.
         */
        public static final int VRMODELS_FIELD_NUMBER = 1;
        /**
         * Entries keep the order in which they were parsed or added, and duplicates are allowed.
         */
        private com.google.protobuf.Internal.ProtobufList<VrModel> vrModels_;

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        @Override
        public List<VrModel> getVrModelsList()
        {
            // Returns the internal list itself; once MAKE_IMMUTABLE has frozen the message, that
            // list rejects changes.
            return vrModels_;
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        public List<? extends VrModelOrBuilder>
        getVrModelsOrBuilderList()
        {
            // The same list, typed as the read-only view.
            return vrModels_;
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        @Override
        public int getVrModelsCount()
        {
            // 0 for a fresh or cleared message.
            return vrModels_.size();
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        @Override
        public VrModel getVrModels(int index)
        {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as List.get
            // does.
            return vrModels_.get(index);
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        public VrModelOrBuilder getVrModelsOrBuilder(
                int index)
        {
            // Same element as getVrModels, typed as the read-only view.
            return vrModels_.get(index);
        }

        /**
         * Every list mutator calls this first. A list that cannot be modified, such as the shared
         * empty list or a frozen one, is replaced by a mutable copy with the same elements.
         */
        private void ensureVrModelsIsMutable()
        {
            if (!vrModels_.isModifiable())
            {
                vrModels_ = mutableCopy(vrModels_);
            }
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void setVrModels(
                int index, VrModel value)
        {
            // Null is rejected before the list is copied or changed.
            if (value == null)
            {
                throw new NullPointerException();
            }
            ensureVrModelsIsMutable();
            // Replaces the element at an existing index; an index outside the list makes set
            // throw.
            vrModels_.set(index, value);
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void setVrModels(
                int index, VrModel.Builder builderForValue)
        {
            // There is no separate null check here; builderForValue.build() is called directly, so
            // a null builder throws NullPointerException from that call.
            ensureVrModelsIsMutable();
            // The built message is stored, not the builder itself.
            vrModels_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void addVrModels(VrModel value)
        {
            // Null is rejected before the list is touched.
            if (value == null)
            {
                throw new NullPointerException();
            }
            ensureVrModelsIsMutable();
            // Appends at the end, so the count grows by one.
            vrModels_.add(value);
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void addVrModels(
                int index, VrModel value)
        {
            // Null is rejected before the list is touched.
            if (value == null)
            {
                throw new NullPointerException();
            }
            ensureVrModelsIsMutable();
            // Inserts and shifts later entries to the right; index may equal the count, which
            // appends.
            vrModels_.add(index, value);
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void addVrModels(
                VrModel.Builder builderForValue)
        {
            ensureVrModelsIsMutable();
            // Builds the message at call time and appends it.
            vrModels_.add(builderForValue.build());
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void addVrModels(
                int index, VrModel.Builder builderForValue)
        {
            ensureVrModelsIsMutable();
            // Builds the message and inserts it at index, shifting later entries.
            vrModels_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void addAllVrModels(
                Iterable<? extends VrModel> values)
        {
            // Makes the list mutable first, then appends every element of values in iteration
            // order through the library helper.
            ensureVrModelsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, vrModels_);
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void clearVrModels()
        {
            // Swaps in the shared empty list instead of clearing in place, so a frozen list is
            // dropped without being copied.
            vrModels_ = emptyProtobufList();
        }

        /**
         * <code>repeated VrModel vrModels = 1;</code>
         */
        private void removeVrModels(int index)
        {
            // Copies a frozen list before removing from it.
            ensureVrModelsIsMutable();
            // Removes the entry at index and shifts later entries left; an index out of range
            // throws.
            vrModels_.remove(index);
        }

        /**
         * Field 2 holds FloorMap entries, each with tag 18 = 2 * 8 + 2.
         */
        public static final int FLOORMAPS_FIELD_NUMBER = 2;
        /**
         * Managed exactly like vrModels_ but independently, so changing one list never copies or
         * freezes the other.
         */
        private com.google.protobuf.Internal.ProtobufList<FloorMap> floorMaps_;

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        @Override
        public List<FloorMap> getFloorMapsList()
        {
            // Returns the internal list itself, which is frozen once the message is built.
            return floorMaps_;
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        public List<? extends FloorMapOrBuilder>
        getFloorMapsOrBuilderList()
        {
            // The same list, typed as the read-only view.
            return floorMaps_;
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        @Override
        public int getFloorMapsCount()
        {
            // 0 for a fresh or cleared message.
            return floorMaps_.size();
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        @Override
        public FloorMap getFloorMaps(int index)
        {
            // Throws for an index outside the list, as List.get does.
            return floorMaps_.get(index);
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        public FloorMapOrBuilder getFloorMapsOrBuilder(
                int index)
        {
            // Same element as getFloorMaps, typed as the read-only view.
            return floorMaps_.get(index);
        }

        /**
         * Every floorMaps_ mutator calls this first, to replace a shared or frozen list with a
         * mutable copy.
         */
        private void ensureFloorMapsIsMutable()
        {
            if (!floorMaps_.isModifiable())
            {
                floorMaps_ = mutableCopy(floorMaps_);
            }
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void setFloorMaps(
                int index, FloorMap value)
        {
            // Null is rejected before the list changes.
            if (value == null)
            {
                throw new NullPointerException();
            }
            ensureFloorMapsIsMutable();
            // The index must already exist.
            floorMaps_.set(index, value);
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void setFloorMaps(
                int index, FloorMap.Builder builderForValue)
        {
            // Builds from the builder with no explicit null check.
            ensureFloorMapsIsMutable();
            floorMaps_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void addFloorMaps(FloorMap value)
        {
            // Null is rejected before the list changes.
            if (value == null)
            {
                throw new NullPointerException();
            }
            ensureFloorMapsIsMutable();
            // Appends at the end.
            floorMaps_.add(value);
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void addFloorMaps(
                int index, FloorMap value)
        {
            // Null is rejected before the list changes.
            if (value == null)
            {
                throw new NullPointerException();
            }
            ensureFloorMapsIsMutable();
            // Inserts at index; an index equal to the count appends.
            floorMaps_.add(index, value);
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void addFloorMaps(
                FloorMap.Builder builderForValue)
        {
            ensureFloorMapsIsMutable();
            // Builds and appends.
            floorMaps_.add(builderForValue.build());
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void addFloorMaps(
                int index, FloorMap.Builder builderForValue)
        {
            ensureFloorMapsIsMutable();
            // Builds and inserts at index.
            floorMaps_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void addAllFloorMaps(
                Iterable<? extends FloorMap> values)
        {
            ensureFloorMapsIsMutable();
            // Appends every element of values in iteration order.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, floorMaps_);
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void clearFloorMaps()
        {
            // Swaps in the shared empty list.
            floorMaps_ = emptyProtobufList();
        }

        /**
         * <code>repeated FloorMap floorMaps = 2;</code>
         */
        private void removeFloorMaps(int index)
        {
            ensureFloorMapsIsMutable();
            // Removes the entry at index and shifts later entries left.
            floorMaps_.remove(index);
        }

        /**
         * Writes every VrModel entry as field 1, then every FloorMap entry as field 2, each as a
         * length-prefixed nested message, and then the unknown fields. Empty lists write nothing,
         * so an empty result serialises to nothing but its unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException
        {
            for (int i = 0; i < vrModels_.size(); i++)
            {
                // Each entry writes its own tag, its length and then its own fields through its
                // writeTo.
                output.writeMessage(1, vrModels_.get(i));
            }
            for (int i = 0; i < floorMaps_.size(); i++)
            {
                output.writeMessage(2, floorMaps_.get(i));
            }
            // Unknown fields are written after both lists.
            unknownFields.writeTo(output);
        }

        /**
         * Each nested entry costs its tag byte, a varint length and the entry's own cached
         * getSerializedSize. For example, a VrModel entry with only autoApprove set has size 2 and
         * adds 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            // A value other than -1 comes from an earlier call and is returned without recounting.
            if (size != -1)
            {
                return size;
            }

            size = 0;
            for (int i = 0; i < vrModels_.size(); i++)
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, vrModels_.get(i));
            }
            for (int i = 0; i < floorMaps_.size(); i++)
            {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, floorMaps_.get(i));
            }
            // Unknown fields are counted because writeTo also writes them.
            size += unknownFields.getSerializedSize();
            // Cached on the assumption that neither list changes afterwards.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one complete result, including every nested entry; malformed input at any level
         * raises InvalidProtocolBufferException.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * ByteString form; the registry is passed down to the nested parses as well.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Byte-array form; the array must hold exactly one result.
         */
        public static VrModelDisplayDetailsResult parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Byte-array form that also takes a registry.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one result.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                java.io.InputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Stream form that also takes a registry.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes.
         */
        public static VrModelDisplayDetailsResult parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Length-prefixed form that also takes a registry.
         */
        public static VrModelDisplayDetailsResult parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a caller's CodedInputStream.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * CodedInputStream form that also takes a registry.
         */
        public static VrModelDisplayDetailsResult parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            // Starts from the frozen default with two empty lists.
            return (Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VrModelDisplayDetailsResult prototype)
        {
            // Merging the prototype appends its entries to the builder's lists, which start empty
            // here.
            return (Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code VrModelDisplayDetailsResult}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        VrModelDisplayDetailsResult, Builder> implements
                VrModelDisplayDetailsResultOrBuilder
        {
            // Construct using VrModelDisplayDetailsResult.newBuilder()
            private Builder()
            {
                // Holds the default instance until copyOnWrite swaps in a private copy.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            @Override
            public List<VrModel> getVrModelsList()
            {
                // Wraps the instance's list so callers cannot change it from outside copyOnWrite;
                // changes must go through the builder's methods.
                return Collections.unmodifiableList(
                        instance.getVrModelsList());
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            @Override
            public int getVrModelsCount()
            {
                // Counts entries in the current instance.
                return instance.getVrModelsCount();
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            @Override
            public VrModel getVrModels(int index)
            {
                // Throws for an index outside the list.
                return instance.getVrModels(index);
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder setVrModels(
                    int index, VrModel value)
            {
                // copyOnWrite runs first so the change lands in a private copy; the instance
                // method then copies the list itself if it is frozen.
                copyOnWrite();
                instance.setVrModels(index, value);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder setVrModels(
                    int index, VrModel.Builder builderForValue)
            {
                copyOnWrite();
                // The instance method builds the builder and stores the result.
                instance.setVrModels(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder addVrModels(VrModel value)
            {
                copyOnWrite();
                // The instance method rejects null.
                instance.addVrModels(value);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder addVrModels(
                    int index, VrModel value)
            {
                copyOnWrite();
                // The instance method rejects null and inserts at index.
                instance.addVrModels(index, value);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder addVrModels(
                    VrModel.Builder builderForValue)
            {
                copyOnWrite();
                // Builds and appends through the instance method.
                instance.addVrModels(builderForValue);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder addVrModels(
                    int index, VrModel.Builder builderForValue)
            {
                copyOnWrite();
                // Builds and inserts through the instance method.
                instance.addVrModels(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder addAllVrModels(
                    Iterable<? extends VrModel> values)
            {
                copyOnWrite();
                // Appends every element of values to the private copy's list.
                instance.addAllVrModels(values);
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder clearVrModels()
            {
                copyOnWrite();
                // Resets the private copy to the shared empty list.
                instance.clearVrModels();
                return this;
            }

            /**
             * <code>repeated VrModel vrModels = 1;</code>
             */
            public Builder removeVrModels(int index)
            {
                copyOnWrite();
                // Removes from the private copy; an index out of range throws.
                instance.removeVrModels(index);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            @Override
            public List<FloorMap> getFloorMapsList()
            {
                // Unmodifiable view of the current instance's list.
                return Collections.unmodifiableList(
                        instance.getFloorMapsList());
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            @Override
            public int getFloorMapsCount()
            {
                // Counts entries in the current instance.
                return instance.getFloorMapsCount();
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            @Override
            public FloorMap getFloorMaps(int index)
            {
                // Throws for an index outside the list.
                return instance.getFloorMaps(index);
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder setFloorMaps(
                    int index, FloorMap value)
            {
                copyOnWrite();
                // Replaces an entry on the private copy; null is rejected.
                instance.setFloorMaps(index, value);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder setFloorMaps(
                    int index, FloorMap.Builder builderForValue)
            {
                copyOnWrite();
                // Builds and replaces through the instance method.
                instance.setFloorMaps(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder addFloorMaps(FloorMap value)
            {
                copyOnWrite();
                // Appends on the private copy; null is rejected.
                instance.addFloorMaps(value);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder addFloorMaps(
                    int index, FloorMap value)
            {
                copyOnWrite();
                // Inserts on the private copy; null is rejected.
                instance.addFloorMaps(index, value);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder addFloorMaps(
                    FloorMap.Builder builderForValue)
            {
                copyOnWrite();
                // Builds and appends.
                instance.addFloorMaps(builderForValue);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder addFloorMaps(
                    int index, FloorMap.Builder builderForValue)
            {
                copyOnWrite();
                // Builds and inserts.
                instance.addFloorMaps(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder addAllFloorMaps(
                    Iterable<? extends FloorMap> values)
            {
                copyOnWrite();
                // Appends every element of values.
                instance.addAllFloorMaps(values);
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder clearFloorMaps()
            {
                copyOnWrite();
                // Resets the private copy to the shared empty list.
                instance.clearFloorMaps();
                return this;
            }

            /**
             * <code>repeated FloorMap floorMaps = 2;</code>
             */
            public Builder removeFloorMaps(int index)
            {
                copyOnWrite();
                // Removes from the private copy; an index out of range throws.
                instance.removeFloorMaps(index);
                return this;
            }
        }

        /**
         * The same library dispatch as the other messages, except that freezing and merging act on
         * the two lists and this message keeps no presence bits. Parsing again falls through into
         * GET_DEFAULT_INSTANCE, and an unhandled method value throws.
         */
        @Override
        @SuppressWarnings({ "unchecked", "fallthrough" })
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new VrModelDisplayDetailsResult();
                }
                case IS_INITIALIZED:
                {
                    // A non-null result reports the message as initialised; the nested messages
                    // have no required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                {
                    // Freezes both lists, so any later write must go through the ensure methods,
                    // which copy first; this is what keeps built results and the default instance
                    // unchanged.
                    vrModels_.makeImmutable();
                    floorMaps_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new Builder();
                }
                case VISIT:
                {
                    Visitor visitor = (Visitor)arg0;
                    VrModelDisplayDetailsResult other = (VrModelDisplayDetailsResult)arg1;
                    // For a merge, the entries of other are appended after this message's own, the
                    // usual protobuf rule for repeated fields; the list becomes whatever the
                    // visitor returns.
                    vrModels_ = visitor.visitList(vrModels_,
                            other.vrModels_);
                    floorMaps_ = visitor.visitList(floorMaps_,
                            other.floorMaps_);
                    // This message keeps no presence bits, so the merge visitor has nothing to
                    // combine here.
                    if (visitor == MergeFromVisitor.INSTANCE)
                    {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream)arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite)arg1;
                    try
                    {
                        boolean done = false;
                        while (!done)
                        {
                            // Tags follow number * 8 + wire type; only 10 and 18 are stored in
                            // lists.
                            int tag = input.readTag();
                            switch (tag)
                            {
                                // Tag 0 means the input has ended.
                                case 0:
                                {
                                    done = true;
                                    break;
                                }
                                default:
                                {
                                    // A tag not listed below is kept as an unknown field; false
                                    // marks the end of a group and stops parsing.
                                    if (!parseUnknownField(tag, input))
                                    {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = 1 * 8 + 2: one length-prefixed VrModel entry. Each
                                // occurrence appends one entry, so n such tags give n entries in
                                // stream order.
                                case 10:
                                {
                                    // The list may still be the shared empty list or a frozen one,
                                    // so it is copied before the first add.
                                    if (!vrModels_.isModifiable())
                                    {
                                        vrModels_ =
                                                com.google.protobuf.GeneratedMessageLite
                                                        .mutableCopy(vrModels_);
                                    }
                                    // Parses the nested bytes with VrModel's own parser and passes
                                    // the registry down; a failure there reaches the catch blocks
                                    // below.
                                    vrModels_.add(
                                            input.readMessage(
                                                    VrModel
                                                            .parser(),
                                                    extensionRegistry));
                                    break;
                                }
                                // 18 = 2 * 8 + 2: one length-prefixed FloorMap entry, appended in
                                // stream order.
                                case 18:
                                {
                                    // Copied before the first add, as for vrModels_.
                                    if (!floorMaps_.isModifiable())
                                    {
                                        floorMaps_ =
                                                com.google.protobuf.GeneratedMessageLite
                                                        .mutableCopy(floorMaps_);
                                    }
                                    // Parses the nested bytes with FloorMap's own parser.
                                    floorMaps_.add(
                                            input.readMessage(
                                                    FloorMap
                                                            .parser(),
                                                    extensionRegistry));
                                    break;
                                }
                            }
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException e)
                    {
                        // Attaches the partly filled result, with the entries read so far, and
                        // wraps the exception unchecked.
                        throw new RuntimeException(e
                                .setUnfinishedMessage(this));
                    }
                    catch (java.io.IOException e)
                    {
                        // Other I/O failures are converted to InvalidProtocolBufferException, so
                        // both paths produce the same wrapped type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                    finally
                    {
                    }
                }
                // Also reached by fall-through after a successful parse, as in the other messages.
                case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER:
                {
                    // Lazy creation with double-checked locking on the volatile PARSER.
                    if (PARSER == null)
                    {
                        synchronized (VrModelDisplayDetailsResult.class)
                        {
                            if (PARSER == null)
                            {
                                PARSER =
                                        new DefaultInstanceBasedParser<VrModelDisplayDetailsResult>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a method value that no case above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared frozen instance with two empty lists.
         */
        private static final VrModelDisplayDetailsResult DEFAULT_INSTANCE;
        static
        {
            DEFAULT_INSTANCE = new VrModelDisplayDetailsResult();
            // makeImmutable also freezes its two empty lists through the MAKE_IMMUTABLE case.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VrModelDisplayDetailsResult getDefaultInstance()
        {
            // Always the same frozen object, with both counts 0.
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily by GET_PARSER; volatile for the double-checked locking.
         */
        private static volatile com.google.protobuf.Parser<VrModelDisplayDetailsResult> PARSER;

        public static com.google.protobuf.Parser<VrModelDisplayDetailsResult> parser()
        {
            // Goes through the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * No message here declares extensions, so there is nothing to add to the registry; callers can
     * still pass a registry to the parseFrom overloads.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry)
    {
    }
}
