/*
 * Declares two string accessors, a display name and a group label, for implementers.
 */
package com.qualatix.measuring.domain.beans;

public interface AdapterNameInterface {

    String getAdapterShowName();
    String getAdapterShowGroup();
}
