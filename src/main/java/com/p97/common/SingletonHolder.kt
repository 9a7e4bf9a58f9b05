package com.p97.common

/**
 * A base for companion objects that keep one instance built from an argument:
 * `companion object : SingletonHolder<Repo, Context>(::Repo)`, then `Repo.getInstance(context)`.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    /**
     * Volatile so the unlocked read sees a fully built instance.
     */
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) return existing
        return synchronized(this) {
            val created = instance
            if (created != null) {
                created
            } else {
                val made = creator!!(arg)
                instance = made
                // Lets the creator go; the arg of later calls is ignored.
                creator = null
                made
            }
        }
    }
}
