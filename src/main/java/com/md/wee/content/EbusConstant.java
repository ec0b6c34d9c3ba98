package com.md.wee.content;

/**
 * @Description:ebus的常量和传递进程的队形
 */
public class EbusConstant {
    //关闭编辑编辑界面
    public static final int CLOSE_EDIT_ACTIVITY = 1;
}
