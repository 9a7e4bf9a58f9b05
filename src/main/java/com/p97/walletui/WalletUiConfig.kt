/*
 * Holds a flavor tag plus a wallet-adding flag that defaults to true.
 */
package com.p97.walletui

import org.koin.core.component.KoinComponent

data class WalletUiConfig(
    val flavorTag: String,
    val canAddWallet: Boolean = true
) : KoinComponent
