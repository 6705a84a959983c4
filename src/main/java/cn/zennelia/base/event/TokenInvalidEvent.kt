package cn.zennelia.base.event

/** The server refused the session (401) or another device logged in (403). */
class TokenInvalidEvent
