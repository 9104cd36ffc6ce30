/*
 * Base MVP view contract; showToast defaults to doing nothing.
 */
package com.torsafen.framework.base;

public interface IMvpBaseView {
    default void showToast(String resid) {

    }
}
