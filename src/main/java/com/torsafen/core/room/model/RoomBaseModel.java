/*
 * Converts server chat-room members into OnlineChatMember rows, flagging managers and the room
 * owner through the shared AvRoomDataManager. The second overload also flags members who sit on a
 * mic. Each overload merges in a previous list: the first appends the new rows after it, and the
 * second keeps only the previous rows whose account did not come back and puts them first.
 */
package com.torsafen.core.room.model;

import android.util.SparseArray;

import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.OnlineChatMember;
import com.torsafen.framework.utils.BlankUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RoomBaseModel {



    /**
     * 将聊天室成员转换为在线成员列表
     *
     * @param gender              未使用
     * @param members             服务器返回的聊天室成员
     * @param preOnlineChatMember 上一次的在线用户列表
     */
    public List<OnlineChatMember> memberToOnlineMember(int gender, List<IMChatRoomMember> members, List<OnlineChatMember> preOnlineChatMember) {
        // The previous rows are copied in first and the new rows are appended with no check for
        // accounts already present, so passing the same members again lists them twice; the mic
        // flag is always false here.
        List<OnlineChatMember> onlineChatMemberList = new ArrayList<>();
        if (preOnlineChatMember != null && preOnlineChatMember.size() > 0) {
            onlineChatMemberList.addAll(preOnlineChatMember);
        }
        if (members != null && members.size() > 0) {
            for (IMChatRoomMember member : members) {
                boolean isAdmin = AvRoomDataManager.get().isRoomOwner(member.getAccount());
                OnlineChatMember onlineChatMember = new OnlineChatMember(member, false, member.isIs_manager(), isAdmin);
                onlineChatMemberList.add(onlineChatMember);
            }
        }
        return onlineChatMemberList;
    }

    public List<OnlineChatMember> memberToOnlineMember(List<IMChatRoomMember> members, boolean filterOnMic,
                                                       List<OnlineChatMember> preOnlineChatMember) {
        // Collects the accounts of every mic seat that holds a member; seats with no
        // mChatRoomMember are skipped.
        Set<String> accountsOnMic = new HashSet<>();
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo valueAt = mMicQueueMemberMap.valueAt(i);
            IMChatRoomMember chatRoomMember = valueAt.mChatRoomMember;
            if (chatRoomMember != null) {
                accountsOnMic.add(chatRoomMember.getAccount());
            }
        }
        Set<String> accounts = new HashSet<>();
        List<OnlineChatMember> result = new ArrayList<>();
        for (IMChatRoomMember member : members) {
            String account = member.getAccount();
            boolean onMic = accountsOnMic.contains(account);
            // The account is recorded before the filter check, so a filtered on-mic member still
            // drops its stale entry from the previous list.
            accounts.add(account);
            if (onMic && filterOnMic) {
                continue;
            }
            boolean isAdmin = AvRoomDataManager.get().isRoomOwner(account);
            OnlineChatMember onlineChatMember = new OnlineChatMember(member, onMic, member.isIs_manager(), isAdmin);
            result.add(onlineChatMember);
        }

        // Mutates the caller's preOnlineChatMember: entries whose account came back are removed
        // from it, and entries with no chatRoomMember stay. Example: previous [A, B] with members
        // [B, C] and filterOnMic false gives [A, B, C], where B is the new row.
        if (!BlankUtil.isListEmpty(preOnlineChatMember)) {
            List<OnlineChatMember> tempMembers = new ArrayList<>();
            for (OnlineChatMember member : preOnlineChatMember) {
                if (member.chatRoomMember == null) {
                    continue;
                }
                if (accounts.contains(member.chatRoomMember.getAccount())) {
                    tempMembers.add(member);
                }
            }
            preOnlineChatMember.removeAll(tempMembers);
            result.addAll(0, preOnlineChatMember);
        }
        return result;
    }
}
