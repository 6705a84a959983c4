/*
 * Base activity that sets up shared loading UI and lifecycle hooks for every screen built on a
 * view-binding activity. In onCreate it starts observing two ViewModels: a global one whose
 * messages show, update or dismiss a reused XPopup loading popup, and an activity-scoped one whose
 * state codes switch an optional whole-page loading view against the content view. It then calls
 * the subclass hooks in a fixed order: setStatusBar, observe, init, and finally EventBus
 * registration. attachBaseContext pins font scale and density, onStart pads the content root for
 * system bars, and onDestroy dismisses any toast and unregisters EventBus.
 */
package cn.zennelia.base.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.zennelia.base.R
import cn.zennelia.base.architecture.BaseBindingActivity
import cn.zennelia.base.widget.InlineLoadingView
import cn.zennelia.base.widget.LoadingDialog
import cn.zennelia.base.widget.LoadingPopup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.coder.vincent.smart_toast.SmartToast
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>(),
    InlineLoadingView.OnReloadListener {

    /**
     * Both are set to this activity in onCreate, so reading either before super.onCreate has
     * returned throws UninitializedPropertyAccessException.
     */
    open lateinit var mContext: Context
    open lateinit var mActivity: AppCompatActivity

    /** 弹框*/
    private var mLoadingPopup: LoadingPopup? = null

    /** 可以在各种页面中使用的*/
    private var mLoadingDialog: LoadingDialog? = null

    /** 用于加载整个pageView布局的状态控制*/
    private var mWholePageLoadingView: InlineLoadingView? = null

    /** 用于加载整个pageView布局的状态控制的ViewModel*/
    protected val mInlineLoadingViewModel4WholePageLoading: InLineLoadingViewModel by lazy {
        // Scoped to this activity, so the instance outlives configuration changes and is shared by
        // everything holding this activity as owner.
        ViewModelProvider(this)[InLineLoadingViewModel::class.java]
    }

    /** 使用 ViewModel 来管理 loading变量的显示和取消*/
    val mLoadingViewModel: GlobalLoadingViewModel by lazy {
        // BaseFragment reads this property in onViewCreated, so fragments hosted here post loading
        // messages to this same instance and drive this activity's popup.
        getActivityViewModel(GlobalLoadingViewModel::class.java)
    }

    open fun setStatusBar() {
    }

    /**
     * navigationBarColor is passed to ImmersionBar as a color resource id, so callers supply an
     * R.color value, not an ARGB int.
     */
    protected fun updateStatusBar(isDarkFont: Boolean, navigationBarColor: Int = R.color.white) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(false)
            .init()
    }

    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 判断是否使用EventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    /**
     * Observers are attached before observe and init run, so any loading state a subclass posts
     * during init is already watched and is delivered once the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mActivity = this

        // 观察 popup类型的 loading 管理器
        observePopupLoadingViewModel()

        // 观察可以将整个Page包括标题栏都给覆盖掉的loading框
        initWholePageLoadingAndObserve()

        // 子类可选实现的状态栏设置
        setStatusBar()

        // 子类可选实现的 viewModel 状态观察
        observe()

        init(savedInstanceState)

        // 注册 EventBus
        if (useEventBus()) {
            // Registration happens only after init; onDestroy calls useEventBus again to decide
            // whether to unregister, so its result must not change during the activity's life.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Type 0 shows the popup or updates its text, type 1 hides it, and any other type is ignored.
     * The popup is built once and kept because isDestroyOnDismiss(false) lets it be shown again; a
     * null content becomes an empty string.
     */
    private fun observePopupLoadingViewModel() {
        mLoadingViewModel.loadingLiveData.observe(this) { loadingMsg ->
            // 接收到状态：0 显示，1 取消
            if (loadingMsg.type == 0) {
                if (null == mLoadingPopup) {
                    // asCustom returns the generic popup view, hence the cast back to LoadingPopup
                    // for setContent.
                    mLoadingPopup = XPopup.Builder(this)
                        .hasShadowBg(false) // 去掉半透明背景
                        .popupAnimation(null)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .isDestroyOnDismiss(false)
                        .hasNavigationBar(true)
                        .autoDismiss(false)
                        .isViewMode(true)
                        .asCustom(LoadingPopup(this, loadingMsg.content ?: "")) as LoadingPopup
                    mLoadingPopup!!.show()

                } else {
                    // 设置状态之前先判断是否已经显示
                    if (mLoadingPopup!!.isShow) {
                        mLoadingPopup?.setContent(loadingMsg.content ?: "")
                    } else {
                        mLoadingPopup?.setContent(loadingMsg.content ?: "")
                        // Only a hidden popup is shown again; a visible one just gets its text
                        // replaced, so repeated type 0 messages never stack popups.
                        mLoadingPopup?.show()
                    }
                }

            } else if (loadingMsg.type == 1) {
                mLoadingPopup?.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //解决适配屏幕时底部被全面屏遮挡的问题
        val decorView = window.decorView
        // Child 0 of android.R.id.content is the root of the layout set with setContentView. Its
        // left, right and bottom padding are replaced by the system bar insets and its top is
        // forced to 0, overwriting any padding from the layout. The listener is installed again on
        // every onStart, replacing the previous one.
        val childAt = (decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        ViewCompat.setOnApplyWindowInsetsListener(childAt) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the activity stops being visible, so it is not left
        // open on return.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy has already run; any exception here is printed and swallowed so teardown
        // continues.
        try {
            if (SmartToast.isShowing()) {
                SmartToast.dismiss()
            }
            if (useEventBus()) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 可用于在子页面重写布局时，用于替换当前类的 contentView变量
     */
    open fun getContentView(): View? = null

    /**
     * 在子界面自己选择是否初始化 mWholePageLoadingView
     * 如果加载弹窗界面需要覆盖到 NavBar 的话就需要最外层的布局调用这个 getWholePageLoadingView()
     * 而这个方法可以返回一个空，之后再根据 model 的状态及判断来显示布局
     */
    open fun getWholePageLoadingView(): InlineLoadingView? = null

    /**
     * getWholePageLoadingView is read once, during onCreate, so a view it returns later is never
     * used. With no view, the states still toggle getContentView's visibility. Codes: 0 loading, 1
     * content, 2 empty, 3 network error; other codes are ignored. Nothing is observed if
     * inlineLoadingLiveData is null.
     */
    private fun initWholePageLoadingAndObserve() {
        this.mWholePageLoadingView = getWholePageLoadingView()

        if (mWholePageLoadingView != null) {
            // Lets the loading view's reload action reach onReload below.
            mWholePageLoadingView?.setReloadListener(this)
        }

        // 观察可以将整个Page包括标题栏都给覆盖掉的loading框
        mInlineLoadingViewModel4WholePageLoading.inlineLoadingLiveData?.observe(this) {
            when (it.type) {
                // 立即显示Loading状态
                0 -> {
                    mWholePageLoadingView?.loading()
                    getContentView()?.visibility = View.GONE
                }
                // 关闭Loading界面，显示内容
                1 -> {
                    mWholePageLoadingView?.dismiss()
                    getContentView()?.visibility = View.VISIBLE
                }
                // 没有数据，显示一个无数据界面
                2 -> {
                    mWholePageLoadingView?.showEmpty(it.content)
                    getContentView()?.visibility = View.GONE
                }
                // 网络错误，显示一个无网络界面
                3 -> {
                    mWholePageLoadingView?.showInternetError(it.content)
                    getContentView()?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 可选择重写 observe 方法用来观察主动从 ViewModel拉取数据
     */
    open fun observe() {}


    /**
     * Locks on the activity instance. While any SmartToast is visible the new message is dropped
     * instead of queued. Both branches place the toast at the bottom, raised by 50dp converted to
     * pixels.
     */
    @Synchronized
    fun showToast(message: String, isLong: Boolean = false) {
        if (SmartToast.isShowing()) return

        if (isLong) {
            SmartToast.classic()
                .config()
                .iconResource(AppUtils.getAppIconId())
                .backgroundColor(Color.WHITE)
                .messageStyle(Color.BLACK, 14f, false)
                .commit()
                .showLongAtLocation(message, Gravity.BOTTOM, 0f, ConvertUtils.dp2px(50f).toFloat())
        } else {
            SmartToast.classic()
                .config()
                .iconResource(AppUtils.getAppIconId())
                .backgroundColor(Color.WHITE)
                .messageStyle(Color.BLACK, 14f, false)
                .commit()
                .showAtLocation(message, Gravity.BOTTOM, 0f, ConvertUtils.dp2px(50f).toFloat())
        }
    }

    open fun showLoadingDialog(msg: String?) {
        // Each call dismisses any earlier dialog, then creates a new one and replaces the
        // reference. hideLoadingDialog only reaches the latest one.
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(this, msg.toString())
        mLoadingDialog!!.show()
    }

    open fun showLoadingDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(this, "加载中")
        mLoadingDialog!!.show()
    }

    open fun hideLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    /**
     * False when no dialog has been created yet.
     */
    open val isDialogShowing: Boolean
        get() = if (mLoadingDialog != null) mLoadingDialog!!.isShowing() else false

    /**
     * Called by the whole-page loading view through the listener set in
     * initWholePageLoadingAndObserve; subclasses override it to reload data.
     */
    override fun onReload() {}
    protected override fun attachBaseContext(newBase: Context) {
        val configurationContext = getConfigurationContext(newBase)
        super.attachBaseContext(configurationContext)
    }

    /**
     * Changes the Configuration taken from newBase's resources, setting fontScale to 1.0 and
     * densityDpi from ScreenUtils, then builds a context from it. Example: with system font scale
     * 1.3, a 14sp text is still measured at scale 1.0.
     */
    private fun getConfigurationContext(context: Context): Context {
        //禁止app字体大小跟随手机字体大小调节
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        configuration.densityDpi = ScreenUtils.getScreenDensityDpi()

        return context.createConfigurationContext(configuration)
    }

    private fun getDefaultDisplayDensity(): Int {
        var densityDpi = -1
        try {
            val aClass = Class.forName("android.view.WindowManagerGlobal")
            val method = aClass.getMethod("getWindowManagerService")
            method.isAccessible = true
            val iWindowManager = method.invoke(aClass)
            val getInitialDisplayDensityMethod = iWindowManager!!.javaClass.getMethod(
                "getInitialDisplayDensity",
                Int::class.javaPrimitiveType
            )
            getInitialDisplayDensityMethod.setAccessible(true)
            densityDpi = getInitialDisplayDensityMethod.invoke(
                iWindowManager,
                Display.DEFAULT_DISPLAY
            ) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return densityDpi
    }



}
