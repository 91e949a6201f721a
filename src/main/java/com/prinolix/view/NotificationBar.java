/*
 * Turns this layout into a top bar of focusable icons with labels, a clock, network icons, a USB
 * download entry and membership, coupon and VIP badges. The constructor hands ViewInflater a
 * callback that moves the inflated children into this layout, wires them in initViews and only
 * then sets initialized. Focus requests made before that are queued in pendingFocusable and
 * replayed, and the membership text is not touched until then. Focus and click events from the
 * items are mapped by view id to label toggles and to integer indices for iconClickListener.
 * Connectivity and USB receivers are registered in initViews and unregistered on detach.
 */
package com.prinolix.view;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;

import app.user.DateFormatter;
import app.user.UserManager;

import com.rentarex.result.AuthInfoList;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.prinolix.R;
import com.widget.custom.CustomLinearLayout;

import app.stats.StatisticsReporter;

import app.cache.CacheManager;
import observer.NetworkStatusListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import kotlin.jvm.functions.Function1;

import app.util.TaskRunner;

import receiver.ConnectivityReceiver;
import receiver.UsbReceiver;

import app.bridge2.AppEnvironment;
import app.download.UsbStorageManager;
import app.state.AppState;
import app.ui.ConfigManager;
import app.ui.MinuteTicker;
import app.util.NetworkUtils;
import kotlin.text.StringsKt;
import inflater.ViewInflater;

public final class NotificationBar extends CustomLinearLayout implements ConnectivityReceiver.Listener, NetworkStatusListener {

    // 缓存已找到的视图，避免重复调用 findViewById
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // 辅助方法：从缓存或 findViewById 获取视图
    public View findCachedView(int resId) {
        // Returns null when the id is neither cached nor present under this layout; most callers
        // cast the result and use it directly.
        View view = viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            if (view != null) {
                viewCache.put(resId, view);
            }
        }
        return view;
    }

    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver this context does
            // not hold, and the catch absorbs it so detaching does not fail here.
            try {
                getContext().unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException e) {
                // 已经被取消注册了或者是未被注册，清空引用
                connectivityReceiver = null;
            }
        }
    }

    private void unregisterUsbReceiver() {
        if (usbReceiver != null) {
            try {
                // The same handling as the connectivity receiver, applied to the USB receiver
                // registered in registerUsbReceiver.
                getContext().unregisterReceiver(usbReceiver);
            } catch (IllegalArgumentException e) {
                // 已经被取消注册了或者是未被注册，清空引用
                usbReceiver = null;
            }
        }
    }

    /**
     * Locale.US makes the am/pm marker the two letters AM or PM, so "hh:mm aaa" gives text like
     * "09:05 PM". updateTime and setTime depend on this when they resize the last two characters.
     */
    private final SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm aaa", Locale.US);
    /**
     * 24-hour pattern, e.g. 21:05, used when the system clock setting is 24-hour.
     */
    private final SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.US);

    private ConnectivityReceiver connectivityReceiver;
    private UsbReceiver usbReceiver;
    /**
     * Receives the index from 0 to 6 chosen in dispatchItemClick; a null value turns clicks into
     * no-ops.
     */
    private Function1 iconClickListener;
    /**
     * Receives the mSearchAndFilter view when the runnable posted by onAttach runs.
     */
    private Function1 guideCallback;
    /**
     * Set to true only in the inflation callback, after initViews has wired the children.
     */
    private boolean initialized = false;
    /**
     * Null means no focusability request arrived before inflation. Otherwise it holds the last
     * value passed to setItemsFocusable, which is replayed once.
     */
    private Boolean pendingFocusable = null;
    /**
     * Holds "", "wlan" or "wired": the network for which updateEthernetWifiIcons last reported a
     * start, so it can report the matching stop later.
     */
    private String currentNetwork = "";
    // The post made by onAttach, so that detaching removes only this bar's own pending work.
    private Runnable attachPost;

    public NotificationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ViewInflater(getContext()).inflate(
                R.layout.layout_notification_bar,
                this,
                (view,resId,parent) -> {
                    ViewGroup viewGroup = (ViewGroup) view;

                    int childCount = viewGroup.getChildCount();

                    // childCount is read before the loop and index 0 is always taken, because each
                    // removal shifts the remaining children down. With three children, the loop
                    // moves the original first, second and third children in order.
                    for (int i = 0; i < childCount; ++i) {
                        View childView = viewGroup.getChildAt(0);
                        viewGroup.removeViewAt(0);
                        this.addView(childView);
                    }
                    // initViews must run before initialized becomes true, and the replay and
                    // refresh below must run after it. refreshMembershipState skips the membership
                    // text while initialized is false.
                    initViews();
                    initialized = true;
                    if (pendingFocusable != null) {
                        setItemsFocusable(pendingFocusable);
                    }
                    // 视图初始化完成后，刷新一次会员状态
                    refreshMembershipState();
                }
        );
    }

    private void initViews() {
        AppEnvironment env = AppEnvironment.INSTANCE;
        // When downloads are unsupported, the download entry is hidden here and the USB receiver
        // is never registered, so nothing later makes it visible except showDownloadButton.
        if(!env.getProductAdapter().isDownloadSupported()){
            ((LinearLayout)findCachedView(R.id.mLayoutDownload)).setVisibility(View.GONE);
        }
        // Registration is handed to TaskRunner; both register methods return early when their
        // field is already set, so a repeated run does not register a receiver twice.
        TaskRunner.runTask("registerReceiver", () -> {
            registerConnectivityReceiver();
            if(env.getProductAdapter().isDownloadSupported()){
                registerUsbReceiver();
            }
        }, false);
        setViewDirection(-2);
        View mIvSearch;
        View mImgMessage;
        View mTvMembership;
        // Hands the seven item views to CustomLinearLayout. Three of them are also kept in locals
        // inside the same expression so the key listeners below can be attached.
        setChildView(new View[]{
                mIvSearch = findCachedView(R.id.mIvSearch),
                findCachedView(R.id.mIvFilter),
                mImgMessage = findCachedView(R.id.mImgMessage),
                findCachedView(R.id.mImgRecords),
                mTvMembership = findCachedView(R.id.mTvMembership),
                findCachedView(R.id.mIvDownload),
                findCachedView(R.id.mIvPersonal)
        });
        // Item and layout focus changes both go to updateFocusLabels. A view whose id matches none
        // of the six icons leaves every label unchanged.
        setOnItemFocusChangeListener(new OnItemFocusChangeListener() {
            @Override
            public void onItemFocusChange(View view, boolean hasFocus) {
                NotificationBar.dispatchFocusChange(NotificationBar.this, view, hasFocus);
            }

            @Override
            public void onLayoutFocusChange(View v, boolean hasFocus) {
                NotificationBar.dispatchFocusChange(NotificationBar.this, v, hasFocus);
            }
        });
        // Each click goes to dispatchItemClick, which turns the view id into an index for
        // iconClickListener.
        setOnItemClickListener(view -> dispatchItemClick(view));
        // Returning true consumes the key, so D-pad left on the membership text is always
        // swallowed and focus cannot leave it to the left.
        mTvMembership.setOnKeyListener((view, keyCode, event) ->
                event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        );
        // Left from search is swallowed only while the membership text is GONE. When that text is
        // shown, the key is not consumed and left navigation proceeds.
        mIvSearch.setOnKeyListener((view, keyCode, event) ->
                event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT &&
                findCachedView(R.id.mTvMembership).getVisibility() == View.GONE
        );
        // D-pad right on the message icon is always consumed.
        mImgMessage.setOnKeyListener((view, keyCode, event) ->
                event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        );
        // Paints the clock once at setup; later updates come through setTime or further updateTime
        // calls.
        updateTime();
        // Registered here and unregistered again in onAttach.
        CacheManager.INSTANCE.register(this);
        // The initial state comes from the devices UsbStorageManager already knows; later changes
        // come from the USB receiver.
        if(env.getProductAdapter().isDownloadSupported()){
            ((LinearLayout)findCachedView(R.id.mLayoutDownload)).setVisibility(UsbStorageManager.Companion.getInstance2().hasDevices() ? View.VISIBLE : View.GONE);
        }
    }

    private void registerConnectivityReceiver() {
        if (connectivityReceiver == null) { // 避免重复注册
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            connectivityReceiver = new ConnectivityReceiver();
            connectivityReceiver.setListener(this);
            // The receiver reports to this bar through its Listener interface, and
            // onDetachedFromWindow unregisters it from the same context.
            getContext().registerReceiver(connectivityReceiver, filter);
        }
    }

    private void registerUsbReceiver() {
        if (usbReceiver == null) {
            usbReceiver = new UsbReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            // The callback gets whether the device was attached and the device itself. Only the
            // class of the first interface decides the category.
            usbReceiver.setCallback((attached, device) -> {
                int interfaceCount = 0;
                if (device != null) {
                    interfaceCount = device.getInterfaceCount();
                }
                // A null device or one with no interfaces gives a count of 0, so nothing is
                // reported or changed.
                if (interfaceCount > 0) {
                    int interfaceClass = -1;
                    if (device != null) {
                        UsbInterface usbInterface = device.getInterface(0);
                        if (usbInterface != null) {
                            interfaceClass = usbInterface.getInterfaceClass();
                        }
                    }
                    // The same "start" or "stop" value is passed to every device report below.
                    String type = attached ? "start" : "stop";
                    switch (interfaceClass) {
                        case UsbConstants.USB_CLASS_HID:
                            // getProductName exists only from API 21. From there, a name
                            // containing "Mouse" in any case, such as "USB Optical mouse", counts
                            // as a mouse and any other HID device as a keyboard.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                boolean isMouse = false;
                                if (device != null) {
                                    String product = device.getProductName();
                                    if (product != null && StringsKt.contains(product, "Mouse", true)) {
                                        isMouse = true;
                                    }
                                }
                                if (isMouse) {
                                    StatisticsReporter.reportDeviceEvent("mouse", type);
                                } else {
                                    StatisticsReporter.reportDeviceEvent("keyboard", type);
                                }
                            } else {
                                // On older releases, a HID device with exactly one interface is
                                // reported as a mouse and any other as a keyboard.
                                if (device != null && device.getInterfaceCount() == 1) {
                                    StatisticsReporter.reportDeviceEvent("mouse", type);
                                } else {
                                    StatisticsReporter.reportDeviceEvent("keyboard", type);
                                }
                            }
                            break;
                        case UsbConstants.USB_CLASS_MASS_STORAGE:
                            StatisticsReporter.reportDeviceEvent("disk", type);
                            // Attaching storage fetches config and shows the download entry;
                            // detaching a storage device hides it.
                            if (attached) {
                                ConfigManager.INSTANCE.fetchConfigWithDefaults();
                                ((LinearLayout) findCachedView(R.id.mLayoutDownload)).setVisibility(View.VISIBLE);
                            } else {
                                ((LinearLayout) findCachedView(R.id.mLayoutDownload)).setVisibility(View.GONE);
                            }
                            break;

                        // Devices of any other class are ignored, without a report.
                        default:
                            break;
                    }
                }
                // The callback is a Kotlin function type, so it has to return Unit.
                return Unit.INSTANCE;
            });
            getContext().registerReceiver(usbReceiver, filter);
        }
    }

    private String formatValidDate(String invalidTime) {
        // Null, empty or shorter than 10 characters gives "" without calling DateFormatter. For
        // example, a 9-character value gives "", while any value of 10 or more characters is
        // formatted as dd/MM/yyyy.
        return invalidTime == null || invalidTime.length() == 0 ? "" : (invalidTime.length() < 10 ? "" : DateFormatter.INSTANCE.format(invalidTime, "dd/MM/yyyy"));
    }

    public static void dispatchFocusChange(NotificationBar bar, View currentFocus, boolean hasFocus) {
        // Public static entry used by the focus listener in initViews; it only forwards to the
        // instance method.
        bar.updateFocusLabels(currentFocus, hasFocus);
    }

    private void updateFocusLabels(View currentFocus, boolean hasFocus) {
        // A null view gives a null id, which fails every branch below, so nothing changes.
        Integer id = currentFocus != null ? currentFocus.getId() : null;
        // Each icon owns one label: search to mTvSearch, records to mTextRecords, message to
        // mTextMessage, download to mTvDownload, personal to mTvPersonal, filter to mTvFilter. The
        // label is shown and selected while its icon has focus and hidden when it loses focus. The
        // membership text has no label here.
        if (id == null || id != R.id.mIvSearch) {
            if (id == null || id != R.id.mImgRecords) {
                if (id == null || id != R.id.mImgMessage) {
                    if (id == null || id != R.id.mIvDownload) {
                        if (id == null || id != R.id.mIvPersonal) {
                            if (id != null && id==R.id.mIvFilter ) {
                                ((TextView) findCachedView(R.id.mTvFilter)).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                                ((TextView) findCachedView(R.id.mTvFilter)).setSelected(hasFocus);
                            }
                        } else {
                            ((TextView) findCachedView(R.id.mTvPersonal)).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                            ((TextView) findCachedView(R.id.mTvPersonal)).setSelected(hasFocus);
                        }
                    } else {
                        ((TextView) findCachedView(R.id.mTvDownload)).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                        ((TextView) findCachedView(R.id.mTvDownload)).setSelected(hasFocus);
                    }
                } else {
                    ((TextView) findCachedView(R.id.mTextMessage)).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    ((TextView) findCachedView(R.id.mTextMessage)).setSelected(hasFocus);
                }
            } else {
                ((TextView) findCachedView(R.id.mTextRecords)).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                ((TextView) findCachedView(R.id.mTextRecords)).setSelected(hasFocus);
            }
        } else {
            ((TextView) findCachedView(R.id.mTvSearch)).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            ((TextView) findCachedView(R.id.mTvSearch)).setSelected(hasFocus);
        }
    }

    private void dispatchItemClick(View view) {
        // Indices sent to iconClickListener: search 0, personal 1, records 2, message 3,
        // membership 4, download 5, filter 6. For example, clicking mImgMessage fails the first
        // three checks and sends 3. An unknown id sends nothing.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.mIvSearch) {
            if (id == null || id != R.id.mIvPersonal) {
                if (id == null || id != R.id.mImgRecords) {
                    if (id == null || id != R.id.mImgMessage) {
                        if (id == null || id != R.id.mTvMembership) {
                            if (id == null || id != R.id.mIvDownload) {
                                if (id != null && id==R.id.mIvFilter ) {
                                    Function1 listener = this.iconClickListener;
                                    if (listener != null) {
                                        listener.invoke(6);
                                    }
                                }
                            } else {
                                Function1 listener = this.iconClickListener;
                                if (listener != null) {
                                    listener.invoke(5);
                                }
                            }
                        } else {
                            Function1 listener = this.iconClickListener;
                            if (listener != null) {
                                listener.invoke(4);
                            }
                        }
                    } else {
                        Function1 listener = this.iconClickListener;
                        if (listener != null) {
                            listener.invoke(3);
                        }
                    }
                } else {
                    Function1 listener = this.iconClickListener;
                    if (listener != null) {
                        listener.invoke(2);
                    }
                }
            } else {
                Function1 listener = this.iconClickListener;
                if (listener != null) {
                    listener.invoke(1);
                }
            }
        } else {
            Function1 listener = this.iconClickListener;
            if (listener != null) {
                listener.invoke(0);
            }
        }
    }


    @Override
    public void onWifiLevelChanged(int level) {
        // Levels 1 to 4 get matching icons. -200 and every other value, such as 0 or 5, fall back
        // to the level 0 icon.
        switch (level) {
            case -200:
                ((ImageView) findCachedView(R.id.mImgWifi)).setImageResource(R.mipmap.ic_wifi_level_0);
                break;
            case 4:
                ((ImageView) findCachedView(R.id.mImgWifi)).setImageResource(R.mipmap.ic_wifi_level_4);
                break;
            case 3:
                ((ImageView) findCachedView(R.id.mImgWifi)).setImageResource(R.mipmap.ic_wifi_level_3);
                break;
            case 2:
                ((ImageView) findCachedView(R.id.mImgWifi)).setImageResource(R.mipmap.ic_wifi_level_2);

                break;
            case 1:
                ((ImageView) findCachedView(R.id.mImgWifi)).setImageResource(R.mipmap.ic_wifi_level_1);

                break;
            default:
                ((ImageView) findCachedView(R.id.mImgWifi)).setImageResource(R.mipmap.ic_wifi_level_0);
                break;
        }
    }

    public void updateCouponFlag() {
        UserManager userManager = UserManager.INSTANCE;
        // The coupon flag shows only when renewal is chargeable and the user qualifies for a
        // coupon. Unlike refreshMembershipState, this needs neither auth data nor the initialized
        // flag.
        if (userManager.isChargeRenewable()) {
            if (userManager.isCouponQualified()) {
                ((ImageView) findCachedView(R.id.mIvCouponFlag)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) findCachedView(R.id.mIvCouponFlag)).setVisibility(View.GONE);
            }
        } else {
            ((ImageView) findCachedView(R.id.mIvCouponFlag)).setVisibility(View.GONE);
        }
    }

    public void showDownloadButton() {
        ((LinearLayout) findCachedView(R.id.mLayoutDownload)).setVisibility(View.VISIBLE);
    }

    public void refreshMembershipState() {
        // Membership text and coupon flag change only when auth data exists and the layout is
        // initialized; otherwise they keep their current state.
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData authData = authInfo != null ? authInfo.getData() : null;
        if (authData != null && initialized) {
            UserManager userManager = UserManager.INSTANCE;
            if (userManager.isChargeRenewable()) {
                String userIdentity = authData.getUserIdentity();
                String s = "";
                if (userIdentity != null) {
                    // Identity "2", null or any value not handled below shows the join text. "3"
                    // and "4" show the plan text built from the first auth info, or hide the text
                    // when there is none.
                    switch (userIdentity) {
                        case "2":
                            ((TextView) findCachedView(R.id.mTvMembership)).setText(getContext().getString(R.string.personal_join_membership));
                            ((TextView) findCachedView(R.id.mTvMembership)).setVisibility(View.VISIBLE);
                            break;
                        case "3":
                        case "4":
                            AuthInfoList authList = userManager.getFirstAuthInfo();
                            if (authList != null) {
                                String serviceType = authList.getServiceType();
                                // s is empty, so the replace call gives "". A null service type or
                                // invalid time therefore becomes "", and formatValidDate turns ""
                                // into "". The plan string is then formatted with two empty
                                // values.
                                if (serviceType == null) serviceType = StringsKt.replace(s, "\n", " ", false);
                                String invalidTime = authList.getInvalidTime();
                                if (invalidTime == null) invalidTime = s;
                                // home_plan comes from another module's R class and takes the
                                // service type and the formatted date as its two arguments.
                                String validDate = formatValidDate(invalidTime);
                                ((TextView) findCachedView(R.id.mTvMembership)).setText(String.format(
                                                getContext().getString(com.module.R.string.home_plan),
                                                serviceType,
                                                validDate
                                        )
                                );
                                ((TextView) findCachedView(R.id.mTvMembership)).setVisibility(View.VISIBLE);
                            } else {
                                ((TextView) findCachedView(R.id.mTvMembership)).setVisibility(View.GONE);
                            }
                            break;
                        default:
                            ((TextView) findCachedView(R.id.mTvMembership)).setText(getContext().getString(R.string.personal_join_membership));
                            ((TextView) findCachedView(R.id.mTvMembership)).setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    ((TextView) findCachedView(R.id.mTvMembership)).setText(getContext().getString(R.string.personal_join_membership));
                    ((TextView) findCachedView(R.id.mTvMembership)).setVisibility(View.VISIBLE);
                }
                // 根据优惠券资格设置优惠券图标可见性
                if (userManager.isCouponQualified()) {
                    ((ImageView) findCachedView(R.id.mIvCouponFlag)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) findCachedView(R.id.mIvCouponFlag)).setVisibility(View.GONE);
                }
            } else {
                ((ImageView) findCachedView(R.id.mIvCouponFlag)).setVisibility(View.GONE);
                ((TextView) findCachedView(R.id.mTvMembership)).setVisibility(View.GONE);
            }
        }
        // VIP 标识更新
        UserManager userManager = UserManager.INSTANCE;
        // The VIP flag runs outside the initialized check. It reads the identity from
        // getCurrentUser rather than from the auth data used above, and shows only for "3" or "4".
        if (userManager.isChargeRenewOrShow()) {
            if (Objects.equals("3", (userManager.getCurrentUser() != null) ? userManager.getCurrentUser().getUserIdentity() : null) || Objects.equals("4", (userManager.getCurrentUser() != null) ? userManager.getCurrentUser().getUserIdentity() : null)) {
                ((ImageView) findCachedView(R.id.mIvVipFlag)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) findCachedView(R.id.mIvVipFlag)).setVisibility(View.GONE);
            }
        } else {
            ((ImageView) findCachedView(R.id.mIvVipFlag)).setVisibility(View.GONE);
        }
    }

    public void updateTime() {
        // Returns silently while the time view is not found. Otherwise the system 12/24-hour
        // setting picks the pattern.
        TextView mTextTime = (TextView) findCachedView(R.id.mTextTime);
        if (mTextTime != null) {
            if (DateFormat.is24HourFormat(getContext())) {
                String formattedTime = timeFormat24.format(new Date());
                ((TextView) findCachedView(R.id.mTextTime)).setText(formattedTime);
            } else {
                String originTime = timeFormat12.format(new Date());
                SpannableStringBuilder spannable = new SpannableStringBuilder(originTime);
                // Resizes only the last two characters, the AM or PM marker, to 16dp converted to
                // pixels. The Locale.US pattern guarantees those two characters are the marker.
                spannable.setSpan(
                        new AbsoluteSizeSpan(AutoSizeUtils.dp2px(getContext(), 16f)),
                        spannable.length() - 2,
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                ((TextView) findCachedView(R.id.mTextTime)).setText(spannable);
            }
        }
    }

    @Override
    public void onAttach() {
        // Ends the registration made in initViews.
        CacheManager.INSTANCE.unregister(this);
        // The runnable runs later from the view's message queue. The reference is kept so
        // onDetachedFromWindow can remove this post if it has not run yet.
        post(attachPost = () -> {
            ((LinearLayout) findCachedView(R.id.mLlSearch)).setVisibility(View.VISIBLE);
            ((LinearLayout) findCachedView(R.id.mLlFilter)).setVisibility(View.VISIBLE);
            // Read into a local so the null check and the call use the same value, and a null
            // callback is skipped.
            Function1 guideCallback = this.guideCallback;
            if (guideCallback != null) {
                guideCallback.invoke(findCachedView(R.id.mSearchAndFilter));
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending post from onAttach is dropped here; the window's handler is shared with the
        // other views, so only this bar's own post is removed.
        removeCallbacks(attachPost);
        // Both receivers were registered against getContext(), so they are removed against the
        // same context.
        unregisterConnectivityReceiver();
        unregisterUsbReceiver();
    }

    // MARK: - 焦点控制方法
    public void setItemsFocusable(boolean focusable) {
        // Before inflation, the value is only stored and the constructor callback applies it. The
        // seven item views listed below are the ones in setChildView.
        if (!initialized) {
            pendingFocusable = focusable;
            return;
        }
        ((ImageView)findCachedView(R.id.mIvSearch)).setFocusable(focusable);
        ((ImageView)findCachedView(R.id.mIvFilter)).setFocusable(focusable);
        ((ImageView)findCachedView(R.id.mIvPersonal)).setFocusable(focusable);
        ((ImageView)findCachedView(R.id.mIvDownload)).setFocusable(focusable);
        ((ImageView)findCachedView(R.id.mImgRecords)).setFocusable(focusable);
        ((ImageView)findCachedView(R.id.mImgMessage)).setFocusable(focusable);
        ((TextView)findCachedView(R.id.mTvMembership)).setFocusable(focusable);
    }

    public void requestMembershipFocus() {
        // Returns before inflation. Otherwise it focuses the membership text if visible, or falls
        // back to focusing the whole bar.
        if (!initialized) return;
        if (((TextView)findCachedView(R.id.mTvMembership)).getVisibility() == View.VISIBLE) {
            ((TextView)findCachedView(R.id.mTvMembership)).requestFocus();
        } else {
            requestFocus();
        }
    }

    public void requestSearchFocus() {
        if (!initialized) return;
        // mLlSearch is made visible by the runnable posted in onAttach; until then focus falls
        // back to the bar itself.
        if (((LinearLayout)findCachedView(R.id.mLlSearch)).getVisibility() == View.VISIBLE) {
            ((LinearLayout)findCachedView(R.id.mLlSearch)).requestFocus();
        } else {
            requestFocus();
        }
    }

    public void requestMessageFocus() {
        ((ImageView)findCachedView(R.id.mImgMessage)).requestFocus();
    }

    public void setMsgNumber(int number) {
        // A positive count always updates the text, but the badge is made visible only while the
        // message icon lacks focus. For example, 5 while it is focused sets "5" and leaves the
        // visibility as it was. Zero or a negative count clears and hides the badge.
        if (number > 0) {
            ((TextView)findCachedView(R.id.mTextMsgNumber)).setText(String.valueOf(number));
            if (!((ImageView)findCachedView(R.id.mImgMessage)).hasFocus()) {
                TextView msgView = (TextView) findCachedView(R.id.mTextMsgNumber);
                if (msgView != null) msgView.setVisibility(View.VISIBLE);
            }
        } else {
            TextView msgView = (TextView) findCachedView(R.id.mTextMsgNumber);
            if (msgView != null) msgView.setText("");
            if (msgView != null) msgView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkChanged(NetworkInfo info) {
        //网络状态变化
        try {
            // The wifi and ethernet icons are chosen first, then the ethernet icon is set again
            // from info. With wifi-only and a connected info, the ethernet icon hidden by
            // updateEthernetWifiIcons becomes visible with the "on" image.
            updateEthernetWifiIcons();
            if (info != null && info.isConnected()) {
                ((ImageView)findCachedView(R.id.mImgEthernet)).setVisibility(View.VISIBLE);
                ((ImageView)findCachedView(R.id.mImgEthernet)).setImageResource(R.mipmap.icon_net_work_on);
            } else {
                ((ImageView)findCachedView(R.id.mImgEthernet)).setImageResource(R.mipmap.icon_net_work_off);
            }
        }catch (Exception e) {
            // 捕获任何异常并忽略
        }
    }

    private void updateEthernetWifiIcons() {
        // Three states are handled: wifi only, ethernet only, and neither. When both are
        // connected, no branch matches and neither the icons nor currentNetwork change.
        if(NetworkUtils.isWifiConnected(getContext()) && !NetworkUtils.isEthernetConnected(getContext())) {
            ((ImageView)findCachedView(R.id.mImgWifi)).setVisibility(View.VISIBLE);
            ((ImageView)findCachedView(R.id.mImgEthernet)).setVisibility(View.GONE);
            // A switch from wired to wifi reports the wired stop before the wlan start. The start
            // is reported on each call in this state, including when wlan is already current.
            if (Objects.equals(this.currentNetwork, "wired")) {
                StatisticsReporter.reportNetworkEvent("wired", "stop");
            }
            StatisticsReporter.reportNetworkEvent("wlan", "start");
            this.currentNetwork = "wlan";
        } else if (!NetworkUtils.isWifiConnected(getContext()) && NetworkUtils.isEthernetConnected(getContext())) {
            ((ImageView)findCachedView(R.id.mImgWifi)).setVisibility(View.GONE);
            ((ImageView)findCachedView(R.id.mImgEthernet)).setVisibility(View.VISIBLE);
            // Mirrors the wifi branch: a switch from wlan reports the wlan stop first, then the
            // wired start.
            if (Objects.equals(this.currentNetwork, "wlan")) {
                StatisticsReporter.reportNetworkEvent("wlan", "stop");
            }
            StatisticsReporter.reportNetworkEvent("wired", "start");
            this.currentNetwork = "wired";
        } else if (!NetworkUtils.isWifiConnected(getContext()) && !NetworkUtils.isEthernetConnected(getContext())) {
            ((ImageView)findCachedView(R.id.mImgWifi)).setVisibility(View.VISIBLE);
            ((ImageView)findCachedView(R.id.mImgEthernet)).setVisibility(View.VISIBLE);
            // With nothing connected, both icons are shown and a stop is reported for the last
            // started network; currentNetwork itself is not reset.
            String str = this.currentNetwork;
            if (Objects.equals(str, "wired")) {
                StatisticsReporter.reportNetworkEvent("wired", "stop");
            } else if (Objects.equals(str, "wlan")) {
                StatisticsReporter.reportNetworkEvent("wlan", "stop");
            }
        }
    }

    public void setOnIconClickListener(Function1 listener) {
        // Replaces any earlier listener; passing null stops click indices from being delivered.
        this.iconClickListener = listener;
    }

    public void setTime(MinuteTicker.TimeInfo timeInfo) {
        // Matches updateTime, but takes the moment from the ticker's TimeInfo instead of the
        // current clock, so the text matches the tick being delivered.
        TextView mTextTime = (TextView) findCachedView(R.id.mTextTime);
        if (mTextTime != null) {
            if (DateFormat.is24HourFormat(getContext())) {
                String formattedTime = timeFormat24.format(new Date(timeInfo.getCurrentTimeMillis()));
                ((TextView) findCachedView(R.id.mTextTime)).setText(formattedTime);
            } else {
                String originTime = timeFormat12.format(new Date(timeInfo.getCurrentTimeMillis()));
                SpannableStringBuilder spannable = new SpannableStringBuilder(originTime);
                // Resizes the last two characters, the AM or PM marker from the Locale.US pattern,
                // to 16dp.
                spannable.setSpan(
                        new AbsoluteSizeSpan(AutoSizeUtils.dp2px(getContext(), 16f)),
                        spannable.length() - 2,
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                ((TextView) findCachedView(R.id.mTextTime)).setText(spannable);
            }
        }
    }

    public final void setOnGuideCallback(Function1 callback) {
        // Must be set before the runnable posted by onAttach runs for the callback to receive the
        // mSearchAndFilter view.
        this.guideCallback = callback;
    }
}
