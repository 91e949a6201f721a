/*
 * Reminds the user of a reserved match. It shows both teams' names and logos and the start time,
 * and its confirm button dismisses the dialog and opens the match detail screen for that game and
 * day. The context and match come from the two-argument constructor, used by
 * Companion.createAndShow, or from onCreate, which reads the serialized match back from the
 * arguments when the framework recreates the fragment through the no-argument constructor.
 * bindViews runs from onViewCreated and reaches every view through the id cache, which
 * onDestroyView empties.
 */
package live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.live.R;
import com.live.db.ReserveMatch;
import com.live.db.ReserveTeam;
import com.live.ui.activity.MatchDetailActivity;

import app.match.MatchLogoLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.user.DateFormatter;

/**
 * Dialog reminding of a reserved match; its button opens the match details.
 */
public final class MatchNotifyDialog extends DialogFragment {
    /**
     * Holds the activity context and match passed in directly; the match also travels in the
     * arguments, so a fragment the framework recreates takes it from there and its new host as
     * the context.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Keys are view ids boxed as Integer, and values are views from the current getView()
     * hierarchy.
     */
    public Map viewCache = new LinkedHashMap();
    private Context context;
    /**
     * bindViews and onConfirmClicked read this without a null check, so it must be set by onCreate
     * at the latest.
     */
    private ReserveMatch match;

    public MatchNotifyDialog() {
    }

    public MatchNotifyDialog(Context context, ReserveMatch reserveMatch) {
        this.context = context;
        this.match = reserveMatch;
        Bundle args = new Bundle();
        // Stored in the arguments so that a recreated instance, whose fields start empty, can
        // recover the match in onCreate.
        args.putSerializable("match", reserveMatch);
        setArguments(args);
    }

    private final void bindViews() {
        // The visiting team fills the first slot and the home team the second.
        TextView textView = (TextView) findCachedView(R.id.mTvTeam1);
        ReserveTeam visitTeam = this.match.getVisitTeam();
        // Serves as the empty fallback for both names, and at the end holds the home logo passed
        // to the loader.
        String str = "";
        String name1 = visitTeam == null ? null : visitTeam.getName();
        if (name1 == null) {
            name1 = str;
        }
        textView.setText((CharSequence) name1);
        MatchLogoLoader matchLogoLoader = MatchLogoLoader.INSTANCE;
        Context context = this.context;
        ImageView mIvTeam1 = (ImageView) findCachedView(R.id.mIvTeam1);
        ReserveTeam visitTeam2 = this.match.getVisitTeam();
        String logo = visitTeam2 == null ? null : visitTeam2.getLogo();
        if (logo == null) {
            logo = "";
        }
        matchLogoLoader.loadLogoFallback(context, mIvTeam1, logo);
        TextView textView2 = (TextView) findCachedView(R.id.mTvTeam2);
        ReserveTeam homeTeam = this.match.getHomeTeam();
        String name2 = homeTeam == null ? null : homeTeam.getName();
        if (name2 == null) {
            name2 = str;
        }
        textView2.setText((CharSequence) name2);
        Context context2 = this.context;
        ImageView mIvTeam2 = (ImageView) findCachedView(R.id.mIvTeam2);
        ReserveTeam homeTeam2 = this.match.getHomeTeam();
        // When the home team is null, str stays empty, and the loader gets an empty logo string.
        if (homeTeam2 != null) {
            String logo2 = homeTeam2.getLogo();
            str = logo2 == null ? "" : logo2;
        }
        matchLogoLoader.loadLogoFallback(context2, mIvTeam2, str);
        TextView textView3 = (TextView) findCachedView(R.id.mTvTime);
        // Drops the first 11 characters, so for a "yyyy-MM-dd HH:mm..." value the text starts at
        // the hour. A string shorter than 11 characters throws StringIndexOutOfBoundsException.
        String substring = this.match.getGameTime().substring(11);
        textView3.setText(substring);
        ((Button) findCachedView(R.id.mBtnOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MatchNotifyDialog.onConfirmClicked(MatchNotifyDialog.this, it);
            }
        });
    }

    private static final void onConfirmClicked(MatchNotifyDialog dialog, View it) {
        // Dismissed first, then the detail screen is started from the still-attached activity.
        dialog.dismiss();
        String format = DateFormatter.INSTANCE.format(dialog.match.getGameTime(), "yyyy-MM-dd HH:mm");
        MatchDetailActivity.Companion companion = MatchDetailActivity.Companion;
        // Throws IllegalStateException if the fragment is no longer attached to an activity.
        FragmentActivity requireActivity = dialog.requireActivity();
        String gameId = dialog.match.getGameId();
        // The first 10 characters of the "yyyy-MM-dd HH:mm" result are the date, and dropping the
        // two dashes leaves 8 digits.
        String substring = format.substring(0, 10);
        // Pass the match day as yyyyMMdd.
        companion.start(requireActivity, gameId, StringsKt.replace(substring, "-", "", false));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Finds a view of this fragment by id, caching it until the view is destroyed.
     */
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The match is null only when the no-argument constructor ran, so the new host's context
        // and the saved match replace the lost fields.
        if (this.match == null) {
            this.context = getContext();
            this.match = (ReserveMatch) requireArguments().getSerializable("match");
        }
        setStyle(1, R.style.ReserveDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_match_notify, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructor) {
            this();
        }

        /**
         * Shows the dialog only when the context is an AppCompatActivity, and otherwise returns it
         * unshown.
         */
        public final MatchNotifyDialog createAndShow(Context context, ReserveMatch reserveMatch) {
            MatchNotifyDialog matchNotifyDialog = new MatchNotifyDialog(context, reserveMatch);
            FragmentActivity activity = (context instanceof AppCompatActivity ? (AppCompatActivity) context : null);
            FragmentManager fragmentManager = activity == null ? null : activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                matchNotifyDialog.show(fragmentManager, "match_notify_dialog");
            }
            return matchNotifyDialog;
        }
    }
}
