package com.galvedex.android.data;

/**
 * The languages an agent search can ask for.
 */
public final class LanguageFilter {

    private LanguageFilter() {
    }

    /**
     * Each constant pairs its bit of the "languageMask" request parameter with a display label.
     * ENGLISH, the default, has mask 0, which sends no language filter. toString gives the label.
     */
    public enum Language {
        ENGLISH(0, "English"),
        SPANISH(1, "Spanish"),
        CHINESE(1 << 1, "Chinese"),
        FRENCH(1 << 2, "French"),
        GERMAN(1 << 3, "German"),
        KOREAN(1 << 4, "Korean"),
        RUSSIAN(1 << 5, "Russian"),
        VIETNAMESE(1 << 6, "Vietnamese");

        private final int mServerParam;
        private final String mLanguage;

        Language(int serverParam, String language) {
            this.mServerParam = serverParam;
            this.mLanguage = language;
        }

        public int getServerParam() {
            return mServerParam;
        }

        @Override
        public String toString() {
            return this.mLanguage;
        }
    }
}
