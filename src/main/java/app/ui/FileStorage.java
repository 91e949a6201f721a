/*
 * Resolves app storage paths and keeps encrypted text files under the external files subdirectory
 * named by dirName. writeFile encrypts content with the VIP config secret key and writes it as
 * UTF-8. readFile reads the first line back and decrypts it with the same key, returning null when
 * nothing was read. Both log I/O errors and swallow them instead of throwing.
 */
package app.ui;

import android.os.Environment;
import android.text.TextUtils;

import app.base.BaseApplication;
import app.user.CryptoUtil;
import app.bridge2.AppEnvironment;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class FileStorage
{
    public static final FileStorage INSTANCE = new FileStorage();
    private static final String TAG = INSTANCE.getClass().getSimpleName();

    private static boolean ready;
    private static String dirName = "Documents";

    private FileStorage()
    {
    }

    public final String getExternalDir(String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        // When getExternalFilesDir returns null, the appended value is the text "null", so the
        // result becomes "null/".
        File f = BaseApplication.Companion.getContext().getExternalFilesDir(type);
        return new StringBuilder()
                .append(f != null ? f.getPath() : null)
                .append('/')
                .toString();
    }

    public final String getInternalDir(String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        // For example type "cache" gives the files directory followed by "/cache/"; the directory
        // is not created here.
        return BaseApplication.Companion.getContext().getFilesDir().getAbsolutePath() + "/" + type + "/";
    }

    public final String getExternalStorageDir(String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        return Environment.getExternalStorageDirectory().toString() + "/" + type + "/";
    }

    public final String getDirName()
    {
        return dirName;
    }

    public final boolean isReady()
    {
        return ready;
    }

    public static String readFile(String fileName)
    {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        StringBuffer buffer = new StringBuffer();

        try
        {
            // fileName is appended directly to the Documents directory path, which already ends in
            // a slash.
            String path = INSTANCE.getExternalDir(dirName) + fileName;
            File file = new File(path);
            if (file.isFile() && file.exists())
            {
                InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "utf-8");
                BufferedReader br = new BufferedReader(isr);
                // Only the first line is read, matching the single encrypted string writeFile
                // stores. An empty file makes readLine return null; the check then throws, the
                // catch logs it, and the method returns null.
                String line = br.readLine();
                Intrinsics.checkNotNullExpressionValue(line, "bufferedReader.readLine()");
                for (int i = 0; i < line.length(); i++)
                {
                    buffer.append(line.charAt(i));
                }
                isr.close();
            }
        }
        catch (Exception ex)
        {
            Logger.error(TAG, ex.toString());
        }

        // An empty buffer, meaning a missing, unreadable or empty file, returns null without
        // decrypting.
        return TextUtils.isEmpty(buffer.toString())
                ? null
                : CryptoUtil.decrypt(buffer.toString(),
                AppEnvironment.VipConfig.getInstance().getSecretKey());
    }

    /** The decrypted text of a cache file, or null. */
    public static String readText(String fileName)
    {
        return readFile(fileName);
    }

    public static void writeFile(String fileName, String fileContent)
    {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileContent, "fileContent");

        try
        {
            // Encryption happens first, so a failure there leaves any existing file untouched.
            String encryptString = CryptoUtil.encrypt(fileContent,
                    AppEnvironment.VipConfig.getInstance().getSecretKey());
            String path = INSTANCE.getExternalDir(dirName);
            File dir = new File(path);
            if (!dir.exists())
            {
                // The directory is created on first write; the result of mkdirs is not checked, so
                // an uncreatable directory makes the open below throw, and that is logged.
                dir.mkdirs();
            }

            // Opening the stream truncates any existing file, so each write replaces the earlier
            // content entirely.
            FileOutputStream fos = new FileOutputStream(path + fileName);
            Intrinsics.checkNotNullExpressionValue(encryptString, "encryptString");
            byte[] bytes = encryptString.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes,
                    "this as java.lang.String).getBytes(charset)");
            fos.write(bytes);
            fos.close();
        }
        catch (Exception ex)
        {
            Logger.error(TAG, ex.toString());
        }
    }
}
