/*
 * Wraps an xUtils DbManager over one local database to store, update, delete and count UmengPush
 * message records keyed by msgId. Every method shares the single manager that getDbManager builds
 * on first use. Each read and write catches database exceptions and prints them instead of
 * throwing. So a failed write is silent, and a failed read returns null, an empty list or 0.
 */
package com.module.db

import org.xutils.DbManager
import org.xutils.common.util.KeyValue
import org.xutils.db.sqlite.WhereBuilder
import org.xutils.ex.DbException
import org.xutils.x

class UmengPushDao {
    private val TAG = "UmengPushDao"
    private val MESSAGE_DB_NAME = "user_message.db"

    /**
     * Built on first access, so getDbManager runs once, on the first database call.
     */
    private val db by lazy { getDbManager(MESSAGE_DB_NAME) }

    /**
     * 使用msgId 修改对应的消息记录
     */
    fun updateMessageStatusByMsgId(msgId: String, status: String =  UmengPush.ALREADY_READ) {
        try {
            db.update(
                UmengPush::class.java, WhereBuilder.b("msgId", "=", msgId), KeyValue("status", status)

            )
        } catch (e: DbException) {
            e.printStackTrace()
        }

    }

    fun addMessage(message: UmengPush) {
        try {
            db.saveOrUpdate(message)
        } catch (e: DbException) {
            e.printStackTrace()
        }

    }

    fun addOrUpdateUpgradeMessage(message: UmengPush) {
        try {
            // Looks up by msgId first. A new id is inserted, while an existing one has only
            // messageTime, status and text overwritten, leaving its other columns as they were.
            val exitsUmengPush = queryMessageByMsgId(message.msgId)
            if (exitsUmengPush == null) {
                db.save(message)
            } else {
                db.update(
                    UmengPush::class.java, WhereBuilder.b("msgId", "=", message.msgId), KeyValue("messageTime", message.messageTime), KeyValue("status", message.status), KeyValue("text", message.getText())
                )
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }

    }

    fun deleteAllMessage() {
        try {
            db.delete(UmengPush::class.java)
        } catch (e: DbException) {
            e.printStackTrace()
        }

    }

    fun deleteMessage(message: UmengPush) {
        try {
            db.delete(message)
        } catch (e: DbException) {
            e.printStackTrace()
        }

    }

    fun deleteMessageByMsgId(msgId: String) {
        try {
            val builder = WhereBuilder.b("msgId", "=", msgId)
            db.delete(UmengPush::class.java, builder)
        } catch (e: DbException) {
            e.printStackTrace()
        }

    }


    /**
     * 获取数据库操作类
     *
     * setDbUpgradeListener 监听器并没有作任何特别处理
     */
    fun getDbManager(dbName: String): DbManager {
        val config = DbManager.DaoConfig().setDbName(dbName).setDbVersion(1).setDbUpgradeListener { db, oldVersion, newVersion -> }
        return x.getDb(config)
    }


    /**
     * 查询全部信息
     */
    fun queryAllMessage(): MutableList<UmengPush> {
        var messageList: MutableList<UmengPush>? = null
        try {
            // Sorted by messageTime with the descending flag set, so the newest comes first; a
            // null result falls through to the empty list below.
            messageList = db.selector(UmengPush::class.java).orderBy("messageTime", true).findAll()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (messageList != null) {
            return messageList
        } else {
            return ArrayList()
        }
    }

    fun queryMessageByMsgId(msgId: String): UmengPush? {
        var umengPush: UmengPush? = null
        try {
            // findFirst gives null when no row matches, and on a DbException the initial null is
            // returned.
            umengPush = db.selector(UmengPush::class.java).where("msgId", "=", msgId).findFirst()
            return umengPush
        } catch (e: DbException) {
            e.printStackTrace()
        }

        return umengPush
    }

    fun queryMessageUnReadSize(): Int {
        var size = 0
        try {
            // Unread means a status column equal to the string "0", while
            // updateMessageStatusByMsgId defaults to writing UmengPush.ALREADY_READ.
            val allUnRead = db.selector(UmengPush::class.java).where("status", "=", "0").findAll()
            if (allUnRead != null) {
                size = allUnRead.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    fun queryMessageTotal(): Int {
        var size = 0
        try {
            // Loads every row only to count it, giving 0 on a null result or any exception.
            val allUnRead = db.findAll(UmengPush::class.java)
            if (allUnRead != null) {
                size = allUnRead.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }


}
