/*
 * The fixture types a floor plan fixture can carry; Moshi matches JSON values to the constant
 * names.
 */
package com.galvedex.android.floorplan.network

enum class FixtureTypeDto {
    Shower,
    Bathtub,
    ShowerTub,
    Toilet,
    SinkSingle,
    SinkDouble,
    Refrigerator,
    Stove,
    Oven,
    Cabinet,
    Dishwasher,
    Microwave,
    Washer,
    Dryer,
    WasherDryer,
    SpiralStaircase,
    Unknown,
}
