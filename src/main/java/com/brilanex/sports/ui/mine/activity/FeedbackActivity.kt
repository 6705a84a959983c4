/*
 * Runs a feedback screen where the user picks one of two categories, types text capped at 200
 * characters and submits it through MineViewModel. The chosen category lives in mFeedbackType,
 * which setFeedbackTag writes and the submit click reads. Submitting needs a login and non-empty
 * text. The view model's success callback closes the screen. Its error callback sends session
 * errors to phone login and toasts any other message. mMineViewModel is lateinit, so initViewModel
 * must assign it before init's submit click or observe touch it.
 */
package com.brilanex.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.ApiCode
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.databinding.ActivityFeedbakBinding
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.startActivity

class FeedbackActivity : BaseActivity<ActivityFeedbakBinding>() {

    private lateinit var mMineViewModel: MineViewModel
    /**
     * Category sent with the feedback, 1 or 2 to match the two selectable rows.
     */
    private var mFeedbackType = 1

    companion object {

        private const val TAG = "FeedbackActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, FeedbackActivity::class.java))
        }

        private const val MAX_COUNT = 200
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        // Highlights the first row so the selection on screen matches the default mFeedbackType of
        // 1.
        setFeedbackTag(1)

        binding.rlBackLayout.clickNoRepeat {
            finish()
        }
        binding.rlFeedbackOne.clickNoRepeat {
            setFeedbackTag(1)
        }

        binding.rlFeedbackTwo.clickNoRepeat {
            setFeedbackTag(2)
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //输入达上限后阻止再输入
                val length = s?.length ?: 0
                // Trims anything past 200 characters. For example, a paste that makes the length
                // 230 deletes indices 200 to 230. That edit calls this watcher again, which then
                // sees length 200 and only refreshes the counter.
                if (length > MAX_COUNT && s != null) {
                    s.delete(MAX_COUNT, length)
                }
                // Shows the length after trimming, e.g. "200/200".
                binding.tvTextCount.text = "${s?.length ?: 0}/${MAX_COUNT}"
            }
        })

        binding.tvSubmit.clickNoRepeat {
            // A logged-out user is sent to login and the typed text stays in place.
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
                return@clickNoRepeat
            }
            // 提交反馈
            if (binding.etContent.text.toString().isEmpty()) {
                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            // isEmpty only rejects zero-length text, so whitespace-only input is still sent. The
            // result arrives through the observers in observe.
            mMineViewModel.submitFeedback(mFeedbackType, binding.etContent.text.toString())
        }
    }

    override fun observe() {
        super.observe()
        // Any emission counts as success and its value is not read.
        mMineViewModel.feedbackCallback.observe(this) {
            Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Session-out and kicked-token codes route to login. Other errors, including a null error,
        // toast only a non-empty message.
        mMineViewModel.feedbackErrorCallback.observe(this) { error ->
            if (error?.errorCode == ApiCode.SESSION_OUT || error?.errorCode == ApiCode.TOKEN_KICK) {
                goPhoneLogin()
            } else {
                val errorTips = error?.errorMessage ?: ""
                if (errorTips.isNotEmpty()) {
                    ToastUtils.showShort(errorTips)
                }
            }
        }
    }

    private fun setFeedbackTag(tagType: Int) {
        mFeedbackType = tagType
        // Any value other than 1 or 2 still updates mFeedbackType but leaves both rows' highlight
        // unchanged.
        when (tagType) {
            1 -> {
                binding.ivFeedbackOne.isSelected = true
                binding.tvFeedbackOne.isSelected = true
                binding.ivFeedbackTwo.isSelected = false
                binding.tvFeedbackTwo.isSelected = false
            }
            2 -> {
                binding.ivFeedbackOne.isSelected = false
                binding.tvFeedbackOne.isSelected = false
                binding.ivFeedbackTwo.isSelected = true
                binding.tvFeedbackTwo.isSelected = true
            }
        }
    }

    private fun goPhoneLogin() {
        PhoneLoginActivity.start(mActivity)
    }
}
