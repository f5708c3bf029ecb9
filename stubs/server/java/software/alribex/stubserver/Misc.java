/*
 * Stand-in for the app's backend (local stub server): ads, app version, the famous-teacher
 * column and the chat/speech tokens (answered, not connected to any outside service).
 */
package software.alribex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Misc {
    private final Store st;

    Misc(StubServer server) {
        this.st = server.store;
    }

    /** AdBean; advertisingPoint: 0 book, 1 course, 2 rich text, 3 web page, 4 mini program. */
    private Object ad(Req r, Store.Banner a, String resourceId) {
        if (a == null) return StubServer.NO_DATA;
        String point = "BOOK".equals(a.type) ? "0" : "CURRICULUM".equals(a.type) ? "1" : "RICHTEXT".equals(a.type) ? "2"
                : "THIRD".equals(a.type) ? "3" : "4";
        return m("id", String.valueOf(a.id), "title", a.title, "content", "THIRD".equals(a.type) ? r.url(a.content) : a.content,
                "advertisingFileUrl", r.url(a.file), "advertisingPoint", point,
                "resourceId", resourceId != null ? resourceId : a.targetId, "appletId", "", "appletUrl", "", "isDelete", false);
    }

    Object openingAd(Req r) {
        return ad(r, st.data.openingAd, null);
    }

    Object patchAd(Req r) {
        Books.needRes(st, r.s("resourceId"));
        Store.Banner a = st.data.patchAd;
        return a == null ? StubServer.NO_DATA : ad(r, a, a.targetId);
    }

    Object clickAd(Req r) {
        long id = r.l("advertisingId", -1);
        boolean known = (st.data.openingAd != null && st.data.openingAd.id == id) || (st.data.patchAd != null && st.data.patchAd.id == id);
        if (!known) throw new Refuse("广告不存在");
        return null;
    }

    Object version(Req r) {
        JsonObject v = st.data.version;
        return m("version", StubServer.str(v, "version"), "url", r.url(StubServer.str(v, "url")), "msg", StubServer.str(v, "msg"),
                "isCanClose", v != null && v.has("canClose") && v.get("canClose").getAsBoolean());
    }

    Object celebrities(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.data.celebrities)
            out.add(m("id", StubServer.num(c, "id"), "name", StubServer.str(c, "name"), "imgUrl", r.url(StubServer.str(c, "image")),
                    "bgColor", StubServer.str(c, "bgColor"), "buttonText", StubServer.str(c, "buttonText"),
                    "introduce", StubServer.str(c, "introduce")));
        return out;
    }

    Object celebrityQuestion(Req r) {
        long id = r.l("celebrityId", -1);
        for (JsonObject c : st.data.celebrities)
            if (StubServer.num(c, "id") == id) {
                List<Object> qs = new ArrayList<>();
                for (JsonElement q : c.getAsJsonArray("questions")) qs.add(m("question", q.getAsString()));
                return m("openingStatement", StubServer.str(c, "opening"), "imgUrl", r.url(StubServer.str(c, "image")),
                        "commonQuestions", qs);
            }
        throw new Refuse("名师不存在");
    }

    Object aliToken(Req r) {
        return m("aliToken", "stub-ali-token-" + r.me().id);
    }

    Object conversation(Req r) {
        return m();
    }
}
