package com.brilanex.sports.https.bean

//文件下载信息Bean
data class FileDownloadInfoBean(
        val file_url: String,
        val pre_sign_url: String
)
