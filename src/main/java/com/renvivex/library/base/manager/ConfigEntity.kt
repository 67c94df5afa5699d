/*
 * Immutable value pairing two string-to-string maps: content settings and picture settings.
 */
package com.renvivex.library.base.manager

data class ConfigEntity(val contentConfig: Map<String, String>, val pictureConfig: Map<String, String>)
