/*
 * Converts the network DTOs of a blueprint floor plan into floor-plan model objects.
 * BlueprintFloorPlanDto.toModel builds one Floor per FloorDto, and each floor converts its
 * optional bounds, footprint, notes, rooms and walls through the helpers below. Rooms whose type
 * maps to null are dropped. Fixtures that throw ZeroDimensionException are skipped. A coordinate
 * list with fewer than two values throws IllegalStateException through error(), which aborts the
 * whole conversion.
 */
package com.galvedex.android.floorplan.network.extensions

import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.floorplan.network.BlueprintFloorPlanDto
import com.galvedex.android.floorplan.network.FloorBoundsDto
import com.galvedex.android.floorplan.network.FloorDto
import com.galvedex.android.floorplan.network.FootprintDto
import com.galvedex.android.floorplan.network.NoteDto
import com.galvedex.android.floorplan.network.RectangleDto
import com.galvedex.android.floorplan.network.RoomDto
import com.galvedex.android.floorplan.network.RoomTypeDto
import com.galvedex.android.floorplan.network.WallDto
import com.galvedex.android.floorplan.network.WallOpeningDto
import com.galvedex.android.floorplan.network.WallOpeningTypeDto
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.roomId
import com.galvedex.android.imx.floorplan.model.BoundingBox
import com.galvedex.android.imx.floorplan.model.Floor
import com.galvedex.android.imx.floorplan.model.Footprint
import com.galvedex.android.imx.floorplan.model.Label
import com.galvedex.android.imx.floorplan.model.Point
import com.galvedex.android.imx.floorplan.model.Polygon
import com.galvedex.android.imx.floorplan.model.RectangleShape
import com.galvedex.android.imx.floorplan.model.Room
import com.galvedex.android.imx.floorplan.model.RoomType
import com.galvedex.android.imx.floorplan.model.Size
import com.galvedex.android.imx.floorplan.model.StairDirection
import com.galvedex.android.imx.floorplan.model.VirtualSpace
import com.galvedex.android.imx.floorplan.model.Wall
import com.galvedex.android.imx.floorplan.model.WallOpening
import com.galvedex.android.imx.floorplan.model.ZeroDimensionException
import com.galvedex.android.imx.floorplan.model.getMeters
import com.galvedex.android.opengl.degrees

/**
 * Only the first two values are read and any extras are ignored, so [1, 2, 5] gives Point(1, 2)
 * while [3] throws.
 */
fun List<Float>.toPoint() =
    if (this.size >= 2) {
        Point(this[0], this[1])
    } else {
        error("Point must have 2 values")
    }
/**
 * A single short vertex list makes the whole mapping throw rather than skipping that point.
 */
fun List<List<Float>>.toPoints() = this.map { it.toPoint() }
fun List<List<Float>>.toPolygon() = Polygon(this.toPoints())

fun List<Float>.toSize(): Size =
    if (this.size >= 2) {
        Size(this[0], this[1])
    } else {
        error("Size must have 2 values")
    }

/**
 * Both center and size must hold at least two values, or the conversion throws.
 */
fun RectangleDto.toRectangleShape(): RectangleShape =
    RectangleShape(
        center = this.center.toPoint(),
        rotation = this.rotation,
        size = this.size.toSize()
    )

/**
 * Floors keep their input order, and an exception from any floor propagates out of the whole plan.
 */
fun BlueprintFloorPlanDto.toModel() = floors.map { it.toFloor() }

fun FloorDto.toFloor(): Floor {
    // Every note yields a label plus an optional virtual space, so unzip gives two lists of equal
    // length. All labels are kept, and the null virtual spaces are filtered out below.
    val (labels, virtualSpaces) = notes.map { it.toLabelAndVirtualSpace() }.unzip()
    return Floor(
        id = this.id.floorId,
        boundingBox = this.bounds?.toFloorBounds()?.toBoundingBox(),
        footprint = this.footprint.toFootprint(),
        labels = labels,
        rooms = rooms.mapNotNull { it.toRoom() },
        virtualSpaces = virtualSpaces.filterNotNull(),
        walls = this.walls.map { it.toWall() }
    )
}

fun FloorBoundsDto.toFloorBounds() = FloorBounds(
    xMin = this.xMin,
    yMin = this.yMin,
    xMax = this.xMax,
    yMax = this.yMax
)

fun FloorBounds.toBoundingBox() = BoundingBox.fromFloorBounds(this)

fun FootprintDto.toFootprint() = Footprint(this.polygon.toPolygon())

/**
 * The id and polygon are converted before the type check, so a malformed shape still throws even
 * when the room would be dropped as Unknown.
 */
fun RoomDto.toRoom(): Room? {
    val roomId = this.id.roomId
    val polygon = this.shape.polygon.toPolygon()
    val roomType = type.toRoomType() ?: return null
    // The stair direction is optional, but if it is present with fewer than two values the
    // conversion throws.
    val stairsDirection = this.stairDirection?.toStairDirection()
    // Only ZeroDimensionException is caught here, so any other exception from toFixture
    // propagates.
    val fixtures = this.children.mapNotNull {
        try {
            it.toFixture()
        } catch (e: ZeroDimensionException) {
            // Fixtures with zero size are skipped.
            null
        }
    }
    return Room(
        id = roomId,
        shape = polygon,
        type = roomType,
        stairDirection = stairsDirection,
        fixtures = fixtures
    )
}

/**
 * Inaccessible, Outdoor and Stairs are built with true and the other types with false. Unknown
 * returns null, which makes toRoom drop the room.
 */
fun RoomTypeDto.toRoomType(): RoomType? {
    return when (this) {
        RoomTypeDto.Finished -> RoomType.Finished(false)
        RoomTypeDto.Garage -> RoomType.Garage(false)
        RoomTypeDto.Inaccessible -> RoomType.Inaccessible(true)
        RoomTypeDto.OpenToBelow -> RoomType.OpenToBelow(false)
        RoomTypeDto.Outdoor -> RoomType.Outdoor(true)
        RoomTypeDto.Stairs -> RoomType.Stairs(true)
        RoomTypeDto.UnFinished -> RoomType.UnFinished(false)
        RoomTypeDto.Unknown -> null
    }
}

fun List<Float>.toStairDirection(): StairDirection {
    if (this.size < 2) error("Stair direction must have 2 values")
    return StairDirection(this[0], this[1])
}

/**
 * A virtual space is created only when both virtualSpace and its polygon are non-null, and it
 * reuses the note's id through roomId.
 */
fun NoteDto.toLabelAndVirtualSpace() : Pair<Label, VirtualSpace?> {
    val virtualSpace: VirtualSpace? = this.virtualSpace?.polygon?.toPolygon()?.let { polygon ->
        VirtualSpace(id = this.id.roomId, shape = polygon)
    }
    return this.toLabel() to virtualSpace
}

fun NoteDto.toLabel(): Label {
    return if (isEntry) {
        // The raw text is compared before line breaks are formatted. With arrow 90 and rotation
        // 30, text exactly "Entry" gives label rotation 90 and arrow 0, while "Side Entry" gives
        // rotation 30 and arrow 90. With no arrow, the result is rotation 30 (or 0 if rotation is
        // null) and arrow 0.
        val (rotation, arrow) = if (this.arrow != null) {
            if (text == "Entry") {
                this.arrow.degrees to 0.0f.degrees
            } else {
                (this.rotation ?: 0.0f).degrees to this.arrow.degrees
            }
        } else {
            (this.rotation ?: 0.0f).degrees to 0.0f.degrees
        }
        Label.Entry(
            id = this.id,
            center = this.position.vertex.toPoint(),
            rotation = rotation,
            text = this.text.getFormattedLineBreak(),
            arrowRotation = arrow
        )
    } else {
        Label.Room(
            id = this.id,
            text = this.text.getFormattedLineBreak(),
            center = this.position.vertex.toPoint(),
            rotation = (this.rotation ?: 0.0f).degrees,
            dimensionsText = this.dimensions?.toDimensionsText()
        )
    }
}

/**
 * Null or empty gives null. Otherwise index 0 is the width and index 1 the height, each passed
 * through getMeters, then toFeet, then formatted and joined as "W x H".
 */
fun List<Float>?.toDimensionsText(): String? {
    if (this.isNullOrEmpty()) {
        return null
    } else {
        val widthInMeters = this[0].getMeters()
        val widthInFeet = widthInMeters.toFeet()
        val heightInMeters = this[1].getMeters()
        val heightInFeet = heightInMeters.toFeet()
        val widthText = widthInFeet.toDimensionsText()
        val heightText = heightInFeet.toDimensionsText()
        return "$widthText x $heightText"
    }
}

/**
 * Only the exact tag "<BR />" is replaced. Trim then removes surrounding whitespace and newlines,
 * so "Living<BR />Room " becomes "Living\nRoom".
 */
fun String.getFormattedLineBreak() = this.replace("<BR />", "\n").trim()

fun WallDto.toWall() = Wall(
    id = id,
    roomIDs = roomIds,
    shape = shape.polygon.toPolygon(),
    openings = openings.map { it.toWallOpening() }
)

/**
 * The when covers both opening types, and each one takes its shape from the rectangle conversion.
 */
fun WallOpeningDto.toWallOpening(): WallOpening {
    return when (this.type) {
        WallOpeningTypeDto.Door -> WallOpening.Door(shape.rectangle.toRectangleShape())
        WallOpeningTypeDto.Window -> WallOpening.Window(shape.rectangle.toRectangleShape())
    }
}
