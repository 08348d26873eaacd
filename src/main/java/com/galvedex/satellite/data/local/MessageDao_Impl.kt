/*
 * Maps Message entities onto rows of the `message` SQLite table for Room through three statement
 * adapters: one inserts-or-replaces a whole row, one deletes by three key columns, and one
 * rewrites every column of a matched row. Each adapter pairs a SQL string with a bind method that
 * fills the `?` placeholders strictly in column order, so the SQL text and the bind indexes must
 * always change together. On the way in, nullable fields become SQL NULL, Booleans become 1 or 0,
 * and the two enum fields become their constant names through private when-mappers. The disclaimer
 * object becomes text through a converter instance this class owns.
 */
package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.galvedex.satellite.data.local.converters.AIDisclaimerConverter
import com.galvedex.satellite.model.moshi.addMessage.AIDisclaimer
import com.galvedex.satellite.model.moshi.listingConversation.LinkID
import kotlin.reflect.KClass

/**
 * Implements MessageDao over the given RoomDatabase. All of its own state is the converter plus
 * the three adapters, each a val fixed once construction finishes.
 */
@StabilityInferred(parameters = 0)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MessageDao_Impl(
  private val __db: RoomDatabase,
) : MessageDao {
  /**
   * Converter that turns an AIDisclaimer into the text stored in column 47; it is built here
   * rather than supplied, which matches the empty list the companion reports.
   */
  private val aiDisclaimerConverter: AIDisclaimerConverter = AIDisclaimerConverter()
  /**
   * Adapter that writes a whole Message as one row. With INSERT OR REPLACE, a row that clashes on
   * a primary or unique key is removed first, so saving the same message twice leaves one row
   * holding the newer values instead of failing.
   */
  private val insertAdapter: EntityInsertAdapter<Message>
  /**
   * Adapter for deletes; it identifies a row by three columns together, not by messageId alone.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<Message>
  /**
   * Adapter that overwrites all 48 columns of the row matched by the same three columns the delete
   * uses.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<Message>
  /**
   * The adapters are vals with no initializer, so this block must assign each one; Kotlin rejects
   * the class if any is left unset, and none can be reassigned later.
   */
  init {
    this.insertAdapter = object : EntityInsertAdapter<Message>() {
      // Forty-eight columns and forty-eight placeholders. The order here is the order bind must
      // follow, so adding or moving a column means editing this list and every bind index below,
      // in both this adapter and the update adapter.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `message` (`messageId`,`senderName`,`senderEmail`,`referenceEmail`,`referenceName`,`isMessageOwner`,`message`,`messageDate`,`messageType`,`conversationId`,`inquiryId`,`listingAlias`,`listingName`,`address`,`lastReadTimestampMs`,`status`,`hasUnreadMessage`,`isArchived`,`isSpam`,`isActive`,`messageLinkId`,`messageLinkUrl`,`messageLinkText`,`messageLinkLinkData`,`title`,`uiTreatmentType`,`photoUrl`,`rentalPrice`,`beds`,`numBathroomsLow`,`numBathroomsHigh`,`squareFeetLow`,`squareFeetHigh`,`landlordName`,`isMultifamily`,`encodedAlias`,`landlordPhoneNumber`,`applicationId`,`isApplicationsAllowed`,`isApplicationEnabledByLandlord`,`applicationAlreadySentToRenter`,`containsApplication`,`hasRequestedToApply`,`mostRecentMessageTimestampMs`,`aiAutoResponseType`,`isConversationBlockedByZillow`,`eliseAIDisclaimer`,`pricingDisplay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 48 from the entity, counting from 1 as SQLite requires. Non-null
      // Kotlin properties are bound directly; nullable ones are read into a local and bound as
      // NULL when absent, so a missing value is stored as SQL NULL rather than as empty text or
      // zero.
      override fun bind(statement: SQLiteStatement, entity: Message) {
        // messageId, referenceEmail, referenceName, conversationId, listingAlias and encodedAlias
        // are non-null in the entity, so they skip the null check and can never leave their
        // columns NULL through this adapter.
        statement.bindText(1, entity.messageId)
        val _tmpSenderName: String? = entity.senderName
        if (_tmpSenderName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSenderName)
        }
        val _tmpSenderEmail: String? = entity.senderEmail
        if (_tmpSenderEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSenderEmail)
        }
        statement.bindText(4, entity.referenceEmail)
        statement.bindText(5, entity.referenceName)
        // SQLite has no Boolean type, so a non-null Boolean is stored as 1 for true and 0 for
        // false; a message with isMessageOwner true writes 1L at position 6.
        statement.bindLong(6, if (entity.isMessageOwner) 1L else 0L)
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMessage)
        }
        // Timestamps are bound as 64-bit integers, written unchanged in whatever unit the entity
        // holds.
        val _tmpMessageDate: Long? = entity.messageDate
        if (_tmpMessageDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpMessageDate)
        }
        val _tmpMessageType: String? = entity.messageType
        if (_tmpMessageType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMessageType)
        }
        // conversationId at 10 and listingAlias at 12 are two of the three key parts; the update
        // adapter binds them a second time for its WHERE clause.
        statement.bindText(10, entity.conversationId)
        val _tmpInquiryId: String? = entity.inquiryId
        if (_tmpInquiryId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpInquiryId)
        }
        statement.bindText(12, entity.listingAlias)
        val _tmpListingName: String? = entity.listingName
        if (_tmpListingName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpListingName)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAddress)
        }
        val _tmpLastReadTimestampMs: Long? = entity.lastReadTimestampMs
        if (_tmpLastReadTimestampMs == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpLastReadTimestampMs)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpStatus)
        }
        // These three are plain Booleans, so they always get 0 or 1 and never NULL.
        statement.bindLong(17, if (entity.hasUnreadMessage) 1L else 0L)
        statement.bindLong(18, if (entity.isArchived) 1L else 0L)
        statement.bindLong(19, if (entity.isSpam) 1L else 0L)
        // A nullable Boolean keeps three states: null gives NULL, true gives 1, false gives 0. For
        // isActive = false the local is 0 and bindLong writes 0L, which stays distinct from an
        // unknown value.
        val _tmp: Int? = entity.isActive?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp.toLong())
        }
        // The link id is stored as its constant name via __LinkID_enumToString, so
        // RENTER_APPLY_NOW becomes the text RENTER_APPLY_NOW rather than an ordinal. Reordering
        // the enum's constants therefore does not change what stored rows mean.
        val _tmpMessageLinkId: LinkID? = entity.messageLinkId
        if (_tmpMessageLinkId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, __LinkID_enumToString(_tmpMessageLinkId))
        }
        val _tmpMessageLinkUrl: String? = entity.messageLinkUrl
        if (_tmpMessageLinkUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpMessageLinkUrl)
        }
        val _tmpMessageLinkText: String? = entity.messageLinkText
        if (_tmpMessageLinkText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpMessageLinkText)
        }
        val _tmpMessageLinkLinkData: String? = entity.messageLinkLinkData
        if (_tmpMessageLinkLinkData == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpMessageLinkLinkData)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpTitle)
        }
        val _tmpUiTreatmentType: String? = entity.uiTreatmentType
        if (_tmpUiTreatmentType == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpUiTreatmentType)
        }
        val _tmpPhotoUrl: String? = entity.photoUrl
        if (_tmpPhotoUrl == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpPhotoUrl)
        }
        // Price, beds, bathroom and square-foot values are all stored as text exactly as the
        // entity holds them, with no numeric parsing or range checks.
        val _tmpRentalPrice: String? = entity.rentalPrice
        if (_tmpRentalPrice == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpRentalPrice)
        }
        val _tmpBeds: String? = entity.beds
        if (_tmpBeds == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpBeds)
        }
        val _tmpNumBathroomsLow: String? = entity.numBathroomsLow
        if (_tmpNumBathroomsLow == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpNumBathroomsLow)
        }
        val _tmpNumBathroomsHigh: String? = entity.numBathroomsHigh
        if (_tmpNumBathroomsHigh == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpNumBathroomsHigh)
        }
        val _tmpSquareFeetLow: String? = entity.squareFeetLow
        if (_tmpSquareFeetLow == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpSquareFeetLow)
        }
        val _tmpSquareFeetHigh: String? = entity.squareFeetHigh
        if (_tmpSquareFeetHigh == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpSquareFeetHigh)
        }
        val _tmpLandlordName: String? = entity.landlordName
        if (_tmpLandlordName == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpLandlordName)
        }
        // isMultifamily and the application flags that follow, plus the blocked-conversation flag
        // at 46, reuse the same three-state null/1/0 mapping.
        val _tmp_1: Int? = entity.isMultifamily?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmp_1.toLong())
        }
        statement.bindText(36, entity.encodedAlias)
        val _tmpLandlordPhoneNumber: String? = entity.landlordPhoneNumber
        if (_tmpLandlordPhoneNumber == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpLandlordPhoneNumber)
        }
        val _tmpApplicationId: String? = entity.applicationId
        if (_tmpApplicationId == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpApplicationId)
        }
        val _tmp_2: Int? = entity.isApplicationsAllowed?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmp_2.toLong())
        }
        val _tmp_3: Int? = entity.isApplicationEnabledByLandlord?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmp_3.toLong())
        }
        val _tmp_4: Int? = entity.applicationAlreadySentToRenter?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmp_4.toLong())
        }
        val _tmp_5: Int? = entity.containsApplication?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmp_5.toLong())
        }
        val _tmp_6: Int? = entity.hasRequestedToApply?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmp_6.toLong())
        }
        val _tmpMostRecentMessageTimestampMs: Long? = entity.mostRecentMessageTimestampMs
        if (_tmpMostRecentMessageTimestampMs == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpMostRecentMessageTimestampMs)
        }
        val _tmpAiAutoResponseType: String? = entity.aiAutoResponseType
        if (_tmpAiAutoResponseType == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpAiAutoResponseType)
        }
        val _tmp_7: Int? = entity.isConversationBlockedByZillow?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(46)
        } else {
          statement.bindLong(46, _tmp_7.toLong())
        }
        val _tmpEliseAIDisclaimer: AIDisclaimer? = entity.eliseAIDisclaimer
        // Unlike the other nullable fields, the disclaimer goes to the converter even when null,
        // and the null check runs on the converter's result. Whatever text or null
        // fromAIDisclaimer returns decides between bindText and bindNull.
        val _tmp_8: String? = aiDisclaimerConverter.fromAIDisclaimer(_tmpEliseAIDisclaimer)
        if (_tmp_8 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmp_8)
        }
        // The pricing display follows the same name-as-text rule as the link id, through
        // __PricingDisplay_enumToString.
        val _tmpPricingDisplay: PricingDisplay? = entity.pricingDisplay
        if (_tmpPricingDisplay == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, __PricingDisplay_enumToString(_tmpPricingDisplay))
        }
      }
    }
    // Only the three key fields matter here, so a Message whose other fields differ from the
    // stored row still deletes that row.
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<Message>() {
      // If no row matches all three values, the statement changes nothing and SQLite raises no
      // error.
      protected override fun createQuery(): String =
          "DELETE FROM `message` WHERE `conversationId` = ? AND `listingAlias` = ? AND `messageId` = ?"

      // Positions 1, 2 and 3 follow conversationId, listingAlias and messageId in the WHERE
      // clause. Swapping two of them would match no row, or the wrong one.
      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindText(1, entity.conversationId)
        statement.bindText(2, entity.listingAlias)
        statement.bindText(3, entity.messageId)
      }
    }
    // Each update binds 51 values: 48 for the SET list and 3 for the WHERE clause.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<Message>() {
      // SET lists the same 48 columns in the same order as the insert. OR REPLACE makes SQLite
      // remove any other row that the new values would clash with on a unique constraint, instead
      // of failing the update.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `message` SET `messageId` = ?,`senderName` = ?,`senderEmail` = ?,`referenceEmail` = ?,`referenceName` = ?,`isMessageOwner` = ?,`message` = ?,`messageDate` = ?,`messageType` = ?,`conversationId` = ?,`inquiryId` = ?,`listingAlias` = ?,`listingName` = ?,`address` = ?,`lastReadTimestampMs` = ?,`status` = ?,`hasUnreadMessage` = ?,`isArchived` = ?,`isSpam` = ?,`isActive` = ?,`messageLinkId` = ?,`messageLinkUrl` = ?,`messageLinkText` = ?,`messageLinkLinkData` = ?,`title` = ?,`uiTreatmentType` = ?,`photoUrl` = ?,`rentalPrice` = ?,`beds` = ?,`numBathroomsLow` = ?,`numBathroomsHigh` = ?,`squareFeetLow` = ?,`squareFeetHigh` = ?,`landlordName` = ?,`isMultifamily` = ?,`encodedAlias` = ?,`landlordPhoneNumber` = ?,`applicationId` = ?,`isApplicationsAllowed` = ?,`isApplicationEnabledByLandlord` = ?,`applicationAlreadySentToRenter` = ?,`containsApplication` = ?,`hasRequestedToApply` = ?,`mostRecentMessageTimestampMs` = ?,`aiAutoResponseType` = ?,`isConversationBlockedByZillow` = ?,`eliseAIDisclaimer` = ?,`pricingDisplay` = ? WHERE `conversationId` = ? AND `listingAlias` = ? AND `messageId` = ?"

      // Positions 1 to 48 repeat the insert binding exactly, field for field; the two bind methods
      // must stay in step whenever a column changes.
      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindText(1, entity.messageId)
        val _tmpSenderName: String? = entity.senderName
        if (_tmpSenderName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSenderName)
        }
        val _tmpSenderEmail: String? = entity.senderEmail
        if (_tmpSenderEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSenderEmail)
        }
        statement.bindText(4, entity.referenceEmail)
        statement.bindText(5, entity.referenceName)
        statement.bindLong(6, if (entity.isMessageOwner) 1L else 0L)
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMessage)
        }
        val _tmpMessageDate: Long? = entity.messageDate
        if (_tmpMessageDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpMessageDate)
        }
        val _tmpMessageType: String? = entity.messageType
        if (_tmpMessageType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMessageType)
        }
        statement.bindText(10, entity.conversationId)
        val _tmpInquiryId: String? = entity.inquiryId
        if (_tmpInquiryId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpInquiryId)
        }
        statement.bindText(12, entity.listingAlias)
        val _tmpListingName: String? = entity.listingName
        if (_tmpListingName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpListingName)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAddress)
        }
        val _tmpLastReadTimestampMs: Long? = entity.lastReadTimestampMs
        if (_tmpLastReadTimestampMs == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpLastReadTimestampMs)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpStatus)
        }
        statement.bindLong(17, if (entity.hasUnreadMessage) 1L else 0L)
        statement.bindLong(18, if (entity.isArchived) 1L else 0L)
        statement.bindLong(19, if (entity.isSpam) 1L else 0L)
        val _tmp: Int? = entity.isActive?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp.toLong())
        }
        val _tmpMessageLinkId: LinkID? = entity.messageLinkId
        if (_tmpMessageLinkId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, __LinkID_enumToString(_tmpMessageLinkId))
        }
        val _tmpMessageLinkUrl: String? = entity.messageLinkUrl
        if (_tmpMessageLinkUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpMessageLinkUrl)
        }
        val _tmpMessageLinkText: String? = entity.messageLinkText
        if (_tmpMessageLinkText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpMessageLinkText)
        }
        val _tmpMessageLinkLinkData: String? = entity.messageLinkLinkData
        if (_tmpMessageLinkLinkData == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpMessageLinkLinkData)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpTitle)
        }
        val _tmpUiTreatmentType: String? = entity.uiTreatmentType
        if (_tmpUiTreatmentType == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpUiTreatmentType)
        }
        val _tmpPhotoUrl: String? = entity.photoUrl
        if (_tmpPhotoUrl == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpPhotoUrl)
        }
        val _tmpRentalPrice: String? = entity.rentalPrice
        if (_tmpRentalPrice == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpRentalPrice)
        }
        val _tmpBeds: String? = entity.beds
        if (_tmpBeds == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpBeds)
        }
        val _tmpNumBathroomsLow: String? = entity.numBathroomsLow
        if (_tmpNumBathroomsLow == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpNumBathroomsLow)
        }
        val _tmpNumBathroomsHigh: String? = entity.numBathroomsHigh
        if (_tmpNumBathroomsHigh == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpNumBathroomsHigh)
        }
        val _tmpSquareFeetLow: String? = entity.squareFeetLow
        if (_tmpSquareFeetLow == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpSquareFeetLow)
        }
        val _tmpSquareFeetHigh: String? = entity.squareFeetHigh
        if (_tmpSquareFeetHigh == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpSquareFeetHigh)
        }
        val _tmpLandlordName: String? = entity.landlordName
        if (_tmpLandlordName == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpLandlordName)
        }
        val _tmp_1: Int? = entity.isMultifamily?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(35)
        } else {
          statement.bindLong(35, _tmp_1.toLong())
        }
        statement.bindText(36, entity.encodedAlias)
        val _tmpLandlordPhoneNumber: String? = entity.landlordPhoneNumber
        if (_tmpLandlordPhoneNumber == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpLandlordPhoneNumber)
        }
        val _tmpApplicationId: String? = entity.applicationId
        if (_tmpApplicationId == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpApplicationId)
        }
        val _tmp_2: Int? = entity.isApplicationsAllowed?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmp_2.toLong())
        }
        val _tmp_3: Int? = entity.isApplicationEnabledByLandlord?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmp_3.toLong())
        }
        val _tmp_4: Int? = entity.applicationAlreadySentToRenter?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmp_4.toLong())
        }
        val _tmp_5: Int? = entity.containsApplication?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmp_5.toLong())
        }
        val _tmp_6: Int? = entity.hasRequestedToApply?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmp_6.toLong())
        }
        val _tmpMostRecentMessageTimestampMs: Long? = entity.mostRecentMessageTimestampMs
        if (_tmpMostRecentMessageTimestampMs == null) {
          statement.bindNull(44)
        } else {
          statement.bindLong(44, _tmpMostRecentMessageTimestampMs)
        }
        val _tmpAiAutoResponseType: String? = entity.aiAutoResponseType
        if (_tmpAiAutoResponseType == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpAiAutoResponseType)
        }
        val _tmp_7: Int? = entity.isConversationBlockedByZillow?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(46)
        } else {
          statement.bindLong(46, _tmp_7.toLong())
        }
        val _tmpEliseAIDisclaimer: AIDisclaimer? = entity.eliseAIDisclaimer
        val _tmp_8: String? = aiDisclaimerConverter.fromAIDisclaimer(_tmpEliseAIDisclaimer)
        if (_tmp_8 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmp_8)
        }
        val _tmpPricingDisplay: PricingDisplay? = entity.pricingDisplay
        if (_tmpPricingDisplay == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, __PricingDisplay_enumToString(_tmpPricingDisplay))
        }
        // The WHERE values come from the same entity that supplies the SET values, so the key
        // columns are written back unchanged. For conversationId c1, listingAlias a1 and messageId
        // m1, the row c1/a1/m1 is rewritten in place. Moving a message to a new key therefore
        // takes a delete of the old row plus an insert of the new one.
        statement.bindText(49, entity.conversationId)
        statement.bindText(50, entity.listingAlias)
        statement.bindText(51, entity.messageId)
      }
    }
  }

  /**
   * Maps each LinkID constant to its own name as text. The when is an exhaustive expression with
   * no else branch, so adding a constant to LinkID fails to compile here until a branch is added,
   * rather than storing an unexpected string.
   */
  private fun __LinkID_enumToString(_value: LinkID): String = when (_value) {
    LinkID.RENTER_VIEW_RENTER_DASHBOARD -> "RENTER_VIEW_RENTER_DASHBOARD"
    LinkID.RENTER_VIEW_CONTACTED_PROPERTIES -> "RENTER_VIEW_CONTACTED_PROPERTIES"
    LinkID.RENTER_APPLY_NOW -> "RENTER_APPLY_NOW"
    LinkID.RENTER_REQUEST_APPLICATION -> "RENTER_REQUEST_APPLICATION"
    LinkID.RENTER_VIEW_APPLICATION -> "RENTER_VIEW_APPLICATION"
    LinkID.RENTER_VIEW_APPLICATIONS -> "RENTER_VIEW_APPLICATIONS"
    LinkID.GOOD_NEIGHBOR_POLICY -> "GOOD_NEIGHBOR_POLICY"
    LinkID.RENTER_VIEW_LEASE -> "RENTER_VIEW_LEASE"
    LinkID.REQUEST_PAYMENT_SETUP -> "REQUEST_PAYMENT_SETUP"
    LinkID.RENTER_PROFILE_REQUEST -> "RENTER_PROFILE_REQUEST"
    LinkID.RENTER_CONDITIONAL_APPROVAL -> "RENTER_CONDITIONAL_APPROVAL"
    LinkID.TOUR_MANAGE_TOUR -> "TOUR_MANAGE_TOUR"
    LinkID.TOUR_CANCEL_TOUR_REQUEST -> "TOUR_CANCEL_TOUR_REQUEST"
    LinkID.TOUR_BOOK_NEW_TOUR -> "TOUR_BOOK_NEW_TOUR"
    LinkID.TOUR_REQUEST_NEW_TOUR -> "TOUR_REQUEST_NEW_TOUR"
    // UNKNOWN is stored as the literal text UNKNOWN, with no special handling compared with the
    // other constants.
    LinkID.UNKNOWN -> "UNKNOWN"
  }

  /**
   * Uses the same name-as-text mapping for the three PricingDisplay constants; for TOTAL_PRICE,
   * column 48 receives the text TOTAL_PRICE. Like the link mapper, it has no else branch, so a new
   * constant breaks compilation here first.
   */
  private fun __PricingDisplay_enumToString(_value: PricingDisplay): String = when (_value) {
    PricingDisplay.LEGACY -> "LEGACY"
    PricingDisplay.FEES_MAY_APPLY -> "FEES_MAY_APPLY"
    PricingDisplay.TOTAL_PRICE -> "TOTAL_PRICE"
  }

  public companion object {
    /**
     * Empty because this class creates its only converter itself; no converter instance has to be
     * handed in from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

  }
}
