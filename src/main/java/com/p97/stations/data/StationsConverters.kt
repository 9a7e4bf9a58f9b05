/*
 * Room type converters that let a Station row hold nested objects and lists as JSON text through
 * Moshi, and one enum as its constant name. Each write method serialises with a Moshi adapter
 * requested on that call. Each read method parses the text back, prints the stack trace and
 * returns null when Moshi raises an IOException. Room finds these pairs through @TypeConverters on
 * StationsDatabase and matches them by parameter and return types.
 */
package com.p97.stations.data

import androidx.room.TypeConverter
import com.p97.stations.data.network.response.gasstation.CarWashService
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Skip
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

object StationsConverters {
    /**
     * One Moshi instance with no added adapter factories serves all the converters.
     */
    private val moshi = Moshi.Builder().build()

    @JvmStatic
    @TypeConverter
    fun fuelServiceToString(service: FuelService?): String {
        val fuelServiceAdapter = moshi.adapter(FuelService::class.java)
        return fuelServiceAdapter.toJson(service)
    }

    @JvmStatic
    @TypeConverter
    fun stringToFuelService(service: String): FuelService? {
        val fuelServiceAdapter = moshi.adapter(FuelService::class.java)
        try {
            // Malformed text raises JsonEncodingException, an IOException, so it yields null. A
            // JsonDataException from a value of the wrong type is not caught here.
            return fuelServiceAdapter.fromJson(service)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    @TypeConverter
    fun carWashServiceToString(service: CarWashService?): String {
        val CarWashServiceAdapter = moshi.adapter(CarWashService::class.java)
        return CarWashServiceAdapter.toJson(service)
    }

    @JvmStatic
    @TypeConverter
    fun stringToCarWashService(service: String?): CarWashService? {
        val CarWashServiceAdapter = moshi.adapter(CarWashService::class.java)
        try {
            return CarWashServiceAdapter.fromJson(service)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    @JvmStatic
    @TypeConverter
    fun stringListToString(list: List<String>): String {
        // MutableList::class.java is java.util.List, so Moshi returns a List<String> adapter; for
        // example listOf("a", "b") is stored as ["a","b"].
        val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        return adapter.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun stringToStringList(list: String): List<String>? {
        val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        try {
            return adapter.fromJson(list)

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }


    @JvmStatic
    @TypeConverter
    fun intListToString(list: List<Int>?): String {
        // javaObjectType gives java.lang.Integer, since a primitive int cannot be a type argument;
        // listOf(1, 2) is stored as [1,2].
        val type = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
        val adapter = moshi.adapter<List<Int>>(type)
        return adapter.toJson(list)
    }

    @JvmStatic
    @TypeConverter
    fun stringToIntList(list: String): List<Int>? {
        // The reader must build the same List<Integer> type as intListToString, or stored text
        // would not map back to List<Int>.
        val type = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
        val adapter = moshi.adapter<List<Int>>(type)
        try {
            return adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    @TypeConverter
    fun fuelProductToString(product: FuelProduct?): String {
        val FuelProductAdapter = moshi.adapter(FuelProduct::class.java)
        return FuelProductAdapter.toJson(product)
    }

    @JvmStatic
    @TypeConverter
    fun stringToFuelProduct(product: String?): FuelProduct? {
        val FuelServiceProductAdapter = moshi.adapter(FuelProduct::class.java)
        try {
            return FuelServiceProductAdapter.fromJson(product)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    @JvmStatic
    @TypeConverter
    fun productKeyToString(product: FuelProduct.ProductKey?): String? {
        // Storing the constant name means reordering ProductKey constants keeps old rows readable,
        // but renaming one does not.
        if (product == null) return null
        return product.name
    }

    @JvmStatic
    @TypeConverter
    fun stringToProductKey(product: String?): FuelProduct.ProductKey? {
        if (product == null) return null
        // valueOf throws IllegalArgumentException for a name with no matching constant. Unlike the
        // JSON readers, this converter has no catch that turns bad input into null.
        return FuelProduct.ProductKey.valueOf(product)
    }

    @JvmStatic
    @TypeConverter
    fun partnerStoreInfoToString(partnerStoreInfo: PartnerStoreInfo?): String {
        val partnerStoreInfoAdapter = moshi.adapter(PartnerStoreInfo::class.java)
        return partnerStoreInfoAdapter.toJson(partnerStoreInfo)
    }

    @JvmStatic
    @TypeConverter
    fun stringToPartnerStoreInfo(partnerStoreInfo: String?): PartnerStoreInfo? {
        val partnerStoreInfoAdapter = moshi.adapter(PartnerStoreInfo::class.java)
        try {
            return partnerStoreInfoAdapter.fromJson(partnerStoreInfo)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    @JvmStatic
    @TypeConverter
    fun skipToString(product: Skip?): String {
        val FuelProductAdapter = moshi.adapter(Skip::class.java)
        return FuelProductAdapter.toJson(product)
    }

    @JvmStatic
    @TypeConverter
    fun stringToSkip(product: String?): Skip? {
        val skipProductAdapter = moshi.adapter(Skip::class.java)
        // Same parse-or-null rule as the other readers, written as a try expression.
        return try {
            skipProductAdapter.fromJson(product)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

}
