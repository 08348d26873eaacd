package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/** The climate risks of a property model. */
class OdpClimate {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimate").build()
    }
}

/** The sources of one climate risk; primary is the one shown. */
class OdpClimateRiskSources {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimateRiskSources").build()
    }
}

/** One source's view of a climate risk. */
class OdpClimateRisk {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimateRisk").build()
    }
}

/** Who gives a climate risk, with a link. */
class OdpClimateSource {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimateSource").build()
    }
}

/** A climate risk score on its scale, with its label. */
class OdpClimateRiskScore {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimateRiskScore").build()
    }
}

/** The probability of a climate risk event in a year from now. */
class OdpClimateRiskProbability {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimateRiskProbability").build()
    }
}

/** The number of risk days (bad air, heat) in a year from now. */
class OdpClimateRiskDays {
    companion object {
        val type: ObjectType = ObjectType.Builder("OdpClimateRiskDays").build()
    }
}
