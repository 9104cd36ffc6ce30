/*
 * Shows a mm:ss countdown and, when it runs out, notifies IIMMessageCoreClient listeners with
 * onTimeRoomCountDownEnd, sets the room info's timer flag to 1 and hides itself. setcountDownTime
 * or onHatCountDown starts or restarts an RxJava one-second interval whose ticks are mapped to
 * remaining seconds and rendered on the main thread. The one disposable is shared by restarts and
 * onDetachedFromWindow, so at most one countdown runs per view.
 */
package com.torsafen.mobile.ui.room.avroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torsafen.core.R;
import com.torsafen.core.im.message.IIMMessageCoreClient;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.framework.coremanager.CoreManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class RoomHatCountDownView extends RelativeLayout {
    private TextView tv_time;
    private Disposable disposable;
    View view;

    public RoomHatCountDownView(Context context) {
        super(context);
        init();
    }

    public RoomHatCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomHatCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public final void init() {
        // With attachToRoot true, inflate returns this view itself, so the later
        // view.setVisibility(GONE) hides the whole widget.
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_hat_count_down, this, true);
        tv_time = findViewById(R.id.tv_time);
    }


    public void setcountDownTime(int time) {
        onHatCountDown(time);
    }

    public final void onHatCountDown(final long count) {
        if (tv_time != null) {
            // Shows the full count at once, because the first interval tick only arrives after one
            // second.
            tv_time.setText(getFormatMMSS(count) + "");
        }
        // Disposing the previous subscription keeps a restart from leaving two timers writing to
        // tv_time or firing the end notification twice.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Ticks 0, 1, 2, ... once a second and stops after count ticks; a count of zero or below
        // still gets one tick, so the end branch runs.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(Math.max(count, 1)).map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the tick index into remaining seconds, floored at 1; for count 5,
                        // ticks 0 to 4 map to 5, 4, 3, 2, 1.
                        return Math.max(count - aLong, 1);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (tv_time != null) {
                            // Shows one less than the mapped value, so that 5 to 1 sequence
                            // displays 00:04 down to 00:00.
                            tv_time.setText(getFormatMMSS(aLong - 1) + "");
                        }

                        // For a positive count only the last tick maps to 1, since count minus the
                        // index stays above 1 until then.
                        if (aLong == 1) {
                            //通知数据层onTimeRoomCountDownEnd
                            CoreManager.notifyClients(IIMMessageCoreClient.class, "onTimeRoomCountDownEnd");
                            AvRoomDataManager.get().getRoomInfo().setTimerOpenOn(1);
                            view.setVisibility(GONE);
                        }
                    }
                });
    }

    /**
     * Input is seconds. It is multiplied by 1000 and formatted as minutes and seconds in UTC,
     * e.g. 75 gives 01:15. A null argument throws on unboxing.
     */
    public static String getFormatMMSS(Long millisecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Only minutes within the hour are shown, so 3675 seconds also gives 01:15.
        return sdf.format(millisecond * 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so a detached view gets no more text updates and no end notification.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
