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

    /** The user as the cards name them: uid, nick and avatar. */
    static Map<String, Object> who(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("nick", u.nick); m.put("avatar", u.avatar);
        return m;
    }
}
