// Stand-in for the app's backend server: moments (post, feeds, likes, comments, delete) and topics.
package server;

import server.AppServer.ApiError;
import server.AppServer.Req;
import server.Store.Comment;
import server.Store.Moment;
import server.Store.Topic;
import server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.AppServer.NONE;
import static server.AppServer.on;

final class MomentApi {
    static void register() {
        on("/circle/moments/releaseDynamics", MomentApi::post);
        on("/circle/moments/v2/releaseDynamics", MomentApi::post);
        // type: 1 featured (most liked), 2 latest, 3 from followed users
        on("/circle/list", r -> {
            User me = r.meOrNull();
            int type = r.i("type", 2);
            List<Moment> list = moments(m -> type != 3 || me != null && Store.follows(me.uid, m.uid));
            if (type == 1) list.sort((a, b) -> b.likes.size() - a.likes.size());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("moments", json(Store.page(list, r.page(), r.size()), me));
            List<Object> topics = new ArrayList<>();
            for (Topic t : Store.topics) topics.add(topicJson(t));
            out.put("topics", topics);
            return out;
        });
        on("/circle/moments/getMoments", r -> {
            long uid = r.l("queryUid");
            return json(Store.page(moments(m -> m.uid == uid), r.page(), r.size()), r.meOrNull());
        });
        on("/circle/moments/getMomentInfo", r -> momentJson(moment(r.l("momentsId")), r.meOrNull()));
        on("/circle/moments/praiseOrCancel", r -> {
            Moment m = moment(r.l("momentsId"));
            long me = r.me().uid;
            if (!m.likes.remove(me)) m.likes.add(me);
            return m.likes.contains(me) ? "liked" : "unliked";
        });
        on("/circle/moments/removeMoments", r -> {
            Moment m = moment(r.l("momentsId"));
            if (m.uid != r.me().uid) throw new ApiError(403, "not your moment");
            Store.moments.remove(m.id);
            Store.comments.values().removeIf(c -> c.momentId == m.id);
            return NONE;
        });
        on("/circle/moments/comment/getMomentsComments", r -> {
            long id = moment(r.l("momentId", r.l("momentsId"))).id;
            User me = r.meOrNull();
            List<Object> out = new ArrayList<>();
            for (Comment c : Store.comments.values()) if (c.momentId == id) out.add(commentJson(c, me));
            return Store.page(out, r.page(), r.size());
        });
        on("/circle/moments/comment/reviewMoments", r -> comment(r, 0));
        on("/circle/moments/comment/reviewComment", r -> comment(r, comment(r.l("commentId")).uid));
        on("/circle/moments/comment/praiseOrCancel", r -> {
            Comment c = comment(r.l("commentId"));
            long me = r.me().uid;
            if (!c.likes.remove(me)) c.likes.add(me);
            return c.likes.contains(me) ? "liked" : "unliked";
        });
        on("/circle/moments/comment/removeComment", r -> {
            Comment c = comment(r.l("commentId"));
            long me = r.me().uid;
            if (c.uid != me && moment(c.momentId).uid != me) throw new ApiError(403, "not your comment");
            Store.comments.remove(c.id);
            return "ok";
        });
        on("/circle/topic/getTopics", r -> {
            List<Object> out = new ArrayList<>();
            for (Topic t : Store.topics) out.add(topicJson(t));
            return Store.page(out, r.page(), r.size());
        });
        on("/circle/topic/topicDetail", r -> {
            int id = r.i("topicId", 0);
            List<Moment> list = moments(m -> m.topicId == id);
            if (r.i("type", 2) == 1) list.sort((a, b) -> b.likes.size() - a.likes.size());
            return json(Store.page(list, r.page(), r.size()), r.meOrNull());
        });
        on("/confessionWall/getWall", r -> List.of());
        on("/confessionWall/getKing", r -> NONE);
    }

    private static Object post(Req r) {
        User me = r.me();
        if (r.s("content").isBlank() && r.s("pics").isBlank()) throw new ApiError(400, "empty moment");
        Moment m = new Moment();
        m.id = Store.id(); m.uid = me.uid; m.createTime = System.currentTimeMillis(); m.content = r.s("content");
        m.type = r.i("type", 1); m.topicId = r.i("topicId", 0);
        for (String p : r.s("pics").split(",")) if (!p.isBlank()) m.pics.add(p.trim());
        Store.moments.put(m.id, m);
        return String.valueOf(m.id);
    }

    private static List<Moment> moments(Predicate<Moment> f) {
        List<Moment> out = new ArrayList<>();
        for (Moment m : Store.moments.values()) if (f.test(m)) out.add(0, m);
        return out;
    }

    private static Moment moment(long id) {
        Moment m = Store.moments.get(id);
        if (m == null) throw new ApiError(404, "moment not found");
        return m;
    }

    private static Comment comment(long id) {
        Comment c = Store.comments.get(id);
        if (c == null) throw new ApiError(404, "comment not found");
        return c;
    }

    private static Object comment(Req r, long replyTo) {
        User me = r.me();
        Moment m = moment(r.l("momentsId"));
        if (r.s("content").isBlank()) throw new ApiError(400, "empty comment");
        Comment c = new Comment();
        c.id = Store.id(); c.momentId = m.id; c.uid = me.uid; c.replyTo = replyTo; c.content = r.s("content");
        c.createTime = System.currentTimeMillis();
        Store.comments.put(c.id, c);
        return String.valueOf(c.id);
    }

    private static List<Object> json(List<Moment> list, User me) {
        List<Object> out = new ArrayList<>();
        for (Moment m : list) out.add(momentJson(m, me));
        return out;
    }

    private static Map<String, Object> momentJson(Moment m, User me) {
        User u = Store.user(m.uid);
        Map<String, Object> j = Store.userFor(u, me);
        j.put("id", String.valueOf(m.id)); j.put("uid", String.valueOf(u.uid)); j.put("type", m.type); j.put("content", m.content);
        j.put("likes", m.likes.size()); j.put("state", m.state); j.put("createTime", m.createTime);
        j.put("likeFlag", me != null && m.likes.contains(me.uid)); j.put("isLikeFlag", me != null && m.likes.contains(me.uid));
        int n = 0;
        for (Comment c : Store.comments.values()) if (c.momentId == m.id) n++;
        j.put("comments", n);
        List<Object> pics = new ArrayList<>();
        for (String p : m.pics) pics.add(Map.of("pic", p));
        j.put("momentsPics", pics);
        for (Topic t : Store.topics) if (t.id == m.topicId) {
            j.put("topicId", String.valueOf(t.id)); j.put("topicTitle", t.title); j.put("topic", topicJson(t));
        }
        return j;
    }

    private static Map<String, Object> commentJson(Comment c, User me) {
        Map<String, Object> j = Store.userJson(Store.user(c.uid));
        j.put("id", c.id); j.put("momentsId", c.momentId); j.put("content", c.content); j.put("createTime", c.createTime);
        j.put("likeNum", c.likes.size()); j.put("isLikeFlag", me != null && c.likes.contains(me.uid));
        j.put("likeFlag", me != null && c.likes.contains(me.uid)); j.put("type", c.replyTo == 0 ? 1 : 2);
        if (c.replyTo != 0) { j.put("toUid", c.replyTo); j.put("toNick", Store.user(c.replyTo).nick); }
        return j;
    }

    private static Map<String, Object> topicJson(Topic t) {
        int n = 0;
        for (Moment m : Store.moments.values()) if (m.topicId == t.id) n++;
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", t.id); j.put("title", t.title); j.put("pic", ""); j.put("lead", ""); j.put("momentsNum", n);
        return j;
    }
}
