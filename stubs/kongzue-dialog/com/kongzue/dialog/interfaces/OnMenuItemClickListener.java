// Stand-in for com.kongzue.dialog.interfaces.OnMenuItemClickListener (DialogV3): told the text
// and index of the bottom-menu entry picked.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
