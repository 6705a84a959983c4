/*
 * Loads home-screen data, namely a hot-analysis list filtered by match type and the football and
 * basketball pick-one recommendation lists, and publishes each result through its own pair of
 * live-data fields. Each request method builds a request body with ParamsManager and hands the
 * HomeService call to the inherited launch, along with an optional inline loading view model. The
 * success lambda stores the list in the matching success field, and the error lambda stores the
 * ApiException in the matching error field. The three requests write to separate fields, so they
 * can be called in any order.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.bean.HomeChooseOneMatchListBean
import com.brilanex.sports.https.bean.HotAnalysisListBean
import com.brilanex.sports.https.remote.HomeService

@Suppress("unused")
class HomeViewModel : BaseViewModel() {
    /**
     * 热门分析
     */
    val getHotAnalysisListCallback = MyUnPeekLiveData<List<HotAnalysisListBean>>()
    /**
     * Receives the ApiException from the error path of getHotAnalysisList, so observers should
     * watch this field alongside getHotAnalysisListCallback.
     */
    val getHotAnalysisListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 首页竞彩足球--选1推荐列表接口请求
     */
    val getHomeFootballChooseOneMatchListCallback = MyUnPeekLiveData<List<HomeChooseOneMatchListBean>>()
    val getHomeFootballChooseOneMatchListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 首页竞彩篮球--选1推荐列表接口请求
     */
    val getHomeBasketballChooseOneMatchListCallback = MyUnPeekLiveData<List<HomeChooseOneMatchListBean>>()
    val getHomeBasketballChooseOneMatchListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * This is the only request with a parameter: match_type goes into the body. The other two send
     * a body built from an empty ParamsManager. Leaving inlineLoadingViewModel at its default
     * passes null to launch.
     */
    fun getHotAnalysisList(matchType: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null): Unit = ParamsManager()
        .addParams("match_type", matchType)
        .convert2RequestBody().let { body ->
            launch(inlineLoadingViewModel, block = { RetrofitManager.getApiService(HomeService::class.java).getHotAnalysisList(body!!).data() }, success = { list ->
                getHotAnalysisListCallback.value = list
            }, error = { exception ->
                getHotAnalysisListErrorCallback.value = exception
            })
        }

    fun getHomeFootballChooseOneMatchList(inlineLoadingViewModel: InLineLoadingViewModel? = null): Unit = ParamsManager()
        .convert2RequestBody().let { body ->
            launch(inlineLoadingViewModel, block = { RetrofitManager.getApiService(HomeService::class.java).getHomeFootballChooseOneMatchList(body!!).data() }, success = { list ->
                getHomeFootballChooseOneMatchListCallback.value = list
            }, error = { exception ->
                getHomeFootballChooseOneMatchListErrorCallback.value = exception
            })
        }

    /**
     * Follows the same flow as the football request but calls the basketball endpoint and writes
     * the basketball fields. Both lists use HomeChooseOneMatchListBean as the item type.
     */
    fun getHomeBasketballChooseOneMatchList(inlineLoadingViewModel: InLineLoadingViewModel? = null): Unit = ParamsManager()
        .convert2RequestBody().let { body ->
            launch(inlineLoadingViewModel, block = { RetrofitManager.getApiService(HomeService::class.java).getHomeBasketballChooseOneMatchList(body!!).data() }, success = { list ->
                getHomeBasketballChooseOneMatchListCallback.value = list
            }, error = { exception ->
                getHomeBasketballChooseOneMatchListErrorCallback.value = exception
            })
        }
}
