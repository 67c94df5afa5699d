/*
 * Contract for an object that reports a text title as a CharSequence.
 */
package com.qualatix.measuring.other.slidetab;

public interface ITabPager {

    CharSequence getTitle();

}
