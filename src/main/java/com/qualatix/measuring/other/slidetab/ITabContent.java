/*
 * Contract for supplying the Fragment displayed at a given tab position.
 */
package com.qualatix.measuring.other.slidetab;

import androidx.fragment.app.Fragment;

public interface ITabContent {
    Fragment getContent(int position);
}
