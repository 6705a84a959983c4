/*
 * Runs push-setting and online-info requests through BaseViewModel.launch, passing the optional
 * GlobalLoadingViewModel to each call. The settings read reports its result or ApiException
 * through two live data fields. The settings write sends no result back to this class. Online info
 * goes to the app-wide AppStateViewModel instead of a field here. A separate Unit signal lets one
 * screen tell others to refresh a list.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.MessageSettingBean
import com.brilanex.sports.https.remote.MessageService
import com.brilanex.sports.https.viewmodel.app.AppStateViewModel
import okhttp3.RequestBody

class MessageModel : BaseViewModel() {

    val getUserPushSettingsCallback = MyUnPeekLiveData<MessageSettingBean>()
    val getUserPushSettingsErrorCallback = MyUnPeekLiveData<ApiException>()

    fun getUserPushSettings(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        val body: RequestBody? = ParamsManager()
            .convert2RequestBody()
        launch(globalLoadingViewModel, null, {
            RetrofitManager.getApiService(MessageService::class.java)
                .getUserPushSettings(body!!)
                .data()
        }, {
            getUserPushSettingsCallback.value = it
        }, {
            getUserPushSettingsErrorCallback.value = it
        })
    }

    fun setUserPushSettings(type: String, value: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // The server gets the setting name as conf_name and its new value as conf_set.
        val body: RequestBody? = ParamsManager()
            .addParams("conf_name", type)
            .addParams("conf_set", value)
            .convert2RequestBody()
        // No success or error block is passed, so observers of this class never learn whether the
        // write worked.
        launch(globalLoadingViewModel, null, {
            RetrofitManager.getApiService(MessageService::class.java)
                .setUserPushSettings(body!!)
                .data()
        })
    }

    val getRefreshListUiCallback = MyUnPeekLiveData<Unit>()
    fun sendRefreshListUiIntent() {
        // postValue can be called from any thread, and the Unit payload carries only the event
        // itself.
        getRefreshListUiCallback.postValue(Unit)
    }

    /**
     * Loads the online info and publishes it to the app-wide state.
     */
    fun getOnlineInfo(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, null, {
            val data = RetrofitManager.getApiService(MessageService::class.java)
                .getOnlineInfo()
                .data()
            // A null payload is dropped, so the app state keeps its last online info.
            if (data != null) {
                AppStateViewModel.getVm().mOnlineInfoState.postValue(data)
            }
        })
    }
}
