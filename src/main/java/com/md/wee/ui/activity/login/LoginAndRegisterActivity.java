/*
 * Shows the login fragment or the registration fragment, chosen by the "TYPE" extra of the
 * launching intent, and uses that same string as the title. The choice is made in getExtraEvent,
 * after calling the superclass version, and not in findViews, which stays empty. changeFragment
 * adds the chosen fragment to the container and commits the transaction begun there. On destroy
 * the activity removes itself from ExitAllActivity's instance.
 */
package com.md.wee.ui.activity.login;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.md.wee.R;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.fragment.BaseFragment;
import com.md.wee.ui.fragment.Login.LoginFragment;
import com.md.wee.ui.fragment.Login.RegisterFragment;
import com.md.wee.widget.ExitAllActivity;

//登录注册界面
public class LoginAndRegisterActivity extends MoeBaseActivity {

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;

    private String type;

    @Override
    protected void getExtraEvent(Bundle extra) {
        super.getExtraEvent(extra);
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Read from getIntent() and not from the extra bundle passed in. A value that matches
        // neither the login nor the register title leaves the container empty.
        type = getIntent().getStringExtra("TYPE");
        if(type.equals(getResources().getString(R.string.title_bar_login))){
            LoginFragment loginFragment = new LoginFragment();
            changeFragment(loginFragment,type);
        }else if(type.equals(getString(R.string.title_bar_register))){
            RegisterFragment resgisterfragment  = new RegisterFragment();
            changeFragment(resgisterfragment,type);
        }

    }

    @Override
    public int getResLayoutId() {
        return R.layout.login_and_register_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void findViews() {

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
     * Call at most once per activity, since it commits the single transaction started in
     * getExtraEvent. The title is set before the fragment is added.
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
        ExitAllActivity.getInstance().removeActivity(this);
    }
}
