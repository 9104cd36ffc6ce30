package com.torsafen.mobile.view.callback;

import com.opensource.svgaplayer.SVGACallback;

/**
 * SVGACallback with empty callbacks, so a caller overrides only the ones it needs.
 */
public class SimpleSVGACallback implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
