/*
 * Implementers supply one string each, returned by getWheelText.
 */
package com.torsafen.mobile.ui.home.view.wheelview;

public interface IWheelEntity {

    String getWheelText();
}
