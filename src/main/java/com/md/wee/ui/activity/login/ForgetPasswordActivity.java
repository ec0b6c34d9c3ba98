/*
 * Hosts either the forgotten-password fragment or the user-agreement fragment, chosen by the
 * "TYPE" string extra of the launching intent. findViews picks the fragment by comparing that
 * extra with the two title-bar strings. changeFragment uses the same string as the screen title,
 * then adds the fragment in the transaction that findViews began. On destroy the activity removes
 * itself from ExitAllActivity's instance.
 */
package com.md.wee.ui.activity.login;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.fragment.BaseFragment;
import com.md.wee.ui.fragment.Login.ForgetPassFragment;
import com.md.wee.ui.fragment.Login.UserAgreementFragment;
import com.md.wee.widget.ExitAllActivity;

public class ForgetPasswordActivity extends MoeBaseActivity {
    private LinearLayout viewGroup;

    private FragmentManager fragmentManager;

    /**
     * Begun in findViews and committed by changeFragment, so it carries exactly one fragment.
     */
    private FragmentTransaction fragmentTransaction;

    private TextView forgetPassword;

    private String type;

    @Override
    public int getResLayoutId() {
        return R.layout.forget_password_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void findViews() {
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The extra doubles as the title text. A value equal to neither title string adds no
        // fragment and leaves the container empty.
        type = getIntent().getStringExtra("TYPE");
        if(type.equals(getString(R.string.title_bar_forget))){
            ForgetPassFragment forgetpasswordFragment = new ForgetPassFragment();
            changeFragment(forgetpasswordFragment,type);
        }else if(type.equals(getString(R.string.title_bar_agreement))){
            UserAgreementFragment userAgreementFragment = new UserAgreementFragment();
            changeFragment(userAgreementFragment,type);
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }


    /**
     * Call at most once per activity, because the transaction it commits is begun only once, in
     * findViews.
     */
    void changeFragment(BaseFragment fragment, String type) {
        //改变标题
        setTitleBar(type);
        fragmentTransaction.add(R.id.fuheactivity_linar, fragment);
        fragmentTransaction.commit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only after the superclass teardown has run.
        ExitAllActivity.getInstance().removeActivity(this);
    }
}
