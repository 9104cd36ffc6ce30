/*
 * Declares one callback, initiate, taking no arguments and returning nothing.
 */
package com.torsafen.mobile.base.callback;

public interface IBase {

    void initiate();

}
