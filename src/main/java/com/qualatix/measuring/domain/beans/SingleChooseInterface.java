/*
 * Declares one accessor that returns the text an implementing item displays.
 */
package com.qualatix.measuring.domain.beans;

public interface SingleChooseInterface {
    public  String getShowText();
}
