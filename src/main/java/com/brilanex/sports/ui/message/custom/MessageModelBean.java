/*
 * Gson model of a match alert message. Every field starts with a default, so keys missing from the
 * JSON keep those values after parsing. Fields with SerializedName map to snake_case keys; the
 * rest match JSON keys spelled exactly like the field names.
 */
package com.brilanex.sports.ui.message.custom;

import com.google.gson.annotations.SerializedName;

public class MessageModelBean {
    @SerializedName(value = "businessID")
    public String businessID = "custom_model";

    @SerializedName("model_type")
    public String modelType = "model_kill_warning";

    @SerializedName("match_id")
    public String match_id = "0";

    /**
     * Boxed Integer, so an explicit JSON null leaves it null rather than 1.
     */
    @SerializedName("match_type")
    public Integer matchType = 1;

    @SerializedName("competition_name")
    public String competitionName = "赛事名称";

    @SerializedName("home_team_name")
    public String homeTeamName = "主队名称";

    @SerializedName("home_team_logo")
    public String homeTeamLogo = "主队LOGO";

    @SerializedName("away_team_name")
    public String awayTeamName = "客队名称";

    @SerializedName("away_team_logo")
    public String awayTeamLogo = "客队LOGO";

    /**
     * These fields have no SerializedName, so the JSON keys must match these names as written.
     */
    public String warning_time = "预警时间";
    public String start_min = "已开赛";
    public String sq_yc = "赛前预测";
    public String jg_yy = "进攻意愿";
    public String zd_jk = "注单监控";
    public String xh_qd = "信号强度";
    public String bs_bf = "半场进球数";
    public String qw_jq = "下半场期望进球数";
    public String match_time = "比赛时间";
    public String yd_time = "异动时间";
    public String yc_fx = "预测方向";
    public String yc_jd = "大方向水位异常降低";
    public String ai_yc_jq = "AI预测最小进球数";
}
