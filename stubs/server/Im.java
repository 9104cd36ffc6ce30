// Stand-in for the app's backend server: what it tells users through the IM service (the NetEase IM stand-in,
// NimHub, in this process): custom P2P messages {first, second, data} that the app's CustomAttachParser shows as chat
// cards, and custom notifications {first, second, data} that its NotificationCoreImpl reads.
package server;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.LinkedHashMap;
import java.util.Map;

final class Im {
    private Im() {}

    private static String json(int first, int second, Map<String, Object> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("first", first); m.put("second", second); m.put("data", data);
        return AppServer.GSON.toJson(m);
    }

    /** A chat card sent in the name of one user to another, as the backend sends it through the IM service. */
    static void card(long from, long to, int first, int second, Map<String, Object> data) {
        String json = json(first, second, data);
        NimHub.INSTANCE.deliver(String.valueOf(from), String.valueOf(to),
                MessageBuilder.createCustomMessage(String.valueOf(to), SessionTypeEnum.P2P, send -> json));
    }

    /** A custom notification to a user, kept as an unread system notice of theirs. */
    static void notice(long to, int first, int second, Map<String, Object> data) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(String.valueOf(to));
        n.setContent(json(first, second, data));
        NimHub.INSTANCE.deliverCustomNotification(String.valueOf(to), n);
    }

    /** The card a time-machine gift brings each receiver: the room it was sent in. */
    static void timeMachineCards(Store.User from, Store.Gift g, Iterable<Long> to, Store.Room room) {
        for (long t : to) {
            if (t == from.uid) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("context", from.nick + " sent you " + g.name); d.put("roomName", room.title);
            d.put("timeMachineAvatar", Store.user(room.uid).avatar); d.put("roomUid", room.uid); d.put("timeMachineRoomId", room.roomId);
            card(from.uid, t, 90, 1, d);
        }
    }

    /** A CP pair as the CP cards read it (CPInfo). */
    static Map<String, Object> cp(Store.User send, Store.User receive) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sendUid", send.uid); m.put("sendNick", send.nick); m.put("sendAvatar", send.avatar); m.put("sendErbanNo", send.erbanNo);
        m.put("receiveUid", receive.uid); m.put("receiveNick", receive.nick); m.put("receiveAvatar", receive.avatar);
        m.put("receiveErbanNo", receive.erbanNo); m.put("cpLevel", 1);
        return m;
    }

    /** The user as the cards name them: uid, nick and avatar. */
    static Map<String, Object> who(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("nick", u.nick); m.put("avatar", u.avatar);
        return m;
    }
}
