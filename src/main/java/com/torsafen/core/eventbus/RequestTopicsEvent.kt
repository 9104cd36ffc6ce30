package com.torsafen.core.eventbus

//刷新专题
class RequestTopicsEvent
