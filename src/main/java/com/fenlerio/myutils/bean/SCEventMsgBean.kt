package com.fenlerio.myutils.bean

/**
 * The message posted on the EventBus: a code (what happened) and a tag (mostly the ad key it
 * concerns).
 */
class SCEventMsgBean(val code: Int, val tag: String)
