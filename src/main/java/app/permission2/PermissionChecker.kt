/*
 * Checks whether the app may draw overlay windows and picks a permission task by platform level.
 * hasOverlayPermission treats anything below API 23 as granted. When the app targets API 23 or
 * higher it uses Settings.canDrawOverlays; otherwise it asks AppOpsManager through reflection by
 * the name of an operation field. tryShowDialog probes by briefly showing an overlay-typed dialog
 * and reports whether show threw.
 */
package app.permission2

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.provider.Settings

import com.download.R

object PermissionChecker {

    fun packageName2(context: Context): String =
        context.applicationContext.packageName

    fun hasOverlayPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

        return if (targetSdkVersion(context) >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else isOpAllowed("OP_SYSTEM_ALERT_WINDOW", context)
    }

    private fun isOpAllowed(op: String, context: Context): Boolean {
        val myUid = context.applicationInfo.uid
        try {
            // checkOpNoThrow is looked up by its signature (op code, uid, package name) and
            // invoked reflectively, so a missing method or field lands in the catch below.
            val checkOpMethod = AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
            // The op code is read from the static field named by op, and get ignores its receiver
            // for static fields.
            val value = AppOpsManager::class.java.getDeclaredField(op).get(Int::class.javaPrimitiveType)
            val result = checkOpMethod.invoke(getAppOpsManager(context), value as Int, myUid, packageName2(context))
            val mode = result as Int
            // Modes 0, 4 and 5 count as granted
            return mode == AppOpsManager.MODE_ALLOWED
                    || mode == 4
                    || mode == 5
        } catch (ignore: Throwable) {
        }

        // The check is treated as granted when the reflective lookup fails
        return true
    }

    fun tryShowDialog(context: Context?): Boolean {
        val dialog = if (context == null) null else Dialog(context, R.style.PermissionTransparent)
        val dialogWindow = dialog?.window
        // The window type is chosen by API level 26 and set before show is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RequiresApi 26
            dialogWindow?.setType(2038)
        } else {
            dialogWindow?.setType(2003)
        }

        try {
            dialog?.show()
        } catch (e: Exception) {
            return false
        } finally {
            // finally runs on both paths, so a dialog that did appear is dismissed at once; only
            // whether show threw decides the result.
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
        }

        return true
    }

    fun targetSdkVersion(context: Context): Int =
        context.applicationInfo.targetSdkVersion

    private fun getAppOpsManager(context: Context): AppOpsManager {
        // RequiresApi 19
        return context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    }

    /**
     * API 23 and above gets FloatWindowPermissionTask, earlier levels OverlayPermissionTask.
     */
    fun createHelper(context: Context): PermissionTask {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0
            FloatWindowPermissionTask(context)
        } else OverlayPermissionTask(context)
    }

}
