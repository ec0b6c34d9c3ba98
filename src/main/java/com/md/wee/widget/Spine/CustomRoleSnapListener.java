package com.md.wee.widget.Spine;

/**
 * <p/>
 * <p/>
 * 服装截图保存的接口
 */
public interface CustomRoleSnapListener {

    /**
     * Report the outcome of saving an outfit snapshot. Neither carries any data.
     */
    void snapSuccess();
    void snapfailure();
}
