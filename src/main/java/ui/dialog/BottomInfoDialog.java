/*
 * Shows a small non-focusable info panel with an authorization time, a tip and a press-menu hint.
 * The constructor stores the texts, and onCreate inflates a fixed layout and writes them into the
 * views. The hint is picked by comparing purchaseText with the purchase string resource.
 * adjustWindow can pin the panel near the bottom-right corner.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribera.R;

public class BottomInfoDialog extends Dialog {

    private final String TAG = "BottomInfoDialog";

    private Context context;
    private TextView tvAuthTime, tvTips, tvPressMenu;
    private String authTime, tips, purchaseText;

    public BottomInfoDialog(Context context, int theme, String authTime, String tips, String purchaseText) {
        super(context, theme);
        this.context = context;
        this.authTime = authTime;
        this.tips = tips;
        this.purchaseText = purchaseText;
    }

    /**
     * With RIGHT and BOTTOM gravity, x and y are offsets from the right and bottom edges, so the
     * panel sits 11 by 20 pixels in from that corner. It does nothing when the dialog has no
     * window.
     */
    public void adjustWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 11;
            params.y = 20;
            window.setAttributes(params);
            window.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        }
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getTips() {
        return tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_info_brasiliptv);

        // FLAG_NOT_FOCUSABLE keeps key input with the window behind, so the panel can show without
        // taking focus from the screen underneath.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        tvAuthTime = findViewById(R.id.mTextAuthTime);
        tvTips = findViewById(R.id.mTextTips);
        tvPressMenu = findViewById(R.id.mTextPressMenu);

        tvAuthTime.setText(authTime);
        tvTips.setText(tips);
        // Both an empty purchaseText and one equal to the purchase string show the
        // press-menu-to-purchase hint; any other non-empty text shows the general press-menu hint.
        if (!TextUtils.isEmpty(purchaseText)){
            String text = purchaseText.equals(context.getString(R.string.authmanager_purchase)) ? context.getString(R.string.press_menu_to_purchase) : context.getString(R.string.press_menu_new);
            tvPressMenu.setText(text);
        }else{
            tvPressMenu.setText(R.string.press_menu_to_purchase);
        }
    }
}
