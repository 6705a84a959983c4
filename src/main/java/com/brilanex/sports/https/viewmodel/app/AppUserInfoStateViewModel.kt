/*
 * Gives global access to user info as LiveData through the vm property, which reads an
 * AppUserInfoStateViewModel from the Application's ViewModelStore so all screens share one
 * instance.
 */
package com.brilanex.sports.https.viewmodel.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.zennelia.base.BaseApplication
import com.brilanex.sports.https.bean.UserInfoBean

class AppUserInfoStateViewModel : ViewModel() {

    companion object {
        private var mViewModelProvider: ViewModelProvider? = null
        /**
         * Evaluated on every read, and the cast throws ClassCastException if
         * BaseApplication.context is not a BaseApplication.
         */
        val vm: AppUserInfoStateViewModel get() {
            val viewModelProvider = if (mViewModelProvider == null) {
                // 以 Application 作为 ViewModelStoreOwner，保证全局共享同一实例
                ViewModelProvider(BaseApplication.context as BaseApplication)
            } else {
                mViewModelProvider!!
            }
            return viewModelProvider[AppUserInfoStateViewModel::class.java]
        }
    }

    val mUserInfoState: MutableLiveData<UserInfoBean> = MutableLiveData()
}
