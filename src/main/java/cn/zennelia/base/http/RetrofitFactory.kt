/*
 * Builds the app's Retrofit instances on one shared OkHttp setup: a logger, a header interceptor
 * that stamps version, platform, token and channel on every call and signs two auth endpoints, and
 * a timeout interceptor that lengthens upload calls. Responses pass through a disk cache and a
 * custom Gson. factory() uses 10-second timeouts and create() uses none. A signature combines a
 * random nonce, a seconds timestamp and sorted parameters, hashed with MD5.
 */
package cn.zennelia.base.http

import android.util.Log
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.AccountUtil
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.SystemUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit
 */
object RetrofitFactory {

    /**
     * In milliseconds, and applied to read and connect only; the write timeout is not set here.
     */
    private const val TIMEOUT: Long = 10 * 1000 //超时时间 10s

    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        // Interceptors run in the order they are added. The logger therefore sees each request
        // before the header interceptor adds its headers, and the upload check runs last, just
        // before the network.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(buildHttpLoggingInterceptor())
            .addInterceptor(buildHeaderInterceptor())//头部拦截器
            .addInterceptor(buildDynamicTimeOutInterceptor())
            .cache(getCache())//缓存机制

        return okHttpClientBuilder
    }





    private fun getGson(): Gson {

        // Two deserialization exclusion strategies are stacked, one built with true and one with
        // false, and Gson skips a field if either excludes it.
        val gson = GsonBuilder()
            .setExclusionStrategies()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory()) // 注册一个自定义的TypeAdapterFactory
            .addDeserializationExclusionStrategy(JsonIgnoreExclusionStrategy(true))
            .addDeserializationExclusionStrategy(JsonIgnoreExclusionStrategy(false))
            .create()
        return gson
    }

    /**
     * 请求头拦截
     */
    private fun buildHeaderInterceptor(): Interceptor {
        // Runs for every request. The token is read at call time, so a login or logout takes
        // effect on the next request without rebuilding the client.
        val headerInterceptor = Interceptor { chain ->
            val request: Request = chain.request()

            if (AppUtils.isAppDebug()) {
                Log.d("token:%s", SpManger.token.toString())
            }

            val requestBuilder = request.newBuilder()
            val url = request.url.toString()
            val method = request.body
            val token = SpManger.token

            // Only the tourist-login call is signed with the device id. The sign is the lowercase
            // MD5 of the sorted params plus a secret suffix, and key, nonce and timestamp are sent
            // so the server can rebuild the same string; the device id is not sent as a header.
            if (url.contains("/api/auth/touristLogin")) {
                val params = HashMap<String, String>().apply {
                    this["access_key"] = "YOUR_ACCESS_KEY"
                    this["nonce"] = random8DigitString()
                    this["timestamp"] = top10Timestamp()
                    this["device_id"] = DeviceUtils.getUniqueDeviceId()
                }
                val sortedQueryString = buildSortedParams(params)
                val md5 = EncryptUtils.encryptMD5ToString(sortedQueryString)
                val sign = md5.lowercase(Locale.ROOT)

                // 将签名添加到HTTP请求的Header中
                requestBuilder.addHeader("X-Api-Key", params["access_key"].toString())
                requestBuilder.addHeader("X-Api-Sign", sign)
                requestBuilder.addHeader("X-Api-Nonce", params["nonce"].toString())
                requestBuilder.addHeader("X-Api-Timestamp", params["timestamp"].toString())
            }

            // The SMS call signs the phone number and code type held in AccountUtil, so those must
            // be set before the request is made. A blank value is dropped from the signed string
            // by buildSortedParams.
            if (url.contains("/api/sms/sendCode")) {
                val params = HashMap<String, String>().apply {
                    this["access_key"] = "YOUR_ACCESS_KEY"
                    this["nonce"] = random8DigitString()
                    this["timestamp"] = top10Timestamp()
                    this["mobile"] = AccountUtil.instance.tempAccount
                    this["code_type"] = AccountUtil.instance.tempCodeType
                }
                val sortedQueryString = buildSortedParams(params)
                val md5 = EncryptUtils.encryptMD5ToString(sortedQueryString)
                val sign = md5.lowercase(Locale.ROOT)

                // 将签名添加到HTTP请求的Header中
                requestBuilder.addHeader("X-Api-Key", params["access_key"].toString())
                requestBuilder.addHeader("X-Api-Sign", sign)
                requestBuilder.addHeader("X-Api-Nonce", params["nonce"].toString())
                requestBuilder.addHeader("X-Api-Timestamp", params["timestamp"].toString())
            }

            val appVersion = AppUtils.getAppVersionName()

            requestBuilder
                .addHeader("App-Version", appVersion)//app版本
                .addHeader("Platform", "android")// 设备平台
                .addHeader("Authorization", token.toString())// token


            // The channel is looked up again on each request from the application context.
            val channelName = SystemUtil.getChannelName(Utils.getApp().applicationContext)
            requestBuilder.addHeader("Channel", channelName)

            chain.proceed(requestBuilder.build())
        }
        return headerInterceptor
    }


    /**
     * 日志拦截器
     */
    private fun buildHttpLoggingInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                showLog("HttpLog", message)
            }
        })
        // BODY logs headers and full bodies, and the output goes through showLog so that long
        // bodies are split.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * 用于发布或上传文件等接口的一些自定义拦截直接修改接口的超时时间
     */
    private fun buildDynamicTimeOutInterceptor(): Interceptor {
        val dynamicTimeOutInterceptor = Interceptor { chain ->
            val response: Response
            val request: Request = chain.request()
            // Only the upload endpoint gets 2-minute connect and read timeouts, applied to this
            // chain alone; every other request keeps the client's settings.
            val url: String = request.url.toString()

            //修改只有上传接口的超时时间
            if (url.contains("upload-api.example/blade-resource/oss/endpoint/put-file")) {
                LogUtils.e("只是上传接口需要更多超时时间")
                //修改这个请求的超时时间为2分钟
                val newChain: Interceptor.Chain = chain.
                withConnectTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .withReadTimeout((2 * 60 * 1000), TimeUnit.MILLISECONDS)
                response = newChain.proceed(request)
            } else {
                response = chain.proceed(request)
            }
            response
        }
        return dynamicTimeOutInterceptor
    }

    internal fun showLog(tag: String?, msg: String?) {
        if (tag == null || tag.isEmpty() || msg == null || msg.isEmpty()) return
        val segmentSize = 3 * 1024.toLong()
        val length = msg.length.toLong()
        // A message of 3 * 1024 = 3072 characters or fewer is written as one line, and longer ones
        // are written in pieces of at most 3072. A null or empty tag or message writes nothing.
        if (length <= segmentSize) { // 长度小于等于限制直接打印
            Log.w(tag, msg)
        } else {
            var remain: String = msg
            while (remain.length > segmentSize) {
                val log = remain.substring(0, segmentSize.toInt())
                remain = remain.replace(log, "")
                Log.w(tag, log)
            }
            Log.w(tag, remain)
        }
    }





    /**
     * Builds a new client and Retrofit on every call, so callers should keep the result, as
     * RetrofitManager does once. The base URL is read from Constant.baseUrl at build time.
     */
    fun factory(): Retrofit {
        val baseUrl = Constant.baseUrl  //接口地址

        val okHttpClient = getOkHttpClientBuilder().build()
        Log.d("factory", "BASE_URL----->${baseUrl}")

        return Retrofit.Builder().client(okHttpClient).
        addConverterFactory(GsonConverterFactory.create(getGson())).baseUrl(baseUrl).build()
    }



    /**
     * Same setup as factory(), but with connect and read timeouts of 0, which OkHttp treats as no
     * timeout. The upload interceptor still sets 2 minutes for uploads.
     */
    fun create(): Retrofit {
        val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .connectTimeout(0, TimeUnit.MILLISECONDS)
            .addInterceptor(buildHttpLoggingInterceptor())
            .addInterceptor(buildHeaderInterceptor())//头部拦截器
            .addInterceptor(buildDynamicTimeOutInterceptor())
            .cache(getCache())//缓存机制
            .build()


        return Retrofit.Builder().client(client).
        baseUrl(Constant.baseUrl).
        addConverterFactory(GsonConverterFactory.create(getGson())).build()
    }






    /**
     * Each call creates a new Cache on the same directory, limited to 100 * 1024 * 1024 bytes,
     * which is 100 MiB.
     */
    private fun getCache(): Cache {
        //1.设置缓存路径 - getCacheDir()方法获取系统内存缓存的存取路径  2.设置缓存大小 1024*1024*100Mb
        return Cache(File(BaseApplication.context.cacheDir, "cache"), 100 * 1024 * 1024)
    }







    /**
     * 获取随机的8位数
     *
     * @return
     */
    private fun random8DigitString(): String {
        // Each of the 8 digits is drawn independently from 0..9, so leading zeros are kept, as in
        // "04718293".
        val sb = StringBuilder()
        repeat(8) {
            val randomNumber = (0..9).random()
            sb.append(randomNumber)
        }
        return sb.toString()
    }


    /**
     * 获取十位数的时间戳
     *
     * @return
     */
    private fun top10Timestamp(): String {
        // Takes the first 10 digits of the current epoch milliseconds, which equal whole seconds
        // while the millis have 13 digits; 1234567890123 gives "1234567890".
        val timestamp = TimeUtils.getNowMills().toString().substring(0, 10)
        return timestamp
    }

    /**
     *拼接参数到字符串，同时排除值为空的参数
     *
     * @return
     */
    fun buildSortedParams(map: Map<String, String>): String {
        // Null, empty or blank values are left out before sorting, so they never take part in the
        // signature.
        val cleanParams = mutableMapOf<String, String>()
        for ((key, value) in map) {
            if (!value.isNullOrBlank()) {
                cleanParams[key] = value
            }
        }
        // Keys sort in natural String order: {nonce=12345678, access_key=k, mobile=""} gives
        // "access_key=k&nonce=12345678" before the suffix.
        val sortedParams = cleanParams.toSortedMap()
        val parts = sortedParams.map { (key, value) -> "$key=$value" }
        val sortedQueryString = parts.joinToString("&")

        // The secret is appended with no separator, and this whole string is what gets MD5-hashed.
        return sortedQueryString + "YOUR_SIGN_SECRET"
    }










}
