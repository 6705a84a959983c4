/*
 * Wraps a list of TUIKit ConversationInfo items as a single read-only data-class value.
 */
package com.brilanex.sports.event

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

data class ConversationChanged(val dataSource: List<ConversationInfo>)
