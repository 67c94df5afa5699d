package com.qualatix.measuring.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商户身份
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MerchantModeV2 {
}
