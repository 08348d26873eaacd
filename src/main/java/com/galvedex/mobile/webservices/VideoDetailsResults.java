/*
 * Defines two messages for video-details replies in the protobuf-lite style: Video, with eight
 * optional fields each tracked by a presence bit, and VideoDetailsResult, which holds an ordered
 * list of Video. Reading goes through the parseFrom overloads, which pass a default instance to
 * GeneratedMessageLite and end in the MERGE_FROM_STREAM case of dynamicMethod; that case
 * dispatches on wire tags and fills fields and presence bits. writeTo and getSerializedSize walk
 * the same bits so only set fields reach the output. The message setters are private and reached
 * only through each Builder, which calls copyOnWrite first. Unrecognized tags and out-of-range
 * status numbers are kept as unknown fields and written back out, so they survive a parse and
 * write.
 */
package com.galvedex.mobile.webservices;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the message types; the private constructor stops it from being instantiated.
 */
public final class VideoDetailsResults {
    private VideoDetailsResults() {
    }

    /**
     * Read view shared by Video and Video.Builder, so a built message and one still being
     * assembled can be read the same way. Each hasX reports the presence bit; each getX returns
     * the stored value, or the default when the field is absent.
     */
    public interface VideoOrBuilder extends MessageLiteOrBuilder {
        boolean hasStatus();

        Video.VideoStatusType getStatus();

        boolean hasHlsStreamUrl();

        String getHlsStreamUrl();

        ByteString getHlsStreamUrlBytes();

        boolean hasCoverImage();

        PropertyImageResults.Image getCoverImage();

        boolean hasPublisherName();

        String getPublisherName();

        ByteString getPublisherNameBytes();

        boolean hasPublisherImageUrl();

        String getPublisherImageUrl();

        ByteString getPublisherImageUrlBytes();

        boolean hasCreateDateTime();

        long getCreateDateTime();

        boolean hasVideoIdEncoded();

        String getVideoIdEncoded();

        ByteString getVideoIdEncodedBytes();

        boolean hasIsVideoCreator();

        boolean getIsVideoCreator();
    }

    /**
     * Each optional field has a value field and a bit in bitField0_. Setters set the bit, clear
     * methods drop it and restore the default, and writeTo, getSerializedSize and the merge
     * visitor all consult the bit rather than the value.
     */
    public static final class Video extends GeneratedMessageLite<Video, Video.Builder> implements VideoOrBuilder {
        /**
         * Presence bits: 0x01 status, 0x02 hlsStreamUrl, 0x04 coverImage, 0x08 publisherName, 0x10
         * publisherImageUrl, 0x20 createDateTime, 0x40 videoIdEncoded, 0x80 isVideoCreator. A
         * value and its bit must change together; otherwise a set field is dropped on write or a
         * cleared one is still written.
         */
        private int bitField0_;
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Holds the wire number rather than the enum constant; getStatus converts it on each read.
         */
        private int status_ = 0;
        public static final int HLSSTREAMURL_FIELD_NUMBER = 2;
        private String hlsStreamUrl_ = "";
        public static final int COVERIMAGE_FIELD_NUMBER = 3;
        /**
         * Null until set or parsed; getCoverImage substitutes the Image default instance so
         * callers never receive null.
         */
        private PropertyImageResults.Image coverImage_;
        public static final int PUBLISHERNAME_FIELD_NUMBER = 4;
        private String publisherName_ = "";
        public static final int PUBLISHERIMAGEURL_FIELD_NUMBER = 5;
        private String publisherImageUrl_ = "";
        public static final int CREATEDATETIME_FIELD_NUMBER = 6;
        private long createDateTime_;
        public static final int VIDEOIDENCODED_FIELD_NUMBER = 7;
        private String videoIdEncoded_ = "";
        public static final int ISVIDEOCREATOR_FIELD_NUMBER = 8;
        private boolean isVideoCreator_;

        /**
         * Private: instances come from DEFAULT_INSTANCE, from parsing, or from the
         * NEW_MUTABLE_INSTANCE case used by Builder.
         */
        private Video() {
        }

        /**
         * The numbers passed to each constant, not the ordinals, are what goes on the wire, so
         * changing a number changes the encoding of stored data.
         */
        public enum VideoStatusType implements Internal.EnumLite {
            DRAFT(0),
            PUBLIC(1),
            PROCESSING(2),
            PRIVATE(3),
            DELETED(4),
            ERROR(5);

            /**
             * Plain int copies of the wire numbers, usable where a constant expression is needed,
             * such as a switch over raw values.
             */
            public static final int DRAFT_VALUE = 0;
            public static final int PUBLIC_VALUE = 1;
            public static final int PROCESSING_VALUE = 2;
            public static final int PRIVATE_VALUE = 3;
            public static final int DELETED_VALUE = 4;
            public static final int ERROR_VALUE = 5;

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static VideoStatusType valueOf(int value) {
                // Behaves exactly like forNumber, including returning null for numbers it does not
                // know.
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant; any number outside 0 to 5 yields null, which the
             * parser uses to spot values this enum does not define. Example: 3 gives PRIVATE, 9
             * gives null.
             */
            public static VideoStatusType forNumber(int value) {
                switch (value) {
                    case 0:
                        return DRAFT;
                    case 1:
                        return PUBLIC;
                    case 2:
                        return PROCESSING;
                    case 3:
                        return PRIVATE;
                    case 4:
                        return DELETED;
                    case 5:
                        return ERROR;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<VideoStatusType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup object for the protobuf runtime; it delegates to forNumber so both paths
             * resolve numbers identically.
             */
            private static final Internal.EnumLiteMap<VideoStatusType> internalValueMap =
                new Internal.EnumLiteMap<VideoStatusType>() {
                    @Override
                    public VideoStatusType findValueByNumber(int number) {
                        return VideoStatusType.forNumber(number);
                    }
                };

            /**
             * Wire number of this constant, returned by getNumber.
             */
            private final int value;

            private VideoStatusType(int value) {
                this.value = value;
            }
        }

        @Override
        public boolean hasStatus() {
            // True only when the bit is set, so a status explicitly set to DRAFT reports true even
            // though its number equals the unset value 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public VideoStatusType getStatus() {
            // Unknown numbers and the unset 0 both come back as DRAFT, so hasStatus is the only
            // way to tell an explicit DRAFT from no status.
            VideoStatusType result = VideoStatusType.forNumber(status_);
            return result == null ? VideoStatusType.DRAFT : result;
        }

        /**
         * Null is rejected because the enum has no null wire form; the stored value is the
         * constant's number.
         */
        private void setStatus(VideoStatusType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            status_ = value.getNumber();
        }

        /**
         * Afterwards getStatus returns DRAFT and writeTo omits field 1.
         */
        private void clearStatus() {
            bitField0_ = (bitField0_ & ~0x00000001);
            status_ = 0;
        }

        @Override
        public boolean hasHlsStreamUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getHlsStreamUrl() {
            return hlsStreamUrl_;
        }

        @Override
        public ByteString getHlsStreamUrlBytes() {
            // Encodes the string to UTF-8 on every call, producing a new ByteString each time.
            return ByteString.copyFromUtf8(hlsStreamUrl_);
        }

        private void setHlsStreamUrl(
            String value) {
            // Null is rejected; a string field can be unset only through clearHlsStreamUrl.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            hlsStreamUrl_ = value;
        }

        private void clearHlsStreamUrl() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Takes the value from the default instance so a cleared field reads the same as one
            // that was never set.
            hlsStreamUrl_ = getDefaultInstance().getHlsStreamUrl();
        }

        private void setHlsStreamUrlBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            // Decodes the bytes as UTF-8 before storing; only the String form is kept, and
            // getHlsStreamUrlBytes re-encodes it on demand.
            hlsStreamUrl_ = value.toStringUtf8();
        }

        @Override
        public boolean hasCoverImage() {
            // Presence follows the bit, not the reference, so this is the test to use;
            // getCoverImage returns an object either way.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public PropertyImageResults.Image getCoverImage() {
            // Returns the shared default Image when nothing is stored, even while hasCoverImage is
            // false.
            return coverImage_ ==
                null ? PropertyImageResults.Image.getDefaultInstance() : coverImage_;
        }

        private void setCoverImage(
            PropertyImageResults.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            coverImage_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setCoverImage(
            PropertyImageResults.Image.Builder builderForValue) {
            // No explicit null check: a null builder fails with NullPointerException at build().
            // The builder is built once here, so later changes to it do not reach this message.
            coverImage_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeCoverImage(PropertyImageResults.Image value) {
            // When an Image is already stored and is not the shared default, value's fields are
            // merged into a copy of it; otherwise value replaces it outright. Either way the field
            // counts as present afterwards.
            if (coverImage_ != null &&
                coverImage_ != PropertyImageResults.Image.getDefaultInstance()) {
                coverImage_ =
                    PropertyImageResults.Image.newBuilder(coverImage_).mergeFrom(value).buildPartial();
            } else {
                coverImage_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearCoverImage() {
            // Dropping the reference lets getCoverImage fall back to the default instance.
            coverImage_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @Override
        public boolean hasPublisherName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getPublisherName() {
            return publisherName_;
        }

        @Override
        public ByteString getPublisherNameBytes() {
            return ByteString.copyFromUtf8(publisherName_);
        }

        private void setPublisherName(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            publisherName_ = value;
        }

        private void clearPublisherName() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Restores the default instance's value, as clearHlsStreamUrl does for its field.
            publisherName_ = getDefaultInstance().getPublisherName();
        }

        private void setPublisherNameBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            publisherName_ = value.toStringUtf8();
        }

        @Override
        public boolean hasPublisherImageUrl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getPublisherImageUrl() {
            return publisherImageUrl_;
        }

        @Override
        public ByteString getPublisherImageUrlBytes() {
            return ByteString.copyFromUtf8(publisherImageUrl_);
        }

        private void setPublisherImageUrl(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            publisherImageUrl_ = value;
        }

        private void clearPublisherImageUrl() {
            bitField0_ = (bitField0_ & ~0x00000010);
            publisherImageUrl_ = getDefaultInstance().getPublisherImageUrl();
        }

        private void setPublisherImageUrlBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            publisherImageUrl_ = value.toStringUtf8();
        }

        @Override
        public boolean hasCreateDateTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public long getCreateDateTime() {
            return createDateTime_;
        }

        /**
         * Any long is accepted without a range check; a negative value still encodes, but as a
         * ten-byte varint.
         */
        private void setCreateDateTime(long value) {
            bitField0_ |= 0x00000020;
            createDateTime_ = value;
        }

        private void clearCreateDateTime() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Resetting to 0L keeps reads after a clear equal to a never-set field.
            createDateTime_ = 0L;
        }

        @Override
        public boolean hasVideoIdEncoded() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getVideoIdEncoded() {
            return videoIdEncoded_;
        }

        @Override
        public ByteString getVideoIdEncodedBytes() {
            return ByteString.copyFromUtf8(videoIdEncoded_);
        }

        private void setVideoIdEncoded(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            videoIdEncoded_ = value;
        }

        private void clearVideoIdEncoded() {
            bitField0_ = (bitField0_ & ~0x00000040);
            videoIdEncoded_ = getDefaultInstance().getVideoIdEncoded();
        }

        private void setVideoIdEncodedBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            videoIdEncoded_ = value.toStringUtf8();
        }

        @Override
        public boolean hasIsVideoCreator() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public boolean getIsVideoCreator() {
            return isVideoCreator_;
        }

        /**
         * Marks the flag present even when it is false, so an explicit false is written to the
         * wire while an unset flag is omitted.
         */
        private void setIsVideoCreator(boolean value) {
            bitField0_ |= 0x00000080;
            isVideoCreator_ = value;
        }

        private void clearIsVideoCreator() {
            bitField0_ = (bitField0_ & ~0x00000080);
            isVideoCreator_ = false;
        }

        /**
         * Writes set fields in ascending field-number order, then the unknown fields kept from
         * parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // status_ holds the raw number, written as a varint after tag byte 8 (field 1,
                // wire type 0).
                output.writeEnum(1, status_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getHlsStreamUrl());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Goes through getCoverImage, which yields the default Image if the stored
                // reference is null while the bit is set.
                output.writeMessage(3, getCoverImage());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getPublisherName());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getPublisherImageUrl());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, createDateTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, getVideoIdEncoded());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(8, isVideoCreator_);
            }
            // Replays tags this code did not recognize when the message was parsed.
            unknownFields.writeTo(output);
        }

        /**
         * Counts the bytes writeTo will emit using the same presence checks. Example: with only
         * status PUBLIC and isVideoCreator true set, each field costs one tag byte plus one value
         * byte, so the result is 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // memoizedSerializedSize holds -1 until the first call; the private setters do not
            // reset it, so they must not run on a message whose size has already been taken.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeEnumSize(1, status_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeStringSize(2, getHlsStreamUrl());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeMessageSize(3, getCoverImage());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeStringSize(4, getPublisherName());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeStringSize(5, getPublisherImageUrl());
            }
            // A negative time value costs ten bytes plus the tag byte, while a small positive one
            // costs only a few.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                    .computeInt64Size(6, createDateTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                    .computeStringSize(7, getVideoIdEncoded());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                    .computeBoolSize(8, isVideoCreator_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which makes a
         * fresh instance and fills it through the MERGE_FROM_STREAM case; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static Video parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Video parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Video parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Video parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Video parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Video parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back-to-back from one stream; it returns null when the stream is already at its
         * end.
         */
        public static Video parseDelimitedFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Video parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Video parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Video parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with every field at its default and no presence bits set.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Video prototype) {
            // Starts from defaults and merges prototype in, taking only fields whose presence bits
            // are set in prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Single entry point the protobuf-lite runtime calls for construction, merging, parsing
         * and parser lookup. Each case returns what that operation expects, and any operation not
         * listed throws UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Video();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports the message as initialized; there are no required
                    // fields to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No list fields, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Copies or merges field by field from other through the visitor. Scalars and
                // strings pass both presence flags so the visitor can pick a side; the nested
                // Image is handed over as a whole message.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Video other = (Video) arg1;
                    status_ = visitor.visitInt(hasStatus(), status_, other.hasStatus(), other.status_);
                    hlsStreamUrl_ = visitor.visitString(hasHlsStreamUrl(), hlsStreamUrl_, other.hasHlsStreamUrl(), other.hlsStreamUrl_);
                    coverImage_ = visitor.visitMessage(coverImage_, other.coverImage_);
                    publisherName_ = visitor.visitString(hasPublisherName(), publisherName_, other.hasPublisherName(), other.publisherName_);
                    publisherImageUrl_ = visitor.visitString(hasPublisherImageUrl(), publisherImageUrl_, other.hasPublisherImageUrl(), other.publisherImageUrl_);
                    createDateTime_ = visitor.visitLong(hasCreateDateTime(), createDateTime_, other.hasCreateDateTime(), other.createDateTime_);
                    videoIdEncoded_ = visitor.visitString(hasVideoIdEncoded(), videoIdEncoded_, other.hasVideoIdEncoded(), other.videoIdEncoded_);
                    isVideoCreator_ = visitor.visitBoolean(hasIsVideoCreator(), isVideoCreator_, other.hasIsVideoCreator(), other.isVideoCreator_);
                    // Only for merges are other's presence bits ORed in, so a field set on either
                    // side stays set; other visitors leave bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until end of input (tag 0) or an end-group tag. Each tag is the field
                // number shifted left three bits plus the wire type, for example 26 = (3 << 3) | 2
                // for the length-delimited cover image. A scalar or string field that repeats
                // takes its last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are kept in unknownFields for later writing; a
                                    // false return means an end-group tag, which ends this
                                    // message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = (1 << 3) | 0: status as a varint.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    VideoStatusType value = VideoStatusType.forNumber(rawValue);
                                    // A number outside the enum is kept as an unknown varint under
                                    // field 1 rather than dropped. The status bit stays clear, so
                                    // hasStatus is false, yet the raw value is still written back
                                    // out.
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        status_ = rawValue;
                                    }
                                    break;
                                }
                                // 18 = (2 << 3) | 2: a length-delimited UTF-8 string. Fields 4, 5
                                // and 7 below follow the same pattern with tags 34, 42 and 58.
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    hlsStreamUrl_ = s;
                                    break;
                                }
                                case 26: {
                                    PropertyImageResults.Image.Builder subBuilder = null;
                                    // If a cover image is already present, the new one is merged
                                    // into it rather than replacing it, so a message split across
                                    // several field-3 entries ends up combined.
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = coverImage_.toBuilder();
                                    }
                                    coverImage_ = input.readMessage(PropertyImageResults.Image.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(coverImage_);
                                        coverImage_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    publisherName_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    publisherImageUrl_ = s;
                                    break;
                                }
                                // 48 = (6 << 3) | 0: createDateTime as an int64 varint.
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    createDateTime_ = input.readInt64();
                                    break;
                                }
                                case 58: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000040;
                                    videoIdEncoded_ = s;
                                    break;
                                }
                                // 64 = (8 << 3) | 0: the flag as a one-byte varint.
                                case 64: {
                                    bitField0_ |= 0x00000080;
                                    isVideoCreator_ = input.readBool();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException, carrying this partly filled message as
                            // the unfinished result.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so callers get one exception type.
                            throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by falling through when the parse loop ends, so MERGE_FROM_STREAM
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser lazily with double-checked locking. The volatile PARSER
                    // is read once without a lock, and only when it is null is it read again and
                    // set under the class lock, so just one parser is installed.
                    com.google.protobuf.Parser<Video> parser = PARSER;
                    if (parser == null) {
                        synchronized (Video.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                    parser = new DefaultInstanceBasedParser<Video>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty message: the prototype for parsing and for builders, and the value that
         * clear methods copy defaults from.
         */
        private static final Video DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Video();
            // Made immutable before any caller can reach it, since every parser and builder starts
            // from this object.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Video getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Video> PARSER;

        public static com.google.protobuf.Parser<Video> parser() {
            // Returns the parser held in PARSER, created on first use by the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front for Video: it wraps an instance, forwards every read to it, and calls
         * copyOnWrite before every write so a message already returned by build() is not changed
         * by later calls. Setters return this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
            Video, Builder> implements VideoOrBuilder {
            private Builder() {
                // DEFAULT_INSTANCE is the prototype the superclass starts from.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasStatus() {
                return instance.hasStatus();
            }

            @Override
            public VideoStatusType getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(VideoStatusType value) {
                // copyOnWrite runs before the message's setter, so a null value throws only after
                // the copy has been made.
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @Override
            public boolean hasHlsStreamUrl() {
                return instance.hasHlsStreamUrl();
            }

            @Override
            public String getHlsStreamUrl() {
                return instance.getHlsStreamUrl();
            }

            @Override
            public ByteString getHlsStreamUrlBytes() {
                return instance.getHlsStreamUrlBytes();
            }

            public Builder setHlsStreamUrl(
                String value) {
                copyOnWrite();
                instance.setHlsStreamUrl(value);
                return this;
            }

            public Builder clearHlsStreamUrl() {
                copyOnWrite();
                instance.clearHlsStreamUrl();
                return this;
            }

            public Builder setHlsStreamUrlBytes(
                ByteString value) {
                copyOnWrite();
                instance.setHlsStreamUrlBytes(value);
                return this;
            }

            @Override
            public boolean hasCoverImage() {
                return instance.hasCoverImage();
            }

            @Override
            public PropertyImageResults.Image getCoverImage() {
                return instance.getCoverImage();
            }

            public Builder setCoverImage(PropertyImageResults.Image value) {
                copyOnWrite();
                instance.setCoverImage(value);
                return this;
            }

            public Builder setCoverImage(
                PropertyImageResults.Image.Builder builderForValue) {
                copyOnWrite();
                instance.setCoverImage(builderForValue);
                return this;
            }

            public Builder mergeCoverImage(PropertyImageResults.Image value) {
                // Merges into any stored Image instead of replacing it; a stored default instance
                // is replaced.
                copyOnWrite();
                instance.mergeCoverImage(value);
                return this;
            }

            public Builder clearCoverImage() {
                copyOnWrite();
                instance.clearCoverImage();
                return this;
            }

            @Override
            public boolean hasPublisherName() {
                return instance.hasPublisherName();
            }

            @Override
            public String getPublisherName() {
                return instance.getPublisherName();
            }

            @Override
            public ByteString getPublisherNameBytes() {
                return instance.getPublisherNameBytes();
            }

            public Builder setPublisherName(
                String value) {
                copyOnWrite();
                instance.setPublisherName(value);
                return this;
            }

            public Builder clearPublisherName() {
                copyOnWrite();
                instance.clearPublisherName();
                return this;
            }

            public Builder setPublisherNameBytes(
                ByteString value) {
                copyOnWrite();
                instance.setPublisherNameBytes(value);
                return this;
            }

            @Override
            public boolean hasPublisherImageUrl() {
                return instance.hasPublisherImageUrl();
            }

            @Override
            public String getPublisherImageUrl() {
                return instance.getPublisherImageUrl();
            }

            @Override
            public ByteString getPublisherImageUrlBytes() {
                return instance.getPublisherImageUrlBytes();
            }

            public Builder setPublisherImageUrl(
                String value) {
                copyOnWrite();
                instance.setPublisherImageUrl(value);
                return this;
            }

            public Builder clearPublisherImageUrl() {
                copyOnWrite();
                instance.clearPublisherImageUrl();
                return this;
            }

            public Builder setPublisherImageUrlBytes(
                ByteString value) {
                copyOnWrite();
                instance.setPublisherImageUrlBytes(value);
                return this;
            }

            @Override
            public boolean hasCreateDateTime() {
                return instance.hasCreateDateTime();
            }

            @Override
            public long getCreateDateTime() {
                return instance.getCreateDateTime();
            }

            public Builder setCreateDateTime(long value) {
                // Any long is accepted; the message setter applies no range check.
                copyOnWrite();
                instance.setCreateDateTime(value);
                return this;
            }

            public Builder clearCreateDateTime() {
                copyOnWrite();
                instance.clearCreateDateTime();
                return this;
            }

            @Override
            public boolean hasVideoIdEncoded() {
                return instance.hasVideoIdEncoded();
            }

            @Override
            public String getVideoIdEncoded() {
                return instance.getVideoIdEncoded();
            }

            @Override
            public ByteString getVideoIdEncodedBytes() {
                return instance.getVideoIdEncodedBytes();
            }

            public Builder setVideoIdEncoded(
                String value) {
                copyOnWrite();
                instance.setVideoIdEncoded(value);
                return this;
            }

            public Builder clearVideoIdEncoded() {
                copyOnWrite();
                instance.clearVideoIdEncoded();
                return this;
            }

            public Builder setVideoIdEncodedBytes(
                ByteString value) {
                copyOnWrite();
                instance.setVideoIdEncodedBytes(value);
                return this;
            }

            @Override
            public boolean hasIsVideoCreator() {
                return instance.hasIsVideoCreator();
            }

            @Override
            public boolean getIsVideoCreator() {
                return instance.getIsVideoCreator();
            }

            public Builder setIsVideoCreator(boolean value) {
                // Marks the flag present even for false, so false is written explicitly.
                copyOnWrite();
                instance.setIsVideoCreator(value);
                return this;
            }

            public Builder clearIsVideoCreator() {
                copyOnWrite();
                instance.clearIsVideoCreator();
                return this;
            }
        }

    }

    /**
     * Read view of the video list, shared by VideoDetailsResult and its Builder.
     */
    public interface VideoDetailsResultOrBuilder extends MessageLiteOrBuilder {
        List<Video>
        getVideosList();

        Video getVideos(int index);

        int getVideosCount();
    }

    /**
     * Reply holding repeated Video entries in field 1. There are no presence bits: the list is
     * simply empty or not, and its order is preserved through parsing and writing.
     */
    public static final class VideoDetailsResult extends GeneratedMessageLite<VideoDetailsResult, VideoDetailsResult.Builder> implements VideoDetailsResultOrBuilder {
        public static final int VIDEOS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list, which cannot be modified; the first write replaces it
         * with a mutable copy.
         */
        private Internal.ProtobufList<Video> videos_ = emptyProtobufList();

        private VideoDetailsResult() {
        }

        @Override
        public List<Video> getVideosList() {
            // Returns the backing list itself, not a copy; once the message is frozen, the list
            // rejects changes.
            return videos_;
        }

        /**
         * Same list as getVideosList, typed as the read-only view.
         */
        public List<? extends VideoOrBuilder>
        getVideosOrBuilderList() {
            return videos_;
        }

        @Override
        public int getVideosCount() {
            return videos_.size();
        }

        @Override
        public Video getVideos(int index) {
            return videos_.get(index);
        }

        public VideoOrBuilder getVideosOrBuilder(
            int index) {
            return videos_.get(index);
        }

        /**
         * Copies the list before the first change so the shared empty list, or one frozen by
         * makeImmutable, is never modified in place; every mutator below calls it first.
         */
        private void ensureVideosIsMutable() {
            if (!videos_.isModifiable()) {
                videos_ =
                    mutableCopy(videos_);
            }
        }

        private void setVideos(
            int index, Video value) {
            // Nulls are rejected so the list never holds an entry that writeTo could not
            // serialize.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideosIsMutable();
            // An index outside 0 to size minus one throws from the list.
            videos_.set(index, value);
        }

        private void setVideos(
            int index, Video.Builder builderForValue) {
            ensureVideosIsMutable();
            // The builder is built once at this point; later changes to it do not reach the list.
            videos_.set(index, builderForValue.build());
        }

        private void addVideos(Video value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideosIsMutable();
            videos_.add(value);
        }

        private void addVideos(
            int index, Video value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideosIsMutable();
            // Inserts at index and shifts later entries right; index may equal the size to append.
            videos_.add(index, value);
        }

        private void addVideos(
            Video.Builder builderForValue) {
            ensureVideosIsMutable();
            videos_.add(builderForValue.build());
        }

        private void addVideos(
            int index, Video.Builder builderForValue) {
            ensureVideosIsMutable();
            videos_.add(index, builderForValue.build());
        }

        private void addAllVideos(
            Iterable<? extends Video> values) {
            // Appends the elements in iteration order after making the list mutable.
            ensureVideosIsMutable();
            AbstractMessageLite.addAll(
                values, videos_);
        }

        private void clearVideos() {
            // Reassigns the shared empty list instead of calling clear(), which also works when
            // the current list is frozen.
            videos_ = emptyProtobufList();
        }

        private void removeVideos(int index) {
            ensureVideosIsMutable();
            // Removes the entry and shifts later ones left; an out-of-range index throws.
            videos_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Each video is written as its own field-1 entry in list order; an empty list writes
            // only the unknown fields.
            for (int i = 0; i < videos_.size(); i++) {
                output.writeMessage(1, videos_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached in memoizedSerializedSize like Video's size. Example: two videos of sizes 5
            // and 200 cost (1+1+5) + (1+2+200) = 210 bytes, because a length of 200 needs a
            // two-byte prefix.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < videos_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(1, videos_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same parse overloads as Video's, producing a VideoDetailsResult filled through its own
         * MERGE_FROM_STREAM case.
         */
        public static VideoDetailsResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoDetailsResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoDetailsResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoDetailsResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoDetailsResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoDetailsResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VideoDetailsResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoDetailsResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VideoDetailsResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoDetailsResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with an empty video list.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VideoDetailsResult prototype) {
            // Starts empty and merges prototype in, so the builder begins with prototype's videos.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Dispatch point the protobuf-lite runtime calls for this message; each case mirrors
         * Video's except that MAKE_IMMUTABLE freezes the list and VISIT works on the whole list.
         */
        @Override
        protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VideoDetailsResult();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the video list so the finished message cannot be changed through
                    // getVideosList.
                    videos_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    VideoDetailsResult other = (VideoDetailsResult) arg1;
                    // The visitor receives both lists whole; under a merge, other's videos are
                    // added after this message's own.
                    videos_ = visitor.visitList(videos_, other.videos_);
                    if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // 10 = (1 << 3) | 2: one length-delimited Video. Each occurrence
                                // appends one element, so a list of n videos arrives as n tags in
                                // order.
                                case 10: {
                                    // Same copy-before-write step as ensureVideosIsMutable, done
                                    // inline.
                                    if (!videos_.isModifiable()) {
                                        videos_ =
                                            mutableCopy(videos_);
                                    }
                                    videos_.add(
                                        input.readMessage(Video.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by falling through when the parse loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked lazy creation as Video's parser, locked on this class.
                    com.google.protobuf.Parser<VideoDetailsResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoDetailsResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                    parser = new DefaultInstanceBasedParser<VideoDetailsResult>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty result, frozen at class load and used as the prototype for parsing and
         * builders.
         */
        private static final VideoDetailsResult DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new VideoDetailsResult();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VideoDetailsResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<VideoDetailsResult> PARSER;

        public static com.google.protobuf.Parser<VideoDetailsResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for the result list; every write goes through copyOnWrite, as in Video.Builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
            VideoDetailsResult, Builder> implements VideoDetailsResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<Video> getVideosList() {
                // Wrapped read-only so callers cannot change the instance's list without going
                // through copyOnWrite.
                return java.util.Collections.unmodifiableList(
                    instance.getVideosList());
            }

            @Override
            public int getVideosCount() {
                return instance.getVideosCount();
            }

            @Override
            public Video getVideos(int index) {
                return instance.getVideos(index);
            }

            public Builder setVideos(
                int index, Video value) {
                copyOnWrite();
                instance.setVideos(index, value);
                return this;
            }

            public Builder setVideos(
                int index, Video.Builder builderForValue) {
                copyOnWrite();
                instance.setVideos(index, builderForValue);
                return this;
            }

            public Builder addVideos(Video value) {
                copyOnWrite();
                instance.addVideos(value);
                return this;
            }

            public Builder addVideos(
                int index, Video value) {
                copyOnWrite();
                instance.addVideos(index, value);
                return this;
            }

            public Builder addVideos(
                Video.Builder builderForValue) {
                copyOnWrite();
                instance.addVideos(builderForValue);
                return this;
            }

            public Builder addVideos(
                int index, Video.Builder builderForValue) {
                copyOnWrite();
                instance.addVideos(index, builderForValue);
                return this;
            }

            public Builder addAllVideos(
                Iterable<? extends Video> values) {
                copyOnWrite();
                instance.addAllVideos(values);
                return this;
            }

            public Builder clearVideos() {
                copyOnWrite();
                instance.clearVideos();
                return this;
            }

            public Builder removeVideos(int index) {
                copyOnWrite();
                instance.removeVideos(index);
                return this;
            }
        }

    }

    /**
     * No extensions are declared here, so nothing is added to the registry.
     */
    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }
}
