/*
 * Wraps the model, expert and plan endpoints for the screens that observe it. Each public method
 * builds a request body with ParamsManager and passes the inherited launch a block that calls the
 * Retrofit service. Success and error handlers then route the outcome into that method's
 * MyUnPeekLiveData fields: the result on success, the ApiException on failure. No method depends
 * on another having run first, and onMessageExpertErrorCallback is the only field written by two
 * requests. Most methods take an optional loading view model and pass it straight through to
 * launch.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.ExpertInfoBean
import com.brilanex.sports.https.bean.MessageExpertPushBean
import com.brilanex.sports.https.bean.ModelFalconFootballBean
import com.brilanex.sports.https.bean.ModelListBean
import com.brilanex.sports.https.remote.ModelService
import com.brilanex.sports.https.remote.PlanService
import com.brilanex.sports.ui.message.custom.MessagePlanBean

class ModelViewModel : BaseViewModel() {

    val getModelListCallback = MyUnPeekLiveData<ModelListBean>()
    val getModelListErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getModelList(viewModel: GlobalLoadingViewModel? = null) {
        // This body carries no parameters. It is built when getModelList is called, before launch,
        // whereas most later methods build theirs inside the block.
        val body = ParamsManager()
            .convert2RequestBody()
        // The block's result from data() is what the success handler receives as it and stores in
        // getModelListCallback.
        launch(viewModel, block = {
            RetrofitManager.getApiService(ModelService::class.java)
                .getModelList(body!!)
                .data()
        }, success = {
            getModelListCallback.value = it
        }, error = {
            getModelListErrorCallback.value = it
        })
    }

    /**
     * Holds the single ModelListBean.Item for the id requested by getModelDetail. The id is sent
     * under model_goods_id, the same key used by buyModel, buyFreeModel and setModelNotice.
     */
    val getModelDetailCallback = MyUnPeekLiveData<ModelListBean.Item>()
    val getModelDetailErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getModelDetail(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(viewModel, block = {
            ParamsManager()
                .addParams("model_goods_id", id)
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .getModelDetail(body!!)
                        .data()
                }
        }, success = {
            getModelDetailCallback.value = it
        }, error = {
            getModelDetailErrorCallback.value = it
        })
    }

    val buyModelCallback = MyUnPeekLiveData<Any>()
    val buyModelErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * buyModel and buyFreeModel send identical bodies and differ only in the ModelService method
     * they call. Their outcomes land in separate LiveData pairs, so an observer of one never sees
     * the other's result.
     */
    fun buyModel(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(viewModel, block = {
            ParamsManager()
                .addParams("model_goods_id", id)
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .buyModel(body!!)
                        .data()
                }
        }, success = {
            buyModelCallback.value = it
        }, error = {
            buyModelErrorCallback.value = it
        })
    }

    val buyFreeModelCallback = MyUnPeekLiveData<Any>()
    val buyFreeModelErrorCallback = MyUnPeekLiveData<ApiException>()

    fun buyFreeModel(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(viewModel, block = {
            ParamsManager()
                .addParams("model_goods_id", id)
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .buyFreeModel(body!!)
                        .data()
                }
        }, success = {
            buyFreeModelCallback.value = it
        }, error = {
            buyFreeModelErrorCallback.value = it
        })
    }


    val setModelNoticeCallback = MyUnPeekLiveData<Any>()
    val setModelNoticeErrorCallback = MyUnPeekLiveData<ApiException>()

    fun setModelNotice(id: String, isOpen: Boolean, viewModel: GlobalLoadingViewModel? = null) {
        launch(viewModel, block = {
            ParamsManager()
                .addParams("model_goods_id", id)
                .addParams("open_msg", if (isOpen) "1" else "0")
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .setModelNotice(body!!)
                        .data()
                }
        }, success = {
            setModelNoticeCallback.value = it
        }, error = {
            setModelNoticeErrorCallback.value = it
        })
    }

    /**
     * These fields are named for messages but filled by checkFollowedExpert. The error field is
     * also written by getExpertInfoByImID, so an observer of it cannot tell which of the two
     * requests produced a given ApiException.
     */
    val onMessageExpertCallback = MyUnPeekLiveData<MessageExpertPushBean>()
    val onMessageExpertErrorCallback = MyUnPeekLiveData<ApiException>()

    fun checkFollowedExpert(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(viewModel, block = {
            ParamsManager()
                .addParams("im_user_id", id)
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .checkFollowedExpert(body!!)
                        .data()
                }
        }, success = {
            onMessageExpertCallback.value = it
        }, error = {
            onMessageExpertErrorCallback.value = it
        })
    }

    fun openPushPlan(id: String, isPush: Int, viewModel: GlobalLoadingViewModel? = null) {
        launch(viewModel, block = {
            ParamsManager()
                .addParams("expert_id", id)
                .addParams("open_push_plan", "$isPush")
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .openPushPlan(body!!)
                        .data()
                }
        }, success = {

        }, error = {

        })
    }

    /**
     * Only getExpertInfoByImID fills this field; its failures go to onMessageExpertErrorCallback
     * rather than a field of their own.
     */
    val onExpertInfoCallback = MyUnPeekLiveData<ExpertInfoBean>()
    fun getExpertInfoByImID(id: String) {
        // No loading view model is passed, so launch receives only the block and the two handlers.
        launch(block = {
            ParamsManager()
                .addParams("im_user_id", id)
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(ModelService::class.java)
                        .getExpertInfoByImID(body!!)
                        .data()
                }
        }, success = {
            onExpertInfoCallback.value = it
        }, error = {
            onMessageExpertErrorCallback.value = it
        })
    }

    /**
     * Holds the ListResponse of MessagePlanBean returned by PlanService, not ModelService.
     */
    val getMessagePlanListCallback = MyUnPeekLiveData<ListResponse<MessagePlanBean>>()
    val getMessagePlanListErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The plans of the expert expertUid that the chat's 方案 item offers to send, in the body form
     * of PlanViewModel.getExpertQzPlanList.
     */
    fun getMessagePlanList(expertUid: String) {
        launch(block = {
            ParamsManager()
                .addParams("expert_uid", expertUid)
                .addParams("page", 1)
                .addParams("list_rows", 20)
                .convert2RequestBody()
                .let { body ->
                    RetrofitManager.getApiService(PlanService::class.java)
                        .getMessagePlanList(body!!)
                        .data()
                }
        }, success = {
            getMessagePlanListCallback.value = it
        }, error = {
            getMessagePlanListErrorCallback.value = it
        })
    }

    val getFalconCallback = MyUnPeekLiveData<ListResponse<ModelFalconFootballBean>>()
    val getFalconErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getFalconList(
        type: Int,
        page: Int,
        size: Int,
        inlineLoadingViewModel: InLineLoadingViewModel? = null,
    ) {
        // A single body with page and page_size is built before launch and shared by both
        // branches. Today and history therefore receive the same paging input.
        val body = ParamsManager()
            .addParams("page", page)
            .addParams("page_size", size)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, block = {
            when (type) {
                // Type 1 calls getFalconToday and type 2 calls getFalconHistory. Any other value
                // makes the block yield null without sending a request.
                1 -> {
                    RetrofitManager.getApiService(ModelService::class.java)
                        .getFalconToday(body!!)
                        .data()
                }

                2 -> {
                    RetrofitManager.getApiService(ModelService::class.java)
                        .getFalconHistory(body!!)
                        .data()
                }

                else -> null
            }
        }, success = {
            getFalconCallback.value = it
        }, error = {
            getFalconErrorCallback.value = it
        })
    }

    /**
     * Unlike getFalconCallback, this holds a single ModelFalconFootballBean rather than a
     * ListResponse.
     */
    val getAnalysisListCallback = MyUnPeekLiveData<ModelFalconFootballBean>()
    val getAnalysisListErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getAnalysisList(
        id: String,
        inlineLoadingViewModel: InLineLoadingViewModel? = null,
    ) {
        // The id is sent under the eagle_id key, and the body is built before launch, as in
        // getFalconList.
        val body = ParamsManager()
            .addParams("eagle_id", id)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, block = {
            RetrofitManager.getApiService(ModelService::class.java)
                .getAnalysisList(body!!)
                .data()
        }, success = {
            getAnalysisListCallback.value = it
        }, error = {
            getAnalysisListErrorCallback.value = it
        })
    }
}
