/*
 * Stores user session data, app settings, filter choices and cached match data in Android
 * SharedPreferences through the blankj SPUtils and SPStaticUtils wrappers. Keys are spread over
 * several named preference files (user, token, football and basketball home settings, follow
 * lists, football filters) plus the unnamed default store, so the same key text in two files is
 * two separate values. Nearly every get/set pair reads or writes one key with a fixed default, so
 * a value never written comes back as that default. The object keeps only one value in memory, the
 * privacy flag. isShowNewAdvertise and getNotifyId write to storage each time they are read.
 */
package cn.zennelia.base.utils

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SpManger {

    /**
     * Null means no value has been set during this process. Only setPrivacyPolicyAccepted fills
     * it, and the getter never fills it on a read, so until a set happens every read goes to
     * storage.
     */
    private var mPrivacyPolicyAccepted: Boolean? = null


    /**
     * Read from the user file; returns 0 when nothing is stored, so 0 also serves as "no user id".
     */
    fun getUserId(): Int {
        return SPUtils.getInstance(SP_KEY_USER).getInt(USER_ID, 0)
    }

    /**
     * A null id is stored as 0, the same as the read default, so after setUserId(null) getUserId()
     * returns 0 and a cleared id cannot be told from one that was never saved.
     */
    fun setUserId(userId: Int?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_ID, userId ?: 0)
    }

    /**
     * The account is kept as an Int in the user file; it returns 0 when absent.
     */
    fun getUserAccount(): Int {
        return SPUtils.getInstance(SP_KEY_USER).getInt(USER_ACCOUNT, 0)
    }

    /**
     * As with the id, null collapses to 0 before writing.
     */
    fun setUserAccount(account: Int?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_ACCOUNT, account ?: 0)
    }

    /**
     * Returns an empty string when no name has been stored.
     */
    fun getUserName(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_NAME, "")
    }

    /**
     * The nullable value goes straight to put with no null-to-empty swap; setUserBindExpertName is
     * different and stores "" for null.
     */
    fun setUserName(userName: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_NAME, userName)
    }

    /**
     * The avatar is kept as a plain string, with "" as the default.
     */
    fun getUserAvatar(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_AVATAR, "")
    }

    /**
     * Passes the nullable value through unchanged, as setUserName does.
     */
    fun setUserAvatar(userAvatar: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_AVATAR, userAvatar)
    }

    /**
     * An empty result means no phone is stored; isBindingPhone depends on that.
     */
    fun getUserPhone(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_PHONE, "")
    }

    /**
     * Writing "" here makes isBindingPhone return false afterwards.
     */
    fun setUserPhone(userPhone: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_PHONE, userPhone)
    }

    /**
     * Returns "" when absent.
     */
    fun getUserTimId(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_TIM_ID, "")
    }

    /**
     * Passes the nullable value through unchanged.
     */
    fun setUserTimId(userTimId: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_TIM_ID, userTimId)
    }

    /**
     * The balance is stored as text, not as a number, so callers do any parsing and get "" when
     * nothing is stored.
     */
    fun getUserBalance(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_BALANCE, "")
    }

    /**
     * Stores whatever text it is given, including null, without converting it.
     */
    fun setUserBalance(userBalance: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_BALANCE, userBalance)
    }

    /**
     * The flag is stored as an Int and only exactly 1 counts as true. For example, a stored 2, or
     * the default 0, both give false.
     */
    fun getUserIsExpert(): Boolean {
        return SPUtils.getInstance(SP_KEY_USER).getInt(USER_IS_EXPERT, 0) == 1
    }

    /**
     * Null becomes 0, which getUserIsExpert reads as false.
     */
    fun setUserIsExpert(userIsExpert: Int?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_IS_EXPERT, userIsExpert ?: 0)
    }

    @JvmStatic
    fun getUserBindExpertName(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_BIND_EXPERT_NAME, "")
    }

    /**
     * Null is replaced with "", so this key never receives a null.
     */
    fun setUserBindExpertName(userBindExpertName: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_BIND_EXPERT_NAME, userBindExpertName ?: "")
    }

    /**
     * Also exposed as a Java static method; it returns "" when absent.
     */
    @JvmStatic
    fun getUserBindExpertId(): String {
        return SPUtils.getInstance(SP_KEY_USER).getString(USER_BIND_EXPERT_ID, "")
    }

    /**
     * Null is replaced with "" before writing, as in setUserBindExpertName.
     */
    fun setUserBindExpertId(userBindExpertId: String?) {
        SPUtils.getInstance(SP_KEY_USER).put(USER_BIND_EXPERT_ID, userBindExpertId ?: "")
    }

    /**
     * Binding state comes only from the stored phone string. It is false when no phone was ever
     * stored or "" was written. Any non-empty text, even a single space, gives true.
     */
    fun isBindingPhone(): Boolean {
        return getUserPhone().isNotEmpty()
    }

    /**
     * Uses the SPStaticUtils default store rather than the user file; 0 means no server time has
     * been saved.
     */
    fun getServerTime(): Long {
        return SPStaticUtils.getLong(SP_KEY_SERVER_TIME, 0)
    }

    /**
     * Stores the Long exactly as passed; no conversion or validation happens here.
     */
    fun setServerTime(serverTime: Long) {
        SPStaticUtils.put(SP_KEY_SERVER_TIME, serverTime)
    }

    /**
     * A value cached by an earlier set wins. Otherwise storage is read with a default of false.
     * For example, after setPrivacyPolicyAccepted(true) this returns true without touching
     * storage.
     */
    fun getPrivacyPolicyAccepted(): Boolean {
        return mPrivacyPolicyAccepted ?: SPStaticUtils.getBoolean(
            SP_KEY_PRIVACY_POLICY_ACCEPTED, false
        )
    }

    /**
     * Storage is written first and then the cache, so the cache always holds the last value this
     * process persisted.
     */
    fun setPrivacyPolicyAccepted(privacyPolicyAccepted: Boolean) {
        SPStaticUtils.put(SP_KEY_PRIVACY_POLICY_ACCEPTED, privacyPolicyAccepted)
        mPrivacyPolicyAccepted = privacyPolicyAccepted
    }

    /**
     * Reads from the dedicated token file. The return type is nullable, but a missing token comes
     * back as "" through the default.
     */
    fun getToken(): String? {
        return SPUtils.getInstance(SP_FILE_NAME_TOKEN).getString(SP_KEY_TOKEN, "")
    }

    /**
     * The token is written unchanged, null included, into its own file, apart from the user
     * profile file.
     */
    fun setToken(token: String?) {
        SPUtils.getInstance(SP_FILE_NAME_TOKEN).put(SP_KEY_TOKEN, token)
    }

    /**
     * The key here is an inline literal in the default store, not one of the named constants. The
     * default is 1.
     */
    fun getMatchType(): Int {
        return SPUtils.getInstance().getInt("match_type", 1)
    }

    /**
     * Writes to the same literal key in the default store that getMatchType reads.
     */
    fun setMatchType(matchType: Int) {
        SPUtils.getInstance().put("match_type", matchType)
    }

    /**
     * Kept in the home settings file; the default is true, so this reminder stays on until it is
     * turned off.
     */
    fun getModelNotice(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_MODEL_NOTICE, true)
    }

    /**
     * Overwrites the same home-settings key that getModelNotice reads.
     */
    fun setModelNotice(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_MODEL_NOTICE, isRemind)
    }


    /**
     * Football goal tips default to true; basketball keeps its own flag in a different file.
     */
    fun getMatchGoalTips(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_MATCH_GOAL_TIPS, true)
    }

    /**
     * Only the football flag changes here; setBasketballMatchGoalTips writes a separate key.
     */
    fun setMatchGoalTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_MATCH_GOAL_TIPS, isRemind)
    }

    /**
     * A range type stored as an Int with a default of 1. The values callers use are not checked
     * here.
     */
    fun getMatchTipsRange(): Int {
        return SPUtils.getInstance(HOME_SETTING).getInt(SP_KEY_SETTING_MATCH_RANGE_TIPS, 1)
    }

    /**
     * Any Int is accepted and stored as is.
     */
    fun setMatchTipsRange(type: Int) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_MATCH_RANGE_TIPS, type)
    }

    /**
     * The sound reminder defaults to true.
     */
    fun getMatchSoundTips(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_SOUND_TIPS, true)
    }

    /**
     * Writes the football sound flag in the home settings file.
     */
    fun setMatchSoundTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_SOUND_TIPS, isRemind)
    }

    /**
     * The red-card sound flag is separate from the general sound flag; it defaults to true.
     */
    fun getRedCardSoundTips(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_RED_CARD_SOUND_TIPS, true)
    }

    /**
     * Changing this does not affect the general sound flag.
     */
    fun setRedCardSoundTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_RED_CARD_SOUND_TIPS, isRemind)
    }

    /**
     * The general vibrate flag defaults to true.
     */
    fun getVibrateTips(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_VIBRATE_TIPS, true)
    }

    /**
     * Stored in the home settings file.
     */
    fun setVibrateTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_VIBRATE_TIPS, isRemind)
    }

    /**
     * The goal-specific vibrate flag is separate from the general vibrate flag; it defaults to
     * true.
     */
    fun getGoalVibrateTips(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_GOAL_VIBRATE_TIPS, true)
    }

    /**
     * Writes only the goal vibrate key.
     */
    fun setGoalVibrateTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_GOAL_VIBRATE_TIPS, isRemind)
    }

    /**
     * The red-card vibrate flag defaults to true.
     */
    fun getRedCardVibrateTips(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_RED_CARD_VIBRATE_TIPS, true)
    }

    /**
     * Writes only the red-card vibrate key.
     */
    fun setRedCardVibrateTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_RED_CARD_VIBRATE_TIPS, isRemind)
    }

    /**
     * Returns a fixed default sound name when none is stored; the visiting-team getter uses the
     * same default string.
     */
    fun getHomeTeamGoalSoundName(): String {
        return SPUtils.getInstance(HOME_SETTING).getString(SP_KEY_SETTING_HOME_TEAM_GOAL_SOUND_NAME, "口哨")
    }

    /**
     * Home and visiting goal sounds use different keys, so setting one leaves the other unchanged.
     */
    fun setHomeTeamGoalSoundName(name: String) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_HOME_TEAM_GOAL_SOUND_NAME, name)
    }

    /**
     * Visiting-team goal sound name, with the same default as the home side.
     */
    fun getVisitTeamGoalSoundName(): String {
        return SPUtils.getInstance(HOME_SETTING).getString(SP_KEY_SETTING_VISIT_TEAM_GOAL_SOUND_NAME, "口哨")
    }

    /**
     * Writes only the visiting-team key.
     */
    fun setVisitTeamGoalSoundName(name: String) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_VISIT_TEAM_GOAL_SOUND_NAME, name)
    }

    /**
     * The default string differs from the one used by the two goal-sound getters.
     */
    fun getGoalCancelSoundName(): String {
        return SPUtils.getInstance(HOME_SETTING).getString(SP_KEY_SETTING_GOAL_CANCEL_SOUND_NAME, "默认")
    }

    /**
     * Stores the chosen name as given.
     */
    fun setGoalCancelSoundName(name: String) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_GOAL_CANCEL_SOUND_NAME, name)
    }

    /**
     * An opaque football data string cached in the home settings file; the callers own its format,
     * and it returns "" when absent.
     */
    fun getFootballAllData(): String {
        return SPUtils.getInstance(HOME_SETTING).getString(SP_KEY_FOOTBALL_ALL_DATA, "")
    }

    /**
     * Replaces the whole cached string; nothing is merged with earlier content.
     */
    fun setFootballAllData(data: String) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_FOOTBALL_ALL_DATA, data)
    }

    /**
     * Defaults to 1, like the other range settings.
     */
    fun getFootballScoreAnimationPromptRange(): Int {
        return SPUtils.getInstance(HOME_SETTING).getInt(SP_KEY_FOOTBALL_SCORE_ANIMATION_PROMPT_RANGE, 1)
    }

    /**
     * Any Int is stored without checking.
     */
    fun setFootballScoreAnimationPromptRange(data: Int) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_FOOTBALL_SCORE_ANIMATION_PROMPT_RANGE, data)
    }

    /**
     * Follow data has its own file, separate from settings, so changes to the settings file leave
     * the follow list as it is.
     */
    fun getHomeFollowData(): String {
        return SPUtils.getInstance(HOME_FOOTBALL_FOLLOW_DATA).getString(FOOTBALL_FOLLOW_DATA, "")
    }

    /**
     * Replaces the whole stored follow string.
     */
    fun setHomeFollowData(data: String) {
        SPUtils.getInstance(HOME_FOOTBALL_FOLLOW_DATA).put(FOOTBALL_FOLLOW_DATA, data)
    }

    /**
     * The follow-notice toggle defaults to true.
     */
    fun getFollowMatchNotice(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_NOTICE_FOLLOW, true)
    }

    /**
     * Writes the football follow-notice key in the home settings file.
     */
    fun setFollowMatchNotice(notice: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_FOLLOW, notice)
    }

    /**
     * The starting-lineup notice defaults to true.
     */
    fun getStartingLineup(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_NOTICE_STARTING_LINEUP, true)
    }

    /**
     * Stored alongside the other football notice toggles.
     */
    fun setStartingLineup(notice: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_STARTING_LINEUP, notice)
    }

    /**
     * Unlike the neighbouring boolean toggles, match-start notice is an Int option, and it
     * defaults to 2.
     */
    fun getFollowMatchStart(): Int {
        return SPUtils.getInstance(HOME_SETTING).getInt(SP_KEY_SETTING_NOTICE_START, 2)
    }

    /**
     * Stores the option number as passed.
     */
    fun setFollowMatchStart(notice: Int) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_START, notice)
    }

    /**
     * The match-end notice defaults to true.
     */
    fun getFollowMatchEnd(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_NOTICE_END, true)
    }

    /**
     * Writes only the end-notice key.
     */
    fun setFollowMatchEnd(notice: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_END, notice)
    }

    /**
     * The goal notice defaults to true.
     */
    fun getFollowMatchGoal(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_NOTICE_GOAL, true)
    }

    /**
     * Writes only the goal-notice key.
     */
    fun setFollowMatchGoal(notice: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_GOAL, notice)
    }

    /**
     * The red-card notice defaults to true.
     */
    fun getFollowMatchRed(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_NOTICE_RED, true)
    }

    /**
     * Writes only the red-card notice key.
     */
    fun setFollowMatchRed(notice: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_RED, notice)
    }

    /**
     * The kick notice defaults to true.
     */
    fun getFollowMatchKick(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_NOTICE_KICK, true)
    }

    /**
     * Writes only the kick-notice key.
     */
    fun setFollowMatchKick(notice: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_NOTICE_KICK, notice)
    }

    /**
     * The display toggles in this group all default to true, so the data shows until it is turned
     * off.
     */
    fun getDisplayLeagueRankings(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_DISPLAY_LEAGUE_RANKINGS, true)
    }

    /**
     * Writes the league-rankings display key.
     */
    fun setDisplayLeagueRankings(isDisplay: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_DISPLAY_LEAGUE_RANKINGS, isDisplay)
    }

    /**
     * The red/yellow display toggle defaults to true.
     */
    fun getDisplayRedAndYellow(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_DISPLAY_RED_YELLOW, true)
    }

    /**
     * Writes only that display key.
     */
    fun setDisplayRedAndYellow(isDisplay: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_DISPLAY_RED_YELLOW, isDisplay)
    }

    /**
     * The attack-strength display toggle defaults to true.
     */
    fun getDisplayAttackStrength(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_DISPLAY_ATTACK_STRENGTH, true)
    }

    /**
     * Writes only that display key.
     */
    fun setDisplayAttackStrength(isDisplay: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_DISPLAY_ATTACK_STRENGTH, isDisplay)
    }

    /**
     * The attack-performance display toggle defaults to true.
     */
    fun getDisplayAttackPerformance(): Boolean {
        return SPUtils.getInstance(HOME_SETTING).getBoolean(SP_KEY_SETTING_DISPLAY_ATTACK_PERFORMANCE, true)
    }

    /**
     * Writes only that display key.
     */
    fun setDisplayAttackPerformance(isDisplay: Boolean) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_SETTING_DISPLAY_ATTACK_PERFORMANCE, isDisplay)
    }

    /**
     * Basketball settings live in their own file, so they never share values with the football
     * keys of similar names.
     */
    fun getBasketballMatchGoalTips(): Boolean {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getBoolean(SP_KEY_SETTING_BASKETBALL_MATCH_GOAL_TIPS, true)
    }

    /**
     * Writes the basketball goal-tips key only.
     */
    fun setBasketballMatchGoalTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_MATCH_GOAL_TIPS, isRemind)
    }

    /**
     * The basketball range defaults to 1, like football's.
     */
    fun getBasketballMatchTipsRange(): Int {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getInt(SP_KEY_SETTING_BASKETBALL_MATCH_RANGE_TIPS, 1)
    }

    /**
     * Any Int is stored as is.
     */
    fun setBasketballMatchTipsRange(type: Int) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_MATCH_RANGE_TIPS, type)
    }

    /**
     * The basketball sound flag defaults to true.
     */
    fun getBasketballMatchSoundTips(): Boolean {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getBoolean(SP_KEY_SETTING_BASKETBALL_SOUND_TIPS, true)
    }

    /**
     * Writes only the basketball sound key.
     */
    fun setBasketballMatchSoundTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_SOUND_TIPS, isRemind)
    }

    /**
     * The basketball vibrate flag defaults to true.
     */
    fun getBasketballVibrateTips(): Boolean {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getBoolean(SP_KEY_SETTING_BASKETBALL_VIBRATE_TIPS, true)
    }

    /**
     * Writes only the basketball vibrate key.
     */
    fun setBasketballVibrateTips(isRemind: Boolean) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_VIBRATE_TIPS, isRemind)
    }

    /**
     * The basketball follow notice defaults to true.
     */
    fun getBasketballFollowMatchNotice(): Boolean {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getBoolean(SP_KEY_SETTING_BASKETBALL_NOTICE_FOLLOW, true)
    }

    /**
     * Writes only the basketball follow-notice key.
     */
    fun setBasketballFollowMatchNotice(notice: Boolean) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_NOTICE_FOLLOW, notice)
    }

    /**
     * An Int option with a default of 2, mirroring the football match-start option.
     */
    fun getBasketballFollowMatchStart(): Int {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getInt(SP_KEY_SETTING_BASKETBALL_NOTICE_START, 2)
    }

    /**
     * Stores the option number as passed.
     */
    fun setBasketballFollowMatchStart(type: Int) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_NOTICE_START, type)
    }

    /**
     * The basketball match-end notice defaults to true.
     */
    fun getBasketballFollowMatchEnd(): Boolean {
        return SPUtils.getInstance(HOME_BASKETBALL_SETTING).getBoolean(SP_KEY_SETTING_BASKETBALL_NOTICE_END, true)
    }

    /**
     * Writes only the basketball end-notice key.
     */
    fun setBasketballFollowMatchEnd(notice: Boolean) {
        SPUtils.getInstance(HOME_BASKETBALL_SETTING).put(SP_KEY_SETTING_BASKETBALL_NOTICE_END, notice)
    }

    /**
     * Basketball follow data has its own file, apart from the football follow file.
     */
    fun getHomeBasketballFollowData(): String {
        return SPUtils.getInstance(HOME_BASKETBALL_FOLLOW_DATA).getString(BASKETBALL_FOLLOW_DATA, "")
    }

    /**
     * Replaces the whole stored basketball follow string.
     */
    fun setHomeBasketballFollowData(data: String) {
        SPUtils.getInstance(HOME_BASKETBALL_FOLLOW_DATA).put(BASKETBALL_FOLLOW_DATA, data)
    }

    /**
     * This basketball cache is stored in the football-named home settings file, next to football's
     * all-data, not in the basketball settings file.
     */
    fun getBasketballAllData(): String {
        return SPUtils.getInstance(HOME_SETTING).getString(SP_KEY_BASKETBALL_ALL_DATA, "")
    }

    /**
     * Writes to the home settings file, the same file as setFootballAllData.
     */
    fun setBasketballAllData(data: String) {
        SPUtils.getInstance(HOME_SETTING).put(SP_KEY_BASKETBALL_ALL_DATA, data)
    }

    /**
     * Declared nullable, but a missing value comes back as "" from the default.
     */
    fun getFootballAllAsiaTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_ALL_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    @JvmStatic
    fun setFootballAllAsiaTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_ALL_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    /**
     * Same pattern for the full-match BS value; "" when absent.
     */
    fun getFootballAllBsTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_ALL_FILTRATE_BS_TOTAL_DATA, "")
    }

    /**
     * Passes null through without converting it.
     */
    @JvmStatic
    fun setFootballAllBsTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_ALL_FILTRATE_BS_TOTAL_DATA, data)
    }

    /**
     * In-play Asia value from the football filter file.
     */
    fun getFootballInPlayAsiaTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_IN_PLAY_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    /**
     * Stored unchanged, null included.
     */
    @JvmStatic
    fun setFootballInPlayAsiaTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_IN_PLAY_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    /**
     * In-play BS value; "" when absent.
     */
    fun getFootballInPlayBsTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_IN_PLAY_FILTRATE_BS_TOTAL_DATA, "")
    }

    /**
     * Stored unchanged.
     */
    @JvmStatic
    fun setFootballInPlayBsTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_IN_PLAY_FILTRATE_BS_TOTAL_DATA, data)
    }

    /**
     * Schedule Asia value; "" when absent.
     */
    fun getFootballScheduleAsiaTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_SCHEDULE_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    /**
     * Stored unchanged.
     */
    @JvmStatic
    fun setFootballScheduleAsiaTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_SCHEDULE_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    /**
     * Schedule BS value; "" when absent.
     */
    fun getFootballScheduleBsTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_SCHEDULE_FILTRATE_BS_TOTAL_DATA, "")
    }

    /**
     * Stored unchanged.
     */
    @JvmStatic
    fun setFootballScheduleBsTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_SCHEDULE_FILTRATE_BS_TOTAL_DATA, data)
    }

    /**
     * Result Asia value; "" when absent.
     */
    fun getFootballResultAsiaTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_RESULT_FILTRATE_ASIA_TOTAL_DATA, "")
    }

    /**
     * Stored unchanged.
     */
    @JvmStatic
    fun setFootballResultAsiaTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_RESULT_FILTRATE_ASIA_TOTAL_DATA, data)
    }

    /**
     * Result BS value; "" when absent.
     */
    fun getFootballResultBsTotal(): String? {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_RESULT_FILTRATE_BS_TOTAL_DATA, "")
    }

    /**
     * Stored unchanged.
     */
    @JvmStatic
    fun setFootballResultBsTotal(data: String?) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_RESULT_FILTRATE_BS_TOTAL_DATA, data)
    }

    /**
     * The filter flags default to false, the opposite of the notice toggles, so no filter applies
     * until one is switched on.
     */
    fun getFootballAsiaTotalWin35(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_WIN_3_5, false)
    }

    /**
     * Each flag is a separate key; setting one leaves the others as they are.
     */
    fun setFootballAsiaTotalWin35(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_WIN_3_5, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalWin6(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_WIN_6, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalWin6(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_WIN_6, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalLose35(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_LOSE_3_5, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalLose35(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_LOSE_3_5, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalLose6(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_LOSE_6, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalLose6(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_LOSE_6, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalBig35(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_BIG_3_5, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalBig35(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_BIG_3_5, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalBig6(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_BIG_6, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalBig6(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_BIG_6, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalSmall35(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_SMALL_3_5, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalSmall35(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_SMALL_3_5, isFiltrate)
    }

    /**
     * Defaults to false.
     */
    fun getFootballAsiaTotalSmall6(): Boolean {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getBoolean(FOOTBALL_FILTRATE_SMALL_6, false)
    }

    /**
     * Writes only this flag.
     */
    fun setFootballAsiaTotalSmall6(isFiltrate: Boolean) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_SMALL_6, isFiltrate)
    }

    /**
     * The selection count is stored as a string in the filter file; "" means nothing is stored.
     */
    fun getFootballFiltrateConditionsALLCountData(): String {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA)
            .getString(FOOTBALL_FILTRATE_CONDITIONS_ALL_DATA, "")
    }

    /**
     * Unlike the other Java-static setters here, this one takes a non-null String.
     */
    @JvmStatic
    fun setFootballFiltrateConditionsALLCountData(data: String) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_CONDITIONS_ALL_DATA, data)
    }

    /**
     * In-play count string; "" when absent.
     */
    fun getFootballFiltrateConditionsInPlayCountData(): String {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA)
            .getString(FOOTBALL_FILTRATE_CONDITIONS_IN_PLAY_DATA, "")
    }

    /**
     * Takes a non-null String, exposed to Java as a static method.
     */
    @JvmStatic
    fun setFootballFiltrateConditionsInPlayCountData(data: String) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_CONDITIONS_IN_PLAY_DATA, data)
    }

    /**
     * Handicap filter data as an opaque string; "" when absent.
     */
    fun getFootballHandicapData(): String {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_FILTRATE_HANDICAP_DATA, "")
    }

    /**
     * Replaces the stored handicap string.
     */
    fun setFootballHandicapData(data: String) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_HANDICAP_DATA, data)
    }

    /**
     * Goals filter data; "" when absent.
     */
    fun getFootballGoalsData(): String {
        return SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).getString(FOOTBALL_FILTRATE_GOALS_DATA, "")
    }

    /**
     * Replaces the stored goals string.
     */
    fun setFootballGoalsData(data: String) {
        SPUtils.getInstance(HOME_FOOTBALL_FILTRATE_DATA).put(FOOTBALL_FILTRATE_GOALS_DATA, data)
    }

    /**
     * The per-tab filter data for both sports is kept in the default store, not in the football
     * filter file, so clearing that file leaves these values in place.
     */
    fun getFootballHotFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_HOT_FILTRATE_DATA, "")
    }

    /**
     * Replaces the hot-tab filter string.
     */
    fun setFootballHotFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_HOT_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getFootballAllFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_ALL_FILTRATE_DATA, "")
    }

    /**
     * Replaces the all-tab filter string.
     */
    fun setFootballAllFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_ALL_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getFootballInPlayFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_IN_PLAY_FILTRATE_DATA, "")
    }

    /**
     * Replaces the in-play filter string.
     */
    fun setFootballInPlayFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_IN_PLAY_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getFootballScheduleFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_SCHEDULE_FILTRATE_DATA, "")
    }

    /**
     * Replaces the schedule filter string.
     */
    fun setFootballScheduleFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_SCHEDULE_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getFootballResultFiltrateData(): String {
        return SPUtils.getInstance().getString(FOOTBALL_RESULT_FILTRATE_DATA, "")
    }

    /**
     * Replaces the result filter string.
     */
    fun setFootballResultFiltrateData(data: String) {
        SPUtils.getInstance().put(FOOTBALL_RESULT_FILTRATE_DATA, data)
    }

    /**
     * Basketball keys are prefixed differently, so they share the default store with the football
     * keys without clashing.
     */
    fun getBasketballHotFiltrateData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_HOT_FILTRATE_DATA, "")
    }

    /**
     * Replaces the basketball hot-tab string.
     */
    fun setBasketballHotFiltrateData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_HOT_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getBasketballAllFiltrateData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_ALL_FILTRATE_DATA, "")
    }

    /**
     * Replaces the basketball all-tab string.
     */
    fun setBasketballAllFiltrateData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_ALL_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getBasketballInPlayFiltrateData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_IN_PLAY_FILTRATE_DATA, "")
    }

    /**
     * Replaces the basketball in-play string.
     */
    fun setBasketballInPlayFiltrateData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_IN_PLAY_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getBasketballScheduleFiltrateData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_SCHEDULE_FILTRATE_DATA, "")
    }

    /**
     * Replaces the basketball schedule string.
     */
    fun setBasketballScheduleFiltrateData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_SCHEDULE_FILTRATE_DATA, data)
    }

    /**
     * "" when absent.
     */
    fun getBasketballResultFiltrateData(): String {
        return SPUtils.getInstance().getString(BASKETBALL_RESULT_FILTRATE_DATA, "")
    }

    /**
     * Replaces the basketball result string.
     */
    fun setBasketballResultFiltrateData(data: String) {
        SPUtils.getInstance().put(BASKETBALL_RESULT_FILTRATE_DATA, data)
    }

    /**
     * Defaults to false until a value is recorded.
     */
    fun isGrantedNotification(): Boolean {
        return SPUtils.getInstance().getBoolean(SP_KEY_GRANTED_NOTIFICATION, false)
    }

    /**
     * Only records the flag; it does not request or change any system permission itself.
     */
    fun setGrantedNotification(isGranted: Boolean) {
        SPUtils.getInstance().put(SP_KEY_GRANTED_NOTIFICATION, isGranted)
    }

    /** 每天最多显示一次，记录满 7 天后不再显示 */
    fun isShowNewAdvertise(): Boolean {
        // The stored value is a JSON array of date strings; "" means nothing has been shown yet.
        val adverDates = SPUtils.getInstance().getString(SP_KEY_NEW_ADVERTISEMENT, "")
        // Today's local date as "yyyy-MM-dd"; stored entries are matched to it by plain string
        // equality.
        val showDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val newDates = ArrayList<String>()
        // On the first call ever, parsing is skipped and the list starts empty.
        if (adverDates!!.isNotEmpty()) {
            val dates = Gson().fromJson<List<String>>(adverDates, object : TypeToken<List<String>>() {}.type)
            // A date is stored only on days this returned true, so the cap counts days the ad was
            // actually shown, not calendar days. For example, with 6 stored days and today absent,
            // it returns true and saves 7; from the next day on, the size is 7 and it returns
            // false.
            if (dates.size >= 7 || dates.contains(showDate)) {
                return false
            }
            // Earlier dates are copied so the saved list keeps its full history.
            newDates.addAll(dates)
        }
        newDates.add(showDate!!)
        // Saving before returning true means a second call on the same day finds today and returns
        // false, so merely asking marks the ad as shown.
        SPUtils.getInstance().put(SP_KEY_NEW_ADVERTISEMENT, Gson().toJson(newDates))
        return true
    }

    /**
     * The counter lives in the SPStaticUtils default store. When nothing is stored it reads 1000,
     * so the first call returns 1001.
     */
    fun getNotifyId(): Int {
        val lastId = SPStaticUtils.getInt(NOTIFICATION_ID, 1000)
        // At Int.MAX_VALUE the counter wraps back to 1000 instead of overflowing to a negative
        // value. For example, 2147483647 is followed by 1000, then 1001.
        val newId = if (lastId == Integer.MAX_VALUE) 1000 else lastId + 1
        // The new id is saved before it is returned, so the next call continues from it, even
        // after a restart.
        SPStaticUtils.put(NOTIFICATION_ID, newId)
        return newId
    }

    /**
     * The badge count defaults to 0.
     */
    fun getAppRedDotNum(): Int {
        return SPUtils.getInstance().getInt(APP_RED_DOT_NUM, 0)
    }

    /**
     * Stores the count as given, with no range check.
     */
    fun setAppRedDotNum(num: Int) {
        SPUtils.getInstance().put(APP_RED_DOT_NUM, num)
    }

    // Property forms of the accessors above, for the callers that use property syntax.
    var basketballAllData: String
        @JvmName("basketballAllData") get() = getBasketballAllData()
        @JvmName("basketballAllData") set(value) = setBasketballAllData(value)
    /**
     * Each property below only forwards to its function pair, so the storage and defaults are the
     * same whichever form is used.
     */
    var basketballFollowMatchEnd: Boolean
        @JvmName("basketballFollowMatchEnd") get() = getBasketballFollowMatchEnd()
        @JvmName("basketballFollowMatchEnd") set(value) = setBasketballFollowMatchEnd(value)
    var basketballFollowMatchNotice: Boolean
        @JvmName("basketballFollowMatchNotice") get() = getBasketballFollowMatchNotice()
        @JvmName("basketballFollowMatchNotice") set(value) = setBasketballFollowMatchNotice(value)
    var basketballFollowMatchStart: Int
        @JvmName("basketballFollowMatchStart") get() = getBasketballFollowMatchStart()
        @JvmName("basketballFollowMatchStart") set(value) = setBasketballFollowMatchStart(value)
    var basketballMatchSoundTips: Boolean
        @JvmName("basketballMatchSoundTips") get() = getBasketballMatchSoundTips()
        @JvmName("basketballMatchSoundTips") set(value) = setBasketballMatchSoundTips(value)
    /**
     * Reads and writes the same home settings key as getFollowMatchEnd and setFollowMatchEnd.
     */
    var followMatchEnd: Boolean
        @JvmName("followMatchEnd") get() = getFollowMatchEnd()
        @JvmName("followMatchEnd") set(value) = setFollowMatchEnd(value)
    var followMatchGoal: Boolean
        @JvmName("followMatchGoal") get() = getFollowMatchGoal()
        @JvmName("followMatchGoal") set(value) = setFollowMatchGoal(value)
    var followMatchKick: Boolean
        @JvmName("followMatchKick") get() = getFollowMatchKick()
        @JvmName("followMatchKick") set(value) = setFollowMatchKick(value)
    var followMatchNotice: Boolean
        @JvmName("followMatchNotice") get() = getFollowMatchNotice()
        @JvmName("followMatchNotice") set(value) = setFollowMatchNotice(value)
    var followMatchRed: Boolean
        @JvmName("followMatchRed") get() = getFollowMatchRed()
        @JvmName("followMatchRed") set(value) = setFollowMatchRed(value)
    var followMatchStart: Int
        @JvmName("followMatchStart") get() = getFollowMatchStart()
        @JvmName("followMatchStart") set(value) = setFollowMatchStart(value)
    /**
     * Forwards to the football all-data cache in the home settings file.
     */
    var footballAllData: String
        @JvmName("footballAllData") get() = getFootballAllData()
        @JvmName("footballAllData") set(value) = setFootballAllData(value)
    var footballScoreAnimationPromptRange: Int
        @JvmName("footballScoreAnimationPromptRange") get() = getFootballScoreAnimationPromptRange()
        @JvmName("footballScoreAnimationPromptRange") set(value) = setFootballScoreAnimationPromptRange(value)
    var goalCancelSoundName: String
        @JvmName("goalCancelSoundName") get() = getGoalCancelSoundName()
        @JvmName("goalCancelSoundName") set(value) = setGoalCancelSoundName(value)
    var goalVibrateTips: Boolean
        @JvmName("goalVibrateTips") get() = getGoalVibrateTips()
        @JvmName("goalVibrateTips") set(value) = setGoalVibrateTips(value)
    /**
     * Forwards to the separate football follow file.
     */
    var homeFollowData: String
        @JvmName("homeFollowData") get() = getHomeFollowData()
        @JvmName("homeFollowData") set(value) = setHomeFollowData(value)
    var homeTeamGoalSoundName: String
        @JvmName("homeTeamGoalSoundName") get() = getHomeTeamGoalSoundName()
        @JvmName("homeTeamGoalSoundName") set(value) = setHomeTeamGoalSoundName(value)
    var matchGoalTips: Boolean
        @JvmName("matchGoalTips") get() = getMatchGoalTips()
        @JvmName("matchGoalTips") set(value) = setMatchGoalTips(value)
    var matchSoundTips: Boolean
        @JvmName("matchSoundTips") get() = getMatchSoundTips()
        @JvmName("matchSoundTips") set(value) = setMatchSoundTips(value)
    var matchTipsRange: Int
        @JvmName("matchTipsRange") get() = getMatchTipsRange()
        @JvmName("matchTipsRange") set(value) = setMatchTipsRange(value)
    /**
     * Uses the literal key in the default store, default 1.
     */
    var matchType: Int
        @JvmName("matchType") get() = getMatchType()
        @JvmName("matchType") set(value) = setMatchType(value)
    /**
     * Goes through the cached getter, so a value set earlier in the process is returned without a
     * storage read.
     */
    var privacyPolicyAccepted: Boolean
        @JvmName("privacyPolicyAccepted") get() = getPrivacyPolicyAccepted()
        @JvmName("privacyPolicyAccepted") set(value) = setPrivacyPolicyAccepted(value)
    var redCardSoundTips: Boolean
        @JvmName("redCardSoundTips") get() = getRedCardSoundTips()
        @JvmName("redCardSoundTips") set(value) = setRedCardSoundTips(value)
    var redCardVibrateTips: Boolean
        @JvmName("redCardVibrateTips") get() = getRedCardVibrateTips()
        @JvmName("redCardVibrateTips") set(value) = setRedCardVibrateTips(value)
    var startingLineup: Boolean
        @JvmName("startingLineup") get() = getStartingLineup()
        @JvmName("startingLineup") set(value) = setStartingLineup(value)
    /**
     * Nullable to match getToken, although a missing token still reads as "".
     */
    var token: String?
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)
    /**
     * The property is a non-null Int, so through it setUserAccount never receives null.
     */
    var userAccount: Int
        @JvmName("userAccount") get() = getUserAccount()
        @JvmName("userAccount") set(value) = setUserAccount(value)
    /**
     * Non-null here, so the null path of setUserPhone is not reachable through this property.
     */
    var userPhone: String
        @JvmName("userPhone") get() = getUserPhone()
        @JvmName("userPhone") set(value) = setUserPhone(value)
    var userTimId: String
        @JvmName("userTimId") get() = getUserTimId()
        @JvmName("userTimId") set(value) = setUserTimId(value)
    /**
     * Forwards to the general vibrate flag, not the goal or red-card ones.
     */
    var vibrateTips: Boolean
        @JvmName("vibrateTips") get() = getVibrateTips()
        @JvmName("vibrateTips") set(value) = setVibrateTips(value)
    /**
     * Forwards to the visiting-team sound name and its default.
     */
    var visitTeamGoalSoundName: String
        @JvmName("visitTeamGoalSoundName") get() = getVisitTeamGoalSoundName()
        @JvmName("visitTeamGoalSoundName") set(value) = setVisitTeamGoalSoundName(value)
    /**
     * Each read calls getNotifyId, which advances and saves the counter, so reading the property
     * twice gives two different ids.
     */
    val notifyId: Int
        @JvmName("notifyId") get() = getNotifyId()
    /**
     * Forwards to the badge count in the default store.
     */
    var appRedDotNum: Int
        @JvmName("appRedDotNum") get() = getAppRedDotNum()
        @JvmName("appRedDotNum") set(value) = setAppRedDotNum(value)

    /** 账户信息SharePreferences文件名 */
    private const val SP_KEY_USER = "user_"

    /** 账户 ID */
    private const val USER_ID = "user_id"

    /** 账号 */
    private const val USER_ACCOUNT = "user_account"

    /** 用户昵称 */
    private const val USER_NAME = "user_name"

    /** 头像 */
    private const val USER_AVATAR = "user_avatar"

    /** 手机号码 */
    private const val USER_PHONE = "user_phone"

    /** TimID */
    private const val USER_TIM_ID = "user_tim_id"

    /** 余额 */
    private const val USER_BALANCE = "user_balance"

    /** 是否专家*/
    private const val USER_IS_EXPERT = "user_is_expert"

    /** 关注专家昵称 */
    private const val USER_BIND_EXPERT_NAME = "user_bind_expert_name"

    /** 关注专家Id */
    private const val USER_BIND_EXPERT_ID = "user_bind_expert_id"

    /** 服务器时间 */
    private const val SP_KEY_SERVER_TIME = "server_time"

    /** 隐私政策 */
    private const val SP_KEY_PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted"

    /** Token SharePreferences文件名 */
    private const val SP_FILE_NAME_TOKEN = "token"

    /** Token */
    private const val SP_KEY_TOKEN = "token_"

    /** App红点数量 */
    private const val APP_RED_DOT_NUM = "app_red_dot_num"

    /** 设置 软件开启提醒 */
    private const val SP_KEY_SETTING_MODEL_NOTICE = "setting_model_notice"

    /** 设置 进球提醒 */
    private const val SP_KEY_SETTING_MATCH_GOAL_TIPS = "setting_match_goal_tips"

    /** 设置 范围提醒 */
    private const val SP_KEY_SETTING_MATCH_RANGE_TIPS = "setting_match_range_tips"

    /** 设置 声音提醒 */
    private const val SP_KEY_SETTING_SOUND_TIPS = "setting_sound_tips"

    /** 设置 红卡声音提醒 */
    private const val SP_KEY_SETTING_RED_CARD_SOUND_TIPS = "setting_red_card_sound_tips"

    /** 设置 震动提醒 */
    private const val SP_KEY_SETTING_VIBRATE_TIPS = "setting_vibrate_tips"

    /** 设置 进球振动提醒 */
    private const val SP_KEY_SETTING_GOAL_VIBRATE_TIPS = "setting_goal_vibrate_tips"

    /** 设置 红卡震动提醒 */
    private const val SP_KEY_SETTING_RED_CARD_VIBRATE_TIPS = "setting_red_card_vibrate_tips"

    /** 设置 进球声音-主 */
    private const val SP_KEY_SETTING_HOME_TEAM_GOAL_SOUND_NAME = "setting_home_team_goal_sound_name"

    /** 设置 进球声音-客 */
    private const val SP_KEY_SETTING_VISIT_TEAM_GOAL_SOUND_NAME = "setting_visit_team_goal_sound_name"

    /** 设置 取消进球声音 */
    private const val SP_KEY_SETTING_GOAL_CANCEL_SOUND_NAME = "setting_goal_cancel_sound_name"

    /** 足球 全部数据 */
    private const val SP_KEY_FOOTBALL_ALL_DATA = "football_all_data"

    /** 足球 比分动画提示范围 */
    private const val SP_KEY_FOOTBALL_SCORE_ANIMATION_PROMPT_RANGE = "football_score_animation_prompt_range"

    /** 足球 关注赛程数据 */
    private const val FOOTBALL_FOLLOW_DATA = "football_follow_data"

    /** 足球 关注赛事 */
    private const val SP_KEY_SETTING_NOTICE_FOLLOW = "setting_notice_follow"

    /** 足球 首发阵容提醒 */
    private const val SP_KEY_SETTING_NOTICE_STARTING_LINEUP = "setting_notice_starting_lineup"

    /** 足球 比赛开始 */
    private const val SP_KEY_SETTING_NOTICE_START = "setting_notice_start"

    /** 足球 比赛结束 */
    private const val SP_KEY_SETTING_NOTICE_END = "setting_notice_end"

    /** 足球 比赛进球 */
    private const val SP_KEY_SETTING_NOTICE_GOAL = "setting_notice_goal"

    /** 足球 比赛红卡 */
    private const val SP_KEY_SETTING_NOTICE_RED = "setting_notice_red"

    /** 足球 设置 比赛罚点 */
    private const val SP_KEY_SETTING_NOTICE_KICK = "setting_notice_kick"

    /** 足球 设置 显示联赛积分 */
    private const val SP_KEY_SETTING_DISPLAY_LEAGUE_RANKINGS = "setting_display_league_rankings"

    /** 足球 设置 显示红黄牌 */
    private const val SP_KEY_SETTING_DISPLAY_RED_YELLOW = "setting_display_red_yellow"

    /** 足球 设置 显示攻防强度 */
    private const val SP_KEY_SETTING_DISPLAY_ATTACK_STRENGTH = "setting_display_attack_strength"

    /** 足球 设置 显示攻防动态数据 */
    private const val SP_KEY_SETTING_DISPLAY_ATTACK_PERFORMANCE = "setting_display_attack_performance"

    /** 首页 设置 */
    private const val HOME_SETTING = "home_setting"

    /** 首页 足球 筛选数据 */
    private const val HOME_FOOTBALL_FILTRATE_DATA = "home_football_filtrate_data"

    /** 首页 足球 关注数据 */
    private const val HOME_FOOTBALL_FOLLOW_DATA = "home_football_follow_data"

    /** 玩法设置 亚盘全场 */
    private const val FOOTBALL_ALL_FILTRATE_ASIA_TOTAL_DATA = "football_all_filtrate_asiaTotal_data"

    /** 玩法设置 大小盘全场 */
    private const val FOOTBALL_ALL_FILTRATE_BS_TOTAL_DATA = "football_all_filtrate_bsTotal_data"

    /** 玩法设置 亚盘滚球盘 */
    private const val FOOTBALL_IN_PLAY_FILTRATE_ASIA_TOTAL_DATA = "football_in_play_filtrate_asiaTotal_data"

    /** 玩法设置 大小盘滚球盘 */
    private const val FOOTBALL_IN_PLAY_FILTRATE_BS_TOTAL_DATA = "football_in_play_filtrate_bsTotal_data"

    /** 玩法设置 亚盘赛程盘 */
    private const val FOOTBALL_SCHEDULE_FILTRATE_ASIA_TOTAL_DATA = "football_schedule_filtrate_asiaTotal_data"

    /** 玩法设置 大小盘赛程盘 */
    private const val FOOTBALL_SCHEDULE_FILTRATE_BS_TOTAL_DATA = "football_schedule_filtrate_bsTotal_data"

    /** 玩法设置 亚盘全场赛果 */
    private const val FOOTBALL_RESULT_FILTRATE_ASIA_TOTAL_DATA = "football_result_filtrate_asiaTotal_data"

    /** 玩法设置 大小盘全场赛果 */
    private const val FOOTBALL_RESULT_FILTRATE_BS_TOTAL_DATA = "football_result_filtrate_bsTotal_data"

    /** 玩法设置 亚盘全场赢3.5球 筛选 */
    private const val FOOTBALL_FILTRATE_WIN_3_5 = "football_filtrate_win_3_5"

    /** 玩法设置 亚盘全场赢6球 筛选 */
    private const val FOOTBALL_FILTRATE_WIN_6 = "football_filtrate_win_6"

    /** 玩法设置 亚盘全场输3.5球 筛选 */
    private const val FOOTBALL_FILTRATE_LOSE_3_5 = "football_filtrate_lose_3_5"

    /** 玩法设置 亚盘全场输6球 筛选 */
    private const val FOOTBALL_FILTRATE_LOSE_6 = "football_filtrate_lose_6"

    /** 玩法设置 亚盘全场大3.5球 筛选 */
    private const val FOOTBALL_FILTRATE_BIG_3_5 = "football_filtrate_big_3_5"

    /** 玩法设置 亚盘全场大6球 筛选 */
    private const val FOOTBALL_FILTRATE_BIG_6 = "football_filtrate_big_6"

    /** 玩法设置 亚盘全场小3.5球 筛选 */
    private const val FOOTBALL_FILTRATE_SMALL_3_5 = "football_filtrate_small_3_5"

    /** 玩法设置 亚盘全场小6球 筛选 */
    private const val FOOTBALL_FILTRATE_SMALL_6 = "football_filtrate_small_6"

    /** 玩法设置 全部 筛选 选择的条数 */
    private const val FOOTBALL_FILTRATE_CONDITIONS_ALL_DATA = "football_filtrate_conditions_all_data"

    /** 玩法设置 滚球盘 筛选 选择的条数 */
    private const val FOOTBALL_FILTRATE_CONDITIONS_IN_PLAY_DATA = "football_filtrate_conditions_in_play_data"

    /** 玩法设置 让球 筛选 */
    private const val FOOTBALL_FILTRATE_HANDICAP_DATA = "football_filtrate_handicap_data"

    /** 玩法设置 大球 筛选 */
    private const val FOOTBALL_FILTRATE_GOALS_DATA = "football_filtrate_goals_data"

    /** 足球 筛选数据 */
    private const val FOOTBALL_HOT_FILTRATE_DATA = "football_hot_filtrate_data"

    /** 足球 筛选数据 */
    private const val FOOTBALL_ALL_FILTRATE_DATA = "football_all_filtrate_data"

    /** 足球 筛选数据 */
    private const val FOOTBALL_IN_PLAY_FILTRATE_DATA = "football_in_play_filtrate_data"

    /** 足球 筛选数据 */
    private const val FOOTBALL_SCHEDULE_FILTRATE_DATA = "football_schedule_filtrate_data"

    /** 足球 筛选数据 */
    private const val FOOTBALL_RESULT_FILTRATE_DATA = "football_result_filtrate_data"

    /** 篮球 筛选数据 */
    private const val BASKETBALL_HOT_FILTRATE_DATA = "basketball_hot_filtrate_data"

    /** 篮球 筛选数据 */
    private const val BASKETBALL_ALL_FILTRATE_DATA = "basketball_all_filtrate_data"

    /** 篮球 筛选数据 */
    private const val BASKETBALL_IN_PLAY_FILTRATE_DATA = "basketball_in_play_filtrate_data"

    /** 篮球 筛选数据 */
    private const val BASKETBALL_SCHEDULE_FILTRATE_DATA = "basketball_schedule_filtrate_data"

    /** 篮球 筛选数据 */
    private const val BASKETBALL_RESULT_FILTRATE_DATA = "basketball_result_filtrate_data"

    /** 最新广告 显示日期记录 */
    private const val SP_KEY_NEW_ADVERTISEMENT = "new_advertisement"

    /** 足球 热门数据 */
    private const val SP_KEY_FOOTBALL_POPULAR_DATA = "football_popular_data"

    /** 足球 滚球盘数据 */
    private const val SP_KEY_FOOTBALL_IN_PLAY_DATA = "football_in_play_data"

    /** 足球 赛程盘数据 */
    private const val SP_KEY_FOOTBALL_SCHEDULE_DATA = "football_schedule_data"

    /** 足球 赛果盘数据 */
    private const val SP_KEY_FOOTBALL_RESULTS_DATA = "football_results_data"

    /** 篮球 热门数据 */
    private const val SP_KEY_BASKETBALL_POPULAR_DATA = "basketball_popular_data"

    /** 篮球 全部数据 */
    private const val SP_KEY_BASKETBALL_ALL_DATA = "basketball_all_data"

    /** 篮球 滚球盘数据 */
    private const val SP_KEY_BASKETBALL_IN_PLAY_DATA = "basketball_in_play_data"

    /** 篮球 赛程盘数据 */
    private const val SP_KEY_BASKETBALL_SCHEDULE_DATA = "basketball_schedule_data"

    /** 篮球 赛果盘数据 */
    private const val SP_KEY_BASKETBALL_RESULTS_DATA = "basketball_results_data"

    /** 篮球 设置 进球提醒 */
    private const val SP_KEY_SETTING_BASKETBALL_MATCH_GOAL_TIPS = "setting_match_basketball_goal_tips"

    /** 篮球 设置 范围提醒 */
    private const val SP_KEY_SETTING_BASKETBALL_MATCH_RANGE_TIPS = "setting_match_basketball_range_tips"

    /** 篮球 设置 声音提醒 */
    private const val SP_KEY_SETTING_BASKETBALL_SOUND_TIPS = "setting_basketball_sound_tips"

    /** 篮球 设置 震动提醒 */
    private const val SP_KEY_SETTING_BASKETBALL_VIBRATE_TIPS = "setting_basketball_vibrate_tips"

    /** 篮球 关注赛事 */
    private const val SP_KEY_SETTING_BASKETBALL_NOTICE_FOLLOW = "setting_basketball_notice_follow"

    /** 篮球 设置 比赛开始 */
    private const val SP_KEY_SETTING_BASKETBALL_NOTICE_START = "setting_basketball_notice_start"

    /** 篮球 设置 比赛结束 */
    private const val SP_KEY_SETTING_BASKETBALL_NOTICE_END = "setting_basketball_notice_end"

    /** 首页 篮球 设置 */
    private const val HOME_BASKETBALL_SETTING = "home_basketball_setting"

    /** 首页 篮球 关注数据 */
    private const val HOME_BASKETBALL_FOLLOW_DATA = "home_basketball_follow_data"

    /** 篮球 关注赛程数据 */
    private const val BASKETBALL_FOLLOW_DATA = "basketball_follow_data"

    /** 是否允许推送信息 */
    private const val SP_KEY_GRANTED_NOTIFICATION = "notification_granted"

    /** 通知信息id */
    private const val NOTIFICATION_ID = "notification_id"
}
