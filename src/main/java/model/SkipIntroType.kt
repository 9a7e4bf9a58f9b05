/*
 * Picks the copy for the intro flow: simple carries only a program name, while custom adds feature
 * rows and an optional explanation. Three ready-made custom objects fix the name to "Mobile
 * Checkout" and supply one or two features each.
 */
package model

/**
 * Types of copy to show in the views within the SkipIntro flow
 * @param programName Name of the program that this flow is for
 */
sealed class SkipIntroType(
    val programName: String = "Mobile Checkout"
) {

    class simple(programName: String) : SkipIntroType(programName = programName)
    /**
     * Open so the preset objects below can subclass it; a null explanation means no explanatory
     * text is given.
     */
    open class custom(
        programName: String,
        val features: List<SkipIntroFeature>,
        val explanation: String? = null
    ): SkipIntroType(programName = programName)
    /**
     * Combines both features; the newline in the explanation splits it across two lines.
     */
    object scanAndOrderAhead: custom(
        programName = "Mobile Checkout",
        features = listOf(
            SkipIntroFeature(
                title = "SCAN & GO",
                description = "Self Checkout in-store"
            ),
            SkipIntroFeature(
                title = "ORDER AHEAD",
                description = "Curbside Pick-Up, Drive-Thru, To-Go Counter"
            )
        ),
        explanation = "You can now use the app to\ncheck yourself out!",
    )
    object scan: custom(
        programName = "Mobile Checkout",
        features = listOf(
            SkipIntroFeature(
                title = "SCAN & GO",
                description = "Self Checkout in-store"
            )
        ),
        explanation = "You can now use the app to\nscan, pay, & skip the line!",
    )
    /**
     * Same explanation layout as scan, but with only the order-ahead feature.
     */
    object orderAhead: custom(
        programName = "Mobile Checkout",
        features = listOf(
            SkipIntroFeature(
                title = "ORDER AHEAD",
                description = "Curbside Pick-Up, Drive-Thru, To-Go Counter"
            )
        ),
        explanation = "You can now use the app to\norder & pay ahead of time!",
    )
}
