// Stand-in for the app's backend server: accounts, login, tickets, SMS codes and phone binding.
package server;

import server.AppServer.ApiError;
import server.AppServer.Req;
import server.Store.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.AppServer.NONE;
import static server.AppServer.on;

/**
 * Registers the account routes with AppServer and keeps all their state in Store's maps: phone to
 * uid, access tokens, tickets, pending SMS codes and third-party ids. Sign-up, password reset and
 * phone binding check the SMS code first, and a matching code is removed, so each code works only
 * once. Login takes a phone number or an erbanNo and throws 15037 from the fifth wrong password
 * on, until a password reset clears the count. /oauth/ticket turns an access token into a ticket,
 * and logout removes every ticket and token of that user. Third-party login creates a user the
 * first time an id is seen.
 */
final class AccountApi {
    private static final SecureRandom RND = new SecureRandom();

    static void register() {
        on("/acc/sms", r -> sendSms(r.need("phone")));
        on("/user/getSendSms", r -> sendSms(r.has("phone") ? r.s("phone") : r.me().phone));
        on("/withDraw/phoneCode", r -> sendSms(r.need("phone")));
        on("/withDraw/getSms", r -> { User u = r.me(); if (u.phone.isEmpty()) throw new ApiError(1404, "phone not bound"); return sendSms(u.phone); });
        on("/acc/signup", r -> {
            String phone = r.need("phone");
            checkSms(phone, r.s("smsCode"));
            if (Store.phones.containsKey(phone)) throw new ApiError(1409, "phone already registered");
            if (r.s("password").isEmpty()) throw new ApiError(400, "password required");
            User u = Store.newUser(null);
            u.phone = phone; u.globalRoaming = r.s("globalRoaming"); u.pwd = r.s("password");
            Store.phones.put(phone, u.uid);
            return account(u, false);
        });
        on("/oauth/token", r -> {
            String name = r.has("phone") ? r.s("phone") : r.s("username");
            Long uid = Store.phones.get(name);
            if (uid == null) for (User x : Store.users.values()) if (String.valueOf(x.erbanNo).equals(name)) uid = x.uid;
            if (uid == null) throw new ApiError(1404, "account does not exist");
            User u = Store.user(uid);
            if (u.wrongPwd >= 5) throw new ApiError(15037, "too many wrong passwords");
            if (u.pwd.isEmpty() || !u.pwd.equals(r.s("password"))) {
                u.wrongPwd++;
                throw new ApiError(u.wrongPwd >= 5 ? 15037 : 1405, "wrong password");
            }
            u.wrongPwd = 0;
            return account(u, true);
        });
        on("/oauth/ticket", r -> {
            Long uid = Store.tokens.get(r.need("access_token"));
            if (uid == null) throw new ApiError(401, "access token invalid");
            String t = UUID.randomUUID().toString().replace("-", "");
            Store.tickets.put(t, uid);
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("ticket", t); ticket.put("expires_in", 7 * 24 * 3600); ticket.put("uid", uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("issue_type", r.s("issue_type", "multi")); m.put("tickets", List.of(ticket)); m.put("isInviteCode", 0);
            return m;
        });
        on("/acc/logout", r -> {
            Long uid = Store.tokens.remove(r.s("access_token"));
            if (uid == null) uid = r.me().uid;
            final long id = uid;
            Store.tickets.values().removeIf(v -> v == id);
            Store.tokens.values().removeIf(v -> v == id);
            return NONE;
        });
        on("/acc/pwd/reset", r -> {
            String phone = r.need("phone");
            checkSms(phone, r.s("smsCode"));
            Long uid = Store.phones.get(phone);
            if (uid == null) throw new ApiError(1404, "account does not exist");
            User u = Store.user(uid);
            u.pwd = r.need("newPwd"); u.wrongPwd = 0;
            return NONE;
        });
        on("/acc/google/idLogin", r -> thirdLogin(r, "g:" + r.need("googleUserId")));
        on("/acc/facebook/idLogin", r -> thirdLogin(r, "f:" + r.need("facebookUserId")));
        on("/acc/third/login", r -> thirdLogin(r, "t:" + r.s("type") + ":" + r.need("openid")));
        on("/acc/bindThird", r -> {
            User u = r.me();
            if (u.phone.isEmpty()) throw new ApiError(1404, "bind a phone first");
            String key = r.has("googleUserId") ? "g:" + r.s("googleUserId") : "f:" + r.need("facebookUserId");
            Long other = Store.thirdIds.get(key);
            if (other != null && other != u.uid) throw new ApiError(1409, "already bound to another account");
            Store.thirdIds.put(key, u.uid);
            if (key.startsWith("g:")) u.googleId = key.substring(2); else u.facebookId = key.substring(2);
            return NONE;
        });
        on("/acc/untiedThird", r -> {
            User u = r.me();
            boolean google = "5".equals(r.s("type"));
            Store.thirdIds.remove((google ? "g:" : "f:") + (google ? u.googleId : u.facebookId));
            if (google) u.googleId = ""; else u.facebookId = "";
            return NONE;
        });
        on("/acc/qrCode/scan", r -> { r.me(); throw new ApiError(1404, "qr code expired"); });
        on("/countryPhoneCode/list", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hotList", new ArrayList<>(Store.countries.subList(0, 3)));
            m.put("allList", Store.countries);
            return m;
        });
        on("/user/isBindPhone", r -> { User u = r.me(); if (u.phone.isEmpty()) throw new ApiError(1404, "phone not bound"); return u.phone; });
        on("/user/checkPwd", r -> !r.me().pwd.isEmpty());
        on("/user/v2/checkPwd", r -> Map.of("isSetPwd", r.me().pwd.isEmpty() ? 0 : 1));
        on("/user/setPwd", r -> {
            User u = r.me();
            if (!r.need("password").equals(r.s("confirmPwd"))) throw new ApiError(400, "passwords differ");
            u.pwd = des(r.s("password"));   // sent as typed; kept in the form sign-up and login send
            return NONE;
        });
        on("/user/validateCode", r -> { checkSms(r.need("phone"), r.s("code")); return "ok"; });
        on("/user/boundPhone", r -> bindPhone(r.me(), r.need("phone"), r.s("code"), r.s("globalRoaming")) != null);
        on("/withDraw/phone", r -> { bindPhone(r.me(), r.need("phone"), r.s("code"), r.s("globalRoaming")); return "ok"; });
        on("/withDraw/checkCode", r -> { User u = r.me(); checkSms(u.phone, r.s("code")); return NONE; });
        on("/user/confirm", r -> {
            User u = r.me();
            if (!u.phone.equals(r.s("phone"))) throw new ApiError(400, "not your current phone");
            checkSms(u.phone, r.s("smsCode"));
            return "ok";
        });
        on("/user/replace", r -> { bindPhone(r.me(), r.need("phone"), r.s("smsCode"), r.s("globalRoaming")); return "ok"; });
    }

    /** A password as sign-up and login send it: DES (ECB, PKCS5) of the text in Base64, key app.des.key as the app has it. */
    private static String des(String text) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DES").generateSecret(new javax.crypto.spec.DESKeySpec(
                    MiscApi.setting("app.des.key", "APP_DES_KEY", "1a2b3c4d").getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            return java.util.Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sendSms(String phone) {
        if (phone == null || phone.isEmpty()) throw new ApiError(400, "phone required");
        String code = String.valueOf(100000 + RND.nextInt(900000));
        Store.sms.put(phone, code);
        return "sent";
    }

    private static void checkSms(String phone, String code) {
        String want = Store.sms.get(phone);
        if (want == null || !want.equals(code)) throw new ApiError(1408, "wrong verification code");
        Store.sms.remove(phone);
    }

    private static User bindPhone(User u, String phone, String code, String roaming) {
        checkSms(phone, code);
        Long other = Store.phones.get(phone);
        if (other != null && other != u.uid) throw new ApiError(1409, "phone already bound to another account");
        Store.phones.remove(u.phone);
        u.phone = phone; u.globalRoaming = roaming;
        Store.phones.put(phone, u.uid);
        return u;
    }

    private static Object thirdLogin(Req r, String key) {
        Long uid = Store.thirdIds.get(key);
        boolean had = uid != null;
        User u;
        if (had) {
            u = Store.user(uid);
        } else {
            u = Store.newUser(r.s("nick"));
            u.avatar = r.s("avatar"); u.gender = "female".equals(r.s("gender")) ? 2 : r.i("gender", 1);   // Facebook names it
            if (key.startsWith("g:")) u.googleId = key.substring(2); else if (key.startsWith("f:")) u.facebookId = key.substring(2);
            Store.thirdIds.put(key, u.uid);
        }
        return account(u, had);
    }

    private static Map<String, Object> account(User u, boolean hadAccount) {
        Store.tellIm(u);   // the IM account that netEaseToken opens
        String token = UUID.randomUUID().toString();
        Store.tokens.put(token, u.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("access_token", token); m.put("token_type", "bearer"); m.put("netEaseToken", token);
        m.put("hasReg", hadAccount); m.put("isHasReg", hadAccount); m.put("newRegisterTip", hadAccount ? null : "Welcome! Your account has been created.");
        m.put("phoneCode", u.globalRoaming); m.put("countryCode", u.countryCode); m.put("erbanNo", u.erbanNo);
        return m;
    }
}
