// Stand-in for VAP (com.tencent.qgame.animplayer.mix.Resource): a replaceable slot (image or text) of a VAP file.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(var id: String = "", var tag: String = "") {
    var bitmap: Bitmap? = null
}
