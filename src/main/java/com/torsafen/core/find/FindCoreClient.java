/*
 * Client callback interface pairing event-name constants with methods for a recorded audio clip's
 * path and duration and for a hot topic.
 */
package com.torsafen.core.find;

import com.torsafen.framework.coremanager.ICoreClient;

public interface FindCoreClient extends ICoreClient {

    String DYNAMIC_AUDIO_REOCRD_INFO = "onAudioRecordInfo";

    void onAudioRecordInfo(String voicePath, long voiceTime);

    String DYNAMIC_GET_TOPIC_INFO = "onTopicInfo";

    void onTopicInfo(HotTopicInfo hotTopicInfo);

}
