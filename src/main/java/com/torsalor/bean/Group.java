/*
 * Holds one group's full profile: identity and IM team id, owner and admin users, member list,
 * descriptive text and banners, game schedule and status, payment and renewal info, mind
 * statistics, a goods list and tribe details. Each method reads or replaces a single field, and
 * getters return the stored objects themselves, so callers can change collections they are handed.
 * GroupMindStatistics extends PageResult<Group> and adds a date plus mind totals and averages.
 * Boolean flags mix Java booleans with int codes, and the boolean getters keep the is_ field
 * names.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Group implements Serializable {
    /**
     * admin and owner are separate User references; nothing here requires them to differ or to
     * appear in members.
     */
    private User admin;
    private String announcement;
    private String area_name;
    private String avatar;
    /**
     * The averages are doubles while total_mind_count is an int. None of the four is computed
     * here, so they stay consistent only if they are set together.
     */
    private double avg_mind_count;
    private double avg_mind_score;
    private String biz_license_url;
    private String company_name;
    private String custom_banner;
    private String description;
    private double fee_per_round;
    /**
     * Start and end are stored as longs, with no unit conversion and no check that end comes after
     * start.
     */
    private long game_end_date;
    private long game_start_date;
    /**
     * A raw int code; unlike Game.status, no enum wraps it.
     */
    private int game_status;
    /**
     * Null until set; the SaleEvent elements are passed through unchanged.
     */
    private List<SaleEvent> goods_list;
    private String group_tags;
    private long id;
    /**
     * This string IM team id is distinct from the numeric id, and each is set on its own.
     */
    private String im_team_id;
    private String industry_name;
    /**
     * Read back through is_audit_allowed() rather than a bean-style isX getter. The other boolean
     * flags below follow the same pattern, except wisdom, which uses isWisdom.
     */
    private boolean is_audit_allowed;
    private boolean is_free_user;
    private boolean is_freetrial_allowed;
    private boolean is_in_group;
    /**
     * Kept as an int like is_treasure_buryable, so it is compared against numbers rather than
     * tested as a boolean.
     */
    private int is_selected;//是否精选 1 精选
    private boolean is_show_qrcode;
    private int is_treasure_buryable;
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long lastMessageTime;//最后消息时间
    private String meeting_subject;
    /**
     * Starts as an empty ArrayList, so getMembers on a fresh object returns an empty list.
     * setMembers can still store null, and getMembers then returns null.
     */
    private List<User> members = new ArrayList<>();
    /**
     * A single Mind object held apart from the aggregate mind fields; nothing links the two.
     */
    private Mind mind;
    private String mobile;
    private String name;
    /**
     * Stored as a string rather than a number, so it is passed along without any arithmetic.
     */
    private String ok_worth;
    private User owner;
    /**
     * pay_info and renew_pay_info are two independent PayInfo references, and each stays null
     * until set.
     */
    private PayInfo pay_info;
    private PayInfo renew_pay_info;
    private String renew_type_name;
    /**
     * Maps a string key to a list of strings. The getter returns this HashMap itself, so edits
     * made by callers change the group.
     */
    private HashMap<String, List<String>> special_users;
    private String sys_banner;
    private int total_mind_count;
    private double total_mind_score;
    /**
     * tribe_id, tribe_name and tribe_type describe the group's tribe as separate fields; setting
     * the id fills in neither the name nor the type.
     */
    private long tribe_id;
    private String tribe_name;
    private int tribe_type;
    /**
     * Stored as given; nothing here multiplies it by fee_per_round or checks it against the member
     * count.
     */
    private int users_per_round;
    private boolean wisdom;

    public User getAdmin() {
        return admin;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getAvg_mind_count() {
        return avg_mind_count;
    }

    public double getAvg_mind_score() {
        return avg_mind_score;
    }

    public String getBiz_license_url() {
        return biz_license_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCustom_banner() {
        return custom_banner;
    }

    public String getDescription() {
        return description;
    }

    public double getFee_per_round() {
        return fee_per_round;
    }

    public long getGame_end_date() {
        return game_end_date;
    }

    public long getGame_start_date() {
        return game_start_date;
    }

    public int getGame_status() {
        return game_status;
    }

    public List<SaleEvent> getGoods_list() {
        return goods_list;
    }

    public String getGroup_tags() {
        return group_tags;
    }

    public long getId() {
        return id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public int getIs_treasure_buryable() {
        return is_treasure_buryable;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public String getMeeting_subject() {
        return meeting_subject;
    }

    public List<User> getMembers() {
        return members;
    }

    public Mind getMind() {
        return mind;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOk_worth() {
        return ok_worth;
    }

    public User getOwner() {
        return owner;
    }

    public PayInfo getPay_info() {
        return pay_info;
    }

    public PayInfo getRenew_pay_info() {
        return renew_pay_info;
    }

    public String getRenew_type_name() {
        return renew_type_name;
    }

    public HashMap<String, List<String>> getSpecial_users() {
        return special_users;
    }

    public String getSys_banner() {
        return sys_banner;
    }

    public int getTotal_mind_count() {
        return total_mind_count;
    }

    public double getTotal_mind_score() {
        return total_mind_score;
    }

    public long getTribe_id() {
        return tribe_id;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public int getTribe_type() {
        return tribe_type;
    }

    public int getUsers_per_round() {
        return users_per_round;
    }

    public boolean isWisdom() {
        return wisdom;
    }

    public boolean is_audit_allowed() {
        return is_audit_allowed;
    }

    public boolean is_free_user() {
        return is_free_user;
    }

    public boolean is_freetrial_allowed() {
        return is_freetrial_allowed;
    }

    public boolean is_in_group() {
        return is_in_group;
    }

    public boolean is_show_qrcode() {
        return is_show_qrcode;
    }

    public void setAdmin(User admin) {
        this.admin = admin;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvg_mind_count(double avg_mind_count) {
        this.avg_mind_count = avg_mind_count;
    }

    public void setAvg_mind_score(double avg_mind_score) {
        this.avg_mind_score = avg_mind_score;
    }

    public void setBiz_license_url(String biz_license_url) {
        this.biz_license_url = biz_license_url;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCustom_banner(String custom_banner) {
        this.custom_banner = custom_banner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFee_per_round(double fee_per_round) {
        this.fee_per_round = fee_per_round;
    }

    public void setGame_end_date(long game_end_date) {
        this.game_end_date = game_end_date;
    }

    public void setGame_start_date(long game_start_date) {
        this.game_start_date = game_start_date;
    }

    public void setGame_status(int game_status) {
        this.game_status = game_status;
    }

    public void setGoods_list(List<SaleEvent> goods_list) {
        this.goods_list = goods_list;
    }

    public void setGroup_tags(String group_tags) {
        this.group_tags = group_tags;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setIs_audit_allowed(boolean is_audit_allowed) {
        this.is_audit_allowed = is_audit_allowed;
    }

    public void setIs_free_user(boolean is_free_user) {
        this.is_free_user = is_free_user;
    }

    public void setIs_freetrial_allowed(boolean is_freetrial_allowed) {
        this.is_freetrial_allowed = is_freetrial_allowed;
    }

    public void setIs_in_group(boolean is_in_group) {
        this.is_in_group = is_in_group;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_show_qrcode(boolean is_show_qrcode) {
        this.is_show_qrcode = is_show_qrcode;
    }

    public void setIs_treasure_buryable(int is_treasure_buryable) {
        this.is_treasure_buryable = is_treasure_buryable;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setMeeting_subject(String meeting_subject) {
        this.meeting_subject = meeting_subject;
    }

    /**
     * Replaces the list reference outright, including the default empty list.
     */
    public void setMembers(List<User> members) {
        this.members = members;
    }

    public void setMind(Mind mind) {
        this.mind = mind;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOk_worth(String ok_worth) {
        this.ok_worth = ok_worth;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setPay_info(PayInfo pay_info) {
        this.pay_info = pay_info;
    }

    public void setRenew_pay_info(PayInfo renew_pay_info) {
        this.renew_pay_info = renew_pay_info;
    }

    public void setRenew_type_name(String renew_type_name) {
        this.renew_type_name = renew_type_name;
    }

    public void setSpecial_users(HashMap<String, List<String>> special_users) {
        this.special_users = special_users;
    }

    public void setSys_banner(String sys_banner) {
        this.sys_banner = sys_banner;
    }

    public void setTotal_mind_count(int total_mind_count) {
        this.total_mind_count = total_mind_count;
    }

    public void setTotal_mind_score(double total_mind_score) {
        this.total_mind_score = total_mind_score;
    }

    public void setTribe_id(long tribe_id) {
        this.tribe_id = tribe_id;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public void setTribe_type(int tribe_type) {
        this.tribe_type = tribe_type;
    }

    public void setUsers_per_round(int users_per_round) {
        this.users_per_round = users_per_round;
    }

    public void setWisdom(boolean wisdom) {
        this.wisdom = wisdom;
    }

    /**
     * Adds a date string and mind totals and averages to whatever PageResult<Group> carries. These
     * fields share names with Group's own but are separate copies set on the statistics object.
     */
    public static class GroupMindStatistics extends PageResult<Group> {
        private double avg_mind_count;
        private double avg_mind_score;
        /**
         * Stored as text, with no parsing or format check here.
         */
        private String date;
        /**
         * An int total next to double averages, as in Group; none of them is derived from the page
         * contents.
         */
        private int total_mind_count;
        private double total_mind_score;

        public double getAvg_mind_count() {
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

        public void setAvg_mind_count(double avg_mind_count) {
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
