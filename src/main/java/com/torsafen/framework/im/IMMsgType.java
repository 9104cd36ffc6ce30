/*
 * Integer codes for message kinds: 0 is text and 1 is custom.
 */
package com.torsafen.framework.im;

public class IMMsgType {
    public static final int text = 0;
    public static final int custom = 1;
}
