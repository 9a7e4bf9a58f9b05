package model

/**
 * Interface for defining a program name
 */
interface SkipIntroTypeParent {
    /**
     * Implementers must supply the name; unlike SkipIntroType, there is no default here.
     */
    val programName: String
}
