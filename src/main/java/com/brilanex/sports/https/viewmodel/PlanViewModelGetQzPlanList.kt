package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager

import com.brilanex.sports.https.bean.QzPlanListBean
import com.brilanex.sports.https.remote.PlanService

/**
 * 获取推荐列表
 *  @param matchType 赛事类型
 *  @param matchId 赛事id
 *  @param releaseDate 日期
 *  @param category 玩法 1.让球 2.大小 3.胜负
 *  @param page 索引
 *  @param listRows 加载数量
 */
internal suspend fun getQzPlanList(matchType: String, matchId: String?, releaseDate: String?, category: String?, page: Int?, listRows: Int?): Response<ListResponse<QzPlanListBean>> {
    // page and listRows are converted with toString(), and a null value stays null so it is omitted;
    // page 3 becomes "3".
    return RetrofitManager.getApiService(PlanService::class.java).getQzPlanList(matchType, matchId, releaseDate, category, page?.toString(), listRows?.toString())
}
