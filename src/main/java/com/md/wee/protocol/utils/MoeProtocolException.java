/*
 * Checked, message-only exception thrown by setResultCode for unexpected result codes.
 */
package com.md.wee.protocol.utils;

public class MoeProtocolException extends Exception {

    private static final long serialVersionUID = 1L;

    public MoeProtocolException(String string) {
        super(string);
    }
}
