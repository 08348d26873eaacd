/*
 * Holds an optional list of tag strings; defaults to null.
 */
package com.galvedex.android.hdp.usertags

import com.galvedex.android.hdp.framework.domain.DomainPart

public data class UserTagsDomain(
    val tags: List<String>? = null,
) : DomainPart
