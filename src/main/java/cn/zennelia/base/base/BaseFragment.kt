/*
 * Base fragment that inflates its view binding from the class's generic type and runs subclass
 * hooks in a fixed lifecycle order. onAttach stores the host and calls initViewModel; onCreateView
 * calls setStatusBar and inflates; onViewCreated takes the host BaseActivity's global loading
 * ViewModel, makes the root consume touches, then calls init, initView, optionally observe, and
 * registers EventBus. onDestroyView clears the binding, dismisses the loading dialog and
 * unregisters EventBus, so EventBus registration follows the view's life, not the fragment's.
 * Lazily cached ViewModelProviders give fragment, activity and application scoped ViewModels.
 */
package cn.zennelia.base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.utils.ToastUtil
import cn.zennelia.base.widget.LoadingDialog
import com.dylanc.viewbinding.base.ViewBindingUtil
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnTouchListener {
    /**
     * Non-null only from onCreateView until onDestroyView; binding throws NullPointerException
     * outside that window.
     */
    private var _binding: VB? = null
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Assigned only when the host is a BaseActivity, so it stays null under any other host;
     * cleared in onDetach.
     */
    protected var mGlobalLoadingViewModel: GlobalLoadingViewModel? = null
    private var activityProvider: ViewModelProvider? = null
    private var fragmentProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null
    val binding get() = _binding!!

    // 生命周期方法
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // A host that is not an AppCompatActivity makes this cast throw ClassCastException.
        mActivity = context as AppCompatActivity
        // Runs before any view exists, so initViewModel overrides must not touch binding.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置沉浸式状态栏
        setStatusBar()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ViewBindingUtil.inflateWithGeneric(this,inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mContext is BaseActivity<*>) {
            mGlobalLoadingViewModel = (mContext as BaseActivity<*>).mLoadingViewModel
        }

        // With onTouch returning true, touches no child handles are consumed by the root and do
        // not reach views lying beneath this fragment.
        view.setOnTouchListener(this)
        init(savedInstanceState)
        initView()
        // 子页面是否需要在这里观察 ViewModel
        if (needObserveOnViewCreated()) {
            observe()
        }
        if (useEventBus()) {
            // Registered on each view creation and unregistered in onDestroyView, so a fragment
            // whose view is recreated from the back stack registers once per view.
            EventBus.getDefault().register(this)
        }
    }

    open fun init(savedInstanceState: Bundle?) {}
    open fun initView(){}
    open fun initViewModel(){}
    open fun setStatusBar() {}
    /**
     * 子页面是否需要在这里观察 ViewModel
     */
    open fun needObserveOnViewCreated(): Boolean {
        return true
    }
    /**
     * 可选择重写 observe 方法用来观察 ViewModel
     */
    open fun observe() {}


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * 判断是否使用EventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    // 获取 Fragment 域的 VM
    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // Built once and reused; owned by this fragment, so its ViewModels are cleared when the
        // fragment is destroyed.
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!![modelClass]
    }

    // 获取父Fragment的VM
    protected open fun <T : ViewModel> getParentFragmentViewModel(
        parentFragment:Fragment, modelClass: Class<T>
    ): T {
        // The provider is built for the given parent each time, so fragmentProvider keeps this
        // fragment as its owner.
        return ViewModelProvider(parentFragment)[modelClass]
    }

    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            // Owned by the host activity, so ViewModels from here are shared with the activity and
            // its other fragments. Needs mActivity, which is set in onAttach.
            activityProvider = ViewModelProvider(mActivity)
        }
        return activityProvider!![modelClass]
    }

    // 获取 application 域的 VM
    protected open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // The cast requires the application class to be BaseApplication.
            mApplicationProvider = ViewModelProvider(
                mContext.applicationContext as BaseApplication
            )
        }
        return mApplicationProvider!![modelClass]
    }

    // 获取导航控制器
    protected fun nav(): NavController {
        // Throws IllegalStateException when this fragment is not inside a NavHostFragment.
        return NavHostFragment.findNavController(this)
    }

    fun showToast(message: String, isLong: Boolean = false) {
        // Delegates to ToastUtil with the message only.
        ToastUtil.show(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mGlobalLoadingViewModel = null
    }

    open fun getSupportFragmentManager(): FragmentManager {
        return mActivity.supportFragmentManager
    }

    open fun showLoadingDialog(msg: String?) {
        // Same replace-then-show behavior as the activity's version, but built on mContext;
        // onDestroyView dismisses and clears it.
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(mContext, msg.toString())
        mLoadingDialog!!.show()
    }

    open fun showLoadingDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(mContext, "加载中...")
        mLoadingDialog!!.show()
    }

    open fun hideLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    /**
     * False when no dialog exists, including after onDestroyView has cleared it.
     */
    open val isDialogShowing: Boolean
        get() = if (mLoadingDialog != null) mLoadingDialog!!.isShowing() else false
}
