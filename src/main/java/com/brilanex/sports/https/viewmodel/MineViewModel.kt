/*
 * Runs the account and profile network calls: login by guest, SMS code or one-key token, user
 * info, profile edits, logout, account cancellation, feedback, phone binding, the paged personal
 * lists and recharge. Each public method builds its parameters, passes a request lambda to the
 * inherited launch, and then sets either the matching success LiveData or its error partner, so a
 * screen must observe both fields of a pair. Successful logins post RefreshAllDataEvent. Failed
 * SMS and one-key logins clear the token and the saved account. handleLoginLogic and the two
 * suspend fetchers are not driven by launch here; handleLoginLogic writes SpManger, the UMeng push
 * alias and the global user state from a UserInfoBean that has already been fetched.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.AccountUtil
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.TokenUtils

import com.brilanex.sports.event.ImLoginEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.brilanex.sports.https.bean.AccountDetailsListBean
import com.brilanex.sports.https.bean.ImUserSigBean
import com.brilanex.sports.https.bean.LoginBean
import com.brilanex.sports.https.bean.MineBlockListBean
import com.brilanex.sports.https.bean.MineFollowExpertListBean
import com.brilanex.sports.https.bean.MineOrderListBean
import com.brilanex.sports.https.bean.RechargeAmountListBean
import com.brilanex.sports.https.bean.UserInfoBean
import com.brilanex.sports.https.bean.VideoListBean
import com.brilanex.sports.https.bean.WxPayBean
import com.brilanex.sports.https.remote.MineService
import com.brilanex.sports.https.viewmodel.app.AppUserInfoStateViewModel
import com.brilanex.sports.manager.InitSdkManager
import com.brilanex.sports.utils.umeng.UMengUtil

import org.greenrobot.eventbus.EventBus

/**
 * Keeps no request state besides its LiveData fields. Nothing here cancels or orders overlapping
 * calls to the same method, so each of them will deliver into the same callback.
 */
class MineViewModel : BaseViewModel() {

    //游客登录回调
    val guestLoginCallback = MyUnPeekLiveData<LoginBean>()
    /**
     * Like every error field in this class, it is typed nullable, so observers cannot assume a
     * non-null exception arrives.
     */
    val guestLoginErrorCallback = MyUnPeekLiveData<ApiException?>()

    //获取验证码回调
    val getVerifyCodeCallback = MyUnPeekLiveData<Any?>()
    val getVerifyCodeErrorCallback = MyUnPeekLiveData<ApiException?>()

    //手机号登录回调
    val phoneLoginCallback = MyUnPeekLiveData<LoginBean>()
    val phoneLoginErrorCallback = MyUnPeekLiveData<ApiException?>()

    //一键登录回调
    val oneKeyLoginCallback = MyUnPeekLiveData<LoginBean>()
    val oneKeyLoginErrorCallback = MyUnPeekLiveData<ApiException?>()

    //获取用户信息回调
    val getUserInfoCallback = MyUnPeekLiveData<UserInfoBean>()
    val getUserInfoErrorCallback = MyUnPeekLiveData<ApiException?>()

    //更新用户信息回调
    val updateUserProfileCallback = MyUnPeekLiveData<Any?>()
    val updateUserProfileErrorCallback = MyUnPeekLiveData<ApiException?>()

    //退出登录回调
    val logoutCallback = MyUnPeekLiveData<Response<Any>>()
    /**
     * Logout and account cancellation deliver the whole Response, while the login callbacks carry
     * an unwrapped LoginBean.
     */
    val logoutErrorCallback = MyUnPeekLiveData<ApiException?>()

    //注销账号回调
    val cancelAccountCallback = MyUnPeekLiveData<Response<Any>>()
    val cancelAccountErrorCallback = MyUnPeekLiveData<ApiException?>()

    //反馈回调
    val feedbackCallback = MyUnPeekLiveData<Any?>()
    val feedbackErrorCallback = MyUnPeekLiveData<ApiException?>()

    //绑定手机号回调
    val bindPhoneCallback = MyUnPeekLiveData<Any?>()
    val bindPhoneErrorCallback = MyUnPeekLiveData<ApiException?>()

    //验证码验证回调
    val verifyMobileCallback = MyUnPeekLiveData<Map<String, String>?>()
    /**
     * Verification delivers a nullable String map rather than a bean, so observers must read keys
     * by name.
     */
    val verifyMobileErrorCallback = MyUnPeekLiveData<ApiException?>()

    //获取我关注的专家回调
    val getFollowExpertListCallback =
        MyUnPeekLiveData<Response<ListResponse<MineFollowExpertListBean>>>()
    val getFollowExpertListErrorCallback = MyUnPeekLiveData<ApiException?>()

    //获取我喜欢的视频列表回调
    val getMineLikeVideoListCallback =
        MyUnPeekLiveData<Response<ListResponse<VideoListBean>>>()
    val getMineLikeVideoListErrorCallback = MyUnPeekLiveData<ApiException?>()

    //获取我收藏的视频列表回调
    val getMineCollectVideoListCallback =
        MyUnPeekLiveData<Response<ListResponse<VideoListBean>>>()
    val getMineCollectVideoListErrorCallback = MyUnPeekLiveData<ApiException?>()

    //获取订单交易列表
    val getMineOrderListCallback =
        MyUnPeekLiveData<Response<ListResponse<MineOrderListBean>>>()
    val getMineOrderListErrorCallback = MyUnPeekLiveData<ApiException?>()


    //获取充值金额列表
    val getRechargeAmountListCallback =
        MyUnPeekLiveData<MutableList<RechargeAmountListBean>>()
    /**
     * Recharge amounts arrive as a plain MutableList, not as a paged Response like the
     * neighbouring list callbacks.
     */
    val getRechargeAmountListErrorCallback = MyUnPeekLiveData<ApiException?>()


    //获取账户明细列表
    val getAccountDetailsListCallback =
        MyUnPeekLiveData<Response<ListResponse<AccountDetailsListBean>>>()
    val getAccountDetailsListErrorCallback = MyUnPeekLiveData<ApiException?>()

    //充值失败
    val getRechargeErrorCallback = MyUnPeekLiveData<ApiException?>()

    //调起微信充值
    val getRechargeByWeChatCallback = MyUnPeekLiveData<WxPayBean>()

    //调起支付宝充值
    val getRechargeByAlipayCallback = MyUnPeekLiveData<String>()


    //获取我的拉黑列表
    val getMineBlockListCallback =
        MyUnPeekLiveData<Response<ListResponse<MineBlockListBean>>>()
    /**
     * There is no separate error field per recharge channel; WeChat and Alipay failures share
     * getRechargeErrorCallback.
     */
    val getMineBlockListErrorCallback = MyUnPeekLiveData<ApiException?>()


    /**
     * On failure only the token is cleared, whereas phone and one-key failures also clear the
     * saved account through handleLoginFailLogic. On success the callback is set first and
     * RefreshAllDataEvent is posted after it.
     */
    fun guestLogin(deviceId: String, inlineLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(
            inlineLoadingViewModel,
            request = {
                guestLoginRequest(deviceId)
            },
            success = {
                guestLoginCallback.value = it
                EventBus.getDefault().post(RefreshAllDataEvent())
            },
            error = {
                TokenUtils.clearToken()
                guestLoginErrorCallback.value = it
            }
        )
    }

    /**
     * No loading view model is passed here, unlike the login calls, and codeType goes to the
     * request as given.
     */
    fun getVerifyCode(mobile: String, codeType: String) {
        launch(
            request = {
                getVerifyCodeRequest(mobile, codeType)
            },
            success = {
                getVerifyCodeCallback.value = it
            },
            error = {
                getVerifyCodeErrorCallback.value = it
            }
        )
    }

    /**
     * The error branch clears the token and the saved account before the error callback fires, so
     * an observer of phoneLoginErrorCallback already sees logged-out local state.
     */
    fun phoneLogin(
        mobile: String,
        smsCode: String,
        inlineLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        launch(
            inlineLoadingViewModel,
            request = {
                phoneLoginRequest(mobile, smsCode)
            },
            success = {
                phoneLoginCallback.value = it
                EventBus.getDefault().post(RefreshAllDataEvent())
            },
            error = {
                handleLoginFailLogic()
                phoneLoginErrorCallback.value = it
            }
        )
    }


    fun oneKeyLogin(token: String, inLineLoadingViewModel: GlobalLoadingViewModel? = null) {
        // The body is built eagerly under the key login_token, so the token is captured when
        // oneKeyLogin is called, not when the request runs.
        val body = ParamsManager()
            .addParams("login_token", token)
            .convert2RequestBody()

        launch(
            inLineLoadingViewModel,
            request = {
                oneKeyLoginRequest(body)
            },
            success = {
                oneKeyLoginCallback.value = it
                EventBus.getDefault().post(RefreshAllDataEvent())
            },
            error = {
                handleLoginFailLogic()
                oneKeyLoginErrorCallback.value = it
            }
        )
    }


    /**
     * Being a suspend function with no launch, it must be called from a coroutine, and any
     * exception from the service call propagates to the caller instead of reaching an error
     * callback.
     */
    suspend fun getImUserSigSuspend(): ImUserSigBean? {

        val body = ParamsManager().convert2RequestBody()

        // The !! means a null body from convert2RequestBody throws before any request is made. The
        // same holds in requestUserInfoSuspend.
        return RetrofitManager.getApiService(MineService::class.java)
            .getImUserSig(body!!)
            .data()
    }


    /**
     * getUserInfo reuses this fetcher inside launch, so a change to the request shape affects both
     * direct callers and getUserInfo.
     */
    internal suspend fun requestUserInfoSuspend(): UserInfoBean? {

        val body = ParamsManager().convert2RequestBody()

        return RetrofitManager.getApiService(MineService::class.java)
            .getUserInfo(body!!)
            .data()

    }


    /**
     * The steps run in a fixed order: third-party SDK init, optional save of the mobile number,
     * alias unregister, SpManger writes, alias register, global user state, then ImLoginEvent.
     * Moving the unregister or register calls across the SpManger writes changes which stored user
     * values exist when each alias call runs.
     */
    internal fun handleLoginLogic(userInfoBean: UserInfoBean) {

        // 初始化第三方sdk
        InitSdkManager.initThirdSdk()

        // 保存用户账号
        val account = userInfoBean.account
        if (account ?: 0 > 0) {
            // What AccountUtil stores is the mobile number, not the account field tested above.
            AccountUtil.instance.saveAccount(userInfoBean.mobile)
        }

        //友盟解除设备别名
        UMengUtil.unRegisterPushAlias(BaseApplication.context)


        // A null imUserId is stored as an empty string, so readers of userTimId never see null
        // from this path.
        SpManger.userTimId = userInfoBean.imUserId.orEmpty()
        // Unlike getUserInfo, this path stores the account and expert flag but not userPhone.
        SpManger.setUserAccount(userInfoBean.account)
        SpManger.setUserIsExpert(userInfoBean.isExpert)

        // postValue is used for the global state, so it can be called off the main thread and the
        // observers update on a later main-thread pass.
        UMengUtil.onRegisterPushAlias(BaseApplication.context)
        // 更新全局用户信息状态
        AppUserInfoStateViewModel.vm.mUserInfoState.postValue(userInfoBean)

        //发起im登陆操作
        EventBus.getDefault().post(ImLoginEvent())
    }

    /**
     * Clears both the token and the saved account. The guest login error path clears only the
     * token and does not call this.
     */
    private fun handleLoginFailLogic() {
        TokenUtils.clearToken()
        AccountUtil.instance.clearAccount()
    }

    /**
     * getUserInfoCallback is set even when the result is null. The SpManger and global-state
     * updates run only when needUpdateUserInfoState is true and the result is non-null; for
     * example, getUserInfo(needUpdateUserInfoState = false) refreshes only the callback.
     */
    fun getUserInfo(
        inlineLoadingViewModel: GlobalLoadingViewModel? = null,
        needUpdateUserInfoState: Boolean = true
    ) {
        launch(
            inlineLoadingViewModel,
            request = {
                requestUserInfoSuspend()
            },
            success = {
                getUserInfoCallback.value = it
                if (needUpdateUserInfoState && it != null) {
                    // Here userPhone is written from mobile, with null becoming an empty string;
                    // the account and expert flag are left as they were.
                    SpManger.userTimId = it.imUserId.orEmpty()
                    SpManger.userPhone = it.mobile.orEmpty()
                    AppUserInfoStateViewModel.vm.mUserInfoState.postValue(it)
                }
            },
            error = {
                getUserInfoErrorCallback.value = it
            }
        )
    }


    /*
       *  params
       *
       *  name    string 用户昵称
       *
       * */
    fun updateUserProfile(
        name: String? = null,
        avatar: String? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null
    ) {
        // Both fields default to null and are always added, so what a null nickname or avatar
        // sends depends on ParamsManager.addParams. This method does not filter them.
        val body = ParamsManager()
            .addParams("nickname", name)
            .addParams("avatar", avatar)
            .convert2RequestBody()
        launch(
            inlineLoadingViewModel,
            request = {
                updateUserProfileRequest(body)
            },
            success = {
                updateUserProfileCallback.value = it
            },
            error = {
                updateUserProfileErrorCallback.value = it
            }
        )
    }


    /*
     *  params
     *
     *  无
     *
     * */
    fun logout() {
        // Local token and account are not touched here; only the callback receives the Response.
        launch(
            request = {
                logoutRequest()
            },
            success = {
                logoutCallback.value = it
            },
            error = {
                logoutErrorCallback.value = it
            }
        )
    }

    /*
    *  params
    *
    *  无
    *
    * */
    fun cancelAccount() {
        // As with logout, no local token or account state is cleared in this class.
        launch(
            request = {
                cancelAccountRequest()
            },
            success = {
                cancelAccountCallback.value = it
            },
            error = {
                cancelAccountErrorCallback.value = it
            }
        )
    }


    /*
     *  params
     *
     *  type    int 反馈类型
     *  content string 反馈内容
     *
     * */
    fun submitFeedback(type: Int, content: String) {
        // type and content are passed through without validation; an empty content string still
        // results in a request.
        launch(
            request = {
                submitFeedbackRequest(type, content)
            },
            success = {
                feedbackCallback.value = it
            },
            error = {
                feedbackErrorCallback.value = it
            }
        )
    }


    /*
       *  params
       *
       *  mobile    string 手机号
       *  smsCode   string 验证码
       *
       * */
    fun bindPhone(mobile: String, smsCode: String, verifyToken: String? = null) {
        // verifyToken is optional and defaults to null, so a plain bind and a bind after
        // verifyMobile share this method.
        launch(
            request = {
                bindPhoneRequest(mobile, smsCode, verifyToken)
            },
            success = {
                bindPhoneCallback.value = it
            },
            error = {
                bindPhoneErrorCallback.value = it
            }
        )
    }

    /*
     *  params
     *
     *  mobile    string 手机号
     *  smsCode   string 验证码
     *
     * */
    fun verifyMobile(mobile: String, smsCode: String) {
        // The success value is a nullable map that goes straight to the observer, and this class
        // reads none of its keys.
        launch(
            request = {
                verifyMobileRequest(mobile, smsCode)
            },
            success = {
                verifyMobileCallback.value = it
            },
            error = {
                verifyMobileErrorCallback.value = it
            }
        )
    }

    /*
   *  params
   *
   *  page    int 当前页
   *  listRows   int 每页条数
   *
   * */
    fun getMineFollowExpertList(
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // page and listRows default to 1 and 10 and are nullable, so an explicit null is passed
        // through to the request unchanged. For example, getMineFollowExpertList(2) asks for page
        // 2 with 10 rows.
        launch(
            globalLoadingViewModel,
            request = {
                getMineFollowExpertListRequest(page, listRows)
            },
            success = {
                getFollowExpertListCallback.value = it
            },
            error = {
                getFollowExpertListErrorCallback.value = it
            }
        )
    }

    /*
   *  params
   *
   *  page    int 当前页
   *  listRows   int 每页条数
   *
   * */
    fun getMineLikeVideoList(
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Same paging rules as the followed-expert list: page defaults to 1 and listRows to 10,
        // and both are passed through as given.
        launch(
            globalLoadingViewModel,
            request = {
                getMineLikeVideoListRequest(page, listRows)
            },
            success = {
                getMineLikeVideoListCallback.value = it
            },
            error = {
                getMineLikeVideoListErrorCallback.value = it
            }
        )
    }

    /*
   *  params
   *
   *  page    int 当前页
   *  listRows   int 每页条数
   *
   * */
    fun getMineCollectVideoList(
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Uses the same paging defaults as the liked-video list, but results go to a different
        // callback pair.
        launch(
            globalLoadingViewModel,
            request = {
                getMineCollectVideoListRequest(page, listRows)
            },
            success = {
                getMineCollectVideoListCallback.value = it
            },
            error = {
                getMineCollectVideoListErrorCallback.value = it
            }
        )
    }


    /*
   *  params
   *
   *  page    int 当前页
   *  listRows   int 每页条数
   *
   * */
    fun getMineOrderList(
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Paging defaults are the same, and the whole Response with its ListResponse is delivered
        // so observers can read paging data.
        launch(
            globalLoadingViewModel,
            request = {
                getMineOrderListRequest(page, listRows)
            },
            success = {
                getMineOrderListCallback.value = it
            },
            error = {
                getMineOrderListErrorCallback.value = it
            }
        )
    }


    /*
    *  params
    * 无
    * */
    fun getRechargeAmountList(inlineLoadingViewModel: InLineLoadingViewModel? = null) {

        // The body carries no added parameters. It is built before launch, like the other bodies
        // that are made eagerly.
        val body = ParamsManager().convert2RequestBody()

        launch(
            inlineLoadingViewModel,
            request = {
                getRechargeAmountListRequest(body)
            },
            success = {
                getRechargeAmountListCallback.value = it
            },
            error = {
                getRechargeAmountListErrorCallback.value = it
            }
        )
    }

    /*
    *  params
    *@param productCode    product_code 充值金额code
    * */
    fun rechargeByWeChat(productCode: String, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // The product code is captured at call time. On success a WxPayBean is delivered for the
        // observer to start the WeChat payment.
        val body = ParamsManager()
            .addParams("product_code", productCode)
            .convert2RequestBody()

        // Errors go to the shared recharge error callback, so an observer cannot tell from that
        // field alone which payment channel failed.
        launch(
            globalLoadingViewModel,
            request = {
                rechargeByWeChatRequest(body)
            },
            success = {
                getRechargeByWeChatCallback.value = it
            },
            error = {
                getRechargeErrorCallback.value = it
            }
        )
    }

    /*
    *  params
    *@param productCode    product_code 充值金额code
    * */
    fun rechargeByAliPay(productCode: String,globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Mirrors rechargeByWeChat with the same product_code key, but success delivers a String
        // instead of a bean.
        val body = ParamsManager()
            .addParams("product_code", productCode)
            .convert2RequestBody()
        // Failure uses the same getRechargeErrorCallback as the WeChat path.
        launch(
            globalLoadingViewModel,
            request = {
                rechargeByAliPayRequest(body)
            },
            success = {
                getRechargeByAlipayCallback.value = it
            },
            error = {
                getRechargeErrorCallback.value = it
            }
        )
    }
    /*
    *  params
    *
    *  page    int 当前页
    *  listRows   int 每页条数
    *
    * */
    fun getAccountDetailsList(
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Paging defaults are 1 and 10, and the full paged Response goes to the account-details
        // callback pair.
        launch(
            globalLoadingViewModel,
            request = {
                getAccountDetailsListRequest(page, listRows)
            },
            success = {
                getAccountDetailsListCallback.value = it
            },
            error = {
                getAccountDetailsListErrorCallback.value = it
            }
        )
    }


    /*
    *  params
    *
    *  page    int 当前页
    *  listRows   int 每页条数
    *
    * */
    fun getMineBlockList(
        page: Int? = 1,
        listRows: Int? = 10,
        globalLoadingViewModel: GlobalLoadingViewModel? = null
    ) {
        // Same paging defaults and delivery pattern. Errors land in getMineBlockListErrorCallback.
        launch(
            globalLoadingViewModel,
            request = {
                getMineBlockListRequest(page, listRows)
            },
            success = {
                getMineBlockListCallback.value = it
            },
            error = {
                getMineBlockListErrorCallback.value = it
            }
        )
    }
}
