// Stand-in for VAP (com.tencent.qgame.animplayer.AnimConfig): description of the animation being played.
package com.tencent.qgame.animplayer

class AnimConfig(var fps: Int = 20, var totalFrames: Int = 40) {
    var width = 0
    var height = 0
}
