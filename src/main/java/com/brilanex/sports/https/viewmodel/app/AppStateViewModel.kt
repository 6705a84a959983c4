/*
 * Hands out one app-wide AppStateViewModel whose LiveData carries online info, using the
 * Application as the ViewModelStoreOwner so every caller of getVm gets the same instance.
 */
package com.brilanex.sports.https.viewmodel.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.zennelia.base.BaseApplication
import com.brilanex.sports.https.bean.OnlineInfoBean

class AppStateViewModel : ViewModel() {

    companion object {
        private var mViewModelProvider: ViewModelProvider? = null
        fun getVm(): AppStateViewModel {
            val viewModelProvider = if (mViewModelProvider == null) {
                // 以 Application 作为 ViewModelStoreOwner，保证全局共享同一实例
                ViewModelProvider(BaseApplication.context as BaseApplication)
            } else {
                mViewModelProvider!!
            }
            return viewModelProvider[AppStateViewModel::class.java]
        }
    }

    /**
     * Starts with no value, so observers receive nothing until an OnlineInfoBean is posted.
     */
    val mOnlineInfoState: MutableLiveData<OnlineInfoBean> = MutableLiveData()
}
