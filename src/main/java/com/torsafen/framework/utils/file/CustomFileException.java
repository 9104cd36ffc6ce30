package com.torsafen.framework.utils.file;

/**
 * 文件异常
 **/
public class CustomFileException extends Exception {

    
}
