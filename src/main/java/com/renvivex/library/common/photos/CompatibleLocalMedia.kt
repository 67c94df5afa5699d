/*
 * Extends LocalMedia with a resolved path and a Uri, both empty by default.
 */
package com.renvivex.library.common.photos

import android.net.Uri

import com.luck.picture.lib.entity.LocalMedia

data class CompatibleLocalMedia(var compatiblePath: String = "", var uri: Uri = Uri.EMPTY) :
    LocalMedia()
