/*
 * PictureSelector compression engine that hands the picked uris and the result callback straight
 * to ImageHandler.compressImage, which works off the main thread and calls back on it.
 */
package com.torsafen.mobile.utils.image;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

/**
 * PictureSelector compression through ImageHandler.
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        ImageHandler.compressImage(context, source, call);
    }
}
