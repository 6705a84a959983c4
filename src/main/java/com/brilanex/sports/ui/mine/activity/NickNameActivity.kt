/*
 * Lets the user edit their nickname. A text watcher strips certain special characters and spaces
 * as they are typed and updates a length counter. The right-hand button sends the text through
 * MineViewModel. observe() fills the field from the shared user-info state and reacts to the
 * update result: on success it shows a toast, posts UpdateUserInfoEvent on EventBus and closes; on
 * failure it shows the error message. mViewModel is lateinit, so initViewModel must run before
 * observe or any click uses it.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.databinding.ActivityNicknameBinding
import com.brilanex.sports.event.UpdateUserInfoEvent
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity
import org.greenrobot.eventbus.EventBus

/**
 * 描述:昵称修改页面
 */
class NickNameActivity : BaseActivity<ActivityNicknameBinding>() {
    private lateinit var mViewModel: MineViewModel
    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(true)
        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        binding.rlRightLayout.clickNoRepeat {
            // Only emptiness is checked here; the watcher has already removed spaces and the
            // listed characters from the text.
            if (binding.editText.text.isNullOrEmpty()){
                ToastUtils.showShort("请输入昵称")
            }else{
                mViewModel.updateUserProfile(binding.editText.text.toString(),null,mInlineLoadingViewModel4WholePageLoading)
            }
        }
        // 添加TextWatcher监听器
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // 获取EditText的当前输入值
                val inputText = s.toString()

                // 删除特殊字符
                val filteredText = inputText.filter {
                    it !in "@#&+=/\\%<>\"'"
                }

                // 如果有特殊字符被删除，将EditText的文本设置为过滤后的文本
                if (filteredText != inputText) {
                    // setText inside afterTextChanged runs this watcher again on the new text, and
                    // that nested pass stops because nothing more is removed, e.g. "a@b" becomes
                    // "ab".
                    binding.editText.setText(filteredText)
                    // 确保光标位置在过滤后文本的末尾（嵌套一轮可能已删去空格，按当前文本长度）
                    binding.editText.setSelection(binding.editText.text!!.length)
                }
                // Spaces are removed separately, so "a b" becomes "ab"; this setText also
                // re-enters the watcher once.
                if (s.toString().contains(" ")) {
                    // 删除空格
                    binding.editText.setText(s.toString().replace(" ", ""))
                    // 确保光标位置在过滤后文本的末尾
                    binding.editText.setSelection(binding.editText.text!!.length)
                }
                if(binding.editText.text.isNullOrEmpty()){
                }else{
                    // The counter is capped for display: 12 characters show "10/10" and 4 show
                    // "4/10". An empty field leaves the counter as it was.
                    val number = if (s.length >= 10) "10" else s.length.toString()
                    binding.tvNumber.text = "$number/10"
                }
            }

        })
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    /**
     * 创建ViewModel之后，监听ViewModel中的数据
     */
    override fun observe() {
        // Any non-null user-info emission overwrites the field, and that setText passes through
        // the same filtering and counting.
        AppUserInfoStateViewModel.vm.mUserInfoState.observe(this) {
            if (it != null) {
                binding.editText.setText(it.nickname.toString())
            }
        }
        mViewModel.updateUserProfileCallback.observe(this){
            ToastUtils.showShort("提交成功")
            EventBus.getDefault().post(UpdateUserInfoEvent())
            finish()
        }
        mViewModel.updateUserProfileErrorCallback.observe(this){
            it?.let {
                it.errorMessage?.let { it1 -> showToast(it1) }
            }

        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens this screen from any Context through the library's startActivity helper.
            startActivity(Intent(context, NickNameActivity::class.java))
        }
    }
}
