/*
 * Shows an authorization prompt with a title, a tip, an optional QR code and a use-code button,
 * and routes a click on that button to the next step. onCreate inflates the layout given to the
 * constructor, looks up the views, wires both buttons to onClick and then fills them in bindData.
 * The text bindData puts on the use-code button also decides what onClick does. If it is the
 * activation-code string, the click opens a redemption dialog. If it is the purchase string, the
 * click opens the user center. The QR image is built from qrUrl off the calling method and set
 * when the bitmap arrives.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribera.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.util.QrCodeGenerator;

import app.util.NetworkUtils;
import util.ToastUtils;

import service.ServiceLocator;

import rx.SchedulerTransformers;

public class AppAuthDialog extends Dialog implements View.OnClickListener {

    private String TAG = "AppAuthDialog";

    private Context context;
    private TextView tvTitle, tvTips, tvUseCode, tvContinue;
    private ImageView qrImage;
    private String title,tips,code, useCode, qrUrl;
    private int layoutRes;

    public AppAuthDialog(Context context, int theme, int layoutResID, String title, String tips, String code, String qrUrl, String useCode) {
        super(context, theme);
        this.layoutRes = layoutResID;
        this.context = context;
        this.title = title;
        this.tips = tips;
        // The code is trimmed here, so callers must pass a non-null value. Whether the trimmed
        // value is empty later decides which dialog onClick opens.
        this.code = code.trim();
        this.useCode = useCode;
        this.qrUrl = qrUrl;
    }

    /**
     * Wraps qrUrl in a single-item stream, maps it to a bitmap through QrCodeGenerator, and
     * applies the project's scheduler transformer before the bitmap reaches the view.
     */
    private void loadQrCode() {
        Observable.just(qrUrl)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        // Encodes the URL as a 180 by 180 pixel bitmap in RGB_565 format.
                        return QrCodeGenerator.createQrBitmapRgb565(s,180,180);
                    }
                })
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        // A null bitmap leaves the image view as it was. Errors only print a stack
                        // trace, so the dialog stays usable without a QR code.
                        if(bitmap != null) {
                            qrImage.setImageBitmap(bitmap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void bindData(){
        tvTitle.setText(title);
        tvTips.setText(tips);
        // The QR view is shown and loaded only when a URL was given; otherwise it is removed from
        // the layout so it takes no space.
        if (!TextUtils.isEmpty(qrUrl)){
            qrImage.setVisibility(View.VISIBLE);
            loadQrCode();
        }else {
            qrImage.setVisibility(View.GONE);
        }
        // When no useCode text is given, the button falls back to the activation-code string.
        // onClick compares against that same string, so the two must stay in step.
        if (!TextUtils.isEmpty(useCode)){
            tvUseCode.setText(useCode);
        }else {
            tvUseCode.setText(context.getText(R.string.have_activation_code_new));
        }
        tvUseCode.requestFocus();
        // The network check only warns with a toast; the dialog still shows while offline.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, context.getString(R.string.net_state_tip_new));
        }
    }

    private void initViews(){
        tvTitle = findViewById(R.id.mTextTitle);
        tvTips = findViewById(R.id.mTextTips);
        tvUseCode = findViewById(R.id.mTextUseCode);
        tvContinue = findViewById(R.id.mTextContinue);
        qrImage = findViewById(R.id.mImageQRCode);
    }

    private void bindListeners(){
        tvUseCode.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
    }

    /**
     * Focuses continue and then use-code, so use-code ends up focused. It needs onCreate to have
     * run first, because the views are null until then.
     */
    public void focusButtons(){
        tvContinue.requestFocus();
        tvUseCode.requestFocus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mTextUseCode){
            // The action is chosen by comparing the button's current text with string resources,
            // not by a separate flag.
            if (TextUtils.equals(tvUseCode.getText(), context.getString(R.string.have_activation_code_new))) {
                // With an empty code, ExchangeDialog receives codeType 7, an empty code and the
                // empty value as its re-entry code, so it opens straight on its empty-code
                // message. A non-empty code is passed to InputCodeDialog instead.
                if (TextUtils.isEmpty(code))
                {
                    ExchangeDialog dialog = new ExchangeDialog(context, R.style.dialog, 7, "", code);
                    dialog.show();
                }else {
                    InputCodeDialog dialog = new InputCodeDialog(context, R.style.dialog, code);
                    dialog.show();
                }
            } else if (TextUtils.equals(tvUseCode.getText(), context.getString(R.string.authmanager_purchase))) {
                // Opens the user center through the service locator with SELECTED_POSITION set to
                // 1 and the given intent flags.
                ServiceLocator.build("http://module_mine/UserCenterActivity")
                        .withInt("SELECTED_POSITION", 1)
                        .withFlags(262144)
                        .navigate(context);
            }
            // This dialog closes after any use-code click, even when the text matched neither
            // string.
            dismiss();
        }else if (id == R.id.mTextContinue){
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views exist only after setContentView, and bindData and bindListeners
        // both dereference the views that initViews finds.
        setContentView(layoutRes);
        initViews();
        bindListeners();
        bindData();
    }
}
