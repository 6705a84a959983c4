/*
 * Turns a Uri into a readable File. A file-scheme Uri maps straight to its path, while a
 * content-scheme Uri is copied into a folder under the app's external cache, named after the
 * provider's display name. Any other scheme, an empty query result or an IOException during the
 * copy gives null.
 */
package com.brilanex.sports.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToLong

object AppFileUriHelper {

    fun uriToFileApi(context: Context, uri: Uri): File? {
        var file: File? = null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(uri.path!!)
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri,null,null,null,null)!!
            if (cursor.moveToFirst()) {
                val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                try {
                    val inputStream = contentResolver.openInputStream(uri)
                    // Copies go to kyl_file_cache under the external cache directory, which is
                    // created on first use.
                    val cache = File(context.externalCacheDir!!.absolutePath + "/kyl_file_cache")
                    FileUtils.createOrExistsDir(cache.absolutePath)
                    val fileName = File(displayName).name
                    file = childFile(File(cache.absolutePath), fileName)
                    if (FileUtils.isFileExists(file)) {
                        // On a name clash the copy goes to the cache root with a numeric prefix
                        // from 1000 to 2000, so photo.jpg becomes something like 1537photo.jpg.
                        file = childFile(File(context.externalCacheDir!!.absolutePath), ((Math.random() + 1) * 1000).roundToLong().toString() + fileName)
                    }

                    val fos = FileOutputStream(file)
                    FileIOUtils.writeFileFromIS(file, inputStream)
                    fos.close()
                    inputStream!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    file = null
                }
            }
        }
        return file
    }

    /**
     * Keeps a name from leaving dir: the child's canonical parent must equal dir's canonical path,
     * so a name such as ".." throws, and uriToFileApi's catch turns that into a null result.
     */
    private fun childFile(dir: File, name: String): File {
        val child = File(dir, name)
        if (child.canonicalFile.parentFile != dir.canonicalFile) {
            throw IOException("Invalid file name: $name")
        }
        return child
    }

}
