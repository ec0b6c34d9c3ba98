/*
 * Runs SystemData's file data map setup on a background thread, then tells the caller's Handler on
 * the main thread by sending SystemConst.CODE_HOT_UPDATE once that setup has finished.
 */
package com.md.wee.task;

import android.os.AsyncTask;
import android.os.Handler;

import com.md.wee.SystemData;
import com.md.wee.utils.SystemConst;

public class LoginTask extends AsyncTask<Void, Void, Void> {

   private Handler baseHandler;


    public LoginTask(Handler baseHandler) {
        this.baseHandler = baseHandler;
    }

    @Override
    protected void onPostExecute(Void result) {
        // onPostExecute runs on the main thread after doInBackground returns, so the hot update
        // code is only sent once the map is set up.
        baseHandler.sendEmptyMessage(SystemConst.CODE_HOT_UPDATE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        SystemData.getInstance().initFileDataMap();

        return null;
    }
}
