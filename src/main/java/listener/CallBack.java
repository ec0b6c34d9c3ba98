/*
 * Callback contract taking any number of untyped arguments, possibly none.
 */
package listener;

/*
 * 不具名的回调函数
 */
public interface CallBack {
    /**
     * Implementers must cast each argument themselves.
     */
    void callBack(Object... args);
}
