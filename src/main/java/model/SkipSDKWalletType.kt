/*
 * Lists the two wallet kinds; constant names stay lowercase as written.
 */
package model

public enum class SkipSDKWalletType {
    skip_wallet,
    provided_wallet
}
