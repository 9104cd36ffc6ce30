/*
 * Presenter lifecycle stages, in the order AbstractMvpPresenter emits them.
 */
package com.torsafen.framework.base;

public enum PresenterEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
