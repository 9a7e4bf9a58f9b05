package com.p97.phillips.data.network.request

/**
 * Has no members, and is separate from PurchaseRewardRequest.SecurityData.
 */
class SecurityData
