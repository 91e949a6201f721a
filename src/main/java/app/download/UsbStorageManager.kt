/*
 * Finds removable storage volumes through hidden StorageManager APIs called by reflection, keeps
 * one of them as the current device, opens the app's database on it and reports changes through a
 * single callback. scanDevices or addDevice fill storageDevices and mount the first entry through
 * mountDevice, which opens the database on the IO dispatcher and then calls callback(true, name,
 * path) on the main thread. removeDevice drops matching entries. If the removed entry was current,
 * it releases the download and container resources, runs the pending action once and calls
 * callback(false, "", ""). About two seconds later it rescans and mounts whatever is first.
 * scanDevices must run before any rescan, because it is the only place that sets storageManager.
 */
package app.download

import android.content.Context
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import app.base.BaseApplication
import app.container.ContainerPool
import app.data.DbHelper
import downloadstore.DownloadCenter
import com.download.bean.UDiskBean
import com.lzy.okgo.OkGo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton with a private constructor, reached through getInstance or getInstance2.
 */
class UsbStorageManager private constructor() {

    private val tag =UsbStorageManager::class.java.simpleName;
    /**
     * Set only in scanDevices and used as the receiver of every reflective StorageManager call in
     * the listVolumes helpers.
     */
    private var storageManager: StorageManager? = null
    /**
     * Null means no storage is ready, so getAppDirectory, getDevicePath and readVolumeSpace return
     * null or zeros.
     */
    private var currentDevice: UDiskBean? = null
    /**
     * Called with a mounted flag, a device name and a device path; a removal passes false with
     * empty strings.
     */
    private var callback: ((Boolean, String?, String?) -> Unit)? = null
    /**
     * Run at most once per removal of the current device, then cleared.
     */
    private var pendingAction: (() -> Unit)? = null
    private val mountsPath = "/proc/mounts"
    /**
     * List order matters, because only index 0 is mounted after a scan or a removal.
     */
    private val storageDevices = ArrayList<UDiskBean>()

    companion object {
        private var instance: UsbStorageManager? = null

        // Double-checked locking, so only the first caller creates the instance even when calls
        // race.
        fun getInstance(): UsbStorageManager {
            if (instance == null) {
                synchronized(UsbStorageManager::class.java) {
                    if (instance == null) {
                        instance = UsbStorageManager()
                    }
                }
            }
            return instance!!
        }

        fun getInstance2(): UsbStorageManager = getInstance()
    }

    // 当前设备被移除后释放相关资源
    private fun releaseResources() {
        DownloadCenter.getInstanceOrNull()?.release()
        ContainerPool.getInstance().release()
        ContainerPool.getInstance().getItems().clear()
        PlatformManager.getInstance(OkGo.getInstance().context).release()
        // The pending action runs after the download, container and platform releases, so it sees
        // them already released.
        pendingAction?.invoke()
        pendingAction = null
    }

    /**
     * Used below API 23. Each result pair is (label or description, path) for a volume that is
     * removable and in state "mounted". The lookup of getVolumeFSLabel is optional, but a failed
     * lookup of any other method throws to the caller.
     */
    private fun listVolumes_le21(context: Context): ArrayList<Pair<String, String>> {
        val results = ArrayList<Pair<String, String>>()
        val methodGetVolumeList = StorageManager::class.java.getDeclaredMethod("getVolumeList")
        methodGetVolumeList.isAccessible = true

        val invokeVolumeList = methodGetVolumeList.invoke(storageManager)

        val length = java.lang.reflect.Array.getLength(invokeVolumeList)

        var methodGetVolumeFSLabel: java.lang.reflect.Method? = null
        try {
            methodGetVolumeFSLabel = StorageManager::class.java.getDeclaredMethod(
                "getVolumeFSLabel",
                String::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        methodGetVolumeFSLabel?.isAccessible = true

        val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
        val methodGetPath = storageVolumeClazz.getDeclaredMethod("getPath")
        methodGetPath.isAccessible = true
        val methodGetDescription =
            storageVolumeClazz.getDeclaredMethod("getDescription", Context::class.java)
        methodGetDescription.isAccessible = true
        val methodGetState = storageVolumeClazz.getDeclaredMethod("getState")
        methodGetState.isAccessible = true
        val methodIsRemovable = storageVolumeClazz.getDeclaredMethod("isRemovable")
        methodIsRemovable.isAccessible = true
        for (i in 0 until length) {
            val volume = java.lang.reflect.Array.get(invokeVolumeList, i)
            val path = methodGetPath.invoke(volume) as? String
            val strDescription = methodGetDescription.invoke(volume, context) as? String
            val volumeLabel =
                methodGetVolumeFSLabel?.invoke(
                    storageManager,
                    path
                ) as? String
            val isRemovable = methodIsRemovable.invoke(volume) as Boolean
            val state = methodGetState.invoke(volume) as? String
            if (isRemovable && state == "mounted"
                && strDescription != null
                && path != null
            ) {
                // The filesystem label is preferred, and the description is used when there is no
                // label, as in ("Disk", "/mnt/usb") for an unlabeled volume.
                val name = volumeLabel ?: strDescription
                val uDisk = Pair(name, path)
                results.add(uDisk)
            }
        }
        return results
    }

    /**
     * Used on API 23 and above. It keeps readable mounted volumes whose type value is 0. Any
     * reflection failure is printed, and the pairs collected so far are returned.
     */
    private fun listVolumes_ge23(): ArrayList<Pair<String, String>> {
        val results = ArrayList<Pair<String, String>>()
        try {
            val volumeInfoClazz = Class.forName("android.os.storage.VolumeInfo");
            val methodDescriptionComparator =
                volumeInfoClazz.getMethod("getDescriptionComparator");
            val methodGetVolDescription = StorageManager::class.java.getMethod(
                "getBestVolumeDescription",
                volumeInfoClazz
            );
            val methodGetVolumes = StorageManager::class.java.getMethod("getVolumes");
            val methodIsMountedReadable = volumeInfoClazz.getMethod("isMountedReadable");
            val methodGetType = volumeInfoClazz.getMethod("getType");
            val methodGetPath = volumeInfoClazz.getMethod("getPath");

            val volumes = methodGetVolumes.invoke(storageManager) as List<Any?>
            for (item in volumes) {
                item ?: continue
                if (methodIsMountedReadable.invoke(item) as Boolean) {
                    val type = methodGetType.invoke(item) as Int
                    if (type == 0) {
                        val file = methodGetPath.invoke(item) as File
                        val strVolDescription =
                            methodGetVolDescription.invoke(storageManager, item) as String
                        results.add(Pair(strVolDescription, file.path))
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return results
    }

    /**
     * Opens <path>/SampleMedia/info.db, then reloads DownloadCenter, then rebuilds ContainerPool
     * from DownloadCenter's database, in that order. Errors are printed and swallowed, so
     * mountDevice still reports success.
     */
    private fun initDatabase(path: String) {
        try {
            DbHelper.open("$path/SampleMedia/info.db")
            DownloadCenter.getInstanceOrNull()?.reload()
            ContainerPool.reset()
            ContainerPool.init(DownloadCenter.getInstance().getDatabase())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun mountDevice(device: UDiskBean?) {
        // 更新当前设备，并在后台初始化该设备上的数据库
        currentDevice = device

        if (device != null) {
            // The database work runs on IO, and the callback then fires on the main thread only
            // after it finishes. A null device just clears currentDevice with no callback.
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    initDatabase(device.path)
                }
                getCallback()?.invoke(true, device.name, device.path)
            }
        }
    }

    /**
     * Duplicates are detected with UDiskBean equality. A new device is mounted only when none is
     * current.
     */
    fun addDevice(bean: UDiskBean?) {
        if (bean == null) {
            return
        }
        if (!storageDevices.contains(bean)) {
            storageDevices.add(bean)
            if (currentDevice == null) {
                mountDevice(bean)
            }
        }
    }

    fun getFirstDevice(): UDiskBean? {
        return if (storageDevices.isEmpty()) {
            null
        } else {
            storageDevices[0]
        }
    }

    /**
     * Appends the formatted total size, so a device named "Disk" yields "Disk(<size>)". With no
     * device it returns "". If reading the space fails, the plain name is returned.
     */
    fun getDisplayName(context: Context): String {
        var name = currentDevice?.name ?: ""
        try {
            // second is the total size in bytes.
            val info = readVolumeSpace().second

            val totalSpace = DensityUtil.formatFileSize(info.toLong())

            if (name.isNotEmpty()) {
                name = "$name($totalSpace)"
            }
        } catch (e: Exception) {
        }
        return name
    }

    fun getAppDirectory(): String? {
        return currentDevice?.let { "${it.path}/SampleMedia" }
    }

    fun getCallback(): ((Boolean, String?, String?) -> Unit)? {
        return callback
    }

    fun getDevicePath(): String? {
        return currentDevice?.path
    }

    /**
     * SDK_INT at or above M (23) takes the VolumeInfo path; older releases take the StorageVolume
     * path.
     */
    fun listVolumes(context: Context): ArrayList<Pair<String, String>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listVolumes_ge23()
        } else {
            listVolumes_le21(context)
        }
    }

    /**
     * Returns (available, total) in bytes, block count times block size. For example, 1000 free
     * blocks of 4096 bytes give 4,096,000. It returns (0, 0) with no current device.
     */
    fun readVolumeSpace(): Pair<Long, Long> {
        val uDiskBean = currentDevice
        if (uDiskBean != null) {
            val stat = StatFs(uDiskBean.path)
            val availableSize = stat.availableBlocksLong * stat.blockSizeLong
            val totalSize = stat.blockCountLong * stat.blockSizeLong
            return Pair(availableSize, totalSize)
        } else {
            return Pair(0L, 0L)
        }
    }

    fun haveUsb(): Boolean {
        return storageDevices.isNotEmpty()
    }

    fun hasDevices(): Boolean = haveUsb()

    fun isStorageReady(): Boolean = currentDevice != null

    /**
     * Rebuilds the list from scratch and mounts its first entry. An empty result sets
     * currentDevice to null.
     */
    fun scanDevices(context: Context) {
        storageDevices.clear()
        storageManager =
            context.applicationContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        val volumes = listVolumes(context)
        for (volume in volumes) {
            storageDevices.add(UDiskBean(volume.first, volume.second))
        }

        val firstDevice = getFirstDevice()
        mountDevice(firstDevice)
    }

    // 卸载/移除设备
    fun removeDevice(path: String) {
        if (path.isEmpty()) return
        // Every entry with this path is removed, not just the first.
        val it = storageDevices.iterator()
        while (it.hasNext()) {
            val device = it.next()
            if (device.path == path) {
                it.remove()
            }
        }

        // Only removing the current device triggers the release, the callback and the remount.
        if (currentDevice?.path == path) {
            currentDevice = null
            releaseResources()
            callback?.invoke(false, "", "")
            // Runs on the default dispatcher. After 2000 ms it rescans with the application
            // context, and mountDevice then posts its callback to the main thread.
            GlobalScope.launch {
                delay(2000)
                reloadDevices()
                val firstDevice = getFirstDevice()
                mountDevice(firstDevice)
            }
        }
    }

    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
    }

    fun setCallback(callback: ((Boolean, String?, String?) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Same as the list rebuild in scanDevices, but it reuses the stored storageManager and does
     * not mount anything itself.
     */
    private fun reloadDevices() {
        storageDevices.clear()

        val volumes = listVolumes(BaseApplication.getInstance())
        for (volume in volumes) {
            storageDevices.add(UDiskBean(volume.first, volume.second))
        }
    }
}
