package com.base.library.utils.app;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class VerdictUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19. Null or blank is not one.
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
