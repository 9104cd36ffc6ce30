/*
 * Supplies RxJava SingleTransformers that turn a ServiceResult response into its data or into an
 * error, run the upstream on the io pool and deliver results on the Android main thread, and end
 * subscriptions when an activity is destroyed. handleCommon unwraps first and then applies
 * scheduling and IOException mapping. handleStringData and handleIgnoreData apply scheduling first
 * and unwrap afterwards. Error messages come from getValidMessage, which falls back to a string
 * resource when the server message is missing.
 */
package com.torsafen.framework.net.rxnet.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.R;
import com.torsafen.framework.net.ServiceResult;
import com.torsafen.framework.net.rxnet.exception.FailReasonException;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.RxActivity;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

public class RxHelper {

    /**
     * This is resolved once, when the class is first loaded, so the CommonApplication instance
     * must exist by then.
     */
    private static String ERROR_TIPS = CommonApplication.getCommonApplication().getActivityString(R.string.不适合使用此方法脱掉外层);

    /**
     * Passes null, so a successful result whose data is null becomes an error rather than an
     * emission.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> handleCommon() {
        return handleCommon(null);
    }

    /**
     * handleNull==null不允许为空 当data为空的时候，执行onError回调 返回值不为空,意味着,允许data可以为空,返回所传进去的对象
     *
     * @param handleNull
     * @param <T>
     * @return
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> handleCommon(final NullHandle<T> handleNull) {
        // Scheduling and exception mapping are composed after this flatMap, so an IOException from
        // the request reaches the subscriber as the localized network message.
        return stObservable -> stObservable.flatMap(serverResultT -> {
            if (serverResultT.isSuccess()) {
                if (serverResultT.getData() != null) {
                    return Single.just(serverResultT.getData());
                } else {
                    // createT may be called twice, once to test it and once to emit. If it returns
                    // null, the flow falls through to the data-is-null error.
                    if (handleNull != null && handleNull.createT() != null)
                        return Single.just(handleNull.createT());
                    return Single.error(new Throwable(CommonApplication.getCommonApplication().getActivityString(R.string.接口返回的data字段为空了)));
                }
            } else {
                // A nonzero code yields a FailReasonException that carries both the message and
                // the code, so callers can branch on the code. Code 0 yields a plain Throwable
                // whose message comes from getValidMessage.
                if (serverResultT.getCode() != 0)
                    return Single.error(new FailReasonException(serverResultT.getMessage(), serverResultT.getCode()));
                else
                    return Single.error(new Throwable(getValidMessage(serverResultT)));
            }
        }).compose(handleSchedulers()).compose(handleException());
    }

    public static SingleTransformer<ServiceResult<String>, String> handleStringData() {
        // Here scheduling is composed before flatMap, so the unwrapping runs downstream on the
        // main thread. Errors created inside flatMap skip handleException.
        return stObservable -> stObservable.compose(handleSchAndExce()).flatMap(serverResultT -> {
            if (serverResultT.isSuccess()) {
                // Null data is replaced by the Successful string resource, so the Single never
                // emits null.
                return Single.just(serverResultT.getData() == null ?
                        CommonApplication.getCommonApplication().getActivityString(R.string.Successful) : serverResultT
                        .getData());
            } else {
                // Unlike handleCommon, code 0 uses the raw message, which may be null or empty.
                if (serverResultT.getCode() != 0)
                    return Single.error(new FailReasonException(serverResultT.getMessage(), serverResultT.getCode()));
                else
                    return Single.error(new Throwable(serverResultT.getMessage()));
            }
        });
    }

    public static SingleTransformer<ServiceResult<JsonElement>, String> handleIgnoreData() {
        // Emits an empty string on success.
        return handleIgnoreData("");
    }

    public static SingleTransformer<ServiceResult<JsonElement>, String> handleIgnoreData(String resultMessage) {
        return stObservable -> stObservable.compose(handleSchAndExce()).flatMap(serverResultT -> {
            if (serverResultT.isSuccess()) {
                // A null resultMessage is mapped to an empty string, because Single.just rejects
                // null.
                return Single.just(resultMessage == null ? "" : resultMessage);
            } else {
                // Every failure, whatever its code, becomes a plain Throwable; no
                // FailReasonException is produced here.
                return Single.error(createThrowable(serverResultT));
            }
        });
    }

    public static <T> SingleTransformer<T, T> handleSchedulers() {
        // subscribeOn moves the subscription and upstream work onto the io pool. observeOn
        // delivers the result and any error on the main thread.
        return rxJavaSingleTransformer -> rxJavaSingleTransformer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> handleSchAndExce() {
        return tObservable -> tObservable.compose(handleSchedulers()).compose(handleException());
    }

    public static <T> SingleTransformer<T, T> handleException() {
        // Only an IOException is replaced, and its cause is dropped. Every other error passes
        // through unchanged.
        return tObservableTransformer -> tObservableTransformer.onErrorResumeNext(throwable -> {
            if (throwable instanceof IOException) {
                return Single.error(new Throwable(CommonApplication.getCommonApplication().getActivityString(R.string.网络异常_加载失败)));
            } else return Single.error(throwable);
        });
    }

    public static String getValidMessage(ServiceResult serverResult) {
        // A null result or an empty message falls back to the network-error string resource.
        if (serverResult == null || TextUtils.isEmpty(serverResult.getMessage())) {
            return CommonApplication.getCommonApplication().getActivityString(R.string.网络异常);
        } else return serverResult.getMessage();
    }

    /**
     * 对象销毁的时候自动结束
     *
     * @param lifecycle
     * @param <T>
     * @return
     */
    public static <T> SingleTransformer<T, T> bindActivity(LifecycleProvider<ActivityEvent> lifecycle) {
        // Terminates the Single once the provider emits DESTROY.
        return (Single<T> upstream) -> upstream.compose(lifecycle
                .<T>bindUntilEvent(ActivityEvent.DESTROY));

    }


    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<T, T> bindContext(final Context mContext) {
        return (Single<T> upstream) -> {
            // A null context leaves the stream unbound.
            if (mContext == null) {
                return upstream;
            }
            // Only RxAppCompatActivity and RxActivity are bound. Any other Context, such as an
            // application or service, falls through unbound.
            if (mContext instanceof RxAppCompatActivity) {
                return upstream.compose(((RxAppCompatActivity) mContext)
                        .<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
            if (mContext instanceof RxActivity) {
                return upstream.compose(((RxActivity) mContext)
                        .<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
            return upstream;
        };
    }


    /**
     * The message follows the same fallback rule as getValidMessage.
     */
    public static Throwable createThrowable(ServiceResult serverResult) {
        return new Throwable(getValidMessage(serverResult));
    }

    /**
     * Supplies a substitute value when a successful result carries null data; see handleCommon.
     */
    public interface NullHandle<T> {
        T createT();
    }
}
