/*
 * Shows the "mine" tab: the user's avatar, nickname and balance, plus rows that lead to account,
 * order, video and policy screens. Profile data arrives through the app-wide user-info state
 * observed in observe(). The fragment only triggers a refetch through MineViewModel.getUserInfo(),
 * and only while a token exists. Login and phone binding share one activity-result launcher,
 * registered in initView() before any click can call launch on it. Logout and account cancellation
 * go through a confirmation popup and then MineViewModel; on success they post a token-invalid
 * event and a refresh-all event to EventBus.
 */
package com.brilanex.sports.ui.mine.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.event.TokenInvalidEvent
import cn.zennelia.base.utils.AccountUtil
import cn.zennelia.base.utils.TokenUtils
import com.brilanex.sports.R
import com.brilanex.sports.databinding.FragmentMineBinding
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.viewmodel.ControlViewModel
import com.brilanex.sports.https.viewmodel.MineViewModel
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.popup.CancelAccountSuccessPopup
import com.brilanex.sports.popup.CancelAccountTipsPopup
import com.brilanex.sports.popup.LoginTipsPopup
import com.brilanex.sports.popup.LogoutTipsPopup
import com.brilanex.sports.ui.login.activity.PhoneLoginActivity
import com.brilanex.sports.ui.mine.activity.BindPhoneActivity
import com.brilanex.sports.ui.mine.activity.FeedbackActivity
import com.brilanex.sports.ui.mine.activity.MineBlockActivity
import com.brilanex.sports.ui.mine.activity.MineCollectVideoActivity
import com.brilanex.sports.ui.mine.activity.MineFollowExpertActivity
import com.brilanex.sports.ui.mine.activity.MineLikeVideoActivity
import com.brilanex.sports.ui.mine.activity.MineOrderActivity
import com.brilanex.sports.ui.mine.activity.PrivacyWebViewActivity
import com.brilanex.sports.ui.mine.activity.RechargeCenterActivity
import com.brilanex.sports.ui.mine.activity.UserInfoActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class MineFragment : BaseLazyFragment<FragmentMineBinding>() {
    /**
     * Shared by goPhoneLogin and the bind-phone button; its callback reads the
     * "bindPoneOrPhoneLogin" extra to tell which flow returned.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    companion object {
        const val TAG = "MineFragment------"
        const val FRAGMENT_NAME = "MineFragment"

        fun newInstance() = MineFragment()
    }

    /**
     * Latest value from the app-wide user-info state, handed to UserInfoActivity and
     * RechargeCenterActivity; it is null before the first emission and while signed out.
     */
    private var mUserInfoBean: UserInfoBean? = null
    private lateinit var mMineViewModel: MineViewModel
    private lateinit var mControlViewModel: ControlViewModel


    /**
     * On first visibility the profile is fetched only when a token exists; when signed out, the
     * logout and cancel-account rows are hidden here directly instead of waiting for the observer.
     */
    override fun onFirstUserVisible() {
        if (TokenUtils.isLogin()) {
            mMineViewModel.getUserInfo()
        } else {
            binding.tvLogout.visibility = View.GONE
            binding.llCancelAccountLayout.visibility = View.GONE
        }
        // The bind-phone hint shows only for a logged-in user whose stored account string is
        // empty; observe() repeats this same check on every user-info change.
        if (TokenUtils.isLogin() && AccountUtil.instance.getAccount().length == 0) {
            binding.llBindPhoneTipsLayout.visibility = View.VISIBLE
        } else {
            binding.llBindPhoneTipsLayout.visibility = View.GONE
        }

        // The version label gets a "v" prefix, so version name 1.2.0 displays as "v1.2.0".
        binding.tvVersionName.text = "v" + AppUtils.getAppVersionName()

    }

    /**
     * Each later return to the tab refetches the profile so fields such as the balance are
     * re-read; when signed out nothing is requested.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        if (TokenUtils.isLogin()) {
            mMineViewModel.getUserInfo()
        }
    }

    override fun initView() {
        super.initView()
        // 登录或绑定手机号返回的结果
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val data1 = data?.getStringExtra("bindPoneOrPhoneLogin")
                // A "loginSuccess" result takes no action in this callback; only "bindPhone" hides
                // the bind-phone hint, and any other or missing extra is ignored.
                if (data1 == "loginSuccess") {
                } else if (data1 == "bindPhone") {
                    binding.llBindPhoneTipsLayout.visibility = View.GONE
                }

            }
        }
        //用户头像
        binding.ivUserAvatar.clickNoRepeat {
            // Signed-out taps show the login choice popup; signed-in taps open the profile screen
            // with the cached bean, which can still be null if no emission has arrived yet.
            if (TokenUtils.isLogin()) {
                UserInfoActivity.start(mContext, mUserInfoBean)
            } else {
                showLoginWayDialog()
            }
        }
        //用户昵称
        binding.tvUserName.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                showLoginWayDialog()
            } else {
                UserInfoActivity.start(mContext, mUserInfoBean)
            }
        }

        //我赞过的
        binding.rlMineLikeVideoLayout.clickNoRepeat {
            // The likes, collections, followed experts, orders and blocked-users rows send
            // signed-out users straight to phone login. The avatar, nickname, balance and recharge
            // taps offer the login choice popup instead.
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
            } else {
                MineLikeVideoActivity.start(mContext)
            }
        }

        //我收藏的
        binding.rlMineCollectVideoLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
            } else {
                MineCollectVideoActivity.start(mContext)
            }
        }

        //关注的专家
        binding.rlMineFollowExpertLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
            } else {
                MineFollowExpertActivity.start(mContext)
            }
        }

        //我的订单
        binding.rlMineOrderLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
            } else {
                MineOrderActivity.start(mContext)
            }
        }

        //余额可点击
        binding.rlMoneyBalanceLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                showLoginWayDialog()
            } else {
                // The balance row and the recharge row open the same recharge center with the
                // cached bean.
                RechargeCenterActivity.start(mContext, mUserInfoBean)
            }

        }


        //充值
        binding.rlRechargeCenterLayout.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                showLoginWayDialog()
            } else {
                RechargeCenterActivity.start(mContext, mUserInfoBean)
            }

        }

        //用户协议
        binding.llUserAgreement.clickNoRepeat {
            // Policy pages open without any login check; the second argument is the page URL from
            // Constant and the third is the displayed title.
            PrivacyWebViewActivity.start(mContext, Constant.agreementUrl, "用户协议")
        }
        //隐私政策
        binding.llPrivacyPolicy.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.privacyUrl, "隐私政策")
        }
        //第三方SDK
        binding.llThirdSdk.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.sdkUrl, "第三方SDK信息")
        }

        //意见反馈
        binding.llFeedbackLayout.clickNoRepeat {
            FeedbackActivity.start(mContext)
        }
        //版本更新
        binding.llCheckUpdateLayout.clickNoRepeat {
            // Requests update info with argument 1; this fragment does not observe the response.
            mControlViewModel.getUpdateAppInfo(1)
        }
        //注销账号
        binding.llCancelAccountLayout.clickNoRepeat {
            // Signed-out taps are ignored, and the row is also hidden in that state; only a true
            // confirmation from the popup calls cancelAccount.
            if (!TokenUtils.isLogin()) {
                return@clickNoRepeat
            }
            CancelAccountTipsPopup.show(mContext) { isReBootApp ->
                if (isReBootApp) {
                    mMineViewModel.cancelAccount()
                }
            }

        }

        //退出
        binding.tvLogout.clickNoRepeat {
            // There is no login guard here; the button is only reachable when the visibility rules
            // show it for a non-null user.
            LogoutTipsPopup.show(mContext) { isReBootApp ->
                if (isReBootApp) {
                    mMineViewModel.logout()
                }
            }
        }

        //绑定手机号
        binding.tvBindPhone.clickNoRepeat {
            // Launched through the shared launcher so that a returned "bindPhone" extra hides the
            // hint at once.
            val intent = Intent(mContext, BindPhoneActivity::class.java)
            launcher.launch(intent)
        }

        //屏蔽的用户
        binding.llUserBlock.clickNoRepeat {
            if (!TokenUtils.isLogin()) {
                goPhoneLogin()
            } else {
                MineBlockActivity.start(mContext)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both view models are scoped to the host activity, so the same instances serve any other
        // fragment of that activity.
        mMineViewModel = getActivityViewModel(MineViewModel::class.java)
        mControlViewModel = getActivityViewModel(ControlViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Observed with the view lifecycle owner so binding writes stop with the view. A non-null
        // bean fills the avatar (falling back to a default image on load error), nickname and
        // balance, and shows the account rows; null resets to the default avatar, the login prompt
        // text and a "0.00" balance, and hides those rows.
        AppUserInfoStateViewModel.vm.mUserInfoState.observe(viewLifecycleOwner) { userInfoBean ->
            mUserInfoBean = userInfoBean
            if (userInfoBean != null) {
                Glide.with(mContext).load("${userInfoBean.avatar}").error(R.drawable.ic_login_avatar_default).into(binding.ivUserAvatar)
                binding.tvUserName.text = "${userInfoBean.nickname}"
                binding.tvLogout.visibility = View.VISIBLE
                binding.llCancelAccountLayout.visibility = View.VISIBLE
                binding.tvUserBalance.text = "${userInfoBean.balance}"
                binding.llUserBlock.visibility = View.VISIBLE
            } else {
                Glide.with(mContext).load(R.drawable.ic_mine_default_avatar).into(binding.ivUserAvatar)
                binding.tvUserName.text = "登录/注册"
                binding.tvLogout.visibility = View.GONE
                binding.llCancelAccountLayout.visibility = View.GONE
                binding.tvUserBalance.text = "0.00"
                binding.llUserBlock.visibility = View.GONE
            }
            if (TokenUtils.isLogin() && AccountUtil.instance.getAccount().length == 0) {
                binding.llBindPhoneTipsLayout.visibility = View.VISIBLE
            } else {
                binding.llBindPhoneTipsLayout.visibility = View.GONE
            }
        }

        // Unlike the user-info state, these callbacks observe with the fragment itself as owner.
        // The token-invalid event is posted before the refresh-all event.
        mMineViewModel.logoutCallback.observe(this) {
            if (it.isSuccess) {
                clearAccountData()
                EventBus.getDefault().post(RefreshAllDataEvent())
            }
        }
        mMineViewModel.logoutErrorCallback.observe(this) {

        }
        mMineViewModel.cancelAccountCallback.observe(this) {
            if (it.isSuccess) {
                // The cancelled account's local session ends as on logout.
                clearAccountData()
                EventBus.getDefault().post(RefreshAllDataEvent())
                // The success popup is shown with an empty callback, so closing it triggers
                // nothing further.
                CancelAccountSuccessPopup.show(mContext) {
                }
            }
        }
    }

    private fun showLoginWayDialog() {
        // The popup yields a confirm flag and a login type: "phone" opens phone login, "guest"
        // sends the device's unique id to guestLogin, and any other type does nothing.
        LoginTipsPopup.show(mContext) { isReBootApp, type ->
            if (isReBootApp) {
                when (type) {
                    "phone" -> {
                        goPhoneLogin();
                    }

                    "guest" -> {
                        val uniqueDeviceId = DeviceUtils.getUniqueDeviceId()
                        mMineViewModel.guestLogin(uniqueDeviceId)
                    }
                }
            }
        }
    }

    private fun goPhoneLogin() {
        // This local shadows the mContext field with the host activity; the slide-up transition is
        // applied right after launch.
        val mContext = requireActivity()
        val intent = PhoneLoginActivity.getIntent(mContext)
        launcher.launch(intent)
        requireActivity().overridePendingTransition(R.anim.slide_up_enter, R.anim.no_anim_exit)
    }

    private fun clearAccountData() {
        // Nothing is cleared locally; the session teardown is left to whatever handles
        // TokenInvalidEvent.
        EventBus.getDefault().post(TokenInvalidEvent())
    }

}
