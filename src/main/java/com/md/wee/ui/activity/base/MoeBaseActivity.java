/*
 * Base activity that fixes the order of setup: onCreate sets the layout, binds views with Butter
 * Knife, tints the status bar and then calls the subclass hooks in a set order. It also builds the
 * shared toolbar with a back arrow, reports resume and pause to analytics, and removes itself from
 * the ExitAllActivity list when destroyed.
 */
package com.md.wee.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.BaseAbsActivity;

import butterknife.ButterKnife;

import com.md.wee.R;
import com.md.wee.widget.ExitAllActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class MoeBaseActivity extends BaseAbsActivity {

    public Handler baseHandler;

    private TextView tvTitle;
    protected Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes = getResLayoutId();
        // A layout id of -1 means the subclass supplies a ready-made view through
        // getResLayoutView; if that is also null, onCreate throws.
        if (layoutRes == -1) {
            View contentView = getResLayoutView();
            if (contentView == null) {
                throw new RuntimeException("getResLayoutId null");
            }
            setContentView(contentView);
        } else {
            setContentView(layoutRes);
        }
        // Binding happens after setContentView and before the hooks, so findViews and later steps
        // can use the bound fields.
        ButterKnife.bind(this);
        setStatusBar();
        // savedInstanceState is null on a fresh launch, so getSaveData must allow a null bundle.
        getSaveData(savedInstanceState);
        findViews();
        setListener();
        processLogic();
    }

    private void setStatusBar() {
        // The status bar takes the app's main colour unless the subclass reports itself as
        // transparent through isTranparent.
        if (!isTranparent()) {
            setupSystemBar(R.color.app_main_color);
        } else {
            setupSystemBar(R.color.transparent);
        }
    }


    abstract public int getResLayoutId();

    /**
     * 当getResLayoutId返回-1的时候，该方法作为获取布局的替代方案。
     * @return  View contentView
     */
    protected View getResLayoutView(){
        return null;
    }

    abstract protected void getSaveData(Bundle extras);

    abstract protected void findViews();

    abstract protected void setListener();

    abstract protected void processLogic();

    public abstract void ProcessReceiveBroad(Intent intent);


    public void setTitleBar(String titleBar) {
        // The toolbar and title views are optional; a layout that lacks either one is skipped
        // without error.
        toolbar = (Toolbar) findViewById(R.id.comment_toolbar);
        tvTitle = (TextView) findViewById(R.id.comment_title);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.back_icon_new);
            // The toolbar's own title is blanked so the text shows only in the separate
            // comment_title view.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // An empty or null title leaves the existing text in comment_title as it was.
        if (tvTitle != null && !TextUtils.isEmpty(titleBar)) {
            tvTitle.setText(titleBar);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExitAllActivity.getInstance().removeActivity(this);
    }

    protected void actionBack(View v) {
        finish();
    }
}
