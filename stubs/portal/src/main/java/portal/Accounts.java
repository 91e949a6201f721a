package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import portal.PortalServer.Call;
import portal.PortalServer.Refusal;
import portal.PortalServer.Top;

/** Accounts, sessions, verification codes, devices and QR login; activation and entitlements are refused or unpaid. */
final class Accounts {
    static final String BAD_LOGIN = "aaa100003";
    static final String BAD_PASSWORD = "aaa100012";
    static final String OLD_PASSWORD_WRONG = "aaa100022"; // the app's code for a wrong current password on a change
    static final String TOKEN_INVALID = "aaa100027";
    static final String EMAIL_TAKEN = "aaa100077";
    static final String PHONE_TAKEN = "aaa100090";
    static final String BAD_CODE = "portal100066";
    static final String NOT_LICENSED = "aaa100081";
    static final String DEVICE_LIMIT = "aaa100094";

    static final class Account {
        String userId, userName, email, mobile, areaCode, pwdMd5, childLockPwd = "", restricted = "0", verificationToken = "", receiveFlag = "0";
        final String activeTime = String.valueOf(System.currentTimeMillis()); // activated as the stand-in opens it
        boolean paid;
        final Map<Integer, String[]> favourites = new LinkedHashMap<>();
        final Map<Integer, String[]> subscriptions = new LinkedHashMap<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final JsonArray orders = new JsonArray();
    }

    static final class Session {
        final String token;
        final Account account;
        final String device;
        /** Handed out when the account's device list is full: it serves only to see and remove devices. */
        final boolean deviceLimit;

        Session(String token, Account account, String device) {
            this(token, account, device, false);
        }

        Session(String token, Account account, String device, boolean deviceLimit) {
            this.token = token;
            this.account = account;
            this.device = device;
            this.deviceLimit = deviceLimit;
        }
    }

    private final JsonObject data;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final int maxDevices; // devices an account may be signed in on; 0: no limit
    private final Map<String, String[]> qr = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    int nextId = 1;

    Accounts(JsonObject data) {
        this.data = data;
        maxDevices = data.has("maxDevices") ? data.get("maxDevices").getAsInt() : 0;
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.userId = str(o, "userId");
            a.userName = str(o, "userName");
            a.email = str(o, "email");
            a.mobile = str(o, "mobile");
            a.areaCode = str(o, "areaCode");
            a.pwdMd5 = PortalServer.md5(str(o, "password"));
            a.childLockPwd = str(o, "childLockPwd");
            if (o.has("receiveFlag")) { // "1": the account may still claim coupons (none are at hand to receive)
                a.receiveFlag = str(o, "receiveFlag");
            }
            if (o.has("devices")) { // devices the account is already signed in on elsewhere
                for (JsonElement d : o.getAsJsonArray("devices")) {
                    a.devices.put(str(d.getAsJsonObject(), "sn"), d.getAsJsonObject());
                }
            }
            accounts.add(a);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    void routes(PortalServer s) {
        s.on("v8/login", this::login);
        s.on("v5/loginOut", c -> {
            sessions.remove(c.s("userToken"));
            return null;
        });
        s.on("v5/heartbeat", c -> {
            JsonObject o = new JsonObject();
            need(c);
            o.addProperty("userToken", c.session.token);
            o.addProperty("availableTime", 0);
            return o;
        });
        s.on("register", this::register);
        s.on("v9/getAuthInfo", this::authInfo);
        s.on("getVerifiCode", c -> sendCode(c.s("phone")));
        s.on("v2/sendEmailVerifyCode", c -> sendCode(c.s("email")));
        s.on("checkVerifiCode", this::checkVerifiCode);
        s.on("v2/validateVerifyCode", c -> {
            // only checks: the reset (v4/resetPwd) or bind that follows sends the same code again
            if (c.s("verifyCode").isEmpty() || !c.s("verifyCode").equals(codes.get(c.s("email")))) {
                throw new Refusal(BAD_CODE, "Invalid verification code");
            }
            JsonObject o = new JsonObject();
            o.addProperty("rewardDays", 0);
            return o;
        });
        s.on("v2/bindEmail", c -> {
            Account a = need(c);
            String pwd = c.s("pwd");
            a.email = free(c.s("email"), a, EMAIL_TAKEN);
            if (!pwd.isEmpty()) {
                a.pwdMd5 = pwd.toLowerCase();
            }
            return null;
        });
        s.on("v2/changeBindEmail", c -> {
            Account a = need(c);
            checkCode(c.s("email"), c.s("verifyCode"));
            a.email = free(c.s("email"), a, EMAIL_TAKEN);
            return null;
        });
        s.on("changeBindPhone", c -> {
            Account a = need(c);
            checkCode(c.s("phone"), c.s("verificationCode"));
            a.mobile = free(c.s("phone"), a, PHONE_TAKEN);
            a.areaCode = c.s("areaCode");
            return null;
        });
        s.on("bindPhone", c -> {
            Account a = need(c);
            checkCode(c.s("phone"), c.s("verificationCode"));
            a.mobile = free(c.s("phone"), a, PHONE_TAKEN);
            a.areaCode = c.s("areaCode");
            if (!c.s("pwd").isEmpty()) {
                a.pwdMd5 = c.s("pwd").toLowerCase();
            }
            return null;
        });
        s.on("v2/unBind", c -> {
            Account a = need(c);
            checkPassword(a, c.s("password"));
            a.email = "";
            return null;
        });
        s.on("unBindEmail", c -> {
            need(c).email = "";
            return null;
        });
        s.on("v4/resetPwd", c -> {
            checkCode(c.s("email"), c.s("verifyCode"));
            Account a = find(c.s("email"));
            if (a == null) {
                throw new Refusal(BAD_LOGIN, "No such account");
            }
            a.pwdMd5 = c.s("password").toLowerCase();
            a.verificationToken = ""; // a new password ends the stored sign-in token
            return null;
        });
        s.on("updateBindEmailOrPwd", c -> {
            Account a = need(c);
            if (!c.s("password").equalsIgnoreCase(a.pwdMd5)) {
                throw new Refusal(OLD_PASSWORD_WRONG, "Incorrect current password");
            }
            a.pwdMd5 = c.s("newPwd").toLowerCase();
            a.verificationToken = "";
            return null;
        });
        s.on("setPassword", c -> { // the login password of an account that has none yet
            need(c).pwdMd5 = c.s("password").toLowerCase();
            return null;
        });
        s.on("pwdCheck", c -> {
            Account a = need(c);
            String pwd = c.s("password");
            boolean ok = a.childLockPwd.isEmpty() ? pwd.equalsIgnoreCase(a.pwdMd5)
                    : pwd.equals(a.childLockPwd) || pwd.equalsIgnoreCase(PortalServer.md5(a.childLockPwd));
            if (!ok) {
                throw new Refusal(BAD_PASSWORD, "Incorrect password");
            }
            return null;
        });
        s.on("v2/updateRestrictedStatus", c -> {
            need(c).restricted = c.s("status");
            return null;
        });
        s.on("getAreaCode", c -> one("areaCode", need(c).areaCode));
        s.on("getEmailSuffix", c -> one("emailSuffixStr", str(data, "emailSuffixes")));
        s.on("emailResetPassNotice", c -> null);
        s.on("device-management/getDevice", c -> {
            Account a = needAny(c);
            JsonObject o = new JsonObject();
            o.add("deviceList", PortalServer.GSON.toJsonTree(new ArrayList<>(a.devices.values())));
            return o;
        });
        s.on("device-management/deleteDevice", c -> {
            Account a = needAny(c);
            JsonElement del = c.p.get("delList");
            if (del != null && del.isJsonArray()) {
                for (JsonElement e : del.getAsJsonArray()) {
                    a.devices.remove(e.getAsString());
                    sessions.values().removeIf(x -> x.account == a && x.device.equals(e.getAsString()));
                }
            }
            return null;
        });
        s.on("device/updateOrInsert", c -> null);
        s.on("qr/token", c -> {
            String t = UUID.randomUUID().toString().replace("-", "");
            qr.put(t, new String[]{"0", null});
            return one("qrtoken", t);
        });
        s.on("qr/allowLogin", c -> {
            Account a = need(c);
            String[] q = qr.get(c.s("qrtoken"));
            if (q == null) {
                throw new Refusal("portal100072", "Unknown QR token");
            }
            boolean allow = !"0".equals(c.s("isAllow")) && !"false".equals(c.s("isAllow"));
            q[0] = allow ? "1" : "2";
            q[1] = allow ? a.userId : null;
            return null;
        });
        s.on("v5/qr/getResult", this::qrResult);
        s.on("v2/getInviteCode", c -> one("inviteCode", "INV" + need(c).userId));
        s.on("feedback/userFeedBack", c -> {
            feedback.add(c.p);
            return null;
        });
        s.on("feedback/getCustomerService", c -> data.get("customerService"));
        s.on("config/get", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("config", data.get("config").toString());
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", d);
            return PortalServer.Raw.json(o);
        });
        s.on("getPropertiesInfo", c -> data.get("config"));
        s.on("package/getPackageCustomization", c -> data.get("packages"));
        s.on("package/getOrderInfo", c -> {
            Account a = need(c);
            return new Top(a.orders, "totalSize", a.orders.size());
        });
        s.on("getExchangeOrderInfo", c -> {
            need(c);
            return new JsonArray();
        });
        s.on("v2/getFree", c -> one("authDays", 0));
        s.on("checkForceBind", c -> {
            JsonObject o = one("bindMethod", "0");
            o.addProperty("freeBindTime", 0);
            return o;
        });
        s.on("bindEmailGiftDays", c -> {
            JsonObject o = one("productCode", "");
            o.add("freeProductList", new JsonArray());
            return o;
        });
        s.on("apkQueryCoupon", c -> {
            JsonObject o = one("receiveFlag", need(c).receiveFlag);
            o.addProperty("dataCacheTime", 0);
            o.add("couponCodeList", dated(data.getAsJsonArray("coupons")));
            o.add("receiveCouponCodeList", new JsonArray());
            return o;
        });
        // licence checks: always refused
        for (String path : new String[]{"v8/active", "terminalAuth", "v3/snToken", "v5/exchange", "apkReceiveCoupon"}) {
            s.on(path, c -> {
                throw new Refusal(NOT_LICENSED, "Refused: the portal stand-in grants no activation, licence or entitlement");
            });
        }
        s.path("/api/PreInstall/auth", c -> {
            throw new Refusal(NOT_LICENSED, "Refused: the portal stand-in grants no activation, licence or entitlement");
        });
    }

    // ---- sessions ----

    Session session(JsonObject p) {
        JsonElement t = p.has("userToken") ? p.get("userToken") : p.get("token");
        return t == null || t.isJsonNull() ? null : sessions.get(t.getAsString());
    }

    Account need(Call c) {
        if (c.session == null || c.session.deviceLimit) {
            throw new Refusal(TOKEN_INVALID, "Invalid or expired user token");
        }
        return c.session.account;
    }

    /** As need, but also with the token of a sign-in that the device limit held back. */
    Account needAny(Call c) {
        if (c.session == null) {
            throw new Refusal(TOKEN_INVALID, "Invalid or expired user token");
        }
        return c.session.account;
    }

    Account find(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (Account a : accounts) {
            if (name.equalsIgnoreCase(a.userName) || name.equals(a.userId) || name.equalsIgnoreCase(a.email) || name.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    void grantPaid(String user) {
        Account a = find(user);
        if (a == null) {
            throw new IllegalArgumentException("no such account: " + user);
        }
        a.paid = true;
        // the grant stands for a paid order of the first package, which the order history lists
        JsonObject pkg = data.getAsJsonArray("packages").get(0).getAsJsonObject();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject o = one("id", a.orders.size() + 1);
        o.addProperty("orderId", "O" + a.userId + "-" + (a.orders.size() + 1));
        o.addProperty("transactionId", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("packageType", 1);
        o.addProperty("packagePlanName", str(pkg, "packagePlanName"));
        o.addProperty("authorizedDays", pkg.get("authorizedDays").getAsInt());
        o.addProperty("paymentAmount", str(pkg, "currentPrice"));
        o.addProperty("paymentCurrency", str(pkg, "currency"));
        o.addProperty("paymentTime", now);
        o.addProperty("createTime", now);
        o.addProperty("payType", 1);
        o.addProperty("state", "1");
        o.addProperty("payStatus", "1");
        o.addProperty("mode", "1");
        a.orders.add(o);
    }

    /** Whether a paid session was given this licence for the content (Catalog.licence). */
    boolean licensed(String id, String licence) {
        for (Session s : sessions.values()) {
            if (s.account.paid && Catalog.licence(s.token, id).equals(licence)) {
                return true;
            }
        }
        return false;
    }

    boolean paid(Call c) {
        return c.session != null && c.session.account.paid;
    }

    private Session open(Account a, Call c) {
        String device = c.s("sn").isEmpty() ? c.s("macAddr") : c.s("sn");
        if (maxDevices > 0 && !a.devices.containsKey(device) && a.devices.size() >= maxDevices) {
            // A new device over the limit: a token that can only list and remove the account's devices.
            Session t = new Session(UUID.randomUUID().toString().replace("-", ""), a, device, true);
            sessions.put(t.token, t);
            JsonObject d = one("token", t.token);
            d.addProperty("userId", a.userId);
            throw new Refusal(DEVICE_LIMIT, "The account is signed in on its most devices", d);
        }
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), a, device);
        sessions.put(s.token, s);
        JsonObject d = new JsonObject();
        d.addProperty("deviceName", c.s("model").isEmpty() ? "TV box" : c.s("model"));
        d.addProperty("loginCountry", "BR");
        d.addProperty("loginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        d.addProperty("loginType", c.s("loginType").isEmpty() ? c.s("accountType") : c.s("loginType"));
        d.addProperty("sn", device);
        a.devices.put(device, d);
        return s;
    }

    // ---- handlers ----

    private Object login(Call c) {
        Account a = find(c.s("userName"));
        String pwd = c.s("password");
        String code = c.s("verificationCode");
        if (a == null && !code.isEmpty() && code.equals(codes.get(c.s("userName")))) {
            // sign-up is verify-code based: a right code for a new phone number opens its account
            a = create("", "");
            a.mobile = c.s("userName");
            a.areaCode = c.s("areaCode");
        }
        String token = c.s("verificationToken");
        boolean byCode = a != null && !code.isEmpty() && code.equals(codes.get(c.s("userName")));
        boolean ok = a != null && (!pwd.isEmpty() && pwd.equalsIgnoreCase(a.pwdMd5) || byCode);
        if (!ok && pwd.isEmpty() && code.isEmpty() && !token.isEmpty()) {
            // A stored sign-in token: only the one the account's last code sign-in was given holds.
            if (a == null || !token.equals(a.verificationToken)) {
                throw new Refusal(TOKEN_INVALID, "Invalid or expired verification token");
            }
            ok = true;
        }
        if (!ok) {
            throw new Refusal(BAD_LOGIN, "Incorrect account or password");
        }
        codes.remove(c.s("userName"));
        Session s = open(a, c);
        if (byCode) {
            a.verificationToken = UUID.randomUUID().toString().replace("-", "");
        }
        return userData(a, s, c.host);
    }

    private Object register(Call c) {
        String name = c.s("userName").isEmpty() ? c.s("email") : c.s("userName");
        if (name.isEmpty() || c.s("password").isEmpty()) {
            throw new Refusal(BAD_LOGIN, "Account and password are required");
        }
        if (find(name) != null) {
            throw new Refusal(EMAIL_TAKEN, "Account exists");
        }
        Account a = create(name.contains("@") ? "" : name, c.s("password"));
        if (name.contains("@")) {
            a.email = name;
        }
        return a.userId;
    }

    private Account create(String userName, String pwdMd5) {
        Account a = new Account();
        a.userId = String.valueOf(800000 + nextId++);
        a.userName = userName;
        a.email = "";
        a.mobile = "";
        a.areaCode = "";
        a.pwdMd5 = pwdMd5.toLowerCase();
        accounts.add(a);
        return a;
    }

    private Object sendCode(String target) {
        if (target.isEmpty()) {
            throw new Refusal(BAD_LOGIN, "Phone number or e-mail is required");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        System.out.println("portal stand-in: verification code for " + target + " is " + code);
        return null;
    }

    private void checkCode(String target, String code) {
        if (code.isEmpty() || !code.equals(codes.get(target))) {
            throw new Refusal(BAD_CODE, "Invalid verification code");
        }
        codes.remove(target);
    }

    /** Phone sign-up, reset or code login: a right code with a password sets it (creating the account if new). */
    private Object checkVerifiCode(Call c) {
        String phone = c.s("phone");
        checkCode(phone, c.s("verificationCode"));
        String pwd = c.s("password");
        if (!pwd.isEmpty()) {
            Account a = find(phone);
            if (a == null) {
                a = create("", pwd);
                a.mobile = phone;
                a.areaCode = c.s("areaCode");
            } else {
                a.pwdMd5 = pwd.toLowerCase();
            }
        }
        return null;
    }

    private void checkPassword(Account a, String pwd) {
        if (!pwd.equalsIgnoreCase(a.pwdMd5)) {
            throw new Refusal(BAD_PASSWORD, "Incorrect password");
        }
    }

    private String free(String value, Account self, String code) {
        Account other = find(value);
        if (value.isEmpty() || other != null && other != self) {
            throw new Refusal(code, "Already bound to another account");
        }
        return value;
    }

    private Object qrResult(Call c) {
        String[] q = qr.get(c.s("qrtoken"));
        if (q == null) {
            throw new Refusal("portal100072", "Unknown QR token");
        }
        JsonObject o = one("status", q[0]);
        if ("1".equals(q[0])) {
            qr.remove(c.s("qrtoken"));
            Account a = find(q[1]);
            Session s = open(a, c);
            JsonObject u = one("userId", a.userId);
            u.addProperty("userIdentity", identity(a));
            u.addProperty("userToken", s.token);
            u.addProperty("availableTime", 0);
            o.add("userInfo", u);
        }
        return o;
    }

    /** The app's codes: "1" a visitor without a password, "2" a registered account, "4" a member with a plan. */
    private static String identity(Account a) {
        return a.paid ? "4" : a.pwdMd5.isEmpty() ? "1" : "2";
    }

    private JsonObject entitlement(Account a, String host) {
        boolean paid = a != null && a.paid;
        JsonObject o = new JsonObject();
        JsonArray auth = new JsonArray();
        if (paid) {
            JsonObject x = one("serviceType", "VIP");
            x.addProperty("invalidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30L * 86_400_000)));
            auth.add(x);
        }
        o.add("authInfoList", auth);
        o.addProperty("hasPay", paid ? "1" : "0");
        o.addProperty("userIdentity", a == null ? "1" : identity(a));
        o.addProperty("remainingDays", paid ? 30 : 0);
        o.addProperty("renewFlag", a != null ? "2" : "0"); // charging is the operator's: any signed-in account buys or renews in the user centre
        o.addProperty("getFreeAuthFlag", "0");
        o.addProperty("getFreeAuthDays", "0");
        o.addProperty("hasFreeAuth", "0");
        o.addProperty("showFlag", "0");
        o.addProperty("chargeFlag", a != null ? "1" : "0");
        o.addProperty("areaFlag", "0");
        o.addProperty("nowTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("tips", "");
        o.addProperty("qrcodeMessage", "http://" + host + "/#/purchase"); // the web host's page; no payment is made there
        o.addProperty("qrcodeDisplay", "0");
        o.addProperty("playlistUrl", "");
        if (a != null) {
            o.addProperty("bindMail", a.email.isEmpty() ? "0" : "1");
            o.addProperty("bindMobile", a.mobile.isEmpty() ? "0" : "1");
            o.addProperty("restrictedStatus", a.restricted);
            o.addProperty("hasPwd", a.pwdMd5.isEmpty() ? "0" : "1"); // a login password
            o.addProperty("childLockPwd", a.childLockPwd);
        }
        return o;
    }

    private Object authInfo(Call c) {
        return entitlement(c.session == null ? null : c.session.account, c.host);
    }

    private JsonObject userData(Account a, Session s, String host) {
        JsonObject o = entitlement(a, host);
        o.addProperty("userId", a.userId);
        o.addProperty("userToken", s.token);
        o.addProperty("token", s.token);
        o.addProperty("customer", a.userName.isEmpty() ? a.userId : a.userName);
        o.addProperty("email", a.email);
        o.addProperty("mobile", a.mobile);
        o.addProperty("areaCode", a.areaCode);
        o.addProperty("accountType", a.email.isEmpty() && !a.mobile.isEmpty() ? "2" : "1");
        o.addProperty("activeTime", a.activeTime);
        o.addProperty("userType", "1");
        o.addProperty("appModel", "1");
        JsonObject pc = one("portalCode", str(data, "portalCode"));
        pc.addProperty("type", "1");
        JsonArray pcs = new JsonArray();
        pcs.add(pc);
        o.add("portalCodeList", pcs);
        o.addProperty("recommCacheTime", "0");
        o.addProperty("cacheTime", "0");
        o.addProperty("heartBeatTime", "300");
        o.addProperty("availableTime", 0);
        o.addProperty("verificationToken", a.verificationToken);
        return o;
    }

    /** Coupons as the data file holds them, valid from now for their "days". */
    private static JsonArray dated(JsonArray coupons) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray a = new JsonArray();
        for (JsonElement e : coupons) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("effectTime", f.format(new Date()));
            o.addProperty("invalidTime", f.format(new Date(System.currentTimeMillis() + o.remove("days").getAsInt() * 86_400_000L)));
            a.add(o);
        }
        return a;
    }

    static JsonObject one(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, PortalServer.GSON.toJsonTree(value));
        return o;
    }
}
