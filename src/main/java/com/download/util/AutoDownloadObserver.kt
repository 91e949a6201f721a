/*
 * Pauses every download task when the observed lifecycle reaches ON_START and resumes them at
 * ON_STOP, so downloads run only while that lifecycle is stopped. Resuming is skipped when
 * isIdentityNotSpecial() is true or no USB storage device is present. One shared observer is
 * created lazily by register(), which attaches it only when auto download is enabled. Each pause
 * or resume runs in a GlobalScope coroutine, so the lifecycle callbacks return without waiting.
 */
package com.download.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.bridge2.AppEnvironment
import app.download.UsbStorageManager
import app.task.DownloadTaskManager
import app.user.UserSession
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AutoDownloadObserver private constructor() : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Synchronized
    fun pauseDownload() {
        // @Synchronized covers only launching the coroutine; pauseAll itself runs later, outside
        // the lock.
        GlobalScope.launch { DownloadTaskManager.getInstance().pauseAll() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Synchronized
    fun startDownload() {
        // Returns before any resume, so tasks paused at ON_START stay paused.
        if (UserSession.INSTANCE.isIdentityNotSpecial()) return

        // Resuming needs a USB storage device, since the tasks are only started when hasDevices()
        // is true.
        if (UsbStorageManager.getInstance2().hasDevices()) {
            GlobalScope.launch { DownloadTaskManager.getInstance().startAll() }
        }
    }

    companion object {
        private var instance: AutoDownloadObserver? = null

        @Volatile
        private var enabled: Boolean = true

        fun getInstance(): AutoDownloadObserver? = instance

        fun setInstance(observer: AutoDownloadObserver?) {
            instance = observer
        }

        fun stopAllDownloads() {
            GlobalScope.launch { DownloadTaskManager.getInstance().pauseAll() }
        }

        fun start() {
            GlobalScope.launch { DownloadTaskManager.getInstance().startAll() }
        }

        fun register(lifecycle: Lifecycle) {
            // Double-checked creation: the outer check skips the lock once the instance exists,
            // and the inner check stops two threads that both passed the outer check from each
            // creating one.
            if (getInstance() == null) {
                // synchronized关键字修饰的同步代码块
                synchronized(this) {
                    // 防止并发下重复创建实例
                    if (getInstance() == null) {
                        AutoDownloadObserver().also { setInstance(it) }
                    }
                }
            }
            // The singleton is created even when auto download is off, but it is attached only
            // when it is on; LifecycleRegistry ignores an observer that is already added.
            if (AppEnvironment.getInstance().isAutoDownloadEnabled()) lifecycle.addObserver(getInstance()!!)
        }
    }
}
