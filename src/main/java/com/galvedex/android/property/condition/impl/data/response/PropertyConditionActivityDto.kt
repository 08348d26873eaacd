package com.galvedex.android.property.condition.impl.data.response

/** A report's latest activity (PropertyConditionDto.latestActivity); the app reads none of its fields. */
class PropertyConditionActivityDto
