// Stand-in for Okta OIDC's EncryptionManager: the cipher that protects the stored tokens.
package com.okta.oidc.storage.security

import javax.crypto.Cipher

interface EncryptionManager {
    var cipher: Cipher?

    fun recreateCipher()
}
