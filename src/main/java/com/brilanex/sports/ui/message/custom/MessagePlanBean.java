/*
 * Gson model of a plan message whose fields default to fixed values that remain for any key absent
 * from the JSON. It is Serializable, so the whole object can be stored in a Bundle or an Intent.
 */
package com.brilanex.sports.ui.message.custom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessagePlanBean implements Serializable {
    static public final int CUSTOM_PLAN_ACTION_ID = 10;
    /**
     * businessID and version have no SerializedName, so they map to JSON keys of the same name.
     */
    public String businessID = "custom_plan";
    public int version = 0;
    @SerializedName(value = "title")
    public String title = "方案标题";
    @SerializedName(value = "plan_id")
    public Integer planId = 0;
    @SerializedName(value = "competition_name")
    public String competitionName = "赛事名称";
    @SerializedName(value = "home_team_name")
    public String homeTeamName = "主队名称";
    @SerializedName(value = "away_team_name")
    public String awayTeamName = "客队名称";
    @SerializedName(value = "department_id")
    public Integer departmentId = 0;
    @SerializedName(value = "look_num")
    public Integer lookNum = 0;
    @SerializedName(value = "collect_num")
    public Integer collectNum = 0;
    @SerializedName(value = "order_num")
    public Integer orderNum = 0;
    /**
     * The times are boxed Long, so a JSON null leaves them null; the string forms arrive
     * separately and are not derived from these numbers here.
     */
    @SerializedName(value = "publish_time")
    public Long publishTime = 1700000000L;
    @SerializedName(value = "game_time")
    public Long gameTime = 1700000000L;
    @SerializedName(value = "match_time")
    public Long matchTime = 1700000000L;
    @SerializedName(value = "match_time_str")
    public String matchTimeStr = "01/01 00:00";
    @SerializedName(value = "publish_time_str")
    public String publishTimeStr = "01/01 00:00";
}
