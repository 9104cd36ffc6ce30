package com.torsafen.core.room.queue.bean;

import java.io.Serializable;

/**
 * 房间贡献榜项 (LiveIMModel, RoomLianMaiQueueInfo); nothing reads its fields yet.
 */
public class RoomConsumeInfo implements Serializable {
}
