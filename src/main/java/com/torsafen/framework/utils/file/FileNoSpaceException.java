package com.torsafen.framework.utils.file;

/**
 * 存储空间不足
 **/
public class FileNoSpaceException extends CustomFileException {
}
