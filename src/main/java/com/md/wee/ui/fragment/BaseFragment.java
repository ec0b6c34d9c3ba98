package com.md.wee.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Root of the app's fragments, in the order of MoeBaseActivity: the view from setContentView,
 * then getSaveData, findViews, setListener and processLogic. context is the hosting activity.
 */
public abstract class BaseFragment extends Fragment {

    public Handler baseHandler;

    protected Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = setContentView(inflater, container, savedInstanceState);
        getSaveData(savedInstanceState);
        findViews(view);
        setListener();
        processLogic();
        return view;
    }

    protected abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void getSaveData(Bundle savedInstanceState);

    protected abstract void findViews(View view);

    protected abstract void setListener();

    protected abstract void processLogic();
}
