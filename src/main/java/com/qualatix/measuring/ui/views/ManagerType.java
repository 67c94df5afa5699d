/*
 * Names three layout manager kinds: linear, grid and staggered grid.
 */
package com.qualatix.measuring.ui.views;

//布局管理器类型
public enum ManagerType {
    LINEAR,
    GRID,
    STAGGERED_GRID
}
