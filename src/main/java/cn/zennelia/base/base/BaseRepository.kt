/*
 * Runs network or local calls in coroutines on a shared scope and keeps global and inline loading
 * LiveData in step with each call's outcome. Four protected launch overloads differ in how loading
 * is shown: shown only if the call has not finished yet, held for a minimum time, set right away,
 * or kept up while local data and then server data are delivered. Every failure path goes through
 * onFailure, which maps the Throwable to an ApiException with getApiException, then toasts or
 * hands it to the caller, and then updates both loading states.
 */
package cn.zennelia.base.base

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.R
import cn.zennelia.base.http.ApiCode
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

import retrofit2.HttpException

/**
 * 在协程中执行请求，统一处理【加载中】状态和错误信息
 */
open class BaseRepository(private val coroutineScope: CoroutineScope) {

    /** 请求接口，成功后关闭全局【加载中】 */
    protected fun <T> launch(
        vm: GlobalLoadingViewModel? = null,
        loadingMessage: String? = null,//全局加载提示文字
        block: suspend () -> T,
        success: (suspend (T) -> Unit)? = null,
        errorBlock: (suspend (ApiException) -> Unit)? = null,
    ): Job {
        // Shared with the loading coroutine below, which reads it only when it starts; if the
        // request coroutine has already cleared it by then, no global loading is shown.
        var needShowInlineLoading = true
        if (vm != null) {
            coroutineScope.launch {
                showLoadingAfterDelay(loadingMessage, needShowInlineLoading, vm)
            }
        }
        return coroutineScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    block.invoke()
                }
            }.onSuccess { T ->
                success?.invoke(T)
                // The dismiss comes after success, so the global loading stays up while the
                // success callback runs.
                vm?.loadingLiveData?.value = GlobalLoadingViewModel.dismissLoadingInfo
                needShowInlineLoading = false
            }.onFailure {
                // Passing vm lets onFailure dismiss the global loading; no inline view model is
                // involved here.
                onFailure(it, errorBlock, vm)
                needShowInlineLoading = false
            }
        }
    }

    /** callbackDelay：成功回调前的延迟 */
    protected fun <T> launch(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        callbackDelay: Long = 0L,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        var needShowInlineLoading = true
        // Holds the result outside withContext so the timing branch and the plain branch can share
        // one return path.
        var mT: T? = null
        if (inLineLoadingViewModel != null) {
            coroutineScope.launch {
                showInlineLoadingAfterDelay(inLineLoadingViewModel, needShowInlineLoading)
            }
        }
        return coroutineScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // The flag is checked on the IO thread; if it is still true, the elapsed time
                    // is measured so the inline loading stays visible for 2500 ms in total.
                    // Example: a block taking 800 ms is followed by a 1700 ms delay, while a block
                    // taking 3000 ms gives -500, which is raised to 0.
                    if (needShowInlineLoading && inLineLoadingViewModel != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        mT = block.invoke()
                        val timeMillis = System.currentTimeMillis() - currentTimeMillis
                        delay((2500 - timeMillis).coerceAtLeast(0))//让【加载中】至少展示一会儿
                    } else {
                        mT = block.invoke()
                    }
                }
                // mT is null when the block returned null, and the unchecked cast passes that null
                // on to success.
                @Suppress("UNCHECKED_CAST")
                mT as T
            }.onSuccess { T ->
                delay(callbackDelay)
                success.invoke(T)
                // The state is cleared first, and the two checks below can then replace it with
                // the empty state when the result has no items.
                inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.dismissLoadingInfo
                // A ListResponse whose list is empty shows the no-data text instead of a blank
                // area.
                if (T is ListResponse<*> && (T.list as MutableList<*>).isEmpty() && inLineLoadingViewModel != null) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value = InLineLoadingViewModel.getEmptyLoadingInfo(BaseApplication.context.getString(R.string.no_data))
                }
                if (T is MutableList<*> && T.isEmpty() && inLineLoadingViewModel != null) {//真正的MutableList
                    inLineLoadingViewModel.inlineLoadingLiveData?.value = InLineLoadingViewModel.getEmptyLoadingInfo(BaseApplication.context.getString(R.string.no_data))
                }
                needShowInlineLoading = false
            }.onFailure {
                needShowInlineLoading = false
                // No global view model is passed, so onFailure only puts the inline view into its
                // error state.
                onFailure(it, errorBlock, null, inLineLoadingViewModel)
            }
        }
    }

    /**
     * @param globalLoadingViewModel 点击事件【加载中】通过请求直接展示结果
     */
    protected fun <T> launch(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
        loadingMessage: String? = null,//全局加载提示文字
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        //先展示【加载中】
        inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getShowLoadingInfo()
        // Both loading states are set synchronously before launching, so this overload must be
        // called where LiveData.value may be set, which is the main thread.
        globalLoadingViewModel?.loadingLiveData?.value = GlobalLoadingViewModel.getShowLoadingInfo(loadingMessage)
        return coroutineScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    block.invoke()
                }
            }.onSuccess { T ->
                inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.dismissLoadingInfo
                // Unlike the first overload, loading is dismissed before success runs.
                globalLoadingViewModel?.loadingLiveData?.value = GlobalLoadingViewModel.dismissLoadingInfo
                success.invoke(T)
            }.onFailure {
                onFailure(it, errorBlock, globalLoadingViewModel, inLineLoadingViewModel)
            }
        }
    }

    /**
     * @param globalLoadingViewModel 点击事件【加载中】通过请求直接展示结果
     * @param blockLocal 本地请求接口
     * @param blockServer 平台服务器请求接口
     * @param success 同理本地和 服务器得到的数据 都可以在success回调
     */
    protected fun <T> launch(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
        loadingMessage: String? = null,//全局加载提示文字
        blockLocal: suspend () -> T,
        blockServer: suspend () -> T,
        success: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)? = null,
    ): Job {
        inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getShowLoadingInfo()
        globalLoadingViewModel?.loadingLiveData?.value = GlobalLoadingViewModel.getShowLoadingInfo(loadingMessage)
        // The server and local blocks run on the repository's scope rather than as children of the
        // returned Job, and they use its dispatcher instead of Dispatchers.IO.
        return coroutineScope.launch {
            //获取服务端请求的数据
            val serverData = coroutineScope.async {
                @Suppress("UNCHECKED_CAST")
                kotlin.runCatching {
                    blockServer.invoke()
                }.onFailure {
                    // A server failure is handled inside the async itself, so the error state can
                    // appear before or after the local data is delivered.
                    onFailure(it, error, globalLoadingViewModel, inLineLoadingViewModel)
                }
            }
            //先回调本地数据，再回调服务器数据
            coroutineScope.launch {
                val kotlinResult = kotlin.runCatching {
                    blockLocal.invoke()
                }
                // A local failure or a null local result is skipped without notice, and the caller
                // then receives only the server data.
                if (kotlinResult.isSuccess && kotlinResult.getOrNull() != null) {
                    success.invoke(kotlinResult.getOrNull()!!)
                }
                // When both calls succeed, success fires twice, first with the local data and then
                // with the server data. Loading is dismissed only after the server data arrives.
                serverData.await().onSuccess { data ->
                    success.invoke(data)
                    inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.dismissLoadingInfo
                    globalLoadingViewModel?.loadingLiveData?.value = GlobalLoadingViewModel.dismissLoadingInfo
                }
            }
        }
    }

    /**
     * Turns any Throwable into an ApiException. Errors from the transport and from parsing get
     * code -100, an HttpException keeps its HTTP status as the code, and an ApiException is
     * returned unchanged.
     */
    private fun getApiException(e: Throwable): ApiException {
        LogUtils.i("getApiException:" + e.message)
        return when (e) {
            is UnknownHostException -> ApiException("UnknownHostException", -100)
            is JSONException, is JsonParseException -> ApiException("JSONException", -100)
            is SocketTimeoutException -> ApiException(Utils.getApp().getString(R.string.exception_socket_timeout), -100)
            is ConnectException -> ApiException(Utils.getApp().getString(R.string.connect_exception), -100)
            is HttpException -> ApiException("http code " + e.code(), e.code())
            is ApiException -> e
            is CancellationException -> ApiException("", -10)
            else -> {
                // Only unexpected exception types have their stack trace printed.
                e.printStackTrace()
                ApiException(Utils.getApp().getString(R.string.unknown_exception), -100)
            }
        }
    }

    internal suspend fun onFailure(
        it: Throwable,
        errorBlock: (suspend (ApiException) -> Unit)?,
        gVm: GlobalLoadingViewModel? = null,
        iVm: InLineLoadingViewModel? = null,
    ) {
        // Coroutine cancellation becomes code -10 with an empty message, so the default handling
        // shows no toast for it.
        val catchException = getApiException(it)
        //401 既不提示也不交给 errorBlock
        when (catchException.errorCode) {
            // This branch does nothing, but the loading updates at the end of the method still
            // run.
            ApiCode.SESSION_OUT -> Unit
            ApiCode.DEVICE_OFFLINE -> showToast(BaseApplication.context.getString(R.string.device_not_online))
            else -> {
                //默认错误处理机制
                errorBlock?.run {
                    LogUtils.e("你复写了errorBlock代码块，invoke给调用者自己处理错误信息")
                    // Because run returns Unit when errorBlock exists, the elvis branch below runs
                    // only when errorBlock is null.
                    this(catchException)
                } ?: LogUtils.e("你没有复写errorBlock代码块，执行默认的处理：显示toast").also { showToast(catchException.errorMessage) }
            }
        }
        // This runs after every branch, so the global loading is cleared and the inline view shows
        // the error message even when nothing was toasted.
        gVm?.loadingLiveData?.value = GlobalLoadingViewModel.dismissLoadingInfo
        iVm?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getErrorLoadingInfo(catchException.errorMessage)
    }

    private fun showToast(message: String?) {
        // A null or empty message shows no toast, which keeps cancellation silent.
        if (!message.isNullOrEmpty())
            ToastUtils.showShort(message)
    }

    /** Shows the global loading unless the request has already finished. */
    private fun showLoadingAfterDelay(message: String?, needShow: Boolean, vm: GlobalLoadingViewModel) {
        // needShow is the value passed in when the loading coroutine started, not a live view of
        // the caller's flag.
        if (needShow) vm.loadingLiveData.value = GlobalLoadingViewModel.getShowLoadingInfo(message)
    }

    /** Shows the inline loading unless the request has already finished. */
    private fun showInlineLoadingAfterDelay(vm: InLineLoadingViewModel, needShow: Boolean) {
        // Like the global version, this checks the flag once and sets the inline loading state
        // only if the request was still running.
        if (needShow) vm.inlineLoadingLiveData.value = InLineLoadingViewModel.getShowLoadingInfo()
    }
}
