/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.galvedex.android.bdp.unitpicker.ui.floorplan

interface BdpFloorPlanCardPickerProvider {
}
