package com.torsafen.core.eventbus

//显示全屏动画
class ShowFullScreenSvga(val vapUrl: String?, val pagUrl: String?, val svgaUrl: String?)
