package com.mivadex.common.base

/** An EventBus message: code says what happened, data carries its value. */
class MsgEvent<T>(val code: Int, val data: T? = null)

/** MsgEvent(17) and MsgEvent(type = 6): a message with no data. */
fun MsgEvent(type: Int): MsgEvent<Any> = MsgEvent<Any>(type, null)
