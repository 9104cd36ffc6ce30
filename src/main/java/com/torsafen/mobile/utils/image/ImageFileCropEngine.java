/*
 * PictureSelector crop engine that forwards to ImageHandler.cropImage, which writes a centred
 * square JPEG to destinationUri and reports through the fragment's onActivityResult.
 */
package com.torsafen.mobile.utils.image;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

/**
 * PictureSelector crop through ImageHandler (centered square).
 */
public class ImageFileCropEngine implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ImageHandler.cropImage(fragment, srcUri, destinationUri, dataSource, requestCode);
    }
}
