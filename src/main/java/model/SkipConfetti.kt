package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The celebration shown when a cart is checked out: an image, the confetti colours and the theme.
 */
@Parcelize
@Serializable
data class SkipConfetti(
    @SerialName("background_color")
    val backgroundColor: String? = null,
    val url: String,
    val colors: List<String>,
    @SerialName("dark_theme")
    val darkTheme: Boolean,
    val name: String,
    val color: String? = null
) : AndroidParcel

/**
 * The confetti of a trip whose start response named none.
 */
fun getDefaultConfetti(): SkipConfetti = SkipConfetti(
    backgroundColor = null,
    url = "https://cdn.example/frontend-docs/confetti.png",
    colors = listOf("#F26645", "#FFC75C", "#7AC7A3", "#4DC2D9", "#94638C"),
    darkTheme = false,
    name = "Default",
    color = null
)

/**
 * Builds a new SkipConfetti on every read, so two reads give equal but distinct objects; Java sees
 * the getter as defaultConfetti().
 */
@get:JvmName("defaultConfetti")
val defaultConfetti: SkipConfetti get() = getDefaultConfetti()
