package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public class ConstellationT3Colors {

    /**
     * Nested data classes for organizing T3 semantic colors.
     * These group related input colors together.
     */
    @Immutable
    public data class InputColors(
        val bg: InputBgElements,
        val text: InputTextElements,
        val icon: InputIconElements,
        val border: InputBorderElements,
        val labelArea: InputLabelAreaElements,
        val helperArea: InputHelperAreaElements,
        val cursor: InputCursorElements,
    ) {
        public constructor() : this(
            InputBgElements(),
            InputTextElements(),
            InputIconElements(),
            InputBorderElements(),
            InputLabelAreaElements(),
            InputHelperAreaElements(),
            InputCursorElements()
        )

        /**
         * Input Bg Colors
         */
        @Immutable
        public data class InputBgElements(
            val default: Color,
            val active: Color,
            val error: Color,
            val disabled: Color
        ) {
            public constructor() : this(
                default = Color.Unspecified,
                active = Color.Unspecified,
                error = Color.Unspecified,
                disabled = Color.Unspecified
            )
        }

        /**
         * Input Text Colors
         */
        @Immutable
        public data class InputTextElements(
            val populated: Color,
            val placeholder: Color,
            val adornment: Color,
            val adornmentDisabled: Color,
            val disabled: Color
        ) {
            public constructor() : this(
                populated = Color.Unspecified,
                placeholder = Color.Unspecified,
                adornment = Color.Unspecified,
                adornmentDisabled = Color.Unspecified,
                disabled = Color.Unspecified
            )
        }

        /**
         * Input Icon Colors
         */
        @Immutable
        public data class InputIconElements(
            val leading: Color,
            val leadingDisabled: Color,
            val trailing: Color,
            val trailingDisabled: Color,
        ) {
            public constructor() : this(
                leading = Color.Unspecified,
                leadingDisabled = Color.Unspecified,
                trailing = Color.Unspecified,
                trailingDisabled = Color.Unspecified
            )
        }

        /**
         * Input Border Colors
         */
        @Immutable
        public data class InputBorderElements(
            val default: Color,
            val active: Color,
            val error: Color,
            val disabled: Color
        ) {
            public constructor() : this(
                default = Color.Unspecified,
                active = Color.Unspecified,
                error = Color.Unspecified,
                disabled = Color.Unspecified
            )
        }

        /**
         * Input Label Area Colors
         */
        @Immutable
        public data class InputLabelAreaElements(
            val label: Color,
            val labelDisabled: Color,
            val requiredIndicator: Color
        ) {
            public constructor() : this(
                label = Color.Unspecified,
                labelDisabled = Color.Unspecified,
                requiredIndicator = Color.Unspecified
            )
        }

        /**
         * Input Helper Area Colors
         */
        @Immutable
        public data class InputHelperAreaElements(
            val textDefault: Color,
            val textError: Color,
            val textDisabled: Color,
            val iconError: Color,
            val iconDisabled: Color,
        ) {
            public constructor() : this(
                textDefault = Color.Unspecified,
                textError = Color.Unspecified,
                textDisabled = Color.Unspecified,
                iconError = Color.Unspecified,
                iconDisabled = Color.Unspecified,
            )
        }

        /**
         * Input Cursor Colors
         */
        @Immutable
        public data class InputCursorElements(
            val default: Color,
            val error: Color
        ) {
            public constructor() : this(
                default = Color.Unspecified,
                error = Color.Unspecified
            )
        }
    }
}
