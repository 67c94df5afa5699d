/*
 * Package-name constants for the app variants, most paired with a short variant name. Being static
 * final strings, they are inlined into callers at compile time.
 */
package com.renvivex.library.constants;

public class Projects {
    public static final String PACKAGE_CBS = "cbs.chaboshi";
    //企业版
    public static final String PACKAGE_CBS_COMPANY = "cbs.enterprise.com";
    public static final String PACKAGE_ZHT = "com.geekengine.zht";
    public static final String PACKAGE_MAVEN = "cbs.chaboshi.cn";


    public static final String PACKAGE_CBS_SIMPLE = "cbs";
    public static final String PACKAGE_CBS_COMPANY_SIMPLE = "company";
    public static final String PACKAGE_ZHT_SIMPLE = "zht";


}
