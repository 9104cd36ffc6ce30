package com.torsafen.tools;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.torsafen.core.auth.AuthCoreImpl;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.GiftSendInfo;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.framework.im.IMCallBack;
import com.torsafen.framework.net.ServiceResult;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.core.Single;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the server stand-in, waiting on the main looper, signing up and logging in. */
public final class TestApp {
    private TestApp() {}

    /** Starts the server stand-in (for @BeforeClass). */
    public static void startServer() {
        AppServer.start();
    }

    /** Runs the main looper until the condition holds (fails after 20 s). */
    public static void idleUntil(BooleanSupplier done) {
        idleUntil("the condition", done);
    }

    public static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Runs the main looper until no call to the app server has been under way for 300 ms (a screen's loads have all come back). */
    public static void idleNetwork() {
        okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) com.torsafen.framework.net.rxnet.RxNet.init().getRxNetManager().getRetrofit().callFactory()).dispatcher();
        long[] quietSince = {System.currentTimeMillis()};
        idleUntil("the app's calls to the server", () -> {
            if (d.runningCallsCount() + d.queuedCallsCount() > 0) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }

    /** Result of a model's Single, which delivers on the main thread. */
    public static <T> T await(Single<T> single) {
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribe(v -> out.set(new Object[]{v}), out::set);
        idleUntil(() -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T v = (T) ((Object[]) out.get())[0];
        return v;
    }

    /** Signs a new user up through AuthCoreImpl (SMS code, then phone sign-up) and waits for the ticket; returns the uid. */
    public static long signUp(String phone, String password) {
        AuthCoreImpl auth = (AuthCoreImpl) CoreManager.getCore(IAuthCore.class);
        auth.logout();
        auth.requestSMSCode(phone, 1, "86");
        idleUntil("the SMS code", () -> AppServer.smsCode(phone) != null);
        auth.phoneLogin(phone, AppServer.smsCode(phone), password, "86", "");
        idleUntil("the sign-up ticket", () -> auth.isLogin() && !auth.getTicket().isEmpty());
        return auth.getCurrentUid();
    }

    /**
     * Puts small PNG pictures of these names in the phone's gallery (the media store stand-in that the picture picker
     * reads, through the setting app.pictures) and lets the app read it, as a user who allowed it; returns the files.
     */
    public static File[] gallery(String... names) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(app.getCacheDir(), names[i]);
            Bitmap b = Bitmap.createBitmap(40, 30 + i, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(files[i])) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        }
        System.setProperty("app.pictures", Arrays.stream(files).map(File::getPath).collect(Collectors.joining(",")));
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Screens.forgetLastTaps();
        return files;
    }

    /** Logs an existing user in through AuthCoreImpl (phone and password) and waits for the ticket. */
    public static void login(String phone, String password) {
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        auth.logout();
        auth.login(phone, password, "86");
        idleUntil("the login ticket", () -> auth.isLogin() && !auth.getTicket().isEmpty());
    }

    /**
     * The logged-in user enters roomUid's room (room socket) and sends num of the gift to `to` through NewRoomModel,
     * as the gift panel does; fails unless the server takes it. Release AvRoomDataManager after the test.
     */
    public static GiftSendInfo sendGift(long roomUid, GiftInfo gift, long to, int num) {
        idleUntil("the room socket", () -> ReUsedSocketManager.get().isConnect());
        AtomicReference<String> reply = new AtomicReference<>();
        ReUsedSocketManager.get().enterWithOpenChatRoomSource(roomUid, 3, "", 0, "", "", false, "", "", new IMCallBack() {
            @Override public void onSuccess(String data) { reply.set("entered"); }
            @Override public void onError(int code, String error) { reply.set(code + " " + error); }
        });
        idleUntil("entering the room", () -> reply.get() != null);
        if (!"entered".equals(reply.get())) throw new AssertionError(reply.get());
        ServiceResult<GiftSendInfo> sent = await(NewRoomModel.INSTANCE.sendGift(RuntimeEnvironment.getApplication(),
                gift.getGiftId(), to, null, num, 1, false, false, gift.getGiftType()));
        if (!sent.isSuccess()) throw new AssertionError(sent.getMessage());
        return sent.getData();
    }
}
