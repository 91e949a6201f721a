/*
 * Gives tests a content provider that answers every query with one row holding the last words
 * said, so code that reads the voice message URI sees what the test said. say and query share the
 * static fields: say overwrites them before it notifies, so an observer that queries on the change
 * reads the new values. install must run first, or the authority resolves to nothing.
 */
package testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import app.ui.VoiceAssistManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the TV's voice assistant app: its provider (content://com.assistant.voice.provider/message) holds
 * the last utterance as name, command and type, and it notifies the message URI as the assistant does.
 */
public final class VoiceAssistant extends ContentProvider {
    /**
     * Static because Robolectric builds the provider instance while say is called without one;
     * they hold empty strings and -1 until the first say.
     */
    private static String name = "";
    private static int command = -1;
    private static String type = "";

    /** Says the words: the provider now answers them and the message URI is notified. */
    public static void say(String words, int cmd, String kind) {
        name = words;
        command = cmd;
        type = kind;
        // Notified with no observer to skip, so every observer registered on the message URI is
        // told.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(VoiceAssistManager.getMessageUri(), null);
    }

    public static void install() {
        // Registers under the authority of the app's own message URI, so the address is written in
        // one place only.
        Robolectric.buildContentProvider(VoiceAssistant.class).create(VoiceAssistManager.getMessageUri().getAuthority());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"name", "command", "type"});
        // The same single row for every query, whatever the URI, projection or selection.
        cursor.addRow(new Object[]{name, command, type});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
