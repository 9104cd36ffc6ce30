/*
 * Carries one serializable flag, isShowSvga; there is no no-argument constructor, so every
 * instance gets the flag when it is built.
 */
package com.torsafen.core.bean;

import java.io.Serializable;

public class MicSvgainfo implements Serializable {
    public boolean isShowSvga;

    public boolean isShowSvga() {
        return isShowSvga;
    }

    public void setShowSvga(boolean showSvga) {
        isShowSvga = showSvga;
    }

    public MicSvgainfo(boolean isShowSvga) {
        this.isShowSvga = isShowSvga;
    }
}
