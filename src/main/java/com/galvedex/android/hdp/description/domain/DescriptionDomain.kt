/*
 * Immutable holder for optional property description text, exposed as a DomainPart, whose
 * equality, hashing and text form rest only on that single field.
 */
package com.galvedex.android.hdp.description.domain

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Domain object for property description
 */
public data class DescriptionDomain(val description: String? = null): DomainPart {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DescriptionDomain) return false

		if (description != other.description) return false

		return true
	}

	override fun hashCode(): Int {
		// Null text hashes to 0, so two instances with null descriptions are equal and hash alike.
		return description?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "DescriptionDomain(description=$description)"
	}

	init {
		ReaperInternal.logMethodEntry(-4748419561908426478)
	}
}
