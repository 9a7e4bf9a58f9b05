/*
 * Wraps the password-reset endpoints as network-only flows. Requesting a reset email just returns
 * the server's message. Completing a reset also stores the returned login response as the local
 * shopper.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRefreshTokenFromEmailPassword
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.Flow

import model.MessageResponseSkip
import model.ResetPasswordRequestBody
import model.SkipShopperLoginResponse
import model.SkipSignInMethod

//**Password Requests**//

suspend fun SkipSDK.requestResetPasswordEmail(email: String): Flow<ResourceSkip<MessageResponseSkip>> {
	return object: NetworkOnlyResource<MessageResponseSkip>() {
		override suspend fun fetchFromNetwork(): MessageResponseSkip {
			return api.requestResetPasswordEmail(email)
		}

	}.asFlow()
}

suspend fun SkipSDK.resetPassword(requestBody: ResetPasswordRequestBody): Flow<ResourceSkip<SkipShopperLoginResponse>> {
	return object: NetworkOnlyResource<SkipShopperLoginResponse>() {
		override suspend fun fetchFromNetwork(): SkipShopperLoginResponse {
			return api.resetPassword(requestBody)
		}

		override suspend fun saveNetworkResult(item: SkipShopperLoginResponse) {
			// The stored refresh token is derived from the email and the new password, not the old
			// one. The sign-in method is recorded as password.
			updateLocalShopper(item, getRefreshTokenFromEmailPassword(requestBody.email, requestBody.newPassword), SkipSignInMethod.password)
		}

	}.asFlow()
}
