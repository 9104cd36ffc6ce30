/*
 * Data holder for one entry under a moment: the author's profile and badges, the entry type, the
 * text, the creation time and the like state. It has no logic beyond Lombok accessors.
 */
package com.torsafen.core.find;

import com.torsafen.core.user.bean.CertTagList;
import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.PrettyStyleInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 动态评论. type: 1 评论, 2 回复, 3 点赞 (list row styles in ZoneDetailsAdapter).
 */
@Data
public class CommentInto implements Serializable {
    private long id;
    private long momentsId;
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private String nationalFlagUrl;
    private int vipType;
    private String vipPicUrl;
    private String experLevelPic;
    private String charmLevelPic;
    private PrettyStyleInfo prettyStyle;
    private List<MedalInfo> medalList;
    private List<CertTagList> certTagListV2;
    private int type;
    private String content;
    private long createTime;
    /**
     * likeNum and likeFlag are independent fields; changing one does not update the other, so a
     * like toggle must set both.
     */
    private int likeNum;
    private boolean likeFlag;
}
