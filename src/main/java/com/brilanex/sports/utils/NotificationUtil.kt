/*
 * Turns football and basketball push beans into system notifications, and offers helpers to
 * request notification permission and to open the app's notification settings. Each bean overload
 * first checks POST_NOTIFICATIONS. It then builds a title and content from the event type or match
 * status, and returns early when neither applies. Otherwise it wraps a details-activity intent and
 * passes everything to the generic notify. That method drops any title and content pair already
 * posted, obtains the manager, which creates the channel on Android O and later, posts the
 * notification under an id from SpManger.notifyId and reposts one group summary. The deduplication
 * set is state shared by every call for as long as the object lives.
 */
package com.brilanex.sports.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.R
import com.brilanex.sports.https.bean.BasketballNotificationBean
import com.brilanex.sports.https.bean.FootballNotificationBean
import com.brilanex.sports.ui.match.activity.BasketballMatchDetailsActivity
import com.brilanex.sports.ui.match.activity.FootballMatchDetailsActivity
import com.hjq.permissions.XXPermissions

object NotificationUtil {
    private const val TAG = "NotificationUtil"
    /**
     * Fixed id for the group summary, so each post replaces the previous summary instead of adding
     * a new one.
     */
    private const val SUMMARY_ID = 101
    /**
     * Group key shared by every notification and by the summary, which lets the system bundle them
     * under one entry.
     */
    private const val CHANNEL_GROUP = "com.feiyan.sports.group"
    /**
     * Used both as the channel id and as the user-visible channel name when getManager creates the
     * channel.
     */
    const val CHANNEL_ID = "订阅通知"
    /**
     * Keys are title^content strings kept in memory, so a key blocks repeats until the process
     * ends.
     */
    private val deduplication = HashSet<String>()
    /**
     * Handles the types goal, over, corner_kicks and red_card; any other type matches no branch
     * and posts nothing. check is passed through unchanged to the generic notify.
     */
    fun notify(context: Context, bean: FootballNotificationBean, check: Boolean = true) {
        // 判断权限
        if (!checkPermission(context)) return
        // 格式化数据
        val time = "${bean.startMin}'"//比赛进行时间
        val competition = "${bean.competitionName}" //比赛名称
        val homeName = "${bean.homeTeamName}" //主队名称
        val awayName = "${bean.awayTeamName}" //客队名称
        val homeScore = "${bean.homeTeamScore}" //主队总比分
        val awayScore = "${bean.awayTeamScore}" //客队总比分
        val homeHalf = "${bean.homeTeamHalfScore}" //主队上半场比分
        val awayHalf = "${bean.awayTeamHalfScore}" //客队上半场比分
        val homeRed = "${bean.homeTeamRedCard}" //主队红卡数
        val awayRed = "${bean.awayTeamRedCard}" //客队红卡数
        val homeCorner = "${bean.homeTeamCornerKicks}" //主队角球数
        val awayCorner = "${bean.awayTeamCornerKicks}" //客队角球数
        // 变化状态
        val homeState = bean.isHomeTeamChange //主队是否有变化
        val awayState = bean.isAwayTeamChange //客队是否有变化
        // 按推送类型处理
        when (bean.type) {
            "goal" -> {
                // 进球通知
                val homeTitle = if (homeState) {
                    "⚽ $time $homeName 取得进球"
                } else ""
                val awayTitle = if (awayState) {
                    "⚽ $time $awayName 取得进球"
                } else ""
                val homeContent = if (homeState) {
                    "关注比赛: $competition $homeName [$homeScore]-$awayScore $awayName"
                } else ""
                val awayContent = if (awayState) {
                    "关注比赛: $competition $homeName $homeScore-[$awayScore] $awayName"
                } else ""
                // When both teams are flagged as changed, the away text wins, because ifEmpty
                // falls back to the home text only when the away text is empty. When neither team
                // is flagged, both are empty and the guard below returns without posting.
                val content = awayContent.ifEmpty { homeContent }
                val title = awayTitle.ifEmpty { homeTitle }
                if (title.isEmpty() || content.isEmpty()) return
                // A null matchId also passes this test, so it opens the details screen with
                // matchId 0; only an explicit 0 yields an empty Intent.
                val intent: Intent = if (bean.matchId != 0) {
                    Intent(context, FootballMatchDetailsActivity::class.java).also {
                        it.putExtra("matchId", bean.matchId ?: 0)
                    }
                } else Intent()
                notify(context, title, content, intent, check)
            }

            "over" -> {
                // 比赛结束
                val all = if (bean.statusId == 8) { // 全场结束通知
                    "关注比赛完场: $competition $homeName $homeScore-$awayScore $awayName (半场$homeHalf-$awayHalf)" to "全场比赛结束"
                } else "" to ""
                // Pairs are (content, title). statusId 8 picks the full-time text and 3 the
                // half-time text; any other status leaves both pairs empty, so nothing is posted.
                val half = if (bean.statusId == 3) { // 半场结束通知
                    "关注比赛半场结束: $competition $homeName $homeHalf-$awayHalf $awayName" to "半场比赛结束"
                } else "" to ""
                val content = all.first.ifEmpty { half.first }
                val title = all.second.ifEmpty { half.second }
                if (title.isEmpty() || content.isEmpty()) return
                val intent: Intent = if (bean.matchId != 0) {
                    Intent(context, FootballMatchDetailsActivity::class.java).also {
                        it.putExtra("matchId", bean.matchId ?: 0)
                    }
                } else Intent()
                notify(context, title, content, intent, check)
            }

            "corner_kicks" -> {
                // 角球通知
                val homeContent = if (homeState) {
                    "关注比赛: $competition $time $homeName 获得本场比赛第${homeCorner}个角球"
                } else ""
                val awayContent = if (awayState) {
                    "关注比赛: $competition $time $awayName 获得本场比赛第${awayCorner}个角球"
                } else ""
                val content = awayContent.ifEmpty { homeContent }
                // The title is a constant here, so only an empty content can make the guard
                // return.
                val title = "看球有料"
                if (title.isEmpty() || content.isEmpty()) return
                val intent: Intent = if (bean.matchId != 0) {
                    Intent(context, FootballMatchDetailsActivity::class.java).also {
                        it.putExtra("matchId", bean.matchId ?: 0)
                    }
                } else Intent()
                notify(context, title, content, intent, check)
            }

            "red_card" -> {
                // 红卡通知
                val homeContent = if (homeState) {
                    "关注比赛: $competition $time $homeName 获得本场比赛第${homeRed}张红牌"
                } else ""
                val awayContent = if (awayState) {
                    "关注比赛: $competition $time $awayName 获得本场比赛第${awayRed}张红牌"
                } else ""
                val content = awayContent.ifEmpty { homeContent }
                val title = "看球有料"
                if (title.isEmpty() || content.isEmpty()) return
                val intent: Intent = if (bean.matchId != 0) {
                    Intent(context, FootballMatchDetailsActivity::class.java).also {
                        it.putExtra("matchId", bean.matchId ?: 0)
                    }
                } else Intent()
                notify(context, title, content, intent, check)
            }
        }
    }

    private const val DEFAULT_TITLE = "看球有料"
    /**
     * Posts only at the end of the first, second or third quarter (statusId 3, 5, 7) or at full
     * time (10). Any other status, for example 4, returns from the when before a notification is
     * built.
     */
    fun notify(context: Context, bean: BasketballNotificationBean, check: Boolean = true) {
        // 判断权限
        if (!checkPermission(context)) return
        // 格式化数据
        val competition = "${bean.competitionName}" //比赛名称
        val homeName = "${bean.homeTeamName}" //主队名称
        val awayName = "${bean.awayTeamName}" //客队名称
        val homeTotal = "${bean.homeTeamScore}" //主队总比分
        val awayTotal = "${bean.awayTeamScore}" //客队总比分
        val section = when (bean.statusId) {
            3 -> "关注比赛: 第一节完 "
            5 -> "关注比赛: 第二节完 "
            7 -> "关注比赛: 第三节完 "
            10 -> "关注比赛完场: "
            else -> return
        }
        val content = "$section$competition $homeName $homeTotal-$awayTotal $awayName" //通知内容
        val title = DEFAULT_TITLE
        val intent: Intent = if (bean.matchId != 0) {
            Intent(context, BasketballMatchDetailsActivity::class.java).also {
                it.putExtra("matchId", bean.matchId ?: 0)
            }
        } else Intent()
        notify(context, title, content, intent, check)
    }


    /**
     * The missing-permission lint warning is suppressed because this overload never checks
     * POST_NOTIFICATIONS itself; only the bean overloads do, so direct callers must check first.
     * Returns the built notification, or null when check is true and the same title and content
     * were already posted.
     */
    @SuppressLint("MissingPermission")
    fun notify(
        context: Context,
        title: String,
        content: String,
        intent: Intent = Intent(),
        check: Boolean = true,
    ): Notification? {
        // 去重处理
        if (check) {
            // With check false the key is neither tested nor recorded, so a later checked call can
            // still post the same text once.
            val str = "$title^$content"
            if (deduplication.contains(str)) {
                return null
            } else {
                deduplication.add(str)
            }
        }
        val manager = getManager(context)
        // The same value serves as notification id and as PendingIntent request code, so
        // notifications with different ids keep separate PendingIntents, each with its own extras.
        val id = SpManger.notifyId
        // FLAG_IMMUTABLE satisfies the rule that apps targeting Android 12 and later must declare
        // PendingIntent mutability.
        val pi = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title) // 通知栏标题
            .setContentText(content) // 通知栏内容
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(CHANNEL_GROUP)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .build()
        manager.notify(id, notification)
        // The summary goes out after each child so the group always has a summary entry with the
        // shared group key.
        manager.notify(SUMMARY_ID, getSummary(context))
        return notification
    }

    private fun getManager(context: Context) = (context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .apply {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every notify keeps the first settings. On O and later the
            // channel's IMPORTANCE_DEFAULT, not the builder's PRIORITY_HIGH, governs how the
            // notification appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_ID,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
        }

    /**
     * Carries only the icon, the group and the summary flag, and serves as the parent entry for
     * the grouped notifications.
     */
    private fun getSummary(context: Context): Notification {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setGroup(CHANNEL_GROUP)
            .setGroupSummary(true)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Asks for POST_NOTIFICATIONS through XXPermissions; the grant state is read again on every
     * bean notify through checkPermission.
     */
    fun getPermission(context: Context) {
        XXPermissions.with(context)
            .permission(Manifest.permission.POST_NOTIFICATIONS)
            .request { permissions, all ->

            }
    }

    private fun checkPermission(context: Context): Boolean {
        return XXPermissions.isGranted(context, Manifest.permission.POST_NOTIFICATIONS)
    }

    fun jumpNotifySettingPage(context: Context) {
        // From Android O the official action takes EXTRA_APP_PACKAGE; older systems get the same
        // action string with app_package and app_uid extras instead.
        val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
        }
        // NEW_TASK allows starting from a non-Activity context such as the application context,
        // where startActivity otherwise throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
