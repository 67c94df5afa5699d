package com.qualatix.measuring.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 车源品牌
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CarBrandMode {
}
