/*
 * Holds one user's profile as a serializable bean that fastjson maps to and from JSON. Most keys
 * follow the snake_case field and accessor names, while a few fields are renamed to their keys
 * with @JSONField. Gender is the one field with logic: setGender turns words into the codes "0",
 * "1" and "2", and getGenderDesc turns those codes back into fixed labels. The nested enums
 * Certificate and Role pair each constant with an int code, and UserList and UserMindStatistics
 * wrap lists of users with paging state or aggregate mind figures.
 */
package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户信息
 */
public class User implements Serializable {
    private int activity_level; // 活跃度
    private String avatar; // 头像URL地址
    /**
     * Boxed Long rather than long, so it stays null when no birthday was set, and callers that
     * unbox it must check for null first.
     */
    private Long birthday; // 生日
    /**
     * Holds one Certificate constant, or null until setCertificate is called.
     */
    private Certificate certificate;
    /**
     * The annotation makes fastjson use the key city_id for this field, so the Java name cityId
     * can differ from the JSON key while the accessors keep the cityId spelling.
     */
    @JSONField(name = "city_id")
    private long cityId; // 城市ID
    private String city_name; // 城市名称
    private boolean client_selected;
    private String company; // 公司
    private long create_time;
    private int daohe_user_count;
    private long dept_id;
    private String dept_name;
    private String desc; // 个人描述
    private int exclusive_user_count; // 专属用户数
    private String first_name;
    @JSONField(name = "freetrial_start_time")
    private Date freetrialStartTime;
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    /**
     * Renamed to the JSON key im_id; imToken below is renamed to im_token in the same way.
     */
    @JSONField(name = "im_id")
    private String imId;
    @JSONField(name = "im_token")
    private String imToken;
    @JSONField(name = "industry")
    private long industry;  // 行业ID
    private String industry_name;// 行业名称
    /**
     * This and the other int is_* fields keep whatever integer they are given, with no check that
     * it is a 0 or 1 flag.
     */
    private int is_com_tribe_admin;
    /**
     * Unlike the int is_* fields, these is_* flags are booleans and are read through methods named
     * exactly like the fields, such as is_privacy(), instead of getter-style names.
     */
    private boolean is_freetrial_available;
    private boolean is_freetrial_user;
    private int is_friend;
    private boolean is_friend_verified;
    private int is_group_admin; // 是否是群管理员
    private boolean is_paied_user;
    private boolean is_privacy; // 是否限制查看详情信息
    private int is_public_group_user;
    private int is_selected;
    private int is_think_type_visible;
    private int is_tribe_admin;
    private int is_virtual;
    private String job; // 职业
    private int level;
    private int mind_count;
    private double mind_score;
    private String mobile; // 手机号码
    /**
     * Renamed to the JSON key nick_name; the accessors keep the name nickname.
     */
    @JSONField(name = "nick_name")
    private String nickname; // 昵称
    /**
     * Kept apart from is_paied_user; no code here links the two flags, so setting one leaves the
     * other unchanged.
     */
    @JSONField(name = "pay_user")
    private boolean payUser;
    private String pay_password;
    /**
     * Price and rate are kept as text, so this class does no numeric parsing, rounding or
     * validation of them.
     */
    private String person_price;
    private String positive_rate;
    private String relate_group_name;
    private int relate_type;
    private int removed_user_count;
    /**
     * Holds one Role constant, or null until setRole is called.
     */
    private Role role;
    private String think_type_id;
    private String think_type_name;
    private String weixin_id; // 微信号码
    /**
     * Starts at "0" so a new User reports the unknown code until setGender runs; setGender never
     * stores null, which getGenderDesc relies on because a switch on a null String throws
     * NullPointerException.
     */
    private String gender = "0"; // 未知：0  男：1  女：2
    /**
     * Starts as an empty list so getAlbums does not return null on a fresh object.
     */
    private ArrayList<Album> albums = new ArrayList<>(); // 图集

    public int getActivity_level() {
        return activity_level;
    }

    /**
     * Returns the stored list itself, so adding or removing albums through the result changes this
     * user's albums.
     */
    public ArrayList<Album> getAlbums() {
        return albums;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * May return null, since the field is a boxed Long that stays null until set.
     */
    public Long getBirthday() {
        return birthday;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCompany() {
        return company;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDaohe_user_count() {
        return daohe_user_count;
    }

    public long getDept_id() {
        return dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDesc() {
        return desc;
    }

    public int getExclusive_user_count() {
        return exclusive_user_count;
    }

    public String getFirst_name() {
        return first_name;
    }

    public Date getFreetrialStartTime() {
        return freetrialStartTime;
    }

    // 获取性别
    public String getGender() {
        // The value is one of the codes "0", "1" or "2", or any other string passed to setGender
        // that is not one of its three words.
        return gender;
    }

    /**
     * Maps each of the three codes to its fixed label; for example a gender of "1" returns the
     * second label, while a code such as "3" matches no case and falls through to the empty string
     * below.
     */
    public String getGenderDesc() {
        switch (gender) {
            case "0":
                return "\u672a\u77e5";
            case "1":
                return "\u7537";
            case "2":
                return "\u5973";
        }
        // Reached for any gender outside "0", "1" and "2", including words such as "Male" that
        // setGender left unconverted because its comparisons are case-sensitive.
        return "";
    }

    public long getId() {
        return id;
    }

    public String getImId() {
        return imId;
    }

    public String getImToken() {
        return imToken;
    }

    public long getIndustry() {
        return industry;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public int getIs_com_tribe_admin() {
        return is_com_tribe_admin;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public int getIs_group_admin() {
        return is_group_admin;
    }

    public int getIs_public_group_user() {
        return is_public_group_user;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public int getIs_think_type_visible() {
        return is_think_type_visible;
    }

    public int getIs_tribe_admin() {
        return is_tribe_admin;
    }

    public int getIs_virtual() {
        return is_virtual;
    }

    public String getJob() {
        return job;
    }

    public int getLevel() {
        return level;
    }

    public int getMind_count() {
        return mind_count;
    }

    public double getMind_score() {
        return mind_score;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPay_password() {
        return pay_password;
    }

    public String getPerson_price() {
        return person_price;
    }

    public String getPositive_rate() {
        return positive_rate;
    }

    public String getRelate_group_name() {
        return relate_group_name;
    }

    public int getRelate_type() {
        return relate_type;
    }

    public int getRemoved_user_count() {
        return removed_user_count;
    }

    public Role getRole() {
        return role;
    }

    public String getThink_type_id() {
        return think_type_id;
    }

    public String getThink_type_name() {
        return think_type_name;
    }

    public String getWeixin_id() {
        return weixin_id;
    }

    public boolean isClient_selected() {
        return client_selected;
    }

    public boolean isPayUser() {
        return payUser;
    }

    public boolean is_freetrial_available() {
        return is_freetrial_available;
    }

    public boolean is_freetrial_user() {
        return is_freetrial_user;
    }

    public boolean is_friend_verified() {
        return is_friend_verified;
    }

    public boolean is_paied_user() {
        return is_paied_user;
    }

    public boolean is_privacy() {
        return is_privacy;
    }

    public void setActivity_level(int activity_level) {
        this.activity_level = activity_level;
    }

    /**
     * Replaces the list reference without copying it; passing null makes getAlbums return null
     * afterwards.
     */
    public void setAlbums(ArrayList<Album> albums) {
        this.albums = albums;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Accepts null, which clears the birthday.
     */
    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setClient_selected(boolean client_selected) {
        this.client_selected = client_selected;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDaohe_user_count(int daohe_user_count) {
        this.daohe_user_count = daohe_user_count;
    }

    public void setDept_id(long dept_id) {
        this.dept_id = dept_id;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExclusive_user_count(int exclusive_user_count) {
        this.exclusive_user_count = exclusive_user_count;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setFreetrialStartTime(Date freetrialStartTime) {
        this.freetrialStartTime = freetrialStartTime;
    }

    // 设置性别
    public void setGender(String gender) {
        // Trace: null stores "0"; "unknown" stores "0"; "male" stores "1"; "female" stores "2";
        // any other string, such as "2" or "Female", is stored unchanged because equals is
        // case-sensitive.
        if (gender != null) {
            // 将 unknown / male / female 转换为 0 / 1 / 2
            if (gender.equals("unknown")) {
                this.gender = "0";
                // Returns at once because "0" is already stored; the male and female branches
                // instead rewrite the parameter and reach the shared assignment below.
                return;
            } else if (gender.equals("male")) {
                gender = "1";
            } else if (gender.equals("female")) {
                gender = "2";
            }
            // Stores either the converted code or the caller's string as given.
            this.gender = gender;
        } else {
            // Null maps to the unknown code so the field is never null, which keeps the switch in
            // getGenderDesc from throwing.
            this.gender = "0";
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setIndustry(long industry) {
        this.industry = industry;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setIs_com_tribe_admin(int is_com_tribe_admin) {
        this.is_com_tribe_admin = is_com_tribe_admin;
    }

    public void setIs_freetrial_available(boolean is_freetrial_available) {
        this.is_freetrial_available = is_freetrial_available;
    }

    public void setIs_freetrial_user(boolean is_freetrial_user) {
        this.is_freetrial_user = is_freetrial_user;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_friend_verified(boolean is_friend_verified) {
        this.is_friend_verified = is_friend_verified;
    }

    public void setIs_group_admin(int is_group_admin) {
        this.is_group_admin = is_group_admin;
    }

    public void setIs_paied_user(boolean is_paied_user) {
        this.is_paied_user = is_paied_user;
    }

    public void setIs_privacy(boolean is_privacy) {
        this.is_privacy = is_privacy;
    }

    public void setIs_public_group_user(int is_public_group_user) {
        this.is_public_group_user = is_public_group_user;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_think_type_visible(int is_think_type_visible) {
        this.is_think_type_visible = is_think_type_visible;
    }

    public void setIs_tribe_admin(int is_tribe_admin) {
        this.is_tribe_admin = is_tribe_admin;
    }

    public void setIs_virtual(int is_virtual) {
        this.is_virtual = is_virtual;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMind_count(int mind_count) {
        this.mind_count = mind_count;
    }

    public void setMind_score(double mind_score) {
        this.mind_score = mind_score;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayUser(boolean payUser) {
        this.payUser = payUser;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setPerson_price(String person_price) {
        this.person_price = person_price;
    }

    public void setPositive_rate(String positive_rate) {
        this.positive_rate = positive_rate;
    }

    public void setRelate_group_name(String relate_group_name) {
        this.relate_group_name = relate_group_name;
    }

    public void setRelate_type(int relate_type) {
        this.relate_type = relate_type;
    }

    public void setRemoved_user_count(int removed_user_count) {
        this.removed_user_count = removed_user_count;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setThink_type_id(String think_type_id) {
        this.think_type_id = think_type_id;
    }

    public void setThink_type_name(String think_type_name) {
        this.think_type_name = think_type_name;
    }

    public void setWeixin_id(String weixin_id) {
        this.weixin_id = weixin_id;
    }

    /**
     * 用户认证等级
     */
    public enum Certificate {
        /**
         * Each constant's code equals its position in the declaration, from high at 0 to other at
         * 3; reordering or inserting constants would change ordinal() but not these codes.
         */
        high(0),
        medium(1),
        low(2),
        other(3);

        /**
         * Public int code, set by the constructor from the constant's argument.
         */
        public int value;

        Certificate(int v) {
            this.value = v;
        }
    }

    /**
     * 用户角色
     */
    public enum Role {
        /**
         * Codes run from 0 for tribalowner to 4 for no, in declaration order; the value field
         * below holds each one.
         */
        tribalowner(0),
        groupowener(1),
        publicgroupmember(2),
        privategroupmember(3),
        no(4);

        public int value;

        Role(int v) {
            this.value = v;
        }
    }

    /**
     * 分页的用户列表
     */
    public static class UserList {

        /**
         * Page number and page count are stored as given, with no check that current_page stays
         * within total_pages.
         */
        private int current_page;
        /**
         * Null until setList is called; setList stores the given list reference without copying
         * it.
         */
        private List<User> list;
        private int total_pages;

        public int getCurrent_page() {
            return current_page;
        }

        public List<User> getList() {
            return list;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(List<User> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

    /**
     * 用户点子统计
     */
    public static class UserMindStatistics extends PageResult<User> {
        /**
         * These averages and totals sit alongside the paged User result from PageResult;
         * avg_mind_count is an int, so it cannot hold a fractional average, while avg_mind_score
         * is a double.
         */
        private int avg_mind_count; // 平均点子个数
        private double avg_mind_score;
        /**
         * The date is plain text and is never parsed in this class.
         */
        private String date;
        private int total_mind_count; // 总共点子个数
        private double total_mind_score;

        public int getAvg_mind_count() {
            return avg_mind_count;
        }

        public double getAvg_mind_score() {
            return avg_mind_score;
        }

        public String getDate() {
            return date;
        }

        public int getTotal_mind_count() {
            return total_mind_count;
        }

        public double getTotal_mind_score() {
            return total_mind_score;
        }

        public void setAvg_mind_count(int avg_mind_count) {
            this.avg_mind_count = avg_mind_count;
        }

        public void setAvg_mind_score(double avg_mind_score) {
            this.avg_mind_score = avg_mind_score;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTotal_mind_count(int total_mind_count) {
            this.total_mind_count = total_mind_count;
        }

        public void setTotal_mind_score(double total_mind_score) {
            this.total_mind_score = total_mind_score;
        }
    }

}
