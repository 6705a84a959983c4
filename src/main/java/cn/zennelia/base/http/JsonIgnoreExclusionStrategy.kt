/*
 * Gson asks shouldSkipField for each field. This checks Expose alone, so any field without it is
 * kept in both directions, and shouldSkipClass never excludes a class.
 */
package cn.zennelia.base.http

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.annotations.Expose

/**
 * Leaves out the fields whose Gson [Expose] annotation turns off the direction given: [serialize]
 * true checks its serialize flag, false its deserialize flag.
 */
class JsonIgnoreExclusionStrategy(private val serialize: Boolean) : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        val expose = f.getAnnotation(Expose::class.java) ?: return false
        return if (serialize) !expose.serialize else !expose.deserialize
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
