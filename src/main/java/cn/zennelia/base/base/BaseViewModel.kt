/*
 * Runs suspending requests for subclass view models inside viewModelScope and reports their
 * progress to an inline loading holder, a global loading holder, or both. Most overloads follow
 * one path: post a show-loading state, run the block on Dispatchers.IO, then either dismiss
 * loading, call success and possibly mark the holder empty, or pass the throwable to onFailure.
 * onFailure turns any throwable into an ApiException through getApiException, then posts
 * SessionOutEvent, calls the error block or shows a toast, and finally updates the holders. The
 * three forwarding launch overloads pick the inline or global path by the runtime type of the
 * holder they are given.
 */
package cn.zennelia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.R
import cn.zennelia.base.event.SessionOutEvent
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException

/**
 * Open so that feature view models can inherit it; it has no state of its own beyond what each
 * launch call keeps in its own coroutines.
 */
open class BaseViewModel : ViewModel() {
    /**
     * Global-loading variant with an optional success callback. The show step runs in its own
     * coroutine and reads needShowInlineLoading, which the request job clears when it ends, so the
     * show is skipped if the request finished first.
     */
    protected fun <T> launch(
        vm: GlobalLoadingViewModel? = null,
        loadingMessage: String? = null,
        block: suspend () -> T,
        success: (suspend (T) -> Unit)? = null,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        var needShowInlineLoading = true
        if (vm != null) {
            viewModelScope.launch {
                if (needShowInlineLoading) {
                    vm.loadingLiveData?.value = GlobalLoadingViewModel.getShowLoadingInfo(loadingMessage)
                }
            }
        }
        val job = viewModelScope.launch {
            val runCatching =
                runCatching { withContext(Dispatchers.IO) { block() } }
            if (runCatching.isSuccess) {
                // Loading is dismissed before success runs; getOrThrow below cannot throw because
                // isSuccess was checked.
                vm?.loadingLiveData?.value = GlobalLoadingViewModel.getDismissLoadingInfo()
                success?.invoke(runCatching.getOrThrow())
            } else {
                runCatching.exceptionOrNull()?.let {
                    // No inline holder is passed, so onFailure only dismisses the global loading.
                    onFailure(
                        it,
                        errorBlock,
                        vm
                    )
                }
            }
            needShowInlineLoading = false
        }
        return job
    }

    /**
     * Inline-loading variant. result is assigned inside the IO context and read back after
     * withContext returns, so the success value crosses back to the launching dispatcher.
     */
    protected fun <T> launch(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        callbackDelay: Long = 0,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        var needShowInlineLoading = true
        var result: T? = null
        if (inLineLoadingViewModel != null) {
            viewModelScope.launch {
                if (needShowInlineLoading) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getShowLoadingInfo()
                }
            }
        }
        return viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { result = block() }
                result
            }.onSuccess {
                // With the default of 0 the delay returns at once; with 300 both success and the
                // dismissal wait 300 ms.
                delay(callbackDelay)
                success(it as T)
                // Here loading is dismissed after success, unlike launchList, which dismisses
                // before calling success.
                inLineLoadingViewModel?.inlineLoadingLiveData?.value =
                    InLineLoadingViewModel.getDismissLoadingInfo()
                // The empty checks run after the dismissal, so their write wins. For example, a
                // ListResponse with a list of size 0 ends in the empty state showing
                // R.string.no_data.
                if (it is ListResponse<*> && (it.list as MutableList<*>).isNullOrEmpty() && inLineLoadingViewModel != null) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getEmptyLoadingInfo(BaseApplication.context.getString(R.string.no_data))
                }
                if (it is MutableList<*> && it.isEmpty() && inLineLoadingViewModel != null) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getEmptyLoadingInfo(BaseApplication.context.getString(R.string.no_data))
                }
                needShowInlineLoading = false
            }.onFailure {
                // The flag is cleared on both branches, so a late show step cannot overwrite the
                // error state.
                needShowInlineLoading = false
                onFailure(it, errorBlock, null, inLineLoadingViewModel)
            }
        }
    }

    /**
     * Same flow as the inline launch, but a null callbackDelay counts as 0 and emptyMessage
     * replaces the default no_data text when given.
     */
    protected fun <T> launchList(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        emptyMessage: String? = null,
        callbackDelay: Long? = 0,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        var needShowInlineLoading = true
        var result: T? = null
        if (inLineLoadingViewModel != null) {
            viewModelScope.launch {
                if (needShowInlineLoading) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getShowLoadingInfo()
                }
            }
        }
        return viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { result = block() }
                result
            }.onSuccess {
                delay(callbackDelay ?: 0)
                inLineLoadingViewModel?.inlineLoadingLiveData?.value =
                    InLineLoadingViewModel.getDismissLoadingInfo()
                success(it as T)
                // With emptyMessage = null and an empty list, the holder shows R.string.no_data.
                // With emptyMessage given, that text is shown instead.
                if (it is ListResponse<*> && (it.list as MutableList<*>).isEmpty() && inLineLoadingViewModel != null) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getEmptyLoadingInfo(emptyMessage ?: BaseApplication.context.getString(R.string.no_data))
                }
                if (it is MutableList<*> && it.isEmpty() && inLineLoadingViewModel != null) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getEmptyLoadingInfo(emptyMessage ?: BaseApplication.context.getString(R.string.no_data))
                }
                needShowInlineLoading = false
            }.onFailure {
                needShowInlineLoading = false
                onFailure(it, errorBlock, null, inLineLoadingViewModel)
            }
        }
    }

    /**
     * Shows both holders at once, with no flag or extra coroutine, and dismisses both before
     * success. On failure both are passed to onFailure.
     */
    protected fun <T> launch(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        vm: GlobalLoadingViewModel? = null,
        loadingMessage: String? = null,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        // These writes happen on the calling thread before the coroutine starts, so the caller's
        // thread must be allowed to set LiveData.value.
        inLineLoadingViewModel?.inlineLoadingLiveData?.value =
            InLineLoadingViewModel.getShowLoadingInfo()
        vm?.loadingLiveData?.value = GlobalLoadingViewModel.getShowLoadingInfo(loadingMessage)
        return viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { block() }
            }.onSuccess {
                inLineLoadingViewModel?.inlineLoadingLiveData?.value =
                    InLineLoadingViewModel.getDismissLoadingInfo()
                vm?.loadingLiveData?.value = GlobalLoadingViewModel.getDismissLoadingInfo()
                success(it)
            }.onFailure {
                onFailure(it, errorBlock, vm, inLineLoadingViewModel)
            }
        }
    }

    /**
     * Whole-page loading with a custom loading message. A null result is still passed to success
     * and then switches the holder to the empty state with emptyMessage.
     */
    protected fun <T> launch4WholePageLoading(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        loadingMessage: String? = null,
        emptyMessage: String? = null,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        errorBlock: (suspend (ApiException) -> Unit)? = null
    ): Job {
        inLineLoadingViewModel?.inlineLoadingLiveData?.value =
            InLineLoadingViewModel.getShowLoadingInfo(loadingMessage)
        return viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { block() }
            }.onSuccess {
                inLineLoadingViewModel?.inlineLoadingLiveData?.value =
                    InLineLoadingViewModel.getDismissLoadingInfo()
                success(it)
                if (it == null && inLineLoadingViewModel != null) {
                    inLineLoadingViewModel.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getEmptyLoadingInfo(emptyMessage)
                }
            }.onFailure {
                onFailure(it, errorBlock, null, inLineLoadingViewModel)
            }
        }
    }

    /**
     * Delivers a local result first and the server result second, both to the same success.
     * Neither block is wrapped in Dispatchers.IO, so each runs on viewModelScope's dispatcher
     * unless it switches context itself.
     */
    protected fun <T> launch(
        inLineLoadingViewModel: InLineLoadingViewModel? = null,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
        loadingMessage: String? = null,
        blockLocal: suspend () -> T,
        blockServer: suspend () -> T,
        success: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)? = null
    ): Job {
        inLineLoadingViewModel?.inlineLoadingLiveData?.value =
            InLineLoadingViewModel.getShowLoadingInfo()
        globalLoadingViewModel?.loadingLiveData?.value =
            GlobalLoadingViewModel.getShowLoadingInfo(loadingMessage)
        return viewModelScope.launch {
            // Written in the server coroutine's onFailure before its async completes, so its value
            // is settled by the time await returns.
            var serverFailed = false
            // Started in viewModelScope rather than as a child of the returned job, so cancelling
            // that job does not cancel this request. getOrNull gives null when it fails.
            val serverData = viewModelScope.async {
                runCatching {
                    blockServer()
                }.onFailure {
                    serverFailed = true
                    // onFailure already dismisses the global loading and puts the inline holder in
                    // the error state, which is why the success path below returns early instead
                    // of dismissing.
                    onFailure(it, error, globalLoadingViewModel, inLineLoadingViewModel)
                }.getOrNull()
            }
            // 先回调本地数据，再回调服务端数据
            viewModelScope.launch {
                runCatching {
                    blockLocal()
                }.onSuccess {
                    // A null local result skips this first call.
                    it?.let { success(it) }
                    // The server result always arrives after the local one, whether the local read
                    // failed or not. If the server call failed, success is not called again.
                    val server = serverData.await()
                    if (serverFailed) return@onSuccess
                    success(server as T)
                    inLineLoadingViewModel?.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getDismissLoadingInfo()
                    globalLoadingViewModel?.loadingLiveData?.value =
                        GlobalLoadingViewModel.getDismissLoadingInfo()
                }.onFailure {
                    // An exception from the local block is not passed to onFailure. success
                    // receives whatever the server coroutine returned, which is null when it
                    // failed.
                    success(serverData.await() as T)
                    inLineLoadingViewModel?.inlineLoadingLiveData?.value =
                        InLineLoadingViewModel.getDismissLoadingInfo()
                    globalLoadingViewModel?.loadingLiveData?.value =
                        GlobalLoadingViewModel.getDismissLoadingInfo()
                }
            }
        }
    }

    // The view models name the request, success and error blocks in three ways; these forward to
    // the overloads above, the holder given first deciding which loading is shown. (The sets differ
    // in which blocks are suspending, so that they can stand side by side.)
    protected fun <T> launch(
        loading: ViewModel? = null,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)? = null
    ): Job = launchWith(loading, block, success, error)

    /**
     * Takes a non-suspending error callback, wrapped by suspending before forwarding.
     */
    protected fun <T> launch(
        loading: ViewModel? = null,
        request: suspend () -> T,
        success: suspend (T) -> Unit,
        error: ((ApiException) -> Unit)? = null
    ): Job = launchWith(loading, request, success, suspending(error))

    /**
     * Takes non-suspending success and error callbacks. The success callback is wrapped in a
     * suspend lambda here.
     */
    protected fun <T> launch(
        loading: ViewModel? = null,
        requestBlock: suspend () -> T,
        loadBlock: (T) -> Unit,
        errorBlock: ((ApiException) -> Unit)? = null
    ): Job = launchWith(loading, requestBlock, { loadBlock(it) }, suspending(errorBlock))

    /**
     * Lifts a plain callback into a suspend one; null stays null, so onFailure falls back to the
     * toast.
     */
    private fun suspending(f: ((ApiException) -> Unit)?): (suspend (ApiException) -> Unit)? =
        f?.let { { e -> it(e) } }

    /**
     * An InLineLoadingViewModel goes to the inline overload with zero delay. Anything else is cast
     * to GlobalLoadingViewModel?, so null passes through and any other ViewModel type throws
     * ClassCastException.
     */
    private fun <T> launchWith(
        loading: ViewModel?,
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)?
    ): Job = if (loading is InLineLoadingViewModel) launch(loading, 0L, block, success, error)
    else launch(loading as GlobalLoadingViewModel?, null, block, success, error)

    /**
     * 将异常转换为ApiException
     */
    private fun getApiException(e: Throwable): ApiException {
        LogUtils.i("getApiException:${e.message}")
        val ex: ApiException
        when (e) {
            is UnknownHostException -> {
                // Both messages carry code -100. The text depends only on
                // BaseApplication.mIsNetworkConnected at the moment of the failure.
                ex = if (BaseApplication.mIsNetworkConnected) ApiException(
                    Utils.getApp().getString(R.string.connect_exception),
                    -100
                )
                else ApiException("网络连接断开，请检查网络设置", -100)
            }
            is JSONException, is JsonParseException -> {
                ex = ApiException("JSONException", -100)

            }
            is SocketTimeoutException -> {
                ex = ApiException(
                    Utils.getApp().getString(R.string.exception_socket_timeout),
                    -100
                )

            }
            is ConnectException -> {
                ex = ApiException(
                    Utils.getApp().getString(R.string.connect_exception),
                    -100
                )

            }
            is HttpException -> {
                // Keeps the HTTP status as the code; a 404 becomes message "http code 404" with
                // errorCode 404.
                ex = ApiException("http code " + e.code(), e.code())
            }
            is ApiException -> {
                // Returned unchanged, so server codes such as ApiCode.SESSION_OUT reach onFailure
                // intact.
                return e
            }
            is CancellationException -> {
                // Cancellation maps to code -10 with an empty message, so whenever the default
                // toast path is taken, showToast drops it.
                return ApiException("", -10)
            }
            else -> {
                // Only unrecognised throwables print a stack trace.
                e.printStackTrace()
                ex = ApiException(
                    Utils.getApp().getString(R.string.unknown_exception),
                    -100
                )

            }
        }
        return ex
    }

    /**
     * The throwable is classified first. SESSION_OUT only posts the event, DEVICE_OFFLINE reports
     * nothing, and every other code goes to errorBlock or the toast. Whatever the branch, the
     * holders are updated afterwards.
     */
    suspend fun onFailure(
        it: Throwable,
        errorBlock: (suspend (ApiException) -> Unit)?,
        gVm: GlobalLoadingViewModel? = null,
        iVm: InLineLoadingViewModel? = null,
    ) {
        val error = getApiException(it)
        if (error.errorCode == ApiCode.SESSION_OUT) {
            EventBus.getDefault().post(
                SessionOutEvent()
            )
        } else if (error.errorCode != ApiCode.DEVICE_OFFLINE) {
            // Without an errorBlock this branch logs and shows a toast.
            if (errorBlock == null) {
                LogUtils.e("你没有复写errorBlock代码块，执行默认的处理：显示toast")
                showToast(error.errorMessage)
            } else {
                LogUtils.e("你复写了errorBlock代码块，invoke给调用者自己处理错误信息")
                errorBlock.invoke(error)
            }
        }
        gVm?.loadingLiveData?.value = GlobalLoadingViewModel.getDismissLoadingInfo()
        // The inline holder is set to the error state, not dismissed, even after a session-out
        // event.
        iVm?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getErrorLoadingInfo(error.errorMessage)
    }

    /**
     * 消息非空时显示toast
     */
    private fun showToast(message: String?) {
        // Null and empty messages are both dropped here.
        if (message == null || message.isEmpty()) return
        ToastUtils.showShort(message)
    }
}
