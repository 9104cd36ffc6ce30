/*
 * Reports an upload's result through a success or a failure method.
 */
package com.torsafen.core.bean;

public interface FileManagerCallback {
    void success(UploadSucceedInfo uploadSucceedInfo);
    void failure(UploadFailureInfo uploadFailureInfo);
}
