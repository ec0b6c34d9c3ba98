/*
 * Callback contract passing one untyped object, which implementers must cast.
 */
package listener;

/*
 * 接受一个object的回调函数
 */
public interface OnPositionListener {
    void onPosition(Object object);
}
