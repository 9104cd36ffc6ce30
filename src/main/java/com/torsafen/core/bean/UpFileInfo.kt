package com.torsafen.core.bean

import java.io.File

/*
 * 上传文件
 * url       引用已存在资源，或者已经上传的资源的路径
 * file      待上传的文件，缩略图
 * isThumbnail  是否是视频的封面缩略图
 */
data class UpFileInfo(
    val url: String? = null,
    val file: File? = null,
    val isThumbnail: Boolean = false
)
