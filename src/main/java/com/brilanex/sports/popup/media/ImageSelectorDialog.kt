/*
 * Shows a bottom sheet with camera, album and close options; once the needed runtime permission is
 * granted it launches the camera or the image picker through an activity-result launcher
 * registered on the host activity, then dismisses itself. The launcher's callback receives the
 * result later. For the camera the Uri prepared in mUri is kept, and for the album the returned
 * data Uri fills it. Either way onUriCallback gets that Uri before UCrop is started for a square
 * crop. mUri is the state shared between launch and result, and it is cleared each time the sheet
 * is shown.
 */
package com.brilanex.sports.popup.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.PhotoBottomDialogBinding
import com.brilanex.sports.utils.permissions.PermissionInterceptor
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.jvm.JvmStatic

class ImageSelectorDialog(context: ComponentActivity, private val viewModelStoreOwner: ViewModelStoreOwner) :
    BottomPopupView(context) {

    //  视图绑定
    private val binding by lazy {
        PhotoBottomDialogBinding.bind(popupImplView)
    }
    private val mContext = context as Activity  // 上下文
    //  启动器：打开相机、相册获取图片
    private val mLauncher = context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGalleryResult(it)
    }
    /**
     * Set before the camera is launched, filled from the picker's result otherwise, and reset to
     * null in onShow.
     */
    private var mUri: Uri? = null  // 图片位置Uri
    /**
     * Receives the captured or picked Uri before cropping starts; it is called with null when an
     * album result carries no data.
     */
    var onUriCallback: ((Uri?) -> Unit)? = null  // 获取uri回调
    override fun getImplLayoutId(): Int {
        return R.layout.photo_bottom_dialog
    }

    override fun onCreate() {
        super.onCreate()
        initUi()
        initListener()
    }

    private fun initUi() {

    }

    private fun initListener() {
//        点击拍照
        binding.tvTakePhoto.clickNoRepeat {
            openCamera()
        }
//        点击相册
        binding.tvAlbum.clickNoRepeat {
            openAlbum()
        }
//        点击关闭
        binding.tvClose.clickNoRepeat {
            dismiss()
        }

    }

    // 打开相机
    private fun openCamera() {
        val permissions = arrayListOf(Manifest.permission.CAMERA)
        XXPermissions.with(mContext)
            .permission(permissions)
            .interceptor(PermissionInterceptor("拍摄头像功能需要开启摄像头", "拍摄头像功能需要使用相机权限，否则该功能无法使用"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // If only some permissions were granted, nothing happens and the sheet stays
                    // open.
                    if (!all) return
                    openCameraGranted()

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Any denial, permanent or not, just closes the sheet.
                    doDenyAction()
                }
            })
    }

    private fun openCameraGranted() {
        //  获取相机Uri
        val mediaFile: File =
            File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM), "${System.currentTimeMillis()}.png")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover that
        // directory, otherwise getUriForFile throws IllegalArgumentException.
        mUri = FileProvider.getUriForFile(
            mContext, AppUtils.getAppPackageName() + ".fileprovider", mediaFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        mLauncher.launch(intent)
        // The sheet closes right after launch; because create turns off destroy-on-dismiss, this
        // instance and its launcher still receive the result.
        dismiss()
    }

    // 打开相册
    private fun openAlbum() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  //  Android 10 及以上直接打开相册，无需申请权限
            openAlbumGranted()
        } else {

            val permissionList = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
            XXPermissions.with(mContext)
                .permission(permissionList)
                .interceptor(PermissionInterceptor("从相册选取头像功能需要存储权限", "从相册选取头像功能需要使用存储权限，否则该功能无法使用"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) return
                        openAlbumGranted()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        doDenyAction()
                    }
                })
        }

    }

    private fun openAlbumGranted() {
        val intent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )// 启动相册选择图片
        // Album picks leave mUri null, so the result handler takes the Uri from the returned
        // intent instead.
        mLauncher.launch(intent)
        dismiss()
    }

    // 权限被拒绝，执行逻辑
    private fun doDenyAction() {
        dismiss()
    }

    // 处理拍照或图库返回的图片
    private fun handleGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // mUri is non-null only after openCameraGranted during this showing, so the returned
            // data Uri is used just for album picks and any data in a camera result is ignored.
            if (mUri == null && data != null) {
                data.data?.let {
                    mUri = it
                }
            }
            // Runs before cropping, so the callback gets the uncropped source; a result other than
            // RESULT_OK skips both the callback and the crop.
            onUriCallback?.invoke(mUri)
            // 进行裁剪操作
            onCropImage()
        }
    }

    //  调用库进行图片裁剪
    private fun onCropImage() {
        // UCrop starts only when a source Uri exists; UCrop.start(Activity) delivers the cropped
        // result to the host activity's onActivityResult, not to this dialog.
        mUri?.let {
            val photoCropMediaFile: File =
                File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM), "crop_${System.currentTimeMillis()}.png")
            //裁剪后图片的Uri
            val cacheCropImagePath = Uri.fromFile(photoCropMediaFile)
            //初始化一个裁剪配置
            val options = UCrop.Options()
            //设置状态栏颜色
            options.setStatusBarColor(Color.WHITE)
            //是否隐藏底部控件
            options.setHideBottomControls(true)
            // 压缩后的图片格式
            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
            //设置压缩后的图片精度
            options.setCompressionQuality(100)
            //显示裁剪框边框细线
            options.setShowCropFrame(true)
            // 关闭裁剪网格线
            options.setShowCropGrid(false)
            // 设置最大的裁剪宽高 这里弄成一样的 为了保证都是正方形的头像
            options.withMaxResultSize(300, 300)
            //通过UCrop直接调用裁剪页面
            UCrop.of(it, cacheCropImagePath)
                .withAspectRatio(1f, 1f)// 设置裁剪框为正方形
                .withOptions(options)
                .start(mContext)
        }
    }

    override fun onShow() {
        super.onShow()
        // Clearing here stops a camera Uri from an earlier showing from overriding a later album
        // pick.
        mUri = null
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        @JvmStatic
        fun create(context: ComponentActivity, viewModelStoreOwner: ViewModelStoreOwner): ImageSelectorDialog{
            // Returns the popup without showing it, so callers must call show(); reusing the same
            // instance relies on isDestroyOnDismiss(false).
            return XPopup.Builder(context)
                .isDestroyOnDismiss(false) //设置弹窗关闭后不销毁
                // 返回时是否可以关闭dialog
                .dismissOnBackPressed(true)
                // 点击空白区域是否可以关闭dialog
                .dismissOnTouchOutside(true)
                // 是否开启view模式
                .isViewMode(true)
                // 是否弹窗跟随手势拖动的模式
                .enableDrag(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onClickOutside(popupView: BasePopupView) {
                        super.onClickOutside(popupView)

                    }
                })
                .asCustom(ImageSelectorDialog(context,viewModelStoreOwner)) as ImageSelectorDialog
        }
    }

}
