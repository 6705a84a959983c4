/*
 * When registered with Gson, create answers only for int, long, double and float types, boxed or
 * not. It returns null for every other type, so Gson falls through to other factories. The adapter
 * it makes rewrites string tokens and hands everything else, nulls included, to the adapter that
 * would otherwise be used.
 */
package cn.zennelia.base.http

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Makes decoding tolerant of what servers send loosely: an empty string or a string where a number
 * is expected, and a null where a string or number is expected, become the type's null/zero value
 * instead of failing the whole answer.
 */
class GsonTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        val numeric = raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType ||
                raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType ||
                raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType ||
                raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType
        if (!numeric) return null
        // This call skips this factory, so the delegate is the adapter Gson would use without it
        // and this adapter never calls itself.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.STRING) {
                    val text = reader.nextString().trim()
                    if (text.isEmpty()) return null
                    // A string that is not a number, such as "abc", also gives null.
                    val number = text.toDoubleOrNull() ?: return null
                    @Suppress("UNCHECKED_CAST")
                    return when (raw) {
                        Int::class.javaPrimitiveType, Int::class.javaObjectType -> number.toInt()
                        // Parsed straight as a long first, so "12345678901234567" keeps digits a
                        // double would round. "3.9" fails that parse and is cut to 3 through the
                        // double, as Int does with "2.7" giving 2.
                        Long::class.javaPrimitiveType, Long::class.javaObjectType -> text.toLongOrNull() ?: number.toLong()
                        Float::class.javaPrimitiveType, Float::class.javaObjectType -> number.toFloat()
                        else -> number
                    } as T
                }
                return delegate.read(reader)
            }
        }
    }
}
