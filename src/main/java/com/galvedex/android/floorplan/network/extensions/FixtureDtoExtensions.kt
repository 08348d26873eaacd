/*
 * Turns one served fixture into the floor plan model's fixture. Both shapes are converted first.
 * The fixture type then picks the model class, and each class is built from the same id,
 * rectangle, flip flag and clipped outline.
 */
package com.galvedex.android.floorplan.network.extensions

import com.galvedex.android.floorplan.network.FixtureDto
import com.galvedex.android.floorplan.network.FixtureTypeDto
import com.galvedex.android.imx.floorplan.model.Fixture

/**
 * Returns null for a fixture of an unknown type or without a rectangle, so it is left out of its
 * room. Throws ZeroDimensionException for a rectangle with no width or no height.
 */
fun FixtureDto.toFixture(): Fixture? {
    // A missing shape or rectangle returns null before the clipped outline is converted.
    val rectangle = shape?.rectangle?.toRectangleShape() ?: return null
    val clipped = clippedShape.polygon.toPolygon()
    // The when has no else branch, so a new FixtureTypeDto constant will not compile until it gets
    // a case here.
    return when (fixtureType) {
        FixtureTypeDto.Shower -> Fixture.Shower(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Bathtub -> Fixture.Bathtub(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.ShowerTub -> Fixture.ShowerTub(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Toilet -> Fixture.Toilet(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.SinkSingle -> Fixture.SinkSingle(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.SinkDouble -> Fixture.SinkDouble(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Refrigerator -> Fixture.Refrigerator(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Stove -> Fixture.Stove(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Oven -> Fixture.Oven(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Cabinet -> Fixture.Cabinet(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Dishwasher -> Fixture.Dishwasher(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Microwave -> Fixture.Microwave(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Washer -> Fixture.Washer(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.Dryer -> Fixture.Dryer(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.WasherDryer -> Fixture.WasherDryer(id, rectangle, isFlipped, clipped)
        FixtureTypeDto.SpiralStaircase -> Fixture.SpiralStaircase(id, rectangle, isFlipped, clipped)
        // Both shapes are already converted by this point, so an Unknown fixture still goes
        // through their conversions before it is dropped.
        FixtureTypeDto.Unknown -> null
    }
}
