package com.brilanex.sports.event

/**
 * @Description 刷新整个页面的数据
 */
class RefreshAllDataEvent
