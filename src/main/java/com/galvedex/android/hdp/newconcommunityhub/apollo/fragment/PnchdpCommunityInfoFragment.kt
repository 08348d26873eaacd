/*
 * Defines an immutable tree of value classes: a top-level record holds photos, text fields, a
 * status, flags, string lists, a three-list property breakdown and a feature-flag holder, and each
 * nested class is reached only through its parent's fields. Every class overrides equals, hashCode
 * and toString by hand, so Kotlin does not generate those three, although copy and the componentN
 * functions still come from the data modifier. Equality and hashing recurse down the tree:
 * comparing two top-level records calls equals on each list, which calls equals on each element,
 * down to the leaf classes. No state is shared and no call order is required, and every field is
 * nullable at every level.
 */
package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus

/**
 * The top level is typed as Apollo's Executable.Data. Because every field is nullable, a record
 * with all fields null is valid, and two such records compare equal and both hash to 0.
 */
data class PnchdpCommunityInfoFragment(
    val firstPhoto: List<FirstPhoto?>?,
    val style: String?,
    val marketingStatus: CommunityMarketingStatus?,
    val comingSoonInferred: Boolean?,
    val isPairedPlanCommunity: Boolean?,
    val videos: List<String?>?,
    val name: String?,
    val description: String?,
    val amenities: List<String?>?,
    val properties: Properties?,
    val featureConfig: FeatureConfig?
) : Executable.Data {
    /**
     * Compares the eleven fields in declaration order and returns false at the first mismatch; ==
     * on nullable values treats null as equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class rather than an is check, which also rejects null; the
        // class is not open, so no subclass instance can arrive here.
        if (javaClass != other?.javaClass) return false
        
        // Cannot fail after the class check above; the smart cast lets the following lines read
        // the other record's fields.
        other as PnchdpCommunityInfoFragment
        
        // Lists compare element by element in order, so the same photos in a different order make
        // two records unequal.
        if (firstPhoto != other.firstPhoto) return false
        if (style != other.style) return false
        if (marketingStatus != other.marketingStatus) return false
        if (comingSoonInferred != other.comingSoonInferred) return false
        if (isPairedPlanCommunity != other.isPairedPlanCommunity) return false
        if (videos != other.videos) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (amenities != other.amenities) return false
        // These two recurse into the nested classes' own equals methods.
        if (properties != other.properties) return false
        if (featureConfig != other.featureConfig) return false
        
        return true
    }

	/**
	 * Folds the same eleven fields as equals, in the same order, multiplying the running total by
	 * 31 before each addition; Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
        // hashCode on a nullable receiver resolves to Kotlin's Any?.hashCode extension, which
        // returns 0 for null, so this form and the ?: 0 form used for style give the same result.
        var result = firstPhoto.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        // marketingStatus contributes its own type's hash, or 0 when null.
        result = 31 * result + marketingStatus.hashCode()
        result = 31 * result + (comingSoonInferred?.hashCode() ?: 0)
        result = 31 * result + (isPairedPlanCommunity?.hashCode() ?: 0)
        result = 31 * result + videos.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + amenities.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + featureConfig.hashCode()
        return result
    }

	/**
	 * Prints the class name and then each field as name=value in declaration order; nested records
	 * and lists print through their own toString, and null fields print as null.
	 */
	override fun toString(): String {
        return "PnchdpCommunityInfoFragment(" +  
                 "firstPhoto=$firstPhoto, " +  
                 "style=$style, " +  
                 "marketingStatus=$marketingStatus, " +  
                 "comingSoonInferred=$comingSoonInferred, " +  
                 "isPairedPlanCommunity=$isPairedPlanCommunity, " +  
                 "videos=$videos, " +  
                 "name=$name, " +  
                 "description=$description, " +  
                 "amenities=$amenities, " +  
                 "properties=$properties, " +  
                 "featureConfig=$featureConfig" +  
                 ")"
    }

	/**
	 * Wraps a single optional MixedSources, so equals and hashCode simply delegate to it; a
	 * FirstPhoto whose sources are null hashes to 0.
	 */
	data class FirstPhoto(
        val mixedSources: MixedSources?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as FirstPhoto
            
            if (mixedSources != other.mixedSources) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = mixedSources.hashCode()
            return result
        }

		override fun toString(): String {
            return "FirstPhoto(" +  
                     "mixedSources=$mixedSources" +  
                     ")"
        }
    }

	/**
	 * Holds a nullable list of Jpeg entries; both equality and the hash depend on list order.
	 */
	data class MixedSources(
        val jpeg: List<Jpeg?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as MixedSources
            
            if (jpeg != other.jpeg) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = jpeg.hashCode()
            return result
        }

		override fun toString(): String {
            return "MixedSources(" +  
                     "jpeg=$jpeg" +  
                     ")"
        }
    }

	/**
	 * Pairs a url with a width, both of them optional.
	 */
	data class Jpeg(
        val url: String?,
        val width: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Jpeg
            
            if (url != other.url) return false
            if (width != other.width) return false
            
            return true
        }

		override fun hashCode(): Int {
            // A null url hashes to 0, and an Int contributes its own value, so url=null with
            // width=640 gives 31*0+640 = 640.
            var result = url.hashCode()
            result = 31 * result + (width ?: 0)
            return result
        }

		override fun toString(): String {
            return "Jpeg(" +  
                     "url=$url, " +  
                     "width=$width" +  
                     ")"
        }
    }

	/**
	 * Groups three independent nullable lists, and the hash is (h(specs)*31 + h(plans))*31 +
	 * h(lots).
	 */
	data class Properties(
        val specs: List<Spec?>?,
        val plans: List<Plan?>?,
        val lots: List<Lot?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Properties
            
            if (specs != other.specs) return false
            if (plans != other.plans) return false
            if (lots != other.lots) return false
            
            return true
        }

		/**
		 * Position matters: swapping the contents of specs and plans changes the hash, and equals
		 * reports the records as different.
		 */
		override fun hashCode(): Int {
            var result = specs.hashCode()
            result = 31 * result + plans.hashCode()
            result = 31 * result + lots.hashCode()
            return result
        }

		override fun toString(): String {
            return "Properties(" +  
                     "specs=$specs, " +  
                     "plans=$plans, " +  
                     "lots=$lots" +  
                     ")"
        }
    }

	/**
	 * Spec wraps a Property, the first of three look-alike leaf classes.
	 */
	data class Spec(
        val property: Property?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Spec
            
            if (property != other.property) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = property.hashCode()
            return result
        }

		override fun toString(): String {
            return "Spec(" +  
                     "property=$property" +  
                     ")"
        }
    }

	/**
	 * Property, Property1 and Property2 declare the same three fields but are separate classes, so
	 * because of the javaClass check a Property never equals a Property1 or a Property2 holding
	 * identical values.
	 */
	data class Property(
        val price: Int?,
        val livingAreaValue: Double?,
        val livingAreaUnitsShort: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Property
            
            if (price != other.price) return false
            if (livingAreaValue != other.livingAreaValue) return false
            if (livingAreaUnitsShort != other.livingAreaUnitsShort) return false
            
            return true
        }

		override fun hashCode(): Int {
            // Starts from the price itself; for example, price=100 with both other fields null
            // gives 100, then 31*100 = 3100, then 31*3100 = 96100.
            var result = price ?: 0
            result = 31 * result + (livingAreaValue?.hashCode() ?: 0)
            result = 31 * result + (livingAreaUnitsShort?.hashCode() ?: 0)
            return result
        }

		override fun toString(): String {
            return "Property(" +  
                     "price=$price, " +  
                     "livingAreaValue=$livingAreaValue, " +  
                     "livingAreaUnitsShort=$livingAreaUnitsShort" +  
                     ")"
        }
    }

	/**
	 * Plan points at Property1 rather than Property, so its equality follows Property1's class
	 * check.
	 */
	data class Plan(
        val property: Property1?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Plan
            
            if (property != other.property) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = property.hashCode()
            return result
        }

		override fun toString(): String {
            return "Plan(" +  
                     "property=$property" +  
                     ")"
        }
    }

	/**
	 * Uses the same hash formula as Property, so matching values hash alike across the three
	 * classes even though equals keeps them apart.
	 */
	data class Property1(
        val price: Int?,
        val livingAreaValue: Double?,
        val livingAreaUnitsShort: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Property1
            
            if (price != other.price) return false
            if (livingAreaValue != other.livingAreaValue) return false
            if (livingAreaUnitsShort != other.livingAreaUnitsShort) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = price ?: 0
            result = 31 * result + (livingAreaValue?.hashCode() ?: 0)
            result = 31 * result + (livingAreaUnitsShort?.hashCode() ?: 0)
            return result
        }

		override fun toString(): String {
            return "Property1(" +  
                     "price=$price, " +  
                     "livingAreaValue=$livingAreaValue, " +  
                     "livingAreaUnitsShort=$livingAreaUnitsShort" +  
                     ")"
        }
    }

	/**
	 * Lot wraps Property2, completing the three parallel wrapper-and-leaf pairs.
	 */
	data class Lot(
        val property: Property2?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Lot
            
            if (property != other.property) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = property.hashCode()
            return result
        }

		override fun toString(): String {
            return "Lot(" +  
                     "property=$property" +  
                     ")"
        }
    }

	data class Property2(
        val price: Int?,
        val livingAreaValue: Double?,
        val livingAreaUnitsShort: String?
    ) {
        /**
         * Field order and null handling match the other two property classes exactly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as Property2
            
            if (price != other.price) return false
            if (livingAreaValue != other.livingAreaValue) return false
            if (livingAreaUnitsShort != other.livingAreaUnitsShort) return false
            
            return true
        }

		override fun hashCode(): Int {
            var result = price ?: 0
            result = 31 * result + (livingAreaValue?.hashCode() ?: 0)
            result = 31 * result + (livingAreaUnitsShort?.hashCode() ?: 0)
            return result
        }

		override fun toString(): String {
            return "Property2(" +  
                     "price=$price, " +  
                     "livingAreaValue=$livingAreaValue, " +  
                     "livingAreaUnitsShort=$livingAreaUnitsShort" +  
                     ")"
        }
    }

	/**
	 * Holds a single optional flag.
	 */
	data class FeatureConfig(
        val arePAEmailLeadsEnabled: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as FeatureConfig
            
            if (arePAEmailLeadsEnabled != other.arePAEmailLeadsEnabled) return false
            
            return true
        }

		override fun hashCode(): Int {
            // Boolean hashes to 1231 for true and 1237 for false, and null becomes 0, so all three
            // states give distinct hashes.
            var result = arePAEmailLeadsEnabled?.hashCode() ?: 0
            return result
        }

		/**
		 * For example, a null flag prints as FeatureConfig(arePAEmailLeadsEnabled=null).
		 */
		override fun toString(): String {
            return "FeatureConfig(" +  
                     "arePAEmailLeadsEnabled=$arePAEmailLeadsEnabled" +  
                     ")"
        }
    }
}
