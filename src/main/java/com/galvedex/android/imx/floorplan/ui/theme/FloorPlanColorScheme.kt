package com.galvedex.android.imx.floorplan.ui.theme

import androidx.compose.ui.graphics.Color

/** A fill and an outline colour. */
data class ShapeColors(val fill: Color, val stroke: Color)

data class WallColorScheme(
    val fill: Color,
    val door: ShapeColors,
    val window: ShapeColors,
)

data class LabelColorScheme(
    val text: Color,
    val stroke: Color,
    val entryTriangle: Color,
)

/** Room fills: solid rooms, the hatching of inaccessible rooms, outdoor spaces and stair treads. */
data class RoomColorScheme(
    val fill: Color,
    val hatch: Color,
    val outdoor: Color,
    val stairs: Color,
)

/** The stove has its own colours; every other fixture uses [generic]. */
data class FixtureColorScheme(
    val stove: ShapeColors,
    val generic: ShapeColors,
)

data class FloorPlanColorScheme(
    val wall: WallColorScheme,
    val label: LabelColorScheme,
    val room: RoomColorScheme,
    val fixture: FixtureColorScheme,
    /** The default colour of a highlighted virtual space. */
    val highlight: Color,
)

/** The colours Blueprint floor plans are drawn in. */
val colorScheme = FloorPlanColorScheme(
    wall = WallColorScheme(
        fill = Color(0xFF2A2A33),
        door = ShapeColors(fill = Color.White, stroke = Color(0xFF2A2A33)),
        window = ShapeColors(fill = Color.White, stroke = Color(0xFF2A2A33)),
    ),
    label = LabelColorScheme(
        text = Color(0xFF2A2A33),
        stroke = Color.White,
        entryTriangle = Color(0xFF2A2A33),
    ),
    room = RoomColorScheme(
        fill = Color.White,
        hatch = Color(0xFFD1D1D5),
        outdoor = Color(0xFFF2F2F4),
        stairs = Color(0xFFA7A6AB),
    ),
    fixture = FixtureColorScheme(
        stove = ShapeColors(fill = Color(0xFFF2F2F4), stroke = Color(0xFF6E6D73)),
        generic = ShapeColors(fill = Color(0xFFF2F2F4), stroke = Color(0xFF6E6D73)),
    ),
    highlight = Color(0xFF0041D9),
)
