/*
 * Shows the user's profile (avatar, nickname, phone) and lets the user change the avatar. The view
 * models are fetched first, then init wires up the clicks and asks MineViewModel for the user
 * info, and observe fills the views from the shared AppUserInfoStateViewModel user-info state. An
 * avatar change passes through several steps: a successful crop result, a file copy on IO, an
 * upload through FileViewModel, a profile update with the returned file_url, and a fresh
 * getUserInfo request. The loading dialog shown before the upload is hidden by either the upload
 * success observer or the upload error observer.
 */
package com.brilanex.sports.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.R
import com.brilanex.sports.databinding.ActivityUserInfoBinding
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.viewmodel.FileViewModel
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.popup.media.ImageSelectorDialog
import com.brilanex.sports.ui.mine.activity.mobile.ChangePhoneActivity
import com.brilanex.sports.utils.AppFileUriHelper
import com.brilanex.sports.utils.PhoneNumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    private lateinit var mFileViewModel: FileViewModel

    private lateinit var mMineViewModel: MineViewModel

    /**
     * Holds the last non-null user info seen by the state observer and stays null until one
     * arrives.
     */
    private var mUserInfoBean: UserInfoBean? = null

    /**
     * init, initListener and observe use these lateinit fields, so they must be assigned before
     * any of those runs.
     */
    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
        mFileViewModel = getActivityViewModel(FileViewModel::class.java)
    }

    private lateinit var mImageSelectorDialog: ImageSelectorDialog

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)
        // One selector dialog is created for each activity instance and is reused on every avatar
        // tap.
        mImageSelectorDialog = ImageSelectorDialog.create(this, this)
        mImageSelectorDialog.onUriCallback = { uri ->
        }
        initListener()
        mMineViewModel.getUserInfo()
    }

    private fun initListener() {
        binding.llBackLayout.clickNoRepeat {
            finish()
        }
        binding.ivUserAvatar.clickNoRepeat {
            mImageSelectorDialog.show()
        }
        binding.tvNickName.clickNoRepeat {
            NickNameActivity.start(mContext)
        }
        binding.tvPhone.clickNoRepeat {
            ChangePhoneActivity.start(mContext)
        }
        binding.llBindPhoneLayout.clickNoRepeat {
            toBindPhone()
        }
    }

    override fun observe() {
        super.observe()
        // Each emission first resets every view to its default, so a null user leaves a blank
        // screen and no stale name or phone remains.
        AppUserInfoStateViewModel.vm.mUserInfoState.observe(this) { userInfo ->
            binding.ivUserAvatar.setImageResource(R.drawable.ic_login_avatar_default)
            binding.tvNickName.text = ""
            binding.tvPhone.text = ""
            binding.tvPhone.visibility = View.GONE
            binding.ivArrowPhone.visibility = View.GONE
            binding.llBindPhoneLayout.visibility = View.GONE
            if (null == userInfo) return@observe
            mUserInfoBean = userInfo
            binding.tvNickName.text = userInfo.nickname.toString()
            Glide.with(mContext).load(userInfo.avatar.toString())
                .error(R.drawable.ic_login_avatar_default).into(binding.ivUserAvatar)
            val mobile = userInfo.mobile
            // Only one of the two phone rows ends up visible: a non-empty mobile shows the masked
            // number and the arrow, while a null or empty mobile shows the bind-phone row.
            if (!mobile.isNullOrEmpty()) {
                binding.tvPhone.visibility = View.VISIBLE
                binding.ivArrowPhone.visibility = View.VISIBLE
                binding.tvPhone.text = PhoneNumberUtils.maskPhoneNumber(mobile)
            } else {
                binding.llBindPhoneLayout.visibility = View.VISIBLE
            }
        }
        mFileViewModel.getUploadFileCallback.observe(this) {
            hideLoadingDialog()
            // A null upload result only hides the dialog, and no profile update is sent.
            it?.let { mMineViewModel.updateUserProfile(avatar = it.file_url) }
        }
        // 接口返回的 failed 回调
        mFileViewModel.getUploadFileErrorCallback.observe(this) {
            hideLoadingDialog()
            val errorMessage = it?.errorMessage ?: ""
            // An error with no message hides the dialog silently, with no toast.
            if (errorMessage.isNotEmpty()) ToastUtils.showShort(errorMessage)
        }
        mMineViewModel.updateUserProfileCallback.observe(this) {
            // Each successful profile update requests the user info again, so the screen can show
            // the new avatar.
            mMineViewModel.getUserInfo()
        }
        mMineViewModel.updateUserProfileErrorCallback.observe(this) {
            val errorMessage = it?.errorMessage ?: ""
            if (errorMessage.isNotEmpty()) ToastUtils.showShort(errorMessage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop request is handled here. The crop-error branch checks just the
        // result code, not the request code.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = data?.let { UCrop.getOutput(it) }
            resultUri?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The URI is turned into a file off the main thread. If that gives null, the
                    // coroutine ends before the loading dialog appears, so no dialog is left open.
                    val file = AppFileUriHelper.uriToFileApi(mContext, it) ?: return@launch
                    withContext(Dispatchers.Main) {
                        // Showing the dialog touches the UI, so this step switches to Main, and
                        // the upload call is then made back on the IO coroutine.
                        showLoadingDialog("上传中...")
                    }
                    mFileViewModel.uploadFile("avatar", file.absolutePath)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showToast("图片裁剪失败")
        }
    }

    private fun toBindPhone() {
        val intent = Intent(mContext, BindPhoneActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * activity is constructed, before it is started, as the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val bindPoneOrPhoneLogin = data?.getStringExtra("bindPoneOrPhoneLogin")
                // The result counts only when the returned extra equals "bindPhone". Any other
                // value, or a missing extra, is ignored.
                if (bindPoneOrPhoneLogin == "bindPhone") {
                    // 绑定手机成功
                }
            }
        }

    companion object {
        private const val TAG = "UserInfoActivity-----"


        @JvmStatic
        fun start(context: Context, bean: UserInfoBean?) {
            // The bean travels under the "userInfoBean" extra.
            val intent = Intent(context, UserInfoActivity::class.java).apply {
                putExtra("userInfoBean", bean)
            }
            startActivity(intent)
        }

    }

}
