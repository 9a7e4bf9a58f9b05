/*
 * SkipSDK is a Koin-injected singleton that serves shopper, authentication, shopping trip and
 * store data from a SQLDelight database and a network API. The shopper, authentication and trip
 * queries are exposed as flows, which re-emit when their query is notified of a change. The
 * authentication flow is copied into a MutableStateFlow by a watcher started at initialization.
 * Store lookups emit database contents and also call the API, either according to a forceReload
 * flag or through NetworkBoundResource, and several of them write the results back.
 * lastKnownLocation is shared state that callers set and that nearby-store requests read.
 */
package com.evvalor.skipshopper.SkipSDK

import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabase
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.location.LatLngSkip
import com.evvalor.skipshopper.SkipSDK.network.SkipApiInterface
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import model.ShoppingTripData
import model.SkipAuthentication
import model.SkipCart
import model.SkipShopper
import model.SkipStore
import model.SkipStoresResponse
import org.koin.core.component.inject

object SkipSDK : SkipKoinComponent {
  /**
   * The injection is lazy, but the private flows below read database while the object initializes,
   * so Koin must be started before SkipSDK is first referenced.
   */
  internal val database: SkipDatabase by inject()
  internal val api: SkipApiInterface by inject()
  /**
   * mapToOneOrNull emits null while the table has no row, so collectors must handle an absent
   * shopper.
   */
  private val _shopper = database.getSkipShopperQuery().asFlow().mapToOneOrNull()
  private val _shopperAuth = database.getSkipAuthenticationQuery().asFlow().mapToOneOrNull()
  private val _shoppingTripData = database.getShoppingTripDataQuery().asFlow().mapToOneOrNull()

  val shoppingTripData: CFlow<ShoppingTripData?> = _shoppingTripData.asCommonFlow()
  val shopper: CFlow<SkipShopper?> = _shopper.asCommonFlow()
  /**
   * Within this object, only the watcher in init writes this value, and the current value can be
   * read synchronously.
   */
  val authentication = MutableStateFlow<SkipAuthentication?>(null)
  /**
   * Nothing in this object assigns this value; callers set it, and nearby-store requests read it.
   */
  val lastKnownLocation = MutableStateFlow<LatLngSkip?>(null)

  init {
    // The collection starts as soon as SkipSDK is initialized.
    _shopperAuth.asCommonFlow().watch {
      authentication.value = it
    }
  }

  /**
   * Unlike getShoppingTripData, this returns null instead of throwing when no row exists.
   */
  fun getShopper() = database.getSkipShopperQuery().executeAsOneOrNull()
  /**
   * executeAsOne throws when no trip row exists. currentCart inherits that, so callers must
   * only use it once trip data has been stored.
   */
  fun getShoppingTripData() = database.getShoppingTripDataQuery().executeAsOne()
  fun maybeGetLastKnownLocation() = lastKnownLocation.value

  val currentCart: SkipCart get() = getShoppingTripData().cart

  fun logoutOfSkip() {
    // The flag is reset before the database is cleared.
    SkipSDKSettings.alreadyLoggedIn = false
    database.clearDatabase()
  }

  internal fun getShopperFlow() = database.getSkipShopperQuery().asFlow().mapToOneOrNull()

  fun getCachedNearbyStores(): List< SkipStore> {
    return database.getAllStores()
  }

  /**
   * The flow first emits the cached stores and retailers. If forceReload is false and the cache
   * has any store, the flow ends there. For example, with 5 cached stores and no reload, it emits
   * once. Otherwise it emits the API response and then upserts it, so collectors see the response
   * before the database write.
   */
  suspend fun getNearbyStores(
    forceReload: Boolean,
    retailers: ArrayList<Int> = arrayListOf(),
    stores: ArrayList<Int> = arrayListOf()
  ): Flow<SkipStoresResponse> = flow {
    val stores =
      database.getAllStores()
    val retailers = database.getAllRetailers()
    emit(
      SkipStoresResponse(
        retailers = ArrayList(retailers),
        stores = ArrayList(stores)
      )
    )                 //Emit when initially called
    if (!forceReload && stores.isNotEmpty()) return@flow

    // When lastKnownLocation is null, both coordinates become 0.0 converted to Float.
    val storesResponse = api.getNearbyStores(
      latitude = (lastKnownLocation.value?.latitude ?: 0.0).toFloat(),
      radius = 100,
      longitude = (lastKnownLocation.value?.longitude ?: 0.0).toFloat(),
      limit = 0,
      offset = Int.MAX_VALUE
    )

    emit(storesResponse)

    database.upsertStores(storesResponse.stores)
    database.upsertRetailers(storesResponse.retailers)
  }

  /**
   * shouldFetch returns true, so every call requests the network. loadFromDb reads only the stores
   * and retailers matching the given ids and sorts the stores by calculatedDistance in ascending
   * order.
   */
  suspend fun getStores(
    retailers: ArrayList<Int> = arrayListOf(),
    stores: ArrayList<Int> = arrayListOf()
  ): Flow<ResourceSkip<SkipStoresResponse>> = object : NetworkBoundResource<SkipStoresResponse, SkipStoresResponse>() {
    override suspend fun saveNetworkResult(item: SkipStoresResponse) {
      database.upsertStoresAndRetailers(item)
    }

    override fun shouldFetch(data: SkipStoresResponse?): Boolean = true
    override fun loadFromDb(): Flow<SkipStoresResponse> {
      return flow {
        val stores = database.getStores(stores)
        val retailers = database.getRetailers(retailers)
        val sortedStores = stores.sortedBy { it.calculatedDistance }
        val storesResponse = SkipStoresResponse(retailers = retailers, stores = sortedStores)
        emit(storesResponse)
      }
    }

    override suspend fun fetchFromNetwork() = api.getStores(
      retailers = retailers,
      stores = stores
    )

    override fun onFetchFailed() {
    }
  }.asFlow()

  /**
   * This works like getStores, but the request is location-based. An explicit latLngSkip takes
   * precedence, then lastKnownLocation, then 0F. For example, with latLngSkip null and
   * lastKnownLocation at 52.1 and 4.3, the request uses 52.1F and 4.3F.
   */
  suspend fun getNearbyStores(
    retailers: ArrayList<Int> = arrayListOf(),
    stores: ArrayList<Int> = arrayListOf(),
    latLngSkip: LatLngSkip? = null
  ): Flow<ResourceSkip<SkipStoresResponse>> = object : NetworkBoundResource<SkipStoresResponse, SkipStoresResponse>() {
    override suspend fun saveNetworkResult(item: SkipStoresResponse) {
      database.upsertStoresAndRetailers(item)
    }

    override fun shouldFetch(data: SkipStoresResponse?): Boolean = true
    override fun loadFromDb(): Flow<SkipStoresResponse> {
      return flow {
        val stores = database.getStores(stores)
        val retailers = database.getRetailers(retailers)
        val sortedStores = stores.sortedBy { it.calculatedDistance }
        val storesResponse = SkipStoresResponse(retailers = retailers, stores = sortedStores)
        emit(storesResponse)
      }
    }

    override suspend fun fetchFromNetwork() = api.getNearbyStores(
      latitude = (latLngSkip?.latitude?.toFloat() ?: lastKnownLocation.value?.latitude?.toFloat() ?: 0F),
      radius = 100,
      longitude = (latLngSkip?.longitude?.toFloat() ?: lastKnownLocation.value?.longitude?.toFloat()?: 0F),
      limit = 0,
      offset = Int.MAX_VALUE,
      retailer = retailers
    )

    override fun onFetchFailed() {
    }
  }.asFlow()

  /**
   * The cache handling matches the forceReload variant of getNearbyStores. The API response is
   * then sorted by calculatedDistance and emitted.
   */
  suspend fun getStores(
    forceReload: Boolean,
    retailers: ArrayList<Int> = arrayListOf(),
    stores: ArrayList<Int> = arrayListOf()
  ): Flow<SkipStoresResponse> = flow {
    val cachedStores = database.getAllStores()
    val cachedRetailers = database.getAllRetailers()
    emit(
      SkipStoresResponse(
        retailers = ArrayList(cachedRetailers),
        stores = ArrayList(cachedStores)
      )
    )                 //Emit when initially called
    if (!forceReload && cachedStores.isNotEmpty()) return@flow

    val storesResponse = api.getStores(
      retailers = retailers,
      stores = stores
    )

    // stores without coordinates get a zero distance
    storesResponse.stores.forEach {
      if (it.longitude == 0F && it.latitude == 0F) it.distance = 0F
    }

    val sortedStores = storesResponse.stores.sortedBy { it.calculatedDistance }
    emit(SkipStoresResponse(retailers = storesResponse.retailers, stores = sortedStores))
  }

  /**
   * This is a synchronous snapshot of the cache, with stores sorted by ascending
   * calculatedDistance and both lists copied into new ArrayLists.
   */
  fun getCachedStoresResponse(): SkipStoresResponse {
    val stores =
      database.getAllStores()
    val retailers = database.getAllRetailers()
    val sortedStores = stores.sortedBy { it.calculatedDistance }
    return SkipStoresResponse(retailers = ArrayList(retailers), stores = ArrayList(sortedStores))
  }

  private fun handleStoresResponseReceived(storesResponse: SkipStoresResponse) {
    database.upsertStores(storesResponse.stores)
    database.upsertRetailers(storesResponse.retailers)
  }

  /**
   * The flow is cold, so each collection makes a new API call and emits its single result.
   */
  suspend fun getShopperReferralCode() = flow {
    emit(api.getShopperReferralCode())
  }

  suspend fun getShopperReferralCodeSync() = api.getShopperReferralCode()

}
