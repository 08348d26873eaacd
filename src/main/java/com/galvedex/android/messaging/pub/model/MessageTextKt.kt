@file:JvmName("MessageTextKt")

package com.galvedex.android.messaging.pub.model

/**
 * Transformation utils. Executed in the order defined.
 */
public fun trimTransformation(): (String) -> String = { it.trim() }

public fun noTransformation(): (String) -> String = { it }

/**
 * A string shorter than maxLength is returned whole. A negative maxLength makes take throw.
 */
public fun limitLength(maxLength: Int): (String) -> String = { str -> str.take(maxLength) }
/**
 * The receiver runs first, then other. Example: trimTransformation().then(limitLength(3)) turns "
 * abcd " into "abc".
 */
public fun ((String) -> String).then(other: (String) -> String): (String) -> String =
    { text -> other(this@then(text)) }

/**
 * Validator utils.
 */
public fun notBlankValidator(): (String) -> Boolean = { it.isNotBlank() }
public fun alwaysValidValidator(): (String) -> Boolean = { true }

/**
 * Helpers to move [MessageText] through validation and sending with validators and transformations
 */
public fun MessageText.Processed.validate(
    validator: (String) -> Boolean = notBlankValidator(),
): MessageText.Validated? = MessageText.Validated.from(this, validator)

/**
 * By default the text is trimmed just before it becomes Sendable.
 */
public fun MessageText.Validated.prepareToSend(
    finalTransformation: (String) -> String = trimTransformation(),
): MessageText.Sendable = MessageText.Sendable.from(this, finalTransformation)
