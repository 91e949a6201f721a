/*
 * Carries messages from a voice assistant content provider into the app. registerObserver stores
 * the application context and registers a VoiceMessageObserver on the provider's message URI. On
 * each change, the observer reads the first row, strips a leading word from a resource word list,
 * and posts an AwakenVoiceAssistEvent on the default EventBus. showVoiceDialog shows or updates a
 * single VoiceAssistDialog held in static state, which VoiceDialogCallback clears on dismissal.
 * All state is static and shared, and onChange requires registerObserver to have stored the
 * context first.
 */
package app.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.ApiRepository;
import base.BaseActivity;
import z9.ErrorDialogView;
import app.dialog.VoiceAssistDialog;

import com.module.R;
import com.module.event.AwakenVoiceAssistEvent;
import com.umeng.umcrash.UMCrash;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class VoiceAssistManager {
   public static final VoiceAssistManager instance = new VoiceAssistManager();
   private static final String tag;
   /**
    * Null until registerObserver runs; onChange asserts it is non-null.
    */
   private static Context appContext;
   private static final Uri messageUri;
   /**
    * Only the most recent observer is kept, and unregisterObserver removes only this one.
    */
   private static ContentObserver messageObserver;
   /**
    * Set by showVoiceDialog and set back to null by VoiceDialogCallback when the dialog is
    * dismissed.
    */
   private static VoiceAssistDialog voiceDialog;
   private static AwakenVoiceAssistEvent pendingEvent;
   /**
    * An empty array means the words have not been loaded yet.
    */
   private static String[] meaningWords;

   static {
      tag = instance.getClass().getSimpleName();
      messageUri = Uri.parse("content://com.assistant.voice.provider/message");
      meaningWords = new String[0];
   }

   public static final Context getContext() {
      return appContext;
   }

   public static final Uri getMessageUri() {
      return messageUri;
   }

   public static final void setVoiceDialog(VoiceAssistDialog dialog) {
      voiceDialog = dialog;
   }

   /**
    * Loads the resource array on first use and caches it; if the resource array is itself empty,
    * it is read again on every call.
    */
   private final String[] loadMeaningWords(Context context) {
      String[] words = meaningWords;
      boolean isEmpty;
      if (words.length == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         words = context.getResources().getStringArray(R.array.meaning_words);
         Intrinsics.checkNotNullExpressionValue(words, "context.resources.getStr…ay(R.array.meaning_words)");
         meaningWords = words;
      }

      return meaningWords;
   }

   public final void showVoiceDialog(BaseActivity activity, AwakenVoiceAssistEvent voiceMsg) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(voiceMsg, "voiceMsg");
      // An existing dialog for which isVisible() is true is reused with the new event; otherwise a new
      // dialog replaces the old reference.
      VoiceAssistDialog dialog = voiceDialog;
      boolean defaultShown = false;
      boolean isShown = defaultShown;
      if (dialog != null) {
         if (dialog.isVisible()) {
            isShown = true;
         } else {
            isShown = false;
         }
      }

      // A reused dialog keeps its existing callback; only its event and search results are
      // refreshed.
      if (isShown) {
         dialog = voiceDialog;
         if (dialog != null) {
            dialog.setVoiceEvent(voiceMsg);
         }

         dialog = voiceDialog;
         if (dialog != null) {
            dialog.loadSearchResults();
         }
      } else {
         // The event and callback are set before the dialog is shown, so dismissal can clear the
         // static reference.
         voiceDialog = new VoiceAssistDialog();
         dialog = voiceDialog;
         if (dialog != null) {
            dialog.setVoiceEvent(voiceMsg);
         }

         dialog = voiceDialog;
         if (dialog != null) {
            dialog.setCallback(new VoiceDialogCallback());
         }

         ErrorDialogView dialogView = voiceDialog;
         if (dialogView != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
            // The dialog is handed the activity's fragment manager with the tag "voice_assist".
            dialogView.E9(fragmentManager, "voice_assist");
         }
      }

   }

   public final void dismissVoiceDialog() {
      // Only the dialog window is cancelled; voiceDialog itself is not cleared here.
      DialogFragment fragment = voiceDialog;
      if (fragment != null) {
         Dialog dialog = fragment.getDialog();
         if (dialog != null) {
            dialog.cancel();
         }
      }

   }

   public final AwakenVoiceAssistEvent getPendingEvent() {
      return pendingEvent;
   }

   public final void registerObserver(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      // Any exception during set-up is written to UMCrash's custom log under "voice" and not
      // rethrown.
      try {
         appContext = context.getApplicationContext();
         // The main-looper handler makes onChange, and the query inside it, run on the main
         // thread.
         ContentObserver observer = (ContentObserver)(new VoiceMessageObserver(new Handler(Looper.getMainLooper()), this.loadMeaningWords(context)));
         messageObserver = observer;
         VoiceMessageObserver voiceObserver;
         // Always a VoiceMessageObserver at this point, so the registration below runs.
         if (observer instanceof VoiceMessageObserver) {
            voiceObserver = (VoiceMessageObserver)observer;
         } else {
            voiceObserver = null;
         }

         if (voiceObserver != null) {
            ContentResolver resolver = appContext.getContentResolver();
            Uri uri = messageUri;
            // With notifyForDescendants true, changes to URIs under the message URI also trigger
            // onChange.
            resolver.registerContentObserver(uri, true, (ContentObserver)voiceObserver);
         }
      } catch (Exception e) {
         UMCrash.generateCustomLog((Throwable)e, "voice");
      }

   }

   public final void setPendingEvent(AwakenVoiceAssistEvent event) {
      pendingEvent = event;
   }

   public final void unregisterObserver(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (messageObserver != null) {
         ContentResolver resolver = context.getContentResolver();
         ContentObserver observer = messageObserver;
         resolver.unregisterContentObserver(observer);
      }

   }

   private VoiceAssistManager() {
   }

   public static final class VoiceMessageObserver extends ContentObserver {
      private String[] meaningWords;

      public VoiceMessageObserver(Handler handler, String[] meaningWords) {
         super(handler);
         Intrinsics.checkNotNullParameter(handler, "handler");
         Intrinsics.checkNotNullParameter(meaningWords, "meaningWords");
         this.meaningWords = meaningWords;
      }

      /**
       * Drops as many leading characters as the word at wordIndex has. If that word has 4
       * characters, "abcd xyz" becomes " xyz". A negative or out-of-range index returns the
       * message unchanged.
       */
      private final String stripCommandWord(String message, int wordIndex) {
         String result = message;
         if (wordIndex >= 0) {
            String[] words = this.meaningWords;
            if (words.length > wordIndex) {
               result = message.substring(words[wordIndex].length());
               Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).substring(startIndex)");
            }
         }

         return result;
      }

      /**
       * Returns the index of the first word the message starts with, ignoring case, so array order
       * settles overlaps: with words "ab" then "abc", "abcd" gives 0. Returns -1 when no word
       * matches.
       */
      private final int indexOfMeaningWord(String message) {
         String[] words = this.meaningWords;
         int index = 0;
         int count = words.length;

         for(int i = 0; i < count; ++i) {
            int nextIndex = index + 1;
            if (StringsKt.startsWith((String)message, words[i],  true)) {
               return index;
            }

            index = nextIndex;
         }

         return -1;
      }

      @Override
      public void onChange(boolean selfChange) {
         super.onChange(selfChange);
         Context context = VoiceAssistManager.getContext();
         Intrinsics.checkNotNull(context);
         // The whole URI is queried with no projection, selection or sort order, and only the
         // first row is used.
         Cursor cursor = context.getContentResolver().query(VoiceAssistManager.getMessageUri(), (String[])null, (String)null, (String[])null, (String)null);
         String type = "";
         boolean hasRow;
         if (cursor != null && cursor.moveToNext()) {
            hasRow = true;
         } else {
            hasRow = false;
         }

         if (hasRow) {
            String voiceMsg = cursor.getString(cursor.getColumnIndex("name"));
            int commandIndex = cursor.getColumnIndex("command");
            int typeIndex = cursor.getColumnIndex("type");
            int command = -1;
            // Command and type are read only when both columns exist; otherwise command stays -1
            // and type stays "".
            if (commandIndex != -1 && typeIndex != -1) {
               command = cursor.getInt(commandIndex);
               type = cursor.getString(typeIndex);
            }

            boolean isEmpty;
            if (voiceMsg != null && voiceMsg.length() != 0) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }

            // An event is posted only for non-empty text, and only while ApiRepository reports it
            // is configured.
            if (!isEmpty && ApiRepository.Companion.isConfigured()) {
               Intrinsics.checkNotNullExpressionValue(voiceMsg, "voiceMsg");
               String message = voiceMsg;
               int wordIndex = this.indexOfMeaningWord(voiceMsg);
               if (wordIndex != -1) {
                  message = this.stripCommandWord(voiceMsg, wordIndex);
               }

               voiceMsg = message;
               EventBus eventBus = EventBus.getDefault();
               Intrinsics.checkNotNullExpressionValue(message, "voiceMsg");
               // getString returns null for a null field, so the event gets "" instead.
               if (type == null) {
                  type = "";
               }

               eventBus.post(new AwakenVoiceAssistEvent(command, voiceMsg, type));
            }
         }

         if (cursor != null) {
            cursor.close();
         }

      }
   }
}
