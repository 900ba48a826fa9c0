// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the points shop (api.md domain K).
package appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The goods on sale by section, a good's detail, redeeming (points, stock, per-user limit and the
 * offer's end are checked; the points go down by the price, the stock down and the sales up by
 * one, and the redemption joins the user's exchanges) and the user's exchanges.
 */
final class ShopRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/shop/list", req -> {
            Store store = req.store();
            List<Object> limitTime = new ArrayList<>();
            List<Object> virtual = new ArrayList<>();
            List<Object> entity = new ArrayList<>();
            for (ShopItem item : onSale(store, null)) {
                List<Object> section = ShopItem.LIMIT_TIME.equals(item.section) ? limitTime
                        : ShopItem.VIRTUAL.equals(item.section) ? virtual : entity;
                section.add(J.obj("id", item.id, "shop_name", item.shop_name, "shop_picture", req.url(item.shop_picture),
                        "shop_price", item.shop_price, "shop_special_price", item.shop_special_price,
                        "shop_starttime", J.ms(item.start_time), "shop_endtime", secondsLeft(store, item),
                        "url", req.url(item.url)));
            }
            return J.obj("data", J.obj("limitTime", limitTime, "virtual", virtual, "entity", entity));
        });
        // shop_type 1 特惠券 (virtual), 2 精品 (entity), other: 限时 (limitTime).
        server.route("GET", "v1/shop/type/list", req -> {
            int type = req.intParam("shop_type", 0);
            String section = type == 1 ? ShopItem.VIRTUAL : type == 2 ? ShopItem.ENTITY : ShopItem.LIMIT_TIME;
            List<Object> data = new ArrayList<>();
            for (ShopItem item : J.page(onSale(req.store(), section), req.page(), J.PAGE_SIZE)) {
                data.add(J.obj("id", item.id, "shop_name", item.shop_name, "shop_picture", req.url(item.shop_picture),
                        "shop_price", item.shop_price));
            }
            return J.data(data);
        });
        server.route("GET", "v1/shop/detail", req -> {
            ShopItem item = item(req);
            return J.obj("id", item.id, "shop_name", item.shop_name, "shop_desc", item.shop_desc,
                    "shop_picture", req.url(item.shop_picture), "shop_background", req.url(item.shop_background),
                    "shop_content", item.shop_content, "shop_price", item.shop_price, "shop_num", item.shop_num,
                    "shop_sales_volume", item.shop_sales_volume, "shop_special_price", item.shop_special_price,
                    "shop_status", item.shop_status, "limit_number", item.limit_number);
        });
        server.route("POST", "v1/user/redeemgoods", req -> {
            Store store = req.store();
            User user = req.user();
            ShopItem item = item(req);
            if (item.shop_status != 1 || (item.end_time > 0 && store.now() >= item.end_time)) {
                throw new ApiError("该商品已下架");
            }
            if (item.shop_num == 0) {
                throw new ApiError("库存不足");
            }
            int redeemed = 0;
            for (Exchange e : user.exchanges) {
                redeemed += e.shop_id == item.id ? 1 : 0;
            }
            if (item.limit_number > 0 && redeemed >= item.limit_number) {
                throw new ApiError("已达到兑换次数上限");
            }
            if (user.integral_count < item.shop_price) {
                throw new ApiError("积分不足");
            }
            PointsRoutes.debit(store, user, (int) item.shop_price, "兑换" + item.shop_name);
            if (item.shop_num > 0) {
                item.shop_num--;
            }
            item.shop_sales_volume++;
            Exchange e = new Exchange();
            e.shop_id = item.id;
            e.price = item.shop_price;
            e.time = store.now();
            user.exchanges.add(e);
            return "";
        });
        // The caller's redemptions, newest first.
        server.route("GET", "v1/user/exchange", req -> {
            List<Exchange> mine = new ArrayList<>(req.user().exchanges);
            Collections.reverse(mine);
            List<Object> data = new ArrayList<>();
            for (Exchange e : J.page(mine, req.page(), J.PAGE_SIZE)) {
                ShopItem item = req.store().shopItem(e.shop_id);
                data.add(J.obj("shop_id", e.shop_id, "shop_name", item.shop_name, "shop_picture", req.url(item.shop_picture),
                        "create_time", J.ms(e.time)));
            }
            return J.data(data);
        });
    }

    /** Goods on sale whose offer has not ended (of one section when section is not null). */
    private static List<ShopItem> onSale(Store store, String section) {
        List<ShopItem> list = new ArrayList<>();
        for (ShopItem item : store.shopItems) {
            if (item.shop_status == 1 && (item.end_time == 0 || store.now() < item.end_time)
                    && (section == null || section.equals(item.section))) {
                list.add(item);
            }
        }
        return list;
    }

    /** Seconds until a limited offer ends (the app counts down from it); 0 for goods without an end. */
    private static long secondsLeft(Store store, ShopItem item) {
        return item.end_time == 0 ? 0 : Math.max(0, (item.end_time - store.now()) / 1000);
    }

    private static ShopItem item(Request req) throws ApiError {
        ShopItem item = req.store().shopItem(req.intParam("id", 0));
        if (item == null) {
            throw new ApiError("商品不存在");
        }
        return item;
    }
}
