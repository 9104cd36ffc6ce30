package com.torsafen.framework.net.rxnet.exception;

/**
 * A server answer with a failure code; keeps the code next to the message.
 */
public class FailReasonException extends Exception {
    private final int code;

    public FailReasonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
