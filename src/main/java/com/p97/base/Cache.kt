/*
 * Holds values in memory by string key, and cached() returns a stored value or computes and stores
 * one on a miss.
 */
package com.p97.base

class Cache {
    private val cache = mutableMapOf<String, Any?>()

    suspend fun <T> getCached(key: String): T? {
        return cache[key] as? T
    }

    fun setCached(key: String, value: Any) {
        cache[key] = value
    }

    suspend fun <T> cached(key: String, block: suspend () -> T): T {
        // A null entry counts as a miss, so block runs again.
        val existing = cache[key] as? T
        if (existing != null) return existing

        return block().apply {
            cache[key] = this
        }
    }

    fun cleanCacheEntry(key: String) {
        cache.remove(key)
    }

    fun cleanCache() {
        cache.clear()
    }
}
