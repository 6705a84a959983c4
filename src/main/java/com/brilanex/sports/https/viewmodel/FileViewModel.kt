/*
 * Uploads a local file to Alibaba Cloud OSS in one launch call, in three steps that must run in
 * order. It asks the server for STS credentials for the scene, puts the file into the returned
 * bucket with them, and then reports the upload back to the server to get download info. The
 * result goes to getUploadFileCallback and any failure goes to getUploadFileErrorCallback, so
 * observers need to watch both.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.AliyunStsTokenBean
import com.brilanex.sports.https.bean.FileDownloadInfoBean
import com.brilanex.sports.https.remote.FileService
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.signer.SignVersion

class FileViewModel : BaseViewModel() {

    /**
     * Receives the download info from the final server call, and only after the OSS put has
     * succeeded.
     */
    val getUploadFileCallback = MyUnPeekLiveData<FileDownloadInfoBean>()

    /**
     * Receives the exception from any failed step; OSS SDK exceptions are turned into ApiException
     * with code -100 before they get here.
     */
    val getUploadFileErrorCallback = MyUnPeekLiveData<ApiException>()

    /*
     * @scene 上传场景
     * @filePath 文件路径
     * */
    fun uploadFile(
        scene: String,
        filePath: String,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Takes an optional loading view model, the work block, a success handler and an error
        // handler; the block's last expression is what the success handler receives as it.
        launch(
            globalLoadingViewModel,
            null,
            {
                val params = ParamsManager().addParams("scene", scene)
                val reqBody = params.convert2RequestBody()
                //获取上传凭证
                val stsTokenBean: AliyunStsTokenBean? = RetrofitManager.getApiService(FileService::class.java)
                    .getAliyunStsToken(reqBody!!).data()
                // Without a token nothing can be uploaded, so a null data() stops the whole chain
                // before any OSS call.
                stsTokenBean ?: throw ApiException("获取上传信息失败", -100)

                // 从文件路径中获取后缀名
                val fileExtension = filePath.substringAfterLast(".", "")
                // substringAfterLast returns "" when there is no dot, so "/sdcard/a.jpg" gives
                // ".jpg" while "/tmp/data" gives no suffix at all.
                val objectKey = if (fileExtension.isNotEmpty()) ".${fileExtension}" else ""
                //使用提供的AccessKeyId和AccessKeySecret及STS Token身份验证方式初始化OSSClient。
                try {
                    val endpoint = stsTokenBean.endpoint
                    val regionId = stsTokenBean.regionId
                    val accessKey = stsTokenBean.accessKeyId
                    val secretKey = stsTokenBean.accessKeySecret
                    val token = stsTokenBean.securityToken
                    // Every credential comes from the token response, so the client can do only
                    // what that token allows.
                    val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                        accessKey, secretKey, token
                    )

                    val conf = ClientConfiguration().apply {
                        signVersion = SignVersion.V4
                    }

                    val ossClient = OSSClient(
                        BaseApplication.context,
                        endpoint,
                        credentialProvider
                    )
                    ossClient.setRegion(regionId)

                    //上传文件
                    val put = PutObjectRequest(
                        stsTokenBean.bucket,
                        stsTokenBean.filePath + stsTokenBean.fileName + objectKey,
                        filePath
                    )
                    // Synchronous put whose key is the token's filePath, then fileName, then the
                    // suffix, e.g. "avatar/" + "x1" + ".jpg" gives "avatar/x1.jpg"; the server
                    // step below runs only if this returns without throwing.
                    ossClient.putObject(put)
                } catch (e: ClientException) {
                    e.printStackTrace()
                    // Client-side failures are logged and rethrown as ApiException so the error
                    // handler sees a single exception type.
                    throw ApiException("客户端异常", -100)
                } catch (e: ServiceException) {
                    // Keeps the service's raw message in the text so the observer can show why OSS
                    // rejected the upload.
                    throw ApiException("上传失败:${e.rawMessage}", -100)
                }

                //上传成功后再调用接口，入库信息
                val uploadParams = ParamsManager().addParams("scene", scene)
                    .addParams("file_name", stsTokenBean.fileName)
                    .addParams("suffix", fileExtension)
                // fileName matches the one used in the object key, and suffix is sent without the
                // dot, e.g. "jpg".
                val uploadReqBody = uploadParams.convert2RequestBody()
                val getDownloadInfo = RetrofitManager.getApiService(FileService::class.java)
                    .getFileDownloadInfo(uploadReqBody!!)
                getDownloadInfo.data()
            },
            {
                getUploadFileCallback.value = it
            },
            {
                getUploadFileErrorCallback.value = it
            }
        )
    }
}
