/*
 * Caches one Retrofit service proxy per interface class, all created from a single Retrofit that
 * is built when the companion is first used.
 */
package cn.zennelia.base.http

/**
 * 保存Retrofit接口实例
 */
class RetrofitManager {

    companion object {
        private val map: MutableMap<Class<*>, Any?> = LinkedHashMap()
        private val retrofit = RetrofitFactory.factory()

        fun <T> getApiService(apiClass: Class<T>): T {
            return getService(apiClass)
        }

        //缓存实例 key:Class，value:实例
        @Suppress("UNCHECKED_CAST")
        private fun <T> getService(apiClass: Class<T>): T {
            // Reads the map without a lock. On a miss it creates the proxy under a class lock and
            // stores only the first one, though a racing caller may still return its own.
            val mark = (map[apiClass]
                ?: synchronized(RetrofitManager::class.java
                ) {
                    retrofit.create(apiClass)
                        .also {
                            if (map[apiClass] == null) {
                                map[apiClass] = it
                            }
                        }

                }) as T
            return mark
        }
    }
}
