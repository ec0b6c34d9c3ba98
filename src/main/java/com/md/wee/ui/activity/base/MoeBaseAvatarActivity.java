/*
 * Base activity for libGDX screens with the same setup order as the other base activity: layout,
 * Butter Knife binding, a transparent tinted system bar, then the subclass hooks. On create it
 * registers with the default EventBus and, when broadActions is set, a receiver that sends
 * matching broadcasts to ProcessRecveBroad. onDestroy unregisters both, and the startIntent
 * overloads all go through one method that builds and starts the intent.
 */
package com.md.wee.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import base.BaseMessageEvent;

import butterknife.ButterKnife;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.md.wee.R;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.SystemBarTintManager;

public abstract class MoeBaseAvatarActivity extends AndroidApplication {
    public static final String TAG = "MoeBaseAvatarActivity";

    public Handler baseHandler;

    private BroadcastProcesser tempPeceiver;

    private Intent mIntent = null;

    private String[] broadActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes = getResLayoutId();
        if (layoutRes == -1) {
            View contentView = getResLayoutView();
            if (contentView == null) {
                // If getResLayoutId returns -1, getReaLaoutView must not return null.
                throw new RuntimeException("getResLayoutId返回-1的情况下getReaLaoutView不能返回null");
            }
            setContentView(contentView);
        } else {
            setContentView(layoutRes);
        }
        ButterKnife.bind(this);
        setupSystemBar(R.color.transparent);

        // register the bus.
        EventBus.getDefault().register(this);

        // A single filter holds every action, so one BroadcastProcesser handles all of them; with
        // no actions, no receiver is registered.
        if (broadActions != null) {
            IntentFilter intentFilter = new IntentFilter();
            tempPeceiver = new BroadcastProcesser(this);
            for (String action : broadActions) {
                intentFilter.addAction(action);
            }
            registerReceiver(tempPeceiver, intentFilter);
        }
        getSaveData(savedInstanceState);
        findViews();
        setListener();
        processLogic();
    }

    @Subscribe
    public void onEvent(BaseMessageEvent baseMessageEvent) {
    }

    abstract public int getResLayoutId();

    /**
     * 当getResLayoutId返回-1的时候，该方法作为获取布局的替代方案。
     *
     * @return View contentView
     */
    protected View getResLayoutView() {
        return null;
    }

    abstract protected void getSaveData(Bundle extras);

    abstract protected void findViews();

    abstract protected void setListener();

    abstract protected void processLogic();

    public abstract void ProcessRecveBroad(Intent intent);

    public void actionBack(View v) {
        finish();
    }

    /**
     * 沉浸式主题
     */
    protected void setupSystemBar(int colorResource) {
        // The translucent status flag is set only on KitKat and later, but the tint manager runs
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);// 使能状态栏颜色控制
        tintManager.setNavigationBarTintEnabled(true);// 使能导航栏颜色控制
        tintManager.setStatusBarTintResource(colorResource);// 通过资源设置颜色
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void startIntent(Class<?> cls) {
        this.startIntent(this, cls);
    }

    public void startIntent(Class<?> cls, Bundle bundle) {
        this.startIntent(this, cls, bundle);
    }

    public void startIntent(Context activity, Class<?> cls) {
        this.startIntent(activity, cls, null);
    }

    /**
     * Each overload ends here; a null bundle starts the activity with no extras, and mIntent is
     * replaced on every call.
     */
    public void startIntent(Context activity, Class<?> cls, Bundle bundle) {
        mIntent = new Intent(activity, cls);
        if (bundle != null)
            mIntent.putExtras(bundle);
        activity.startActivity(mIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // tempPeceiver is non-null only if onCreate registered it, so this check avoids
        // unregistering a receiver that was never added.
        if (tempPeceiver != null) {
            unregisterReceiver(tempPeceiver);
        }
    }
}
