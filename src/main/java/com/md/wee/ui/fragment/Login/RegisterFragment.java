/*
 * Runs phone-number registration: the user enters an 11-character phone number, asks for an SMS
 * code, types the code and, when the server accepts it, moves on to the password-setting screen.
 * Both server calls go through MoeHttpTools with baseHandler, whose replies come back as messages
 * routed by their what value to onSendVerificationCode or onCheckVerificationCode. A Timer ticks
 * once a second on its own thread, lowers showTime and posts to cdHandler, which redraws the
 * send-code button on the main thread. findViews must run before setListener, because setListener
 * uses the views that findViews binds.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.SharedPreferencesDB;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.login.ForgetPasswordActivity;
import com.md.wee.ui.activity.login.SetPassWordActivity;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.ui.fragment.BaseFragment;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 手机号码输入
     */
    private EditText registerPhoneNumber;
    /**
     * 验证码输入
     */
    private EditText registerCode;
    /**
     * 获取验证码
     */
    private Button registerGetCode;
    /**
     * 下一步
     */
    private RelativeLayout registerNextStep;
    /**
     * 用户协议
     */
    private TextView userAgreement;
    /**
     * 验证码的倒计时
     */
    private Timer cdTimer = new Timer();

    /**
     * 验证码获取的时间
     */
    private Integer showTime;


    /**
     * Main-thread handler for countdown ticks; it is assigned in findViews after any resumed
     * countdown has started, and the timer task checks it for null before posting.
     */
    private Handler cdHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned rather than added to container here.
        View view = inflater.inflate(R.layout.resgister_fragment, container, false);
        return view;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {


    }


    @Override
    protected void processLogic() {
        // Each case casts msg.obj to the reply type expected for that what value, so a reply
        // posted under the wrong code would throw ClassCastException.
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
        // All three views come from findViews; running this first would dereference null fields.
        registerGetCode.setOnClickListener(this);
        registerNextStep.setOnClickListener(this);
        userAgreement.setOnClickListener(this);

    }


    @Override
    protected void findViews(View view) {
        registerPhoneNumber = (EditText) view.findViewById(R.id.register_phone_number);
        registerCode = (EditText) view.findViewById(R.id.resgister_input_code);
        registerGetCode = (Button) view.findViewById(R.id.resgister_send_code);
        registerNextStep = (RelativeLayout) view.findViewById(R.id.resgister_next_step);
        userAgreement = (TextView) view.findViewById(R.id.resgister_button_Text);
        // A stored value other than 60 resumes a countdown: for a stored 45 the button is disabled
        // and shows 15, and counting restarts from 15.
        showTime = SharedPreferencesDB.getInstance(context).getVerifyCD();
        if(showTime!=60){
            registerGetCode.setTextColor(Color.BLACK);
            String code_get_with_time =  getString(R.string.login_text_codes_get_with_time);
            registerGetCode.setText( String.format(code_get_with_time, 60 - showTime));
            registerGetCode.setBackgroundResource(R.drawable.login_button_white);
            registerGetCode.setTextColor(Color.BLACK);
            registerGetCode.setClickable(false);
            startVerificationCountDown(60 - showTime);
        }

        cdHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 3721:
                        // Zero makes the button usable again; any other value is written into the
                        // format string, so the user sees the seconds left.
                        if (showTime == 0) {
                            registerGetCode.setText(String.format(getString(R.string.login_text_codes_get)));
                            registerGetCode.setBackgroundResource(R.drawable.login_button_yellow);
                            registerGetCode.setTextColor(Color.WHITE);
                            registerGetCode.setClickable(true);
                        } else {
                            String code_get_with_time =  getString(R.string.login_text_codes_get_with_time);
                            registerGetCode.setText( String.format(code_get_with_time, showTime));
                            registerGetCode.setTextColor(Color.BLACK);
                            registerGetCode.setBackgroundResource(R.drawable.login_button_white);
                            registerGetCode.setClickable(false);
                        }
                        break;
                }

            }
        };

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks once the fragment is gone; the null assignment is guarded
        // against by the null checks in startVerificationCountDown.
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        cdTimer = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resgister_send_code:
                // Only the character count is checked: empty gets one message, any length other
                // than 11 gets another, and the digits themselves are not validated.
                int phoneLength = registerPhoneNumber.getText().length();
                if (phoneLength == 0) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_input_phone_number), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                } else if (phoneLength != 11) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_phone_error), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                } else {
                    // The countdown starts before the request and whatever the server replies, so
                    // the button stays disabled for the full 60 seconds even after an error
                    // dialog.
                    startVerificationCountDown(60);
                    requestSendVerificationCode(registerPhoneNumber.getText().toString());
                }


                break;
            case R.id.resgister_next_step:
                // Same phone checks as for sending a code, plus a non-empty code, before anything
                // is sent to the server.
                if (registerPhoneNumber.getText().length() == 0) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_input_phone_number), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                } else if (registerPhoneNumber.getText().length() != 11) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_phone_error), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                } else if (registerCode.getText().toString().equals("")) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.login_text_input_code), null);
                    specialDialog.show();
                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });
                } else {
                    requestCheckVerificationCode(registerPhoneNumber.getText().toString(), registerCode.getText().toString());
                }


                break;

            case R.id.resgister_button_Text:
                //用户协议
                Intent intentGongZe = new Intent(getActivity(), ForgetPasswordActivity.class);
                intentGongZe.putExtra("TYPE", getString(R.string.title_bar_agreement));
                startActivity(intentGongZe);
                break;
        }

    }

    /**
     * 短信验证码的倒计时
     */
    private void startVerificationCountDown(int time) {
        // Only a full 60-second start records the current time in preferences, so a resumed
        // countdown does not overwrite the stored start.
        if (time == 60) {
            SharedPreferencesDB.getInstance(context).setVerifyCD(System.currentTimeMillis());
        }
        showTime = time;
        // A cancelled Timer cannot take new tasks (schedule would throw IllegalStateException), so
        // any old timer is cancelled and a new one is built on every start.
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        cdTimer = new Timer();
        // Delay 0 and period 1000 make the first tick fire at once: starting from 60, the first
        // posted value is 59 and 0 is reached about 59 seconds later.
        cdTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 3721;
                // The decrement happens on the timer thread; the value is clamped so it never goes
                // below zero.
                showTime--;
                if (showTime < 0) {
                    showTime = 0;
                }
                message.obj = showTime;
                if (cdHandler != null) {
                    cdHandler.sendMessage(message);
                }
                if (showTime == 0) {
                    // This cancels only the task, ending the ticks at zero; the Timer object
                    // itself is cancelled later by onDestroy or the next start.
                    cancel();
                }
            }
        }, 0, 1000);
    }


    private void requestCheckVerificationCode(String phone, String code) {
        if (phone == null || code == null) {
            return;
        }
        // The reply arrives on baseHandler as an X10802 and is handled by onCheckVerificationCode.
        MoeHttpTools.request10802(phone, code, baseHandler);
    }

    private void onCheckVerificationCode(MoeHttpProtocol.X10802 protocol) {
        int result = protocol.outParam.resultCode;
        // Result 0 stores the returned openId in SystemData and passes the phone, the code and
        // fixed title and hint texts to SetPassWordActivity; any other result shows one fixed
        // error dialog.
        if (result == 0) {
            SystemData.getInstance().setOpenId(protocol.outParam.openId);
            Intent intentSetPassword = new Intent(getActivity(), SetPassWordActivity.class);
            intentSetPassword.putExtra("PHONE", registerPhoneNumber.getText().toString());
            intentSetPassword.putExtra("CODE", registerCode.getText().toString());
            intentSetPassword.putExtra("TITLE", "设置密码");
            intentSetPassword.putExtra("HINT", "请输入密码");
            startActivity(intentSetPassword);

        } else {
            final SpecialDialog specialDialog2 = new SpecialDialog(getActivity(), 1);
            specialDialog2.show();
            specialDialog2.setLoadingText("提示", "验证码错误！再重新看看？", null);
            specialDialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    specialDialog2.close();
                }
            });
        }
    }

    private void requestSendVerificationCode(String phone) {
        if (phone == null) {
            return;
        }
        // The request takes the phone field's current text, plus 0 as its second argument; the
        // reply comes back through baseHandler as an X10801.
        MoeHttpTools.request10801(registerPhoneNumber.getText().toString(), 0, baseHandler);
    }

    private void onSendVerificationCode(MoeHttpProtocol.X10801 protocol) {
        int result = protocol.outParam.resultCode;
        // resultCode is used directly as an index into this array; entry 0 is never shown, because
        // success opens no dialog.
        String[] resultMsg = {
                "正常",
                "系统异常",
                "验证码冷却中，请稍后再试",
                "验证码发送失败",
                "该手机号已经注册过，请直接登录",
                "该手机号尚未注册"
        };
        // On success nothing is shown, since the countdown was already started when the button was
        // pressed.
        if (result != 0) {
            final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
            specialDialog.show();
            String msg = resultMsg[result];
            specialDialog.setLoadingText("提示", msg, null);
            specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    specialDialog.close();
                }
            });
        }
    }
}
