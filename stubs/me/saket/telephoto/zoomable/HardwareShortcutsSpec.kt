// Stand-in for me.saket.telephoto.zoomable.HardwareShortcutsSpec (Telephoto; not served).
package me.saket.telephoto.zoomable

/**
 * Whether keyboard and mouse shortcuts may zoom and pan. The stand-in handles touch gestures only,
 * so the setting is kept but shortcuts are never handled.
 */
data class HardwareShortcutsSpec(val enabled: Boolean = true) {
    companion object {
        val disabled: HardwareShortcutsSpec = HardwareShortcutsSpec(enabled = false)
    }
}
