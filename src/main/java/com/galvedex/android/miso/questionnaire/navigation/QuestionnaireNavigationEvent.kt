/*
 * Models where the questionnaire screen should navigate next as a closed set of events, so a
 * `when` over them can be exhaustive. Two variants carry no data. The other four each hold one
 * string, set by their public constructor through a protected no-argument one, and base equality,
 * hashing and text on that string alone, so two events of the same kind with the same string are
 * equal.
 */
package com.galvedex.android.miso.questionnaire.navigation

sealed class QuestionnaireNavigationEvent {
    /**
     * Carries no data; as a data object it gets equals, hashCode and a toString of its name.
     */
    data object None : QuestionnaireNavigationEvent()

    /**
     * url is assigned by the constructor that takes it and only inside this class; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    class LaunchEmbeddedWebview protected constructor() : QuestionnaireNavigationEvent() {
        lateinit var url: String
            private set

        constructor(url: String) : this() {
            this.url = url
        }

        /**
         * Because equality depends only on url, a StateFlow holding these treats a repeated event
         * with the same url as no change and does not deliver it again.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LaunchEmbeddedWebview) return false
            return url == other.url
        }

        /**
         * Agrees with equals, so equal events hash alike in sets and maps.
         */
        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "LaunchEmbeddedWebview(url=$url)"
    }

    class LaunchChromeTab protected constructor() : QuestionnaireNavigationEvent() {
        lateinit var url: String
            private set

        constructor(url: String) : this() {
            this.url = url
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LaunchChromeTab) return false
            return url == other.url
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "LaunchChromeTab(url=$url)"
    }

    class LaunchLogin protected constructor() : QuestionnaireNavigationEvent() {
        lateinit var email: String
        private set

        constructor(email: String) : this() {
            this.email = email
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LaunchLogin) return false
            return email == other.email
        }

        override fun hashCode(): Int = email.hashCode()

        override fun toString(): String = "LaunchLogin(email=$email)"
    }

    class LaunchWebQuestionnaire protected constructor() : QuestionnaireNavigationEvent() {
        lateinit var fallbackUrl: String
        private set

        constructor(fallbackUrl: String) : this() {
            this.fallbackUrl = fallbackUrl
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LaunchWebQuestionnaire) return false
            return fallbackUrl == other.fallbackUrl
        }

        override fun hashCode(): Int = fallbackUrl.hashCode()

        override fun toString(): String = "LaunchWebQuestionnaire(fallbackUrl=$fallbackUrl)"
    }

    data object LaunchAbad : QuestionnaireNavigationEvent()
}
