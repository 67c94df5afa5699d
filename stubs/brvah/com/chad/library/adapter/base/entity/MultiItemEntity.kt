// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity (BaseRecyclerViewAdapterHelper):
// an item that tells a multi-type adapter its view type. Java implements getItemType(), Kotlin
// overrides the itemType property.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
