/*
 * Models message text as it moves through three stages, each a value class with a private
 * constructor, so outside code can reach a stage only through its factory. Processed.prepare wraps
 * a transformation into a function that produces Processed text. Validated.from accepts Processed
 * text only when the validator passes, and Sendable.from applies a final transformation to
 * Validated text. Text must therefore be processed, then validated, then made sendable, in that
 * order.
 */
package com.galvedex.android.messaging.pub.model

/**
 * Represents the instances of message text as it's processed, validated and then made sendable.
 */
sealed interface MessageText {
    val value: String

    /**
     * Value object representing a message that is sendable.
     */
    @JvmInline
    value class Sendable private constructor(override val value: String) : MessageText {
        companion object {
            /**
             * @param validated Validated text, will be inserted into Sendable after the last processing step.
             * @param finalTransformation last processing step to be applied on validated text.
             * @return Sendable text.
             */
            fun from(
                validated: Validated,
                finalTransformation: (String) -> String,
            ): Sendable {
                // The final transformation runs after validation, so the validator never checks
                // its output.
                return Sendable(finalTransformation(validated.value))
            }
        }
    }

    /**
     * Value object representing a message that has been processed and can be validated later.
     */
    @JvmInline
    value class Processed private constructor(override val value: String) : MessageText {
        companion object {
            /**
             * Use this to create a Processed value by a transformation in-place that will be afterwards validated.
             */
            fun prepare(transformation: (String) -> String): (String) -> Processed =
                { text -> Processed(transformation(text)) }
        }
    }

    /**
     * Value object representing a message that has been successfully validated and can now be used to issue a
     * send message action.
     */
    @JvmInline
    value class Validated private constructor(override val value: String) : MessageText {
        companion object {
            /**
             * @param processed Processed text, soon to be validated.
             * @param validator Validation function to be applied on Processed text to become validated.
             * @return Validated text or null if validation failed.
             */
            fun from(
                processed: Processed,
                validator: (String) -> Boolean,
            ): Validated? {
                // takeIf runs the validator once on the processed string; a false result yields
                // null, so text that fails the check can never become Validated.
                return processed.value.takeIf(validator)?.let { Validated(it) }
            }
        }
    }
}
