package com.galvedex.android.property.condition.impl.data.response

/** An association of a report (PropertyConditionDto.associations); the app reads none of its fields. */
class PropertyConditionAssociationDto
