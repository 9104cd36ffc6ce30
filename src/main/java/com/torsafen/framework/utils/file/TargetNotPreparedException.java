package com.torsafen.framework.utils.file;

/**
 * 存储空间不准备好的异常
 *
 **/
public class TargetNotPreparedException extends CustomFileException {
   
}
