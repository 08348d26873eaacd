/*
 * Holds the parsed result of a GraphQL fragment for one polymorphic navigation action, as an
 * Apollo Executable.Data value. The top-level object carries the server's __typename, a shared
 * analyticsTag, and one nullable property per concrete action type. The nested data classes are
 * those per-type shapes. Some of them go further into clickstream metadata and URL experience
 * shapes that repeat the same typename-plus-nullable-variant pattern. None of the classes hold
 * logic; each one only calls ReaperInternal.logMethodEntry, with an id fixed for that class, when
 * the class is initialized and each time it is constructed.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

/**
 * The on… properties are nullable and independent of one another, so the constructor accepts any
 * mix of them. Consumers must handle the case where all of them are null, for example a __typename
 * that has no matching property, and fall back to the top-level analyticsTag.
 */
@StabilityInferred(parameters = 0)
public data class NavActionFragment(
	public val __typename: String,
	public val analyticsTag: String?,
	public val onZHLUrlNavAction: OnZHLUrlNavAction?,
	public val onZHLBuyingPowerIngressNavAction: OnZHLBuyingPowerIngressNavAction?,
	public val onZHLBuyabilityCallbackSchedulerNavAction: OnZHLBuyabilityCallbackSchedulerNavAction?,
	public val onZHLBuyingPowerDetailNavAction: OnZHLBuyingPowerDetailNavAction?,
	public val onZHLBuyingPowerInputCollectionNavAction: OnZHLBuyingPowerInputCollectionNavAction?,
	public val onZHLBuyingPowerSaveNavAction: OnZHLBuyingPowerSaveNavAction?,
	public val onZHLBuyingPowerSaveAndDetailNavAction: OnZHLBuyingPowerSaveAndDetailNavAction?,
	public val onZHLTooltipNavAction: OnZHLTooltipNavAction?,
	public val onZHLBuyingPowerOutcomeNavAction: OnZHLBuyingPowerOutcomeNavAction?,
	public val onZHLBuyingPowerSaveThenOutcomeNavAction: OnZHLBuyingPowerSaveThenOutcomeNavAction?,
	public val onZHLClickstreamEnabledNavAction: OnZHLClickstreamEnabledNavAction?,
	public val onZHLDismissNavAction: OnZHLDismissNavAction?,
	public val onZHLBuyAbilityEnrollmentNavAction: OnZHLBuyAbilityEnrollmentNavAction?,
	public val onZHLHomeLoansTabNavAction: OnZHLHomeLoansTabNavAction?,
	public val onZHLUniversalLeadFormNavAction: OnZHLUniversalLeadFormNavAction?,
) : Executable.Data {
	// Usage tracking: logged on class load and on every construction
	init {
		// Because this is the primary-constructor init, copy() also passes through it. Each copy
		// therefore adds another logged entry with the same id that the outer companion object
		// logs.
		ReaperInternal.logMethodEntry(3832250009783891514L)
	}

	/**
	 * Used by OnZHLUrlNavAction. ClickstreamMetadata3 and ClickstreamMetadata4 have the same shape
	 * but are separate types. Data-class equals therefore never treats instances of two different
	 * ones as equal, even when every field matches, and moving values between them means copying
	 * field by field.
	 */
	@StabilityInferred(parameters = 1)
	public data class ClickstreamMetadata(
		public val __typename: String,
		public val clickstreamMetadataFragment: ClickstreamMetadataFragment,
	) {
		init {
			// Every nested class follows this pattern. The instance init and the companion init
			// log the same id, so one id counts both the first initialization of the class and
			// every later construction.
			ReaperInternal.logMethodEntry(-6078496563977527875L)
		}

		public companion object {
			/**
			 * A companion init runs once, when the class is first initialized, and not again for
			 * later instances.
			 */
			init {
				ReaperInternal.logMethodEntry(-6078496563977527875L)
			}
		}
	}

	/**
	 * Used by OnZHLBuyingPowerIngressNavAction. Its propensity data is nullable, so a metadata
	 * object may carry nothing but its __typename.
	 */
	@StabilityInferred(parameters = 1)
	public data class ClickstreamMetadata1(
		public val __typename: String,
		public val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata?,
	) {
		init {
			ReaperInternal.logMethodEntry(-1535869280496035823L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-1535869280496035823L)
			}
		}
	}

	/**
	 * Used by OnZHLBuyabilityCallbackSchedulerNavAction and paired with
	 * OnPropensityClickstreamMetadata1. It is not interchangeable with ClickstreamMetadata1 or
	 * ClickstreamMetadata5, despite having the same fields.
	 */
	@StabilityInferred(parameters = 1)
	public data class ClickstreamMetadata2(
		public val __typename: String,
		public val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata1?,
	) {
		init {
			ReaperInternal.logMethodEntry(-1653193926877795042L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-1653193926877795042L)
			}
		}
	}

	/**
	 * Used by OnZHLClickstreamEnabledNavAction. The embedded fragment data is non-null, so
	 * building this class requires a full ClickstreamMetadataFragment.
	 */
	@StabilityInferred(parameters = 1)
	public data class ClickstreamMetadata3(
		public val __typename: String,
		public val clickstreamMetadataFragment: ClickstreamMetadataFragment,
	) {
		init {
			ReaperInternal.logMethodEntry(6593108731966642763L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(6593108731966642763L)
			}
		}
	}

	/**
	 * Used by OnZHLHomeLoansTabNavAction. Its shape is identical to ClickstreamMetadata and
	 * ClickstreamMetadata3.
	 */
	@StabilityInferred(parameters = 1)
	public data class ClickstreamMetadata4(
		public val __typename: String,
		public val clickstreamMetadataFragment: ClickstreamMetadataFragment,
	) {
		init {
			ReaperInternal.logMethodEntry(8193266424325541843L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(8193266424325541843L)
			}
		}
	}

	/**
	 * Used by OnZHLUniversalLeadFormNavAction and paired with OnPropensityClickstreamMetadata2.
	 */
	@StabilityInferred(parameters = 1)
	public data class ClickstreamMetadata5(
		public val __typename: String,
		public val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata2?,
	) {
		init {
			ReaperInternal.logMethodEntry(492253664101443773L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(492253664101443773L)
			}
		}
	}

	/**
	 * The score is a nullable Int with no range check, so a null score must be kept distinct from
	 * 0 when it is read.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnPropensityClickstreamMetadata(
		public val analyticsTag: String?,
		public val likelyPreapprovalPropensityScore: Int?,
	) {
		init {
			ReaperInternal.logMethodEntry(2277746028607307417L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(2277746028607307417L)
			}
		}
	}

	/**
	 * Same fields and nullability as OnPropensityClickstreamMetadata; it is a separate type only
	 * so that it can belong to ClickstreamMetadata2.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnPropensityClickstreamMetadata1(
		public val analyticsTag: String?,
		public val likelyPreapprovalPropensityScore: Int?,
	) {
		init {
			ReaperInternal.logMethodEntry(6759330191693395467L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(6759330191693395467L)
			}
		}
	}

	/**
	 * Same fields and nullability as OnPropensityClickstreamMetadata; it belongs to
	 * ClickstreamMetadata5.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnPropensityClickstreamMetadata2(
		public val analyticsTag: String?,
		public val likelyPreapprovalPropensityScore: Int?,
	) {
		init {
			ReaperInternal.logMethodEntry(-3446583391789068915L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-3446583391789068915L)
			}
		}
	}

	/**
	 * enrollmentMode is a plain nullable String rather than an enum. Any value the server sends is
	 * therefore accepted here, and readers must handle unknown values.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyAbilityEnrollmentNavAction(
		public val analyticsTag: String?,
		public val enrollmentMode: String?,
	) {
		init {
			ReaperInternal.logMethodEntry(-4273371763302463265L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-4273371763302463265L)
			}
		}
	}

	/**
	 * This class has no analyticsTag of its own. A tag for this action can come only from the
	 * top-level field or from inside the metadata.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyabilityCallbackSchedulerNavAction(
		public val clickstreamMetadata: ClickstreamMetadata2?,
	) {
		init {
			ReaperInternal.logMethodEntry(6275286019292650936L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(6275286019292650936L)
			}
		}
	}

	/**
	 * waitsBeforeShowing has three states (true, false or null), so readers must choose what null
	 * means.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerDetailNavAction(
		public val analyticsTag: String?,
		public val waitsBeforeShowing: Boolean?,
	) {
		init {
			ReaperInternal.logMethodEntry(-3197149345521228753L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-3197149345521228753L)
			}
		}
	}

	/**
	 * This class carries two tags: its own analyticsTag and one that may sit inside the nested
	 * propensity metadata.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerIngressNavAction(
		public val analyticsTag: String?,
		public val clickstreamMetadata: ClickstreamMetadata1?,
	) {
		init {
			ReaperInternal.logMethodEntry(1742086131762146842L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(1742086131762146842L)
			}
		}
	}

	/**
	 * Carries only a nullable tag. An instance with a null tag still marks which action was sent.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerInputCollectionNavAction(
		public val analyticsTag: String?,
	) {
		init {
			ReaperInternal.logMethodEntry(5688804197403659404L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(5688804197403659404L)
			}
		}
	}

	/**
	 * Carries only a nullable tag, like OnZHLBuyingPowerInputCollectionNavAction.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerOutcomeNavAction(
		public val analyticsTag: String?,
	) {
		init {
			ReaperInternal.logMethodEntry(9143204535598429939L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(9143204535598429939L)
			}
		}
	}

	/**
	 * Same fields as OnZHLBuyingPowerDetailNavAction but a distinct type, so the two never compare
	 * equal.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerSaveAndDetailNavAction(
		public val analyticsTag: String?,
		public val waitsBeforeShowing: Boolean?,
	) {
		init {
			ReaperInternal.logMethodEntry(6710728928544038028L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(6710728928544038028L)
			}
		}
	}

	/**
	 * Carries only a nullable tag.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerSaveNavAction(
		public val analyticsTag: String?,
	) {
		init {
			ReaperInternal.logMethodEntry(-5531099797069747050L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-5531099797069747050L)
			}
		}
	}

	/**
	 * Unlike the nullable flags in the other action classes, showsFirstTimeEnrollment is non-null.
	 * A value is always required at construction.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLBuyingPowerSaveThenOutcomeNavAction(
		public val analyticsTag: String?,
		public val showsFirstTimeEnrollment: Boolean,
	) {
		init {
			ReaperInternal.logMethodEntry(-3335426929715106849L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-3335426929715106849L)
			}
		}
	}

	/**
	 * Holds only metadata, and even that may be null.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLClickstreamEnabledNavAction(
		public val clickstreamMetadata: ClickstreamMetadata3?,
	) {
		init {
			ReaperInternal.logMethodEntry(587678959455753394L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(587678959455753394L)
			}
		}
	}

	/**
	 * Carries only a nullable tag.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLDismissNavAction(
		public val analyticsTag: String?,
	) {
		init {
			ReaperInternal.logMethodEntry(2901951178188338345L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(2901951178188338345L)
			}
		}
	}

	/**
	 * Holds only optional metadata, like OnZHLClickstreamEnabledNavAction.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLHomeLoansTabNavAction(
		public val clickstreamMetadata: ClickstreamMetadata4?,
	) {
		init {
			ReaperInternal.logMethodEntry(8613098903675592630L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(8613098903675592630L)
			}
		}
	}

	/**
	 * Embeds the TooltipNavActionFragment data as a non-null property together with its own
	 * __typename. Creating this action therefore requires that fragment's data as well.
	 */
	@StabilityInferred(parameters = 0)
	public data class OnZHLTooltipNavAction(
		public val __typename: String,
		public val tooltipNavActionFragment: TooltipNavActionFragment,
	) {
		init {
			ReaperInternal.logMethodEntry(-1079676654442473601L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-1079676654442473601L)
			}
		}
	}

	/**
	 * Holds only optional metadata.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLUniversalLeadFormNavAction(
		public val clickstreamMetadata: ClickstreamMetadata5?,
	) {
		init {
			ReaperInternal.logMethodEntry(-9011830236784606491L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-9011830236784606491L)
			}
		}
	}

	/**
	 * urlExperience is non-null, so every URL action has an experience object. The variants inside
	 * that object are all nullable, so a specific browser mode is never guaranteed.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLUrlNavAction(
		public val urlExperience: UrlExperience,
		public val clickstreamMetadata: ClickstreamMetadata?,
	) {
		init {
			ReaperInternal.logMethodEntry(-4485345914699365774L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-4485345914699365774L)
			}
		}
	}

	/**
	 * ctaUrl is non-null. No format check is made, so an empty string is allowed.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLUrlNavInAppBrowserExperience(
		public val ctaUrl: String,
	) {
		init {
			ReaperInternal.logMethodEntry(2283289879258557590L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(2283289879258557590L)
			}
		}
	}

	/**
	 * Unlike the other two URL experiences, this one also requires a non-null
	 * ZHLAuthAssuranceLevel.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLUrlNavSystemBrowserExperience(
		public val ctaUrl: String,
		public val authAssuranceLevel: ZHLAuthAssuranceLevel,
	) {
		init {
			ReaperInternal.logMethodEntry(-4559371869849827091L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-4559371869849827091L)
			}
		}
	}

	/**
	 * ctaUrl is the only field and is non-null. Like the other experiences, it has no validation.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnZHLUrlNavWebViewExperience(
		public val ctaUrl: String,
	) {
		init {
			ReaperInternal.logMethodEntry(2956916429843091384L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(2956916429843091384L)
			}
		}
	}

	/**
	 * Repeats the top-level pattern: a __typename plus one nullable property per experience type.
	 * Readers pick the experience by checking which property is set.
	 */
	@StabilityInferred(parameters = 1)
	public data class UrlExperience(
		public val __typename: String,
		public val onZHLUrlNavWebViewExperience: OnZHLUrlNavWebViewExperience?,
		public val onZHLUrlNavInAppBrowserExperience: OnZHLUrlNavInAppBrowserExperience?,
		public val onZHLUrlNavSystemBrowserExperience: OnZHLUrlNavSystemBrowserExperience?,
	) {
		init {
			ReaperInternal.logMethodEntry(-6344145475178955448L)
		}

		public companion object {
			init {
				ReaperInternal.logMethodEntry(-6344145475178955448L)
			}
		}
	}

	/**
	 * Logs the same id as the top-level init. The outer class's id is therefore recorded once on
	 * initialization and again on every construction.
	 */
	public companion object {
		init {
			ReaperInternal.logMethodEntry(3832250009783891514L)
		}
	}
}
