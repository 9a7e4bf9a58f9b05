package model

/**
 * Represents an individual feature in the SkipIntro flow
 */
data class SkipIntroFeature(
    val title: String,
    val description: String,
)
