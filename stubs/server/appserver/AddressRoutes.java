// Stands in for the app's server (the backend behind NetConfig.BaseUrl): delivery addresses (api.md domain C).
package appserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller's addresses: add (setAddress), edit (address/detail, with id), list and delete. One
 * address at most is the default (id_default_address 1), kept in User.default_address_id. The
 * RSA-encrypted 'data' field repeats the plain fields and is not read.
 */
final class AddressRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/user/address/list", req -> {
            User user = req.user();
            List<Object> rows = new ArrayList<>();
            // Walks the list backwards, so the newest address comes first; is_default is true only
            // for the one whose id equals User.default_address_id.
            for (int i = user.addresses.size() - 1; i >= 0; i--) {
                User.Address a = user.addresses.get(i);
                rows.add(J.obj("id", a.id, "info_name", a.info_name, "info_phone", a.info_phone,
                        "info_province", a.info_province, "info_city", a.info_city, "info_county", a.info_county,
                        "info_detail_address", a.info_detail_address, "is_default", a.id == user.default_address_id));
            }
            return J.data(J.page(rows, req.page(), J.PAGE_SIZE));
        });
        server.route("POST", "v1/user/setAddress", req -> {
            User user = req.user();
            User.Address address = new User.Address();
            // Validation runs before an id is taken and the address is added, so a rejected
            // request stores nothing and uses up no id.
            fill(req, address);
            address.id = req.store().nextId();
            user.addresses.add(address);
            setDefault(req, user, address);
            return "";
        });
        server.route("POST", "v1/user/address/detail", req -> {
            User user = req.user();
            // A request without an id is looked up as -1.
            User.Address address = user.address(req.intParam("id", -1));
            if (address == null) {
                throw new ApiError("地址不存在");
            }
            // The address is edited in place, keeping its id; fill checks all required fields
            // before writing any, so a rejected edit leaves it unchanged.
            fill(req, address);
            setDefault(req, user, address);
            return "";
        });
        server.route("POST", "v1/user/address/delete/{id}", req -> {
            User user = req.user();
            User.Address address = user.address(parse(req.path("id")));
            if (address == null) {
                throw new ApiError("地址不存在");
            }
            user.addresses.remove(address);
            // Clears the default when it named this address, so default_address_id never points at
            // a deleted address.
            if (user.default_address_id == address.id) {
                user.default_address_id = 0;
            }
            return "";
        });
    }

    private static void fill(Request req, User.Address address) throws ApiError {
        String name = req.text("info_name");
        String phone = req.text("info_phone");
        String detail = req.text("info_detail_address");
        // Only name, phone and detail are required; province, city and county may be empty.
        if (name.isEmpty() || phone.isEmpty() || detail.isEmpty()) {
            throw new ApiError("请填写完整的收货信息");
        }
        address.info_name = name;
        address.info_phone = phone;
        address.info_province = req.text("info_province");
        address.info_city = req.text("info_city");
        address.info_county = req.text("info_county");
        address.info_detail_address = detail;
    }

    private static void setDefault(Request req, User user, User.Address address) {
        String flag = req.text("id_default_address");
        // Only "1" or "true" in any case sets the default. Any other value clears it only if this
        // address was the default: editing the default address with flag "0" sets
        // default_address_id to 0, while other addresses keep their state.
        if ("1".equals(flag) || "true".equalsIgnoreCase(flag)) {
            user.default_address_id = address.id;
        } else if (user.default_address_id == address.id) {
            user.default_address_id = 0;
        }
    }

    private static int parse(String id) {
        try {
            // A path id that is not a number becomes -1 rather than an exception.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
