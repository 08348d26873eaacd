/*
 * Holds the parsed result of one confirmation step as an immutable tree of value classes, rooted
 * at ConfirmationStepFragment and implementing Apollo's Executable.Data. Data flows only downward:
 * the root owns the text, an optional itinerary card, an optional agent card and analytics
 * metadata, and each of these owns its own nested classes. Every class has only read-only
 * constructor properties and no behaviour beyond equals, hashCode and toString, so instances can
 * be shared and compared freely. Equality is structural all the way down, so two trees are equal
 * exactly when every nested field matches, with lists compared element by element in order.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue

/**
 * Root of the tree; title, confirmationIcon, confirmationTitle, confirmationText and
 * clickstreamMetadata are always present, while tourItinerary and agentCard may be null, and any
 * code reading those two must handle their absence.
 */
@StabilityInferred(parameters = 0)
class ConfirmationStepFragment(
  val title: kotlin.String, 
  val confirmationIcon: SubmitFlowIcon, 
  val confirmationTitle: kotlin.String, 
  val confirmationText: ConfirmationText, 
  val tourItinerary: TourItinerary?, 
  val agentCard: AgentCard?, 
  val clickstreamMetadata: ClickstreamMetadata
) : Executable.Data {

  /**
   * Compares fields in declaration order and returns false at the first mismatch; nested fields
   * use their own equals, so one differing Format url deep inside the itinerary makes the whole
   * roots unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmationStepFragment) return false

  	if (title != other.title) return false
  	if (confirmationIcon != other.confirmationIcon) return false
  	if (confirmationTitle != other.confirmationTitle) return false
  	if (confirmationText != other.confirmationText) return false
  	if (tourItinerary != other.tourItinerary) return false
  	if (agentCard != other.agentCard) return false
  	if (clickstreamMetadata != other.clickstreamMetadata) return false
    return true
  }

  /**
   * Folds each field's hash into a running total as result = 31 * result + fieldHash, starting
   * from 0, so field order matters and equal objects always give equal hashes because equals
   * checks the same fields.
   */
  override fun hashCode(): Int {
    var result = 0
  	result = 31 * result + title.hashCode()
  	result = 31 * result + confirmationIcon.hashCode()
  	result = 31 * result + confirmationTitle.hashCode()
  	result = 31 * result + confirmationText.hashCode()
  	// Null optional fields add 0 to the total; a root whose tourItinerary and agentCard are both
  	// null hashes the same as one whose nested objects happen to hash to 0.
  	result = 31 * result + (tourItinerary?.hashCode() ?: 0)
  	result = 31 * result + (agentCard?.hashCode() ?: 0)
  	result = 31 * result + clickstreamMetadata.hashCode()
    return result
  }

  /**
   * Prints every field recursively through the nested toString methods, so the output of one call
   * includes the whole tree, including agent phone numbers and all photo URLs.
   */
  override fun toString(): kotlin.String {
		return "ConfirmationStepFragment(" +
  		"title=" + title + ", " +
  		"confirmationIcon=" + confirmationIcon + ", " +
  		"confirmationTitle=" + confirmationTitle + ", " +
  		"confirmationText=" + confirmationText + ", " +
  		"tourItinerary=" + tourItinerary + ", " +
  		"agentCard=" + agentCard + ", " +
  		"clickstreamMetadata=" + clickstreamMetadata + ")"
  }

  /**
   * Pairs the confirmation message with optional styling; textAttributes being null and being an
   * empty list are different values, since null != emptyList() in equals.
   */
  @StabilityInferred(parameters = 0)
  class ConfirmationText(
    val text: kotlin.String, 
    val textAttributes: kotlin.collections.List<TextAttribute>?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConfirmationText) return false

    	if (text != other.text) return false
    	if (textAttributes != other.textAttributes) return false
      return true
    }

    /**
     * Worked number: with text.hashCode() = 5 and textAttributes null, result is 31 * (31 * 0 + 5)
     * + 0 = 155; an empty list instead adds emptyList().hashCode(), which is 1, giving 156.
     */
    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
    	result = 31 * result + (textAttributes?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "ConfirmationText(" +
    		"text=" + text + ", " +
    		"textAttributes=" + textAttributes + ")"
    }
  }

  /**
   * One styling entry; __typename holds the response's type name and
   * onTourViewModuleTextFontWeightAttribute is set only when the entry carries a font-weight
   * payload, otherwise it is null.
   */
  @StabilityInferred(parameters = 1)
  class TextAttribute(
    val __typename: kotlin.String, 
    val onTourViewModuleTextFontWeightAttribute: OnTourViewModuleTextFontWeightAttribute?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TextAttribute) return false

    	if (__typename != other.__typename) return false
    	// __typename is compared first, so two entries with identical payloads but different type
    	// names are unequal.
    	if (onTourViewModuleTextFontWeightAttribute != other.onTourViewModuleTextFontWeightAttribute) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + __typename.hashCode()
    	result = 31 * result + (onTourViewModuleTextFontWeightAttribute?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "TextAttribute(" +
    		"__typename=" + __typename + ", " +
    		"onTourViewModuleTextFontWeightAttribute=" + onTourViewModuleTextFontWeightAttribute + ")"
    }
  }

  /**
   * A font weight applied to the span marked by tokenStartIndex and tokenEndIndex; both are plain
   * Ints kept exactly as received, and this class neither checks them against any text nor
   * compares them with each other.
   */
  @StabilityInferred(parameters = 1)
  class OnTourViewModuleTextFontWeightAttribute(
    val fontWeight: TourViewModuleTextFontWeightAttributeValue, 
    val tokenEndIndex: kotlin.Int, 
    val tokenStartIndex: kotlin.Int
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnTourViewModuleTextFontWeightAttribute) return false

    	if (fontWeight != other.fontWeight) return false
    	if (tokenEndIndex != other.tokenEndIndex) return false
    	if (tokenStartIndex != other.tokenStartIndex) return false
      return true
    }

    /**
     * End index is hashed before start index, so swapping them changes the hash: with fontWeight
     * hash f, start 2 and end 5 give 961f + 157, while start 5 and end 2 give 961f + 67.
     */
    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + fontWeight.hashCode()
    	result = 31 * result + tokenEndIndex.hashCode()
    	result = 31 * result + tokenStartIndex.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "OnTourViewModuleTextFontWeightAttribute(" +
    		"fontWeight=" + fontWeight + ", " +
    		"tokenEndIndex=" + tokenEndIndex + ", " +
    		"tokenStartIndex=" + tokenStartIndex + ")"
    }
  }

  /**
   * Itinerary section with a required heading string and a required card; the whole section is the
   * nullable tourItinerary on the root.
   */
  @StabilityInferred(parameters = 0)
  class TourItinerary(
    val heading: kotlin.String, 
    val tourViewTourItineraryCard: TourViewTourItineraryCard
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TourItinerary) return false

    	if (heading != other.heading) return false
    	if (tourViewTourItineraryCard != other.tourViewTourItineraryCard) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + heading.hashCode()
    	result = 31 * result + tourViewTourItineraryCard.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "TourItinerary(" +
    		"heading=" + heading + ", " +
    		"tourViewTourItineraryCard=" + tourViewTourItineraryCard + ")"
    }
  }

  /**
   * Card content where both parts are optional: details describes one summary block, tours lists
   * individual entries.
   */
  @StabilityInferred(parameters = 0)
  class TourViewTourItineraryCard(
    val details: Details?, 
    val tours: kotlin.collections.List<Tour>?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TourViewTourItineraryCard) return false

    	if (details != other.details) return false
    	// A null tours list and an empty one compare unequal and hash differently (0 versus 1), so
    	// callers that treat them alike must normalise before comparing.
    	if (tours != other.tours) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + (details?.hashCode() ?: 0)
    	result = 31 * result + (tours?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "TourViewTourItineraryCard(" +
    		"details=" + details + ", " +
    		"tours=" + tours + ")"
    }
  }

  /**
   * Summary block of the itinerary card; all five parts are nullable and each is checked
   * independently in equals.
   */
  @StabilityInferred(parameters = 0)
  class Details(
    val eyebrow: Eyebrow?, 
    val heading: Heading?, 
    val subheading: Subheading?, 
    val location: Location?, 
    val propertyPhotoStack: PropertyPhotoStack?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Details) return false

    	if (eyebrow != other.eyebrow) return false
    	if (heading != other.heading) return false
    	if (subheading != other.subheading) return false
    	if (location != other.location) return false
    	if (propertyPhotoStack != other.propertyPhotoStack) return false
      return true
    }

    /**
     * Each absent part contributes 0, so a Details with every field null hashes to 0 after five
     * rounds of 31 * 0 + 0.
     */
    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + (eyebrow?.hashCode() ?: 0)
    	result = 31 * result + (heading?.hashCode() ?: 0)
    	result = 31 * result + (subheading?.hashCode() ?: 0)
    	result = 31 * result + (location?.hashCode() ?: 0)
    	result = 31 * result + (propertyPhotoStack?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "Details(" +
    		"eyebrow=" + eyebrow + ", " +
    		"heading=" + heading + ", " +
    		"subheading=" + subheading + ", " +
    		"location=" + location + ", " +
    		"propertyPhotoStack=" + propertyPhotoStack + ")"
    }
  }

  /**
   * Single-string wrapper; its hash is just text.hashCode(), because 31 * 0 + h equals h.
   */
  @StabilityInferred(parameters = 1)
  class Eyebrow(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Eyebrow) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Eyebrow(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Same shape as Heading1, Subheading and Location, but equals checks the exact class with !is,
   * so Heading("a") never equals Heading1("a").
   */
  @StabilityInferred(parameters = 1)
  class Heading(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Heading) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Heading(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Single-string wrapper; as with Eyebrow, the hash equals text.hashCode() and equality depends
   * only on text.
   */
  @StabilityInferred(parameters = 1)
  class Subheading(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Subheading) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Subheading(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Single-string wrapper whose equality and hash depend only on text.
   */
  @StabilityInferred(parameters = 1)
  class Location(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Location(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Holds an optional ordered list of photos; reordering the list makes two stacks unequal because
   * List.equals compares by position.
   */
  @StabilityInferred(parameters = 0)
  class PropertyPhotoStack(
    val photos: kotlin.collections.List<Photo>?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyPhotoStack) return false

    	if (photos != other.photos) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + (photos?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "PropertyPhotoStack(" +
    		"photos=" + photos + ")"
    }
  }

  /**
   * One photo as a required, ordered list of formats; an empty list is allowed by the type and
   * hashes to 31 * 0 + 1 = 1.
   */
  @StabilityInferred(parameters = 0)
  class Photo(
    val formats: kotlin.collections.List<Format>
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo) return false

    	if (formats != other.formats) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + formats.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Photo(" +
    		"formats=" + formats + ")"
    }
  }

  /**
   * One format of a summary-block photo, identified only by its url string; two formats with the
   * same url are equal.
   */
  @StabilityInferred(parameters = 1)
  class Format(
    val url: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Format) return false

    	if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Format(" +
    		"url=" + url + ")"
    }
  }

  /**
   * One entry of the card's tours list; all four parts are optional and participate in equals and
   * hashCode in declaration order.
   */
  @StabilityInferred(parameters = 0)
  class Tour(
    val heading: Heading1?, 
    val subheading: Subheading1?, 
    val tag: Tag?, 
    val propertyPhoto: PropertyPhoto?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tour) return false

    	if (heading != other.heading) return false
    	if (subheading != other.subheading) return false
    	if (tag != other.tag) return false
    	if (propertyPhoto != other.propertyPhoto) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + (heading?.hashCode() ?: 0)
    	result = 31 * result + (subheading?.hashCode() ?: 0)
    	result = 31 * result + (tag?.hashCode() ?: 0)
    	result = 31 * result + (propertyPhoto?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "Tour(" +
    		"heading=" + heading + ", " +
    		"subheading=" + subheading + ", " +
    		"tag=" + tag + ", " +
    		"propertyPhoto=" + propertyPhoto + ")"
    }
  }

  /**
   * Heading of a single tour, kept distinct from the summary block's Heading so the two cannot be
   * mixed up in equality checks.
   */
  @StabilityInferred(parameters = 1)
  class Heading1(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Heading1) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Heading1(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Subheading of a single tour; equality depends only on text and never matches a Subheading with
   * the same text.
   */
  @StabilityInferred(parameters = 1)
  class Subheading1(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Subheading1) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Subheading1(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Photo of a single tour with a required list of Format1 entries; it is a separate type from
   * Photo even though both hold formats with a url.
   */
  @StabilityInferred(parameters = 0)
  class PropertyPhoto(
    val formats: kotlin.collections.List<Format1>
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyPhoto) return false

    	if (formats != other.formats) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + formats.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "PropertyPhoto(" +
    		"formats=" + formats + ")"
    }
  }

  /**
   * Format of a tour photo, equal to another Format1 only when the url strings match; a Format
   * with the same url is not equal.
   */
  @StabilityInferred(parameters = 1)
  class Format1(
    val url: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Format1) return false

    	if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Format1(" +
    		"url=" + url + ")"
    }
  }

  /**
   * Optional label on a tour; content and appearance are each nullable, so a Tag with both null is
   * valid and hashes to 0.
   */
  @StabilityInferred(parameters = 1)
  class Tag(
    val content: Content?, 
    val appearance: TourViewModuleTagAppearance?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag) return false

    	if (content != other.content) return false
    	if (appearance != other.appearance) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + (content?.hashCode() ?: 0)
    	result = 31 * result + (appearance?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "Tag(" +
    		"content=" + content + ", " +
    		"appearance=" + appearance + ")"
    }
  }

  /**
   * Label text; unlike TextAttribute, onTourViewModuleText is required here, so a Content always
   * carries a text payload.
   */
  @StabilityInferred(parameters = 1)
  class Content(
    val __typename: kotlin.String, 
    val onTourViewModuleText: OnTourViewModuleText
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false

    	if (__typename != other.__typename) return false
    	if (onTourViewModuleText != other.onTourViewModuleText) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + __typename.hashCode()
    	result = 31 * result + onTourViewModuleText.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Content(" +
    		"__typename=" + __typename + ", " +
    		"onTourViewModuleText=" + onTourViewModuleText + ")"
    }
  }

  /**
   * Innermost text payload of a tag, compared and hashed by its text alone.
   */
  @StabilityInferred(parameters = 1)
  class OnTourViewModuleText(
    val text: kotlin.String
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnTourViewModuleText) return false

    	if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + text.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "OnTourViewModuleText(" +
    		"text=" + text + ")"
    }
  }

  /**
   * Agent details where only agentName is required; phoneNumber, businessName, photo and
   * agentProfileUrl may each be null and are compared as-is.
   */
  @StabilityInferred(parameters = 0)
  class Agent(
    val agentName: kotlin.String, 
    val phoneNumber: kotlin.String?, 
    val businessName: kotlin.String?, 
    val photo: Photo1?, 
    val agentProfileUrl: kotlin.String?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Agent) return false

    	if (agentName != other.agentName) return false
    	if (phoneNumber != other.phoneNumber) return false
    	if (businessName != other.businessName) return false
    	if (photo != other.photo) return false
    	if (agentProfileUrl != other.agentProfileUrl) return false
      return true
    }

    /**
     * Worked number: with agentName hash a and every optional field null, the four later rounds
     * only multiply, giving a * 31^4 = 923521a, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + agentName.hashCode()
    	result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    	result = 31 * result + (businessName?.hashCode() ?: 0)
    	result = 31 * result + (photo?.hashCode() ?: 0)
    	result = 31 * result + (agentProfileUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "Agent(" +
    		"agentName=" + agentName + ", " +
    		"phoneNumber=" + phoneNumber + ", " +
    		"businessName=" + businessName + ", " +
    		"photo=" + photo + ", " +
    		"agentProfileUrl=" + agentProfileUrl + ")"
    }
  }

  /**
   * Agent photo whose list property is named format, not formats; each element wraps an
   * image-format fragment rather than a plain url.
   */
  @StabilityInferred(parameters = 0)
  class Photo1(
    val format: kotlin.collections.List<Format2>
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo1) return false

    	if (format != other.format) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + format.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Photo1(" +
    		"format=" + format + ")"
    }
  }

  /**
   * Pairs a type name with a SubmitFlowImageFormatFragment; equality requires both, so the same
   * fragment under another __typename is unequal.
   */
  @StabilityInferred(parameters = 1)
  class Format2(
    val __typename: kotlin.String, 
    val submitFlowImageFormatFragment: SubmitFlowImageFormatFragment
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Format2) return false

    	if (__typename != other.__typename) return false
    	if (submitFlowImageFormatFragment != other.submitFlowImageFormatFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + __typename.hashCode()
    	result = 31 * result + submitFlowImageFormatFragment.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "Format2(" +
    		"__typename=" + __typename + ", " +
    		"submitFlowImageFormatFragment=" + submitFlowImageFormatFragment + ")"
    }
  }

  /**
   * Phone action for the agent card, wrapping a SubmitFlowCTAFragment together with its
   * __typename.
   */
  @StabilityInferred(parameters = 0)
  class PhoneCTA(
    val __typename: kotlin.String, 
    val submitFlowCTAFragment: SubmitFlowCTAFragment
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhoneCTA) return false

    	if (__typename != other.__typename) return false
    	if (submitFlowCTAFragment != other.submitFlowCTAFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + __typename.hashCode()
    	result = 31 * result + submitFlowCTAFragment.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "PhoneCTA(" +
    		"__typename=" + __typename + ", " +
    		"submitFlowCTAFragment=" + submitFlowCTAFragment + ")"
    }
  }

  /**
   * Message action with the same shape as PhoneCTA, yet a MessageCTA never equals a PhoneCTA
   * because equals checks the exact class.
   */
  @StabilityInferred(parameters = 0)
  class MessageCTA(
    val __typename: kotlin.String, 
    val submitFlowCTAFragment: SubmitFlowCTAFragment
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageCTA) return false

    	if (__typename != other.__typename) return false
    	if (submitFlowCTAFragment != other.submitFlowCTAFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + __typename.hashCode()
    	result = 31 * result + submitFlowCTAFragment.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
  		return "MessageCTA(" +
    		"__typename=" + __typename + ", " +
    		"submitFlowCTAFragment=" + submitFlowCTAFragment + ")"
    }
  }

  /**
   * Agent section of the root; agent is required while heading and both actions are optional, so a
   * card may offer phone, message, both or neither.
   */
  @StabilityInferred(parameters = 0)
  class AgentCard(
    val heading: kotlin.String?, 
    val agent: Agent, 
    val phoneCTA: PhoneCTA?, 
    val messageCTA: MessageCTA?
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AgentCard) return false

    	if (heading != other.heading) return false
    	if (agent != other.agent) return false
    	if (phoneCTA != other.phoneCTA) return false
    	if (messageCTA != other.messageCTA) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + (heading?.hashCode() ?: 0)
    	result = 31 * result + agent.hashCode()
    	result = 31 * result + (phoneCTA?.hashCode() ?: 0)
    	result = 31 * result + (messageCTA?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
  		return "AgentCard(" +
    		"heading=" + heading + ", " +
    		"agent=" + agent + ", " +
    		"phoneCTA=" + phoneCTA + ", " +
    		"messageCTA=" + messageCTA + ")"
    }
  }

  /**
   * Analytics data attached to the step, wrapping a SubmitFlowComponentClickstreamMetadataFragment
   * together with its __typename; it is required on the root and takes part in the root's
   * equality.
   */
  @StabilityInferred(parameters = 0)
  class ClickstreamMetadata(
    val __typename: kotlin.String, 
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClickstreamMetadata) return false

    	if (__typename != other.__typename) return false
    	if (submitFlowComponentClickstreamMetadataFragment != other.submitFlowComponentClickstreamMetadataFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
    	result = 31 * result + __typename.hashCode()
    	result = 31 * result + submitFlowComponentClickstreamMetadataFragment.hashCode()
      return result
    }

    /**
     * Delegates to the nested fragment's own toString, so the printed form depends on that class.
     */
    override fun toString(): kotlin.String {
  		return "ClickstreamMetadata(" +
    		"__typename=" + __typename + ", " +
    		"submitFlowComponentClickstreamMetadataFragment=" + submitFlowComponentClickstreamMetadataFragment + ")"
    }
  }
}
