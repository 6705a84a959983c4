/*
 * Gson model of a subscription notice with snake_case keys; the defaults remain for absent keys,
 * and CustomSubscribeMessage shows its title.
 */
package com.brilanex.sports.ui.message.custom;

import com.google.gson.annotations.SerializedName;

public class MessageSubscribeBean {
    @SerializedName(value = "businessID")
    public String businessID = "sub_msg";

    @SerializedName(value = "plan_id")
    public Integer planId = 0;

    @SerializedName(value = "department_id")
    public Integer departmentId = 0;

    @SerializedName(value = "expert_name")
    public String expertName = "专家名称";

    @SerializedName(value = "title")
    public String title = "标题";

    @SerializedName(value = "content")
    public String content = "内容";

    /**
     * Stays 0 when the key is absent, and becomes null only for an explicit JSON null.
     */
    @SerializedName(value = "time")
    public Long time = 0L;
}
