/*
 * Callbacks for the results of follow, unfollow, follow-status and fan or blacklist checks,
 * including failure texts and dialog tips.
 */
package com.torsafen.core.praise;

import com.torsafen.core.user.bean.FansInfo;
import com.torsafen.framework.coremanager.ICoreClient;

/**
 * Follow (praise) results of PraiseCoreImpl.
 */
public interface IPraiseClient extends ICoreClient {
    void onPraise(long likedUid);

    void onPraiseFaith(String error);

    void onDialogTips(String tips);

    void onBlacklisted(String message);

    void onCanceledPraise(long likedUid, boolean showNotice);

    void onCanceledPraiseFaith(String error);

    void onIsLiked(boolean isLike, long uid);

    void onIsLikedFail(String error);

    void onCheckUserFansAndBlack(long uid, FansInfo fansInfo);
}
