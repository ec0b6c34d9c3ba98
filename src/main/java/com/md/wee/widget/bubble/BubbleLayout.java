/*
 * Floating speech-bubble view that inflates its layout into itself, binds its child views and
 * shows text wrapped at eight characters per line. Tapping the content shows the delete, edit and
 * refresh buttons and reports the edit state. The buttons forward to an OperationListener set by
 * the owner. setText records a midpoint, and the next changed layout translates the view so its
 * centre sits there, with the pivot kept at the centre for rotation and scaling.
 */
package com.md.wee.widget.bubble;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.md.wee.R;

public class BubbleLayout extends RelativeLayout {
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_input)
    ImageView imgInput;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.tv_content)
    BubbleText tvContent;
    /**
     * This field is private and never reassigned, so it stays true and doShowBorder always reports
     * true.
     */
    private Boolean isEdit = true;
    private PointF midPoint;
    private OperationListener listener;
    private boolean isCreate;

    public void setListener(OperationListener listener) {
        this.listener = listener;
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleLayout(Context context) {
        super(context);
        init();
    }

    /**
     * The midpoint is only applied in onLayout when the bounds change, not here.
     */
    public void setText(String content, PointF midProint) {
        tvContent.setText(splitContent(content));
        midPoint.set(midProint);
    }

    /**
     * 每行最多8个字符，超出时自动换行
     */
    private String splitContent(String content) {
        StringBuilder sb = new StringBuilder();
        // Null or empty content yields an empty string.
        if (TextUtils.isEmpty(content)) {
            sb.append("");
        } else {
            int len = content.length();
            int count = 0;
            StringBuilder sb1 = new StringBuilder();
            for (int i = 0; i < len; i++) {

                // Existing newlines are kept and reset the count, so each line is measured
                // separately.
                if (content.charAt(i) == '\n') {
                    sb1.append(content.charAt(i));
                    count = 0;
                } else {
                    // The eighth character fills a line and the ninth starts a new one with count
                    // 1; e.g. "abcdefghij" becomes "abcdefgh\nij".
                    if (count < 8) {
                        sb1.append(content.charAt(i));
                        count++;

                    } else {
                        sb1.append("\n");
                        count = 1;
                        sb1.append(content.charAt(i));
                    }
                }
            }
            sb.append(sb1);
        }
        return sb.toString();
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bubble_view, this, true);
        ButterKnife.bind(this, view);
        midPoint = new PointF();
    }

    // 控件点击事件

    /**
     * 点击编辑文字回调
     */
    @OnClick(R.id.img_input)
    void doInput() {
        if (listener != null) {
            listener.onEdit();
        }
    }

    /**
     * 点击刷新回调
     */
    @OnClick(R.id.img_refresh)
    void doRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * 关闭回调
     */
    @OnClick(R.id.img_del)
    void doClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * 显示工具按钮回调
     */
    @OnClick(R.id.ll_content)
    void doShowBorder() {
        isAllShow(true);
        if (listener != null) {
            listener.onEditState(isEdit);
        }
    }

    public void setInEdit(boolean isEdit) {
        isAllShow(isEdit);
        // Leaving edit mode only hides the buttons; the listener is told only when edit mode is
        // entered.
        if (isEdit) {
            if (listener != null) {
                listener.onEditState(isEdit);
            }
        }
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    /**
     * 显示或隐藏工具按钮
     */
    public void isAllShow(boolean isEdit) {
        if (isEdit) {
            imgDel.setVisibility(VISIBLE);
            imgInput.setVisibility(VISIBLE);
            imgRefresh.setVisibility(VISIBLE);
        } else {
            imgDel.setVisibility(GONE);
            imgInput.setVisibility(GONE);
            imgRefresh.setVisibility(GONE);
        }
    }


    /**
     * 以视图中心为旋转缩放的支点，布局变化时将视图中心移到midPoint
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pivot is reset on every layout so rotation and scaling stay centred after size
        // changes.
        setPivotX(getWidth() / 2);
        setPivotY(getHeight() / 2);
        // Translation happens only when the bounds changed; e.g. midpoint (300, 400) on a 200 by
        // 100 view gives a translation of (200, 350).
        if (changed) {
            setTranslationX(midPoint.x - getWidth() / 2);
            setTranslationY(midPoint.y - getHeight() / 2);
        }
    }

    public interface OperationListener {
        void onClose();

        void onEdit();

        void onEditState(boolean isEdit);

        void onRefresh();
    }
}
