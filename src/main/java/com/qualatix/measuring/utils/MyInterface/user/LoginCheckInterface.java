/*
 * Adds code and password checks on top of the phone check; each two-argument form checks one value
 * against a second one, either a phone or a confirmation.
 */
package com.qualatix.measuring.utils.MyInterface.user;

public interface LoginCheckInterface extends PhoneCheckInterface {

    boolean checkCode(String code);//验证码的验证

    boolean checkCode(String phone, String checkCode);//验证码的验证

    boolean checkPassword(String password);//密码验证规则自定义

    boolean checkPassword(String password, String confimPassword);//密码一致性验证

}
