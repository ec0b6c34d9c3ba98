package base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.md.wee.widget.ExitAllActivity;

import utils.SystemBarTintManager;

/**
 * Root of the app's AppCompat screens. Each screen is put on ExitAllActivity's list when created
 * (MoeBaseActivity takes it off in onDestroy). The Intent's extras are handed to getExtraEvent as
 * soon as the content view is set, so a screen can read them and use its views before findViews.
 */
public abstract class BaseAbsActivity extends AppCompatActivity {

    private Intent mIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitAllActivity.getInstance().addActivity(this);
    }

    /**
     * Called by setContentView. Extras are only handed on when the Intent has some.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getExtraEvent(extras);
        }
    }

    /**
     * Reads the extras the screen was started with.
     */
    protected void getExtraEvent(Bundle extras) {
    }

    /**
     * true: the status bar takes the transparent colour, false: the app's main colour.
     */
    protected abstract boolean isTranparent();

    /**
     * 沉浸式主题
     */
    protected void setupSystemBar(int colorResource) {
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

    public void startIntent(Class<?> cls) {
        this.startIntent(this, cls);
    }

    public void startIntent(Class<?> cls, Bundle bundle) {
        this.startIntent(this, cls, bundle);
    }

    public void startIntent(Context activity, Class<?> cls) {
        this.startIntent(activity, cls, null);
    }

    public void startIntent(Context activity, Class<?> cls, Bundle bundle) {
        mIntent = new Intent(activity, cls);
        if (bundle != null)
            mIntent.putExtras(bundle);
        activity.startActivity(mIntent);
    }
}
