/*
 * Drives the forgot-password screen. The user enters a phone number and asks for a verification
 * code, then submits the code; on success the screen moves to SetPassWordActivity. onClick
 * validates each button press and turns it into a MoeHttpTools request. The reply comes back as a
 * message on baseHandler, which routes it to onSendVerificationCode or onCheckVerificationCode. A
 * Timer counts down the resend cooldown in the shared showTime field and posts a tick to cdHandler
 * each second, and cdHandler repaints the code button on the main thread. findViews reads a value
 * back from SharedPreferencesDB and restarts the countdown from it.
 */
package com.md.wee.ui.fragment.Login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.SharedPreferencesDB;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.login.SetPassWordActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.ui.fragment.BaseFragment;
import com.md.wee.widget.ClearEditText.ClearEditText;

import java.util.Timer;
import java.util.TimerTask;
import com.md.wee.utils.SystemConst;

/**
 * Desc:     忘记密码
 */

public class ForgetPassFragment extends BaseFragment implements View.OnClickListener {
    private ClearEditText registerPhoneNumber, registerCode;
    private Button btGetCode;
    private RelativeLayout nextStep;
    private SharedPreferencesDB sharedPreferencesDB;
    private String DEVICE_ID;
    /**
     * Last NormalDialog shown for a failed request; cdHandler closes it when it receives
     * CODE_CLOSE_DIALOG.
     */
    private NormalDialog normalDialog;
    /**
     * At most one countdown timer is kept here, because startVerificationCountDown cancels the old
     * one before replacing it.
     */
    private Timer cdTimer;
    /**
     * Seconds left on the resend cooldown. The timer thread and startVerificationCountDown write
     * it, and cdHandler reads it on the main thread; 0 means the button is usable again.
     */
    private Integer showTime;
    private Handler cdHandler;
    /**
     * Phone and code of the last check request, kept so the reply handler can forward them.
     */
    private String checkPhone, checkCode;

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forget_password_fragment, container, false);
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    /**
     * Stops the ticking so no more timer messages are posted once the fragment is gone. The value
     * stored in SharedPreferencesDB is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        cdTimer = null;
    }

    @Override
    protected void processLogic() {
        // Replies arrive here because baseHandler is the handler passed to request10801 and
        // request10802. Each message code carries its matching protocol object in msg.obj.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 67585:
                        onSendVerificationCode((MoeHttpProtocol.X10801) msg.obj);
                        break;
                    case 67586:
                        onCheckVerificationCode((MoeHttpProtocol.X10802) msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    protected void setListener() {
        btGetCode.setOnClickListener(this);
        nextStep.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void findViews(View view) {
        sharedPreferencesDB = SharedPreferencesDB.getInstance(getActivity());
        DEVICE_ID = sharedPreferencesDB.getDevice_ID();
        registerPhoneNumber = (ClearEditText) view.findViewById(R.id.forget_password_phone);
        registerCode = (ClearEditText) view.findViewById(R.id.forget_password_code);
        btGetCode = (Button) view.findViewById(R.id.send_code_forget);
        nextStep = (RelativeLayout) view.findViewById(R.id.Rela_four_resgister);
        // getVerifyCD is compared with 60. Any other value means a cooldown is still running, and
        // 60 minus the value is the seconds left. For example, 45 gives a label of 15 and a
        // countdown from 15, with the button greyed and disabled until the timer reaches 0.
        showTime = SharedPreferencesDB.getInstance(context).getVerifyCD();
        if (showTime != 60) {
            String cdText = getString(R.string.login_text_codes_get_with_time);
            btGetCode.setText(String.format(cdText, 60 - showTime));
            btGetCode.setBackgroundResource(R.drawable.login_button_white);
            btGetCode.setTextColor(Color.BLACK);
            btGetCode.setClickable(false);
            // The timer starts before cdHandler is assigned below. Its first tick fires at once on
            // the timer thread and may find cdHandler still null, in which case the null check in
            // the task skips that tick.
            startVerificationCountDown(60 - showTime);
        }

        // Created on the main thread, so ticks posted from the timer thread are handled where the
        // button may safely be changed.
        cdHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Reads the shared showTime field rather than msg.obj. At 0 the yellow,
                    // white-text, clickable look is restored; otherwise the label shows the
                    // seconds left and the button stays disabled.
                    case 3721:
                        if (showTime == 0) {
                            btGetCode.setText(String.format(getString(R.string.login_text_codes_get)));
                            btGetCode.setBackgroundResource(R.drawable.login_button_yellow);
                            btGetCode.setTextColor(Color.WHITE);
                            btGetCode.setClickable(true);
                        } else {
                            String cdText = getString(R.string.login_text_codes_get_with_time);
                            btGetCode.setText(String.format(cdText, showTime));
                            btGetCode.setTextColor(Color.BLACK);
                            btGetCode.setBackgroundResource(R.drawable.login_button_white);
                            btGetCode.setClickable(false);
                        }
                        break;
                    // Closes the last failed-request dialog, if one was created.
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalDialog != null) {
                            normalDialog.close();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A blank number or one whose length is not 11 shows an alert and sends nothing.
            // Otherwise the cooldown starts as soon as the request goes out, whatever the server
            // later answers.
            case R.id.send_code_forget:
                if (registerPhoneNumber.getText().toString().equals("")) {
                    // Each alert is a one-button SpecialDialog that its own cancel listener
                    // closes.
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.alert_title), getString(R.string.alert_input_phone_number), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                    return;
                }

                // Only the character count is checked here, not whether the characters are digits.
                if (registerPhoneNumber.getText().length() != 11) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.alert_title), getString(R.string.alert_phone_error), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                    return;
                }
                requestSendVerificationCode(registerPhoneNumber.getText().toString());
                startVerificationCountDown(60);
                break;
            // Same phone checks as for sending a code, plus a non-empty code, before the code is
            // sent for checking.
            case R.id.Rela_four_resgister:
                if (registerPhoneNumber.getText().length() == 0) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.alert_title), getString(R.string.alert_input_phone_number), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                    return;
                }

                if (registerPhoneNumber.getText().length() != 11) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.alert_title), getString(R.string.alert_phone_error), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                    return;
                }

                if (registerCode.getText().length() == 0) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.alert_title), getString(R.string.login_text_input_code), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                    return;
                }
                requestCheckVerificationCode(registerPhoneNumber.getText().toString(), registerCode.getText().toString());
                break;

            default:
        }
    }

    /**
     * 验证码倒数计时
     *
     * @param timeLeft
     */
    private void startVerificationCountDown(int timeLeft) {
        // Only a fresh 60-second start records the current time in SharedPreferencesDB. A
        // countdown resumed from findViews with another value keeps the time already stored.
        if (timeLeft == 60) {
            SharedPreferencesDB.getInstance(context).setVerifyCD(System.currentTimeMillis());
        }
        showTime = timeLeft;
        if (cdTimer != null) {
            cdTimer.cancel();
        }

        cdTimer = new Timer();
        // Runs every 1000 ms on the Timer's thread with no initial delay. showTime is decremented
        // before each tick is posted, so starting from 60 the first label shows 59 and the 60th
        // tick shows 0. Values below 0 are clamped to 0, and at 0 the task cancels itself.
        cdTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 3721;
                showTime--;
                if (showTime < 0) {
                    showTime = 0;
                }
                message.obj = showTime;
                if (cdHandler != null) {
                    cdHandler.sendMessage(message);
                }
                if (showTime == 0) {
                    this.cancel();
                }
            }
        }, 0, 1000);
    }

    /**
     * 发送验证码
     */
    private void requestSendVerificationCode(String phoneNum) {
        if (phoneNum != null) {
            // The reply is delivered to baseHandler and handled by onSendVerificationCode.
            MoeHttpTools.request10801(phoneNum, 1, baseHandler);
        }
    }

    /**
     * 发送验证码返回
     */
    private void onSendVerificationCode(MoeHttpProtocol.X10801 protocol) {
        // Codes 1 to 5 each show a dialog, and code 1 uses the generic error text with the cross
        // icon. Any other code, including 0, shows nothing. No case stops the cooldown that
        // onClick started.
        int result = protocol.outParam.resultCode;
        switch (result) {
            case 1:
                normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;
            //验证码冷却中
            case 2:
                final SpecialDialog specialDialog3 = new SpecialDialog(getActivity(), 1);
                specialDialog3.show();
                specialDialog3.setLoadingText("提示", "验证码冷却中", null);
                specialDialog3.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog3.close();
                    }
                });
                break;
            //发送验证码失败
            case 3:
                final SpecialDialog specialDialog4 = new SpecialDialog(getActivity(), 1);
                specialDialog4.show();
                specialDialog4.setLoadingText("提示", "验证码发送失败", null);
                specialDialog4.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog4.close();
                    }
                });
                break;
            //该手机号已注册
            case 4:

                final SpecialDialog specialDialog7 = new SpecialDialog(getActivity(), 1);
                specialDialog7.show();
                specialDialog7.setLoadingText("提示", "该手机号已经注册过，请直接登录", null);
                specialDialog7.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog7.close();
                    }
                });
                break;
            //该手机号尚未注册
            case 5:
                final SpecialDialog specialDialog5 = new SpecialDialog(getActivity(), 1);
                specialDialog5.show();
                specialDialog5.setLoadingText("提示", "该手机号尚未注册", null);
                specialDialog5.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog5.close();
                    }
                });
                break;
            default:
        }
    }

    private void requestCheckVerificationCode(String phoneNum, String code) {
        if (phoneNum != null && code != null) {
            // Stored before the request so onCheckVerificationCode can pass the same values on; a
            // later request overwrites them.
            checkPhone = phoneNum;
            checkCode = code;
            MoeHttpTools.request10802(phoneNum, code, baseHandler);
        }
    }

    private void onCheckVerificationCode(MoeHttpProtocol.X10802 protocol) {
        int result = protocol.outParam.resultCode;
        // Zero is the only success. The reply's openId is kept in SystemData, and the set-password
        // screen opens with the phone, the code and fixed title and hint texts. Any other code
        // shows the server's result message in a NormalDialog.
        if (result == 0) {
            SystemData.getInstance().setOpenId(protocol.outParam.openId);
            Intent intentSetPassword = new Intent(getActivity(), SetPassWordActivity.class);
            // Phone and code are taken from the values sent in the request, not read again from
            // the input fields when the response arrives.
            intentSetPassword.putExtra("PHONE", checkPhone);
            intentSetPassword.putExtra("CODE", checkCode);
            intentSetPassword.putExtra("TITLE", "设置新密码");
            intentSetPassword.putExtra("HINT", "请输入新密码");
            startActivity(intentSetPassword);
        } else {
            normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
            normalDialog.setLoadingText(protocol.outParam.getResultMsg());
            normalDialog.show();
        }
    }
}
