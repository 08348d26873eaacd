/*
 * Describes one layout container in a slot tree: its flow direction, its ordered child slots, and
 * an optional tone, background color, padding and bottom margin. Hand-written equals, hashCode and
 * toString give it value semantics over all six properties. Two instances built with equal
 * properties therefore compare equal, hash alike and print the same.
 */
package com.galvedex.android.leadintake.model

import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

class ContainerProps(
    val flowDirection: ZHLExperienceFlowDirection = ZHLExperienceFlowDirection.VERTICAL,
    val children: List<SlotNodeProps> = emptyList(),
    val tone: BoltronUIContainerTone? = null,
    val backgroundColor: BoltronUIContainerBackgroundColor? = null,
    val padding: BoltronUISize? = null,
    val marginBottom: BoltronUISize? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerProps) {
            return false
        }

        if (flowDirection != other.flowDirection) return false
        // Comparing children recurses. List equality compares each SlotNodeProps, whose data-class
        // equals in turn compares its nested container, so the cost grows with the size of the
        // tree.
        if (children != other.children) return false
        if (tone != other.tone) return false
        if (backgroundColor != other.backgroundColor) return false
        if (padding != other.padding) return false
        if (marginBottom != other.marginBottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flowDirection.hashCode()
        result = 31 * result + children.hashCode()
        // Each null optional property adds 0, and hashCode uses the same six properties as equals,
        // so equal objects always get equal hashes.
        result = 31 * result + (tone?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + (marginBottom?.hashCode() ?: 0)
        return result
    }

    /**
     * Children print through their own toString, so nested containers appear recursively inside
     * the output.
     */
    override fun toString(): String =
        "ContainerProps(" +
                "flowDirection=$flowDirection, " +
                "children=$children, " +
                "tone=$tone, " +
                "backgroundColor=$backgroundColor, " +
                "padding=$padding, " +
                "marginBottom=$marginBottom" +
                ")"
}
