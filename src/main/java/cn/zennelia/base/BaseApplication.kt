package cn.zennelia.base

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.zennelia.base.crash.Cockroach
import cn.zennelia.base.crash.MyExceptionHandler
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader

/**
 * Acts as the owner of a process-wide ViewModelStore, so activities can share app-scoped
 * ViewModels through it.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    private val mAppViewModelStore: ViewModelStore by lazy { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that context works for everything below. Reading context before onCreate
        // throws, because the lateinit is still unset.
        baseApplication = this
        // Must run before the ToastUtils and NetworkUtils calls, which rely on the initialised
        // context.
        Utils.init(this)
        ToastUtils.getDefaultMaker().setMode("dark").setGravity(Gravity.CENTER, 0, 0)
        Cockroach.install(this, MyExceptionHandler())
        initLog()
        FileDownloader.setup(baseApplication)
        // The flag is read from the current network state here, then kept up to date by these
        // callbacks.
        mIsNetworkConnected = NetworkUtils.isConnected()
        NetworkUtils.registerNetworkStatusChangedListener(object :
                NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                mIsNetworkConnected = false
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                mIsNetworkConnected = true
            }

        })
    }

    /**
     * Both switches follow the debug flag, so release builds print no logs. File output is
     * switched off.
     */
    open fun initLog() {
        LogUtils.i(
                LogUtils.getConfig()
                        .setLogSwitch(AppUtils.isAppDebug()) // 设置 log 总开关
                        .setConsoleSwitch(AppUtils.isAppDebug()) // 设置 log 控制台开关，不影响 writeToFile 开关
                        .setGlobalTag(null) // 设置 log 全局标签
                        .setLogHeadSwitch(true) // 设置 log 头信息开关，不影响 log 其他内容，决定于 log 总开关
                        .setLog2FileSwitch(false) // 设置 log 写入文件开关
                        .setDir("") // 设置 log 写入文件保存文件夹的路径
                        .setFilePrefix("") // 设置 log 写入文件前缀
                        .setFileExtension(".log") // 设置 log 写入文件后缀
                        .setBorderSwitch(true) // 设置 log 边框开关
                        .setSingleTagSwitch(false) // 设置 log 单一标签开关
                        .setConsoleFilter(LogUtils.V) // 设置 log 控制台过滤器
                        .setFileFilter(LogUtils.V) // 设置 log 写入文件过滤器
                        .setStackDeep(1) // log 的嵌套深度
                        .setStackOffset(0) // log 堆栈偏移，当对 log 进行多层封装时，调用处的 tag 可能需要设置偏移
                        .setSaveDays(3) // log 文件缓存天数
                        .addFormatter(object : LogUtils.IFormatter<ArrayList<*>>() {
                            // On a null list this returns the text "null" rather than throwing.
                            override fun format(t: ArrayList<*>?): String {
                                return t.toString()
                            }
                        }) // 添加一个类型的 log 处理器，会在之前已有的基础上添加
                        .setFileWriter(null)// 设置 log 写入文件处理器，为 null 则使用默认处理器
                        .toString()
        );
    }

    companion object {
        private lateinit var baseApplication: BaseApplication
        val context: Context
            get() = baseApplication

        var mDelayCallbackTestEnable: Boolean = false
        var mIsNetworkConnected: Boolean = false
    }
}
