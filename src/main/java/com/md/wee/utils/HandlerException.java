/*
 * Singleton that, once init is called, becomes the default uncaught-exception handler. From then
 * on, any uncaught exception prints a message and ends the process.
 */
package com.md.wee.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class HandlerException implements Thread.UncaughtExceptionHandler{
	
	private static final String TAG = "HandlerException";  
	private Context context;
	private static HandlerException mHandlerException = new HandlerException(); 
	
	private HandlerException(){
	}

	private Thread.UncaughtExceptionHandler mDefaultHandler;
	
	
	public static HandlerException getInstance(){
		return mHandlerException;
	}
	/**
	 * 初始化,注册Context对象,获取系统默认的UncaughtException处理器,设置该类为程序的UncaughtException处理器
	 * @param context
	 */
	public void init(Context context) {  
        // The context is kept for the analytics kill-process call.
        this.context = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();  
        // Applies to every thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(this);  
    }  
	@Override
	public void uncaughtException(Thread thread, Throwable  ex) {
		System.out.println("有异常了有异常了有异常了有异常了有异常了有异常了");
		// Ends the process, with exit code 10 set afterwards, instead of handing the exception to
		// the earlier handler.
		android.os.Process.killProcess(android.os.Process.myPid());
		MobclickAgent.onKillProcess(this.context);
		System.exit(10);
	
	}
}
