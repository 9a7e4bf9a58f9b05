/*
 * Holds one cached sign-in record as an SQLDelight row value: three text columns stored as they
 * are, plus a sign-in method that needs an Adapter to convert it.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipSignInMethod

public data class SkipAuthenticationEntity (
  public val token: String,
  public val refreshToken: String,
  public val expiration: String,
  public val signInMethod: SkipSignInMethod
) {
  public override fun toString(): String = """
  |SkipAuthenticationEntity [
  |  token: $token
  |  refreshToken: $refreshToken
  |  expiration: $expiration
  |  signInMethod: $signInMethod
  |]
  """.trimMargin()

  /**
   * Only signInMethod has an adapter; the other columns are already Strings.
   */
  public class Adapter(
    public val signInMethodAdapter: ColumnAdapter<SkipSignInMethod, String>
  )
}
