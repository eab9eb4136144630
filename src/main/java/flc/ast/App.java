/*
 * At process start, initializes the utility library with this application and registers the lock
 * input screen with the app lock module.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valtaza.applock.lib.AppLockModule;

import flc.ast.activity.LockInputPwdActivity;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppLockModule.init(LockInputPwdActivity.class);
    }
}
