/*
 * Builds a SkipShopperEntity from fifteen shopper fields. It is a singleton that implements
 * Kotlin's fifteen-argument function type, so it can be passed to any code that expects such a
 * function.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SkipShopperEntity
import kotlin.jvm.functions.Function15
import model.SkipSignInMethod

internal object ShopperEntityFactory : Function15<String?, String?, @JvmSuppressWildcards Int?, @JvmSuppressWildcards String, @JvmSuppressWildcards String, @JvmSuppressWildcards String?, @JvmSuppressWildcards String?, @JvmSuppressWildcards String?, @JvmSuppressWildcards String?, @JvmSuppressWildcards String, @JvmSuppressWildcards String?, @JvmSuppressWildcards Boolean, @JvmSuppressWildcards List<SkipSignInMethod>, @JvmSuppressWildcards Double, @JvmSuppressWildcards Boolean, SkipShopperEntity> {
  /**
   * Arguments reach the constructor by position, so this parameter order must match the entity's.
   * Neighbours such as firstName and lastName are both String?, so swapping them would still
   * compile but would store values in the wrong fields.
   */
  override fun invoke(
    firstName: String?,
    lastName: String?,
    age: Int?,
    customerId: String,
    email: String,
    phone: String?,
    gender: String?,
    zipcode: String?,
    hashedPassword: String?,
    referralCode: String,
    skipPrime: String?,
    termsOfService: Boolean,
    signinMethods: List<SkipSignInMethod>,
    balance: Double,
    skipFCFActive: Boolean,
  ): SkipShopperEntity = SkipShopperEntity(firstName,lastName,age,customerId,email,phone,gender,zipcode,hashedPassword,referralCode,skipPrime,termsOfService,signinMethods,balance,skipFCFActive)
}
