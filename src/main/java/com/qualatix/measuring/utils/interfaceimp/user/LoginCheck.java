/*
 * Checks login input by showing a short toast for the first field that fails and returning false.
 * The phone must pass RegexUtils.isMobileSimple, while the password and code only need to be
 * non-empty.
 */
package com.qualatix.measuring.utils.interfaceimp.user;

import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.qualatix.measuring.utils.MyInterface.user.LoginCheckInterface;

public class LoginCheck implements LoginCheckInterface {


    static LoginCheck mLoginCheck;

    /**
     * Creates the single shared instance lazily on the first call.
     */
    public static LoginCheck getInstance() {
        if (mLoginCheck == null) {
            mLoginCheck = new LoginCheck();
        }
        return mLoginCheck;
    }

    @Override
    public boolean checkPassword(String phone, String password) {


        // && short-circuits, so an invalid phone shows only the phone toast and the password is
        // not checked.
        return checkPhone(phone) && checkPassword(password);
    }

    @Override
    public boolean checkCode(String phone, String code) {
        return checkPhone(phone) && checkCode(code);
    }

    @Override
    public boolean checkPassword(String password) {
        if (ObjectUtils.isNotEmpty(password)) {
            return true;
        }

        ToastUtils.showShort("请输入密码");
        return false;
    }

    @Override
    public boolean checkCode(String code) {
        if (ObjectUtils.isNotEmpty(code)) {
            return true;
        }

        ToastUtils.showShort("请输入验证码");
        return false;
    }

    @Override
    public boolean checkPhone(String phone) {
        if (RegexUtils.isMobileSimple(phone)) {
            return true;
        }
        ToastUtils.showShort("请输入正确的手机号");
        return false;
    }


}
