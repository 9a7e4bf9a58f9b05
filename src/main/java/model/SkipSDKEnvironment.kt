/*
 * Names the two environments the SDK can run in: sandbox or production.
 */
package model

enum class SkipSDKEnvironment {
    sandbox,
    production;
}
