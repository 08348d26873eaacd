package com.galvedex.android.bdp.costsAndFees.domain.impl

import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.CostsAndFeesUnitSummaryFragment
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import javax.inject.Inject

class BdpCostsAndFeesUnitSelectorDomainBuilder @Inject constructor (
	private val bdpUnitUseCase: BdpUnitUseCase,
) {
	/**
	 * A floor plan without a zpid yields null. Otherwise its zpid fills both modelHomeZpid and
	 * zpid, and isFloorPlan marks it as a plan entry rather than a unit.
	 */
	fun convertToDomain(floorPlan: BuildingCostsAndFeesFragment.FloorPlan): UnitSelectorDomain? {
		val floorPlanZpid = floorPlan.zpid
		return if (floorPlanZpid != null) {
			val floorMinPrice = floorPlan.minPrice
			val floorMaxPrice = floorPlan.maxPrice
			UnitSelectorDomain (
				modelHomeZpid = floorPlanZpid,
				zpid = floorPlanZpid,
				numBeds = floorPlan.beds,
				numBaths = floorPlan.baths,
				availableFromDate = floorPlan.availableFrom,
				minPrice = floorMinPrice?.toDouble(),
				maxPrice = floorMaxPrice?.toDouble(),
				isFloorPlan = true
			)

		} else null
	}

	/**
	 * floorZpid is the parent floor plan's zpid and becomes modelHomeZpid. hasZpid is true only
	 * for units passed without a floor plan.
	 */
	fun convertToDomain(unit: CostsAndFeesUnitSummaryFragment, floorZpid: String?): UnitSelectorDomain? {
		val unitZpid = unit.zpid
		return if (unitZpid != null) {
			// unitPreference stays null when the housing type does not convert.
			val studentHousingType = bdpUnitUseCase.convertToUnitStudentHousingType(unit.studentHousingType)
			UnitSelectorDomain(
				unitNumber = unit.unitNumber,
				modelHomeZpid = floorZpid,
				zpid = unitZpid,
				numBeds = unit.beds,
				numBaths = unit.baths,
				availableFromDate = unit.availableFrom,
				hasZpid = floorZpid == null,
				unitPreference = studentHousingType?.label
			)
		} else null
	}
}
