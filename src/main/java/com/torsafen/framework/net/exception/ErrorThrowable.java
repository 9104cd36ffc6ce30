/*
 * Throwable for request errors, built from a message, a cause, or both. It extends Throwable
 * directly, so a catch of Exception does not catch it.
 */
package com.torsafen.framework.net.exception;

public class ErrorThrowable extends Throwable {

    /**
     * 房间信息为空错误码
     */
    public static final String ROOM_INFO_NULL_ERROR = "50012";

    public ErrorThrowable(String message) {
        super(message);
    }

    public ErrorThrowable(String message, Throwable cause) {
        super(message, cause);
    }

    public ErrorThrowable(Throwable cause) {
        super(cause);
    }
}
