/*
 * Describes one event read from JSON through fastjson: owner, group, mind, type, status, audit
 * status, title and text, speaker details, times, registration rules and member users. Three enums
 * pair each constant with a numeric code and a label, either text or a string resource id.
 * hasJoined checks the member list against the user held in AppSession, and EventList wraps one
 * page of events.
 */
package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsalor.R;

import app.binding.AppSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Event implements Serializable {
    /**
     * Each value matches its declaration position: online 0, offline 1, onlinemind 2; desc is a
     * display label.
     */
    public static enum Type {
        online(0, "线上活动"),offline(1, "线下活动"),onlinemind(2, "线上脑图路演");
        private int value;
        private String desc;

        /**
         * None of the enums offers a lookup from a code back to a constant, so callers must scan
         * values() to map a number to a constant.
         */
        private Type(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values run 0 to 3 in declaration order; GROUP_MEMBER is 0 and NONE, meaning no requirement,
     * is 1.
     */
    public static enum RegistrationPermission {
        GROUP_MEMBER(0, "全平台智慧群成员"), NONE(1, "无要求"), TRIBAL_ZHIHUI(2, "部落智慧群成员"), TRIBAL_MEMBER(3, "智慧群成员");
        private int value;
        private String desc;

        private RegistrationPermission(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Carries an R.string id instead of text, so getRes must be resolved through Android resources
     * before display.
     */
    public static enum Status {
        SIGNUP(0, R.string.signup), ING(1, R.string.ing), FINISH(2, R.string.finished);
        private int value;
        private int res;

        private Status(int value, int res) {
            this.value = value;
            this.res = res;
        }

        public int getRes() {
            return res;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The order differs from the enum: index 1 here is onlinemind, whose value is 2, so a position
     * in this array is not a Type value.
     */
    public static final Type[] TYPE_CREATE_OPTIONS = {Type.online, Type.onlinemind, Type.offline};

    private long id;
    /**
     * 创建活动的用户
     */
    private User owner;
    /**
     * 群组
     */
    private Group group;
    private Mind mind;
    /**
     * These annotations map snake_case JSON keys to camelCase fields; fields without one, such as
     * registered_user_count, use their own name as the key.
     */
    @JSONField(name = "max_user_count")
    private int maxUserCount;
    /**
     * 报名人数
     */
    private int registered_user_count;
    /**
     * 活动状态
     */
    private Status status;
    @JSONField(name = "register_deadline")
    private long registerDeadline;

    @JSONField(name = "im_team_id")
    private String imTeamId;

    @JSONField(name = "registration_permission")
    private RegistrationPermission registrationPermission;

    /**
     * Reuses the sale audit enum from SaleEventEnums for events too.
     */
    private SaleEventEnums.AuditStatus audit_status; //审核状态
    private String title;
    private String desc;
    private Type type;
    /**
     * 活动开始时间
     */
    @JSONField(name = "start_time")
    private long startTime;
    /**
     * startTime, endTime and registerDeadline are set separately; nothing here checks their order.
     */
    @JSONField(name = "end_time")
    private long endTime;
    private String avatar;
    @JSONField(name = "speaker_title")
    private String speakerTitle;
    @JSONField(name = "speaker_desc")
    private String speakerDesc;
    /**
     * The key create_time maps to createtime, so its accessors are getCreatetime and
     * setCreatetime.
     */
    @JSONField(name = "create_time")
    private long createtime;
    /**
     * A display string kept apart from registrationPermission; nothing here derives one from the
     * other.
     */
    private String registration_scope_name; //报名范围
    /**
     * Stored as text apart from owner; nothing here keeps the two in step.
     */
    private String organizer;  //组织方

    private String speaker;  //演讲者 讲师
    /**
     * Kept as a String, so no number parsing happens here.
     */
    private String ok_value; //ok币价值
    /**
     * Starts as an empty list; setMembers may still store null, which hasJoined treats the same as
     * empty.
     */
    private ArrayList<User> members = new ArrayList<>();

    /**
     * Returns true as soon as a member's id equals the current user's id, and false for a null or
     * empty list or when no member matches. AppSession.currentUser must be set whenever the list
     * has members, since it is read on each pass; the cost grows with the number of members.
     */
    public boolean hasJoined() {
        if (members == null || members.size() == 0) {
            return false;
        }
        for (User u : members) {
            if (u.getId() == AppSession.currentUser.getId()) {
                return true;
            }
        }
        return false;
    }

    public SaleEventEnums.AuditStatus getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(SaleEventEnums.AuditStatus audit_status) {
        this.audit_status = audit_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    public Group getGroup() {
        return group;
    }

    public long getId() {
        return id;
    }

    public String getImTeamId() {
        return imTeamId;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public ArrayList<User> getMembers() {
        return members;
    }

    public Mind getMind() {
        return mind;
    }

    public String getOk_value() {
        return ok_value;
    }

    public String getOrganizer() {
        return organizer;
    }

    public User getOwner() {
        return owner;
    }

    public long getRegisterDeadline() {
        return registerDeadline;
    }

    public int getRegistered_user_count() {
        return registered_user_count;
    }

    public RegistrationPermission getRegistrationPermission() {
        return registrationPermission;
    }

    public String getRegistration_scope_name() {
        return registration_scope_name;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerDesc() {
        return speakerDesc;
    }

    public String getSpeakerTitle() {
        return speakerTitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public Status getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImTeamId(String imTeamId) {
        this.imTeamId = imTeamId;
    }

    public void setMaxUserCount(int maxUserCount) {
        this.maxUserCount = maxUserCount;
    }

    public void setMembers(ArrayList<User> members) {
        this.members = members;
    }

    public void setMind(Mind mind) {
        this.mind = mind;
    }

    public void setOk_value(String ok_value) {
        this.ok_value = ok_value;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setRegisterDeadline(long registerDeadline) {
        this.registerDeadline = registerDeadline;
    }

    public void setRegistered_user_count(int registered_user_count) {
        this.registered_user_count = registered_user_count;
    }

    public void setRegistrationPermission(RegistrationPermission registrationPermission) {
        this.registrationPermission = registrationPermission;
    }

    public void setRegistration_scope_name(String registration_scope_name) {
        this.registration_scope_name = registration_scope_name;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setSpeakerDesc(String speakerDesc) {
        this.speakerDesc = speakerDesc;
    }

    public void setSpeakerTitle(String speakerTitle) {
        this.speakerTitle = speakerTitle;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * One page of events; current_page and total_pages are only stored, and events has no default,
     * so it is null until set.
     */
    public static class EventList {
        private List<Event> events;
        private int current_page;
        private int total_pages;

        public int getCurrent_page() {
            return current_page;
        }

        public List<Event> getEvents() {
            return events;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setEvents(List<Event> events) {
            this.events = events;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

}
