// Stand-in for the app's own HTTP backend (its server is not available here): part of a small in-memory replacement.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.BackendServer.Req;
import server.Records.Card;
import server.Records.Code;
import server.Records.Contract;
import server.Records.Credit;
import server.Records.Grab;
import server.Records.Money;
import server.Records.Msg;

/** Stand-in backend: the endpoints of ConStans and the in-memory state behind them. */
final class Api {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final JsonObject NOT_FOUND = new JsonObject();
    private static final String[] TIMES = {"expect_start_time", "expect_end_time", "create_time", "issue_time",
            "start_time", "end_time", "finish_time", "receive_time"};
    private static final String[] PROFILE = {"user_name", "address", "address_detail", "tel", "idno", "remark", "scale",
            "record", "contact_name", "business_license_no", "city"};
    private static final String[] ORDER_TEXT = {"price", "shop_name", "shop_phone", "shop_address", "principal", "phone",
            "order_title", "scene_comment", "shop_province", "shop_city", "shop_area"};
    private static final String[] MONEY_TYPES = {"", "保证金", "订单支付", "充值", "提现", "订单收入"};
    private static final String[] PAY_TYPES = {"", "支付宝", "微信", "钱包"};

    final String base;
    final File uploads;
    String versionName = "1.0";
    final Map<String, Code> codes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Grab> grabs = new ArrayList<>();
    private final List<Contract> contracts = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Money> wallet = new ArrayList<>();
    private final List<Credit> credits = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final Map<Integer, Map<String, String>> drafts = new HashMap<>();
    private final Random rnd = new Random();
    private int seq, userSeq, orderSeq;

    Api(File uploads, String base) {
        this.uploads = uploads;
        this.base = base;
        // Writes app.apk as a zip holding only README.txt, with no manifest or code, so Android's
        // package installer cannot install it, unlike a real update package; appSet points the
        // update prompt at this file.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(uploads, "app.apk")))) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("dummy update package".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonElement call(String path, Req r) {
        switch (path) {
            case "m/register": return register(r);
            case "m/forget": return forget(r);
            case "m/login": return login(r);
            case "m/quit": return quit(r);
            case "m/selectRole":
            case "m/selectRoleTest": return selectRole(r);
            case "m/perfectInfo": return perfectInfo(r);
            case "m/seaUser": return seaUser(r);
            case "m/updateUser":
            case "m/updateAddress": return updateUser(r);
            case "m/updatePic": return updatePic(r);
            case "m/delUser": return delUser(r);
            case "file/uploadImgs":
            case "file/uploadOneImg": return upload(r);
            case "m/az_image": return base64Upload(r);
            case "m/companyScale": return ok("获取成功", G.toJsonTree(Arrays.asList("1-10人", "10-50人", "50-100人", "100-500人", "500人以上")));
            case "m/serveType": return serveType();
            case "m/serveArea": return serveArea();
            case "m/appSet": return appSet();
            case "m/webpage": return webpage(r);
            case "m/user_complaint": return complaint();
            case "m/checkPledge": return checkPledge(r);
            case "m/addOrder": return addOrder(r);
            case "m/backup": return backup(r);
            case "m/get_backup": return getBackup(r);
            case "m/userOrder": return userOrder(r);
            case "m/delOrder": return delOrder(r);
            case "m/seaOrder": return seaOrder(r);
            case "m/listOrder": return listOrder(r);
            case "m/grabList": return grabList(r);
            case "m/editOrder": return editOrder(r);
            case "m/listCredit": return listCredit(r);
            case "m/walletpay": return walletPay(r);
            case "m/aliapppay": return prepay(r, true);
            case "m/wechatpay": return prepay(r, false);
            case "m/aliapptransfer": return withdraw(r, true);
            case "m/wx_mention": return withdraw(r, false);
            case "m/purse_details": return purseDetails(r);
            case "m/seaInstallUser": return seaInstallUser(r);
            case "m/seaAgent": return seaAgent(r);
            case "m/seaFactorUser": return seaFactorUser(r);
            case "m/user_dl": return userDl(r);
            case "m/signData": return signData(r);
            case "m/signInfo": return signInfo(r);
            case "m/signCancel": return signCancel(r);
            case "m/msgList":
            case "m/app_push_xi": return msgList(r);
            case "m/app_push_xi_details": return msgDetails(r);
            case "m/is_message": return isMessage(r);
            case "m/feedback": return feedback(r);
            case "m/addBankCard": return addBankCard(r);
            case "m/listBankCard": return listBankCard(r);
            default: return NOT_FOUND;
        }
    }

    // ---- accounts and profile ----

    private JsonElement register(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) return err("请输入正确的手机号");
        if (byPhone(phone) != null) return err("该手机号已注册");
        if (r.i("type") == 1) return sendCode(phone);
        String pw = r.s("password");
        if (pw.length() < 6) return err("密码不能少于6位");
        if (!pw.equals(r.s("passwords"))) return err("两次输入的密码不一致");
        String bad = useCode(phone, r.s("code"));
        if (bad != null) return err(bad);
        User u = new User();
        u.id = ++userSeq;
        u.phone = phone;
        u.password = pw;
        u.register_time = u.revise_time = (int) now();
        users.add(u);
        message(u.id, "欢迎注册", "欢迎使用同城安装，请选择身份并完善资料。");
        return ok("注册成功", null);
    }

    private JsonElement forget(Req r) {
        String phone = r.s("phone");
        User u = byPhone(phone);
        if (u == null) return err("该手机号未注册");
        if (r.i("type") == 1) return sendCode(phone);
        String pw = r.s("password");
        if (pw.length() < 6) return err("密码不能少于6位");
        if (!pw.equals(r.s("passwords"))) return err("两次输入的密码不一致");
        String bad = useCode(phone, r.s("code"));
        if (bad != null) return err(bad);
        u.password = pw;
        return ok("密码重置成功，请登录", null);
    }

    private JsonElement login(Req r) {
        User u = byPhone(r.s("phone"));
        if (u == null) return err("该手机号未注册");
        if (!u.password.equals(r.s("password"))) return err("密码错误");
        u.alias = r.s("alias");
        r.setCookie = "uid=" + u.id + "; Path=/";
        JsonObject o = ok("登录成功", userJson(u));
        o.addProperty("is_message", unread(u.id) ? "1" : "0");
        return o;
    }

    private JsonElement quit(Req r) {
        User u = byPhone(r.s("phone"));
        if (u == null) return err("用户不存在");
        u.alias = "";
        r.setCookie = "uid=; Path=/; Max-Age=0";
        return ok("退出成功", null);
    }

    private JsonElement selectRole(Req r) {
        User u = r.p.containsKey("phone") ? byPhone(r.s("phone")) : byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        int t = r.i("type");
        if (t < 0 || t > 5) return err("身份类型错误");
        u.type = t;
        return ok("切换成功", userJson(u));
    }

    private JsonElement perfectInfo(Req r) {
        User u = byPhone(r.s("phone"));
        if (u == null) return err("用户不存在");
        int t = r.i("type");
        if (t < 1 || t > 5) return err("请选择身份");
        if (r.s("user_name").isEmpty()) return err(t == 1 || t == 3 ? "请填写公司名称" : "请填写真实姓名");
        copy(u, r, PROFILE);
        if (r.p.containsKey("documents_features")) u.documents_features = pics(r.s("documents_features"));
        if (r.p.containsKey("suf_pic")) u.suf_pic = pics(r.s("suf_pic"));
        u.type = t;
        u.is_write = 1;
        u.revise_time = (int) now();
        return ok("提交成功", null);
    }

    private JsonElement seaUser(Req r) {
        User u = byId(r.i("id"));
        if (u == null) return err("用户不存在");
        JsonObject d = userJson(u);
        User viewer = byId(r.viewer);
        Contract c = null;
        if (viewer != null && viewer.type == 3 && u.type == 5) c = latest(viewer.id, u.id);
        else if (viewer != null && viewer.type == 5 && u.type == 3) c = latest(u.id, viewer.id);
        else if (u.type == 5) c = openOf(u.id);
        d.addProperty("is_sign", c == null ? 3 : c.isSign());
        JsonObject o = ok("获取成功", d);
        o.addProperty("is_message", unread(u.id) ? "1" : "0");
        return o;
    }

    private JsonElement updateUser(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        if (r.p.containsKey("user_name") && r.s("user_name").isEmpty()) return err("用户名不能为空");
        if (r.p.containsKey("phone")) {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return err("请输入正确的手机号");
            User other = byPhone(phone);
            if (other != null && other != u) return err("该手机号已被使用");
            u.phone = phone;
        }
        copy(u, r, "user_name", "address", "address_detail", "scale");
        u.revise_time = (int) now();
        return ok("修改成功", userJson(u));
    }

    private JsonElement updatePic(Req r) {
        User u = byId(r.i("id"));
        if (u == null) return err("用户不存在");
        if (r.s("avatar").isEmpty()) return err("请上传头像");
        u.avatar = r.s("avatar");
        return ok("修改成功", null);
    }

    private JsonElement delUser(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        for (Order o : orders) {
            if (involved(o, u.id) && o.status != 6 && o.status != 7) return err("您有未完成的订单，不能注销身份");
        }
        for (Contract c : contracts) {
            if (!c.closed && (c.factor_id == u.id || c.install_id == u.id)) return err("您有签约关系未解除，不能注销身份");
        }
        for (String k : PROFILE) setField(u, k, "");
        u.documents_features = u.suf_pic = "";
        u.type = 0;
        u.is_write = 2;
        return ok("注销成功，请重新选择身份", null);
    }

    // ---- files ----

    private JsonElement upload(Req r) {
        if (r.files.isEmpty()) return err("请选择图片");
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) idx.add(i);
        idx.sort((a, b) -> Integer.compare(fieldNum(r.fileNames.get(a)[0]), fieldNum(r.fileNames.get(b)[0])));
        JsonArray data = new JsonArray();
        for (int i : idx) {
            String fn = r.fileNames.get(i)[1];
            int dot = fn.lastIndexOf('.');
            data.add(saved(save(r.files.get(i), dot < 0 ? ".jpg" : fn.substring(dot)), data.size() + 1));
        }
        return ok("上传成功", data);
    }

    private JsonElement base64Upload(Req r) {
        JsonArray data = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(r.s("image")).getAsJsonArray()) {
                String s = e.getAsString();
                int comma = s.indexOf(',');
                String head = comma < 0 ? "" : s.substring(0, comma);
                String ext = head.contains("jp") ? ".jpg" : head.contains("gif") ? ".gif" : ".png";
                data.add(saved(save(Base64.getMimeDecoder().decode(s.substring(comma + 1)), ext), data.size() + 1));
            }
        } catch (RuntimeException e) {
            return err("图片格式错误");
        }
        return data.size() == 0 ? err("请选择图片") : ok("上传成功", data);
    }

    private static int fieldNum(String name) {
        String digits = name.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private String save(byte[] bytes, String ext) {
        String name = System.currentTimeMillis() + "_" + (++seq) + ext.toLowerCase(Locale.US);
        try (OutputStream out = new FileOutputStream(new File(uploads, name))) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return name;
    }

    private JsonObject saved(String name, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("num", num);
        o.addProperty("url", base + "uploads/" + name);
        o.addProperty("filename", name);
        o.addProperty("status", 1);
        return o;
    }

    // ---- reference data and pages ----

    private JsonElement serveType() {
        String[][] types = {{"门窗安装", "铝合金门窗", "塑钢门窗", "防盗门"}, {"家电安装", "空调", "热水器", "油烟机"},
                {"广告安装", "门头招牌", "灯箱", "展架"}, {"水电安装", "水管", "电路", "卫浴"}};
        JsonArray data = new JsonArray();
        for (int i = 0; i < types.length; i++) {
            JsonObject t = item(i + 1, types[i][0]);
            JsonArray sons = new JsonArray();
            for (int j = 1; j < types[i].length; j++) {
                JsonObject s = item((i + 1) * 100 + j, types[i][j]);
                s.addProperty("class_id", i + 1);
                sons.add(s);
            }
            t.add("sonList", sons);
            data.add(t);
        }
        return ok("获取成功", data);
    }

    private JsonElement serveArea() {
        String[] names = {"东城区", "西城区", "南城区", "北城区", "高新区", "开发区", "新区"};
        JsonArray data = new JsonArray();
        for (int i = 0; i < names.length; i++) data.add(item(i + 1, names[i]));
        return ok("获取成功", data);
    }

    private static JsonObject item(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private JsonElement appSet() {
        JsonObject d = new JsonObject();
        d.addProperty("andirod_version", versionName);
        d.addProperty("andirod_inform", "发现新版本" + versionName + "，是否更新？");
        d.addProperty("andirod_upload", "/uploads/app.apk");
        d.addProperty("person_foregift", "200.00");
        d.addProperty("company_foregift", "1000.00");
        return ok("获取成功", d);
    }

    private JsonElement webpage(Req r) {
        int k = r.p.containsKey("keyword") ? r.i("keyword") : 0;
        String title;
        String text;
        if (k == 1) {
            title = "关于我们";
            text = "同城安装连接发单方、代理商和安装人员，让安装订单就近完成。";
        } else if (k == 0 || k >= 2 && k <= 6 || k == 16) {
            title = "用户协议";
            text = "使用本平台即表示您同意：如实填写资料，按约完成订单，遵守平台规则。违规行为将扣除信用分。";
        } else if (k == 7) {
            title = "押金说明";
            text = "发单、抢单和签约前需缴纳保证金。企业与代理商1000元，个人与安装人员200元。注销身份后可申请退还。";
        } else if (k == 8) {
            title = "充值协议";
            text = "充值金额进入钱包余额，可用于支付订单，也可提现到支付宝或微信。";
        } else if (k >= 9 && k <= 13) {
            title = "用户指南";
            text = "1. 选择身份并完善资料；2. 缴纳保证金；3. 在地图上发单或抢单；4. 按订单状态完成施工、确认和收款。";
        } else if (k == 15) {
            title = "关于信用分";
            text = "初始信用分为100分。按时完成订单并获得好评加分；放弃已确认的订单、取消已确认施工方的订单或获得差评扣分。"
                    + "信用分低于60分时暂不能抢单、发单和签约。签约双方都确认后签约生效，解约同样需要双方确认。";
        } else {
            return err("页面不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("details", k == 15 ? text : "<html><body><h3>" + title + "</h3><p>" + text + "</p></body></html>");
        return ok("获取成功", d);
    }

    private JsonElement complaint() {
        JsonObject o = ok("获取成功", null);
        o.addProperty("content", "如对订单有异议，请拨打客服电话400-000-0000申诉，客服将在1个工作日内处理。");
        return o;
    }

    // ---- deposit and money ----

    private JsonElement checkPledge(Req r) {
        User u = byId(r.i("userid"));
        int p;
        String msg;
        if (u == null) {
            p = 0;
            msg = "用户不存在";
        } else if (u.state != 0) {
            p = 3;
            msg = "账号已被冻结，请联系客服";
        } else if (u.is_write != 1) {
            p = 3;
            msg = "请先完善资料";
        } else if (u.credit_score < 60) {
            p = 3;
            msg = "信用分低于60分，暂不能操作";
        } else if (u.is_pledge != 1) {
            p = 2;
            msg = "请先缴纳保证金";
        } else {
            p = 1;
            msg = "已缴纳保证金";
        }
        JsonObject d = new JsonObject();
        d.addProperty("is_pledge", p);
        JsonObject o = u == null ? err(msg) : ok(msg, null);
        o.add("data", d);
        return o;
    }

    private JsonElement prepay(Req r, boolean ali) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        int t = r.i("type");
        double amount = amount(r.s("total_amount"));
        if (t < 1 || t > 3) return err("支付类型错误");
        if (amount <= 0) return err("支付金额不正确");
        if (t == 1 && u.is_pledge == 1) return err("您已缴纳保证金");
        if (t == 2) {
            Order o = null;
            for (Order x : orders) if (x.order_no.equals(r.s("out_trade_no"))) o = x;
            if (o == null) return err("订单不存在");
            if (o.account_id != u.id) return err("只能支付自己发布的订单");
            if (o.status != 3) return err("订单当前状态不能付款");
        }
        String no = "P" + now() + (++seq);
        if (ali) {
            // The Alipay order string carries the literal sign=stub and a placeholder app id
            // instead of an RSA signature made with the merchant's private key, so the Alipay SDK
            // would refuse to pay it. No deposit, balance or order state changes here.
            return ok("获取成功", new JsonPrimitive("app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + no
                    + "&total_amount=" + money(amount) + "&subject=" + MONEY_TYPES[t] + "&sign=stub"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("appid", "YOUR_WECHAT_APP_ID");
        d.addProperty("partnerid", "1900000000");
        d.addProperty("prepayid", "wx" + no);
        d.addProperty("package", "Sign=WXPay");
        d.addProperty("noncestr", Long.toHexString(rnd.nextLong()));
        d.addProperty("timestamp", String.valueOf(now()));
        // sign is random hex rather than a signature computed over the other fields with the
        // merchant key, so WeChat Pay would reject it. The IWXAPI here answers every PayReq with
        // ERR_USER_CANCEL without checking it.
        d.addProperty("sign", Long.toHexString(rnd.nextLong()).toUpperCase(Locale.US));
        return ok("获取成功", d);
    }

    private JsonElement walletPay(Req r) {
        User u = byId(r.i("userid"));
        Order o = order(r.i("orderid"));
        if (u == null) return err("用户不存在");
        if (o == null) return err("订单不存在");
        if (o.account_id != u.id) return err("只能支付自己发布的订单");
        if (o.status != 3) return err("订单当前状态不能付款");
        double amount = amount(r.p.containsKey("practice_price") ? r.s("practice_price") : o.price);
        if (amount <= 0) return err("请输入正确的金额");
        if (amount > u.balance + 0.001) return err("余额不足，请先充值");
        u.balance = round(u.balance - amount);
        record(u.id, 2, 3, "订单支付", amount, false);
        o.practice_price = money(amount);
        o.status = 4;
        message(o.grab_id, "发单方已付款", "订单“" + o.order_title + "”已付款，请开始施工。");
        return ok("支付成功", null);
    }

    private JsonElement withdraw(Req r, boolean ali) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        String account = ali ? r.s("payee_account") : r.s("openid");
        double amount = amount(r.s("amount"));
        String bad = account.isEmpty() ? (ali ? "请填写支付宝账号" : "未获取到微信授权")
                : amount <= 0 ? "提现金额不正确" : amount > u.balance + 0.001 ? "余额不足" : null;
        JsonObject d = new JsonObject();
        if (bad != null) {
            d.addProperty("sub_msg", bad);
            JsonObject o = err("提现失败：" + bad);
            o.add("data", d);
            return o;
        }
        // Only the in-memory balance drops and a wallet record is added. No Alipay or WeChat
        // transfer is made, yet the reply reports success with the new balance.
        u.balance = round(u.balance - amount);
        if (ali) {
            u.ali_account = account;
            u.ali_real_name = r.s("payee_real_name");
        }
        record(u.id, 4, ali ? 1 : 2, ali ? "提现到支付宝" : "提现到微信", amount, false);
        d.addProperty("balance", money(u.balance));
        return ok("提现成功", d);
    }

    private JsonElement purseDetails(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        JsonArray list = new JsonArray();
        for (int i = wallet.size() - 1; i >= 0; i--) {
            Money m = wallet.get(i);
            if (m.user_id != u.id) continue;
            String signed = (m.income ? "+" : "-") + money(m.amount);
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("subject", m.subject);
            o.addProperty("user_id", m.user_id);
            o.addProperty("total_amount", money(m.amount));
            o.addProperty("timestamp", m.time);
            o.addProperty("paytype", m.paytype);
            o.addProperty("status", 1);
            o.addProperty("type", m.type);
            o.addProperty("gmt_create_format", time(m.time));
            JsonObject is = new JsonObject();
            is.addProperty("is_money", m.income ? 1 : 0);
            is.addProperty("price", signed);
            o.add("is_money", is);
            o.addProperty("timestamp_format", time(m.time));
            o.addProperty("status_format", "成功");
            o.addProperty("type_format", MONEY_TYPES[m.type]);
            o.addProperty("paytype_format", PAY_TYPES[m.paytype]);
            o.addProperty("total_amount_format", signed);
            list.add(o);
        }
        JsonObject o = ok(list.size() == 0 ? "暂无记录" : "获取成功", null);
        o.remove("data");
        o.add("pruse", list);
        return o;
    }

    // ---- orders ----

    private JsonElement addOrder(Req r) {
        User u = byId(r.i("account_id"));
        if (u == null) return err("用户不存在");
        if (u.type != 1 && u.type != 2) return err("当前身份不能发单");
        if (u.is_pledge != 1) return err("请先缴纳保证金");
        for (String k : new String[]{"order_title", "price", "shop_name", "shop_phone", "shop_address", "principal", "phone",
                "work_num", "expect_start_time", "expect_end_time"}) {
            if (r.s(k).isEmpty()) return err("请填写完整的订单信息");
        }
        if (!r.s("work_num").matches("\\d{1,6}")) return err("施工人数请填写数字");
        long start = day(r.s("expect_start_time")), end = day(r.s("expect_end_time"));
        if (start < 0 || end < 0) return err("请选择正确的施工时间");
        if (end < start) return err("结束时间不能早于开始时间");
        Order o = new Order();
        if (r.p.containsKey("id")) {
            o = order(r.i("id"));
            if (o == null || o.account_id != u.id) return err("订单不存在");
            if (o.status != 0) return err("订单已有人抢，不能修改");
        }
        boolean edit = o.id != 0;
        if (!edit) o.id = ++orderSeq;
        copy(o, r, ORDER_TEXT);
        o.scene_pic = pics(r.s("scene_pic"));
        o.account_id = u.id;
        o.order_type = u.type;
        o.work_num = Integer.parseInt(r.s("work_num"));
        o.expect_start_time = start;
        o.expect_end_time = end;
        o.day_count = String.valueOf((end - start) / 86400 + 1);
        if (edit) return ok("修改成功", null);
        o.create_time = o.issue_time = now();
        o.order_no = "TC" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + o.id;
        if (!u.lng.isEmpty()) {
            o.lng = near(u.lng, o.id, 37);
            o.lat = near(u.lat, o.id, 53);
        }
        orders.add(o);
        drafts.remove(u.id);
        return ok("发布成功", null);
    }

    private JsonElement backup(Req r) {
        User u = byId(r.i("user_id"));
        if (u == null) return err("用户不存在");
        Map<String, String> d = new LinkedHashMap<>();
        for (String k : ORDER_TEXT) d.put(k, r.s(k));
        for (String k : new String[]{"scene_pic", "work_num", "expect_start_time", "expect_end_time"}) d.put(k, r.s(k));
        drafts.put(u.id, d);
        return ok("保存成功", null);
    }

    /** No draft: the body is JSON null (Gson gives no bean, so the form stays empty). */
    private JsonElement getBackup(Req r) {
        Map<String, String> d = drafts.get(r.i("user_id"));
        if (d == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : d.entrySet()) {
            if (e.getKey().equals("work_num") && e.getValue().matches("\\d{1,6}")) o.addProperty("work_num", Integer.parseInt(e.getValue()));
            else o.addProperty(e.getKey(), e.getValue());
        }
        return ok("获取成功", o);
    }

    private JsonElement userOrder(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        String tab = r.s("type");
        List<Integer> states = tab.equals("3") ? Arrays.asList(8, 3, 1) : tab.equals("2") ? Collections.singletonList(2)
                : tab.equals("4") ? Collections.singletonList(4) : tab.equals("6") ? Arrays.asList(5, 6) : null;
        JsonArray data = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (involved(o, u.id) && !o.hiddenFor.contains(u.id) && (states == null || states.contains(o.status))) data.add(orderJson(o));
        }
        JsonObject o = ok("获取成功", data);
        o.addProperty("userType", String.valueOf(u.type));
        return o;
    }

    private JsonElement delOrder(Req r) {
        Order o = order(r.i("id"));
        if (o == null) return err("订单不存在");
        if (o.status != 6 && o.status != 7) return err("订单未完成，不能删除");
        o.hiddenFor.add(r.p.containsKey("uid") ? r.i("uid") : o.account_id);
        return ok("删除成功", null);
    }

    /** An order awaiting its owner's choice (8) is still open (0) to a viewer who neither posted it nor applied. */
    private JsonElement seaOrder(Req r) {
        Order o = order(r.i("id"));
        if (o == null) return err("订单不存在");
        JsonObject j = orderJson(o);
        if (o.status == 8 && r.p.containsKey("userid") && !involved(o, r.i("userid"))) j.addProperty("status", 0);
        return ok("获取成功", j);
    }

    /** type 2: orders open for grabbing; 0: the user's orders in progress; 1: the user's finished orders. */
    private JsonElement listOrder(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        double[] at = origin(r, u);
        int t = r.i("type");
        JsonArray data = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            boolean mine = involved(o, u.id) && !o.hiddenFor.contains(u.id);
            if (t == 2 ? o.status == 0 || o.status == 8 : t == 1 ? mine && (o.status == 5 || o.status == 6)
                    : mine && (o.status >= 1 && o.status <= 4 || o.status == 8)) {
                JsonObject j = orderJson(o);
                j.addProperty("is_in", grab(o.id, u.id) != null ? 1 : 0);
                place(j, at, o.id);
                data.add(j);
            }
        }
        return ok(data.size() == 0 ? "附近暂无订单" : "获取成功", data);
    }

    private JsonElement grabList(Req r) {
        Order o = order(r.i("orderId"));
        if (o == null) return err("订单不存在");
        JsonArray data = new JsonArray();
        for (Grab g : grabs) {
            if (g.order_id != o.id) continue;
            JsonObject j = userJson(byId(g.user_id));
            j.addProperty("order_id", o.id);
            j.addProperty("rel_id", g.id);
            data.add(j);
        }
        JsonObject reply = ok(data.size() == 0 ? "暂无抢单方" : "获取成功", data);
        reply.addProperty("work_pic", o.work_pic);
        reply.addProperty("scene_pic", o.scene_pic);
        reply.addProperty("scene_end_pic", o.scene_end_pic);
        reply.addProperty("work_end_pic", o.work_end_pic);
        return reply;
    }

    /** Action codes: 2 grab, 0 choose grabber, 6 cancel (owner) or give up (chosen grabber), 3 start, 4 finish, 5 confirm and rate, 7 confirm receipt. */
    private JsonElement editOrder(Req r) {
        Order o = order(r.i("id"));
        if (o == null) return err("订单不存在");
        int uid = r.i("userid");
        String title = "订单“" + o.order_title + "”";
        switch (r.i("type")) {
            case 2: {
                User u = byId(uid);
                if (u == null) return err("用户不存在");
                if (o.account_id == uid) return err("不能抢自己发布的订单");
                if (u.type != 3 && u.type != 4 && u.type != 5) return err("当前身份不能抢单");
                if (u.is_pledge != 1) return err("请先缴纳保证金");
                if (o.status != 0 && o.status != 8) return err("该订单已有施工方，不能再抢");
                if (grab(o.id, uid) != null) return err("您已抢过该订单，请等待发单方确认");
                Grab g = new Grab();
                g.id = ++seq;
                g.order_id = o.id;
                g.user_id = uid;
                grabs.add(g);
                o.status = 8;
                message(o.account_id, "有人抢单", title + "有新的抢单方，请确认抢单方。");
                return ok("抢单成功", null);
            }
            case 0: {
                if (o.status != 8) return err("订单当前状态不能确认抢单方");
                Grab g = null;
                for (Grab x : grabs) if (x.id == r.i("cartid") && x.order_id == o.id) g = x;
                if (g == null) return err("请选择抢单方");
                o.grab_id = g.user_id;
                o.receive_time = now();
                o.status = 2;
                message(g.user_id, "抢单成功", "您已被选为" + title + "的施工方，请按时开始施工。");
                return ok("已确认抢单方", null);
            }
            case 6: {
                if (uid > 0 && uid != o.account_id) {
                    if (uid != o.grab_id) return err("您不是该订单的施工方");
                    if (o.status != 2) return err("订单当前状态不能放弃");
                    grabs.removeIf(g -> g.order_id == o.id && g.user_id == uid);
                    o.grab_id = 0;
                    o.receive_time = 0;
                    o.status = 0;
                    for (Grab g : grabs) if (g.order_id == o.id) o.status = 8;
                    credit(byId(uid), 5, false, "放弃已确认的订单");
                    message(o.account_id, "施工方放弃订单", title + "的施工方已放弃，原因：" + r.s("remark"));
                    return ok("已放弃该订单", null);
                }
                if (o.status != 0 && o.status != 8 && o.status != 2 && o.status != 3) return err(o.status == 7 ? "订单已取消" : "订单已开始施工，不能取消");
                if (o.grab_id != 0) {
                    credit(byId(o.account_id), 2, false, "取消已确认施工方的订单");
                    message(o.grab_id, "订单已取消", title + "已被发单方取消，原因：" + r.s("remark"));
                }
                o.remark = r.s("remark");
                o.status = 7;
                return ok("订单已取消", null);
            }
            case 3:
                if (o.status != 2) return err("订单当前状态不能开始施工");
                if (pics(r.s("work_pic")).isEmpty()) return err("请上传施工照片");
                o.work_pic = pics(r.s("work_pic"));
                o.is_bills = r.i("is_bills") == 1 ? 1 : 0;
                o.start_time = now();
                o.status = 3;
                message(o.account_id, "施工方申请开始施工", title + "的施工方已上传施工照片，请确认施工并付款。");
                return ok("提交成功，等待发单方确认", null);
            case 4:
                if (o.status != 4) return err("订单当前状态不能完成");
                if (pics(r.s("scene_end_pic")).isEmpty()) return err("请上传完工照片");
                o.scene_end_pic = pics(r.s("scene_end_pic"));
                o.end_time = now();
                o.status = 1;
                message(o.account_id, "施工已完成", title + "已完工，请确认完成并评价。");
                return ok("提交成功，等待发单方确认", null);
            case 5: {
                if (o.status != 1) return err("订单当前状态不能确认完成");
                o.work_end_pic = pics(r.s("work_end_pic"));
                o.grade_total = r.s("total");
                o.grade_quality = r.s("quality");
                o.comment = r.s("comment");
                o.finish_time = now();
                o.status = 5;
                User g = byId(o.grab_id);
                if (g != null) {
                    rate(g);
                    if (amount(o.grade_total) >= 3 || o.grade_total.isEmpty()) credit(g, 2, true, "完成" + title);
                    else credit(g, 2, false, title + "评价较低");
                    message(g.id, "发单方已确认完成", title + "已确认完成，请确认收款。");
                }
                return ok("确认成功", null);
            }
            case 7: {
                if (o.status != 5) return err("订单当前状态不能确认收款");
                User g = byId(o.grab_id);
                double amount = amount(o.practice_price);
                if (g != null && amount > 0) {
                    g.balance = round(g.balance + amount);
                    record(g.id, 5, 3, "订单收入", amount, true);
                }
                o.status = 6;
                message(o.account_id, "订单已完成", title + "已完成。");
                return ok("收款成功", null);
            }
            default:
                return err("操作类型错误");
        }
    }

    private void rate(User g) {
        double total = 0, quality = 0;
        int n = 0;
        for (Order x : orders) {
            if (x.grab_id == g.id && !x.grade_total.isEmpty()) {
                total += Math.max(0, amount(x.grade_total));
                quality += Math.max(0, amount(x.grade_quality));
                n++;
            }
        }
        if (n == 0) return;
        g.overall_score = String.format(Locale.US, "%.1f", total / n);
        g.install_score = String.format(Locale.US, "%.1f", quality / n);
    }

    private JsonElement listCredit(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        JsonArray data = new JsonArray();
        for (int i = credits.size() - 1; i >= 0; i--) {
            Credit c = credits.get(i);
            if (c.account_id != u.id || r.i("type") == 0 && c.add) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("admin_id", 0);
            o.addProperty("account_id", c.account_id);
            o.addProperty("title", c.title);
            o.addProperty("score", String.valueOf(c.score));
            o.addProperty("create_time", c.time);
            o.addProperty("status", c.add ? 1 : 0);
            o.addProperty("create_time_format", time(c.time));
            data.add(o);
        }
        return ok(data.size() == 0 ? "暂无记录" : "获取成功", data);
    }

    // ---- agents, installers and contracts ----

    private JsonElement seaInstallUser(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        JsonArray data = new JsonArray();
        for (Contract c : contracts) {
            if (c.factor_id != u.id || latest(u.id, c.install_id) != c || c.closed && openOf(c.install_id) != null) continue;
            JsonObject j = userJson(byId(c.install_id));
            j.addProperty("is_sign", c.isSign());
            data.add(j);
        }
        return ok("获取成功", data);
    }

    /** type 3: agents for an installer's map; type 5: installers by name for an agent. */
    private JsonElement seaAgent(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        int t = r.i("type");
        if (t != 3 && t != 5) return err("参数错误");
        double[] at = t == 3 ? origin(r, u) : null;
        JsonArray data = new JsonArray();
        for (User x : users) {
            if (x.type != t || x.is_write != 1 || x == u) continue;
            Contract c = t == 3 ? latest(x.id, u.id) : latest(u.id, x.id);
            if (t == 5) {
                Contract other = openOf(x.id);
                if (!x.user_name.contains(r.s("name")) || other != null && other.factor_id != u.id) continue;
            }
            JsonObject j = userJson(x);
            j.addProperty("is_sign", c == null ? 3 : c.isSign());
            if (t == 3) place(j, at, x.id);
            data.add(j);
        }
        return ok(data.size() == 0 ? "暂无数据" : "获取成功", data);
    }

    private JsonElement seaFactorUser(Req r) {
        User u = byId(r.i("userid"));
        if (u == null) return err("用户不存在");
        JsonArray data = new JsonArray();
        Contract c = openOf(u.id);
        if (c != null) data.add(contractJson(byId(c.factor_id), c));
        return ok(data.size() == 0 ? "暂无代理商" : "获取成功", data);
    }

    private JsonElement userDl(Req r) {
        Contract c = openOf(r.i("user_id"));
        if (c == null) return ok("暂无代理商", null);
        JsonObject d = new JsonObject();
        d.addProperty("factor_id", c.factor_id);
        return ok("获取成功", d);
    }

    private JsonElement signData(Req r) {
        User me = byId(r.i("usreid")), other = byId(r.i("searchid"));
        if (me == null || other == null) return err("用户不存在");
        Contract c = me.type == 3 ? latest(me.id, other.id) : latest(other.id, me.id);
        return c == null ? err("暂无签约信息") : ok("获取成功", contractJson(other, c));
    }

    private JsonElement signInfo(Req r) {
        User f = byId(r.i("factor_id")), in = byId(r.i("install_id"));
        boolean agent = r.s("identity").equals("3");
        if (f == null || f.type != 3) return err("代理商不存在");
        if (in == null || in.type != 5) return err("安装人员不存在");
        if (!agent && !r.s("identity").equals("5")) return err("参数错误");
        Contract other = openOf(in.id);
        if (other != null && other.factor_id != f.id) return err("该安装人员已与其他代理商签约");
        Contract c = other;
        if (c == null) {
            c = new Contract();
            c.id = ++seq;
            c.factor_id = f.id;
            c.install_id = in.id;
            contracts.add(c);
        } else if (c.sign_type == 2) {
            return err("解约处理中，不能签约");
        } else if (c.bothDone()) {
            return err("已签约，无需重复签约");
        } else if ((agent ? c.factor_status : c.install_status) == 2) {
            return err("您已确认签约，等待对方确认");
        }
        if (agent) c.factor_status = 2;
        else c.install_status = 2;
        if (c.sign_identity == 0) c.sign_identity = agent ? 3 : 5;
        User peer = agent ? in : f;
        if (c.bothDone()) {
            in.factor_id = f.id;
            message(peer.id, "签约成功", (agent ? f : in).user_name + "已确认签约，签约生效。");
            return ok("签约成功", null);
        }
        message(peer.id, "签约申请", (agent ? f : in).user_name + "向您发起签约，请确认。");
        return ok("签约申请已提交，等待对方确认", null);
    }

    private JsonElement signCancel(Req r) {
        Contract c = null;
        for (Contract x : contracts) if (x.id == r.i("signid") && !x.closed) c = x;
        boolean agent = r.s("identity").equals("3");
        if (c == null) return err("签约信息不存在");
        if (!agent && !r.s("identity").equals("5")) return err("参数错误");
        if (c.sign_type == 1 && !c.bothDone()) return err("尚未签约，无需解约");
        if (c.sign_type == 1) {
            c.sign_type = 2;
            c.factor_status = c.install_status = 1;
            c.sign_identity = agent ? 3 : 5;
        } else if ((agent ? c.factor_status : c.install_status) == 2) {
            return err("您已确认解约，等待对方确认");
        }
        if (agent) c.factor_status = 2;
        else c.install_status = 2;
        User f = byId(c.factor_id), in = byId(c.install_id);
        User peer = agent ? in : f;
        if (c.bothDone()) {
            c.closed = true;
            in.factor_id = 0;
            message(peer.id, "解约成功", (agent ? f : in).user_name + "已确认解约，解约生效。");
            return ok("解约成功", null);
        }
        message(peer.id, "解约申请", (agent ? f : in).user_name + "向您发起解约，请确认。");
        return ok("解约申请已提交，等待对方确认", null);
    }

    private JsonObject contractJson(User other, Contract c) {
        JsonObject j = userJson(other);
        j.addProperty("is_sign", c.isSign());
        j.addProperty("sign_id", c.id);
        j.addProperty("sign_type", c.sign_type);
        j.addProperty("sign_identity", c.sign_identity);
        j.addProperty("install_status", c.install_status);
        j.addProperty("factor_status", c.factor_status);
        j.addProperty("install_id", c.install_id);
        j.addProperty("factor_id", c.factor_id);
        return j;
    }

    private Contract latest(int factorId, int installId) {
        Contract c = null;
        for (Contract x : contracts) if (x.factor_id == factorId && x.install_id == installId) c = x;
        return c;
    }

    /** The installer's contract that is not terminated, or null. */
    private Contract openOf(int installId) {
        for (Contract x : contracts) if (x.install_id == installId && !x.closed) return x;
        return null;
    }

    // ---- messages, feedback, bank cards ----

    private JsonElement msgList(Req r) {
        User u = byId(r.p.containsKey("userid") ? r.i("userid") : r.i("user_id"));
        if (u == null) return err("用户不存在");
        JsonArray data = new JsonArray();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            Msg m = msgs.get(i);
            if (m.user_id != u.id) continue;
            data.add(msgJson(m));
            m.read = true;
        }
        return ok(data.size() == 0 ? "暂无消息" : "获取成功", data);
    }

    private JsonElement msgDetails(Req r) {
        for (Msg m : msgs) {
            if (m.id == r.i("id")) {
                m.read = true;
                return ok("获取成功", msgJson(m));
            }
        }
        return err("消息不存在");
    }

    private static JsonObject msgJson(Msg m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("title", m.title);
        o.addProperty("content", m.content);
        o.addProperty("title_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(m.time * 1000)));
        o.addProperty("comment_date", time(m.time));
        o.addProperty("img_url", "");
        return o;
    }

    private JsonElement isMessage(Req r) {
        User u = byId(r.i("user_id"));
        if (u == null) return err("用户不存在");
        JsonObject d = new JsonObject();
        d.addProperty("is_message", unread(u.id) ? 1 : 0);
        return ok("获取成功", d);
    }

    private JsonElement feedback(Req r) {
        if (r.s("user_content").isEmpty()) return err("请填写反馈内容");
        feedback.add(new HashMap<>(r.p));
        return ok("提交成功，感谢您的反馈", null);
    }

    private JsonElement addBankCard(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) return err("请输入正确的手机号");
        if (r.i("type") == 1) return sendCode(phone);
        if (byPhone(r.s("account_id")) == null) return err("用户不存在");
        if (r.s("name").isEmpty()) return err("请填写持卡人姓名");
        if (!r.s("card_no").matches("\\d{12,19}")) return err("请输入正确的银行卡号");
        String bad = useCode(phone, r.s("code"));
        if (bad != null) return err(bad);
        Card c = new Card();
        c.id = ++seq;
        c.account_id = r.s("account_id");
        c.name = r.s("name");
        c.phone = phone;
        c.card_no = r.s("card_no");
        c.id_no = r.s("id_no");
        cards.add(c);
        return ok("添加成功", null);
    }

    private JsonElement listBankCard(Req r) {
        User u = byId(r.i("id"));
        if (u == null) return err("用户不存在");
        List<Card> list = new ArrayList<>();
        for (Card c : cards) if (c.account_id.equals(u.phone)) list.add(c);
        return ok("获取成功", G.toJsonTree(list));
    }

    // ---- helpers ----

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    private Order order(int id) {
        for (Order o : orders) if (o.id == id) return o;
        return null;
    }

    private Grab grab(int orderId, int userId) {
        for (Grab g : grabs) if (g.order_id == orderId && g.user_id == userId) return g;
        return null;
    }

    /** Posted by the user, or the user is its chosen grabber, or the user applied while it is still open. */
    private boolean involved(Order o, int uid) {
        return o.account_id == uid || o.grab_id == uid || (o.status == 0 || o.status == 8) && grab(o.id, uid) != null;
    }

    private boolean unread(int uid) {
        for (Msg m : msgs) if (m.user_id == uid && !m.read) return true;
        return false;
    }

    private void message(int uid, String title, String content) {
        if (byId(uid) == null) return;
        Msg m = new Msg();
        m.id = ++seq;
        m.user_id = uid;
        m.title = title;
        m.content = content;
        m.time = now();
        msgs.add(m);
    }

    private void credit(User u, int score, boolean add, String title) {
        if (u == null) return;
        u.credit_score += add ? score : -score;
        Credit c = new Credit();
        c.id = ++seq;
        c.account_id = u.id;
        c.score = score;
        c.add = add;
        c.title = title;
        c.time = now();
        credits.add(c);
    }

    private void record(int uid, int type, int paytype, String subject, double amount, boolean income) {
        Money m = new Money();
        m.id = ++seq;
        m.user_id = uid;
        m.type = type;
        m.paytype = paytype;
        m.subject = subject;
        m.amount = amount;
        m.income = income;
        m.time = now();
        wallet.add(m);
    }

    private JsonElement sendCode(String phone) {
        Code c = new Code();
        c.code = String.valueOf(100000 + rnd.nextInt(900000));
        c.expires = now() + 300;
        codes.put(phone, c);
        // The six-digit code goes to standard output instead of being sent as a text message.
        // register, forget and addBankCard then check it through useCode within the 300-second
        // window.
        System.out.println("[SMS to " + phone + "] 验证码 " + c.code + "，5分钟内有效");
        return ok("验证码已发送", null);
    }

    /** Null when the code is right (it is then used up), else the message. */
    private String useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.code.equals(code)) return "验证码错误";
        if (c.expires < now()) return "验证码已过期，请重新获取";
        c.expires = 0;
        return null;
    }

    private JsonObject userJson(User u) {
        JsonObject j = G.toJsonTree(u).getAsJsonObject();
        j.addProperty("balance", money(u.balance));
        int tasks = 0;
        for (Order o : orders) if (o.grab_id == u.id && o.status >= 1 && o.status <= 4) tasks++;
        j.addProperty("now_task", String.valueOf(tasks));
        return j;
    }

    private static JsonObject orderJson(Order o) {
        JsonObject j = G.toJsonTree(o).getAsJsonObject();
        for (String k : TIMES) {
            long t = j.get(k).getAsLong();
            j.addProperty(k + "_format", k.startsWith("expect") ? (t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new Date(t * 1000))) : time(t));
        }
        return j;
    }

    /** Records a valid "lng,lat" origin as the user's place and returns it (else the user's last place, else null). */
    private static double[] origin(Req r, User u) {
        String[] p = r.s("origin").split(",");
        try {
            double lng = Double.parseDouble(p[0]), lat = Double.parseDouble(p[1]);
            u.lng = String.valueOf(lng);
            u.lat = String.valueOf(lat);
        } catch (RuntimeException e) {
            // no fix yet
        }
        return u.lng.isEmpty() ? null : new double[]{Double.parseDouble(u.lng), Double.parseDouble(u.lat)};
    }

    /** Gives a point without coordinates a place near {@code at} (or a default city centre). */
    private static void place(JsonObject j, double[] at, int id) {
        if (!j.get("lng").getAsString().isEmpty()) return;
        j.addProperty("lng", near(String.valueOf(at == null ? 121.473701 : at[0]), id, 37));
        j.addProperty("lat", near(String.valueOf(at == null ? 31.230416 : at[1]), id, 53));
    }

    /** A coordinate within about 1 km of c, fixed for a given id. */
    private static String near(String c, int id, int k) {
        return String.format(Locale.US, "%.6f", Double.parseDouble(c) + ((id * k) % 21 - 10) / 1000.0);
    }

    private static void copy(Object target, Req r, String... keys) {
        for (String k : keys) if (r.p.containsKey(k)) setField(target, k, r.s(k));
    }

    private static void setField(Object target, String k, String v) {
        try {
            target.getClass().getField(k).set(target, v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "a, b,," → "a,b". */
    private static String pics(String s) {
        StringBuilder b = new StringBuilder();
        for (String p : s.split(",")) {
            if (p.trim().isEmpty()) continue;
            if (b.length() > 0) b.append(',');
            b.append(p.trim());
        }
        return b.toString();
    }

    private static long day(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setLenient(false);
        try {
            return f.parse(s).getTime() / 1000;
        } catch (ParseException e) {
            return -1;
        }
    }

    private static String time(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(t * 1000));
    }

    private static double amount(String s) {
        try {
            return round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject err(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }
}
