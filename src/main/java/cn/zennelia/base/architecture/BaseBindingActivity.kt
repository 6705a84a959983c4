/*
 * Inflates the binding for the generic VB type, sets it as content, and hands out view models
 * scoped either to this activity or to the application-wide store held by BaseApplication.
 * initViewModel runs before inflation. Providers and the factory are created on first request and
 * reused afterwards.
 */
package cn.zennelia.base.architecture

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.zennelia.base.BaseApplication
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    private lateinit var mActivityProvider: ViewModelProvider
    private lateinit var mApplicationProvider: ViewModelProvider
    private lateinit var mFactory: ViewModelProvider.Factory

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before binding is assigned, so an override that reads binding here throws
        // UninitializedPropertyAccessException.
        initViewModel()
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }


    open fun initViewModel() {}

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (!::mActivityProvider.isInitialized) {
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider.get(modelClass)
    }

    protected open fun getAppViewModelProvider(): ViewModelProvider {
        // The cast throws ClassCastException unless the manifest's Application class extends
        // BaseApplication.
        return ViewModelProvider(applicationContext as BaseApplication,
                getAppFactory(this as Activity))
    }

    open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (!::mApplicationProvider.isInitialized) {
            mApplicationProvider = ViewModelProvider(
                    applicationContext as BaseApplication)
        }
        return mApplicationProvider.get(modelClass)
    }

    open fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        // Created once per activity instance; later calls return the same factory even for a
        // different activity argument.
        if (!::mFactory.isInitialized) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return mFactory
    }

    open fun checkApplication(activity: Activity): Application {
        // Application is null until the activity is attached, hence this guard.
        return activity.application ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call.")
    }

}
