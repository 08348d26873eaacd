/*
 * Turns building cost-and-fee floor plans and unit summaries into UnitSelectorDomain entries,
 * returning null whenever the source has no zpid. Floor-plan entries keep their min and max prices
 * as doubles. Unit entries instead get a unit name, their parent floor plan's zpid and a student
 * housing label resolved through BdpUnitUseCase.
 */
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
	 * A floor plan without a zpid yields null. Otherwise its zpid fills both floorPlanZpid and
	 * zpid.
	 */
	fun convertToDomain(floorPlan: BuildingCostsAndFeesFragment.FloorPlan): UnitSelectorDomain? {
		val floorPlanZpid = floorPlan.zpid
		return if (floorPlanZpid != null) {
			val floorMinPrice = floorPlan.minPrice
			val floorMaxPrice = floorPlan.maxPrice
			UnitSelectorDomain (
				floorPlanZpid = floorPlanZpid,
				zpid = floorPlanZpid,
				numBeds = floorPlan.beds,
				numBaths = floorPlan.baths,
				availableFrom = floorPlan.availableFrom,
				minPrice = floorMinPrice?.toDouble(),
				maxPrice = floorMaxPrice?.toDouble(),
			)

		} else null
	}

	/**
	 * floorZpid is the parent floor plan's zpid and becomes floorPlanZpid.
	 */
	fun convertToDomain(unit: CostsAndFeesUnitSummaryFragment, floorZpid: String?): UnitSelectorDomain? {
		val unitZpid = unit.zpid
		return if (unitZpid != null) {
			// A null result from the use case leaves studentHousingType null; unit entries built
			// here carry no prices at all.
			val studentHousingType = bdpUnitUseCase.convertToUnitStudentHousingType(unit.studentHousingType)
			UnitSelectorDomain(
				unitName = unit.unitNumber,
				floorPlanZpid = floorZpid,
				zpid = unitZpid,
				numBeds = unit.beds,
				numBaths = unit.baths,
				availableFrom = unit.availableFrom,
				studentHousingType = studentHousingType?.label
			)
		} else null
	}
}
