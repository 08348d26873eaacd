/*
 * Checks that a served floor-plan document maps to floor models. One floor with notes, rooms,
 * fixtures and a wall is traced through `toModel`. The fixture data puts a supported type, a
 * zero-width fixture and an unknown type side by side, and the rooms include one of unknown type,
 * so the test shows what the mapping drops. Notes become labels, and only room notes with a
 * virtual space add one to the floor. The remaining tests pin an entry note whose text is not
 * "Entry", empty dimension text, and a malformed point.
 */
package com.galvedex.android.floorplan.network.extensions

import com.galvedex.android.floorplan.network.BlueprintFloorPlanDto
import com.galvedex.android.floorplan.network.ClippedShapeDto
import com.galvedex.android.floorplan.network.FixtureDto
import com.galvedex.android.floorplan.network.FixtureShapeDto
import com.galvedex.android.floorplan.network.FixtureTypeDto
import com.galvedex.android.floorplan.network.FloorBoundsDto
import com.galvedex.android.floorplan.network.FloorDto
import com.galvedex.android.floorplan.network.FootprintDto
import com.galvedex.android.floorplan.network.NoteDto
import com.galvedex.android.floorplan.network.NotePositionDto
import com.galvedex.android.floorplan.network.PolygonShapeDto
import com.galvedex.android.floorplan.network.RectangleDto
import com.galvedex.android.floorplan.network.RectangleShapeDto
import com.galvedex.android.floorplan.network.RoomDto
import com.galvedex.android.floorplan.network.RoomTypeDto
import com.galvedex.android.floorplan.network.WallDto
import com.galvedex.android.floorplan.network.WallOpeningDto
import com.galvedex.android.floorplan.network.WallOpeningTypeDto
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.floorplan.model.BoundingBox
import com.galvedex.android.imx.floorplan.model.Fixture
import com.galvedex.android.imx.floorplan.model.Label
import com.galvedex.android.imx.floorplan.model.RoomType
import com.galvedex.android.imx.floorplan.model.WallOpening
import com.galvedex.android.opengl.degrees
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DtoToModelExtensionsTest {

    /**
     * A 4 by 3 rectangle given as `[x, y]` pairs. It is reused as the shape of the footprint, the
     * rooms, the walls, the clipped fixtures and the virtual spaces.
     */
    private val square = listOf(listOf(0f, 0f), listOf(4f, 0f), listOf(4f, 3f), listOf(0f, 3f))

    /**
     * Centre (1, 1), height 1 and a 90° rotation are fixed. A `width` of 0 gives a fixture with no
     * extent.
     */
    private fun fixture(id: String, type: FixtureTypeDto, width: Float) = FixtureDto(
        id = id,
        fixtureType = type,
        shape = FixtureShapeDto(RectangleDto(center = listOf(1f, 1f), size = listOf(width, 1f), rotation = 90f)),
        isFlipped = false,
        clippedShape = ClippedShapeDto(square),
    )

    /**
     * Only non-entry notes get dimensions and a virtual space. Entry notes leave both null.
     */
    private fun note(id: String, text: String, isEntry: Boolean, arrow: Float?, rotation: Float?) = NoteDto(
        id = id,
        text = text,
        position = NotePositionDto(listOf(2f, 1f)),
        rotation = rotation,
        isEntry = isEntry,
        arrow = arrow,
        dimensions = if (isEntry) null else listOf(3.048f, 1.5f),
        virtualSpace = if (isEntry) null else PolygonShapeDto(square),
    )

    /**
     * The entry note comes first and the kitchen note second, which fixes the order of `labels`.
     * The room ID `kitchen` matches the kitchen note's ID.
     */
    private val document = BlueprintFloorPlanDto(
        floors = listOf(
            FloorDto(
                id = "floor-1",
                bounds = FloorBoundsDto(xMin = 0f, yMin = 1f, xMax = 10f, yMax = 8f),
                footprint = FootprintDto(square),
                notes = listOf(
                    note("entry", "Entry", isEntry = true, arrow = 45f, rotation = 10f),
                    note("kitchen", "Kitchen<BR />Dining ", isEntry = false, arrow = null, rotation = null),
                ),
                rooms = listOf(
                    RoomDto(
                        id = "kitchen",
                        shape = PolygonShapeDto(square),
                        type = RoomTypeDto.Stairs,
                        stairDirection = listOf(0f, 1f),
                        children = listOf(
                            fixture("stove", FixtureTypeDto.Stove, width = 2f),
                            fixture("flat", FixtureTypeDto.Oven, width = 0f),
                            fixture("odd", FixtureTypeDto.Unknown, width = 2f),
                        ),
                    ),
                    RoomDto("lost", PolygonShapeDto(square), RoomTypeDto.Unknown, null, emptyList()),
                ),
                walls = listOf(
                    WallDto(
                        id = "w1",
                        roomIds = listOf("kitchen"),
                        shape = PolygonShapeDto(square),
                        openings = listOf(
                            WallOpeningDto(
                                WallOpeningTypeDto.Door,
                                RectangleShapeDto(RectangleDto(listOf(1f, 0f), listOf(0.9f, 0.1f), 0f)),
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )

    @Test
    fun `a document maps to floors with rooms, fixtures, labels, virtual spaces and walls`() {
        // `single()` fails if the one served floor maps to zero floors or to several.
        val floor = document.toModel().single()

        assertEquals(FloorId("floor-1"), floor.id)
        // The served bounds have their y axis flipped.
        assertEquals(BoundingBox(xMin = 0f, yMin = -1f, xMax = 10f, yMax = -8f), floor.boundingBox)

        // The room of unknown type is dropped; the zero-width and unknown fixtures are skipped.
        val room = floor.rooms.single()
        assertEquals(RoomId("kitchen"), room.id)
        // A `Stairs` room type comes with a stair direction of (0, 1).
        assertTrue(room.type is RoomType.Stairs)
        // Of three fixtures, only the stove is kept.
        assertEquals(listOf("stove"), room.fixtures.map { it.id })
        assertTrue(room.fixtures.single() is Fixture.Stove)

        // Every note is a label; only the room note names a virtual space.
        assertEquals(listOf(RoomId("kitchen")), floor.virtualSpaces.map { it.id })
        // Labels keep the order of the notes.
        val entry = floor.labels[0] as Label.Entry
        // An "Entry" note takes its arrow angle as rotation, and its arrow is reset.
        assertEquals(45f.degrees, entry.rotation)
        assertEquals(0f.degrees, entry.arrowRotation)
        val kitchen = floor.labels[1] as Label.Room
        // `<BR />` becomes a newline and the trailing space is trimmed.
        assertEquals("Kitchen\nDining", kitchen.text)
        // A null note rotation becomes 0°.
        assertEquals(0f.degrees, kitchen.rotation)
        // Worked example, reading the values as metres: 3.048 / 0.3048 = 10 ft gives `10' 0"`, and
        // 1.5 / 0.3048 ≈ 4.92 ft, that is 4 ft and about 11.05 in, gives `4' 11"`.
        assertEquals("10' 0\" x 4' 11\"", kitchen.dimensionsText)

        val opening = floor.walls.single().openings.single()
        // A `Door` opening DTO becomes a `Door` model.
        assertTrue(opening is WallOpening.Door)
    }

    @Test
    fun `an entry note with another text keeps its arrow and rotation`() {
        // The text is `Front` rather than `Entry`, so the arrow angle stays the arrow rotation and
        // the null rotation becomes 0°.
        val label = note("e", "Front", isEntry = true, arrow = 30f, rotation = null).toLabel() as Label.Entry

        assertEquals(0f.degrees, label.rotation)
        assertEquals(30f.degrees, label.arrowRotation)
    }

    @Test
    fun `no dimensions give no dimension text`() {
        // An empty dimension list gives null rather than an empty string.
        assertNull(emptyList<Float>().toDimensionsText())
    }

    @Test(expected = IllegalStateException::class)
    fun `a point needs two values`() {
        // A one-element list cannot make an x, y point and throws `IllegalStateException`.
        listOf(1f).toPoint()
    }
}
