package com.brilanex.sports.https.remote

import cn.zennelia.base.http.Response
import com.brilanex.sports.https.bean.AliyunStsTokenBean
import com.brilanex.sports.https.bean.FileDownloadInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Describe: 文件上传与下载
 */
interface FileService {

    //获取上传阿里云的信息
    @POST("/api/file/getStsToken")
    suspend fun getAliyunStsToken(@Body body: RequestBody): Response<AliyunStsTokenBean>

    //文件下载信息
    @POST("/api/file/download")
    suspend fun getFileDownloadInfo(@Body body: RequestBody): Response<FileDownloadInfoBean>
}
