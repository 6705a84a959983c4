/*
 * Submits feedback with a numeric type and text content as the body keys type and content, and
 * returns whatever data() unwraps.
 */
package com.brilanex.sports.https.viewmodel

import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import com.brilanex.sports.https.remote.MineService

suspend fun submitFeedbackRequest(type: Int, content: String): Any? {
    return RetrofitManager.getApiService(MineService::class.java).submitFeedback(
        ParamsManager().addParams("type", type).addParams("content", content).convert2RequestBody()!!
    ).data()
}
