package com.brilanex.sports.ui.video

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * android-gif-drawable's native decoder cannot load on the JVM (registered in robolectric.properties).
 * Its Java runs as is over Robolectric's no-op natives, but for the size and frame count, read here,
 * and rendering, which answers "animation over" (-1).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class ShadowGifInfoHandle {
    @RealObject
    lateinit var real: Any

    @Implementation
    fun __constructor__(afd: AssetFileDescriptor) {
        // Not closed: closing trips Robolectric's FileDescriptor interceptor on this JDK.
        val b = afd.createInputStream().readBytes()
        // Keys are size + 1 and entries are never removed, so the first GIF gets 1, the second 2,
        // and no key repeats.
        val ptr = synchronized(gifs) { (gifs.size + 1L).also { gifs[it] = intArrayOf(u16(b, 6), u16(b, 8), frames(b)) } }
        ReflectionHelpers.setField(real, "gifInfoPtr", ptr)
    }

    companion object {
        private val gifs = HashMap<Long, IntArray>()
        private fun u16(b: ByteArray, i: Int) = (b[i].toInt() and 0xFF) or ((b[i + 1].toInt() and 0xFF) shl 8)
        /**
         * Present only when the top bit is set: 2^(n+1) RGB triples, n being the low three bits,
         * so flags 0x87 give 3 << 8 = 768 bytes.
         */
        private fun table(flags: Int) = if (flags and 0x80 != 0) 3 shl ((flags and 7) + 1) else 0

        /** Counts the image descriptors, stepping over colour tables and data sub-blocks. */
        private fun frames(b: ByteArray): Int {
            // Frames start after the 13-byte header and screen descriptor plus its global colour
            // table.
            var i = 13 + table(b[10].toInt())
            var n = 0
            while (i < b.size && b[i].toInt() != 0x3B) {
                // An image descriptor takes 10 bytes plus the code-size byte; any other byte is
                // stepped over as an extension's introducer and label.
                if (b[i].toInt() == 0x2C) i += 11 + table(b[i + 9].toInt()).also { n++ } else i += 2
                while (b[i].toInt() != 0) i += (b[i].toInt() and 0xFF) + 1
                i++
            }
            return n
        }

        private fun info(ptr: Long) = synchronized(gifs) { gifs[ptr] } ?: IntArray(3)

        @JvmStatic @Implementation fun __staticInitializer__() {}
        @JvmStatic @Implementation fun getWidth(ptr: Long) = info(ptr)[0]
        @JvmStatic @Implementation fun getHeight(ptr: Long) = info(ptr)[1]
        @JvmStatic @Implementation fun getNumberOfFrames(ptr: Long) = info(ptr)[2]
        @JvmStatic @Implementation fun renderFrame(ptr: Long, bitmap: Bitmap) = -1L
    }
}
