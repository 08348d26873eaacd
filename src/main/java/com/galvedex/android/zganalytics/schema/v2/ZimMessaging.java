/*
 * Holds one set of messaging attributes for an analytics event. Each public field carries a Gson
 * @SerializedName key, so when Gson writes or reads the object the JSON uses those snake_case
 * names instead of the Java field names. Every field is an Integer, Boolean or String, so any of
 * them can be left null when it does not apply. Instances come either from the public no-argument
 * constructor, with fields assigned directly, or from the nested Builder, which gathers values
 * through chained setters and copies all fifteen into a new object in build(). toString renders
 * the same values as text.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Contains attributes about messaging.
 */
public final class ZimMessaging {
    /**
     * Number of unread messages across all conversations.
     */
    @SerializedName("unread_msgs_all_conversations_cnt")
    public Integer unreadMsgsAllConversationsCnt;
    /**
     * Whether there are messages for this user.
     */
    @SerializedName("has_msgs_ind")
    public Boolean hasMsgsInd;
    /**
     * Total number of conversations.
     */
    @SerializedName("conversations_cnt")
    public Integer conversationsCnt;
    /**
     * Conversation id.
     */
    @SerializedName("conversation_id")
    public String conversationId;
    /**
     * Number of unread messages for a specific conversation.
     */
    @SerializedName("unread_msgs_single_conversation_cnt")
    public Integer unreadMsgsSingleConversationCnt;
    /**
     * Type of message inbox.
     */
    @SerializedName("message_inbox_type")
    public String messageInboxType;
    /**
     * Attachment id.
     */
    @SerializedName("attachment_id")
    public String attachmentId;
    /**
     * Number of attachments included in message.
     */
    @SerializedName("num_attachments")
    public Integer numAttachments;
    /**
     * Message id of the message being sent.
     */
    @SerializedName("message_id")
    public String messageId;
    /**
     * Zim message media type.
     */
    @SerializedName("media_type")
    public String mediaType;
    /**
     * Identifier of the coshopper.
     */
    @SerializedName("coshopper_id")
    public String coshopperId;
    /**
     * Indicator for whether the conversation has been saved.
     */
    @SerializedName("is_saved_ind")
    public Boolean isSavedInd;
    /**
     * Indicator for whether the conversation has been archived.
     */
    @SerializedName("is_archived_ind")
    public Boolean isArchivedInd;
    /**
     * Zillow Property ID associated with listing.
     */
    @SerializedName("zpid")
    public String zpid;
    /**
     * The selected image index.
     */
    @SerializedName("image_index")
    public Integer imageIndex;

    /**
     * Gson can use this public no-argument constructor when it reads JSON into a new object;
     * build() also calls it, so built instances pass through the entry call below too.
     */
    public ZimMessaging() {
        // Reports entry with a fixed long identifier through ReaperInternal; it sets no field, so
        // every attribute starts as null.
        ReaperInternal.logMethodEntry(-2713422186284161187L);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes whatever its type, and a null field prints as
        // 'null' rather than being left out; for example a message with only numAttachments set to
        // 2 yields numAttachments='2' with every other field shown as 'null'. The output starts
        // with hasMsgsInd, so its order differs from the field declarations above.
        return "ZimMessaging{"
                + "hasMsgsInd='" + hasMsgsInd + '\''
                + ", unreadMsgsAllConversationsCnt='" + unreadMsgsAllConversationsCnt + '\''
                + ", conversationsCnt='" + conversationsCnt + '\''
                + ", conversationId='" + conversationId + '\''
                + ", unreadMsgsSingleConversationCnt='" + unreadMsgsSingleConversationCnt + '\''
                + ", messageInboxType='" + messageInboxType + '\''
                + ", attachmentId='" + attachmentId + '\''
                + ", numAttachments='" + numAttachments + '\''
                + ", messageId='" + messageId + '\''
                + ", mediaType='" + mediaType + '\''
                + ", coshopperId='" + coshopperId + '\''
                + ", isSavedInd='" + isSavedInd + '\''
                + ", isArchivedInd='" + isArchivedInd + '\''
                + ", zpid='" + zpid + '\''
                + ", imageIndex='" + imageIndex + '\''
                + '}';
    }

    /**
     * Mutable collector for a ZimMessaging: each setter stores one value and returns the same
     * Builder so calls can be chained, and nothing reaches an instance until build() runs. Setting
     * the same field twice keeps the last value.
     */
    public static final class Builder {
        /**
         * These private fields mirror the fifteen public fields one for one; any left unset stays
         * null and is copied as null.
         */
        private Boolean hasMsgsInd;
        private Integer unreadMsgsAllConversationsCnt;
        private Integer conversationsCnt;
        private String conversationId;
        private Integer unreadMsgsSingleConversationCnt;
        private String messageInboxType;
        private String attachmentId;
        private Integer numAttachments;
        private String messageId;
        private String mediaType;
        private String coshopperId;
        private Boolean isSavedInd;
        private Boolean isArchivedInd;
        private String zpid;
        private Integer imageIndex;

        public Builder() {
            ReaperInternal.logMethodEntry(3724209409623886471L);
        }

        /**
         * Assigns without any check, so passing null clears a value set earlier; every setter
         * below follows the same pattern.
         */
        public Builder hasMsgsInd(Boolean hasMsgsInd) {
            this.hasMsgsInd = hasMsgsInd;
            return this;
        }

        public Builder unreadMsgsAllConversationsCnt(Integer unreadMsgsAllConversationsCnt) {
            this.unreadMsgsAllConversationsCnt = unreadMsgsAllConversationsCnt;
            return this;
        }

        public Builder conversationsCnt(Integer conversationsCnt) {
            this.conversationsCnt = conversationsCnt;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder unreadMsgsSingleConversationCnt(Integer unreadMsgsSingleConversationCnt) {
            this.unreadMsgsSingleConversationCnt = unreadMsgsSingleConversationCnt;
            return this;
        }

        public Builder messageInboxType(String messageInboxType) {
            this.messageInboxType = messageInboxType;
            return this;
        }

        public Builder attachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
            return this;
        }

        public Builder numAttachments(Integer numAttachments) {
            this.numAttachments = numAttachments;
            return this;
        }

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder mediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder coshopperId(String coshopperId) {
            this.coshopperId = coshopperId;
            return this;
        }

        public Builder isSavedInd(Boolean isSavedInd) {
            this.isSavedInd = isSavedInd;
            return this;
        }

        public Builder isArchivedInd(Boolean isArchivedInd) {
            this.isArchivedInd = isArchivedInd;
            return this;
        }

        public Builder zpid(String zpid) {
            this.zpid = zpid;
            return this;
        }

        public Builder imageIndex(Integer imageIndex) {
            this.imageIndex = imageIndex;
            return this;
        }

        /**
         * Creates a fresh instance on each call and copies the current builder values into it, so
         * one Builder can produce several objects. Because every value is an Integer, Boolean or
         * String, later setter calls change no object that was already built.
         */
        public ZimMessaging build() {
            ZimMessaging instance = new ZimMessaging();
            instance.hasMsgsInd = hasMsgsInd;
            instance.unreadMsgsAllConversationsCnt = unreadMsgsAllConversationsCnt;
            instance.conversationsCnt = conversationsCnt;
            instance.conversationId = conversationId;
            instance.unreadMsgsSingleConversationCnt = unreadMsgsSingleConversationCnt;
            instance.messageInboxType = messageInboxType;
            instance.attachmentId = attachmentId;
            instance.numAttachments = numAttachments;
            instance.messageId = messageId;
            instance.mediaType = mediaType;
            instance.coshopperId = coshopperId;
            instance.isSavedInd = isSavedInd;
            instance.isArchivedInd = isArchivedInd;
            instance.zpid = zpid;
            instance.imageIndex = imageIndex;
            return instance;
        }
    }
}
