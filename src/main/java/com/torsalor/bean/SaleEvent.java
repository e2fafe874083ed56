/*
 * Holds one sale event as a serializable bean: its audit and lifecycle state, timing, pricing, the
 * product it sells, its media, its organizer, seller and producer contacts, and per-user flags.
 * Fields are filled through plain setters and read through matching getters, with no validation or
 * cross-field checks. The nested SaleEventList wraps a page of such events with paging counters
 * and rule text. toJson turns the bean into a fastjson JSONObject and then rewrites the four
 * enum-typed fields as their ordinal integers, so the declaration order in SaleEventEnums decides
 * the numbers sent.
 */
package com.torsalor.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleEvent  implements Serializable
{
    /**
     * No initializer, so this stays null until setAudit_status is called; toJson then skips the
     * ordinal override for it, whereas event_status, price_type and type below start with defaults
     * and get an ordinal unless they are set to null.
     */
    private SaleEventEnums.AuditStatus audit_status;
    private String   audit_remark;
    private long     create_time;
    private long     create_user_id;
    private String   create_user_mobile;
    private String   create_user_avatar;
    private String   create_user_nick_name;

    private long     end_time;
    private String   goods_status_text;
    private long     id;
    /**
     * The product object and product_id below are separate fields; setting one never updates the
     * other, so code that replaces the product must also keep the id in step if both are read.
     */
    private SaleProduct product;
    private long     product_id;
    /**
     * Kept apart from im_team_id below; each is set and read on its own.
     */
    private String   product_im_team_id;
    private ProductComment product_score;

    /**
     * register_deadline, start_time and end_time are independent longs; no setter checks that they
     * are ordered, so a deadline after the end time is stored as given.
     */
    private long     register_deadline;
    private int      registered_user_count;
    /**
     * Held as a String while saled_count below is an int; the two are separate values and nothing
     * here derives one from the other.
     */
    private String   saled_product_count;

    /**
     * Starts as an empty list, so getAlbums returns a non-null list on a fresh instance; only
     * setAlbums can make it null.
     */
    private ArrayList<SaleEventAlbum> albums=new ArrayList<>();
    private String   im_team_id;
    private String   avatar_url;
    private String   video_poster_url;
    private String   video_url;
    /**
     * Defaults to freightIncluded, which toJson writes as 0 until setPrice_type changes it.
     */
    private SaleEventEnums.PriceType price_type = SaleEventEnums.PriceType.freightIncluded;
    /**
     * Stored as a raw int like is_editable, is_down, is_me_registered and is_tribe_admin; no
     * setter limits these to particular values.
     */
    private int can_buy;
    private int complain_count;
    private String packing_unit;
    private String packing_desc;
    private String   title;
    private double   total_score;

    private double   price_total;
    private double   price2_total;
    private int      is_editable;
    /**
     * Defaults to preparing, the first EventStatus constant, so a new event serializes
     * event_status as 0.
     */
    private SaleEventEnums.EventStatus event_status=SaleEventEnums.EventStatus.preparing;
    private int      is_down;
    private int      event_type;

    private int      is_me_registered;
    private long     message_id;
    private long     organizer_id;              //主办方id
    private String   organizer;                 //主办方名称
    private String   alipay_qr_code;            //支付宝二维码,(地址)
    private String   wx_qr_code;                //微信二维码,（地址）
    private String   saler_name;                //活动负责人
    private String   saler_nickname;            //活动负责人昵称
    private String   saler_mobile;              //活动负责人电话/微信
    private String   saler_addr;                //活动负责人地址
    private String   producer_name;             //产地人名称
    private String   producer_mobile;           //产地方电话/微信
    private String   producer_addr;             //产地方地址

    private double   ok_worth;                  //老客币价值
    /**
     * The rate is text while ok_worth and price_okyuan are doubles; nothing in this class converts
     * between them, so any arithmetic on the rate needs parsing first.
     */
    private String   price_rmb_ok_rate;         //人民币老客币兑换率
    private double   price_okyuan;              //多少老客币
    private int      is_tribe_admin;
    private double   price_rmb;
    private int      saled_count;
    /**
     * Defaults to sale, the second SaleType constant, so toJson writes type as 1 unless it is
     * changed.
     */
    private SaleEventEnums.SaleType type = SaleEventEnums.SaleType.sale;
    /**
     * max_user_count is not compared with registered_user_count anywhere here; a registered count
     * above the maximum is stored as given.
     */
    private int      max_user_count;
    private int      score_count;

    private long     update_time;
    private long     start_time;
    /**
     * Not filled from any other field here; it is exposed through isClientchecked, so bean-based
     * conversion such as toJson includes it alongside the other properties.
     */
    private boolean clientchecked;


    /**
     * Wraps one page of events together with a rule title and description. list has no
     * initializer, so getList returns null until setList is called, and callers must check it
     * before iterating. Paging is carried by current_page and total_pages, e.g. current_page 2
     * with total_pages 3 means one more page exists; no setter checks that the current page stays
     * within the total.
     */
    static public class SaleEventList
    {
        private int current_page;
        public int getCurrent_page() {
            return current_page;
        }

        private String rule_desc;
        private String rule_title;
        private ArrayList<SaleEvent> list;
        private int total_pages;
        public ArrayList<SaleEvent> getList()
        {
            return list;
        }

        public String getRule_desc() { return rule_desc; }
        public String getRule_title() { return rule_title; }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(ArrayList<SaleEvent> list) {
            this.list = list;
        }

        public void setRule_desc(String rule_desc) {
            this.rule_desc = rule_desc;
        }

        public void setRule_title(String rule_title) {
            this.rule_title = rule_title;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }

        public int getTotal_pages()
        {
            return total_pages;
        }


    }


    /**
     * Returns the stored list itself, so adding or removing albums through the result changes this
     * event directly.
     */
    public ArrayList<SaleEventAlbum> getAlbums() {
        return albums;
    }

    public String getAlipay_qr_code() {
        return alipay_qr_code;
    }

    public String getAudit_remark() {
        return audit_remark;
    }

    /**
     * Returns null on a new instance, since audit_status has no default.
     */
    public SaleEventEnums.AuditStatus getAudit_status() {
        return audit_status;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getCan_buy() {
        return can_buy;
    }

    public int getComplain_count() {
        return complain_count;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCreate_user_avatar() {
        return create_user_avatar;
    }

    public long getCreate_user_id() {
        return create_user_id;
    }

    public String getCreate_user_mobile() {
        return create_user_mobile;
    }

    public String getCreate_user_nick_name() {
        return create_user_nick_name;
    }

    public long getEnd_time() {
        return end_time;
    }

    public SaleEventEnums.EventStatus getEvent_status() {
        return event_status;
    }

    public int getEvent_type() {
        return event_type;
    }

    public String getGoods_status_text() {
        return goods_status_text;
    }

    public long getId() {
        return id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public int getIs_down() {
        return is_down;
    }

    public int getIs_editable() {
        return is_editable;
    }

    public int getIs_me_registered() {
        return is_me_registered;
    }

    public int getIs_tribe_admin() {
        return is_tribe_admin;
    }

    public int getMax_user_count() {
        return max_user_count;
    }

    public long getMessage_id() {
        return message_id;
    }

    public double getOk_worth() {
        return ok_worth;
    }

    public String getOrganizer() {
        return organizer;
    }

    public long getOrganizer_id() {
        return organizer_id;
    }

    public String getPacking_desc() {
        return packing_desc;
    }

    public String getPacking_unit() {
        return packing_unit;
    }

    public double getPrice2_total() {
        return price2_total;
    }

    public double getPrice_okyuan() {
        return price_okyuan;
    }

    public double getPrice_rmb() {
        return price_rmb;
    }

    public String getPrice_rmb_ok_rate() {
        return price_rmb_ok_rate;
    }

    public double getPrice_total() {
        return price_total;
    }

    public SaleEventEnums.PriceType getPrice_type() {
        return price_type;
    }

    public String getProducer_addr() {
        return producer_addr;
    }

    public String getProducer_mobile() {
        return producer_mobile;
    }

    public String getProducer_name() {
        return producer_name;
    }

    public SaleProduct getProduct() {
        return product;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_im_team_id() {
        return product_im_team_id;
    }

    public ProductComment getProduct_score() {
        return product_score;
    }

    public long getRegister_deadline() {
        return register_deadline;
    }

    public int getRegistered_user_count() {
        return registered_user_count;
    }

    public int getSaled_count() {
        return saled_count;
    }

    public String getSaled_product_count() {
        return saled_product_count;
    }

    public String getSaler_addr() {
        return saler_addr;
    }

    public String getSaler_mobile() {
        return saler_mobile;
    }

    public String getSaler_name() {
        return saler_name;
    }

    public String getSaler_nickname() {
        return saler_nickname;
    }

    public int getScore_count() {
        return score_count;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal_score() {
        return total_score;
    }

    public SaleEventEnums.SaleType getType() {
        return type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getVideo_poster_url() {
        return video_poster_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWx_qr_code() {
        return wx_qr_code;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default and makes
     * getAlbums return null.
     */
    public void setAlbums(ArrayList<SaleEventAlbum> albums) {
        this.albums = albums;
    }

    public void setAlipay_qr_code(String alipay_qr_code) {
        this.alipay_qr_code = alipay_qr_code;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    public void setAudit_status(SaleEventEnums.AuditStatus audit_status) {
        this.audit_status = audit_status;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCan_buy(int can_buy) {
        this.can_buy = can_buy;
    }

    public void setComplain_count(int complain_count) {
        this.complain_count = complain_count;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user_avatar(String create_user_avatar) {
        this.create_user_avatar = create_user_avatar;
    }

    public void setCreate_user_id(long create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setCreate_user_mobile(String create_user_mobile) {
        this.create_user_mobile = create_user_mobile;
    }

    public void setCreate_user_nick_name(String create_user_nick_name) {
        this.create_user_nick_name = create_user_nick_name;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Accepts null; toJson then leaves event_status to the plain bean conversion instead of
     * writing an ordinal.
     */
    public void setEvent_status(SaleEventEnums.EventStatus event_status) {
        this.event_status = event_status;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setGoods_status_text(String goods_status_text) {
        this.goods_status_text = goods_status_text;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setIs_down(int is_down) {
        this.is_down = is_down;
    }

    public void setIs_editable(int is_editable) {
        this.is_editable = is_editable;
    }

    public void setIs_me_registered(int is_me_registered) {
        this.is_me_registered = is_me_registered;
    }

    public void setIs_tribe_admin(int is_tribe_admin) {
        this.is_tribe_admin = is_tribe_admin;
    }

    public void setMax_user_count(int max_user_count) {
        this.max_user_count = max_user_count;
    }

    public void setMessage_id(long message_id) {
        this.message_id = message_id;
    }

    public void setOk_worth(double ok_worth) {
        this.ok_worth = ok_worth;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setOrganizer_id(long organizer_id) {
        this.organizer_id = organizer_id;
    }

    public void setPacking_desc(String packing_desc) {
        this.packing_desc = packing_desc;
    }

    public void setPacking_unit(String packing_unit) {
        this.packing_unit = packing_unit;
    }

    public void setPrice2_total(double price2_total) {
        this.price2_total = price2_total;
    }

    public void setPrice_okyuan(double price_okyuan) {
        this.price_okyuan = price_okyuan;
    }

    public void setPrice_rmb(double price_rmb) {
        this.price_rmb = price_rmb;
    }

    public void setPrice_rmb_ok_rate(String price_rmb_ok_rate) {
        this.price_rmb_ok_rate = price_rmb_ok_rate;
    }

    public void setPrice_total(double price_total) {
        this.price_total = price_total;
    }

    /**
     * Accepts null; toJson then skips the ordinal rewrite for price_type.
     */
    public void setPrice_type(SaleEventEnums.PriceType price_type) {
        this.price_type = price_type;
    }

    public void setProducer_addr(String producer_addr) {
        this.producer_addr = producer_addr;
    }

    public void setProducer_mobile(String producer_mobile) {
        this.producer_mobile = producer_mobile;
    }

    public void setProducer_name(String producer_name) {
        this.producer_name = producer_name;
    }

    public void setProduct(SaleProduct product) {
        this.product = product;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_im_team_id(String product_im_team_id) {
        this.product_im_team_id = product_im_team_id;
    }

    public void setProduct_score(ProductComment product_score) {
        this.product_score = product_score;
    }

    public void setRegister_deadline(long register_deadline) {
        this.register_deadline = register_deadline;
    }

    public void setRegistered_user_count(int registered_user_count) {
        this.registered_user_count = registered_user_count;
    }

    public void setSaled_count(int saled_count) {
        this.saled_count = saled_count;
    }

    public void setSaled_product_count(String saled_product_count) {
        this.saled_product_count = saled_product_count;
    }

    public void setSaler_addr(String saler_addr) {
        this.saler_addr = saler_addr;
    }

    public void setSaler_mobile(String saler_mobile) {
        this.saler_mobile = saler_mobile;
    }

    public void setSaler_name(String saler_name) {
        this.saler_name = saler_name;
    }

    public void setSaler_nickname(String saler_nickname) {
        this.saler_nickname = saler_nickname;
    }

    public void setScore_count(int score_count) {
        this.score_count = score_count;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public void setType(SaleEventEnums.SaleType type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo_poster_url(String video_poster_url) {
        this.video_poster_url = video_poster_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWx_qr_code(String wx_qr_code) {
        this.wx_qr_code = wx_qr_code;
    }


    public boolean isClientchecked() {
        return clientchecked;
    }

    public void setClientchecked(boolean clientchecked) {
        this.clientchecked = clientchecked;
    }

    // enums are written as their ordinal values
    public JSONObject toJson()
    {
        // fastjson builds the object from the getters, so each property here becomes a key,
        // including the nested product, product_score and albums; the enum fields come out in the
        // library's default form and are replaced below.
        JSONObject json = (JSONObject) JSON.toJSON(this);

        // put on an existing key replaces its value, which relies on the key matching the property
        // name the conversion derived from getAudit_status; a mismatch would leave both entries in
        // the output.
        if(audit_status!=null) {
            json.put("audit_status", audit_status.ordinal());
        }

        // Ordinals follow declaration order in SaleEventEnums.EventStatus: preparing 0, signUping
        // 1, inProgress 2, unClosed 3, closed 4, so an event in progress is written as 2;
        // reordering the constants changes every number sent.
        if(event_status!=null) {
            json.put("event_status", event_status.ordinal());
        }
        // freightIncluded becomes 0 and freightNotIncluded 1.
        if(price_type!=null) {
            json.put("price_type", price_type.ordinal());
        }
        // preSale becomes 0 and sale 1, matching the default set on type.
        if(type!=null) {
            json.put("type", type.ordinal());
        }
        // A new JSONObject is built on each call, so later setter calls on this bean do not change
        // top-level values in an object already returned.
        return json;
    }
}
