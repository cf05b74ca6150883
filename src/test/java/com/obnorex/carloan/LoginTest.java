/*
 * Drives the login screen and the forgotten-password screen against the stub server, covering both
 * login modes and a password reset. Local checks (empty account, bad phone number, mismatched
 * passwords) show their toasts at once. Server answers arrive later and are awaited with
 * waitForToast or by waiting for the screen to finish. A successful login stores session values in
 * shared preferences and starts the main screen. The reset test shows that the stub keeps the new
 * password, so the old one is refused afterwards.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obnorex.carloan.ui.activity.ForgetPwdActivity;
import com.obnorex.carloan.ui.activity.LoginActivity;
import com.obnorex.carloan.ui.activity.MainActivity;
import com.obnorex.carloan.utils.SharedPreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs: log in with password, log in with an SMS code, reset a forgotten password. */
public class LoginTest extends AppTestBase {

    private LoginActivity loginWithPassword(String account, String password) {
        // Each call builds a fresh login screen, types the account and password and taps login;
        // the caller checks the outcome.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, password);
        click(login, R.id.bt_login);
        return login;
    }

    @Test
    public void passwordLogin() {
        // An empty account is rejected before any request is made, so the toast is already there.
        loginWithPassword("", "123456");
        assertEquals("请输入帐号", ShadowToast.getTextOfLatestToast());

        loginWithPassword("zhangsan", "wrong");
        waitForToast("用户名或密码错误");

        LoginActivity login = loginWithPassword("zhangsan", "123456");
        waitFor(login::isFinishing);
        // Login stores the account under loginin and the org name under orgname.
        assertEquals("zhangsan", SharedPreUtils.getString("loginin", login));
        assertEquals("济南分公司", SharedPreUtils.getString("orgname", login));
        next(login, MainActivity.class);
    }

    @Test
    public void codeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to code login.
        click(login, R.id.ll_code_login);
        // A 10-digit number fails the local phone check.
        type(login, R.id.et_phone, "2380013800");
        click(login, R.id.tv_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800138000");
        click(login, R.id.tv_code);
        waitForToast("验证码已发送");
        // The code button turns into a countdown ending in 秒后重新获取.
        assertTrue(((TextView) login.findViewById(R.id.tv_code)).getText().toString().endsWith("秒后重新获取"));

        // stub.smsCodes holds the code the stub issued for that number.
        type(login, R.id.et_code, stub.smsCodes.get("13800138000"));
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        // Code login stores the phone number under mobile.
        assertEquals("13800138000", SharedPreUtils.getString("mobile", login));
        next(login, MainActivity.class);
    }

    @Test
    public void resetPasswordThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_wjmm);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "13800138000");
        click(forget, R.id.tv_code);
        waitForToast("验证码已发送");
        type(forget, R.id.et_code, stub.smsCodes.get("13800138000"));
        type(forget, R.id.et_pwd_new, "abc789");
        type(forget, R.id.et_pwd_again, "abc788");
        click(forget, R.id.bt_queding);
        // A mismatched confirmation is caught before any request is made.
        assertEquals("请保持两次密码一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_pwd_again, "abc789");
        click(forget, R.id.bt_queding);
        waitFor(forget::isFinishing);

        // The old password now fails, and the new one logs in.
        loginWithPassword("zhangsan", "123456");
        waitForToast("用户名或密码错误");
        LoginActivity again = loginWithPassword("zhangsan", "abc789");
        waitFor(again::isFinishing);
    }
}
