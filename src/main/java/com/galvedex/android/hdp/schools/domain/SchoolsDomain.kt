package com.galvedex.android.hdp.schools.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The domain part of a home's schools module; its callers read only its presence and load state.
 */
class SchoolsDomain : DomainPart
