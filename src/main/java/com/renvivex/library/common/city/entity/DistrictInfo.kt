/*
 * Serializable holder for one region record, with its code, name, pinyin forms, coordinates kept
 * as strings, level and parent links; every field is nullable.
 */
package com.renvivex.library.common.city.entity

import java.io.Serializable

data class DistrictInfo(
        val cityGbCode: String?,
        val electronicRecord: Int?,
        val firstLetter: String?,
        val id: String?,
        val latitude: String?,
        val level: Int?,
        val longitude: String?,
        val name: String?,
        val parentId: String?,
        val parentName: String?,
        val pid: Int?,
        val pinyin: String?,
        val pinyinJc: String?,
        val provinceName: String?
) : Serializable
