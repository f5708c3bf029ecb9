/*
 * Stand-in for the app's backend (local stub server): orders and payment. An order is paid only
 * with points (100 = 1 元宝) and balance the user has; a WeChat or Alipay part gets payment
 * parameters and stays unpaid - only a test calling StubServer.markPaid stands for their notice.
 */
package software.alribex.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Orders {
    static final int BUY_COURSE = 2;
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;
    private final Store st;

    Orders(StubServer server) {
        this.st = server.store;
    }

    private Store.Order mine(Req r, String key) {
        long id = r.l(key, -1);
        for (Store.Order o : st.orders)
            if (o.id == id && o.userId == r.me().id && !o.deleted) return o;
        throw new Refuse("订单不存在");
    }

    private static boolean expired(Store.Order o) {
        return o.isPay == 0 && Store.parseDate(o.deadline) <= System.currentTimeMillis();
    }

    /** isPay as the app reads it: 0 pending, 1 paid, 2 closed (an unpaid order past its deadline). */
    private static int state(Store.Order o) {
        return expired(o) ? 2 : o.isPay;
    }

    Object generate(Req r) {
        Store.User u = r.me();
        if (r.i("buyType", BUY_COURSE) != BUY_COURSE) throw new Refuse("不支持的购买类型");
        Store.Course c = Courses.need(st, r.s("buyId"));
        if (c.price == 0) throw new Refuse("免费课程无需购买");
        if (st.boughtCourse(u, c)) throw new Refuse("您已购买该课程");
        int price = st.coursePrice(c);
        int points = r.i("pointPay", 0), wechat = r.i("wechartPay", 0), ali = r.i("aliPay", 0);
        int account = r.i("accountPay", 0), old = r.i("oldAccountPay", 0);
        if (points < 0 || wechat < 0 || ali < 0 || account < 0 || old < 0 || points % 100 != 0)
            throw new Refuse("订单金额有误");
        if (r.i("goodsAmount", price) != price || points / 100 + wechat + ali + account + old != price)
            throw new Refuse("订单金额有误，请刷新后重试");
        if (wechat > 0 && ali > 0) throw new Refuse("只能选择一种支付方式");
        if (points > u.points) throw new Refuse("积分不足");
        if (old > u.balance) throw new Refuse("余额不足");
        if (account > u.accountBalance) throw new Refuse("账户余额不足");
        Store.Order o = null;
        String given = r.s("id", "");
        if (!given.isEmpty()) {
            Store.Order prior = st.pendingOrder(u, c.id);
            if (prior != null && String.valueOf(prior.id).equals(given)) o = prior;
        }
        if (o == null) {
            o = new Store.Order();
            o.id = st.nextId();
            o.userId = u.id;
            o.courseId = c.id;
            o.orderNo = "SO" + System.currentTimeMillis() + o.id;
            o.orderDate = Store.now();
            o.deadline = Store.fmt(new Date(System.currentTimeMillis() + PAY_WINDOW_MS));
            st.orders.add(o);
        }
        o.buyContent = c.name;
        o.goodsAmount = price;
        o.points = points;
        o.wechat = wechat;
        o.ali = ali;
        o.account = account;
        o.oldAccount = old;
        return m("id", o.id, "orderDeadlineDate", o.deadline);
    }

    /**
     * Pays the order: fully covered by points/balance -> paid now, empty answer; a WeChat or
     * Alipay part -> their parameters, order stays unpaid.
     */
    Object pay(Req r) {
        Store.Order o = mine(r, "id");
        if (o.isPay == 1) throw new Refuse("订单已支付");
        if (expired(o)) throw new Refuse("订单已过期，请重新下单");
        if (o.wechat + o.ali == 0) {
            if (!settle(st, o.id, false)) throw new Refuse("积分或余额不足，支付失败");
            return m();
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (o.wechat > 0) {
            // A real WeChat Pay app payment needs a prepayid issued by WeChat's unified-order call
            // and a sign computed over these fields. Here appid, partnerid, prepayid and sign are
            // fixed strings, and only noncestr and timestamp change between calls.
            return m("appid", "stub-wx-app", "partnerid", "stub-partner", "prepayid", "stub-prepay-" + o.id,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", System.currentTimeMillis() / 1000,
                    "sign", "stub-sign");
        }
        // A real Alipay orderString is a request string signed with the merchant's key. This one
        // carries only the order number, the Alipay amount and a nonce, and has no signature.
        return m("orderString", "stub_alipay_order=" + o.orderNo + "&total_amount=" + o.ali + "&nonce=" + nonce);
    }

    /**
     * Marks an unpaid, unexpired order paid after taking its points and balance parts. Without
     * `external` (the server's own call) only orders with no WeChat/Alipay part qualify.
     */
    static boolean settle(Store st, long orderId, boolean external) {
        Store.Order o = null;
        for (Store.Order k : st.orders) if (k.id == orderId && !k.deleted) o = k;
        if (o == null || o.isPay == 1 || expired(o)) return false;
        if (!external && o.wechat + o.ali > 0) return false;
        Store.User u = st.users.get(o.userId);
        if (u == null || o.points > u.points || o.oldAccount > u.balance || o.account > u.accountBalance) return false;
        Store.Course c = st.courses.get(o.courseId);
        if (o.points > 0) st.addPoints(u, -o.points, "购买《" + c.name + "》");
        u.balance -= o.oldAccount;
        u.accountBalance -= o.account;
        if (o.oldAccount > 0 || o.account > 0) {
            JsonObject t = new JsonObject();
            t.addProperty("amount", -(o.oldAccount + o.account));
            t.addProperty("title", "购买《" + c.name + "》");
            t.addProperty("date", Store.now());
            st.balanceRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, t);
        }
        o.isPay = 1;
        o.payDate = Store.now();
        Store.setOf(st.boughtCourses, u.id).add(o.courseId);
        return true;
    }

    private List<String> modes(Store.Order o) {
        List<String> out = new ArrayList<>();
        if (o.wechat > 0) out.add("微信支付");
        if (o.ali > 0) out.add("支付宝支付");
        if (o.points > 0) out.add("积分抵扣");
        if (o.oldAccount > 0 || o.account > 0) out.add("余额支付");
        return out;
    }

    Object list(Req r) {
        int isPay = r.i("isPay", 0);
        List<Object> out = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Store.Order o = st.orders.get(i);
            if (o.userId != r.me().id || o.deleted || (isPay == 1) != (o.isPay == 1)) continue;
            Store.Course c = st.courses.get(o.courseId);
            int state = state(o);
            long left = Math.max(0, (Store.parseDate(o.deadline) - System.currentTimeMillis()) / 1000);
            Map<String, Object> row = m("id", o.id, "buyContent", o.buyContent, "isPay", state,
                    "curriculumId", o.courseId, "imgUrl", r.url(c.image), "actualOrWaitingPay", (double) (o.wechat + o.ali),
                    "orderDeadlineDate", o.deadline, "minute", state == 0 ? left : 0,
                    "isPayName", state == 1 ? "已支付" : state == 2 ? "已关闭" : "待支付");
            row.put("payDate", o.payDate == null ? "" : o.payDate);
            out.add(row);
        }
        return out;
    }

    Object detail(Req r) {
        Store.Order o = mine(r, "orderId");
        Store.Course c = st.courses.get(o.courseId);
        int state = state(o);
        return m("orderNo", o.orderNo, "buyContent", o.buyContent, "curriculumId", o.courseId, "imgUrl", r.url(c.image),
                "goodsAmount", (double) o.goodsAmount, "wechartPay", (double) o.wechat, "aliPay", (double) o.ali,
                // a paid order's detail shows the points, an unpaid one's their worth in yuan
                "pointPay", state == 1 ? (double) o.points : o.points / 100.0, "accountPay", (double) o.account, "oldAccountPay", (double) o.oldAccount,
                "actualayOrWaitingPay", (double) (o.wechat + o.ali), "isPay", state,
                "mode", modes(o), "orderDate", o.orderDate, "payDate", o.payDate == null ? "" : o.payDate,
                "orderDeadlineDate", o.deadline);
    }

    Object delete(Req r) {
        mine(r, "orderId").deleted = true;
        return null;
    }

    // ---- book verifications (security codes bound by the user)
    Object verifyList(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject v : st.verifications) {
            if (StubServer.num(v, "userId") != r.me().id) continue;
            Store.Book b = st.books.get(StubServer.num(v, "bookId"));
            out.add(m("id", StubServer.num(v, "id"), "bookId", b.id, "imgUrl", r.url(b.image), "buyContent", b.name,
                    "payDate", StubServer.str(v, "date")));
        }
        return out;
    }

    Object verifyDetail(Req r) {
        long id = r.l("id", -1);
        for (JsonObject v : st.verifications) {
            if (StubServer.num(v, "id") != id || StubServer.num(v, "userId") != r.me().id) continue;
            Store.Book b = st.books.get(StubServer.num(v, "bookId"));
            List<Object> courses = new ArrayList<>();
            for (Store.Course c : st.courses.values())
                if (c.bookIds.contains(b.id))
                    courses.add(m("curriculumId", String.valueOf(c.id), "curriculumName", c.name, "imageUrl", r.url(c.image)));
            return m("bookId", String.valueOf(b.id), "bookName", b.name, "imageUrl", r.url(b.image),
                    "orderNo", StubServer.str(v, "code"), "orderDate", StubServer.str(v, "date"), "curriculumList", courses);
        }
        throw new Refuse("记录不存在");
    }
}
