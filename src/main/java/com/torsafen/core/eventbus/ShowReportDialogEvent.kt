package com.torsafen.core.eventbus

/**
 * "Report" dialog
 */
class ShowReportDialogEvent(val uid: Long)
