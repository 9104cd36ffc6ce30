/*
 * Shows a launch screen, then opens the main screen. It picks a cached splash picture, with a skip
 * control and a tappable image, when one is stored for the current URL, and otherwise plays a
 * bundled VAP video once. Either path starts an RxJava countdown whose completion calls
 * startMainActivity, and tapping skip or a linked image calls it sooner. mDisposable is shared: it
 * is disposed before each new countdown, on navigation and in onDestroy.
 */
package com.torsafen.mobile.ui.launch

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torsafen.core.R
import com.torsafen.core.initial.InitModel
import com.torsafen.core.initial.SplashComponent
import com.torsafen.core.utils.CacheUtils
import com.torsafen.framework.utils.EmulatorCheckUtil
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivitySplashBinding
import com.torsafen.mobile.ui.home.activity.MainActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nim.uikit.StatusBarUtil
import com.tencent.qgame.animplayer.util.ScaleType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity(), View.OnClickListener {
    private var model: InitModel? = null
    private lateinit var binding: ActivitySplashBinding
    private var mDisposable: Disposable? = null
    private var mSplashVo: SplashComponent? = null

    override fun needSteepStateBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setFullBlackStatusBar(this, true)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Close the app when running on an emulator, except in pre-release builds
        if (EmulatorCheckUtil.getSingleInstance().readSysProperty(this) && !TextUtils.equals("release", "preRelease")) {
            // Returning here skips the init call and never starts a countdown.
            finish()
            return
        }
        //启动APP 需要的预加载初始化数据接口
        model = InitModel.get()
        model?.init()


        mSplashVo = model?.cacheSplashComponentInfo
        val url = mSplashVo?.splashPict

        // The cache is keyed by the picture URL, so picCache stays null when no URL is known.
        val picCache: String? = url?.let { CacheUtils.getInstance().getString(it) }

        if (TextUtils.isEmpty(picCache).not() && url.isNullOrEmpty().not()) {
            // TextUtils.isEmpty treats null as empty, so picCache is non-null when this branch
            // runs.
            showSplash(picCache!!)
        } else {
            showVapAnimator()
        }
    }


    private fun showSplash(pic: String) {
        binding.tvSkip.disappearVisible(true)
        binding.ivActivity.disappearVisible(true)
        binding.tvSkip.setOnClickListener(this)
        binding.ivActivity.setOnClickListener(this)
        ImageLoadUtils.loadBitBackgroundImage(this, pic, binding.ivActivity)
        // 4000 ms converts to 4 seconds, giving four ticks.
        startCountDown(TimeUnit.SECONDS.convert(4000, TimeUnit.MILLISECONDS))
    }

    private fun showVapAnimator() {
        binding.vapView.setLoop(1)
        binding.vapView.setScaleType(ScaleType.CENTER_CROP)
        binding.vapView.startPlay(assets, "vap/vap_splash.mp4")

        // 2000 ms converts to 2 seconds, giving two ticks.
        startCountDown(TimeUnit.SECONDS.convert(2000, TimeUnit.MILLISECONDS))
    }

    private fun startCountDown(time: Long) {
        mDisposable?.dispose()
        // This emits 0 to time-1, the first at once and then one each second, and completes after
        // the last. For time 4 the label reads 3s, 2s, 1s, 0s.
        mDisposable = Observable.intervalRange(0, time, 0, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    startMainActivity()
                }.subscribe({
                    binding.tvSkip.text = getString(R.string.Skip) + (time - it - 1) + "s"
                }) { it.printStackTrace() }
    }

    override fun onClick(v: View) {
        // Only types 1 to 3 make the image a link. Other taps are ignored and the countdown runs
        // on.
        if (v == binding.ivActivity && mSplashVo != null && mSplashVo!!.type in 1..3) {
            val link = mSplashVo!!.link
            val type = mSplashVo!!.type
            startMainActivity(link, type)
        }
        if (v == binding.tvSkip) {
            binding.tvSkip.disappearVisible(false)
            startMainActivity()
        }
    }

    private fun startMainActivity(link: String? = null, type: Int? = 0) {
        // Disposing stops the countdown, so its completion cannot launch the main screen a second
        // time.
        mDisposable?.dispose()
        MainActivity.start(this, 1, link, type)
        finish()
    }

    override fun onDestroy() {
        // Disposing here stops later ticks from touching the views or navigating after
        // destruction.
        mDisposable?.dispose()
        super.onDestroy()
    }
}
