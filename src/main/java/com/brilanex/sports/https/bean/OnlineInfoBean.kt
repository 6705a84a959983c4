/*
 * A single-field data class holding a nullable im_uid string.
 */
package com.brilanex.sports.https.bean

data class OnlineInfoBean(val im_uid:String?)
