/*
 * Keeps the classes chosen for the system message and result parts in static fields shared by all
 * callers. Both stay null until init sets them, and a later init replaces them.
 */
package com.md.wee.protocol.utils.param;

public class ProtocolSystemParam {
    public static Class<? extends ProtocolSystemMsg> msgClazz;
    public static Class<? extends ProtocolSystemResult> resultClazz;

    public static <T extends ProtocolSystemMsg, R extends ProtocolSystemResult> void init(Class<T> msgClazz, Class<R> resultClazz) {
        ProtocolSystemParam.msgClazz = msgClazz;
        ProtocolSystemParam.resultClazz = resultClazz;
    }
}
