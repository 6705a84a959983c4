/*
 * Fetches cloud-control settings and app update info from ControlService through RetrofitManager.
 * getCloudControlSuspend hands the returned list to CloudControlManager. getUpdateAppInfo runs its
 * request through the BaseViewModel launch helper, optionally tied to a GlobalLoadingViewModel. It
 * then compares version names and posts either an AppUpdateInfo to getUpdateAppInfoCallback or an
 * ApiException to getUpdateAppInfoErrorCallback. A toast appears only when fromScene is non-zero.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.remote.ControlService
import com.brilanex.sports.manager.CloudControlManager
import com.brilanex.sports.popup.update.AppUpdateInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

class ControlViewModel : BaseViewModel() {

    /**
     * 获取云控
     */
    suspend fun getCloudControlSuspend() {
        val bean = RetrofitManager.getApiService(ControlService::class.java).getCloudControl().data()
        // Null entries are dropped before storing; if the response data or its cloudControl list
        // is null, setControl receives null.
        CloudControlManager.setControl(bean?.cloudControl?.filterNotNull()?.toMutableList())
    }

    /**
     * 应用信息
     */
    val getUpdateAppInfoCallback = MyUnPeekLiveData<AppUpdateInfo>()

    /**
     * Gets an ApiException with code -100 for a null response or an up-to-date version, and the
     * request's own exception when the call fails.
     */
    val getUpdateAppInfoErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取App升级信息，upgradeType为3时强制更新
     */
    fun getUpdateAppInfo(
        fromScene: Int,
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
    ) {
        launch(globalLoadingViewModel, block = {
            RetrofitManager.getApiService(ControlService::class.java).getUpdateAppInfo().data()
        }, success = { bean ->
            if (bean == null) {
                // Returning here skips the version comparison, so a null bean never reaches
                // getUpdateAppInfoCallback.
                getUpdateAppInfoErrorCallback.value = ApiException("获取版本信息失败", -100)
                // 不是首页调用, 最新版本, 需要提醒用户
                if (fromScene != 0) {
                    ToastUtils.showShort("已是最新版本")
                }
                return@launch
            }
            // 提取版本码
            val currentAppVersion = AppUtils.getAppVersionName()
            val fetchedVersion = bean.versionName ?: ""

            // 判断是否需要升级
            val isUpdate = compareVersions(currentAppVersion, fetchedVersion)
            if (isUpdate.not()) {
                // 提醒用户
                getUpdateAppInfoErrorCallback.value =
                    ApiException("已是最新版本", -100)
                // 不是首页调用, 最新版本, 需要提醒用户
                if (fromScene != 0) {
                    ToastUtils.showShort("已是最新版本")
                }
            } else {
                // 构建AppUpdateInfo对象
                val updateInfo = AppUpdateInfo(
                    fromScene = fromScene,
                    upgradeType = bean.upgradeType ?: 0,
                    newVersion = bean.versionName ?: "",
                    content = bean.upgradeContent ?: "",
                    isForceUpdate = bean.upgradeType == 3,
                    downloadLink = bean.downloadUrl ?: ""
                )
                // 回调更新信息
                getUpdateAppInfoCallback.value = updateInfo
            }
        }, error = {
            getUpdateAppInfoErrorCallback.value = it
            // 不是首页调用, 最新版本, 需要提醒用户
            if (fromScene != 0) {
                ToastUtils.showShort("已是最新版本")
            }
        })
    }

    /**
     * 比较版本号的方法
     */
    private fun compareVersions(currentAppVersion: String, fetchedVersion: String): Boolean {
        // Returns true only when fetchedVersion is strictly higher. Any part that is not an
        // integer, including the empty string used for a null versionName, makes toInt throw, so
        // the result is false.
        try {
            // 将版本字符串分割为整数列表
            val currentParts = currentAppVersion.split('.').map { it.toInt() }
            val fetchedParts = fetchedVersion.split('.').map { it.toInt() }

            // 比较各个部分
            val maxLength = maxOf(currentParts.size, fetchedParts.size)
            // Missing trailing parts count as 0. For current "1.2" and fetched "1.2.1", the first
            // two parts match, then 1 > 0 returns true; "1.2" against "1.2.0" returns false.
            for (i in 0 until maxLength) {
                val currentPart = if (i < currentParts.size) currentParts[i] else 0
                val fetchedPart = if (i < fetchedParts.size) fetchedParts[i] else 0
                // 如果拉取的版本有某个部分大于当前版本对应的部分，则拉取的版本更高
                if (fetchedPart > currentPart) return true
                if (fetchedPart < currentPart) return false
            }

            // 如果所有部分都相等，则版本号相同
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
