/*
 * Lists the payment types: four card brands, Google Pay, and other.
 */
package model

enum class SkipSDKPaymentType {
    visa,
    americanexpress,
    discover,
    mastercard,
    googlepay,
    other;
}
