/*
 * Apollo input helpers: a value goes to the server only when it carries information, so a null,
 * blank text or the field's default count is left out (Absent) instead of being sent.
 */
package unnamed

import com.apollographql.apollo.api.Optional

/** Present when [value] is neither null nor blank, else Absent. */
fun Optional.Companion.presentIfNotNullOrBlank(value: String?): Optional<String> =
    if (value.isNullOrBlank()) Optional.Absent else Optional.Present(value)

/** Present when [value] is neither null nor 0, else Absent. */
fun Optional.Companion.presentIfNotNullOrZero(value: Int?): Optional<Int> =
    if (value == null || value == 0) Optional.Absent else Optional.Present(value)

/** Present when [value] is neither null nor 1, else Absent. */
fun Optional.Companion.presentIfNotNullOrOne(value: Int?): Optional<Int> =
    if (value == null || value == 1) Optional.Absent else Optional.Present(value)
