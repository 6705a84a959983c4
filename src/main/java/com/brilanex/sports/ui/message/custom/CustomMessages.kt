/*
 * Ties each businessID to the class that holds a parsed message and to the holder that draws it in
 * the chat list.
 */
package com.brilanex.sports.ui.message.custom

import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic

/**
 * The app's custom chat messages, by the businessID their JSON carries: plan cards, model alerts
 * and subscription notices. Registered once with the chat when the IM SDK starts.
 */
object CustomMessages {
    /**
     * These strings are matched against the businessID inside each message, so they must equal
     * what the sender writes there.
     */
    const val CUSTOM_PLAN = "custom_plan"
    const val CUSTOM_MODEL = "custom_model"
    const val SUB_MSG = "sub_msg"

    fun register() {
        TUIChatConfigClassic.registerCustomMessage(
            CUSTOM_PLAN, CustomPlanMessage::class.java, CustomPlanMessageHolder::class.java
        )
        TUIChatConfigClassic.registerCustomMessage(
            CUSTOM_MODEL, CustomModelMessage::class.java, CustomModelMessageHolder::class.java
        )
        TUIChatConfigClassic.registerCustomMessage(
            SUB_MSG, CustomSubscribeMessage::class.java, CustomSubscribeMessageHolder::class.java
        )
    }
}
