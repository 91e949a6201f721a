/*
 * A two-button confirmation dialog fragment. newInstance puts its settings into the arguments, and
 * onCreate reads them back: a type code that picks the button labels, the tip text, and whether
 * the positive button takes focus. The positive button calls confirmListener. The negative button
 * and cancelling both dismiss and notify dismissListener with null. The Dialog's own dismiss
 * callback is also relayed to dismissListener with the dialog.
 */
package live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import base.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.live.R;

public class ReservationDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tipView;
    private Button positiveButton;
    private Button negativeButton;
    private ConfirmListener confirmListener;
    private DialogInterface.OnDismissListener dismissListener;
    private boolean requestFocusOnPositive;
    /**
     * Stays -1 when no arguments were set, and then no label case in bindViews matches.
     */
    private int type = -1;
    private String tipMessage = "";

    private void bindViews(View view) {
        tipView = view.findViewById(R.id.tv_tip_1);
        positiveButton = view.findViewById(R.id.btn_positive);
        negativeButton = view.findViewById(R.id.btn_negative);
        tipView.setText(tipMessage);

        // Types other than 0, 1 and 2 keep whatever labels the layout gives the buttons.
        switch (type) {
            case 0:
                positiveButton.setText(R.string.dialog_exist_positive);
                negativeButton.setText(R.string.dialog_exist_negative);
                break;
            case 1:
                positiveButton.setText(R.string.dialog_time_positive);
                negativeButton.setText(R.string.dialog_time_negative);
                break;
            case 2:
                positiveButton.setText(R.string.dialog_clear_positive);
                negativeButton.setText(R.string.dialog_clear_negative);
                break;
        }

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // getDialog() is called during onCreateView, before the view is attached, and its dismiss
        // callback relays to the dismiss listener when one is set.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });

        if (requestFocusOnPositive) {
            positiveButton.requestFocus();
        }
    }

    /**
     * The values go into the arguments rather than fields, so they survive the framework
     * recreating the fragment.
     */
    public static ReservationDialog newInstance(int type, String tipMsg, boolean isRequest) {
        ReservationDialog reservationDialog = new ReservationDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("tipMsg", tipMsg);
        args.putBoolean("isRequest", isRequest);
        reservationDialog.setArguments(args);
        return reservationDialog;
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Works only after onCreateView has assigned tipView, and the text is not saved to the
     * arguments, so a recreated dialog shows the original tip.
     */
    public void setTip(String tip) {
        tipView.setText(tip);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the defaults stay: type -1, an empty tip, and no focus request.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            tipMessage = getArguments().getString("tipMsg");
            requestFocusOnPositive = getArguments().getBoolean("isRequest");
        }
        setStyle(1, R.style.ReserveDialog);
    }

    public void showDialog(FragmentManager fm, String tag) {
        show(fm, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reservation, container, false);
        // Views are bound here rather than in onViewCreated, and bindViews relies on getDialog(),
        // as its comment notes.
        bindViews(view);
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
        if (dismissListener != null) {
            // Listeners get null here instead of the dialog, so they must not rely on the
            // argument.
            dismissListener.onDismiss(null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_negative) {
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss(null);
            }
        } else if (id == R.id.btn_positive) {
            // The positive button does not dismiss, which leaves closing to the listener, and a
            // missing confirmListener throws NullPointerException.
            confirmListener.onConfirm();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
